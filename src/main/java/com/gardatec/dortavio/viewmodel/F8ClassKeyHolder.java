/*
 * Stores the qualified name of f8 as a string key, with a field typed f8_2.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class F8ClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.f8";

  @KeepFieldType
  static f8_2 keepFieldType;
}
