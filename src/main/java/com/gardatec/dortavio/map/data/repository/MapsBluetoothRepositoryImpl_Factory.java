/*
 * Hands Dagger one shared factory for MapsBluetoothRepositoryImpl. Each get call builds a new
 * repository through the no-argument constructor, so nothing is cached between calls.
 */
package com.gardatec.dortavio.map.data.repository;

import dagger.internal.Factory;

public final class MapsBluetoothRepositoryImpl_Factory implements Factory<MapsBluetoothRepositoryImpl> {
  @Override
  public MapsBluetoothRepositoryImpl get() {
    return newInstance();
  }

  public static MapsBluetoothRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapsBluetoothRepositoryImpl newInstance() {
    return new MapsBluetoothRepositoryImpl();
  }

  /**
   * Holder idiom: INSTANCE is created only when create first reads it, and class initialization
   * makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MapsBluetoothRepositoryImpl_Factory INSTANCE = new MapsBluetoothRepositoryImpl_Factory();
  }
}
