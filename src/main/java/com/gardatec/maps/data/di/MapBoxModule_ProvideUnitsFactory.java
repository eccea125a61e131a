/*
 * Supplies the UnitType that MapBoxModule chooses. The distance options and navigation factories
 * both depend on it, so changing the module's choice affects both.
 */
package com.gardatec.maps.data.di;

import com.mapbox.navigation.base.formatter.UnitType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapBoxModule_ProvideUnitsFactory implements Factory<UnitType> {
  @Override
  public UnitType get() {
    return provideUnits();
  }

  public static MapBoxModule_ProvideUnitsFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitType provideUnits() {
    // A null unit type fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapBoxModule.INSTANCE.provideUnits());
  }

  private static final class InstanceHolder {
    private static final MapBoxModule_ProvideUnitsFactory INSTANCE = new MapBoxModule_ProvideUnitsFactory();
  }
}
