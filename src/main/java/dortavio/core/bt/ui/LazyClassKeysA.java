/*
 * Stores the lazy class key name string and a @KeepFieldType field of type a_2.
 */
package dortavio.core.bt.ui;

import dagger.internal.KeepFieldType;

public abstract class LazyClassKeysA {
  @KeepFieldType
  static a_2 keepFieldType;

  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "dortavio.core.bt.ui.a";
  }
}
