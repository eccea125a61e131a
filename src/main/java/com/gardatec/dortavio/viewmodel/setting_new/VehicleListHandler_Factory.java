/*
 * Supplies VehicleListHandler to Dagger. Since the class takes no dependencies, one shared factory
 * instance builds a fresh handler on each get().
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VehicleListHandler_Factory implements Factory<VehicleListHandler> {
  @Override
  public VehicleListHandler get() {
    return newInstance();
  }

  public static VehicleListHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VehicleListHandler newInstance() {
    // No caching: every call constructs a new handler.
    return new VehicleListHandler();
  }

  private static final class InstanceHolder {
    private static final VehicleListHandler_Factory INSTANCE = new VehicleListHandler_Factory();
  }
}
