package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Stores the qualified name of c5 as a string key, with a field typed c5.
 */
public abstract class C5ClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c5";

  @KeepFieldType
  static c5 keepFieldType;
}
