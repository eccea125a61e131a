/*
 * Car app service that builds the sessions the car host asks for and records them in companion
 * fields that other code can read. Cluster displays get a MapboxCarSession, and every other
 * request, including the no-argument onCreateSession, gets a MapCarSession from createMainSession.
 * Either path marks Android Auto as running in CommonData and as connected in the alerts
 * repository, and publishes the check-all-data use case. onDestroy reverses those flags, clears
 * the companion references, and stops the foreground service unless the main activity is still
 * running.
 */
package com.gardatec.maps.service

import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.annotations.ExperimentalCarApi
import androidx.car.app.validation.HostValidator
import com.gardatec.alerts.data.repository.AlertsEnabledRepositoryImpl
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NotificationHelper
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.mapbox.navigation.base.ExperimentalPreviewMapboxNavigationAPI
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import dortavio.core.common.data.CommonData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import app.usecase.CheckAllDataUseCase
import app.usecase.LaunchForegroundServiceUseCase
import dortavio.core.common.repository.AlertsEnabledRepository
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import app.state3.MobileAppEvents
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler

@AndroidEntryPoint
@ExperimentalCarApi
@ExperimentalPreviewMapboxNavigationAPI
class MainCarAppService : HiltCarAppService() {
    /**
     * Static handles that any code can read but only this service sets; they stay null until a
     * session is created and are nulled again in onDestroy.
     */
    companion object {
        var mainSession: Session? = null
            private set

        var clusterSession: Session? = null
            private set

        var checkAllData: CheckAllDataUseCase?= null
            private set
    }

    /**
     * Hilt-injected dependencies; most are only passed through to the sessions built below.
     */
    @Inject
    lateinit var locationHolder: LocationHolder

    @Inject
    lateinit var mapDataHolder: MapDataHolder

    @Inject
    lateinit var trafficModeHolder: TrafficModeStore

    @Inject
    lateinit var audioModeHolder: AudioModeManager

    @Inject
    lateinit var userIconHelper: UserIconHelper

    @Inject
    lateinit var commonData: CommonData

    @Inject
    lateinit var mobileAppEventsHolder:  MobileAppEvents

    @Inject
    lateinit var navigationLocationProvider: NavigationLocationProvider

    @Inject
    lateinit var appLocationManager: NavigationController

    @Inject
    lateinit var preferenceHelper: PreferencesHelper

    @Inject
    lateinit var alertsManager: RadarAlertsManager

    @Inject
    lateinit var launchForegroundServiceUseCase:  LaunchForegroundServiceUseCase

    @Inject
    lateinit var checkAllDataUseCase: CheckAllDataUseCase

    @Inject
    lateinit var mapNotificationManager: NotificationHelper

    @Inject
    lateinit var alertsEnabledRepository: AlertsEnabledRepository

    @Inject
    lateinit var vehicleListProvider: VehicleListHandler

    @Inject
    lateinit var mapPrefs: SharedPreferences

    /**
     * Debuggable builds accept any host; release builds accept only hosts listed in the car app
     * library's sample allowlist resource.
     */
    override fun createHostValidator(): HostValidator {
        // The infix and binds tighter than !=, so this tests whether the FLAG_DEBUGGABLE bit is
        // set.
        return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }
    }

    /**
     * Builds the main session, then sets both Android Auto flags and publishes the use case and
     * session through the companion.
     */
    fun createMainSession(): MapCarSession = MapCarSession(
        applicationContext = applicationContext,
        navigationLocationProvider = navigationLocationProvider,
        preferenceHelper = preferenceHelper,
        locationHolder = locationHolder,
        mapDataHolder = mapDataHolder,
        mapPrefs = mapPrefs,
        trafficModeHolder = trafficModeHolder,
        audioModeHolder = audioModeHolder,
        userIconHelper = userIconHelper,
        commonData = commonData,
        launchForegroundServiceUseCase = launchForegroundServiceUseCase,
        checkAllDataUseCase = checkAllDataUseCase,
        alertsManager = alertsManager,
        mobileAppEventsHolder = mobileAppEventsHolder,
        vehicleListProvider = vehicleListProvider,
        appLocationManager = appLocationManager,
        mapNotificationManager = mapNotificationManager,
    ).also { session ->
        commonData.isAndroidAutoRunning = true
        (alertsEnabledRepository as AlertsEnabledRepositoryImpl).setIsAndroidAutoConnected(true)
        checkAllData = checkAllDataUseCase
        // A later call replaces this reference, so the companion only points at the most recently
        // built main session.
        mainSession = session
    }

    /**
     * The no-argument variant always yields a main session, never a cluster one.
     */
    override fun onCreateSession(): Session {
        return createMainSession()
    }

    /**
     * Chooses the session by display type: DISPLAY_TYPE_CLUSTER gets a MapboxCarSession, any other
     * type falls through to createMainSession. For example, a host that opens both a cluster and a
     * main display ends with clusterSession and mainSession both set.
     */
    override fun onCreateSession(sessionInfo: SessionInfo): Session =
        when (sessionInfo.displayType) {
            // The cluster session gets no common data, alerts manager, vehicle list or
            // notification helper, unlike the main session.
            SessionInfo.DISPLAY_TYPE_CLUSTER -> MapboxCarSession(
                applicationContext = applicationContext,
                navigationLocationProvider = navigationLocationProvider,
                preferenceHelper = preferenceHelper,
                locationHolder = locationHolder,
                mapDataHolder = mapDataHolder,
                mapPrefs = mapPrefs,
                trafficModeHolder = trafficModeHolder,
                userIconHelper = userIconHelper,
                audioModeHolder = audioModeHolder,
                launchForegroundServiceUseCase = launchForegroundServiceUseCase,
                mobileAppEventsHolder = mobileAppEventsHolder,
                appLocationManager = appLocationManager,
                checkAllDataUseCase = checkAllDataUseCase
            ).also { session ->
                commonData.isAndroidAutoRunning = true
                (alertsEnabledRepository as AlertsEnabledRepositoryImpl).setIsAndroidAutoConnected(true)
                // Same side effects as createMainSession, but the session is stored as
                // clusterSession and mainSession is left untouched.
                checkAllData = checkAllDataUseCase
                clusterSession = session
            }

            else -> createMainSession()
        }
    /**
     * Clears the companion fields and sets both Android Auto flags to false before
     * super.onDestroy, so the companion no longer points at this service's sessions.
     */
    override fun onDestroy() {
        mainSession = null
        clusterSession = null
        checkAllData = null
        commonData.isAndroidAutoRunning = false
        (alertsEnabledRepository as AlertsEnabledRepositoryImpl).setIsAndroidAutoConnected(false)
        // The foreground service is stopped with the car app only when the main activity is not
        // running.
        if (!commonData.isMainActivityRunning) {
            launchForegroundServiceUseCase.stopService()
        }

        super.onDestroy()
    }
}
