/*
 * Produces SendIncidentReportUseCase instances from an EmergencyRepository provider. The provider
 * is fixed at construction through the constructor or create. Every get call resolves it again and
 * forwards the repository to newInstance, which invokes the use case constructor. The factory
 * caches nothing, so each get yields a separate use case.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class SendIncidentReportUseCase_Factory implements Factory<SendIncidentReportUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public SendIncidentReportUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public SendIncidentReportUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static SendIncidentReportUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new SendIncidentReportUseCase_Factory(emergencyRepositoryProvider);
  }

  public static SendIncidentReportUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new SendIncidentReportUseCase(emergencyRepository);
  }
}
