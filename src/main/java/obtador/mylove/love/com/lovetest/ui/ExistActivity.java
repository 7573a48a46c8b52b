/*
 * Shows an exit-confirmation screen with an ad. Yes exits the whole app through AppManager. No,
 * and the back key, open the main activity and close this screen, so back never just pops to
 * whatever was below.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lovetest.plus.android.R;

import unnamed.AppManager;
import unnamed.BaseActivity;
import unnamed.LayoutId;

@LayoutId(R.layout.activity_exist) public class ExistActivity extends BaseActivity {

  @BindView(R.id.ad_layout) FrameLayout ad_layout;

  /**
   * ad_layout is filled in by the view binding before initViews uses it.
   */
  @Override public void initViews() {
    loadAd(ad_layout);
  }

  @Override public int getExitTab() {
    return exitTab;
  }

  @Override public void setExitTab(int exitTab) {
    this.exitTab = exitTab;
  }

  @Override public int getSelectedTab() {
    return selectedTab;
  }

  @Override public void setSelectedTab(int selectedTab) {
    this.selectedTab = selectedTab;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, ExistActivity.class);
    context.startActivity(intent);
  }

  @OnClick(R.id.yes) public void onSureClick() {
    AppManager.getInstance().exitApp();
  }

  /**
   * After the base class opens settings, this screen is closed.
   */
  @Override public void openSettings() {
    super.openSettings();
    finishActivity();
  }

  @OnClick(R.id.no) public void onCancelClick() {
    MainActivity.start(this);
    finishActivity();
  }

  /**
   * Back behaves like the no button instead of doing the default finish.
   */
  @Override public void onBackPressed() {
    MainActivity.start(this);
    finishActivity();
  }

  private int selectedTab;

  private int exitTab;

  public int getSelection() {
    return selection;
  }

  public void setSelection(int selection) {
    this.selection = selection;
  }

  private int selection;
}
