/*
 * Produces DeleteIncidentReportUseCase instances through Dagger's Factory contract. The factory
 * keeps one EmergencyRepository provider, set through the constructor or create. Each get call
 * fetches a repository from that provider and routes it through newInstance. newInstance also
 * serves callers that already hold a repository and want the use case without a provider.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class DeleteIncidentReportUseCase_Factory implements Factory<DeleteIncidentReportUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public DeleteIncidentReportUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public DeleteIncidentReportUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static DeleteIncidentReportUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new DeleteIncidentReportUseCase_Factory(emergencyRepositoryProvider);
  }

  public static DeleteIncidentReportUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new DeleteIncidentReportUseCase(emergencyRepository);
  }
}
