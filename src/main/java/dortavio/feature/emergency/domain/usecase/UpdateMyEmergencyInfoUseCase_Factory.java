/*
 * Supplies UpdateMyEmergencyInfoUseCase objects from an EmergencyRepository provider kept in a
 * final field. Each get call asks the provider for a repository and passes it to newInstance,
 * which returns a new use case. create is equivalent to calling the constructor, and newInstance
 * works on its own when a repository is supplied directly.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class UpdateMyEmergencyInfoUseCase_Factory implements Factory<UpdateMyEmergencyInfoUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public UpdateMyEmergencyInfoUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public UpdateMyEmergencyInfoUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static UpdateMyEmergencyInfoUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new UpdateMyEmergencyInfoUseCase_Factory(emergencyRepositoryProvider);
  }

  public static UpdateMyEmergencyInfoUseCase newInstance(
      EmergencyRepository emergencyRepository) {
    return new UpdateMyEmergencyInfoUseCase(emergencyRepository);
  }
}
