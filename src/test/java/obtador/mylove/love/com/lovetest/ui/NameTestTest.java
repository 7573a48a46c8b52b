/*
 * Robolectric tests of the name test: names are entered, the start button opens the result screen,
 * and the score shows only after the heartbeat. openWithFirstName starts the app, opens the name
 * screen and fills in only the first name.
 */
package obtador.mylove.love.com.lovetest.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lovetest.plus.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ScoreUtil;

@RunWith(RobolectricTestRunner.class)
public class NameTestTest {

  private static NameTestActivity openWithFirstName(String name) throws Exception {
    MainActivity main = App.start().get();
    App.click(main.findViewById(R.id.cl_name));
    NameTestActivity test = App.<NameTestActivity>next(main).get();
    ((EditText) test.findViewById(R.id.your_name_et)).setText(name);
    return test;
  }

  @Test
  public void twoNamesGiveTheirScoreAfterTheHeartbeat() throws Exception {
    NameTestActivity test = openWithFirstName("Romeo");
    ((EditText) test.findViewById(R.id.her_name_et)).setText("Juliet");
    App.click(test.findViewById(R.id.start_test));

    // Read right after the click, so the timing is measured from when the result screen opens.
    long opened = SystemClock.uptimeMillis();
    NameResultActivity result = App.<NameResultActivity>next(test).get();
    App.idle();
    assertEquals("Romeo", ((TextView) result.findViewById(R.id.your_name)).getText().toString());
    assertEquals("Juliet", ((TextView) result.findViewById(R.id.his_name)).getText().toString());
    // The heart beats three times at the score, in beats a minute, before the score shows.
    int expected = ScoreUtil.calculate("Romeo", "Juliet");
    TextView score = result.findViewById(R.id.reslut_text);
    // Moves the clock to 1 ms before three beat periods have passed. For example, a score of 75
    // gives 800 ms periods, so the clock stops 2399 ms after opening and the score is still
    // hidden.
    App.advance(opened + 3 * (60_000 / expected) - 1 - SystemClock.uptimeMillis());
    assertEquals(View.GONE, score.getVisibility());
    // 500 ms more carries the clock past the last beat, and the score appears.
    App.advance(500);
    assertEquals(View.VISIBLE, score.getVisibility());
    assertEquals(expected + "%", score.getText().toString());

    App.click(result.findViewById(R.id.new_test));
    assertTrue(App.next(result).get() instanceof MainActivity);
  }

  @Test
  public void anUntouchedNameShowsTheMessageAndOpensNothing() throws Exception {
    NameTestActivity test = openWithFirstName("Romeo");
    // The second name is left empty, so starting shows the message and opens no screen.
    App.click(test.findViewById(R.id.start_test));

    assertEquals(test.getString(R.string.pleast_inpute_name), ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(test).getNextStartedActivity());
  }
}
