/*
 * Holds the class name that serves as the lazy map key for the BindsModule entry, while
 * keepFieldType keeps a typed reference to that view model class.
 */
package com.amazonaws.kinesisvideo.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RemoteSecurityStreamViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RemoteSecurityStreamViewModel keepFieldType;

  public static String lazyClassKeyName = "com.amazonaws.kinesisvideo.view.RemoteSecurityStreamViewModel";
}
