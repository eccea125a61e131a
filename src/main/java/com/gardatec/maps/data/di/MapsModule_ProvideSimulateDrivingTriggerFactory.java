package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.SimulateDrivingTrigger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Shared stateless factory; every get() delegates to MapsModule.INSTANCE and keeps nothing of its
 * own.
 */
public final class MapsModule_ProvideSimulateDrivingTriggerFactory implements Factory<SimulateDrivingTrigger> {
  @Override
  public SimulateDrivingTrigger get() {
    return provideSimulateDrivingTrigger();
  }

  public static MapsModule_ProvideSimulateDrivingTriggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateDrivingTrigger provideSimulateDrivingTrigger() {
    // A null trigger from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideSimulateDrivingTrigger());
  }

  private static final class InstanceHolder {
    private static final MapsModule_ProvideSimulateDrivingTriggerFactory INSTANCE = new MapsModule_ProvideSimulateDrivingTriggerFactory();
  }
}
