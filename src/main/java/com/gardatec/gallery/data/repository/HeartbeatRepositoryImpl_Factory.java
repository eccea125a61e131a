/*
 * Builds HeartbeatRepositoryImpl objects, which have no dependencies: get and newInstance return a
 * new object on each call, and create returns one shared factory.
 */
package com.gardatec.gallery.data.repository;

import dagger.internal.Factory;

public final class HeartbeatRepositoryImpl_Factory implements Factory<HeartbeatRepositoryImpl> {
  @Override
  public HeartbeatRepositoryImpl get() {
    return newInstance();
  }

  public static HeartbeatRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HeartbeatRepositoryImpl newInstance() {
    return new HeartbeatRepositoryImpl();
  }

  /**
   * This class loads only when create first reads INSTANCE, so the shared factory is built lazily
   * and exactly once.
   */
  private static final class InstanceHolder {
    private static final HeartbeatRepositoryImpl_Factory INSTANCE = new HeartbeatRepositoryImpl_Factory();
  }
}
