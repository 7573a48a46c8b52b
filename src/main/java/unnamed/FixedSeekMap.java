/*
 * Implements SeekIndex with one fixed SeekValue for every time, step one, and zero for start,
 * position and offset. It reports itself as seekable, and clampToRange returns the time unchanged.
 */
package unnamed;

final class FixedSeekMap implements SeekIndex {

  private final SeekValue value;

  public FixedSeekMap(SeekValue value) {
    this.value = value;
  }

  @Override
  public SeekValue getFixedValue(long timeUs) {
    return value;
  }

  @Override
  public int getSeekStep(long timeUs) {
    return 1;
  }

  @Override
  public long getStart() {
    return 0L;
  }

  @Override
  public long getPosition(long timeUs) {
    return 0L;
  }

  @Override
  public long getOffset(long timeUs, long oclk) {
    return 0L;
  }

  @Override
  public long clampToRange(long oclk, long timeUs) {
    return timeUs;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }
}
