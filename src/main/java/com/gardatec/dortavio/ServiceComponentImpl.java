package com.gardatec.dortavio;

import com.gardatec.maps.domain.usecase.StopNavigationUseCase;
import com.gardatec.maps.service.MainCarAppService;
import com.gardatec.maps.service.ServiceEntryPoint;
import com.gardatec.dortavio.bluetooth.usecase.DashcamDeviceFlowProvider;
import com.gardatec.dortavio.service.DSForegroundService;
import com.gardatec.dortavio.service.ServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import dortavio.core.bt.usecase.AvailableDevicesUseCase;
import dortavio.core.location.presentation.BackgroundLocationService;
import dortavio.core.location.presentation.BackgroundLocationService_GeneratedInjector;
import dortavio.core.location.presentation.BackgroundLocationService_MembersInjector;

/**
 * Fills the services' fields from providers held by the singleton component; it holds no
 * dependencies of its own.
 */
public final class ServiceComponentImpl implements ServiceEntryPoint,
	ServiceInjector, ServiceComponent, GeneratedComponent, BackgroundLocationService_GeneratedInjector {
	private final SingletonComponentImpl singletonComponentImpl;

	private final ServiceComponentImpl serviceComponentImpl = this;

	/**
	 * Every injected value is read through this reference, which is set once and never replaced.
	 */
	public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
		this.singletonComponentImpl = singletonComponentImpl;

	}

	/**
	 * Sets every injectable field of the foreground service in one pass, and nothing here is
	 * deferred.
	 */
	public final void injectForegroundService(DSForegroundService dSForegroundService) {

		DSForegroundService dSForegroundService2 = dSForegroundService;
		dSForegroundService2.locationRepository = singletonComponentImpl.bindLocationRepositoryProvider.get();

		dSForegroundService2.notificationManager = singletonComponentImpl.notificationManager();

		dSForegroundService2.locationHolder = singletonComponentImpl.provideLocationHolderProvider.get();

		// AvailableDevicesUseCase, StopNavigationUseCase and DashcamDeviceFlowProvider are created
		// fresh on every injection, wrapping whatever the providers return at that moment.
		dSForegroundService2.scanDevicesUseCase = new AvailableDevicesUseCase(singletonComponentImpl.provideBtManagerProvider.get());

		// btManager is fetched from provideBtManagerProvider separately from the two use cases
		// that also take a Bluetooth manager.
		dSForegroundService2.btManager = singletonComponentImpl.provideBtManagerProvider.get();

		dSForegroundService2.resetNavigationSession = new StopNavigationUseCase(singletonComponentImpl.provideMapboxNavigationProvider.get(), singletonComponentImpl.provideNavigationStateHolderProvider.get(), singletonComponentImpl.provideMapDataHolderProvider.get(), singletonComponentImpl.provideNavigationProgressStateHolderProvider.get());

		dSForegroundService2.alertsManager = singletonComponentImpl.provideAlertsManagerProvider.get();

		dSForegroundService2.appLocationManager = singletonComponentImpl.provideAppLocationManagerProvider.get();

		dSForegroundService2.matchDevicesUseCase = new DashcamDeviceFlowProvider(singletonComponentImpl.provideVehicleListHandlerProvider.get(), singletonComponentImpl.provideBtManagerProvider.get());

		dSForegroundService2.commonData = singletonComponentImpl.provideCommonDataProvider.get();

	}

	/**
	 * Sets all fields of the car app service, and every value comes straight from a provider with
	 * no objects built here.
	 */
	public final void injectMainCarService(MainCarAppService mainCarAppService) {

		MainCarAppService mainCarAppService2 = mainCarAppService;

		mainCarAppService2.navigationLocationProvider = singletonComponentImpl.provideNavigationLocationProvider.get();

		mainCarAppService2.preferenceHelper = singletonComponentImpl.providePreferencesHelperProvider.get();

		mainCarAppService2.locationHolder = singletonComponentImpl.provideLocationHolderProvider.get();

		mainCarAppService2.mapDataHolder = singletonComponentImpl.provideMapDataHolderProvider.get();

		mainCarAppService2.trafficModeHolder = singletonComponentImpl.provideTrafficModeHolderProvider.get();

		mainCarAppService2.audioModeHolder = singletonComponentImpl.provideAudioModeHolderProvider.get();

		mainCarAppService2.mapPrefs = singletonComponentImpl.provideMapPreferencesProvider.get();

		mainCarAppService2.commonData = singletonComponentImpl.provideCommonDataProvider.get();

		mainCarAppService2.alertsEnabledRepository = singletonComponentImpl.bindAlertsEnabledRepositoryProvider.get();

		mainCarAppService2.userIconHelper = singletonComponentImpl.provideUserIconHelperProvider.get();

		mainCarAppService2.launchForegroundServiceUseCase = singletonComponentImpl.provideLaunchForegroundServiceUseCaseProvider.get();

		mainCarAppService2.checkAllDataUseCase = singletonComponentImpl.provideCheckAllDataUseCaseProvider.get();

		mainCarAppService2.alertsManager = singletonComponentImpl.provideAlertsManagerProvider.get();

		mainCarAppService2.mobileAppEventsHolder = singletonComponentImpl.provideMobileAppStateHolderProvider.get();

		mainCarAppService2.vehicleListProvider = singletonComponentImpl.provideVehicleListProvider.get();

		mainCarAppService2.appLocationManager = singletonComponentImpl.provideAppLocationManagerProvider.get();

		mainCarAppService2.mapNotificationManager = singletonComponentImpl.provideMapNotificationManagerProvider.get();

	}

	@Override
	public void injectBackgroundLocationService(BackgroundLocationService backgroundLocationService) {
		BackgroundLocationService_MembersInjector.injectLocationRepository(backgroundLocationService, singletonComponentImpl.bindLocationRepositoryProvider.get());
		BackgroundLocationService_MembersInjector.injectNotificationManager(backgroundLocationService, singletonComponentImpl.notificationManager());
	}
}
