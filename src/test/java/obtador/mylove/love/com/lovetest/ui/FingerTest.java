/*
 * Robolectric tests of the finger screen, driven by touch events on its FingerView pads. scanBoth
 * holds both pads for the 2 s scan, expects the heartbeat, and then allows 3 s for the score. The
 * other tests cover an early lift cancelling the scan, and one grading dialog on the main screen
 * after leaving a finished scan.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppManager;

@RunWith(RobolectricTestRunner.class)
public class FingerTest {

  private static void touch(View pad, int action) {
    long now = SystemClock.uptimeMillis();
    // Builds an event at the pad's centre with down time and event time both set to now and no
    // meta state; recycle returns it to the pool after dispatch.
    MotionEvent event = MotionEvent.obtain(now, now, action, pad.getWidth() / 2f, pad.getHeight() / 2f, 0);
    pad.dispatchTouchEvent(event);
    event.recycle();
  }

  private static FingerActivity open(MainActivity main) {
    App.click(main.findViewById(R.id.cl_finger));
    return App.<FingerActivity>next(main).get();
  }

  /** Holds both pads through their scan and lets the heartbeat run out. */
  private static void scanBoth(FingerActivity finger) {
    touch(finger.findViewById(R.id.finger1), MotionEvent.ACTION_DOWN);
    touch(finger.findViewById(R.id.finger2), MotionEvent.ACTION_DOWN);
    TextView status = finger.findViewById(R.id.scanning_status);
    assertEquals(View.VISIBLE, status.getVisibility());
    assertEquals(finger.getString(R.string.scanning), status.getText().toString());
    // 2000 ms equals SCAN_TIME, so both pads' endScan callbacks run and the heartbeat appears.
    App.advance(2_000);
    assertEquals(View.VISIBLE, finger.findViewById(R.id.hertBeat).getVisibility());
    // At the lowest score, 60, three beats take 3 × 1000 ms, so 3 s covers the heartbeat at any
    // score.
    App.advance(3_000);
  }

  @Test
  public void bothPadsScannedShowAScore() throws Exception {
    FingerActivity finger = open(App.start().get());
    TextView result = finger.findViewById(R.id.reslut_text);
    assertEquals(View.GONE, result.getVisibility());

    scanBoth(finger);

    assertEquals(View.VISIBLE, result.getVisibility());
    // Matches two digits starting with 6 to 9, followed by %, so 60% to 99%.
    assertTrue(result.getText().toString().matches("(6|7|8|9)\\d%"));
    App.click(finger.findViewById(R.id.new_test));
    assertTrue(App.next(finger).get() instanceof MainActivity);
  }

  @Test
  public void liftingEarlyCancelsTheScan() throws Exception {
    FingerActivity finger = open(App.start().get());
    View pad = finger.findViewById(R.id.finger1);
    touch(pad, MotionEvent.ACTION_DOWN);
    // The lift comes 1 s in, before the 2 s scan ends, so it cancels.
    App.advance(1_000);
    touch(pad, MotionEvent.ACTION_UP);

    TextView status = finger.findViewById(R.id.scanning_status);
    assertEquals(finger.getString(R.string.cancel), status.getText().toString());
    // A new scan within the cancel's 500 ms keeps its status.
    App.advance(200);
    touch(pad, MotionEvent.ACTION_DOWN);
    App.advance(400);
    assertEquals(View.VISIBLE, status.getVisibility());
    touch(pad, MotionEvent.ACTION_UP);
    // After the second lift and 2 s more, neither the status nor the heartbeat is shown.
    App.advance(2_000);
    assertEquals(View.GONE, status.getVisibility());
    assertEquals(View.GONE, finger.findViewById(R.id.hertBeat).getVisibility());
  }

  @Test
  public void leavingAfterAScanRefreshesTheMainScreenAndFinishesOnce() throws Exception {
    ActivityController<MainActivity> main = App.start();
    FingerActivity finger = open(main.get());
    // Pauses and stops the main screen as it would be when covered, so the refresh is handled when
    // it restarts.
    main.pause().stop();
    scanBoth(finger);

    // The system finishes a screen that back leaves.
    finger.finish();
    App.idle();
    assertTrue(finger.isFinishing());
    // The finished screen is already off AppManager's stack.
    assertFalse(AppManager.getInstance().contains(finger));

    main.restart().resume();
    // Returning to the main screen shows exactly one dialog.
    assertEquals(1, ShadowDialog.getShownDialogs().size());
  }
}
