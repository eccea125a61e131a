package com.gardatec.maps.data.di;

import com.gardatec.maps.domain.repository.NavigationRepository;
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase;
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.common.data.AppBackgroundStateHolder;
import dortavio.core.common.data.CommonData;

/**
 * Factory class for providing the TBTNavigationUseCase instance.
 * This factory implements Dagger's Factory interface to manage the dependency graph.
 */
public final class MapUseCaseModule_ProvideTBTNavigationUseCaseFactory implements Factory<TBTNavigationUseCase> {
  /**
   * Dependencies required by the factory - resolved using Dagger's dependency injection.
   */
  private final Provider<NavigationRepository> navigationRepositoryProvider;

  /**
   * Stored unresolved, like the other providers.
   */
  private final Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider;

  /**
   * Stored unresolved. Its get() runs third in the argument order of get() below.
   */
  private final Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider;

  /**
   * Stored unresolved. Its get() runs last, after the other three providers.
   */
  private final Provider<CommonData> commonDataProvider;

  /**
   * Creates the factory with its dependency providers.
   *
   * @param navigationRepositoryProvider provider for NavigationRepository instance
   * @param navigationProgressStateHolderProvider provider for NavigationProgressStateHolder instance
   * @param appBackgroundStateHolderProvider provider for AppBackgroundStateHolder instance
   * @param commonDataProvider provider for CommonData instance
   */
  public MapUseCaseModule_ProvideTBTNavigationUseCaseFactory(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<CommonData> commonDataProvider) {
    // All four providers are stored as given, with no resolution and no null checks. The
    // constructor cannot fail on a dependency that is not yet available.
    this.navigationRepositoryProvider = navigationRepositoryProvider;
    this.navigationProgressStateHolderProvider = navigationProgressStateHolderProvider;
    this.appBackgroundStateHolderProvider = appBackgroundStateHolderProvider;
    this.commonDataProvider = commonDataProvider;
  }

  /**
   * Creates and returns an instance of TBTNavigationUseCase.
   * This method is called by Dagger to resolve dependencies.
   *
   * @return Instance of TBTNavigationUseCase with all dependencies injected
   */
  @Override
  public TBTNavigationUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: navigation
    // repository, progress state holder, background state holder, common data. If one throws, the
    // later providers are never asked. Nothing is cached, so every call repeats all four lookups.
    return provideTBTNavigationUseCase(navigationRepositoryProvider.get(), navigationProgressStateHolderProvider.get(), appBackgroundStateHolderProvider.get(), commonDataProvider.get());
  }

  /**
   * Factory method to create an instance of this factory.
   *
   * @param navigationRepositoryProvider provider for NavigationRepository instance
   * @param navigationProgressStateHolderProvider provider for NavigationProgressStateHolder instance
   * @param appBackgroundStateHolderProvider provider for AppBackgroundStateHolder instance
   * @param commonDataProvider provider for CommonData instance
   * @return new instance of MapUseCaseModule_ProvideTBTNavigationUseCaseFactory
   */
  public static MapUseCaseModule_ProvideTBTNavigationUseCaseFactory create(
      Provider<NavigationRepository> navigationRepositoryProvider,
      Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<CommonData> commonDataProvider) {
    // The parameter order must match the constructor exactly. Each call returns a new factory.
    return new MapUseCaseModule_ProvideTBTNavigationUseCaseFactory(navigationRepositoryProvider, navigationProgressStateHolderProvider, appBackgroundStateHolderProvider, commonDataProvider);
  }

  /**
   * Static method to provide TBTNavigationUseCase instance.
   *
   * @param navigationRepository repository instance for navigation operations
   * @param navigationProgressStateHolder state holder for navigation progress
   * @param appBackgroundStateHolder state holder for app background state
   * @param commonData common data instance
   * @return Instance of TBTNavigationUseCase with all dependencies injected
   */
  public static TBTNavigationUseCase provideTBTNavigationUseCase(
      NavigationRepository navigationRepository,
      NavigationProgressStateHolder navigationProgressStateHolder,
      AppBackgroundStateHolder appBackgroundStateHolder, CommonData commonData) {
    // Throws a NullPointerException if the module returns null, so a null use case never gets
    // injected. Callers that already hold all four dependencies can call this method directly.
    return Preconditions.checkNotNullFromProvides(MapUseCaseModule.INSTANCE.provideTBTNavigationUseCase(navigationRepository, navigationProgressStateHolder, appBackgroundStateHolder, commonData));
  }
}
