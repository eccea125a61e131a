/*
 * Makes RefreshAllEmergencyInfoUseCase objects for Dagger from one EmergencyRepository provider.
 * Each get call resolves that provider and passes the repository to newInstance, so a new use case
 * comes back every time. create wraps a provider in a factory, and newInstance builds the use case
 * when a repository is already available.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class RefreshAllEmergencyInfoUseCase_Factory implements Factory<RefreshAllEmergencyInfoUseCase> {
  private final Provider<EmergencyRepository> repositoryProvider;

  public RefreshAllEmergencyInfoUseCase_Factory(
      Provider<EmergencyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshAllEmergencyInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RefreshAllEmergencyInfoUseCase_Factory create(
      Provider<EmergencyRepository> repositoryProvider) {
    return new RefreshAllEmergencyInfoUseCase_Factory(repositoryProvider);
  }

  public static RefreshAllEmergencyInfoUseCase newInstance(EmergencyRepository repository) {
    return new RefreshAllEmergencyInfoUseCase(repository);
  }
}
