/*
 * Builds SendMaydayIncidentUseCase objects, which depend on both an EmergencyRepository and a
 * NetworkMonitor. The factory stores one provider for each. Each get call resolves the repository
 * first, then the monitor, and passes both to newInstance in that order. create and the
 * constructor take the providers in the same repository-then-monitor order, which must match the
 * use case constructor's parameters.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.network.util.NetworkMonitor;
import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class SendMaydayIncidentUseCase_Factory implements Factory<SendMaydayIncidentUseCase> {
  private final Provider<EmergencyRepository> repoProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public SendMaydayIncidentUseCase_Factory(Provider<EmergencyRepository> repoProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.repoProvider = repoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public SendMaydayIncidentUseCase get() {
    // Both providers are queried on each call, so any sharing of the monitor or repository comes
    // from the providers' scoping.
    return newInstance(repoProvider.get(), networkMonitorProvider.get());
  }

  public static SendMaydayIncidentUseCase_Factory create(Provider<EmergencyRepository> repoProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new SendMaydayIncidentUseCase_Factory(repoProvider, networkMonitorProvider);
  }

  public static SendMaydayIncidentUseCase newInstance(EmergencyRepository repo,
      NetworkMonitor networkMonitor) {
    return new SendMaydayIncidentUseCase(repo, networkMonitor);
  }
}
