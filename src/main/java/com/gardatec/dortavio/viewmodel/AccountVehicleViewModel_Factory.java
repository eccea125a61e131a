/*
 * Builds AccountVehicleViewModel objects for Dagger from three providers. The constructor stores
 * them, and each get() call resolves all three and hands them in a fixed order to newInstance,
 * which calls the view model constructor. create() is the static entry the graph uses.
 * newInstance() lets callers that already hold the dependencies build the view model without
 * providers.
 */
package com.gardatec.dortavio.viewmodel;

import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import dortavio.core.bt.BtManager;
import dortavio.core.common.data.CommonData;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountVehicleViewModel_Factory implements Factory<AccountVehicleViewModel> {
  private final Provider<VehicleListHandler> vehicleListHandlerProvider;

  private final Provider<BtManager> btManagerProvider;

  private final Provider<CommonData> commonDataProvider;

  public AccountVehicleViewModel_Factory(Provider<VehicleListHandler> vehicleListHandlerProvider,
      Provider<BtManager> btManagerProvider, Provider<CommonData> commonDataProvider) {
    this.vehicleListHandlerProvider = vehicleListHandlerProvider;
    this.btManagerProvider = btManagerProvider;
    this.commonDataProvider = commonDataProvider;
  }

  @Override
  public AccountVehicleViewModel get() {
    // The arguments are resolved left to right, so the vehicle list handler comes first. Their
    // positions must match newInstance's parameters.
    return newInstance(vehicleListHandlerProvider.get(), btManagerProvider.get(), commonDataProvider.get());
  }

  public static AccountVehicleViewModel_Factory create(
      Provider<VehicleListHandler> vehicleListHandlerProvider, Provider<BtManager> btManagerProvider,
      Provider<CommonData> commonDataProvider) {
    return new AccountVehicleViewModel_Factory(vehicleListHandlerProvider, btManagerProvider, commonDataProvider);
  }

  // Builds the view model straight from already resolved dependencies. No provider is involved.
  public static AccountVehicleViewModel newInstance(VehicleListHandler vehicleListHandler,
      BtManager btManager, CommonData commonData) {
    return new AccountVehicleViewModel(vehicleListHandler, btManager, commonData);
  }
}
