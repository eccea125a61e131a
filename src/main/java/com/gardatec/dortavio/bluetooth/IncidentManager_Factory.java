/*
 * Keeps eleven providers and turns them into an IncidentManager on demand, covering Bluetooth,
 * shared data, file storage, gallery, auth session, network status and API services. Neither
 * create() nor the constructor calls any provider, so no dependency exists until get() runs. get()
 * asks each provider for a value and passes the values to newInstance. newInstance hands them to
 * the IncidentManager constructor in the same order.
 */
package com.gardatec.dortavio.bluetooth;

import android.content.Context;

import com.gardatec.gallery.data.local.FileStorageSource;
import com.gardatec.gallery.domain.repository.GalleryRepoHolder;
import com.gardatec.dortavio.Helper.ActivityListenerHelper;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.ApplicationScope;
import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.network.util.NetworkStatusMonitor;
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory;
import dortavio.core.common.data.CommonData;

/**
 * Builds IncidentManager from eleven injected dependencies. Each get() resolves every provider again
 * and makes a new IncidentManager, unless the binding that uses this factory is scoped.
 */
public final class IncidentManager_Factory implements Factory<IncidentManager> {
  /**
   * The fields follow the constructor's parameter order, and get() reads them in that same order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<ActivityListenerHelper> activityListenerHelperProvider;

  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<ApplicationScope> scopeProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<UserAuthSession> authSessionProvider;

  private final Provider<GalleryRepoHolder> galleryRepoHolderProvider;

  private final Provider<NetworkStatusMonitor> networkMonitorProvider;

  private final Provider<ApiRepositoryFactory> apiServicesFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so building this factory creates no
   * dependency and does nothing that would depend on one being available.
   */
  public IncidentManager_Factory(Provider<Context> contextProvider,
      Provider<BtManager> btManagerProvider, Provider<CommonData> commonDataProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<ApplicationScope> scopeProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    // Each provider is kept as given with no null check; a null provider shows up only later, as a
    // NullPointerException when get() calls it.
    this.contextProvider = contextProvider;
    this.btManagerProvider = btManagerProvider;
    this.commonDataProvider = commonDataProvider;
    this.activityListenerHelperProvider = activityListenerHelperProvider;
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.scopeProvider = scopeProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.authSessionProvider = authSessionProvider;
    this.galleryRepoHolderProvider = galleryRepoHolderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.apiServicesFactoryProvider = apiServicesFactoryProvider;
  }

  @Override
  public IncidentManager get() {
    // Java evaluates the arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are never resolved. All eleven parameter types differ, so reordering the
    // constructor shows up as a compile error here.
    return newInstance(contextProvider.get(), btManagerProvider.get(), commonDataProvider.get(), activityListenerHelperProvider.get(), fileStorageSourceProvider.get(), scopeProvider.get(), vehicleListHandlerProvider.get(), authSessionProvider.get(), galleryRepoHolderProvider.get(), networkMonitorProvider.get(), apiServicesFactoryProvider.get());
  }

  /**
   * Static entry point for wiring code that does nothing beyond the constructor, so it takes the
   * same eleven providers in the same order.
   */
  public static IncidentManager_Factory create(Provider<Context> contextProvider,
      Provider<BtManager> btManagerProvider, Provider<CommonData> commonDataProvider,
      Provider<ActivityListenerHelper> activityListenerHelperProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<ApplicationScope> scopeProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<GalleryRepoHolder> galleryRepoHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider,
      Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    return new IncidentManager_Factory(contextProvider, btManagerProvider, commonDataProvider, activityListenerHelperProvider, fileStorageSourceProvider, scopeProvider, vehicleListHandlerProvider, authSessionProvider, galleryRepoHolderProvider, networkMonitorProvider, apiServicesFactoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all eleven values; they go
   * straight to the IncidentManager constructor.
   */
  public static IncidentManager newInstance(Context context, BtManager btManager,
      CommonData commonData, ActivityListenerHelper activityListenerHelper,
      FileStorageSource fileStorageSource, ApplicationScope scope,
      VehicleListHandler vehicleListHandler, UserAuthSession authSession,
      GalleryRepoHolder galleryRepoHolder, NetworkStatusMonitor networkMonitor,
      ApiRepositoryFactory apiServicesFactory) {
    return new IncidentManager(context, btManager, commonData, activityListenerHelper, fileStorageSource, scope, vehicleListHandler, authSession, galleryRepoHolder, networkMonitor, apiServicesFactory);
  }
}
