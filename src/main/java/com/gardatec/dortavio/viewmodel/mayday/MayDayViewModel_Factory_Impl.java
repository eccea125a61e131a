/*
 * Adapts MayDayViewModel_Factory to the MayDayViewModel.Factory interface. create() forwards to
 * the delegate's get(), so each call builds a new view model. The static create wraps one adapter
 * in a provider that returns that same adapter on every get().
 */
package com.gardatec.dortavio.viewmodel.mayday;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MayDayViewModel_Factory_Impl implements MayDayViewModel.Factory {
  private final MayDayViewModel_Factory delegateFactory;

  MayDayViewModel_Factory_Impl(MayDayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MayDayViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<MayDayViewModel.Factory> create(MayDayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MayDayViewModel_Factory_Impl(delegateFactory));
  }
}
