/*
 * Creates UpdateEmergencyInsuranceUseCase instances through Dagger's Factory interface. The one
 * EmergencyRepository provider it holds is resolved on every get call, and the repository is
 * passed to newInstance to build the use case. create offers a static route to the constructor,
 * and newInstance skips the provider when a repository is already on hand.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class UpdateEmergencyInsuranceUseCase_Factory implements Factory<UpdateEmergencyInsuranceUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public UpdateEmergencyInsuranceUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public UpdateEmergencyInsuranceUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static UpdateEmergencyInsuranceUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new UpdateEmergencyInsuranceUseCase_Factory(emergencyRepositoryProvider);
  }

  public static UpdateEmergencyInsuranceUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new UpdateEmergencyInsuranceUseCase(emergencyRepository);
  }
}
