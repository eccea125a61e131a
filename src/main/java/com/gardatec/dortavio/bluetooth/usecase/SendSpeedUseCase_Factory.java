/*
 * Builds SendSpeedUseCase from a BtManager, a LocationHolder and an ApplicationScope. The
 * constructor and create() only store the three providers. get() resolves them in that order and
 * passes them to newInstance, which calls the use case constructor.
 */
package com.gardatec.dortavio.bluetooth.usecase;

import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;

public final class SendSpeedUseCase_Factory implements Factory<SendSpeedUseCase> {
  private final Provider<BtManager> btManagerProvider;

  /**
   * Held as a Provider like the others, so the LocationHolder is not fetched until get() runs.
   */
  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<ApplicationScope> scopeProvider;

  public SendSpeedUseCase_Factory(Provider<BtManager> btManagerProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<ApplicationScope> scopeProvider) {
    this.btManagerProvider = btManagerProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public SendSpeedUseCase get() {
    // Arguments are evaluated left to right, so the BtManager is resolved first and the scope
    // last; an exception from one provider stops the rest.
    return newInstance(btManagerProvider.get(), locationHolderProvider.get(), scopeProvider.get());
  }

  public static SendSpeedUseCase_Factory create(Provider<BtManager> btManagerProvider,
      Provider<LocationHolder> locationHolderProvider, Provider<ApplicationScope> scopeProvider) {
    return new SendSpeedUseCase_Factory(btManagerProvider, locationHolderProvider, scopeProvider);
  }

  /**
   * All three parameter types differ, so passing them in the wrong order fails to compile.
   */
  public static SendSpeedUseCase newInstance(BtManager btManager,
      LocationHolder locationHolder, ApplicationScope scope) {
    return new SendSpeedUseCase(btManager, locationHolder, scope);
  }
}
