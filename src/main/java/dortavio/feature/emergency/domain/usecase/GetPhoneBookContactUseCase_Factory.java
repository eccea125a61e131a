/*
 * Supplies GetPhoneBookContactUseCase instances. The single EmergencyRepository provider is stored
 * at construction, queried on each get, and its result is handed to newInstance, which calls the
 * use case constructor. create simply constructs the factory, and no other state is kept between
 * calls.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class GetPhoneBookContactUseCase_Factory implements Factory<GetPhoneBookContactUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public GetPhoneBookContactUseCase_Factory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public GetPhoneBookContactUseCase get() {
    return newInstance(emergencyRepositoryProvider.get());
  }

  public static GetPhoneBookContactUseCase_Factory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new GetPhoneBookContactUseCase_Factory(emergencyRepositoryProvider);
  }

  public static GetPhoneBookContactUseCase newInstance(EmergencyRepository emergencyRepository) {
    return new GetPhoneBookContactUseCase(emergencyRepository);
  }
}
