/*
 * Provides RefreshAllEmergencyInfoUseCase. get() takes the current EmergencyRepository from its
 * provider and passes it to the static provide method. That method checks that the module returned
 * a non-null use case before handing it back.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase;

public final class EmergencyUseCasesModule_ProvideRefreshAllEmergencyInfoUseCaseFactory implements Factory<RefreshAllEmergencyInfoUseCase> {
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideRefreshAllEmergencyInfoUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public RefreshAllEmergencyInfoUseCase get() {
    // The repository is resolved at call time rather than at construction, so building the factory
    // does not require a repository instance yet.
    return provideRefreshAllEmergencyInfoUseCase(emergencyRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the provider.
   */
  public static EmergencyUseCasesModule_ProvideRefreshAllEmergencyInfoUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideRefreshAllEmergencyInfoUseCaseFactory(emergencyRepositoryProvider);
  }

  public static RefreshAllEmergencyInfoUseCase provideRefreshAllEmergencyInfoUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideRefreshAllEmergencyInfoUseCase(emergencyRepository));
  }
}
