/*
 * Fills the fields of three service types with dependencies taken from the shared
 * SingletonComponentImpl, using one inject method per service. For each field, a method reads a
 * provider or factory method on the singleton component and assigns the result in place, so a
 * service's fields are set only once its inject method has run. Use cases that need constructor
 * arguments are built here with new on every call. All other values come straight from the
 * singleton's providers. Apart from the singleton reference, the component holds only a reference
 * to itself.
 */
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

public final class ServiceComponentImpl implements ServiceEntryPoint,
	ServiceInjector, ServiceComponent, GeneratedComponent, BackgroundLocationService_GeneratedInjector {
	/**
	 * Every dependency comes from here. It must be non-null, because each inject method
	 * dereferences it in its first statement.
	 */
	private final SingletonComponentImpl singletonComponentImpl;

	private final ServiceComponentImpl serviceComponentImpl = this;

	public ServiceComponentImpl(SingletonComponentImpl singletonComponentImpl) {
		this.singletonComponentImpl = singletonComponentImpl;

	}

	/**
	 * Sets ten fields of the foreground service. Calling it again builds new
	 * AvailableDevicesUseCase, StopNavigationUseCase and DashcamDeviceFlowProvider objects and
	 * overwrites the earlier ones.
	 */
	public final void injectForegroundService(DSForegroundService dSForegroundService) {

		dSForegroundService.locationRepository = singletonComponentImpl.bindLocationRepositoryProvider.get();

		// notificationManager() is a method call rather than a provider get(), so it runs again on
		// each injection.
		dSForegroundService.notificationManager = singletonComponentImpl.notificationManager();

		dSForegroundService.locationHolder = singletonComponentImpl.provideLocationHolderProvider.get();

		// This method calls provideBtManagerProvider.get() three times: for this use case, for
		// btManager and for the dashcam flow provider. Whether they share one instance depends on
		// that provider's scope.
		dSForegroundService.scanDevicesUseCase = new AvailableDevicesUseCase(singletonComponentImpl.provideBtManagerProvider.get());

		dSForegroundService.btManager = singletonComponentImpl.provideBtManagerProvider.get();

		dSForegroundService.resetNavigationSession = new StopNavigationUseCase(singletonComponentImpl.provideMapboxNavigationProvider.get(), singletonComponentImpl.provideNavigationStateHolderProvider.get(), singletonComponentImpl.provideMapDataHolderProvider.get(), singletonComponentImpl.provideNavigationProgressStateHolderProvider.get());

		dSForegroundService.alertsManager = singletonComponentImpl.provideAlertsManagerProvider.get();

		dSForegroundService.appLocationManager = singletonComponentImpl.provideAppLocationManagerProvider.get();

		dSForegroundService.matchDevicesUseCase = new DashcamDeviceFlowProvider(singletonComponentImpl.provideVehicleListHandlerProvider.get(), singletonComponentImpl.provideBtManagerProvider.get());

		dSForegroundService.commonData = singletonComponentImpl.provideCommonDataProvider.get();

	}

	/**
	 * Sets seventeen fields of the car app service, each taken directly from a singleton provider;
	 * no objects are constructed here.
	 */
	public final void injectMainCarService(MainCarAppService mainCarAppService) {

		mainCarAppService.navigationLocationProvider = singletonComponentImpl.provideNavigationLocationProvider.get();

		mainCarAppService.preferenceHelper = singletonComponentImpl.providePreferencesHelperProvider.get();

		mainCarAppService.locationHolder = singletonComponentImpl.provideLocationHolderProvider.get();

		mainCarAppService.mapDataHolder = singletonComponentImpl.provideMapDataHolderProvider.get();

		mainCarAppService.trafficModeHolder = singletonComponentImpl.provideTrafficModeHolderProvider.get();

		mainCarAppService.audioModeHolder = singletonComponentImpl.provideAudioModeHolderProvider.get();

		mainCarAppService.mapPrefs = singletonComponentImpl.provideMapPreferencesProvider.get();

		mainCarAppService.commonData = singletonComponentImpl.provideCommonDataProvider.get();

		mainCarAppService.alertsEnabledRepository = singletonComponentImpl.bindAlertsEnabledRepositoryProvider.get();

		mainCarAppService.userIconHelper = singletonComponentImpl.provideUserIconHelperProvider.get();

		mainCarAppService.launchForegroundServiceUseCase = singletonComponentImpl.provideLaunchForegroundServiceUseCaseProvider.get();

		mainCarAppService.checkAllDataUseCase = singletonComponentImpl.provideCheckAllDataUseCaseProvider.get();

		mainCarAppService.alertsManager = singletonComponentImpl.provideAlertsManagerProvider.get();

		mainCarAppService.mobileAppEventsHolder = singletonComponentImpl.provideMobileAppStateHolderProvider.get();

		mainCarAppService.vehicleListProvider = singletonComponentImpl.provideVehicleListProvider.get();

		mainCarAppService.appLocationManager = singletonComponentImpl.provideAppLocationManagerProvider.get();

		mainCarAppService.mapNotificationManager = singletonComponentImpl.provideMapNotificationManagerProvider.get();

	}

	/**
	 * Sets the same two dependencies as the first two fields of injectForegroundService, the
	 * location repository and the notification manager. It writes them through the static
	 * BackgroundLocationService_MembersInjector methods instead of direct field writes.
	 */
	@Override
	public void injectBackgroundLocationService(BackgroundLocationService backgroundLocationService) {
		BackgroundLocationService_MembersInjector.injectLocationRepository(backgroundLocationService, singletonComponentImpl.bindLocationRepositoryProvider.get());
		BackgroundLocationService_MembersInjector.injectNotificationManager(backgroundLocationService, singletonComponentImpl.notificationManager());
	}
}
