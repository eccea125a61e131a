/*
 * Provides GetPhoneBookContactUseCase from an EmergencyRepository. On each get() the repository
 * comes from its provider and goes to EmergencyUseCasesModule.INSTANCE, whose result must be
 * non-null.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.GetPhoneBookContactUseCase;

public final class EmergencyUseCasesModule_ProvideGetPhoneBookContactUseCaseFactory implements Factory<GetPhoneBookContactUseCase> {
  /**
   * Set once at construction; the factory keeps no other state.
   */
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideGetPhoneBookContactUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  /**
   * No caching: two get() calls invoke the module twice, each with whatever repository the
   * provider returns.
   */
  @Override
  public GetPhoneBookContactUseCase get() {
    return provideGetPhoneBookContactUseCase(emergencyRepositoryProvider.get());
  }

  public static EmergencyUseCasesModule_ProvideGetPhoneBookContactUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideGetPhoneBookContactUseCaseFactory(emergencyRepositoryProvider);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static GetPhoneBookContactUseCase provideGetPhoneBookContactUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideGetPhoneBookContactUseCase(emergencyRepository));
  }
}
