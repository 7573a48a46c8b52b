/*
 * Checks that ScoreUtil.calculate gives a pair of names the same score every time, within
 * MIN_SCORE to MAX_SCORE. It also checks that EmptyChecker.allFilled passes an array only when no
 * entry is empty or null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ScoreUtilTest {

  @Test
  public void aPairOfNamesAlwaysGetsTheSameScoreInRange() {
    // 'A' + 'B' = 131, and 131 % 40 = 11.
    assertEquals(ScoreUtil.MIN_SCORE + 11, ScoreUtil.calculate("A", "B"));
    assertEquals(ScoreUtil.calculate("Romeo", "Juliet"), ScoreUtil.calculate("Romeo", "Juliet"));
    // The score must stay in range for names of no characters, one character and many characters.
    for (String name : new String[] {"", "x", "Bartholomew-Maximilian"}) {
      int score = ScoreUtil.calculate(name, "Juliet");
      assertTrue(score >= ScoreUtil.MIN_SCORE && score <= ScoreUtil.MAX_SCORE);
    }
  }

  @Test
  public void onlyNamesThatAreAllFilledPass() {
    assertTrue(EmptyChecker.allFilled(new String[] {"Romeo", "Juliet"}));
    assertFalse(EmptyChecker.allFilled(new String[] {"Romeo", ""}));
    // A null entry must give false rather than an exception.
    assertFalse(EmptyChecker.allFilled(new String[] {null, "Juliet"}));
  }
}
