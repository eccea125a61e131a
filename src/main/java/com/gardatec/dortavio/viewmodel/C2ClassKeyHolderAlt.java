package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Carries the same key as C2ClassKeyHolder: c2's qualified name, plus a kept c2_2 field.
 */
public abstract class C2ClassKeyHolderAlt {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c2";

  @KeepFieldType
  static c2_2 keepFieldType;
}
