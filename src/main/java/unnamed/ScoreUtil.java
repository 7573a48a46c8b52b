/*
 * Gives scores from MIN_SCORE to MAX_SCORE in two ways: calculate derives one from the names, and
 * getScore draws one at random. showScore formats a score through R.string.score.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import java.util.Random;

/**
 * Love scores, which also serve as the heart rate the result screens beat at.
 */
public final class ScoreUtil {

  static final int MIN_SCORE = 60;
  static final int MAX_SCORE = 99;
  private static final Random RANDOM = new Random();

  private ScoreUtil() {
  }

  /**
   * The score of two names, from the sum of their characters: the same pair always gets the same
   * score, from MIN_SCORE to MAX_SCORE.
   */
  public static int calculate(String name1, String name2) {
    int sum = 0;
    for (char c : (name1 + name2).toCharArray()) {
      sum += c;
    }
    // The range holds 40 values, so the remainder maps onto 60 to 99. Example: "ab" and "c" sum to
    // 97 + 98 + 99 = 294, 294 % 40 = 14, and the score is 74.
    return MIN_SCORE + sum % (MAX_SCORE - MIN_SCORE + 1);
  }

  /**
   * A random score in the same range as calculate.
   */
  public static int getScore() {
    // nextInt(40) yields 0 to 39, giving scores of 60 to 99 with equal chance.
    return MIN_SCORE + RANDOM.nextInt(MAX_SCORE - MIN_SCORE + 1);
  }

  /**
   * Makes the text view visible and shows the score as a percentage.
   */
  public static void showScore(Context context, TextView textView, int score) {
    textView.setVisibility(View.VISIBLE);
    textView.setText(context.getString(R.string.score, score));
  }
}
