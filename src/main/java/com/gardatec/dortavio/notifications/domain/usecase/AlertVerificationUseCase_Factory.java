/*
 * Supplies AlertVerificationUseCase instances by pairing an alerts repository with a network
 * monitor, each taken from its own provider. get() resolves both providers on every call and hands
 * the values to newInstance, while create() and newInstance() expose the same steps as static
 * entry points.
 */
package com.gardatec.dortavio.notifications.domain.usecase;

import com.gardatec.alerts.domain.repository.AlertsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.network.util.NetworkMonitor;

public final class AlertVerificationUseCase_Factory implements Factory<AlertVerificationUseCase> {
  private final Provider<AlertsRepository> alertsRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public AlertVerificationUseCase_Factory(Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.alertsRepositoryProvider = alertsRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AlertVerificationUseCase get() {
    return newInstance(alertsRepositoryProvider.get(), networkMonitorProvider.get());
  }

  public static AlertVerificationUseCase_Factory create(
      Provider<AlertsRepository> alertsRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new AlertVerificationUseCase_Factory(alertsRepositoryProvider, networkMonitorProvider);
  }

  public static AlertVerificationUseCase newInstance(AlertsRepository alertsRepository,
      NetworkMonitor networkMonitor) {
    return new AlertVerificationUseCase(alertsRepository, networkMonitor);
  }
}
