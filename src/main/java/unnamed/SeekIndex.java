/*
 * Declares lookups keyed by a time in microseconds, a start position, a seekability flag, and two
 * methods that also take oclk.
 */
package unnamed;

/**
 * Maps a time in microseconds to a seek value and the positions around it.
 */
interface SeekIndex {

  SeekValue getFixedValue(long timeUs);

  int getSeekStep(long timeUs);

  long getStart();

  long getPosition(long timeUs);

  long getOffset(long timeUs, long oclk);

  long clampToRange(long oclk, long timeUs);

  boolean isSeekable();
}
