package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Stores the qualified name of c2 as a string key, with a field typed c2_2.
 */
public abstract class C2ClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c2";

  @KeepFieldType
  static c2_2 keepFieldType;
}
