package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Stores the qualified name of c0 as a string key, with a field typed c0_2.
 */
public abstract class C0ClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c0";

  @KeepFieldType
  static c0_2 keepFieldType;
}
