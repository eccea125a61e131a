/*
 * Same content as LazyClassKeysA: the same key name string and a @KeepFieldType a_2 field.
 */
package dortavio.core.bt.ui;

import dagger.internal.KeepFieldType;

public abstract class LazyClassKeysB {
  @KeepFieldType
  static a_2 keepFieldType;

  public static String lazyClassKeyName;

  static {
    lazyClassKeyName = "dortavio.core.bt.ui.a";
  }
}
