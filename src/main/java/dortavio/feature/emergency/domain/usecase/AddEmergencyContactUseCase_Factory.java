/*
 * Supplies AddEmergencyContactUseCase instances for Dagger. get pulls an EmergencyRepository from
 * the stored provider and passes it to newInstance, which calls the use case's constructor. create
 * only wraps a provider in a new factory, and newInstance can be used directly when a repository
 * is already at hand.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class AddEmergencyContactUseCase_Factory implements Factory<AddEmergencyContactUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public AddEmergencyContactUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public AddEmergencyContactUseCase get() {
    // The provider is queried on every call and nothing is cached here, so whether use cases share
    // a repository depends on the provider.
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static AddEmergencyContactUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new AddEmergencyContactUseCase_Factory(emergencyRepositoryProvider);
  }

  public static AddEmergencyContactUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new AddEmergencyContactUseCase(emergencyRepository);
  }
}
