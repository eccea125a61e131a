/*
 * Builds the objects behind the singleton dependency-injection component, one kind of object per
 * integer id. A ComponentProvider is created with the component and an id. get() splits that id
 * into hundreds, sends 100..164 to the when inside get() and 0..99 to createBelowHundred(), and
 * throws AssertionError carrying the id for anything else. Branches fetch what they need from the
 * component's other provider fields or helper methods, so one request can recursively build a long
 * chain, for example BtManager pulling in the aid holder, the cipher and the radar repository.
 * This class keeps no cache of its own; whether a built object is reused depends on how the
 * component wraps each provider.
 */
package com.gardatec.dortavio

import com.gardatec.alerts.data.repository.AlertsDBLocalRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsRepositoryImpl
import dortavio.feature.authentication.data.repository.AuthenticationRepositoryImpl
import com.dortavio.customLogging.data.repository.CustomLoggingRepositoryImpl
import com.gardatec.dortavio.utility.device.DeviceInfoRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DeviceRepositoryImpl
import dortavio.core.analytics.firebase.FirebaseLoggerImpl
import com.gardatec.dortavio.onboarding.data.repository.FreshdeskRepositoryImpl
import com.dortavio.customLogging.data.repository.LocationLoggingConsentProviderImpl
import dortavio.core.analytics.lockback.LockBackLoggerImpl
import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import com.gardatec.maps.data.repository.MapBoxSearchRepositoryImpl
import com.gardatec.dortavio.map.data.repository.MapsBluetoothRepositoryImpl
import com.gardatec.dortavio.nps.NPSCacheDataSource
import dortavio.core.common.intro.IntroManager
import com.gardatec.dortavio.nps.NPSRepositoryImpl
import com.gardatec.dortavio.notifications.data.NotificationRepositoryImpl
import com.gardatec.dortavio.appSettings.data.repository.SettingsRepositoryImpl
import com.gardatec.data.repository.SubscriptionRepositoryImpl
import com.gardatec.subscriptions.data.repository.SubscriptionsNotificationsRepositoryImpl
import androidx.core.os.ConfigurationCompat
import androidx.preference.PreferenceManager

import com.gardatec.dortavio.Helper.ActivityListenerHelper
import com.gardatec.alerts.data.remote.AlertsApi
import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.auth.UserAuthSession
import dortavio.feature.authentication.data.remote.AuthenticationApi
import app.awards.NewAwardsHolder
import app.camera.CameraFileState
import dortavio.feature.challenges.remote.ChallengesApi
import com.amazonaws.kinesisvideo.api.DeviceStreamApi
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsEnabledRepositoryImpl
import com.gardatec.domain.BillingManager
import com.gardatec.gallery.data.tcp.ServerConfig
import com.gardatec.gallery.data.tcp.TcpGalleryRepository
import com.gardatec.maps.data.datasource.NavigationLocationSource
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.repository.MapboxLocationRepositoryImpl
import com.gardatec.maps.domain.usecase.GetInrixSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.GetMapBoxSpeedLimitUseCase
import com.gardatec.maps.domain.usecase.TBTNavigationUseCase
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NotificationHelper
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.StreetNameProvider
import com.gardatec.dortavio.auto.AutoSessionController
import com.gardatec.dortavio.auto.ForegroundServiceLauncher
import com.gardatec.dortavio.bluetooth.ConnectedDeviceNames
import com.gardatec.dortavio.bluetooth.IncidentManager
import com.gardatec.dortavio.bluetooth.usecase.FirmwareCheckManager
import com.gardatec.dortavio.bluetooth.usecase.SpeedLimitSender
import com.gardatec.dortavio.map.data.repository.MapsSubscriptionManagerImpl
import com.gardatec.dortavio.quiz.data.repository.QuizRepositoryImpl
import com.gardatec.dortavio.tomtomlocation.domain.repository.TomTomLocationRepositoryImpl
import com.gardatec.dortavio.tomtomlocation.domain.usecase.TripLocationTracker
import com.gardatec.dortavio.utility.AidHolderImpl
import com.gardatec.dortavio.utility.AndroidVersionProvider
import com.gardatec.dortavio.utility.RemoteConfigSettings
import com.gardatec.dortavio.utility.SessionLogoutManager
import com.gardatec.dortavio.utility.SpeedLimitChecker
import com.gardatec.dortavio.utility.api.ApiServicesFactory
import com.gardatec.dortavio.utility.api.devices.DevicesApi
import com.gardatec.dortavio.utility.api.splash.SplashScreenApi
import com.gardatec.dortavio.utility.api.splash.SplashRepositoryImpl
import com.gardatec.dortavio.utility.api.use_case.GetAllVehiclesCamsUseCase
import com.gardatec.dortavio.utility.api.vehicles.VehicleApi
import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.gallery.CameraGalleryRepository
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import com.gardatec.dortavio.viewmodel.ota.OtaRepositoryImpl
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import dortavio.core.common.ApplicationScope
import dortavio.feature.authentication.data.local.cipher.Cipher
import app.location.CustomLocationHolder
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi
import com.gardatec.dortavio.di.AppModule
import com.gardatec.dortavio.di.RepositoryModule
import com.gardatec.dortavio.di.UseCaseModule
import app.network.DatabaseProvider
import app.network.NetworkModule
import dortavio.feature.emergency.data.remote.EmergencyApi
import app.network3.UploadApi
import app.network.response.FirmwareUpdateDeserializer
import app.network.response.FirmwareUpdateResponseDetector
import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi
import app.state3.MobileAppEvents
import dortavio.core.common.utils.RewardsManager
import net.garrozo.EnvConfigInterceptor
import mapsdi.CustomLocationProviderFactory
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import com.gardatec.maps.data.di.MapBoxModule
import com.gardatec.maps.data.di.MapsModule
import app.network2.RetrofitFactory
import app.notification.NotificationViewStateHolder
import app.network.quiz.OnboardingQuizApi
import dortavio.core.bt.model.callback.RadarEventsListener
import com.gardatec.dortavio.radarAlerts.RadarAlertsRepositoryImpl
import app.resources7.DrawableIds
import dortavio.core.bt.BtManager
import dortavio.core.common.auth.component.AuthUserComponentManager
import dortavio.core.common.shortcut.ShortcutStateHolder
import dortavio.core.location.data.GeocoderDataSource
import dortavio.core.location.data.LocationRepositoryImpl
import dortavio.core.ui.utils.LocaleManagerImpl
import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.data.usecase.CountPlacedAlertUseCase
import dortavio.feature.challenges.data.usecase.CountVoteUseCase
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.usecase.RefreshAllEmergencyInfoUseCase
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.data.api.SubscriptionApi
import com.gardatec.subscriptions.data.remote.SubscriptionApi as SubscriptionsApi
import app.network.api.LocationBatchApi
import dortavio.core.ui.di.AndroidComponentsModule
import zones.ZoneTracker

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import dagger.internal.Provider

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

import com.google.android.play.core.review.ReviewManagerFactory
import com.google.common.collect.ImmutableSet
import com.google.gson.GsonBuilder
import com.mapbox.maps.extension.androidauto.MapboxCarMap
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.options.LocationOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.tripdata.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.tripdata.progress.model.DistanceRemainingFormatter
import com.mapbox.navigation.tripdata.progress.model.EstimatedTimeOfArrivalFormatter
import com.mapbox.navigation.tripdata.progress.model.TimeRemainingFormatter
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.androidauto.map.MapboxCarMapLoader
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineColorResources
import com.mapbox.navigation.voice.options.VoiceInstructionsPlayerOptions
import com.mapbox.search.ApiType
import com.mapbox.search.SearchEngine
import com.mapbox.search.SearchEngineSettings
import com.mapbox.search.ServiceProvider
import com.mapbox.search.discover.Discover

/**
 * One instance exists per id, and the component passes itself in so each branch can reach sibling
 * provider fields such as userAuthSessionProvider. The id is a val fixed at construction, so a
 * given ComponentProvider always runs the same branch. Which object that branch builds is set
 * entirely by the id table below, so renumbering a branch changes what every holder of that id
 * receives.
 */
class ComponentProvider(
    private val singletonComponentImpl: SingletonComponentImpl,
    private val id: Int
) : Provider<Any> {
    // Ids 0..99 are built by createBelowHundred(), ids 100..199 here.
    override fun get(): Any {
        val id = this.id
        // Kotlin Int division truncates toward zero, so 0..99 and also -1..-99 give 0, 100..199
        // give 1, and -150 gives -1. Worked: id 141 gives 1 and goes to the when below; id 42
        // gives 0 and goes to createBelowHundred(); id 250 gives 2 and reaches the AssertionError
        // after the when.
        val hundreds = id / 100
        // Band 0 skips this block and falls through to createBelowHundred() at the bottom. Every
        // non-zero band is either handled by the nested check for band 1 or rejected.
        if (hundreds != 0) {
            if (hundreds == 1) {
                // The when is an expression returned directly, so the last expression of each
                // branch is the provided object. Branches stop at 164, so ids 165..199 reach the
                // else and throw AssertionError with the id.
                return when (id) {
                    // EmergencyApi is created twice from different Retrofit instances: here from
                    // the admin Retrofit, and at 101 from the API Retrofit. Going by the provider
                    // names, EmergencyRepositoryImpl (99) takes both, so the same interface
                    // methods can go to two backends. Swapping these two providers would change
                    // which base URL each call uses.
                    100 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl.provideAdminRetrofitProvider.get()
                                .create<EmergencyApi>(EmergencyApi::class.java)
                        )

                    101 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl.provideApiRetrofitProvider.get()
                                .create<EmergencyApi>(EmergencyApi::class.java)
                        )

                    // NotificationViewStateHolder here and NotificationIntentCreatorHolder at 200
                    // take no arguments. checkNotNullFromProvides throws NullPointerException only
                    // for a null value, which a Kotlin constructor call cannot return, so for
                    // these it just passes the object through.
                    102 ->
                        Preconditions.checkNotNullFromProvides(NotificationViewStateHolder())

                    103 ->
                        Preconditions.checkNotNullFromProvides(NotificationIntentCreatorHolder())

                    104 -> {
                        SingletonComponentImpl.getCoreModule(singletonComponentImpl)
                        Preconditions.checkNotNullFromProvides(RewardsManager())
                    }

                    // MapDataHolder gets the application Context and the map preferences, which by
                    // its provider name is the "map_prefs" file built at 106. The traffic mode
                    // holder at 149 is built over the same preferences provider, so both work on
                    // one preferences file.
                    105 ->
                        Preconditions.checkNotNullFromProvides(
                            MapDataHolder(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                ),
                                singletonComponentImpl.provideMapPreferencesProvider.get()
                            )
                        )

                    // getSharedPreferences returns one shared instance per file name within the
                    // process, so repeated calls hand back the same object for this name. Mode 0
                    // is Context.MODE_PRIVATE, which limits the file to this app.
                    106 ->
                        Preconditions.checkNotNullFromProvides(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                SingletonComponentImpl.getApplication(
                                    singletonComponentImpl
                                )
                            ).getSharedPreferences("map_prefs", 0)
                        )

                    // BillingManager takes the config repository (6), the aid holder (44), the
                    // application scope (4), the bound subscription repository (108) and the maps
                    // subscription manager (5). Kotlin evaluates the arguments left to right
                    // before calling the constructor, so each of those providers runs first, in
                    // this order, and any of them failing stops BillingManager from being built.
                    107 ->
                        Preconditions.checkNotNullFromProvides(
                            BillingManager(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                ),
                                singletonComponentImpl.provideConfigRepoProvider.get(),
                                singletonComponentImpl.provideAidHolderProvider.get(),
                                singletonComponentImpl.applicationScopeProvider.get(),
                                singletonComponentImpl.bindSubscriptionRepositoryProvider.get(),
                                singletonComponentImpl.provideMapsSubscriptionManagerProvider.get()
                            )
                        )

                    // Like 120, 126, 128, 130 and 146, this repository takes the auth session, one
                    // Retrofit API and the logout handler, in that order. 137 takes the same three
                    // with the API first and 153 adds a DAO, so argument order has to be checked
                    // against each constructor rather than copied from a neighbour.
                    108 ->
                        SubscriptionRepositoryImpl(
                            singletonComponentImpl
                                .provideSubscriptionApiProvider.get(),
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    // This SubscriptionApi comes from com.gardatec.data.api. 138 creates a
                    // different interface from com.gardatec.subscriptions.data.remote, imported
                    // under the alias SubscriptionsApi. Both have the simple name SubscriptionApi,
                    // so dropping the alias would make the two imports clash.
                    109 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<SubscriptionApi>(SubscriptionApi::class.java)
                        )

                    // Route line options use the default color resources and a transparent
                    // drawable as the origin waypoint icon, so no marker shows at the route start.
                    // routeLineBelowLayerId places the route layers under the layer with the given
                    // id, so whatever is drawn on that layer stays above the route.
                    110 ->
                        Preconditions.checkNotNullFromProvides(
                            MapboxRouteLineViewOptions.Builder(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                )
                            )
                                .routeLineColorResources(RouteLineColorResources.Builder().build())
                                .routeLineBelowLayerId("annotation-layer-id-other")
                                .originWaypointIcon(DrawableIds.transparent)
                                .build()
                        )

                    // NotificationHelper takes the intent-creator holder (103), the app background
                    // state holder (93), the preferences helper (63), common data (7) and the
                    // distance formatter. The Context it gets is the application Context from the
                    // component, not an Activity.
                    111 ->
                        Preconditions.checkNotNullFromProvides(
                            NotificationHelper(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                ),
                                singletonComponentImpl.provideNotificationIntentCreatorHolderProvider.get(),
                                singletonComponentImpl.provideAppBackgroundStateHolderProvider.get(),
                                singletonComponentImpl.providePreferencesHelperProvider.get(),
                                singletonComponentImpl.provideCommonDataProvider.get(),
                                singletonComponentImpl.provideMapboxDistanceFormatterProvider.get()
                            )
                        )

                    // The Mapbox NavigationLocationProvider takes no arguments. 142 combines it
                    // with the navigation instance (14) in NavigationLocationSource.
                    112 ->
                        Preconditions.checkNotNullFromProvides(NavigationLocationProvider())

                    // The shortcut state holder depends only on the maps subscription manager (5),
                    // so building it also builds that manager with its config repository and
                    // "subscription_prefs" file.
                    113 ->
                        Preconditions.checkNotNullFromProvides(
                            ShortcutStateHolder(singletonComponentImpl.provideMapsSubscriptionManagerProvider.get())
                        )

                    // ReviewManagerFactory.create builds the Play in-app review manager from the
                    // application Context.
                    114 ->
                        Preconditions.checkNotNullFromProvides(
                            ReviewManagerFactory.create(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                )
                            )
                        )

                    // This is a separate preferences file from "map_prefs", "challenges_prefs" and
                    // "dortavio". Its name is the storage key.
                    115 ->
                        Preconditions.checkNotNullFromProvides(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                SingletonComponentImpl.getApplication(
                                    singletonComponentImpl
                                )
                            ).getSharedPreferences("ota_prefs", 0)
                        )

                    // The device settings holder combines the BLE settings source (117), the radar
                    // settings source (118), the custom logging repository (65), the phone info
                    // holder and the vehicle list handler (41). Custom logging is fetched with
                    // get() here, so building this holder also builds that repository and its own
                    // dependencies: the alerts repository, aid holder, remote config, splash
                    // repository and location repository.
                    116 ->
                        Preconditions.checkNotNullFromProvides(
                            RepositoryModule.provideDeviceSettingsHolder(
                                singletonComponentImpl.provideBLESettingsSourceProvider.get(),
                                singletonComponentImpl.provideRadarSettingsSourceProvider.get(),
                                singletonComponentImpl.bindCustomLoggingLocalRepositoryProvider.get(),
                                singletonComponentImpl.providePhoneInfoHolderProvider.get(),
                                singletonComponentImpl.provideVehicleListHandlerProvider.get()
                            )
                        )

                    // The BLE settings source needs the application Context, while the radar
                    // settings source at 343 takes no arguments.
                    117 ->
                        Preconditions.checkNotNullFromProvides(
                            AppModule.provideBLESettingsSource(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                )
                            )
                        )

                    118 ->
                        Preconditions.checkNotNullFromProvides(
                            AppModule.provideRadarSettingsSource()
                        )

                    119 ->
                        Preconditions.checkNotNullFromProvides(
                            AndroidVersionProvider()
                        )

                    // SettingsRepositoryImpl is built from the auth session, the admin AppConfigApi
                    // (121) and the logout handler, in that argument order.
                    120 ->
                        SettingsRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideAppConfigApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    // AppConfigApi is created on the admin Retrofit. The admin Retrofit also backs
                    // 87, 98, 100, 109, 121, 125, 127, 129, 131, 138, 147 and 152, so a change to
                    // that Retrofit's client or base URL moves all of these APIs together.
                    121 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<AppConfigApi>(AppConfigApi::class.java)
                        )

                    // The mail matcher comes from AndroidComponentsModule with no arguments. Its
                    // counterpart at 443 is providePhoneMather.
                    122 ->
                        Preconditions.checkNotNullFromProvides(
                            AndroidComponentsModule.provideMailMatcher()
                        )

                    // ChallengesRepositoryImpl takes its preferences (the "challenges_prefs" file
                    // at 124), the logout handler, the challenges API (125), the auth session and
                    // the remote config holder. CountPlacedAlertUseCase and CountVoteUseCase in
                    // 143 are both built over this repository.
                    123 ->
                        Preconditions.checkNotNullFromProvides(
                            ChallengesRepositoryImpl(
                                singletonComponentImpl.provideChallengesPreferencesProvider.get(),
                                singletonComponentImpl.provideLogoutHandlerProvider.get(),
                                singletonComponentImpl.provideChallengesApiProvider.get(),
                                singletonComponentImpl.userAuthSessionProvider.get(),
                                singletonComponentImpl.provideRemoteConfigHolderProvider.get()
                            )
                        )

                    // The "challenges_prefs" file, opened in private mode. getSharedPreferences
                    // gives the same instance on each call for this name.
                    124 ->
                        Preconditions.checkNotNullFromProvides(
                            ApplicationContextModule_ProvideContextFactory.provideContext(
                                SingletonComponentImpl.getApplication(
                                    singletonComponentImpl
                                )
                            ).getSharedPreferences("challenges_prefs", 0)
                        )

                    125 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<ChallengesApi>(ChallengesApi::class.java)
                        )

                    // The splash repository follows the session, API, logout handler order. Its
                    // API is the SplashScreenApi created at 408 on the admin Retrofit.
                    126 ->
                        SplashRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideSplashApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    127 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<SplashScreenApi>(SplashScreenApi::class.java)
                        )

                    // The devices repository reaches the DevicesApi from 129. FirmwareCheckManager
                    // (136) receives it through bindDevicesRepositoryProvider.
                    128 ->
                        DeviceRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideDeviceApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    129 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<DevicesApi>(DevicesApi::class.java)
                        )

                    // The vehicles repository uses the VehicleApi from 131. Like the other
                    // admin-Retrofit repositories, it gets the logout handler as its last
                    // argument.
                    130 ->
                        VehicleRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideVehicleApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    131 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<VehicleApi>(VehicleApi::class.java)
                        )

                    132 ->
                        Preconditions.checkNotNullFromProvides(
                            AndroidComponentsModule.providePhoneMather()
                        )

                    // CameraFileState has no dependencies. Each call returns a fresh holder
                    // unless the component caches it.
                    133 ->
                        CameraFileState()

                    // The user icon helper is built by AppModule from the preferences helper (63),
                    // the same helper that MainViewModeStore, AudioModeManager and the trip
                    // tracker at 145 read from.
                    134 ->
                        Preconditions.checkNotNullFromProvides(
                            AppModule.provideUserIconHelper(singletonComponentImpl.providePreferencesHelperProvider.get())
                        )

                    // SpeedLimitSender takes the BT manager (43), the LocationHolder (2) and the
                    // application scope (4). Building it therefore builds BtManager with its aid
                    // holder, radar listener, over-speed holder and alerts-enabled repository.
                    135 ->
                        SpeedLimitSender(
                            singletonComponentImpl.provideBtManagerProvider.get(),
                            singletonComponentImpl.provideLocationHolderProvider.get(),
                            singletonComponentImpl.applicationScopeProvider.get()
                        )

                    // FirmwareCheckManager takes the BT manager, the vehicle list handler, the
                    // bound devices repository (128), the application scope and ApiServicesFactory
                    // (54). Through 54 it reaches three UploadApi instances with different
                    // Retrofit setups.
                    136 ->
                        Preconditions.checkNotNullFromProvides(
                            FirmwareCheckManager(
                                singletonComponentImpl.provideBtManagerProvider.get(),
                                singletonComponentImpl.provideVehicleListHandlerProvider.get(),
                                singletonComponentImpl.bindDevicesRepositoryProvider.get(),
                                singletonComponentImpl.applicationScopeProvider.get(),
                                singletonComponentImpl.provideApiServicesFactoryProvider.get()
                            )
                        )

                    // Unlike 108, this repository takes the API first and the auth session second.
                    // Its API is the aliased SubscriptionsApi from 138, not the SubscriptionApi
                    // from 109.
                    137 ->
                        SubscriptionsNotificationsRepositoryImpl(
                            singletonComponentImpl.provideSubscriptionsApiProvider.get(),
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    138 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<SubscriptionsApi>(SubscriptionsApi::class.java)
                        )

                    // The navigation repository takes the MapboxNavigation from 14, the maneuver
                    // API from 17 and the locale manager from 13. 141 wraps this repository,
                    // fetched through bindMapBoxNavigationRepositoryProvider, inside
                    // TBTNavigationUseCase.
                    139 ->
                        MapBoxNavigationRepository(
                            singletonComponentImpl.provideMapboxNavigationProvider.get(),
                            singletonComponentImpl.provideMapboxManeuverApiProvider.get(),
                            singletonComponentImpl.bindLocaleManagerProvider.get()
                        )

                    140 ->
                        Preconditions.checkNotNullFromProvides(
                            NewAwardsHolder()
                        )

                    // Locals are fetched in a fixed order and then passed by position, so the
                    // constructor's 23 parameters must line up with the argument list below. Five
                    // helpers are created inline rather than taken from the component: the two
                    // speed-limit use cases, TBTNavigationUseCase, and the send and cancel
                    // maneuver use cases. Each run of this branch therefore builds fresh copies of
                    // those five.
                    141 -> {
                        val locationHolder = singletonComponentImpl.provideLocationHolderProvider.get()
                        val navigation = singletonComponentImpl.provideMapboxNavigationProvider.get()
                        val navigationStateHolder = singletonComponentImpl.provideNavigationStateHolderProvider.get()
                        val customLocationProviderHolder = singletonComponentImpl.customLocationProviderHolderProvider.get()
                        val mapboxLocationRepository = singletonComponentImpl.bindMapBoxLocationRepositoryProvider.get()
                        val alertsManager = singletonComponentImpl.provideAlertsManagerProvider.get()
                        // This is a second get() on the provider already used at 504. Whether it
                        // returns the same MapboxNavigation object depends on how the component
                        // scopes that provider. The speed-limit use case combines it with a speed
                        // info API from MapBoxModule and the distance formatter options (20).
                        val speedLimitNavigation = singletonComponentImpl.provideMapboxNavigationProvider.get()
                        val mapBoxSpeedLimitUseCase = Preconditions.checkNotNullFromProvides(
                            GetMapBoxSpeedLimitUseCase(speedLimitNavigation, MapBoxModule.provideMapboxSpeedInfoApi(),
                                singletonComponentImpl.provideDistanceFormatterOptionsProvider.get())
                        )
                        val overSpeedHolder = singletonComponentImpl.provideOverSpeedHolderProvider.get()
                        val sendLocationUseCase = singletonComponentImpl.provideSendLocationToTomTomUseCaseProvider.get()
                        val audioPlayer = singletonComponentImpl.provideDSAudioPlayerProvider.get()
                        val alertsRepository = singletonComponentImpl.bindAlertsRepositoryProvider.get()
                        // This speed-limit use case reads from the bound alerts repository (67)
                        // instead of Mapbox. The controller receives both speed-limit sources side
                        // by side.
                        val inrixSpeedLimitUseCase = Preconditions.checkNotNullFromProvides(
                            GetInrixSpeedLimitUseCase(alertsRepository)
                        )
                        val mapDataHolder = singletonComponentImpl.provideMapDataHolderProvider.get()
                        val audioModeHolder = singletonComponentImpl.provideAudioModeHolderProvider.get()
                        val localeManager = singletonComponentImpl.bindLocaleManagerProvider.get()
                        val remoteConfigHolder = singletonComponentImpl.provideRemoteConfigHolderProvider.get()
                        val simulateDrivingTrigger = singletonComponentImpl.provideSimulateDrivingTriggerProvider.get()
                        val alertsEnabledRepository = singletonComponentImpl.bindAlertsEnabledRepositoryProvider.get()
                        val navigationRepository = singletonComponentImpl.bindMapBoxNavigationRepositoryProvider.get()
                        // This and navigationProgressStateHolder at 539 come from the same
                        // provider (23 builds NavigationProgressStateHolder). One goes into
                        // TBTNavigationUseCase and the other straight into the controller, so both
                        // see one state only if that provider returns a single instance.
                        val tbtProgressStateHolder = singletonComponentImpl.provideNavigationProgressStateHolderProvider.get()
                        val appBackgroundStateHolder = singletonComponentImpl.provideAppBackgroundStateHolderProvider.get()
                        val commonData = singletonComponentImpl.provideCommonDataProvider.get()
                        val tbtNavigationUseCase = Preconditions.checkNotNullFromProvides(
                            TBTNavigationUseCase(
                                navigationRepository,
                                tbtProgressStateHolder,
                                appBackgroundStateHolder,
                                commonData
                            )
                        )
                        val navigationProgressStateHolder = singletonComponentImpl.provideNavigationProgressStateHolderProvider.get()
                        // The speech API comes from a component method, not a provider field, so
                        // no Provider indirection happens here.
                        val speechApi = singletonComponentImpl.getMapboxSpeechApi()
                        val mapsBluetoothRepository = singletonComponentImpl.bindMapsBluetoothRepositoryProvider.get()
                        val sendBtManager = singletonComponentImpl.provideBtManagerProvider.get()
                        // The send use case takes the maps Bluetooth repository (148) and a BT
                        // manager, while the cancel use case at 547 takes only a BT manager. Each
                        // gets its own get() on provideBtManagerProvider.
                        val sendTBTManeuverUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideSendTbtManeuverUseCase(mapsBluetoothRepository, sendBtManager)
                        )
                        val cancelBtManager = singletonComponentImpl.provideBtManagerProvider.get()
                        val cancelTBTManeuverUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideCancelTbtManeuverUseCase(cancelBtManager)
                        )
                        val mapNotificationManager = singletonComponentImpl.provideMapNotificationManagerProvider.get()
                        Preconditions.checkNotNullFromProvides(
                            NavigationController(
                                locationHolder,
                                navigation,
                                navigationStateHolder,
                                customLocationProviderHolder,
                                mapboxLocationRepository,
                                alertsManager,
                                mapBoxSpeedLimitUseCase,
                                overSpeedHolder,
                                sendLocationUseCase,
                                audioPlayer,
                                inrixSpeedLimitUseCase,
                                mapDataHolder,
                                audioModeHolder,
                                localeManager,
                                remoteConfigHolder,
                                simulateDrivingTrigger,
                                alertsEnabledRepository,
                                tbtNavigationUseCase,
                                navigationProgressStateHolder,
                                speechApi,
                                sendTBTManeuverUseCase,
                                cancelTBTManeuverUseCase,
                                mapNotificationManager
                            )
                        )
                    }

                    // Wraps the Mapbox NavigationLocationProvider (112) and the navigation
                    // instance (14) in NavigationLocationSource before building the repository.
                    // This makes the location repository depend on the navigation object being
                    // built.
                    142 -> {
                        val navigationLocationProvider = singletonComponentImpl.provideNavigationLocationProvider.get()
                        val mapboxNavigation = singletonComponentImpl.provideMapboxNavigationProvider.get()
                        val locationDataSource = Preconditions.checkNotNullFromProvides(
                            NavigationLocationSource(navigationLocationProvider, mapboxNavigation)
                        )
                        // LocationRepositoryImpl at 3 reads from getLocationDataSource(), but this
                        // repository reads positions from the Mapbox navigation pipeline. Both
                        // wrap a new GeocoderDataSource over getGeocoder() each time they are
                        // built.
                        MapboxLocationRepositoryImpl(
                            locationDataSource,
                            GeocoderDataSource(
                                singletonComponentImpl.getGeocoder()
                            )
                        )
                    }

                    // RadarAlertsManager takes 26 arguments by position, in the order of the list
                    // below. Seven of them are created inline on every run: StreetNameProvider,
                    // the two counting use cases, and the display, clear, lock and unlock alert
                    // use cases. Adding a dependency means adding a local and an argument at the
                    // same position.
                    143 -> {
                        val mapsSubscriptionManager = singletonComponentImpl.provideMapsSubscriptionManagerProvider.get()
                        val locationHolder = singletonComponentImpl.provideLocationHolderProvider.get()
                        val customLogging = singletonComponentImpl.bindCustomLoggingLocalRepositoryProvider.get()
                        val authHandler = singletonComponentImpl.provideLogoutHandlerProvider.get()
                        val mapDataHolder = singletonComponentImpl.provideMapDataHolderProvider.get()
                        val alertsRepository = singletonComponentImpl.bindAlertsRepositoryProvider.get()
                        val prefsHelper = singletonComponentImpl.providePreferencesHelperProvider.get()
                        val remoteConfigHolder = singletonComponentImpl.provideRemoteConfigHolderProvider.get()
                        val zonesManager = singletonComponentImpl.provideZonesManagerProvider.get()
                        val alertsEnabledRepository = singletonComponentImpl.bindAlertsEnabledRepositoryProvider.get()
                        val btManager = singletonComponentImpl.provideBtManagerProvider.get()
                        val sendLocationUseCase = singletonComponentImpl.provideSendLocationToTomTomUseCaseProvider.get()
                        // The radar repository comes from bindAlertsRadarRepositoryProvider, the
                        // same binding that 46 casts to RadarEventsListener for BtManager. If the
                        // component hands out one instance, the manager and the Bluetooth layer
                        // share that object.
                        val radarAlertsRepository = singletonComponentImpl.bindAlertsRadarRepositoryProvider.get()
                        val radarAlertsLocalRepository = singletonComponentImpl.bindAlertsLocalRepositoryProvider.get()
                        // StreetNameProvider is built fresh per run over the component's geocoder,
                        // the same geocoder that 3 and 142 wrap in GeocoderDataSource.
                        val streetNameProvider = StreetNameProvider(singletonComponentImpl.getGeocoder())
                        val countPlacedAlertUseCase = CountPlacedAlertUseCase(
                            singletonComponentImpl.provideChallengesRepositoryProvider.get()
                        )
                        val audioPlayer = singletonComponentImpl.provideDSAudioPlayerProvider.get()
                        val commonData = singletonComponentImpl.provideCommonDataProvider.get()
                        val appBackgroundStateHolder = singletonComponentImpl.provideAppBackgroundStateHolderProvider.get()
                        val audioModeHolder = singletonComponentImpl.provideAudioModeHolderProvider.get()
                        val localeManager = singletonComponentImpl.bindLocaleManagerProvider.get()
                        // The four alert use cases each make their own
                        // provideBtManagerProvider.get() call, and btManager at 605 is a fifth.
                        // They share a single BtManager only if the component scopes that
                        // provider.
                        val displayAlertUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideDisplayAlertUseCase(singletonComponentImpl.provideBtManagerProvider.get())
                        )
                        val clearAlertUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideClearAlertUseCaseImpl(singletonComponentImpl.provideBtManagerProvider.get())
                        )
                        val countVoteUseCase = CountVoteUseCase(
                            singletonComponentImpl.provideChallengesRepositoryProvider.get()
                        )
                        val lockAlertUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideLockAlertUseCase(singletonComponentImpl.provideBtManagerProvider.get())
                        )
                        val unlockAlertUseCase = Preconditions.checkNotNullFromProvides(
                            UseCaseModule.provideUnlockAlertUseCase(singletonComponentImpl.provideBtManagerProvider.get())
                        )
                        Preconditions.checkNotNullFromProvides(
                            RadarAlertsManager(
                                mapsSubscriptionManager,
                                locationHolder,
                                customLogging,
                                authHandler,
                                mapDataHolder,
                                alertsRepository,
                                prefsHelper,
                                remoteConfigHolder,
                                zonesManager,
                                alertsEnabledRepository,
                                btManager,
                                sendLocationUseCase,
                                radarAlertsRepository,
                                radarAlertsLocalRepository,
                                streetNameProvider,
                                countPlacedAlertUseCase,
                                audioPlayer,
                                commonData,
                                appBackgroundStateHolder,
                                audioModeHolder,
                                localeManager,
                                displayAlertUseCase,
                                clearAlertUseCase,
                                countVoteUseCase,
                                lockAlertUseCase,
                                unlockAlertUseCase
                            )
                        )
                    }

                    // ZoneTracker takes no arguments.
                    144 ->
                        Preconditions.checkNotNullFromProvides(
                            ZoneTracker()
                        )

                    // The trip tracker takes the preferences helper (63), the remote config holder
                    // and the location repository bound through
                    // bindTomTomLocationRepositoryProvider, which 146 builds.
                    145 ->
                        Preconditions.checkNotNullFromProvides(
                            TripLocationTracker(
                                singletonComponentImpl
                                    .providePreferencesHelperProvider.get(),
                                singletonComponentImpl.provideRemoteConfigHolderProvider.get(),
                                singletonComponentImpl.bindTomTomLocationRepositoryProvider.get()
                            )
                        )

                    // The location repository keeps the session, API, logout handler order. Its
                    // API comes from provideTomTomLocationApiProvider.
                    146 ->
                        TomTomLocationRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideTomTomLocationApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    // LocationBatchApi is created on the admin Retrofit like the other admin APIs
                    // listed at 362.
                    147 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<LocationBatchApi>(LocationBatchApi::class.java)
                        )

                    // MapsBluetoothRepositoryImpl takes no arguments. 141 passes the bound
                    // instance to the send-maneuver use case.
                    148 ->
                        MapsBluetoothRepositoryImpl()

                    // The traffic mode holder is built by MapsModule over the map preferences, the
                    // same provider MapDataHolder uses at 105.
                    149 ->
                        Preconditions.checkNotNullFromProvides(
                            MapsModule.provideTrafficModeHolder(
                                singletonComponentImpl.provideMapPreferencesProvider.get()
                            )
                        )

                    // Returns whatever the vehicle list handler provider yields
                    // (VehicleListHandler is built at 41). This id is an alias and builds nothing
                    // of its own.
                    150 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl.provideVehicleListHandlerProvider.get()
                        )

                    // Locals are fetched as logout handler, API, session, but they are passed as
                    // session, API, handler, the order the other admin-Retrofit repositories use.
                    // Fetch order only decides when each provider runs.
                    151 -> {
                        val authHandler = singletonComponentImpl.provideLogoutHandlerProvider.get()
                        val api = singletonComponentImpl.provideQuizApiProvider.get()
                        val userAuthSession = singletonComponentImpl.userAuthSessionProvider.get()
                        Preconditions.checkNotNullFromProvides(
                            QuizRepositoryImpl(userAuthSession, api, authHandler)
                        )
                    }

                    // The onboarding quiz API is created on the admin Retrofit, and 151 reaches it
                    // through provideQuizApiProvider.
                    152 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideAdminRetrofitProvider.get()
                                .create<OnboardingQuizApi>(OnboardingQuizApi::class.java)
                        )

                    // The notifications repository takes the alerts DAO, the same DAO source that
                    // AlertsDBLocalRepositoryImpl (78) uses. Both therefore read and write the same alerts
                    // table.
                    153 ->
                        NotificationRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideDeviceNotificationApiProvider.get(),
                            singletonComponentImpl.provideAlertsDaoProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    // DeviceNotificationApi uses provideDeviceAlertRetrofitProvider, not the admin
                    // Retrofit, so its base URL and client are set by a different builder.
                    154 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideDeviceAlertRetrofitProvider.get()
                                .create<DeviceNotificationApi>(DeviceNotificationApi::class.java)
                        )

                    // Builds a Retrofit with a fixed base URL and only a Gson converter over the
                    // shared OkHttp client. 83, 88 and 162 follow the same pattern on the same
                    // client provider and differ only in base URL.
                    155 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideOkHTTPClientProvider.get()
                                .let { client ->
                                    Retrofit.Builder()
                                        .client(client)
                                        .baseUrl("https://api-device-cvm_env.vendorcloud.example/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build()
                                }
                        )

                    // The OTA repository takes the application Context and the upload API from
                    // provideFirmwareUploadApiProvider (157).
                    156 ->
                        Preconditions.checkNotNullFromProvides(
                            OtaRepositoryImpl(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                ),
                                singletonComponentImpl.provideFirmwareUploadApiProvider.get()
                            )
                        )

                    // Of the four UploadApi instances in this file (55, 89, 91, 157), this one is
                    // created on the firmware upload Retrofit. The same interface methods reach
                    // different hosts depending on which instance is injected.
                    157 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideFirmwareUploadRetrofitProvider.get()
                                .create<UploadApi>(UploadApi::class.java)
                        )

                    // Builds a Retrofit whose client comes from NetworkModule.createHttpClient
                    // with the config repository and the token authenticator. Unlike 56, 90 and
                    // 92, this client gets no extra ApiHostOverride interceptor.
                    158 -> {
                        val configRepo = singletonComponentImpl.provideConfigRepoProvider.get()
                        val tokenAuthenticator = singletonComponentImpl.tokenAuthenticatorProvider.get()
                        Preconditions.checkNotNullFromProvides(
                            Retrofit.Builder()
                                .baseUrl(
                                    String.format(
                                        Locale.ROOT,
                                        "http://%s:%d",
                                        *arrayOf<Any>(ServerConfig.defaultAddress(), 80)
                                    ) + "/"
                                )
                                .addConverterFactory(GsonConverterFactory.create())
                                .client(
                                    NetworkModule.createHttpClient(
                                        configRepo,
                                        tokenAuthenticator
                                    )
                                )
                                .build()
                        )
                    }

                    // DeviceInfoRepositoryImpl has no dependencies.
                    159 ->
                        DeviceInfoRepositoryImpl()

                    // DeviceStreamRepositoryImpl takes the auth session, the API from
                    // provideDeviceNewApiProvider and the logout handler. 161 creates
                    // DeviceStreamApi on the device Retrofit.
                    160 ->
                        DeviceStreamRepositoryImpl(
                            singletonComponentImpl.userAuthSessionProvider.get(),
                            singletonComponentImpl.provideDeviceNewApiProvider.get(),
                            singletonComponentImpl.provideLogoutHandlerProvider.get()
                        )

                    161 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideDeviceRetrofitProvider.get()
                                .create<DeviceStreamApi>(DeviceStreamApi::class.java)
                        )

                    // A fixed-base-URL Retrofit with only a Gson converter on the shared OkHttp
                    // client, the same shape as 155 and 83.
                    162 ->
                        Preconditions.checkNotNullFromProvides(
                            singletonComponentImpl
                                .provideOkHTTPClientProvider.get()
                                .let { client ->
                                    Retrofit.Builder()
                                        .client(client)
                                        .baseUrl("https://env/api.vendorportal.example/device/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .build()
                                }
                        )

                    // ForegroundServiceLauncher takes the application Context, the BT manager and
                    // the vehicle list handler. Building it therefore builds BtManager and its
                    // dependencies.
                    163 ->
                        Preconditions.checkNotNullFromProvides(
                            ForegroundServiceLauncher(
                                ApplicationContextModule_ProvideContextFactory.provideContext(
                                    SingletonComponentImpl.getApplication(
                                        singletonComponentImpl
                                    )
                                ),
                                singletonComponentImpl.provideBtManagerProvider.get(),
                                singletonComponentImpl.provideVehicleListHandlerProvider.get()
                            )
                        )

                    // AutoSessionController takes 12 dependencies by position, two of which are
                    // use cases built inline below. The logout handler is fetched twice, once for
                    // the controller (849) and once for the vehicles and cams use case (851), and
                    // they are the same object only if that provider is scoped.
                    164 -> {
                        val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(
                                singletonComponentImpl
                            )
                        )
                        val commonData = singletonComponentImpl.provideCommonDataProvider.get()
                        val authHandler = singletonComponentImpl.provideLogoutHandlerProvider.get()
                        // bindSplashRepositoryProvider2 is a different provider field from the
                        // bindSplashRepositoryProvider that custom logging uses at 65. Swapping
                        // one for the other changes which splash repository binding the use case
                        // sees.
                        val splashRepository = singletonComponentImpl.bindSplashRepositoryProvider2.get()
                        val useCaseLogoutHandler = singletonComponentImpl.provideLogoutHandlerProvider.get()
                        val getAllVehiclesCamsUseCase = GetAllVehiclesCamsUseCase(splashRepository, useCaseLogoutHandler)
                        val vehicleListHandler = singletonComponentImpl.provideVehicleListHandlerProvider.get()
                        // getEmergencyRepository() is a component method, so it is called directly
                        // rather than through a Provider.
                        val refreshAllEmergencyInfoUseCase = RefreshAllEmergencyInfoUseCase(
                            singletonComponentImpl.getEmergencyRepository()
                        )
                        val newAwardsHolder = singletonComponentImpl.provideNewAwardsHolderProvider.get()
                        val rewardsManager = singletonComponentImpl.provideRewardsManagerProvider.get()
                        val introManager = singletonComponentImpl.provideProvider.get()
                        val subscriptionsManager = singletonComponentImpl.provideMapsSubscriptionManagerProvider.get()
                        val userAuthSession = singletonComponentImpl.userAuthSessionProvider.get()
                        val btManager = singletonComponentImpl.provideBtManagerProvider.get()
                        Preconditions.checkNotNullFromProvides(
                            AutoSessionController(
                                context,
                                commonData,
                                authHandler,
                                getAllVehiclesCamsUseCase,
                                vehicleListHandler,
                                refreshAllEmergencyInfoUseCase,
                                newAwardsHolder,
                                rewardsManager,
                                introManager,
                                subscriptionsManager,
                                userAuthSession,
                                btManager
                            )
                        )
                    }

                    else ->
                        throw AssertionError(this.id)
                }
            }
            // This line is reached only when the hundreds band is neither 0 nor 1, for example id
            // 200 (band 2) or id -150 (band -1).
            throw AssertionError(this.id)
        }
        // Band 0 covers 0..99 and also negative ids above -100. createBelowHundred() rejects those
        // negatives through its own else.
        return createBelowHundred()
    }

    /**
     * It is public and does not check the band itself. Called directly with 150, it finds no
     * branch and throws AssertionError(150), so ids 100..199 work only through get().
     */
    fun createBelowHundred(): Any =
        when (id) {
            // The car map loader takes no arguments. 1 registers it on a MapboxCarMap.
            0 ->
                Preconditions.checkNotNullFromProvides(
                    MapboxCarMapLoader()
                )

            // Builds a new MapboxCarMap and registers the loader from 0 as its observer before
            // handing out the result of registerObserver. This way the loader is attached before
            // any caller uses the map.
            1 -> {
                val carMapLoader = singletonComponentImpl.provideMapboxCarMapLoaderProvider.get()
                Preconditions.checkNotNullFromProvides(
                    MapboxCarMap().registerObserver(carMapLoader)
                )
            }

            // LocationHolder takes the bound location repository (3) and the application scope
            // (4). 14, 47, 51, 135, 141, 143 and 163-adjacent code read positions through it, and
            // 75 returns it again under another id.
            2 ->
                Preconditions.checkNotNullFromProvides(
                    LocationHolder(
                        singletonComponentImpl.bindLocationRepositoryProvider.get(),
                        singletonComponentImpl.applicationScopeProvider.get()
                    )
                )

            // Positions come from the component's location data source. Addresses come from a
            // GeocoderDataSource that is created new on each build around getGeocoder().
            3 ->
                LocationRepositoryImpl(
                    singletonComponentImpl.getLocationDataSource(),
                    GeocoderDataSource(
                        singletonComponentImpl.getGeocoder()
                    )
                )

            // ApplicationScope takes no arguments. The same provider field is passed to
            // LocationHolder, BillingManager, SpeedLimitSender, MainViewModeStore,
            // AudioModeManager, SessionLogoutManager, AuthUserComponentManager and the location
            // provider factory at 14.
            4 ->
                ApplicationScope()

            // Premium state is derived from the config repository, the "subscription_prefs" file
            // and common data.
            5 ->
                Preconditions.checkNotNullFromProvides(
                    MapsSubscriptionManagerImpl(
                        singletonComponentImpl.provideConfigRepoProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        ).getSharedPreferences("subscription_prefs", 0),
                        singletonComponentImpl.provideCommonDataProvider.get()
                    )
                )

            // The config repository comes from the component's core module. The network setups at
            // 56, 69, 72, 85, 90, 92 and 158, as well as BillingManager and the subscription
            // manager at 5, all read it.
            6 ->
                Preconditions.checkNotNullFromProvides(
                    SingletonComponentImpl.getCoreModule(singletonComponentImpl).provideConfigRepo()
                )

            7 -> {
                SingletonComponentImpl.getCoreModule(singletonComponentImpl)
                Preconditions.checkNotNullFromProvides(
                    CommonData()
                )
            }

            // The search repository combines favorites (9), history (10), the search engine (11),
            // discover (12) and the locale manager (13). Building it forces each of those branches
            // to run first.
            8 ->
                MapBoxSearchRepositoryImpl(
                    singletonComponentImpl.provideFavoritesDataProvider.get(),
                    singletonComponentImpl.provideHistoryDataProvider.get(),
                    singletonComponentImpl.provideSearchEngineProvider.get(),
                    singletonComponentImpl.provideDiscoverProvider.get(),
                    singletonComponentImpl.bindLocaleManagerProvider.get()
                )

            // Favorites and history (962) are read from the Mapbox Search ServiceProvider
            // instance, so they come from the SDK rather than from app storage.
            9 ->
                Preconditions.checkNotNullFromProvides(
                    ServiceProvider.getInstance().favoritesDataProvider()
                )

            10 ->
                Preconditions.checkNotNullFromProvides(
                    ServiceProvider.getInstance().historyDataProvider()
                )

            // The engine is created with the built-in data providers, the SBS API type and default
            // SearchEngineSettings.
            11 ->
                Preconditions.checkNotNullFromProvides(
                    SearchEngine.createSearchEngineWithBuiltInDataProviders(
                        ApiType.SBS,
                        SearchEngineSettings()
                    )
                )

            12 ->
                Preconditions.checkNotNullFromProvides(
                    Discover.create()
                )

            // Members are injected into the LocaleManagerImpl before it is returned, so no caller
            // ever receives an instance whose injected fields are still unset.
            13 -> {
                val localeManager = LocaleManagerImpl()
                SingletonComponentImpl.injectLocaleManagerImpl(singletonComponentImpl, localeManager)
                localeManager
            }

            // Distance formatting uses the unit type from 15. Locations come from
            // CustomLocationProviderFactory over the custom location provider holder, the
            // LocationHolder (2) and the application scope. Since 2 depends on 3 and 4, and 139,
            // 141 and 142 depend on this, building navigation first builds the whole location
            // chain.
            14 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplication(singletonComponentImpl)
                )
                val unitType = singletonComponentImpl.provideUnitsProvider.get()
                val customLocationProviderHolder = singletonComponentImpl.customLocationProviderHolderProvider.get()
                Preconditions.checkNotNullFromProvides(
                    MapboxNavigationProvider.create(
                        NavigationOptions.Builder(context)
                            .distanceFormatterOptions(
                                DistanceFormatterOptions.Builder(context)
                                    .unitType(unitType)
                                    .build()
                            )
                            .locationOptions(
                                LocationOptions.Builder()
                                    .locationProviderFactory(
                                        CustomLocationProviderFactory(
                                            customLocationProviderHolder,
                                            singletonComponentImpl.provideLocationHolderProvider.get(),
                                            singletonComponentImpl.applicationScopeProvider.get()
                                        ),
                                        "MIXED"
                                    )
                                    .build()
                            )
                            .build()
                    )
                )
            }

            // MapBoxModule supplies the unit type, which both 14 and 20 read. Changing it affects
            // navigation distances and the trip progress formatting together.
            15 ->
                Preconditions.checkNotNullFromProvides(
                    MapBoxModule.provideUnits()
                )

            16 ->
                CustomLocationHolder()

            // The maneuver API formats distances with the formatter from
            // provideMapboxDistanceFormatterProvider. NotificationHelper at 111 uses the same
            // formatter provider.
            17 ->
                Preconditions.checkNotNullFromProvides(
                    MapboxManeuverApi(singletonComponentImpl.provideMapboxDistanceFormatterProvider.get())
                )

            18 ->
                Preconditions.checkNotNullFromProvides(
                    SpannableDistanceFormatter()
                )

            // Remaining distance is formatted with the distance formatter options from 20, while
            // remaining time and arrival time use the Context. MapboxTripProgressApi at 24 is
            // built over the resulting formatter.
            19 ->
                Preconditions.checkNotNullFromProvides(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonComponentImpl.getApplication(singletonComponentImpl)
                    ).let { context ->
                        TripProgressUpdateFormatter.Builder(context)
                            .distanceRemainingFormatter(
                                DistanceRemainingFormatter(
                                    singletonComponentImpl.provideDistanceFormatterOptionsProvider.get()
                                )
                            )
                            .timeRemainingFormatter(TimeRemainingFormatter(context))
                            .estimatedTimeOfArrivalFormatter(EstimatedTimeOfArrivalFormatter(context))
                            .build()
                    }
                )

            // The first locale in the device configuration drives distance text, and the unit type
            // comes from 15. LocaleListCompat.get(0) returns null for an empty list, so the elvis
            // falls back to Locale.getDefault(). Worked: a locale list of [de-DE, en-US] gives
            // de-DE, and an empty list gives the JVM default.
            20 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplication(singletonComponentImpl)
                )
                val unitType = singletonComponentImpl.provideUnitsProvider.get()
                val locale = ConfigurationCompat.getLocales(context.resources.configuration).get(0)
                Preconditions.checkNotNullFromProvides(
                    DistanceFormatterOptions.Builder(context)
                        .locale(locale ?: Locale.getDefault())
                        .unitType(unitType)
                        .build()
                )
            }

            // Route settings, external search query, night mode, simulate driving and routes
            // holders at 21..29 come from MapsModule factories or plain constructors with no
            // arguments. Only 28's trigger is passed on in this file, to the NavigationController
            // at 141.
            21 ->
                Preconditions.checkNotNullFromProvides(
                    MapsModule.provideRouteSettingsHolder()
                )

            22 ->
                Preconditions.checkNotNullFromProvides(
                    NavigationStateHolder()
                )

            23 ->
                Preconditions.checkNotNullFromProvides(
                    NavigationProgressStateHolder()
                )

            // The trip progress API is built over the formatter from 19, so it inherits that
            // formatter's units and locale.
            24 ->
                Preconditions.checkNotNullFromProvides(
                    MapboxTripProgressApi(singletonComponentImpl.provideTripProgressUpdateFormatterProvider.get())
                )

            25 ->
                Preconditions.checkNotNullFromProvides(
                    MapsModule.provideExternalSearchQueryHolder()
                )

            26 ->
                Preconditions.checkNotNullFromProvides(
                    ParkingLocationHolder()
                )

            27 ->
                Preconditions.checkNotNullFromProvides(
                    MapsModule.provideNightModeTrigger()
                )

            28 ->
                Preconditions.checkNotNullFromProvides(
                    MapsModule.provideSimulateDrivingTrigger()
                )

            29 ->
                Preconditions.checkNotNullFromProvides(
                    MapsModule.provideRoutesHolder()
                )

            // The NPS manager is built inline from the bound NPS repository (31) and the
            // provideProvider value. It is passed only into the ActivityListenerHelper, which is
            // the object this id returns.
            30 -> {
                val npsManager = Preconditions.checkNotNullFromProvides(
                    AppModule.provideNPSManager(
                        singletonComponentImpl.bindNPSRepositoryProvider.get(),
                        singletonComponentImpl.provideProvider.get()
                    )
                )
                Preconditions.checkNotNullFromProvides(
                    AppModule.provideActivityListenerHelper(npsManager)
                )
            }

            // The NPS repository caches through the default shared preferences from 32, a separate
            // file from "dortavio", "map_prefs" and the other named files here.
            31 ->
                NPSRepositoryImpl(
                    NPSCacheDataSource(
                        singletonComponentImpl.provideDefaultSharedPreferencesProvider.get()
                    )
                )

            // getDefaultSharedPreferences opens the package's default preferences file, so values
            // written here are not visible through the named files opened elsewhere in this file.
            32 ->
                Preconditions.checkNotNullFromProvides(
                    PreferenceManager.getDefaultSharedPreferences(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        )
                    )
                )

            33 -> {
                SingletonComponentImpl.getCoreModule(singletonComponentImpl)
                Preconditions.checkNotNullFromProvides(
                    IntroManager()
                )
            }

            // UserAuthSession takes no arguments. Most repositories here take it through
            // userAuthSessionProvider, so they see one login state only if that provider is
            // scoped.
            34 ->
                UserAuthSession()

            // The DAOs at 35, 37, 59, 60, 66 and 79 are read from whatever
            // provideAppDataBaseProvider returns. They share one database only if the component
            // hands out a single instance of the database built at 36.
            35 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().dashCameraDao
                )

            // DatabaseProvider builds the database from the application Context. Every DAO branch
            // goes through this provider.
            36 ->
                Preconditions.checkNotNullFromProvides(
                    DatabaseProvider.buildDatabase(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        )
                    )
                )

            37 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().appPrefsDao
                )

            // The "dortavio" preferences file, in private mode.
            38 ->
                Preconditions.checkNotNullFromProvides(
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonComponentImpl.getApplication(
                            singletonComponentImpl
                        )
                    ).getSharedPreferences("dortavio", 0)
                )

            // Remote config settings get the application Context and the logger bound through
            // bindLockBackLogAnalyticsProvider, which 40 builds with no arguments.
            39 ->
                Preconditions.checkNotNullFromProvides(
                    RemoteConfigSettings(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(
                                singletonComponentImpl
                            )
                        ),
                        singletonComponentImpl.bindLockBackLogAnalyticsProvider.get()
                    )
                )

            40 ->
                LockBackLoggerImpl()

            // VehicleListHandler takes no arguments. 150 re-exports it, and BtManager-related
            // code, the gallery, IncidentManager, SessionLogoutManager and AutoSessionController
            // all receive it.
            41 ->
                Preconditions.checkNotNullFromProvides(
                    VehicleListHandler()
                )

            // IncidentManager takes 11 arguments. Among them are the activity listener helper
            // (30), file storage (50), the gallery repository holder, a network monitor from a
            // component method and ApiServicesFactory (54). Building it also builds BtManager and
            // the NPS chain behind 30.
            42 ->
                Preconditions.checkNotNullFromProvides(
                    IncidentManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        ),
                        singletonComponentImpl.provideBtManagerProvider.get(),
                        singletonComponentImpl.provideCommonDataProvider.get(),
                        singletonComponentImpl.provideActivityListenerHelperProvider.get(),
                        singletonComponentImpl.provideFileStorageSourceProvider.get(),
                        singletonComponentImpl.applicationScopeProvider.get(),
                        singletonComponentImpl.provideVehicleListHandlerProvider.get(),
                        singletonComponentImpl.userAuthSessionProvider.get(),
                        singletonComponentImpl.provideGalleryRepoHolderProvider.get(),
                        singletonComponentImpl.getNetworkMonitor(),
                        singletonComponentImpl.provideApiServicesFactoryProvider.get()
                    )
                )

            // The Bluetooth manager takes the aid holder (44), the radar events listener (46), the
            // over-speed holder and alerts-enabled state (49).
            43 -> {
                SingletonComponentImpl.getBluetoothModule(singletonComponentImpl)
                Preconditions.checkNotNullFromProvides(
                    BtManager(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        ),
                        singletonComponentImpl.provideAidHolderProvider.get(),
                        singletonComponentImpl.provideRadarEventsListenerProvider.get(),
                        singletonComponentImpl.provideOverSpeedHolderProvider.get(),
                        singletonComponentImpl.bindAlertsEnabledRepositoryProvider.get()
                    )
                )
            }

            // The aid holder is built over the Cipher from 45. Authentication (81) takes the same
            // cipher provider directly.
            44 ->
                Preconditions.checkNotNullFromProvides(
                    AidHolderImpl(
                        singletonComponentImpl.provideCipherProvider.get()
                    )
                )

            // Cipher needs only the application Context.
            45 ->
                Preconditions.checkNotNullFromProvides(
                    Cipher(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        )
                    )
                )

            // The cast throws ClassCastException if the object bound as the radar repository does
            // not implement RadarEventsListener. This lets BtManager (43) deliver radar events to
            // that repository.
            46 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.bindAlertsRadarRepositoryProvider.get() as RadarEventsListener
                )

            // The radar repository depends on LocationHolder (2). Because BtManager needs it
            // through 46, building BtManager also builds the location chain.
            47 ->
                Preconditions.checkNotNullFromProvides(
                    RadarAlertsRepositoryImpl(singletonComponentImpl.provideLocationHolderProvider.get())
                )

            // SpeedLimitChecker takes only the application Context.
            48 ->
                Preconditions.checkNotNullFromProvides(
                    SpeedLimitChecker(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(
                                singletonComponentImpl
                            )
                        )
                    )
                )

            // AlertsEnabledRepositoryImpl takes no arguments. BtManager, NavigationController and
            // RadarAlertsManager each read it through bindAlertsEnabledRepositoryProvider.
            49 ->
                AlertsEnabledRepositoryImpl()

            50 -> {
                SingletonComponentImpl.getStorageModule(singletonComponentImpl)
                // FileStorageSource needs only the application Context. IncidentManager and the
                // gallery code at 51, 52 and 53 all read it through
                // provideFileStorageSourceProvider.
                Preconditions.checkNotNullFromProvides(
                    FileStorageSource(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        )
                    )
                )
            }

            // The gallery provider combines the repository from provideAoniRepositoryProvider and
            // the TCP repository with storage, location, network monitor, common data, vehicles,
            // session, selected camera and ApiServicesFactory. It takes 11 arguments by position.
            51 -> {
                val aoniRepository = singletonComponentImpl.provideAoniRepositoryProvider.get()
                val tcpRepository = singletonComponentImpl.provideTcpRepositoryProvider.get()
                val fileStorageSource = singletonComponentImpl.provideFileStorageSourceProvider.get()
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplication(singletonComponentImpl)
                )
                val locationHolder = singletonComponentImpl.provideLocationHolderProvider.get()
                val networkMonitor = singletonComponentImpl.getNetworkMonitor()
                val commonData = singletonComponentImpl.provideCommonDataProvider.get()
                val vehicleListHandler = singletonComponentImpl.provideVehicleListHandlerProvider.get()
                val authSession = singletonComponentImpl.userAuthSessionProvider.get()
                val selectedCameraHolder = singletonComponentImpl.selectedCameraHolderProvider.get()
                val apiServicesFactory = singletonComponentImpl.provideApiServicesFactoryProvider.get()
                Preconditions.checkNotNullFromProvides(
                    GalleryRepositoryProvider(
                        context,
                        aoniRepository,
                        tcpRepository,
                        fileStorageSource,
                        locationHolder,
                        networkMonitor,
                        commonData,
                        vehicleListHandler,
                        authSession,
                        selectedCameraHolder,
                        apiServicesFactory
                    )
                )
            }

            // CameraGalleryRepository and TcpGalleryRepository at 1326 take identical arguments in
            // the same order (file storage, Context, selected camera holder), so which one a
            // caller gets depends only on the id.
            52 ->
                Preconditions.checkNotNullFromProvides(
                    CameraGalleryRepository(
                        singletonComponentImpl.provideFileStorageSourceProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        ),
                        singletonComponentImpl.selectedCameraHolderProvider.get()
                    )
                )

            53 ->
                Preconditions.checkNotNullFromProvides(
                    TcpGalleryRepository(
                        singletonComponentImpl.provideFileStorageSourceProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        ),
                        singletonComponentImpl.selectedCameraHolderProvider.get()
                    )
                )

            // ApiServicesFactory gets three UploadApi instances: firmware update (55), device old
            // (89) and S3 bucket (91). Each sits on a different Retrofit, so the same call reaches
            // a different host depending on which field the factory uses.
            54 ->
                Preconditions.checkNotNullFromProvides(
                    ApiServicesFactory(
                        singletonComponentImpl.provideFirmwareUpdateApiProvider.get(),
                        singletonComponentImpl.provideDeviceOldApiProvider.get(),
                        singletonComponentImpl.provideS3BucketApiProvider.get()
                    )
                )

            // Firmware update checks use the Retrofit from 56, which has the custom
            // FirmwareUpdateResponseDetector deserializer.
            55 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideFirmwareUpdateRetrofitProvider.get()
                        .create<UploadApi>(UploadApi::class.java)
                )

            // newBuilder() gives a copy of the client that shares its connection pool and
            // dispatcher, and ApiHostOverride is appended last to the copy's interceptors. The
            // client returned by createHttpClient itself is left unchanged, and 70, 73, 90 and 92
            // use the same pattern.
            56 -> {
                val configRepo = singletonComponentImpl.provideConfigRepoProvider.get()
                val authenticator = singletonComponentImpl.tokenAuthenticatorProvider.get()
                // FirmwareUpdateResponseDetector bodies are parsed by FirmwareUpdateDeserializer, not by
                // Gson's reflection. Calls can return RxJava2 types through the added call
                // adapter.
                Preconditions.checkNotNullFromProvides(
                    Retrofit.Builder()
                        .baseUrl("https://device.vendorcloud.example/")
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonBuilder()
                                    .registerTypeAdapter(
                                        FirmwareUpdateResponseDetector::class.java,
                                        FirmwareUpdateDeserializer()
                                    )
                                    .create()
                            )
                        )
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .client(
                            NetworkModule.createHttpClient(
                                configRepo,
                                authenticator
                            ).newBuilder().addInterceptor(ApiHostOverride).build()
                        )
                        .build()
                )
            }

            // The authentication repository binding is passed as a Provider and not fetched here.
            // Building the authenticator therefore does not build AuthenticationRepositoryImpl;
            // that happens only when the authenticator calls get().
            57 ->
                TokenAuthenticator(
                    singletonComponentImpl.provideLogoutHandlerProvider.get(),
                    singletonComponentImpl.bindAuthenticationRepositoryProvider
                )

            // Logout touches stored auth and emergency data, BT, subscriptions, vehicles, settings
            // and alerts. The locals are fetched as authentication DAO then emergency DAO, but the
            // constructor takes emergencyDao first. Fetch order only decides when each provider
            // runs.
            58 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplication(singletonComponentImpl)
                )
                val authenticationDao = singletonComponentImpl.provideAuthenticationDaoProvider.get()
                val emergencyDao = singletonComponentImpl.provideEmergencyDaoProvider.get()
                val userAuthSession = singletonComponentImpl.userAuthSessionProvider.get()
                val btManager = singletonComponentImpl.provideBtManagerProvider.get()
                val subscriptionManager = singletonComponentImpl.provideMapsSubscriptionManagerProvider.get()
                val vehicleListHandler = singletonComponentImpl.provideVehicleListHandlerProvider.get()
                val activityListenerHelper = singletonComponentImpl.provideActivityListenerHelperProvider.get()
                val settingsPreferenceRepository = singletonComponentImpl.getAppSettingsRepository()
                val alertsDBLocalRepository = singletonComponentImpl.bindAlertsLocalRepositoryProvider.get()
                // Like the authenticator at 57, this passes the alerts repository Provider rather
                // than an instance. The repository is built when SessionLogoutManager first asks
                // for it, not when the logout manager is created.
                val alertsRepositoryProvider = singletonComponentImpl.bindAlertsRepositoryProvider
                val applicationScope = singletonComponentImpl.applicationScopeProvider.get()
                val mobileAppEventsHolder = singletonComponentImpl.provideMobileAppStateHolderProvider.get()
                Preconditions.checkNotNullFromProvides(
                    SessionLogoutManager(
                        context,
                        emergencyDao,
                        authenticationDao,
                        userAuthSession,
                        btManager,
                        subscriptionManager,
                        vehicleListHandler,
                        activityListenerHelper,
                        settingsPreferenceRepository,
                        alertsDBLocalRepository,
                        alertsRepositoryProvider,
                        applicationScope,
                        mobileAppEventsHolder
                    )
                )
            }

            59 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().authenticationDao()
                )

            60 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().emergencyDao
                )

            // The location logging consent provider takes no arguments.
            61 ->
                LocationLoggingConsentProviderImpl()

            // Custom logging is passed as a Provider here, while DeviceSettingsRepoCreatorImpl (116) receives
            // a built instance. The audio mode holder resolves custom logging lazily.
            62 ->
                Preconditions.checkNotNullFromProvides(
                    AudioModeManager(
                        singletonComponentImpl.providePreferencesHelperProvider.get(),
                        singletonComponentImpl.provideDSAudioPlayerProvider.get(),
                        singletonComponentImpl.bindCustomLoggingLocalRepositoryProvider,
                        singletonComponentImpl.applicationScopeProvider.get(),
                        singletonComponentImpl.bindFirebaseLogAnalyticsProvider.get()
                    )
                )

            // AppModule builds the preferences helper from the application Context.
            // NotificationHelper, RadarAlertsManager, MainViewModeStore, AudioModeManager and the
            // trip tracker share this provider.
            63 ->
                Preconditions.checkNotNullFromProvides(
                    AppModule.providePreferencesHelper(
                        ApplicationContextModule_ProvideContextFactory.provideContext(
                            SingletonComponentImpl.getApplication(singletonComponentImpl)
                        )
                    )
                )

            64 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(
                    SingletonComponentImpl.getApplication(singletonComponentImpl)
                )
                // MapsModule builds the audio player from the application Context.
                // NavigationController, RadarAlertsManager and AudioModeManager all take it
                // through provideDSAudioPlayerProvider.
                Preconditions.checkNotNullFromProvides(MapsModule.provideDSAudioPlayer(context))
            }

            // Custom logging reads its DAO (66), the alerts repository (67), the aid holder (44),
            // remote config, the splash repository and the location repository (3). Building it
            // therefore builds the alerts network stack at 67..73.
            65 ->
                CustomLoggingRepositoryImpl(
                    singletonComponentImpl.provideCustomLoggingDaoProvider.get(),
                    singletonComponentImpl.bindAlertsRepositoryProvider.get(),
                    singletonComponentImpl.provideAidHolderProvider.get(),
                    singletonComponentImpl.provideRemoteConfigHolderProvider.get(),
                    singletonComponentImpl.bindSplashRepositoryProvider.get(),
                    singletonComponentImpl.bindLocationRepositoryProvider.get()
                )

            66 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().customLoggingDao
                )

            // The alerts repository takes two AlertsApi instances. One chain runs without an
            // authenticator (68 to 69 to 70) and the other with the token authenticator (71 to 72
            // to 73), so each call picks its auth behaviour by the API it uses.
            67 ->
                AlertsRepositoryImpl(
                    singletonComponentImpl.provideAlertsApiProvider.get(),
                    singletonComponentImpl.provideAlertsApiWithAuthenticatorProvider.get(),
                    singletonComponentImpl.userAuthSessionProvider.get(),
                    singletonComponentImpl.provideAidHolderProvider.get(),
                    singletonComponentImpl.provideCommonDataProvider.get(),
                    singletonComponentImpl.provideLogoutHandlerProvider.get(),
                    singletonComponentImpl.provideConfigRepoProvider.get(),
                    singletonComponentImpl.provideGetConnectedDevicesHolderImplProvider.get()
                )

            // The plain alerts API sits on the Retrofit from 69, which RetrofitFactory builds over
            // the client from 70 and the config repository.
            68 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideAlertsApiRetrofitProvider.get()
                        .create<AlertsApi>(AlertsApi::class.java)
                )

            69 ->
                Preconditions.checkNotNullFromProvides(
                    RetrofitFactory.createRetrofit(
                        singletonComponentImpl.provideAlertsOkHTTPClientProvider.get(),
                        singletonComponentImpl.provideConfigRepoProvider.get()
                    )
                )

            // The alerts client is built from common data alone, with ApiHostOverride appended. It
            // has no token authenticator, unlike 73.
            70 ->
                Preconditions.checkNotNullFromProvides(
                    AppModule.provideAlertsOkHTTPClient(
                        singletonComponentImpl.provideCommonDataProvider.get()
                    ).newBuilder().addInterceptor(ApiHostOverride).build()
                )

            71 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideAlertsApiRetrofitWithAuthenticatorProvider.get()
                        .create<AlertsApi>(AlertsApi::class.java)
                )

            72 ->
                Preconditions.checkNotNullFromProvides(
                    RetrofitFactory.createRetrofit(
                        singletonComponentImpl.provideAlertsOkHTTPClientWithAuthenticatorProvider.get(),
                        singletonComponentImpl.provideConfigRepoProvider.get()
                    )
                )

            // Same as 70 but also built with the token authenticator, so responses that need
            // reauthentication go through TokenAuthenticator (57).
            73 -> {
                val tokenAuthenticator = singletonComponentImpl.tokenAuthenticatorProvider.get()
                val commonData = singletonComponentImpl.provideCommonDataProvider.get()
                Preconditions.checkNotNullFromProvides(
                    AppModule.provideAlertsOkHTTPClientWithAuthenticator(tokenAuthenticator, commonData)
                        .newBuilder().addInterceptor(ApiHostOverride).build()
                )
            }

            // ConnectedDeviceNames is built over the BT manager, so requesting it builds BtManager
            // and its chain.
            74 ->
                Preconditions.checkNotNullFromProvides(
                    ConnectedDeviceNames(
                        singletonComponentImpl.provideBtManagerProvider.get()
                    )
                )

            // This id is an alias that returns whatever the LocationHolder provider yields (built
            // at 2).
            75 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideLocationHolderProvider.get()
                )

            // The Firebase logger takes the auth session and the application Context.
            // AudioModeManager reads it through bindFirebaseLogAnalyticsProvider.
            76 ->
                FirebaseLoggerImpl(
                    singletonComponentImpl.userAuthSessionProvider.get(),
                    ApplicationContextModule_ProvideContextFactory.provideContext(
                        SingletonComponentImpl.getApplication(singletonComponentImpl)
                    )
                )

            // MainViewModeStore takes the preferences helper and the application scope.
            77 ->
                Preconditions.checkNotNullFromProvides(
                    MainViewModeStore(
                        singletonComponentImpl.providePreferencesHelperProvider.get(),
                        singletonComponentImpl.applicationScopeProvider.get()
                    )
                )

            // The local alerts repository wraps the alerts DAO from 79. NotificationRepositoryImpl
            // at 153 uses the same DAO provider.
            78 ->
                AlertsDBLocalRepositoryImpl(
                    singletonComponentImpl.provideAlertsDaoProvider.get()
                )

            79 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideAppDataBaseProvider.get().alertsDao
                )

            80 ->
                Preconditions.checkNotNullFromProvides(
                    MobileAppEvents()
                )

            // Authentication takes its DAO (59), the cipher (45), the API-Retrofit auth API (82),
            // the admin-Retrofit auth API (87), the session and the logout handler. Two
            // AuthenticationApi instances on different Retrofits are injected side by side.
            81 ->
                AuthenticationRepositoryImpl(
                    singletonComponentImpl.provideAuthenticationDaoProvider.get(),
                    singletonComponentImpl.provideCipherProvider.get(),
                    singletonComponentImpl.provideAuthenticationApiProvider.get(),
                    singletonComponentImpl.provideAdminAuthenticationApiProvider.get(),
                    singletonComponentImpl.userAuthSessionProvider.get(),
                    singletonComponentImpl.provideLogoutHandlerProvider.get()
                )

            82 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideApiRetrofitProvider.get()
                        .create<AuthenticationApi>(AuthenticationApi::class.java)
                )

            // Because this base URL ends with a path and a slash, relative endpoint paths are
            // appended to it. Worked: base .../auth/ with endpoint "login" gives .../auth/login,
            // while "/login" would replace the path and go to the host root. 88 follows the same
            // rule.
            83 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideOkHTTPClientProvider.get()
                        .let { client ->
                            Retrofit.Builder()
                                .client(client)
                                .baseUrl("https://env/api.vendorportal.example/auth/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()
                        }
                )

            // Builds the OkHttp client from the header and logging interceptors, then
            // ApiHostOverride, then the token authenticator and a read timeout.
            84 -> {
                // ImmutableSet keeps insertion order and drops duplicates. The header interceptor
                // is therefore added before the logging interceptor, and if both providers
                // returned the same object it would be added only once.
                val interceptors: Iterable<Interceptor> = ImmutableSet.of<Interceptor>(
                    singletonComponentImpl.provideHeaderInterceptorProvider.get(),
                    singletonComponentImpl.provideLoggingInterceptorProvider.get()
                )
                val tokenAuthenticator = singletonComponentImpl.tokenAuthenticatorProvider.get()
                val builder = OkHttpClient.Builder()
                for (interceptor in interceptors) {
                    builder.addInterceptor(interceptor)
                }
                // OkHttp runs application interceptors in the order they are added, so the logging
                // interceptor records the request before ApiHostOverride changes it.
                builder.addInterceptor(ApiHostOverride)
                // OkHttp calls the authenticator on 401 responses, so the token authenticator
                // handles reauthentication for every Retrofit built on this client.
                builder.authenticator(tokenAuthenticator)
                // Read timeout is 30 seconds, longer than OkHttp's 10-second default. Connect and
                // write timeouts keep their defaults.
                builder.readTimeout(30L, TimeUnit.SECONDS)
                Preconditions.checkNotNullFromProvides(builder.build())
            }

            // The environment config interceptor reads the config repository from 6.
            85 ->
                Preconditions.checkNotNullFromProvides(
                    EnvConfigInterceptor(
                        singletonComponentImpl.provideConfigRepoProvider.get()
                    )
                )

            86 -> {
                val interceptor = HttpLoggingInterceptor()
                // Bodies and headers carry credentials and tokens, so only request lines are logged.
                interceptor.level = HttpLoggingInterceptor.Level.BASIC
                Preconditions.checkNotNullFromProvides(interceptor)
            }

            // The admin-side AuthenticationApi, created on the admin Retrofit. 82 creates the same
            // interface on the API Retrofit.
            87 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideAdminRetrofitProvider.get()
                        .create<AuthenticationApi>(AuthenticationApi::class.java)
                )

            // The base URL path ends in a slash, so relative endpoint paths are appended below it,
            // as described at 83.
            88 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideOkHTTPClientProvider.get()
                        .let { client ->
                            Retrofit.Builder()
                                .client(client)
                                .baseUrl("https://env/api.vendorportal.example/superadmin/")
                                .addConverterFactory(GsonConverterFactory.create())
                                .build()
                        }
                )

            // The device-old UploadApi is created on provideDeviceOldRetrofitProvider, which by
            // its shape is the Retrofit with the Gson and scalars converters built at 90.
            89 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideDeviceOldRetrofitProvider.get()
                        .create<UploadApi>(UploadApi::class.java)
                )

            // Builds a Retrofit with Gson and scalars converters over a client from
            // createHttpClient with ApiHostOverride appended. 92 differs only in its base URL.
            90 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideConfigRepoProvider.get()
                        .let { configRepo ->
                            singletonComponentImpl.tokenAuthenticatorProvider.get()
                                .let { tokenAuthenticator ->
                                    Retrofit.Builder()
                                        .baseUrl("https://api-device-cvm_env.vendorcloud.example/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .addConverterFactory(ScalarsConverterFactory.create())
                                        .client(
                                            NetworkModule.createHttpClient(
                                                configRepo,
                                                tokenAuthenticator
                                            ).newBuilder().addInterceptor(ApiHostOverride).build()
                                        )
                                        .build()
                                }
                        }
                )

            // The S3 bucket UploadApi is created on provideS3BucketRetrofitProvider, the third of
            // the UploadApi instances that ApiServicesFactory (54) combines.
            91 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideS3BucketRetrofitProvider.get()
                        .create<UploadApi>(UploadApi::class.java)
                )

            // Same setup as 90 but with a different fixed base URL. Calls through 91 therefore go
            // to another host, with the same token authenticator and ApiHostOverride.
            92 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideConfigRepoProvider.get()
                        .let { configRepo ->
                            singletonComponentImpl.tokenAuthenticatorProvider.get()
                                .let { tokenAuthenticator ->
                                    Retrofit.Builder()
                                        .baseUrl("https://s3.amazonaws.com/")
                                        .addConverterFactory(GsonConverterFactory.create())
                                        .addConverterFactory(ScalarsConverterFactory.create())
                                        .client(
                                            NetworkModule.createHttpClient(
                                                configRepo,
                                                tokenAuthenticator
                                            ).newBuilder().addInterceptor(ApiHostOverride).build()
                                        )
                                        .build()
                                }
                        }
                )

            // The background state holder takes no arguments. NotificationHelper,
            // NavigationController, RadarAlertsManager and TBTNavigationUseCase read it.
            93 ->
                Preconditions.checkNotNullFromProvides(
                    AppBackgroundStateHolder()
                )

            // The manager receives the user component builder as a Provider rather than an
            // instance, so it can call get() whenever and as often as it needs.
            94 ->
                AuthUserComponentManager(
                    singletonComponentImpl.applicationScopeProvider.get(),
                    singletonComponentImpl.userAuthSessionProvider.get(),
                    singletonComponentImpl.authUserCBuilderProvider
                )

            // Each run of this branch constructs a new AuthComponentImpl over the singleton
            // component.
            95 ->
                AuthComponentImpl(
                    singletonComponentImpl
                )

            // Returns whatever provideBtManagerProvider yields (BtManager is built at 43), so this
            // id is an alias.
            96 -> {
                SingletonComponentImpl.getBluetoothModule(singletonComponentImpl)
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl.provideBtManagerProvider.get()
                )
            }

            // The repository takes the API from providesFreshdeskApiProvider and the logout
            // handler. It takes no auth session, unlike the other admin-Retrofit repositories.
            97 ->
                FreshdeskRepositoryImpl(
                    singletonComponentImpl.providesFreshdeskApiProvider.get(),
                    singletonComponentImpl.provideLogoutHandlerProvider.get()
                )

            98 ->
                Preconditions.checkNotNullFromProvides(
                    singletonComponentImpl
                        .provideAdminRetrofitProvider.get()
                        .create<FreshdeskApi>(FreshdeskApi::class.java)
                )

            // The emergency repository combines the admin and API EmergencyApi instances (100,
            // 101), the emergency DAO (60), a phone book source from a component method, the
            // session and the logout handler. It is the repository that
            // RefreshAllEmergencyInfoUseCase at 164 wraps through getEmergencyRepository().
            99 ->
                EmergencyRepositoryImpl(
                    singletonComponentImpl.userAuthSessionProvider.get(),
                    singletonComponentImpl.provideAdminEmergencyApiProvider.get(),
                    singletonComponentImpl.provideEmergencyApiProvider.get(),
                    singletonComponentImpl.provideEmergencyDaoProvider.get(),
                    singletonComponentImpl.getPhoneBookDataSource(),
                    singletonComponentImpl.provideLogoutHandlerProvider.get()
                )

            else ->
                throw AssertionError(this.id)
        }
}
