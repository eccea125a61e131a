/*
 * Holds the qualified name of g as a lazy class key, next to a kept field typed g.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class ViewModelClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.g";

  @KeepFieldType
  static g keepFieldType;
}
