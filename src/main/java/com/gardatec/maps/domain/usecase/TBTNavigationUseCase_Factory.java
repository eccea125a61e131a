/*
 * Supplies TBTNavigationUseCase objects assembled from four dependencies: a NavigationRepository,
 * a NavigationProgressStateHolder, an AppBackgroundStateHolder and CommonData. The four providers
 * are stored untouched at construction and resolved together only when get() runs. newInstance
 * then calls the use case constructor, so each get() yields a new use case, and any sharing of the
 * holders comes from how their providers are bound.
 */
package com.gardatec.maps.domain.usecase;

import com.gardatec.maps.domain.repository.NavigationRepository;
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.data.AppBackgroundStateHolder;
import dortavio.core.common.data.CommonData;

public final class TBTNavigationUseCase_Factory implements Factory<TBTNavigationUseCase> {
  private final Provider<NavigationRepository> repoProvider;

  private final Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider;

  private final Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider;

  private final Provider<CommonData> commonDataProvider;

  public TBTNavigationUseCase_Factory(Provider<NavigationRepository> repoProvider,
      Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<CommonData> commonDataProvider) {
    this.repoProvider = repoProvider;
    this.navigationProgressStateHolderProvider = navigationProgressStateHolderProvider;
    this.appBackgroundStateHolderProvider = appBackgroundStateHolderProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public TBTNavigationUseCase get() {
    // Resolution runs in parameter order: repo, progress holder, background holder, then common
    // data. An exception from any provider stops the chain before construction.
    return newInstance(repoProvider.get(), navigationProgressStateHolderProvider.get(), appBackgroundStateHolderProvider.get(), commonDataProvider.get());
  }

  public static TBTNavigationUseCase_Factory create(Provider<NavigationRepository> repoProvider,
      Provider<NavigationProgressStateHolder> navigationProgressStateHolderProvider,
      Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
      Provider<CommonData> commonDataProvider) {
    return new TBTNavigationUseCase_Factory(repoProvider, navigationProgressStateHolderProvider, appBackgroundStateHolderProvider, commonDataProvider);
  }

  /**
   * This static path takes dependencies that are already resolved and passes them straight to the
   * constructor in this order.
   */
  public static TBTNavigationUseCase newInstance(NavigationRepository repo,
      NavigationProgressStateHolder navigationProgressStateHolder,
      AppBackgroundStateHolder appBackgroundStateHolder, CommonData commonData) {
    return new TBTNavigationUseCase(repo, navigationProgressStateHolder, appBackgroundStateHolder, commonData);
  }
}
