/*
 * Write modes, with APPEND as the only constant.
 */
package unnamed;

public enum WriteMode {
  APPEND
}
