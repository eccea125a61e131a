/*
 * Supplies the NightModeHolder binding to Dagger: get and the static provideNightModeTrigger both
 * return MapsModule.INSTANCE.provideNightModeTrigger() after a null check, and create hands back
 * one shared factory.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.NightModeHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideNightModeTriggerFactory implements Factory<NightModeHolder> {
  @Override
  public NightModeHolder get() {
    return provideNightModeTrigger();
  }

  public static MapsModule_ProvideNightModeTriggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NightModeHolder provideNightModeTrigger() {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideNightModeTrigger());
  }

  /**
   * The nested holder's field is initialized when create first reads it, so the single stateless
   * factory is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideNightModeTriggerFactory INSTANCE = new MapsModule_ProvideNightModeTriggerFactory();
  }
}
