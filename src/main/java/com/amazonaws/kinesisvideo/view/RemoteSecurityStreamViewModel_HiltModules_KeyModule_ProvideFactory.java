/*
 * Supplies the true value that KeyModule contributes to the view model key set, forwarding get()
 * to KeyModule.provide. The factory holds no state, so InstanceHolder creates a single shared
 * instance lazily and every create call returns it.
 */
package com.amazonaws.kinesisvideo.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RemoteSecurityStreamViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemoteSecurityStreamViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemoteSecurityStreamViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This is initialized on first access to InstanceHolder, and Java class loading makes that
     * initialization thread-safe without locking.
     */
    static final RemoteSecurityStreamViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemoteSecurityStreamViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
