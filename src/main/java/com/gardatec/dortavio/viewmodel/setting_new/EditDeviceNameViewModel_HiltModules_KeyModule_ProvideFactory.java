/*
 * Supplies the EditDeviceNameViewModel key string through one shared factory object. create()
 * returns a single instance held in a nested class that the JVM initialises on first use. get()
 * and provide() both return KeyModule.provide() after a null check that throws if that method ever
 * returns null.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("rawtypes")
public final class EditDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditDeviceNameViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditDeviceNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
