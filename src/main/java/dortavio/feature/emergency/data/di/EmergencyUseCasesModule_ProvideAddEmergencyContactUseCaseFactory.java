/*
 * Builds AddEmergencyContactUseCase around an EmergencyRepository. get() resolves the repository
 * from its provider and hands it to EmergencyUseCasesModule.INSTANCE, so the use case gets
 * whatever repository binding the graph supplies.
 */
package dortavio.feature.emergency.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import dortavio.feature.emergency.domain.usecase.AddEmergencyContactUseCase;

public final class EmergencyUseCasesModule_ProvideAddEmergencyContactUseCaseFactory implements Factory<AddEmergencyContactUseCase> {
  /**
   * The repository is fetched on each get() and is never stored by this factory.
   */
  private final Provider<EmergencyRepository> emergencyRepositoryProvider;

  public EmergencyUseCasesModule_ProvideAddEmergencyContactUseCaseFactory(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    this.emergencyRepositoryProvider = emergencyRepositoryProvider;
  }

  @Override
  public AddEmergencyContactUseCase get() {
    return provideAddEmergencyContactUseCase(emergencyRepositoryProvider.get());
  }

  /**
   * Lets the graph wire the factory without calling the constructor directly; no work happens
   * until get() runs.
   */
  public static EmergencyUseCasesModule_ProvideAddEmergencyContactUseCaseFactory create(
      Provider<EmergencyRepository> emergencyRepositoryProvider) {
    return new EmergencyUseCasesModule_ProvideAddEmergencyContactUseCaseFactory(emergencyRepositoryProvider);
  }

  /**
   * Non-null guarantee: a null from the module throws NullPointerException instead of reaching
   * callers.
   */
  public static AddEmergencyContactUseCase provideAddEmergencyContactUseCase(
      EmergencyRepository emergencyRepository) {
    return Preconditions.checkNotNullFromProvides(EmergencyUseCasesModule.INSTANCE.provideAddEmergencyContactUseCase(emergencyRepository));
  }
}
