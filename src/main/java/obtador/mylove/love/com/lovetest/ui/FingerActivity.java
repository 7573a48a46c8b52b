/*
 * Runs a two-finger "scan" screen. Both FingerViews report their state changes here; the status
 * text shows scanning or cancel, and it is hidden as each view ends. Once both views are in
 * SCAN_END, a score from ScoreUtil drives the HeartBeat animation, and when that finishes the
 * score is shown. Leaving through the new-test button or finish posts a RefreshEvent, but only if
 * a scan completed.
 */
package obtador.mylove.love.com.lovetest.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lovetest.plus.android.R;

import obtador.mylove.love.com.comment.weight.FingerView;
import obtador.mylove.love.com.comment.weight.HeartBeat;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActivityChecker;
import unnamed.BaseActivity;
import unnamed.LayoutId;
import unnamed.RefreshEvent;
import unnamed.ScoreUtil;

@LayoutId(R.layout.activity_finger) public class FingerActivity extends BaseActivity
    implements FingerView.FingerListener {

  @BindView(R.id.finger1) FingerView fingerView1;
  @BindView(R.id.finger2) FingerView fingerView2;
  @BindView(R.id.hertBeat) HeartBeat heartBeat;
  @BindView(R.id.scanning_status) TextView tvScan;
  @BindView(R.id.reslut_text) TextView tvResult;
  @BindView(R.id.ad_layout) FrameLayout ad;
  /**
   * Set before the heartbeat animation runs, so leaving during the animation still posts the
   * refresh.
   */
  boolean scanDone = false;
  private int attempts;
  private int selectedTab;
  private int exitTab;
  /**
   * Kept as a single Runnable so removeCallbacks can match it; writing this::hideScanStatus at
   * each call would create a new object that removeCallbacks would not find.
   */
  private final Runnable hideScan = this::hideScanStatus;

  /**
   * The same activity listens to both finger views, so onStateChanged must check both views'
   * states.
   */
  @Override public void initViews() {
    getToolbar().setTitle(R.string.fingerprint_test);
    fingerView1.setListener(this);
    fingerView2.setListener(this);
    showAd(ad);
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
    Intent intent = new Intent(context, FingerActivity.class);
    context.startActivity(intent);
  }

  /**
   * Called by either finger view; the state passed in is only the caller's state.
   */
  @Override public void onStateChanged(FingerView.ScanState state) {
    switch (state) {
      case START:
        tvScan.removeCallbacks(hideScan);
        tvScan.setVisibility(View.VISIBLE);
        // START makes the status visible again after an earlier SCAN_END or cancel hid it, and drops
        // a cancel's pending hide.
        tvScan.setText(R.string.scanning);
        break;
      case SCAN_CANCEL:
        tvScan.setText(R.string.cancel);
        // The cancel text stays for 500 ms, then hideScan hides it unless a new START removes the
        // pending hide first.
        tvScan.postDelayed(hideScan, 500);
        break;
      case SCAN_END:
        tvScan.setVisibility(View.GONE);
        // The first view to end only hides the status. The result runs only when both views are
        // already in SCAN_END.
        if (fingerView1.getState() == FingerView.ScanState.SCAN_END && fingerView2.getState()
            == FingerView.ScanState.SCAN_END) {
          scanDone = true;
          int result = ScoreUtil.getScore();
          heartBeat.setVisibility(View.VISIBLE);
          // The lambda captures this result, so the number shown after the animation matches the
          // one the animation was started with.
          heartBeat.start(result, () -> showResult(result));
        }
        break;
    }
  }

  private void showResult(int result) {
    ScoreUtil.showScore(this, tvResult, result);
  }

  private void hideScanStatus() {
    tvScan.setVisibility(View.GONE);
  }

  public FingerView getFingerView1() {
    return fingerView1;
  }

  public void setFingerView1(FingerView fingerView1) {
    this.fingerView1 = fingerView1;
  }

  public FingerView getFingerView2() {
    return fingerView2;
  }

  public void setFingerView2(FingerView fingerView2) {
    this.fingerView2 = fingerView2;
  }

  public HeartBeat getHeartBeat() {
    return heartBeat;
  }

  public void setHeartBeat(HeartBeat heartBeat) {
    this.heartBeat = heartBeat;
  }

  public TextView getTvScan() {
    return tvScan;
  }

  public void setTvScan(TextView tvScan) {
    this.tvScan = tvScan;
  }

  public TextView getTvResult() {
    return tvResult;
  }

  public void setTvResult(TextView tvResult) {
    this.tvResult = tvResult;
  }

  public FrameLayout getAd() {
    return ad;
  }

  public void setAd(FrameLayout ad) {
    this.ad = ad;
  }

  public boolean getScanDone() {
    return scanDone;
  }

  public void setScanDone(boolean scanDone) {
    this.scanDone = scanDone;
  }

  public int getAttempts() {
    return attempts;
  }

  /**
   * Posts the refresh only after a completed scan, then returns to the main activity and closes
   * this one.
   */
  @OnClick(R.id.new_test) public void onClick(View view) {
    if (scanDone) {
      EventBus.getDefault().post(new RefreshEvent(true));
    }
    MainActivity.start(this);
    finishActivity();
  }

  /**
   * finishActivity runs only when ActivityChecker allows it for this class name, but super.finish
   * always runs afterwards.
   */
  @Override public void finish() {
    if (scanDone) {
      EventBus.getDefault().post(new RefreshEvent(true));
    }
    if (ActivityChecker.canFinish(this, getLocalClassName())) {
      finishActivity();
    }
    super.finish();
  }
}
