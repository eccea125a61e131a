package com.gardatec.maps.data.di;

import com.gardatec.alerts.domain.repository.AlertsRepository;
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for providing the GetInrixSpeedLimitUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideGetInrixSpeedLimitUseCaseFactory implements Factory<GetInrixSpeedLimitUseCase> {
  /**
   * Dependency required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<AlertsRepository> repositoryProvider;

  /**
   * Creates the factory with its dependency provider.
   *
   * @param repositoryProvider provider for AlertsRepository instance
   */
  public MapUseCaseModule_ProvideGetInrixSpeedLimitUseCaseFactory(
      Provider<AlertsRepository> repositoryProvider) {
    // Only the provider is kept. The alerts repository is not resolved until get() runs.
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Creates and returns an instance of GetInrixSpeedLimitUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of GetInrixSpeedLimitUseCase with all dependencies injected
   */
  @Override
  public GetInrixSpeedLimitUseCase get() {
    // Nothing is cached in this factory. Every call resolves the repository again and goes back
    // through the module method.
    return provideGetInrixSpeedLimitUseCase(repositoryProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param repositoryProvider provider for AlertsRepository instance
   * @return new instance of MapUseCaseModule_ProvideGetInrixSpeedLimitUseCaseFactory
   */
  public static MapUseCaseModule_ProvideGetInrixSpeedLimitUseCaseFactory create(
      Provider<AlertsRepository> repositoryProvider) {
    // Each call returns a new factory that wraps the same provider.
    return new MapUseCaseModule_ProvideGetInrixSpeedLimitUseCaseFactory(repositoryProvider);
  }

  /**
   * Static method to provide GetInrixSpeedLimitUseCase instance.
   *
   * @param repository repository instance for alerts-related operations
   * @return Instance of GetInrixSpeedLimitUseCase with all dependencies injected
   */
  public static GetInrixSpeedLimitUseCase provideGetInrixSpeedLimitUseCase(
      AlertsRepository repository) {
    // Throws a NullPointerException if the module returns null. Callers that already hold a
    // repository can use this method without the factory.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideGetInrixSpeedLimitUseCase(repository));
  }
}
