/*
 * Supplies DeviceInfoRepositoryImpl objects, which need no dependencies; create() hands back one
 * shared factory and each get() builds a new repository.
 */
package com.gardatec.dortavio.utility.device;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceInfoRepositoryImpl_Factory implements Factory<DeviceInfoRepositoryImpl> {
  @Override
  public DeviceInfoRepositoryImpl get() {
    return newInstance();
  }

  public static DeviceInfoRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceInfoRepositoryImpl newInstance() {
    return new DeviceInfoRepositoryImpl();
  }

  // The holder class is initialised on first access, so the single factory is created lazily,
  // once, under the JVM's class-initialisation locking.
  private static final class InstanceHolder {
    private static final DeviceInfoRepositoryImpl_Factory INSTANCE = new DeviceInfoRepositoryImpl_Factory();
  }
}
