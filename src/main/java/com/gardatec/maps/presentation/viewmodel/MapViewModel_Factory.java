package com.gardatec.maps.presentation.viewmodel;

import android.content.SharedPreferences;

import com.gardatec.maps.data.CustomLocationEngine;
import com.gardatec.maps.domain.repository.IPreferenceHelper;
import com.gardatec.maps.domain.usecase.MarkFavoriteVideoUseCase;
import com.gardatec.maps.domain.usecase.TakeSnapshotUseCase;
import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.maps.domain.utility.MapDataHolder;
import com.gardatec.maps.domain.utility.MuteModeHolder;
import com.gardatec.maps.domain.utility.ParkingLocationHolder;
import com.gardatec.maps.domain.utility.TrafficModeStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.common.repository.IUserIconHelper;
import dortavio.core.common.utils.MapsSubscriptionManager;

/**
 * Builds MapViewModel from twelve providers. Every holder and helper is looked up per get() call,
 * so state shared across view models relies on those bindings being scoped.
 */
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<IPreferenceHelper> preferenceHelperProvider;

  private final Provider<SharedPreferences> prefsProvider;

  private final Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider;

  private final Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider;

  private final Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider;

  private final Provider<LocationHolder> locationHolderProvider;

  private final Provider<TrafficModeStore> trafficModeHolderProvider;

  private final Provider<MuteModeHolder> muteModeHolderProvider;

  private final Provider<MapDataHolder> mapDataHolderProvider;

  private final Provider<ParkingLocationHolder> parkingLocationHolderProvider;

  private final Provider<CustomLocationEngine> customLocationEngineProvider;

  private final Provider<IUserIconHelper> userIconHelperProvider;

  /**
   * Field and parameter order match across the constructor, create(), get() and newInstance(),
   * which keeps the twelve-way wiring checkable by eye.
   */
  public MapViewModel_Factory(Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<MuteModeHolder> muteModeHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<ParkingLocationHolder> parkingLocationHolderProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
    this.prefsProvider = prefsProvider;
    this.takeSnapshotUseCaseProvider = takeSnapshotUseCaseProvider;
    this.markAFavoriteVideoUseCaseProvider = markAFavoriteVideoUseCaseProvider;
    this.mapsSubscriptionManagerProvider = mapsSubscriptionManagerProvider;
    this.locationHolderProvider = locationHolderProvider;
    this.trafficModeHolderProvider = trafficModeHolderProvider;
    this.muteModeHolderProvider = muteModeHolderProvider;
    this.mapDataHolderProvider = mapDataHolderProvider;
    this.parkingLocationHolderProvider = parkingLocationHolderProvider;
    this.customLocationEngineProvider = customLocationEngineProvider;
    this.userIconHelperProvider = userIconHelperProvider;
  }

  @Override
  public MapViewModel get() {
    // All twelve providers are resolved on every call in constructor order; a provider that throws
    // stops construction before any view model exists.
    return newInstance(preferenceHelperProvider.get(), prefsProvider.get(), takeSnapshotUseCaseProvider.get(), markAFavoriteVideoUseCaseProvider.get(), mapsSubscriptionManagerProvider.get(), locationHolderProvider.get(), trafficModeHolderProvider.get(), muteModeHolderProvider.get(), mapDataHolderProvider.get(), parkingLocationHolderProvider.get(), customLocationEngineProvider.get(), userIconHelperProvider.get());
  }

  /**
   * Only wraps the providers. Adding a dependency means updating the fields, the constructor, this
   * method, get() and newInstance() together.
   */
  public static MapViewModel_Factory create(
      Provider<IPreferenceHelper> preferenceHelperProvider,
      Provider<SharedPreferences> prefsProvider,
      Provider<TakeSnapshotUseCase> takeSnapshotUseCaseProvider,
      Provider<MarkFavoriteVideoUseCase> markAFavoriteVideoUseCaseProvider,
      Provider<MapsSubscriptionManager> mapsSubscriptionManagerProvider,
      Provider<LocationHolder> locationHolderProvider,
      Provider<TrafficModeStore> trafficModeHolderProvider,
      Provider<MuteModeHolder> muteModeHolderProvider,
      Provider<MapDataHolder> mapDataHolderProvider,
      Provider<ParkingLocationHolder> parkingLocationHolderProvider,
      Provider<CustomLocationEngine> customLocationEngineProvider,
      Provider<IUserIconHelper> userIconHelperProvider) {
    return new MapViewModel_Factory(preferenceHelperProvider, prefsProvider, takeSnapshotUseCaseProvider, markAFavoriteVideoUseCaseProvider, mapsSubscriptionManagerProvider, locationHolderProvider, trafficModeHolderProvider, muteModeHolderProvider, mapDataHolderProvider, parkingLocationHolderProvider, customLocationEngineProvider, userIconHelperProvider);
  }

  /**
   * Order must match the MapViewModel constructor exactly; every parameter type is distinct, so a
   * reorder fails to compile instead of miswiring.
   */
  public static MapViewModel newInstance(IPreferenceHelper preferenceHelper,
      SharedPreferences prefs, TakeSnapshotUseCase takeSnapshotUseCase,
      MarkFavoriteVideoUseCase markAFavoriteVideoUseCase,
      MapsSubscriptionManager mapsSubscriptionManager, LocationHolder locationHolder,
      TrafficModeStore trafficModeHolder, MuteModeHolder muteModeHolder,
      MapDataHolder mapDataHolder, ParkingLocationHolder parkingLocationHolder,
      CustomLocationEngine customLocationEngine, IUserIconHelper userIconHelper) {
    return new MapViewModel(preferenceHelper, prefs, takeSnapshotUseCase, markAFavoriteVideoUseCase, mapsSubscriptionManager, locationHolder, trafficModeHolder, muteModeHolder, mapDataHolder, parkingLocationHolder, customLocationEngine, userIconHelper);
  }
}
