/*
 * A touch pad that runs a timed scan. ACTION_DOWN sets START, reports it and posts endScan to run
 * after SCAN_TIME. ACTION_UP or ACTION_CANCEL while still in START removes that callback and sets
 * SCAN_CANCEL. Every change goes through setState, which repaints the pad and tells the listener,
 * and onDraw picks the fill colour from the current state.
 */
package obtador.mylove.love.com.comment.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A fingerprint pad: holding a finger on it scans for SCAN_TIME milliseconds. Lifting the finger
 * before that cancels the scan. The pad is grey while idle, blue while scanning and green when done.
 */
public class FingerView extends View {

  public enum ScanState {
    START, SCAN_CANCEL, SCAN_END
  }

  public interface FingerListener {
    void onStateChanged(ScanState state);
  }

  static final long SCAN_TIME = 2_000L;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  /**
   * One shared instance, so removeCallbacks can drop exactly the runnable that onTouchEvent
   * posted.
   */
  private final Runnable endScan = () -> setState(ScanState.SCAN_END);
  private FingerListener listener;
  /**
   * Null until the first touch; onDraw paints null the same grey as SCAN_CANCEL.
   */
  private ScanState state;

  public FingerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setListener(FingerListener listener) {
    this.listener = listener;
  }

  public ScanState getState() {
    return state;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // A second down during a scan is ignored, so the end is never posted twice. A down after
        // SCAN_END or SCAN_CANCEL starts a new scan.
        if (state != ScanState.START) {
          setState(ScanState.START);
          postDelayed(endScan, SCAN_TIME);
        }
        // Returning true on ACTION_DOWN claims the gesture, so the matching UP or CANCEL reaches
        // this view.
        return true;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Only an unfinished scan can be cancelled; lifting after SCAN_END leaves the state as it
        // is.
        if (state == ScanState.START) {
          removeCallbacks(endScan);
          setState(ScanState.SCAN_CANCEL);
        }
        return true;
      default:
        return true;
    }
  }

  private void setState(ScanState state) {
    this.state = state;
    invalidate();
    if (listener != null) {
      listener.onStateChanged(state);
    }
  }

  @Override
  protected void onDraw(Canvas canvas) {
    paint.setColor(state == ScanState.START ? Color.rgb(33, 150, 243)
        : state == ScanState.SCAN_END ? Color.rgb(76, 175, 80) : Color.GRAY);
    canvas.drawOval(0, 0, getWidth(), getHeight(), paint);
  }
}
