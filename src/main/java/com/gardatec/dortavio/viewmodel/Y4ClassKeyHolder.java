/*
 * Stores the qualified name of y4 as a string key, with a field typed y4.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class Y4ClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.y4";

  @KeepFieldType
  static y4 keepFieldType;
}
