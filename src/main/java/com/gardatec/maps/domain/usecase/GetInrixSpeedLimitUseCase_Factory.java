/*
 * Supplies GetInrixSpeedLimitUseCase objects to Dagger, wired to an AlertsRepository from the
 * alerts domain rather than a maps repository. get() resolves the provider and hands the result to
 * newInstance, which builds a new use case on every call.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.alerts.domain.repository.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetInrixSpeedLimitUseCase_Factory implements Factory<GetInrixSpeedLimitUseCase> {
  private final Provider<AlertsRepository> repositoryProvider;

  public GetInrixSpeedLimitUseCase_Factory(Provider<AlertsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInrixSpeedLimitUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInrixSpeedLimitUseCase_Factory create(
      Provider<AlertsRepository> repositoryProvider) {
    return new GetInrixSpeedLimitUseCase_Factory(repositoryProvider);
  }

  /**
   * This static path takes a repository already in hand and skips the provider entirely.
   */
  public static GetInrixSpeedLimitUseCase newInstance(AlertsRepository repository) {
    return new GetInrixSpeedLimitUseCase(repository);
  }
}
