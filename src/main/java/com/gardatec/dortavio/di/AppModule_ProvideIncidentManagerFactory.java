/*
 * Dagger factory that supplies IncidentManager by passing eleven dependencies, in a fixed
 * positional order, to AppModule's provideIncidentManager. These include a Context, BtManager,
 * CommonData, ActivityListenerHelper, file storage, the application scope, the vehicle list
 * handler, the user auth session, a gallery repository holder, a network status monitor and the
 * API repository factory. The constructor and create() only store providers. get() resolves them
 * all and passes the values to the static method, which owns the module call and the null check.
 */
package com.gardatec.dortavio.di;

import android.content.Context;

import com.gardatec.gallery.data.local.FileStorageSource;
import com.gardatec.gallery.domain.repository.GalleryRepoHolder;
import com.gardatec.dortavio.Helper.ActivityListenerHelper;
import com.gardatec.dortavio.bluetooth.IncidentManager;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.network.util.NetworkStatusMonitor;
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory;

/**
 * Builds IncidentManager from eleven dependencies through AppModule. The factory keeps only
 * providers, so whether instances are shared depends on how those providers are bound, not on this
 * class.
 */
public final class AppModule_ProvideIncidentManagerFactory implements Factory<IncidentManager> {
  /**
   * The Context goes to the module unchanged. Which Context it is depends on the binding behind
   * this provider, not on this factory.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<ActivityListenerHelper> activityListenerHelperProvider;

  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<ApplicationScope> applicationScopeProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<GalleryRepoHolder> gallerryRepoHolderProvider;

  private final Provider<NetworkStatusMonitor> networkMonitorProvider;

  private final Provider<ApiRepositoryFactory> apiServicesFactoryProvider;

  /**
   * Stores all eleven providers without calling any of them, so building the factory cannot fail
   * because of a dependency. The order here matches create() and the module method, and because
   * every parameter type is distinct, a swapped argument fails to compile.
   */
  public AppModule_ProvideIncidentManagerFactory(Provider<Context> contextProvider,
      Provider<BtManager> btManagerProvider, Provider<CommonData> commonDataProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<GalleryRepoHolder> gallerryRepoHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.btManagerProvider = btManagerProvider;
    this.commonDataProvider = commonDataProvider;
    this.activityListenerHelperProvider = activityListenerHelperProvider;
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.authSessionProvider = authSessionProvider;
    this.gallerryRepoHolderProvider = gallerryRepoHolderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.apiServicesFactoryProvider = apiServicesFactoryProvider;
  }

  @Override
  public IncidentManager get() {
    // All eleven providers are resolved on every call, left to right, before AppModule runs. An
    // exception from any one of them stops the rest, and no IncidentManager is built.
    return provideIncidentManager(contextProvider.get(), btManagerProvider.get(), commonDataProvider.get(), activityListenerHelperProvider.get(), fileStorageSourceProvider.get(), applicationScopeProvider.get(), vehicleListHandlerProvider.get(), authSessionProvider.get(), gallerryRepoHolderProvider.get(), networkMonitorProvider.get(), apiServicesFactoryProvider.get());
  }

  /**
   * Used by generated components in place of the constructor, with the same arguments in the same
   * order. It returns a new factory on each call; it does not share one instance.
   */
  public static AppModule_ProvideIncidentManagerFactory create(Provider<Context> contextProvider,
      Provider<BtManager> btManagerProvider, Provider<CommonData> commonDataProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<ApplicationScope> applicationScopeProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<GalleryRepoHolder> gallerryRepoHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    return new AppModule_ProvideIncidentManagerFactory(contextProvider, btManagerProvider, commonDataProvider, activityListenerHelperProvider, fileStorageSourceProvider, applicationScopeProvider, vehicleListHandlerProvider, authSessionProvider, gallerryRepoHolderProvider, networkMonitorProvider, apiServicesFactoryProvider);
  }

  /**
   * Can be called with instances that are already resolved, which skips the providers entirely.
   * Each call runs the module method again and keeps nothing. If AppModule builds a new
   * IncidentManager each time, two calls yield two managers.
   */
  public static IncidentManager provideIncidentManager(Context context, BtManager btManager,
      CommonData commonData, ActivityListenerHelper activityListenerHelper,
      FileStorageSource fileStorageSource, ApplicationScope applicationScope,
      VehicleListHandler vehicleListHandler, UserAuthSession authSession,
      GalleryRepoHolder gallerryRepoHolder, NetworkStatusMonitor networkMonitor,
      ApiRepositoryFactory apiServicesFactory) {
    // A null IncidentManager from the module makes checkNotNullFromProvides throw a
    // NullPointerException, so injection sites never see null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIncidentManager(context, btManager, commonData, activityListenerHelper, fileStorageSource, applicationScope, vehicleListHandler, authSession, gallerryRepoHolder, networkMonitor, apiServicesFactory));
  }
}
