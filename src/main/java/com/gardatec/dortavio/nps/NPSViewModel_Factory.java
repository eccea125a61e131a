/*
 * Builds NPSViewModel objects from five providers: analytics, a user-info use case, an
 * NPSRepository, a custom logging repository and an IntroManager. Nothing is resolved when create
 * or the constructor runs. Each get call asks all five providers in turn and passes the values to
 * the static newInstance, which only calls the NPSViewModel constructor. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package com.gardatec.dortavio.nps;

import com.dortavio.customLogging.domain.repository.CustomLoggingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.analytics.Analytics;
import dortavio.core.common.intro.IntroManager;
import dortavio.feature.authentication.domain.usecase.GetUserInfoUserCase;

public final class NPSViewModel_Factory implements Factory<NPSViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<GetUserInfoUserCase> getUserInfoUserCaseProvider;

  private final Provider<NPSRepository> npsRepositoryProvider;

  private final Provider<CustomLoggingRepository> customLoggingRepositoryProvider;

  private final Provider<IntroManager> introManagerProvider;

  /**
   * Parameter order here matches create and newInstance; keep all three in step when adding or
   * removing a dependency.
   */
  public NPSViewModel_Factory(Provider<Analytics> analyticsProvider,
      Provider<GetUserInfoUserCase> getUserInfoUserCaseProvider,
      Provider<NPSRepository> npsRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<IntroManager> introManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.getUserInfoUserCaseProvider = getUserInfoUserCaseProvider;
    this.npsRepositoryProvider = npsRepositoryProvider;
    this.customLoggingRepositoryProvider = customLoggingRepositoryProvider;
    this.introManagerProvider = introManagerProvider;
  }

  @Override
  public NPSViewModel get() {
    // Providers are called once each per get, in the constructor's parameter order, so every
    // ViewModel built here receives whatever each provider returns at that moment.
    return newInstance(analyticsProvider.get(), getUserInfoUserCaseProvider.get(), npsRepositoryProvider.get(), customLoggingRepositoryProvider.get(), introManagerProvider.get());
  }

  public static NPSViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<GetUserInfoUserCase> getUserInfoUserCaseProvider,
      Provider<NPSRepository> npsRepositoryProvider,
      Provider<CustomLoggingRepository> customLoggingRepositoryProvider,
      Provider<IntroManager> introManagerProvider) {
    return new NPSViewModel_Factory(analyticsProvider, getUserInfoUserCaseProvider, npsRepositoryProvider, customLoggingRepositoryProvider, introManagerProvider);
  }

  public static NPSViewModel newInstance(Analytics analytics,
      GetUserInfoUserCase getUserInfoUserCase, NPSRepository npsRepository,
      CustomLoggingRepository customLoggingRepository, IntroManager introManager) {
    return new NPSViewModel(analytics, getUserInfoUserCase, npsRepository, customLoggingRepository, introManager);
  }
}
