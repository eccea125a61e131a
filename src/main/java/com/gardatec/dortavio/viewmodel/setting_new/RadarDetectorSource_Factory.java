/*
 * Creates RadarDetectorSource objects, which need no dependencies. create returns a single factory
 * that is built lazily, while get and newInstance construct a new RadarDetectorSource on each
 * call.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

import dagger.internal.Factory;

public final class RadarDetectorSource_Factory implements Factory<RadarDetectorSource> {
  @Override
  public RadarDetectorSource get() {
    return newInstance();
  }

  public static RadarDetectorSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RadarDetectorSource newInstance() {
    return new RadarDetectorSource();
  }

  private static final class InstanceHolder {
    private static final RadarDetectorSource_Factory INSTANCE = new RadarDetectorSource_Factory();
  }
}
