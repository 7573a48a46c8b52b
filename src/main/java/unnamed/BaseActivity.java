/*
 * A template for every screen. onCreate pushes the activity onto AppManager, sets the layout named
 * by @LayoutId, binds views with ButterKnife, and then calls loadNames and initViews in that
 * order; onDestroy unbinds and pops the activity. The ad methods only delegate to the AdManager
 * singleton, and the title bar's menu is wired to openSettings so that subclasses choose its
 * action.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.comment.weight.TitleBar;

/**
 * Every screen's base: sets the @LayoutId layout, binds its views, hands it the intent through
 * loadNames and then lets it set itself up in initViews. The screen stays on AppManager's stack
 * until it is destroyed or finishActivity takes it off.
 */
public abstract class BaseActivity extends Activity {

  /** How long a native ad may take to load, in milliseconds. */
  private static final int NATIVE_AD_LOADING_TIME = 5_000;

  /**
   * Set in onCreate and used in onDestroy, so onDestroy relies on onCreate having completed.
   */
  private Unbinder unbinder;
  /**
   * These ints start at 0 and are only read and written through the getters and setters below;
   * they are not saved in the Bundle.
   */
  private int stateCode;
  private int levelIndex;
  private int selectedTab;
  private int menuTab;
  private int exitTab;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppManager.getInstance().addActivity(this);
    // A subclass without @LayoutId gets null here and throws NullPointerException. By then the
    // activity is already on AppManager's stack.
    setContentView(getClass().getAnnotation(LayoutId.class).value());
    // Runs after setContentView, so the views to bind already exist.
    unbinder = ButterKnife.bind(this);
    loadNames(getIntent());
    initViews();
  }

  @Override
  protected void onDestroy() {
    // Unbinds before super.onDestroy and before the activity leaves the stack.
    unbinder.unbind();
    AppManager.getInstance().removeActivity(this);
    super.onDestroy();
  }

  /** Reads what the screen was started with; runs after binding and before initViews. */
  public void loadNames(Intent intent) {
  }

  /** Sets the bound views up; runs at the end of onCreate. */
  public void initViews() {
  }

  public TitleBar getToolbar() {
    // Returns null if the layout has no R.id.title_bar, in which case setTitleBar throws.
    return findViewById(R.id.title_bar);
  }

  public void setTitleBar(TitleBar.Kind kind) {
    // Every menu click calls openSettings, so a subclass decides the action by overriding it.
    getToolbar().setKind(kind, view -> openSettings());
  }

  /** What the title bar's menu button does; MainActivity opens the settings. */
  public void openSettings() {
  }

  /** Starts the ad manager with this screen, so fullscreen ads are preloaded, and shows a native ad. */
  public void loadHomeAd(ViewGroup container) {
    // Starts AdManager with this screen before the native ad is requested.
    AdManager.getInstance().start(this, true, true);
    loadAd(container);
  }

  public void loadAd(ViewGroup container) {
    AdManager.getInstance().showNativeAd(container, this, NATIVE_AD_LOADING_TIME);
  }

  public void showAd(ViewGroup container) {
    AdManager.getInstance().showBannerAd(container, this);
  }

  public void attachAdView(ViewGroup container) {
    // Shows a banner ad through showAd.
    showAd(container);
  }

  /** A hook for screens that add views of their own to the root. */
  public void attachView(ViewGroup root) {
  }

  /** A hook for screens that hold resources until they finish. */
  public void releaseResources() {
  }

  /** Leaving a screen shows a fullscreen ad. */
  public void transitionOut() {
    AdManager.getInstance().showFullscreenAd();
  }

  /** Takes this screen off AppManager's stack and finishes it. */
  public void finishActivity() {
    // Removes the activity before finishing it, so canFinish and contains turn false at once.
    AppManager.getInstance().finishActivity(this);
  }

  public void showMessage(@StringRes int message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  public boolean isReady() {
    // False as soon as finish has been called, even before onDestroy.
    return !isFinishing();
  }

  public int getStateCode() {
    return stateCode;
  }

  /**
   * Stores into stateCode, which getStateCode reads back.
   */
  public void setStatus(int status) {
    this.stateCode = status;
  }

  public int getLevelIndex() {
    return levelIndex;
  }

  public void setLevelIndex(int levelIndex) {
    this.levelIndex = levelIndex;
  }

  public int getSelectedTab() {
    return selectedTab;
  }

  public void setSelectedTab(int selectedTab) {
    this.selectedTab = selectedTab;
  }

  public int getMenuTab() {
    return menuTab;
  }

  public void setMenuTab(int menuTab) {
    this.menuTab = menuTab;
  }

  public int getExitTab() {
    return exitTab;
  }

  public void setExitTab(int exitTab) {
    this.exitTab = exitTab;
  }
}
