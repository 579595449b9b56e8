package unnamed;

/**
 * Single-method contract for anything that reports a long timestamp.
 */
public interface Timestamped {
  long getTimestamp();
}
