/*
 * Returns false at the first null or empty entry. An empty array gives true, and a null array
 * throws NullPointerException.
 */
package unnamed;

public final class EmptyChecker {

  private EmptyChecker() {
  }

  /**
   * False when any entry is null or empty.
   */
  public static boolean allFilled(String[] values) {
    for (String value : values) {
      if (value == null || value.isEmpty()) {
        return false;
      }
    }
    return true;
  }
}
