/*
 * Supplies ParkingLocationHolder to Dagger; get delegates to the static
 * provideParkingLocationHolder, which asks MapsModule.INSTANCE and rejects a null result.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.ParkingLocationHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideParkingLocationHolderFactory implements Factory<ParkingLocationHolder> {
  @Override
  public ParkingLocationHolder get() {
    return provideParkingLocationHolder();
  }

  public static MapsModule_ProvideParkingLocationHolderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ParkingLocationHolder provideParkingLocationHolder() {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideParkingLocationHolder());
  }

  /**
   * This nested class is initialized on first access, so the single stateless factory is built
   * only when create is first called.
   */
  private static final class InstanceHolder {
    private static final MapsModule_ProvideParkingLocationHolderFactory INSTANCE = new MapsModule_ProvideParkingLocationHolderFactory();
  }
}
