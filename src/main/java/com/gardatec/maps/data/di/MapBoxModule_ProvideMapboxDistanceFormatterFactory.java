/*
 * Supplies the SpannableDistanceFormatter that MapBoxModule builds with no inputs. The maneuver
 * API factory consumes this type.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.data.datasource.SpannableDistanceFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxModule_ProvideMapboxDistanceFormatterFactory implements Factory<SpannableDistanceFormatter> {
  @Override
  public SpannableDistanceFormatter get() {
    return provideMapboxDistanceFormatter();
  }

  public static MapBoxModule_ProvideMapboxDistanceFormatterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The module result is null-checked. The factory itself is a single lazily built instance held
   * in InstanceHolder, but the formatter is fetched from the module on every call.
   */
  public static SpannableDistanceFormatter provideMapboxDistanceFormatter() {
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideMapboxDistanceFormatter());
  }

  private static final class InstanceHolder {
    private static final MapBoxModule_ProvideMapboxDistanceFormatterFactory INSTANCE = new MapBoxModule_ProvideMapboxDistanceFormatterFactory();
  }
}
