/*
 * Sets up the whole app when its process starts. In onCreate it copies injected objects into the
 * static AppSession and AppPref holders, picks the config environment and starts Firebase Remote
 * Config fetching and live updates. It also registers lifecycle observers, creates the
 * notification channel, and starts location and Bluetooth incident handling. This class also
 * observes the process lifecycle, so onStart and onStop keep the shared background flag in
 * AppBackgroundStateHolder up to date.
 */
package com.gardatec.dortavio

import dortavio.core.bt.BtResources
import dortavio.core.common.repository.AlertsEnabledRepository
import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.auth.UserAuthSession
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.bluetooth.IncidentManager
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDao
import com.gardatec.dortavio.utility.AppConstants
import com.gardatec.dortavio.utility.InstallerChecker
import com.gardatec.dortavio.utility.RemoteConfigCompleteListener
import com.gardatec.dortavio.utility.RemoteConfigSettings
import com.gardatec.dortavio.utility.RemoteConfigUpdateListener
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import dortavio.core.common.config.ConfigRepo
import dagger.hilt.android.HiltAndroidApp
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import app.analytics.mapping.DebugLogging
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.bluetooth.ResourceIds
import dortavio.core.ui.utils.LocaleManager
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import javax.inject.Inject

/**
 * It is registered as an observer of ProcessLifecycleOwner in onCreate, so onStart and onStop fire
 * for the whole app going to foreground or background, not for each activity.
 */
@SuppressLint("SetTextI18n")
@HiltAndroidApp
class DortaVioApp : DortaVioAppBase(), DefaultLifecycleObserver {

    companion object {
        /**
         * Channel id created in onCreate; a notification posted with any other id does not go to
         * this channel.
         */
        private const val CHANNEL_1_ID = "channel1"

        /**
         * Set in onCreate; reading it before then throws because it is lateinit.
         */
        lateinit var appContext: DortaVioApp
    }

    @Inject
    lateinit var activityListenerHelper: ActivityListenerHelper

    @Inject
    lateinit var appPrefs: SharedPreferences

    @Inject
    lateinit var userAuthSession: UserAuthSession

    @Inject
    lateinit var vehicleDashCameraDao: VehicleDao

    @Inject
    lateinit var appPrefsDao: AppPrefsDao

    @Inject
    lateinit var vehicleListHandler: VehicleListHandler

    @Inject
    lateinit var refreshAllEmergencyInfoUseCase: RefreshAllEmergencyInfoUseCase

    @Inject
    lateinit var incidentManager: IncidentManager

    @Inject
    lateinit var appBackgroundStateHolder: AppBackgroundStateHolder

    @Inject
    lateinit var remoteConfigHolder: RemoteConfigHolder

    @Inject
    lateinit var configRepo: ConfigRepo

    @Inject
    lateinit var locationHolder: LocationHolder

    @Inject
    lateinit var alertsEnabledRepository: AlertsEnabledRepository

    /**
     * This runs before onCreate and before Hilt injection, so LocaleManager is built directly
     * here. The wrapped context makes this application's resources resolve with the locale that
     * updateLocaleConfig chose.
     */
    override fun attachBaseContext(base: Context) {
        val localeManager = LocaleManager()
        super.attachBaseContext(localeManager.updateLocaleConfig(base))
    }

    override fun onCreate() {
        // Hilt fills the @Inject fields during this call, so none of them may be read above it.
        super<DortaVioAppBase>.onCreate()
        codeCacheDir.setReadOnly()
        appContext = this
        ResourceIds.setResources(resources)
        BtResources.resources = resources
        DebugLogging.init(this)
        // ClearLocalDataLambda, LoadAppPrefsLambda and SaveVehiclesLambda reach the DAOs only
        // through these fields. Until they are set, their ?. calls quietly do nothing.
        AppSession.userAuthSession = userAuthSession
        AppSession.vehicleDashCameraDao = vehicleDashCameraDao
        AppSession.appPrefsDao = appPrefsDao
        AppSession.pref = appPrefs
        AppSession.prefLanguageChange = getSharedPreferences(
            AppConstants.getLanguageSelectionPreName(),
            MODE_PRIVATE,
        )
        AppPref.pref = appPrefs
        AppPref.prefLanguageChange = AppSession.prefLanguageChange
        vehicleListHandler.refreshVehicles()

        // The environment defaults to "LIVE". It is replaced by the stored "custom_environment"
        // string only when InstallerChecker reports a package-installer install. Example: for a
        // store install, or when the key is missing, "LIVE" stays.
        val isBuildUserSelect = InstallerChecker.isInstalledByPackageInstaller(context = this)
        var initialEnvironment = "LIVE"

        if (isBuildUserSelect) {
            initialEnvironment = AppSession.pref?.getString("custom_environment", null)
                ?: initialEnvironment
        }

        configRepo.setEnv(initialEnvironment)
        configRepo.putAppVersion("4.12.0.0")
        configRepo.putAlertsAvailableState()

        // This cast throws ClassCastException if the injected RemoteConfigHolder is not a
        // RemoteConfigSettings.
        val remoteConfigSettings = remoteConfigHolder as RemoteConfigSettings

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Fetches made within 60 seconds of the last successful one are served from the cache
        // instead of the network.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)

        // fetchAndActivate finishes asynchronously, so remote values arrive after onCreate has
        // returned. The listener passes them to remoteConfigSettings.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(
            RemoteConfigCompleteListener(
                updater = remoteConfigSettings,
                remoteConfig = firebaseRemoteConfig,
                0,
            ),
        )
        // After the first fetch, this listener pushes later server-side changes to the same
        // remoteConfigSettings.
        firebaseRemoteConfig.addOnConfigUpdateListener(
            RemoteConfigUpdateListener(
                remoteConfig = firebaseRemoteConfig,
                updater = remoteConfigSettings,
            ),
        )

        // Unregistered in onTerminate.
        registerActivityLifecycleCallbacks(activityListenerHelper)
        ProcessLifecycleOwner.get().lifecycle.addObserver(AlertsLifecycleObserver(this))

        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Creating a channel that already exists does not change its importance, so this call is
        // safe on every start.
        val channel1 = NotificationChannel(
            CHANNEL_1_ID,
            "Channel 1",
            NotificationManager.IMPORTANCE_HIGH,
        )
        channel1.description = "This is channel 1"
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel1)

        // Location tracking starts only if fine location was granted by the time the process
        // starts. A grant made later is not picked up here.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationHolder.init()
        }
        incidentManager.registerBluetoothCallbacks()

        AuthenticationActivityHolder.setAuthenticationOutputInterface(DortaVioAppCallbacks(app = this))

        // If AppSession.pref is null or the key is missing, the check comes out true, so
        // collection turns on unless false was stored. This code never turns collection off.
        if (AppSession.pref?.getBoolean("is_analytics_enable", true) != false) {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        // The process lifecycle calls this when the first activity becomes visible.
        appBackgroundStateHolder.isAppInBackground = false
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        // The process lifecycle calls this some time after the last activity stops, not the moment
        // a single activity stops.
        appBackgroundStateHolder.isAppInBackground = true
    }

    /**
     * Android does not call onTerminate on real devices, so this unregister normally never runs.
     */
    override fun onTerminate() {
        super.onTerminate()
        unregisterActivityLifecycleCallbacks(activityListenerHelper)
    }
}
