/*
 * Builds a FreshdeskRepository from an AuthUserComponentManager by calling the provider method on
 * the FreshdeskModule.TroubleshootingEntryBridge singleton. The manager provider is stored at
 * construction and resolved on each get().
 */
package com.gardatec.dortavio.onboarding.data.di;

import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.auth.component.AuthUserComponentManager;

public final class FreshdeskModule_TroubleshootingEntryBridge_ProvidesRepository$app_productionReleaseFactory implements Factory<FreshdeskRepository> {
  private final Provider<AuthUserComponentManager> authUserComponentManagerProvider;

  public FreshdeskModule_TroubleshootingEntryBridge_ProvidesRepository$app_productionReleaseFactory(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    this.authUserComponentManagerProvider = authUserComponentManagerProvider;
  }

  @Override
  public FreshdeskRepository get() {
    // Nothing is cached: each call asks the provider for the manager and the module for a
    // repository.
    return providesRepository$app_productionRelease(authUserComponentManagerProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the stateless factories here that share one held
   * instance.
   */
  public static FreshdeskModule_TroubleshootingEntryBridge_ProvidesRepository$app_productionReleaseFactory create(
      Provider<AuthUserComponentManager> authUserComponentManagerProvider) {
    return new FreshdeskModule_TroubleshootingEntryBridge_ProvidesRepository$app_productionReleaseFactory(authUserComponentManagerProvider);
  }

  public static FreshdeskRepository providesRepository$app_productionRelease(
      AuthUserComponentManager authUserComponentManager) {
    // A null repository from the module throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(FreshdeskModule.TroubleshootingEntryBridge.INSTANCE.providesRepository$app_productionRelease(authUserComponentManager));
  }
}
