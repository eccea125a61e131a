/*
 * Sets the factory field of a MayDayTimerActivity from a stored provider of
 * MayDayViewModel.Factory. The constructor or create keeps the provider. Each injectMembers call
 * takes a value from its get() and passes it to injectFactory, which assigns it without a null
 * check, so a null result ends up in the field.
 */
package com.gardatec.dortavio.view.screens;

import com.gardatec.dortavio.viewmodel.mayday.MayDayViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MayDayTimerActivity_MembersInjector implements MembersInjector<MayDayTimerActivity> {
  private final Provider<MayDayViewModel.Factory> factoryProvider;

  public MayDayTimerActivity_MembersInjector(Provider<MayDayViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<MayDayTimerActivity> create(
      Provider<MayDayViewModel.Factory> factoryProvider) {
    return new MayDayTimerActivity_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(MayDayTimerActivity instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(MayDayTimerActivity instance, MayDayViewModel.Factory factory) {
    instance.factory = factory;
  }
}
