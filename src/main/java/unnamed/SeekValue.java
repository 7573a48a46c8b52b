package unnamed;

/**
 * The value a SeekIndex hands back for a time; FixedSeekMap hands back the one it was given.
 */
public final class SeekValue {
}
