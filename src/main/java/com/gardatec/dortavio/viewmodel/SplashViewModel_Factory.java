/*
 * Captures twelve dependency providers in final fields. On each get() it takes a value from every
 * provider and passes the values through newInstance() to the SplashViewModel constructor, so each
 * call returns a separate view model. create() builds the factory with the same parameter order as
 * the constructor. Apart from the provider fields, the factory holds no state, so one factory
 * instance can be reused across many requests.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.gallery.data.local.FileStorageSource;
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.AuthHandler;
import dortavio.core.common.auth.UserAuthSession;
import app.awards.NewAwardsHolder;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.intro.IntroManager;
import dortavio.core.common.utils.MapsSubscriptionManager;
import dortavio.core.common.utils.RemoteConfigHolder;
import dortavio.core.common.utils.RewardsManager;
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase;

/**
 * Builds SplashViewModel for Dagger from twelve providers. Nothing is resolved until get() runs.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * The fields, the constructor parameters and the newInstance() parameters all follow one order.
   * When a dependency is added, keep the same position in all three places so the mapping stays
   * easy to check.
   */
  private final Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider;

  private final Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<AuthHandler> authHandlerProvider;

  private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

  private final Provider<CommonData> commonDataProvider;

  /**
   * This provider's value is passed as the eighth constructor argument, in the
   * subscriptionsManager slot of newInstance().
   */
  private final Provider<MapsSubscriptionManager> subscriptionsManagerProvider;

  private final Provider<RewardsManager> rewardsManagerProvider;

  private final Provider<IntroManager> introManagerProvider;

  private final Provider<NewAwardsHolder> newAwardsHolderProvider;

  /**
   * This is the last dependency, so it is resolved after the other eleven in get(). It is used
   * only if all eleven providers before it succeed.
   */
  private final Provider<UserAuthSession> userAuthSessionProvider;

  /**
   * The constructor only stores the references without checking them. A null provider surfaces
   * later as a NullPointerException, when get() calls it.
   */
  public SplashViewModel_Factory(
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<CommonData> commonDataProvider,
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<NewAwardsHolder> newAwardsHolderProvider,
      Provider<UserAuthSession> userAuthSessionProvider) {
    this.getAllVehiclesCamsUseCaseProvider = getAllVehiclesCamsUseCaseProvider;
    this.refreshAllEmergencyInfoUseCaseProvider = refreshAllEmergencyInfoUseCaseProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.authHandlerProvider = authHandlerProvider;
    this.remoteConfigHolderProvider = remoteConfigHolderProvider;
    this.commonDataProvider = commonDataProvider;
    this.subscriptionsManagerProvider = subscriptionsManagerProvider;
    this.rewardsManagerProvider = rewardsManagerProvider;
    this.introManagerProvider = introManagerProvider;
    this.newAwardsHolderProvider = newAwardsHolderProvider;
    this.userAuthSessionProvider = userAuthSessionProvider;
  }

  @Override
  public SplashViewModel get() {
    // All twelve dependencies are resolved on every call, and a provider that throws stops creation
    // of the view model. Each provider's scoping decides whether instances are shared between view
    // models.
    return newInstance(getAllVehiclesCamsUseCaseProvider.get(), refreshAllEmergencyInfoUseCaseProvider.get(), vehicleListHandlerProvider.get(), fileStorageSourceProvider.get(), authHandlerProvider.get(), remoteConfigHolderProvider.get(), commonDataProvider.get(), subscriptionsManagerProvider.get(), rewardsManagerProvider.get(), introManagerProvider.get(), newAwardsHolderProvider.get(), userAuthSessionProvider.get());
  }

  /**
   * Each call returns a new factory wrapping the given providers. It is not shared the way the key
   * factories' single instance is.
   */
  public static SplashViewModel_Factory create(
      Provider<GetAllVehiclesCamsUseCase> getAllVehiclesCamsUseCaseProvider,
      Provider<RefreshAllEmergencyInfoUseCase> refreshAllEmergencyInfoUseCaseProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<AuthHandler> authHandlerProvider,
      Provider<RemoteConfigHolder> remoteConfigHolderProvider,
      Provider<CommonData> commonDataProvider,
      Provider<MapsSubscriptionManager> subscriptionsManagerProvider,
      Provider<RewardsManager> rewardsManagerProvider,
      Provider<IntroManager> introManagerProvider,
      Provider<NewAwardsHolder> newAwardsHolderProvider,
      Provider<UserAuthSession> userAuthSessionProvider) {
    return new SplashViewModel_Factory(getAllVehiclesCamsUseCaseProvider, refreshAllEmergencyInfoUseCaseProvider, vehicleListHandlerProvider, fileStorageSourceProvider, authHandlerProvider, remoteConfigHolderProvider, commonDataProvider, subscriptionsManagerProvider, rewardsManagerProvider, introManagerProvider, newAwardsHolderProvider, userAuthSessionProvider);
  }

  /**
   * Argument order must match the SplashViewModel constructor. All twelve parameter types differ, so
   * a misordered argument fails to compile instead of wiring the wrong object.
   */
  public static SplashViewModel newInstance(GetAllVehiclesCamsUseCase getAllVehiclesCamsUseCase,
      RefreshAllEmergencyInfoUseCase refreshAllEmergencyInfoUseCase,
      VehicleListHandler vehicleListHandler, FileStorageSource fileStorageSource,
      AuthHandler authHandler, RemoteConfigHolder remoteConfigHolder, CommonData commonData,
      MapsSubscriptionManager subscriptionsManager, RewardsManager rewardsManager,
      IntroManager introManager, NewAwardsHolder newAwardsHolder,
      UserAuthSession userAuthSession) {
    // The arguments reach the constructor unchanged and in the same order. The view model receives
    // exactly the references passed in, with no null checks made here.
    return new SplashViewModel(getAllVehiclesCamsUseCase, refreshAllEmergencyInfoUseCase, vehicleListHandler, fileStorageSource, authHandler, remoteConfigHolder, commonData, subscriptionsManager, rewardsManager, introManager, newAwardsHolder, userAuthSession);
  }
}
