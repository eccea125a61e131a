/*
 * Creates GetAllEmergencyInfoUseCase objects from an EmergencyRepository provider. get resolves
 * the provider anew on every call and forwards the result to newInstance, which calls the
 * constructor. create is a static shorthand for the constructor, and the factory holds no other
 * state.
 */
package dortavio.feature.emergency.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;

public final class GetAllEmergencyInfoUseCase_Factory implements Factory<GetAllEmergencyInfoUseCase> {
  private final Provider<EmergencyRepository> repoProvider;

  public GetAllEmergencyInfoUseCase_Factory(Provider<EmergencyRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public GetAllEmergencyInfoUseCase get() {
    return newInstance(repoProvider.get());
  }

  public static GetAllEmergencyInfoUseCase_Factory create(
      Provider<EmergencyRepository> repoProvider) {
    return new GetAllEmergencyInfoUseCase_Factory(repoProvider);
  }

  public static GetAllEmergencyInfoUseCase newInstance(EmergencyRepository repo) {
    return new GetAllEmergencyInfoUseCase(repo);
  }
}
