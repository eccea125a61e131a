/*
 * Builds DeleteAccountUseCase objects on demand. create stores an EmergencyRepository provider,
 * get asks that provider for a repository on each call, and newInstance passes it to the use case
 * constructor. No state other than the provider is kept, so every get returns a new use case.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class DeleteAccountUseCase_Factory implements Factory<DeleteAccountUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public DeleteAccountUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static DeleteAccountUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new DeleteAccountUseCase_Factory(emergencyRepositoryProvider);
  }

  public static DeleteAccountUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new DeleteAccountUseCase(emergencyRepository);
  }
}
