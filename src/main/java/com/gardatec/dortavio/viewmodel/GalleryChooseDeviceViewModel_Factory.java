/*
 * Builds GalleryChooseDeviceViewModel instances for Dagger. It takes a VehicleListHandler and a
 * BtManager from their providers and passes both to the view model constructor.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GalleryChooseDeviceViewModel_Factory implements Factory<GalleryChooseDeviceViewModel> {
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<BtManager> btManagerProvider;

  public GalleryChooseDeviceViewModel_Factory(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<BtManager> btManagerProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.btManagerProvider = btManagerProvider;
  }

  // Asks both providers on every call, so each call returns a new view model. Whether the two
  // dependencies are shared between view models depends on how their providers are bound.
  @Override
  public GalleryChooseDeviceViewModel get() {
    return newInstance(vehicleListHandlerProvider.get(), btManagerProvider.get());
  }

  public static GalleryChooseDeviceViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<BtManager> btManagerProvider) {
    return new GalleryChooseDeviceViewModel_Factory(vehicleListHandlerProvider, btManagerProvider);
  }

  // Static, so code that already holds both dependencies can build the view model without a
  // factory or providers.
  public static GalleryChooseDeviceViewModel newInstance(VehicleListHandler vehicleListHandler,
      BtManager btManager) {
    return new GalleryChooseDeviceViewModel(vehicleListHandler, btManager);
  }
}
