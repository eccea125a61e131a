/*
 * Supplies DeleteAccountUseCase by passing an EmergencyRepository, resolved from its provider, to
 * EmergencyUseCasesModule.INSTANCE. Like each use-case factory in this package, it depends only on
 * that repository type.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase;

public final class EmergencyUseCasesModule_ProvideDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideDeleteAccountUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Each call re-runs the module method with a freshly resolved repository, so any reuse of
    // instances has to come from the provider.
    return provideDeleteAccountUseCase(emergencyRepositoryProvider.get());
  }

  public static EmergencyUseCasesModule_ProvideDeleteAccountUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideDeleteAccountUseCaseFactory(emergencyRepositoryProvider);
  }

  /**
   * Delegates to the module and rejects a null result with NullPointerException.
   */
  public static DeleteAccountUseCase provideDeleteAccountUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideDeleteAccountUseCase(emergencyRepository));
  }
}
