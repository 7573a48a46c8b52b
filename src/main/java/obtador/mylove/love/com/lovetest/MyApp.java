/*
 * Supplies the base application with this app's launcher and notification icon, launch activity,
 * notification text and app name, and starts the ad manager's work at two lifecycle points. The
 * analytics session starts in attachBaseContext and the ad SDK is initialized in onCreate. The
 * platform calls attachBaseContext before onCreate, so the session always starts before the SDK is
 * initialized. The class also keeps several int fields with plain getters and setters, and a
 * shared instance built by Holder.
 */
package obtador.mylove.love.com.lovetest;

import android.content.Context;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.lovetest.ui.WelComeActivity;

import unnamed.AdManager;
import unnamed.BaseApplication;

public class MyApp extends BaseApplication {

  public static char markerChar;
  public static char flagChar;
  public static char flagA;
  public static char flagB;

  private int state;
  private int count;
  private int position;
  private int index;
  private int offset;
  private int selection;

  /**
   * Holder is initialized only when this first touches it, so the instance is created lazily and
   * at most once per class loader.
   */
  public static MyApp getInstance() {
    return Holder.INSTANCE;
  }

  @Override public void onCreate() {
    super.onCreate();
    AdManager.getInstance().initSdk(this);
  }

  /**
   * Runs before onCreate, so anything the analytics session needs must not depend on onCreate
   * having run.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    AdManager.getInstance().startAnalyticsSession(this);
  }

  @Override public int getLauncherIcon() {
    return R.mipmap.ic_launcher;
  }

  @Override public Class getLaunchActivity() {
    return WelComeActivity.class;
  }

  @Override public String getNotificationTitle() {
    return getString(R.string.app_name);
  }

  @Override public String getNotificationContent() {
    return getString(R.string.notification_content);
  }

  @Override public int getNotificationIcon() {
    return R.mipmap.ic_launcher;
  }

  /**
   * BuildConfig.DEBUG is false in this release build, so this returns false.
   */
  @Override public boolean isDebugMode() {
    return BuildConfig.DEBUG;
  }

  @Override public String getAppName() {
    return getString(R.string.app_name);
  }

  @Override public String getDefaultTitle() {
    return getString(R.string.app_name);
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Holder constructs its own MyApp with new, which is a separate object from the one the platform
   * creates and attaches a context to.
   */
  static class Holder {
    static MyApp INSTANCE = new MyApp();
  }

  public int getStateCode() {
    return state;
  }

  public void setStateCode(int state) {
    this.state = state;
  }

  public int getSelection() {
    return selection;
  }

  public void setSelection(int selection) {
    this.selection = selection;
  }

  public int getIndex() {
    return index;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public int getOffset() {
    return offset;
  }

  public void setOffset(int offset) {
    this.offset = offset;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }
}
