package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

/**
 * Repeats C5ClassKeyHolder: the string key naming c5 and a kept c5 field.
 */
public abstract class C5ClassKeyHolderAlt {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.c5";

  @KeepFieldType
  static c5 keepFieldType;
}
