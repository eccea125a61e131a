/*
 * Supplies SimulateDrivingHolder from MapsModule.INSTANCE.provideSimulateDrivingTrigger(); get,
 * the static provider and the shared create instance all go through the same null-checked call.
 */
package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.utility.SimulateDrivingHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapsModule_ProvideSimulateDrivingTriggerFactory implements Factory<SimulateDrivingHolder> {
  @Override
  public SimulateDrivingHolder get() {
    // Each get goes back to the module method, so whether callers share one holder depends on what
    // that method returns.
    return provideSimulateDrivingTrigger();
  }

  public static MapsModule_ProvideSimulateDrivingTriggerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimulateDrivingHolder provideSimulateDrivingTrigger() {
    return Preconditions.checkNotNullFromProvides(MapsModule.INSTANCE.provideSimulateDrivingTrigger());
  }

  private static final class InstanceHolder {
    private static final MapsModule_ProvideSimulateDrivingTriggerFactory INSTANCE = new MapsModule_ProvideSimulateDrivingTriggerFactory();
  }
}
