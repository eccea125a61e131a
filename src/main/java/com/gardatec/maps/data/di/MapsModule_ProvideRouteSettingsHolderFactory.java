/*
 * Supplies the RoutePreferencesHolder binding through methods named for route settings; get and
 * provideRouteSettingsHolder both return MapsModule.INSTANCE.provideRouteSettingsHolder() after a
 * null check.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.RoutePreferencesHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideRouteSettingsHolderFactory implements Factory<RoutePreferencesHolder> {
  @Override
  public RoutePreferencesHolder get() {
    return provideRouteSettingsHolder();
  }

  /**
   * The factory needs no inputs, so every call returns the same shared instance.
   */
  public static MapsModule_ProvideRouteSettingsHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutePreferencesHolder provideRouteSettingsHolder() {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideRouteSettingsHolder());
  }

  private static final class InstanceHolder {
    private static final MapsModule_ProvideRouteSettingsHolderFactory INSTANCE = new MapsModule_ProvideRouteSettingsHolderFactory();
  }
}
