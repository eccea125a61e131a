/*
 * Produces GalleryRepositoryImpl instances for Dagger from ten providers: context, heartbeat, Aoni
 * and TCP repositories, file storage, location, a network status monitor, common data, auth
 * session and an API repository factory. Providers are captured in the constructor or via
 * create(), resolved one by one in each get() call, and forwarded to newInstance, which invokes
 * the constructor directly. Callers holding concrete dependencies can use newInstance and skip
 * providers entirely.
 */
package com.gardatec.dortavio.utility.gallery;

import android.content.Context;

import com.gardatec.gallery.data.local.FileStorageSource;
import com.gardatec.gallery.domain.repository.AoniRepository;
import com.gardatec.gallery.domain.repository.HeartbeatRepository;
import com.gardatec.gallery.domain.repository.TcpRepository;
import com.gardatec.maps.domain.utility.LocationHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.UserAuthSession;
import com.gardatec.dortavio.utility.api.ApiRepositoryFactory;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.network.util.NetworkStatusMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryRepositoryImpl_Factory implements Factory<GalleryRepositoryImpl> {
  private final Provider<Context> contextProvider;

  // The heartbeat repository is needed here but not by GalleryRepoHolderImpl, which instead takes
  // a vehicle list handler, selected camera holder and config repo.
  private final Provider<HeartbeatRepository> heartbeatRepositoryProvider;

  private final Provider<AoniRepository> aoniRepositoryProvider;

  private final Provider<TcpRepository> tcpRepositoryProvider;

  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  // Despite the field name, this provider yields a NetworkStatusMonitor, a different type from the
  // NetworkMonitor that GalleryRepoHolderImpl receives.
  private final Provider<NetworkStatusMonitor> networkMonitorProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<UserAuthSession> authSessionProvider;

  // The name apiServicesFactory is used for an ApiRepositoryFactory, the only dependency here
  // taken from the app's own utility.api package rather than the core, gallery or maps modules.
  private final Provider<ApiRepositoryFactory> apiServicesFactoryProvider;

  public GalleryRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<HeartbeatRepository> heartbeatRepositoryProvider,
      Provider<AoniRepository> aoniRepositoryProvider,
      Provider<TcpRepository> tcpRepositoryProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider, Provider<CommonData> commonDataProvider,
      Provider<UserAuthSession> authSessionProvider, Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    this.contextProvider = contextProvider;
    this.heartbeatRepositoryProvider = heartbeatRepositoryProvider;
    this.aoniRepositoryProvider = aoniRepositoryProvider;
    this.tcpRepositoryProvider = tcpRepositoryProvider;
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.commonDataProvider = commonDataProvider;
    this.authSessionProvider = authSessionProvider;
    this.apiServicesFactoryProvider = apiServicesFactoryProvider;
  }

  @Override
  public GalleryRepositoryImpl get() {
    // Each call resolves all ten providers in parameter order; unscoped bindings give a fresh
    // dependency per call, while scoped ones return their shared instance.
    return newInstance(contextProvider.get(), heartbeatRepositoryProvider.get(), aoniRepositoryProvider.get(), tcpRepositoryProvider.get(), fileStorageSourceProvider.get(), locationHolderProvider.get(), networkMonitorProvider.get(), commonDataProvider.get(), authSessionProvider.get(), apiServicesFactoryProvider.get());
  }

  public static GalleryRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<HeartbeatRepository> heartbeatRepositoryProvider,
      Provider<AoniRepository> aoniRepositoryProvider,
      Provider<TcpRepository> tcpRepositoryProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<NetworkStatusMonitor> networkMonitorProvider, Provider<CommonData> commonDataProvider,
      Provider<UserAuthSession> authSessionProvider, Provider<ApiRepositoryFactory> apiServicesFactoryProvider) {
    return new GalleryRepositoryImpl_Factory(contextProvider, heartbeatRepositoryProvider, aoniRepositoryProvider, tcpRepositoryProvider, fileStorageSourceProvider, locationHolderProvider, networkMonitorProvider, commonDataProvider, authSessionProvider, apiServicesFactoryProvider);
  }

  public static GalleryRepositoryImpl newInstance(Context context,
      HeartbeatRepository heartbeatRepository, AoniRepository aoniRepository,
      TcpRepository tcpRepository, FileStorageSource fileStorageSource,
      LocationHolder locationHolder, NetworkStatusMonitor networkMonitor, CommonData commonData,
      UserAuthSession authSession, ApiRepositoryFactory apiServicesFactory) {
    // The ten arguments are forwarded unchanged in GalleryRepositoryImpl's constructor order;
    // since every parameter type is distinct, a mismatch with that constructor is caught at
    // compile time.
    return new GalleryRepositoryImpl(context, heartbeatRepository, aoniRepository, tcpRepository, fileStorageSource, locationHolder, networkMonitor, commonData, authSession, apiServicesFactory);
  }
}
