/*
 * Shows a beat by scaling the whole view, not by redrawing. Pairs of grow and shrink callbacks are
 * posted on a main-looper Handler, one period apart, and done is posted after the last period.
 * onDraw only paints the circle.
 */
package obtador.mylove.love.com.comment.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * A red heart that beats BEATS times at a given rate, then reports that it is done.
 */
public class HeartBeat extends View {

  static final int BEATS = 3;
  private static final float BEAT_SCALE = 1.2f;

  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Handler handler = new Handler(Looper.getMainLooper());

  public HeartBeat(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(Color.rgb(229, 57, 53));
  }

  /**
   * Beats BEATS times at rate beats a minute on the main looper, then runs done once.
   */
  public void start(int rate, Runnable done) {
    // Integer milliseconds per beat; a rate of 0 throws ArithmeticException. For example, rate 75
    // gives a period of 800: the heart grows at 0, 800 and 1600, shrinks at 400, 1200 and 2000,
    // and done runs at 2400.
    long period = 60_000L / rate;
    for (int i = 0; i < BEATS; i++) {
      handler.postDelayed(() -> setBeat(BEAT_SCALE), i * period);
      handler.postDelayed(() -> setBeat(1f), i * period + period / 2);
    }
    handler.postDelayed(done, BEATS * period);
  }

  private void setBeat(float scale) {
    setScaleX(scale);
    setScaleY(scale);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Uses the shorter side, so the circle fits inside a view that is not square.
    float radius = Math.min(getWidth(), getHeight()) / 2f;
    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
  }
}
