package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Carries the same key as C0ClassKeyHolder: c0's qualified name, plus a kept c0_2 field.
 */
public abstract class C0ClassKeyHolderAlt {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c0";

  @KeepFieldType
  static c0_2 keepFieldType;
}
