/*
 * Same key as BottomSheetLazyKeys: the qualified name of z5, plus a kept z5_2 field.
 */
package com.gardatec.dortavio.viewmodel;

import dagger.internal.KeepFieldType;

public abstract class InjectedSheetClassKeyHolder {

  public static String lazyClassKeyName = "com.gardatec.dortavio.viewmodel.z5";

  @KeepFieldType
  static z5_2 keepFieldType;
}
