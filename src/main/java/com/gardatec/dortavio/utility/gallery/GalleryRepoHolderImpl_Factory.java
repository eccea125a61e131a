/*
 * Assembles GalleryRepoHolderImpl instances for Dagger from eleven providers covering context, the
 * Aoni and TCP repositories, file storage, location, network monitoring, common data, the vehicle
 * list handler, auth session, selected camera and config. The constructor only stores the
 * providers; nothing is resolved until get(), which pulls one value from each provider and hands
 * them to newInstance. create() and the public constructor are interchangeable entry points, and
 * newInstance lets callers supply ready-made dependencies without any providers.
 */
package com.gardatec.dortavio.utility.gallery;

import android.content.Context;

import com.gardatec.gallery.data.holder.SelectedCameraHolder;
import com.gardatec.gallery.data.local.FileStorageSource;
import com.gardatec.gallery.domain.repository.AoniRepository;
import com.gardatec.gallery.domain.repository.TcpRepository;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.data.CommonData;
import dortavio.core.common.network.util.NetworkMonitor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GalleryRepoHolderImpl_Factory implements Factory<GalleryRepoHolderImpl> {
  // Every provider field is final and set once in the constructor; none is checked for null, so a
  // null provider would surface as an exception at the get() call rather than at construction.
  private final Provider<Context> contextProvider;

  private final Provider<AoniRepository> aoniRepositoryProvider;

  private final Provider<TcpRepository> tcpRepositoryProvider;

  private final Provider<FileStorageSource> fileStorageSourceProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<CommonData> commonDataProvider;

  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<UserAuthSession> authSessionProvider;

  // The same SelectedCameraHolder type is also injected into AoniRepositoryImpl; whether both
  // receive the same object is decided by the binding's scope, not by this factory.
  private final Provider<SelectedCameraHolder> selectedCameraHolderProvider;

  private final Provider<ConfigRepo> configRepoProvider;

  public GalleryRepoHolderImpl_Factory(Provider<Context> contextProvider,
      Provider<AoniRepository> aoniRepositoryProvider,
      Provider<TcpRepository> tcpRepositoryProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<CommonData> commonDataProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider,
      Provider<ConfigRepo> configRepoProvider) {
    this.contextProvider = contextProvider;
    this.aoniRepositoryProvider = aoniRepositoryProvider;
    this.tcpRepositoryProvider = tcpRepositoryProvider;
    this.fileStorageSourceProvider = fileStorageSourceProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.commonDataProvider = commonDataProvider;
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.authSessionProvider = authSessionProvider;
    this.selectedCameraHolderProvider = selectedCameraHolderProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public GalleryRepoHolderImpl get() {
    // Providers are invoked left to right in constructor-parameter order, so any dependency that
    // is costly or side-effecting to create is built at this point, once per get() call unless its
    // binding is scoped.
    return newInstance(contextProvider.get(), aoniRepositoryProvider.get(), tcpRepositoryProvider.get(), fileStorageSourceProvider.get(), locationHolderProvider.get(), networkMonitorProvider.get(), commonDataProvider.get(), vehicleListHandlerProvider.get(), authSessionProvider.get(), selectedCameraHolderProvider.get(), configRepoProvider.get());
  }

  public static GalleryRepoHolderImpl_Factory create(Provider<Context> contextProvider,
      Provider<AoniRepository> aoniRepositoryProvider,
      Provider<TcpRepository> tcpRepositoryProvider,
      Provider<FileStorageSource> fileStorageSourceProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<CommonData> commonDataProvider,
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<UserAuthSession> authSessionProvider,
      Provider<SelectedCameraHolder> selectedCameraHolderProvider,
      Provider<ConfigRepo> configRepoProvider) {
    // Wraps the given providers without resolving any of them, so it is cheap to call while the
    // dependency graph is being wired.
    return new GalleryRepoHolderImpl_Factory(contextProvider, aoniRepositoryProvider, tcpRepositoryProvider, fileStorageSourceProvider, locationHolderProvider, networkMonitorProvider, commonDataProvider, vehicleListHandlerProvider, authSessionProvider, selectedCameraHolderProvider, configRepoProvider);
  }

  public static GalleryRepoHolderImpl newInstance(Context context, AoniRepository aoniRepository,
      TcpRepository tcpRepository, FileStorageSource fileStorageSource,
      LocationHolder locationHolder, NetworkMonitor networkMonitor, CommonData commonData,
      VehicleListHandler vehicleListHandler, UserAuthSession authSession,
      SelectedCameraHolder selectedCameraHolder, ConfigRepo configRepo) {
    // Arguments pass straight through in the order GalleryRepoHolderImpl's constructor declares;
    // because all eleven types differ, a reordering there would break compilation here rather than
    // silently mixing dependencies.
    return new GalleryRepoHolderImpl(context, aoniRepository, tcpRepository, fileStorageSource, locationHolder, networkMonitor, commonData, vehicleListHandler, authSession, selectedCameraHolder, configRepo);
  }
}
