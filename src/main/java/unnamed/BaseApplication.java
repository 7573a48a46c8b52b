/*
 * An abstract application whose subclasses supply the launcher, notification, name and title
 * values; TitleBar reads getDefaultTitle. The ad debug flag inherited from AdApplication simply
 * follows isDebugMode.
 */
package unnamed;

/**
 * The app's Application base: what the app names for its launcher, notifications and titles.
 */
public abstract class BaseApplication extends AdApplication {

  public abstract int getLauncherIcon();

  public abstract Class getLaunchActivity();

  public abstract String getNotificationTitle();

  public abstract String getNotificationContent();

  public abstract int getNotificationIcon();

  public abstract boolean isDebugMode();

  public abstract String getAppName();

  public abstract String getDefaultTitle();

  @Override public boolean isAdDebug() {
    return isDebugMode();
  }
}
