/*
 * Holds one eagerly created instance in INSTANCE; there are no other members.
 */
package dortavio.core.bt.utils;

public final class BtUtils {
  public static final BtUtils INSTANCE;

  static {
    INSTANCE = new BtUtils();
  }
}
