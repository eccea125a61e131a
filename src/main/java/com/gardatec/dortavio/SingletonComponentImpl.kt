/*
 * Holds the application-wide object graph: one Provider field per binding, all wired up in the
 * init block and read by the AppEntryPoint accessors and factory methods further down. Most fields
 * are ComponentProvider instances chosen by an integer id and wrapped in DoubleCheck, so each
 * yields one cached instance for the component's lifetime. Implementation providers made with
 * switching stay uncached, and a bind* field wraps each one under its interface type. Two
 * DelegateFactory placeholders let bindings refer to the token authenticator and the logout
 * handler before init fills them. Factory methods that take only the application context build a
 * new object on every call.
 */
package com.gardatec.dortavio

import com.gardatec.dortavio.Helper.ActivityListenerHelper
import com.gardatec.alerts.data.remote.AlertsApi
import com.gardatec.alerts.data.local.dao.AlertsDao
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import com.gardatec.alerts.domain.repository.AlertsRepository
import dortavio.core.analytics.Analytics
import android.app.NotificationManager
import android.content.SharedPreferences
import android.location.Geocoder
import android.location.LocationManager
import android.net.ConnectivityManager
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.mapping.DebugLoggingEntryPoint
import com.gardatec.dortavio.utility.thumbnanil.GlideEntryPoint
import util.holders.AppEntryPoint
import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.feature.authentication.data.remote.AuthenticationApi
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.authentication.domain.repository.AuthenticationRepository
import app.awards.NewAwardsHolder
import dortavio.core.bt.di.BtModule
import dortavio.feature.challenges.remote.ChallengesApi
import dortavio.feature.authentication.data.local.cipher.Cipher
import com.amazonaws.kinesisvideo.api.DeviceStreamApi
import com.amazonaws.kinesisvideo.di.StreamModule
import com.amazonaws.kinesisvideo.di.StreamModule_ProvideAudioDeviceModuleFactory
import com.amazonaws.kinesisvideo.di.StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsDBLocalRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsEnabledRepositoryImpl
import com.gardatec.alerts.data.repository.AlertsRepositoryImpl
import com.gardatec.data.repository.SubscriptionRepositoryImpl
import com.gardatec.domain.BillingManager
import com.gardatec.maps.data.datasource.SpannableDistanceFormatter
import com.gardatec.maps.data.repository.MapBoxNavigationRepository
import com.gardatec.maps.data.repository.MapBoxSearchRepositoryImpl
import com.gardatec.maps.data.repository.MapboxLocationRepositoryImpl
import com.gardatec.maps.domain.usecase.GetSearchByTextUseCase
import com.gardatec.maps.domain.usecase.SearchSuggestionsUseCase
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.NotificationHelper
import com.gardatec.maps.domain.utility.NavigationProgressStateHolder
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.NightModeHolder
import com.gardatec.maps.domain.utility.ParkingLocationHolder
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.domain.utility.RoutePreferencesHolder
import com.gardatec.maps.domain.utility.ExternalSearchDestinationHolder
import com.gardatec.maps.domain.utility.ExternalSearchQueryHolder
import com.gardatec.maps.domain.utility.SimulateDrivingHolder
import com.gardatec.maps.domain.utility.TrafficModeStore
import com.gardatec.maps.player.AudioPlayer
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.data.repository.SettingsRepositoryImpl
import com.gardatec.dortavio.bluetooth.IncidentManager
import com.gardatec.dortavio.bluetooth.usecase.FirmwareCheckManager
import com.gardatec.dortavio.bluetooth.usecase.SpeedLimitSender
import com.gardatec.dortavio.db.AppDataBase
import com.gardatec.dortavio.map.data.repository.MapsBluetoothRepositoryImpl
import com.gardatec.dortavio.model.local.dao.AppPrefsDao
import com.gardatec.dortavio.model.local.dao.VehicleDao
import com.gardatec.dortavio.notifications.data.NotificationRepositoryImpl
import com.gardatec.dortavio.nps.NPSRepository
import com.gardatec.dortavio.nps.NPSRepositoryImpl
import com.gardatec.dortavio.onboarding.data.repository.FreshdeskRepositoryImpl
import com.gardatec.dortavio.tomtomlocation.domain.repository.TomTomLocationRepositoryImpl
import com.gardatec.dortavio.utility.api.ApiServicesFactory
import com.gardatec.dortavio.utility.api.devices.DevicesApi
import com.gardatec.dortavio.utility.api.devices.DeviceRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.api.splash.SplashScreenApi
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashRepositoryImpl
import com.gardatec.dortavio.utility.api.vehicles.VehicleApi
import com.gardatec.dortavio.utility.api.vehicles.VehicleService
import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.device.DeviceInfoRepositoryImpl
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import com.gardatec.dortavio.viewmodel.ota.OTARepository
import com.gardatec.dortavio.viewmodel.setting_new.BLESettingsSource
import com.gardatec.dortavio.viewmodel.setting_new.RadarDetectorSource
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.gardatec.subscriptions.data.repository.SubscriptionsNotificationsRepositoryImpl
import com.google.android.gms.location.LocationServices
import com.google.android.play.core.review.ReviewManager
import com.google.common.collect.ImmutableSet
import com.mapbox.maps.extension.androidauto.MapboxCarMap
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.tripdata.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.tripdata.progress.api.MapboxTripProgressApi
import com.mapbox.navigation.tripdata.progress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.androidauto.map.MapboxCarMapLoader
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineViewOptions
import com.mapbox.navigation.voice.api.MapboxSpeechApi
import com.mapbox.search.SearchEngine
import com.mapbox.search.discover.Discover
import com.mapbox.search.record.FavoritesDataProvider
import com.mapbox.search.record.HistoryDataProvider
import com.dortavio.customLogging.data.repository.CustomLoggingRepositoryImpl
import com.dortavio.customLogging.data.repository.LocationLoggingConsentProviderImpl
import dortavio.core.common.di.CommonModule
import dortavio.core.common.config.ConfigRepo
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.di.EmergencyModule
import dortavio.core.common.ApplicationScope
import app.location.CustomLocationHolder
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DelegateFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import dortavio.feature.emergency.domain.repository.EmergencyRepository
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.di.EmergencyEntryPoint
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import dortavio.core.analytics.firebase.FirebaseLoggerImpl
import app.network3.UploadApi
import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository
import com.gardatec.dortavio.onboarding.data.remote.FreshdeskApi
import com.gardatec.gallery.data.di.GalleryModule
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.TcpRepository
import app.camera.CameraFileState
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.MapsSubscriptionManager
import app.state3.MobileAppEvents
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.core.common.utils.RewardsManager
import java.util.Locale
import dortavio.core.location.domain.LocationClient
import dortavio.core.location.domain.LocationRepository
import dortavio.core.analytics.lockback.LockBackLoggerImpl
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao
import com.gardatec.maps.domain.repository.MapBoxSearchRepository
import com.gardatec.maps.domain.repository.MapsBluetoothRepository
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.ui.usecase.validators.core.MailMatcher
import dortavio.core.ui.usecase.validators.core.PhoneMatcher
import app.notification.NotificationViewStateHolder
import com.gardatec.maps.presentation.utils.NotificationIntentCreatorHolder
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.AudioDeviceModule
import dortavio.core.common.intro.IntroManager
import quiz.QuizRepository
import app.network.quiz.OnboardingQuizApi
import dortavio.core.bt.model.callback.RadarEventsListener
import retrofit2.Retrofit
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import dortavio.core.bt.BtManager
import dortavio.core.common.auth.component.AuthUserComponent
import dortavio.core.common.auth.component.AuthUserComponentManager
import dortavio.core.common.network.util.NetworkStatusMonitor
import dortavio.core.common.shortcut.ShortcutStateHolder
import dortavio.core.location.di.LocationModule
import dortavio.core.location.data.LocationRepositoryImpl
import dortavio.core.ui.utils.LocaleManager
import dortavio.core.ui.utils.LocaleManagerImpl
import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator
import dortavio.feature.authentication.data.repository.AuthenticationRepositoryImpl
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.emergency.data.local.dao.EmergencyDao
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import app.usecase.CheckAllDataUseCase
import app.usecase.LaunchForegroundServiceUseCase
import com.gardatec.domain.repository.SubscriptionRepository
import com.gardatec.data.api.SubscriptionApi
import com.gardatec.subscriptions.data.remote.SubscriptionApi as SubscriptionsApi
import com.gardatec.subscriptions.domain.repository.SubscriptionsNotificationsRepository
import com.gardatec.dortavio.tomtomlocation.domain.repository.TomTomLocationRepository
import app.network.api.LocationBatchApi
import com.gardatec.dortavio.tomtomlocation.domain.usecase.TripLocationTracker
import dortavio.core.common.repository.AlertsEnabledRepository
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import zones.ZoneTracker

class SingletonComponentImpl(
  private val applicationContextModule: ApplicationContextModule,
  private val btModule: BtModule,
  private val commonModule: CommonModule,
  private val galleryModule: GalleryModule,
  private val streamModule: StreamModule
) : SingletonComponentBase(), AppEntryPoint {
  /**
   * Points at this same object. Because it is declared above the init block, it is set before any
   * provider is created. retainedComponentBuilder and serviceComponentBuilder pass it to the child
   * builders so their graphs can reach the providers held here.
   */
  private val singletonCImpl: SingletonComponentImpl = this

  lateinit var provideMapboxCarMapLoaderProvider: Provider<MapboxCarMapLoader>

  lateinit var provideMapboxCarMapProvider: Provider<MapboxCarMap>

  /**
   * This provider is not cached by this class. bindLocationRepositoryProvider wraps it so
   * LocationRepository requests share one instance. bindMapBoxLocationRepositoryProvider is a
   * second LocationRepository binding, over MapboxLocationRepositoryImpl, with its own cache.
   */
  lateinit var locationRepositoryImplProvider: Provider<LocationRepositoryImpl>

  lateinit var bindLocationRepositoryProvider: Provider<LocationRepository>

  internal lateinit var applicationScopeProvider: Provider<ApplicationScope>

  /**
   * Cached under id 2. provideLastLocationProvider is a second LocationHolder binding (id 75) with
   * its own DoubleCheck, so the two fields are not guaranteed to hand out the same holder.
   */
  lateinit var provideLocationHolderProvider: Provider<LocationHolder>

  lateinit var provideConfigRepoProvider: Provider<ConfigRepo>

  lateinit var provideCommonDataProvider: Provider<CommonData>

  lateinit var provideMapsSubscriptionManagerProvider: Provider<MapsSubscriptionManager>

  lateinit var provideFavoritesDataProvider: Provider<FavoritesDataProvider>

  lateinit var provideHistoryDataProvider: Provider<HistoryDataProvider>

  lateinit var provideSearchEngineProvider: Provider<SearchEngine>

  lateinit var provideDiscoverProvider: Provider<Discover>

  lateinit var localeManagerImplProvider: Provider<LocaleManagerImpl>

  lateinit var bindLocaleManagerProvider: Provider<LocaleManager>

  lateinit var mapBoxSearchRepositoryImplProvider: Provider<MapBoxSearchRepositoryImpl>

  lateinit var bindMapBoxSearchRepositoryProvider: Provider<MapBoxSearchRepository>

  lateinit var provideUnitsProvider: Provider<UnitType>

  lateinit var customLocationProviderHolderProvider: Provider<CustomLocationHolder>

  lateinit var provideMapboxNavigationProvider: Provider<MapboxNavigation>

  lateinit var provideMapboxDistanceFormatterProvider: Provider<SpannableDistanceFormatter>

  lateinit var provideMapboxManeuverApiProvider: Provider<MapboxManeuverApi>

  lateinit var provideDistanceFormatterOptionsProvider: Provider<DistanceFormatterOptions>

  lateinit var provideTripProgressUpdateFormatterProvider: Provider<TripProgressUpdateFormatter>

  lateinit var provideRouteSettingsHolderProvider: Provider<RoutePreferencesHolder>

  lateinit var provideNavigationStateHolderProvider: Provider<NavigationStateHolder>

  lateinit var provideNavigationProgressStateHolderProvider: Provider<NavigationProgressStateHolder>

  lateinit var provideMapboxTripProgressApiProvider: Provider<MapboxTripProgressApi>

  lateinit var provideExternalSearchQueryHolderProvider: Provider<ExternalSearchQueryHolder>

  lateinit var provideParkingLocationHolderProvider: Provider<ParkingLocationHolder>

  lateinit var provideNightModeTriggerProvider: Provider<NightModeHolder>

  lateinit var provideSimulateDrivingTriggerProvider: Provider<SimulateDrivingHolder>

  lateinit var provideRoutesHolderProvider: Provider<ExternalSearchDestinationHolder>

  /**
   * One of five SharedPreferences bindings: default, app, map, OTA and challenges. Each has its
   * own provider and cache, so the type alone does not say which one a field delivers; choose the
   * field by its role.
   */
  lateinit var provideDefaultSharedPreferencesProvider: Provider<SharedPreferences>

  lateinit var nPSRepositoryImplProvider: Provider<NPSRepositoryImpl>

  lateinit var bindNPSRepositoryProvider: Provider<NPSRepository>

  /**
   * Holds the IntroManager binding (id 33), despite the generic name.
   */
  lateinit var provideProvider: Provider<IntroManager>

  lateinit var provideActivityListenerHelperProvider: Provider<ActivityListenerHelper>

  lateinit var userAuthSessionProvider: Provider<UserAuthSession>

  lateinit var provideAppDataBaseProvider: Provider<AppDataBase>

  lateinit var provideVehicleDaoProvider: Provider<VehicleDao>

  lateinit var provideAppPrefsDaoProvider: Provider<AppPrefsDao>

  /**
   * A second SharedPreferences binding (id 38), cached separately from the default preferences
   * above.
   */
  lateinit var provideAppPreferencesProvider: Provider<SharedPreferences>

  lateinit var lockBackLoggerImplProvider: Provider<LockBackLoggerImpl>

  /**
   * Two Analytics bindings exist: this one over LockBackLoggerImpl, and
   * bindFirebaseLogAnalyticsProvider over FirebaseLoggerImpl. They are separate instances.
   */
  lateinit var bindLockBackLogAnalyticsProvider: Provider<Analytics>

  lateinit var provideRemoteConfigHolderProvider: Provider<RemoteConfigHolder>

  /**
   * Cached under id 41. provideVehicleListProvider is another VehicleListHandler binding (id 150),
   * cached by its own DoubleCheck.
   */
  lateinit var provideVehicleListHandlerProvider: Provider<VehicleListHandler>

  lateinit var provideCipherProvider: Provider<Cipher>

  lateinit var provideAidHolderProvider: Provider<AidHolder>

  /**
   * Set straight from scoped(47); no separate uncached implementation field stands behind this
   * interface binding.
   */
  lateinit var bindAlertsRadarRepositoryProvider: Provider<RadarAlertsRepository>

  lateinit var provideRadarEventsListenerProvider: Provider<RadarEventsListener>

  lateinit var provideOverSpeedHolderProvider: Provider<OverSpeedHolder>

  lateinit var alertsEnabledRepositoryImplProvider: Provider<AlertsEnabledRepositoryImpl>

  lateinit var bindAlertsEnabledRepositoryProvider: Provider<AlertsEnabledRepository>

  /**
   * Cached under id 43. provideReadyDevicesProvider is a second BtManager binding (id 96), and
   * readyDevicesProvider() returns that one, not this one.
   */
  lateinit var provideBtManagerProvider: Provider<BtManager>

  lateinit var provideFileStorageSourceProvider: Provider<FileStorageSource>

  lateinit var provideAoniRepositoryProvider: Provider<AoniRepository>

  lateinit var provideTcpRepositoryProvider: Provider<TcpRepository>

  /** The one camera the gallery selected, shared by the gallery's repositories and Glide's thumbnail loader. */
  val selectedCameraHolderProvider: Provider<SelectedCameraHolder> = scoped(Provider { SelectedCameraHolder() })

  lateinit var provideAuthenticationDaoProvider: Provider<AuthenticationDao>

  lateinit var provideEmergencyDaoProvider: Provider<EmergencyDao>

  lateinit var locationLoggingConsentProviderImplProvider: Provider<LocationLoggingConsentProviderImpl>

  /**
   * Despite its name, this field holds the LocationLoggingConsentProvider binding. The
   * SplashRepository binding is bindSplashRepositoryProvider2. getAppSettingsRepository passes
   * this field's value as its third constructor argument.
   */
  lateinit var bindSplashRepositoryProvider: Provider<LocationLoggingConsentProvider>

  lateinit var providePreferencesHelperProvider: Provider<PreferencesHelper>

  lateinit var provideDSAudioPlayerProvider: Provider<AudioPlayer>

  lateinit var provideCustomLoggingDaoProvider: Provider<CustomLoggingDao>

  /**
   * One of three OkHttpClient bindings, next to provideAlertsOkHTTPClientWithAuthenticatorProvider
   * and provideOkHTTPClientProvider. Each is cached apart, so the clients are separate objects.
   */
  lateinit var provideAlertsOkHTTPClientProvider: Provider<OkHttpClient>

  lateinit var provideAlertsApiRetrofitProvider: Provider<Retrofit>

  /**
   * One of two AlertsApi bindings. provideAlertsApiWithAuthenticatorProvider is built through its
   * own client and Retrofit fields, so the two APIs do not share an instance.
   */
  lateinit var provideAlertsApiProvider: Provider<AlertsApi>

  /**
   * Holds a DelegateFactory from init until setDelegate fills it. Calling get() on it before that
   * throws IllegalStateException. getTokenAuthenticator reads it after construction, when the
   * delegate is already set.
   */
  lateinit var tokenAuthenticatorProvider: Provider<TokenAuthenticator>

  lateinit var provideAlertsOkHTTPClientWithAuthenticatorProvider: Provider<OkHttpClient>

  lateinit var provideAlertsApiRetrofitWithAuthenticatorProvider: Provider<Retrofit>

  lateinit var provideAlertsApiWithAuthenticatorProvider: Provider<AlertsApi>

  /**
   * Also a DelegateFactory placeholder. Bindings created between its creation and its setDelegate
   * call can hold it without needing an AuthHandler yet.
   */
  lateinit var provideLogoutHandlerProvider: Provider<AuthHandler>

  lateinit var provideGetConnectedDevicesHolderImplProvider: Provider<ConnectedDevicesHolder>

  lateinit var alertsRepositoryImplProvider: Provider<AlertsRepositoryImpl>

  lateinit var bindAlertsRepositoryProvider: Provider<AlertsRepository>

  /**
   * A second LocationHolder binding (id 75), separate from provideLocationHolderProvider.
   */
  lateinit var provideLastLocationProvider: Provider<LocationHolder>

  lateinit var customLoggingRepositoryImplProvider: Provider<CustomLoggingRepositoryImpl>

  lateinit var bindCustomLoggingLocalRepositoryProvider: Provider<CustomLoggingRepository>

  lateinit var firebaseLoggerImplProvider: Provider<FirebaseLoggerImpl>

  lateinit var bindFirebaseLogAnalyticsProvider: Provider<Analytics>

  lateinit var provideAudioModeHolderProvider: Provider<AudioModeManager>

  lateinit var provideMainViewModeHolderProvider: Provider<MainViewModeStore>

  lateinit var provideAlertsDaoProvider: Provider<AlertsDao>

  lateinit var alertsDBLocalRepositoryImplProvider: Provider<AlertsDBLocalRepositoryImpl>

  lateinit var bindAlertsLocalRepositoryProvider: Provider<AlertsDBLocalRepository>

  lateinit var provideMobileAppStateHolderProvider: Provider<MobileAppEvents>

  /**
   * One of two Interceptor bindings; provideLoggingInterceptorProvider is the other. Each is
   * cached on its own.
   */
  lateinit var provideHeaderInterceptorProvider: Provider<Interceptor>

  lateinit var provideLoggingInterceptorProvider: Provider<Interceptor>

  lateinit var provideOkHTTPClientProvider: Provider<OkHttpClient>

  /**
   * One of ten Retrofit bindings. They include alerts, alerts with authenticator, API, admin,
   * firmware update, old device, S3 bucket, device alert, firmware upload and device. Each is
   * cached separately.
   */
  lateinit var provideApiRetrofitProvider: Provider<Retrofit>

  lateinit var provideAuthenticationApiProvider: Provider<AuthenticationApi>

  lateinit var provideAdminRetrofitProvider: Provider<Retrofit>

  /**
   * A second AuthenticationApi binding (id 87), registered after the admin Retrofit field (id 88),
   * and kept apart from provideAuthenticationApiProvider (id 82).
   */
  lateinit var provideAdminAuthenticationApiProvider: Provider<AuthenticationApi>

  lateinit var authenticationRepositoryImplProvider: Provider<AuthenticationRepositoryImpl>

  internal lateinit var bindAuthenticationRepositoryProvider: Provider<AuthenticationRepository>

  lateinit var provideFirmwareUpdateRetrofitProvider: Provider<Retrofit>

  /**
   * Four UploadApi bindings share this type: firmware update, old device, S3 bucket and firmware
   * upload.
   */
  lateinit var provideFirmwareUpdateApiProvider: Provider<UploadApi>

  lateinit var provideDeviceOldRetrofitProvider: Provider<Retrofit>

  lateinit var provideDeviceOldApiProvider: Provider<UploadApi>

  lateinit var provideS3BucketRetrofitProvider: Provider<Retrofit>

  lateinit var provideS3BucketApiProvider: Provider<UploadApi>

  lateinit var provideApiServicesFactoryProvider: Provider<ApiServicesFactory>

  lateinit var provideGalleryRepoHolderProvider: Provider<GalleryRepoHolder>

  lateinit var provideIncidentManagerProvider: Provider<IncidentManager>

  lateinit var provideAppBackgroundStateHolderProvider: Provider<AppBackgroundStateHolder>

  /** A new auth-user component builder on every get(). */
  lateinit var authUserCBuilderProvider: Provider<AuthUserComponent.Builder>

  /**
   * Cached under id 94. getEmergencyRepository reaches the auth-user component through this
   * manager.
   */
  lateinit var authUserComponentManagerProvider: Provider<AuthUserComponentManager>

  /**
   * The BtManager returned by readyDevicesProvider(). It is distinct from
   * provideBtManagerProvider's cache.
   */
  lateinit var provideReadyDevicesProvider: Provider<BtManager>

  lateinit var providesFreshdeskApiProvider: Provider<FreshdeskApi>

  lateinit var freshdeskRepositoryImplProvider: Provider<FreshdeskRepositoryImpl>

  lateinit var bindFreshDeskRepositoryProvider: Provider<FreshdeskRepository>

  /**
   * One of two EmergencyApi bindings (ids 100 and 101), cached independently.
   */
  lateinit var provideAdminEmergencyApiProvider: Provider<EmergencyApi>

  lateinit var provideEmergencyApiProvider: Provider<EmergencyApi>

  lateinit var emergencyRepositoryImplProvider: Provider<EmergencyRepositoryImpl>

  lateinit var bindEmergencyRepositoryProvider: Provider<EmergencyRepository>

  lateinit var provideNotificationHolderProvider: Provider<NotificationViewStateHolder>

  lateinit var provideNotificationIntentCreatorHolderProvider: Provider<NotificationIntentCreatorHolder>

  lateinit var provideRewardsManagerProvider: Provider<RewardsManager>

  lateinit var provideMapPreferencesProvider: Provider<SharedPreferences>

  lateinit var provideMapDataHolderProvider: Provider<MapDataHolder>

  lateinit var provideSubscriptionApiProvider: Provider<SubscriptionApi>

  lateinit var subscriptionRepositoryImplProvider: Provider<SubscriptionRepositoryImpl>

  lateinit var bindSubscriptionRepositoryProvider: Provider<SubscriptionRepository>

  lateinit var provideSubscriptionManagerProvider: Provider<BillingManager>

  lateinit var provideRouteLineViewOptionsProvider: Provider<MapboxRouteLineViewOptions>

  lateinit var provideMapNotificationManagerProvider: Provider<NotificationHelper>

  lateinit var provideNavigationLocationProvider: Provider<NavigationLocationProvider>

  lateinit var provideShortcutManagerProvider: Provider<ShortcutStateHolder>

  lateinit var provideReviewManagerFactoryProvider: Provider<ReviewManager>

  lateinit var provideOTAPreferencesProvider: Provider<SharedPreferences>

  lateinit var provideBLESettingsSourceProvider: Provider<BLESettingsSource>

  lateinit var provideRadarSettingsSourceProvider: Provider<RadarDetectorSource>

  lateinit var providePhoneInfoHolderProvider: Provider<PhoneInfoHolder>

  lateinit var provideDeviceSettingsHolderProvider: Provider<DeviceSettingsRepoHolder>

  internal lateinit var provideAppConfigApiProvider: Provider<AppConfigApi>

  lateinit var settingsRepositoryImplProvider: Provider<SettingsRepositoryImpl>

  lateinit var bindServerSettingsRepositoryProvider: Provider<SettingsRepository>

  lateinit var provideMailMatcherProvider: Provider<MailMatcher>

  lateinit var provideChallengesPreferencesProvider: Provider<SharedPreferences>

  lateinit var provideChallengesApiProvider: Provider<ChallengesApi>

  /**
   * Cached directly as the implementation type under id 123. This class offers no interface-typed
   * wrapper for it, unlike most repositories here.
   */
  internal lateinit var provideChallengesRepositoryProvider: Provider<ChallengesRepositoryImpl>

  lateinit var provideSplashApiProvider: Provider<SplashScreenApi>

  lateinit var splashRepositoryImplProvider: Provider<SplashRepositoryImpl>

  /**
   * The SplashRepository binding. The suffix separates it from bindSplashRepositoryProvider, which
   * holds a LocationLoggingConsentProvider.
   */
  lateinit var bindSplashRepositoryProvider2: Provider<SplashRepository>

  lateinit var provideDeviceApiProvider: Provider<DevicesApi>

  lateinit var deviceRepositoryImplProvider: Provider<DeviceRepositoryImpl>

  lateinit var bindDevicesRepositoryProvider: Provider<DevicesRepository>

  lateinit var provideVehicleApiProvider: Provider<VehicleApi>

  lateinit var vehicleRepositoryImplProvider: Provider<VehicleRepositoryImpl>

  /**
   * Typed as VehicleService, but the instance comes from vehicleRepositoryImplProvider through the
   * cast in init.
   */
  lateinit var bindVehicleRepositoryProvider: Provider<VehicleService>

  lateinit var providePhoneMatherProvider: Provider<PhoneMatcher>

  lateinit var galleryDataHolderProvider: Provider<CameraFileState>

  lateinit var provideUserIconHelperProvider: Provider<UserIconHelper>

  lateinit var sendSpeedUseCaseProvider: Provider<SpeedLimitSender>

  lateinit var provideCheckFirmwareAvailabilityUseCaseProvider: Provider<FirmwareCheckManager>

  lateinit var provideSubscriptionsApiProvider: Provider<SubscriptionsApi>

  lateinit var subscriptionsNotificationsRepositoryImplProvider:
      Provider<SubscriptionsNotificationsRepositoryImpl>

  lateinit var bindSubscriptionsNotificationsRepositoryProvider:
      Provider<SubscriptionsNotificationsRepository>

  /**
   * Uncached MapBoxNavigationRepository provider (id 139). bindMapBoxNavigationRepositoryProvider
   * caches it, and getNavigationRepository builds yet another instance by hand. The same type can
   * therefore come from three places with different sharing.
   */
  lateinit var mapBoxNavigationRepositoryProvider: Provider<MapBoxNavigationRepository>

  lateinit var bindMapBoxNavigationRepositoryProvider: Provider<MapBoxNavigationRepository>

  lateinit var provideNewAwardsHolderProvider: Provider<NewAwardsHolder>

  lateinit var mapboxLocationRepositoryImplProvider: Provider<MapboxLocationRepositoryImpl>

  /**
   * The second LocationRepository binding, over MapboxLocationRepositoryImpl (id 142). It is
   * cached apart from bindLocationRepositoryProvider.
   */
  lateinit var bindMapBoxLocationRepositoryProvider: Provider<LocationRepository>

  lateinit var provideZonesManagerProvider: Provider<ZoneTracker>

  lateinit var provideTomTomLocationApiProvider: Provider<LocationBatchApi>

  lateinit var tomTomLocationRepositoryImplProvider: Provider<TomTomLocationRepositoryImpl>

  lateinit var bindTomTomLocationRepositoryProvider: Provider<TomTomLocationRepository>

  lateinit var provideSendLocationToTomTomUseCaseProvider: Provider<TripLocationTracker>

  lateinit var provideAlertsManagerProvider: Provider<RadarAlertsManager>

  lateinit var mapsBluetoothRepositoryImplProvider: Provider<MapsBluetoothRepositoryImpl>

  lateinit var bindMapsBluetoothRepositoryProvider: Provider<MapsBluetoothRepository>

  lateinit var provideAppLocationManagerProvider: Provider<NavigationController>

  lateinit var provideTrafficModeHolderProvider: Provider<TrafficModeStore>

  /**
   * The second VehicleListHandler binding (id 150).
   */
  lateinit var provideVehicleListProvider: Provider<VehicleListHandler>

  lateinit var provideQuizApiProvider: Provider<OnboardingQuizApi>

  lateinit var provideQuizRepositoryProvider: Provider<QuizRepository>

  lateinit var provideDeviceAlertRetrofitProvider: Provider<Retrofit>

  lateinit var provideDeviceNotificationApiProvider: Provider<DeviceNotificationApi>

  internal lateinit var notificationRepositoryImplProvider: Provider<NotificationRepositoryImpl>

  lateinit var bindNotificationRepositoryProvider: Provider<NotificationRepository>

  lateinit var provideFirmwareUploadRetrofitProvider: Provider<Retrofit>

  /**
   * The fourth UploadApi binding, registered after its Retrofit field (id 158).
   */
  lateinit var provideFirmwareUploadApiProvider: Provider<UploadApi>

  lateinit var provideOTARepositoryProvider: Provider<OTARepository>

  lateinit var deviceInfoRepositoryImplProvider: Provider<DeviceInfoRepositoryImpl>

  /**
   * Typed as DeviceInfoRepository; it wraps deviceInfoRepositoryImplProvider.
   */
  lateinit var bindSoftwareVersionRepositoryProvider: Provider<DeviceInfoRepository>

  lateinit var provideDeviceRetrofitProvider: Provider<Retrofit>

  lateinit var provideDeviceNewApiProvider: Provider<DeviceStreamApi>

  lateinit var deviceStreamRepositoryImplProvider: Provider<DeviceStreamRepositoryImpl>

  lateinit var bindDeviceStreamRepositoryProvider: Provider<DeviceStreamRepository>

  lateinit var provideLaunchForegroundServiceUseCaseProvider: Provider<LaunchForegroundServiceUseCase>

  lateinit var provideCheckAllDataUseCaseProvider: Provider<CheckAllDataUseCase>

  /** The binding of [ComponentProvider] id [id], unscoped. */
  @Suppress("UNCHECKED_CAST")
  private fun <T> switching(id: Int): Provider<T> = ComponentProvider(this, id) as Provider<T>

  /** The binding of [ComponentProvider] id [id], built once. */
  private fun <T> scoped(id: Int): Provider<T> = scoped(switching<T>(id))

  /** [provider], built once. */
  private fun <T> scoped(provider: Provider<T>): Provider<T> = DoubleCheck.provider(provider)

  /**
   * Runs after the property initializers declared above it, in textual order, so singletonCImpl
   * and selectedCameraHolderProvider already exist. The block only creates providers and never
   * calls get(), so no binding is built while the component is constructed. Statements that read
   * another field directly, such as the bind* casts and the setDelegate calls, must come after
   * that field is assigned. Otherwise the lateinit read throws
   * UninitializedPropertyAccessException.
   */
  init {
    provideMapboxCarMapLoaderProvider = scoped(0)
    provideMapboxCarMapProvider = scoped(1)
    locationRepositoryImplProvider = switching(3)
    // The cast only changes the static type, since generic types are erased. DoubleCheck then
    // caches the first LocationRepositoryImpl and returns it on every later get(). A direct get()
    // on locationRepositoryImplProvider is not cached here.
    bindLocationRepositoryProvider =
        scoped(locationRepositoryImplProvider as Provider<LocationRepository>)
    applicationScopeProvider = scoped(4)
    // Field order does not follow id order: id 2 is assigned after ids 3 and 4. A reorder is only
    // a problem where a statement reads a field that is not yet assigned.
    provideLocationHolderProvider = scoped(2)
    provideConfigRepoProvider = scoped(6)
    provideCommonDataProvider = scoped(7)
    provideMapsSubscriptionManagerProvider = scoped(5)
    provideFavoritesDataProvider = scoped(9)
    provideHistoryDataProvider = scoped(10)
    provideSearchEngineProvider = scoped(11)
    provideDiscoverProvider = scoped(12)
    localeManagerImplProvider = switching(13)
    // A LocaleManager request returns one cached LocaleManagerImpl. getLocaleManager,
    // localeManager, getAppSettingsRepository and getNavigationRepository all read this wrapper.
    bindLocaleManagerProvider = scoped(localeManagerImplProvider as Provider<LocaleManager>)
    mapBoxSearchRepositoryImplProvider = switching(8)
    bindMapBoxSearchRepositoryProvider =
        scoped(mapBoxSearchRepositoryImplProvider as Provider<MapBoxSearchRepository>)
    provideUnitsProvider = scoped(15)
    customLocationProviderHolderProvider = scoped(16)
    provideMapboxNavigationProvider = scoped(14)
    provideMapboxDistanceFormatterProvider = scoped(18)
    provideMapboxManeuverApiProvider = scoped(17)
    provideDistanceFormatterOptionsProvider = scoped(20)
    provideTripProgressUpdateFormatterProvider = scoped(19)
    provideRouteSettingsHolderProvider = scoped(21)
    provideNavigationStateHolderProvider = scoped(22)
    provideNavigationProgressStateHolderProvider = scoped(23)
    provideMapboxTripProgressApiProvider = scoped(24)
    provideExternalSearchQueryHolderProvider = scoped(25)
    provideParkingLocationHolderProvider = scoped(26)
    provideNightModeTriggerProvider = scoped(27)
    provideSimulateDrivingTriggerProvider = scoped(28)
    provideRoutesHolderProvider = scoped(29)
    provideDefaultSharedPreferencesProvider = scoped(32)
    nPSRepositoryImplProvider = switching(31)
    bindNPSRepositoryProvider = scoped(nPSRepositoryImplProvider as Provider<NPSRepository>)
    provideProvider = scoped(33)
    provideActivityListenerHelperProvider = scoped(30)
    userAuthSessionProvider = scoped(34)
    provideAppDataBaseProvider = scoped(36)
    provideVehicleDaoProvider = scoped(35)
    provideAppPrefsDaoProvider = scoped(37)
    provideAppPreferencesProvider = scoped(38)
    lockBackLoggerImplProvider = switching(40)
    // This Analytics binding wraps LockBackLoggerImpl. getLockBackLog returns it; the Firebase
    // Analytics binding is wired further down.
    bindLockBackLogAnalyticsProvider = scoped(lockBackLoggerImplProvider as Provider<Analytics>)
    provideRemoteConfigHolderProvider = scoped(39)
    provideVehicleListHandlerProvider = scoped(41)
    provideCipherProvider = scoped(45)
    provideAidHolderProvider = scoped(44)
    bindAlertsRadarRepositoryProvider = scoped(47)
    provideRadarEventsListenerProvider = scoped(46)
    provideOverSpeedHolderProvider = scoped(48)
    alertsEnabledRepositoryImplProvider = switching(49)
    bindAlertsEnabledRepositoryProvider =
        scoped(alertsEnabledRepositoryImplProvider as Provider<AlertsEnabledRepository>)
    // Assigned after the radar, over-speed and alerts-enabled fields above it, which are all
    // assigned without any get() call.
    provideBtManagerProvider = scoped(43)
    provideFileStorageSourceProvider = scoped(50)
    provideAoniRepositoryProvider = scoped(52)
    provideTcpRepositoryProvider = scoped(53)
    provideAuthenticationDaoProvider = scoped(59)
    provideEmergencyDaoProvider = scoped(60)
    locationLoggingConsentProviderImplProvider = switching(61)
    bindSplashRepositoryProvider =
        scoped(locationLoggingConsentProviderImplProvider as Provider<LocationLoggingConsentProvider>)
    providePreferencesHelperProvider = scoped(63)
    provideDSAudioPlayerProvider = scoped(64)
    provideCustomLoggingDaoProvider = scoped(66)
    provideAlertsOkHTTPClientProvider = scoped(70)
    provideAlertsApiRetrofitProvider = scoped(69)
    provideAlertsApiProvider = scoped(68)
    // The placeholder is created before the alerts providers with authenticator, so they can be
    // registered while the real TokenAuthenticator provider does not exist yet. It is filled only
    // after the authentication chain further down is in place.
    tokenAuthenticatorProvider = DelegateFactory()
    provideAlertsOkHTTPClientWithAuthenticatorProvider = scoped(73)
    provideAlertsApiRetrofitWithAuthenticatorProvider = scoped(72)
    provideAlertsApiWithAuthenticatorProvider = scoped(71)
    // Created just before the connected-devices and alerts repository fields, and filled after the
    // mobile-app state holder. Any get() on it in between would throw, which is why init makes no
    // get() calls.
    provideLogoutHandlerProvider = DelegateFactory()
    provideGetConnectedDevicesHolderImplProvider = scoped(74)
    alertsRepositoryImplProvider = switching(67)
    bindAlertsRepositoryProvider = scoped(alertsRepositoryImplProvider as Provider<AlertsRepository>)
    provideLastLocationProvider = scoped(75)
    customLoggingRepositoryImplProvider = switching(65)
    bindCustomLoggingLocalRepositoryProvider =
        scoped(customLoggingRepositoryImplProvider as Provider<CustomLoggingRepository>)
    firebaseLoggerImplProvider = switching(76)
    bindFirebaseLogAnalyticsProvider = scoped(firebaseLoggerImplProvider as Provider<Analytics>)
    provideAudioModeHolderProvider = scoped(62)
    provideMainViewModeHolderProvider = scoped(77)
    provideAlertsDaoProvider = scoped(79)
    alertsDBLocalRepositoryImplProvider = switching(78)
    bindAlertsLocalRepositoryProvider =
        scoped(alertsDBLocalRepositoryImplProvider as Provider<AlertsDBLocalRepository>)
    provideMobileAppStateHolderProvider = scoped(80)
    // Fills the logout handler placeholder. setDelegate accepts exactly one delegate; a second
    // call throws. Because of the DoubleCheck wrapper, everything holding the placeholder receives
    // the same AuthHandler instance.
    DelegateFactory.setDelegate(provideLogoutHandlerProvider,
        scoped(switching<AuthHandler>(58)))
    // Same as scoped(85). The explicit type argument only spells out T, which the field type would
    // also give.
    provideHeaderInterceptorProvider = scoped(switching<Interceptor>(85))
    provideLoggingInterceptorProvider = scoped(86)
    provideOkHTTPClientProvider = scoped(84)
    provideApiRetrofitProvider = scoped(83)
    provideAuthenticationApiProvider = scoped(82)
    provideAdminRetrofitProvider = scoped(88)
    provideAdminAuthenticationApiProvider = scoped(87)
    authenticationRepositoryImplProvider = switching(81)
    bindAuthenticationRepositoryProvider =
        scoped(authenticationRepositoryImplProvider as Provider<AuthenticationRepository>)
    // Fills the token authenticator placeholder with a cached provider for id 57, once the header
    // interceptor, client, Retrofit, AuthenticationApi and repository fields (ids 81 to 88) exist.
    // A second setDelegate on this field would throw, so this stays its only call.
    DelegateFactory.setDelegate(tokenAuthenticatorProvider,
        scoped(switching<TokenAuthenticator>(57)))
    // Each UploadApi field follows its Retrofit field with the matching prefix: firmware update 56
    // then 55, old device 90 then 89, and S3 bucket 92 then 91. Firmware upload (158 then 157)
    // comes later.
    provideFirmwareUpdateRetrofitProvider = scoped(switching<Retrofit>(56))
    provideFirmwareUpdateApiProvider = scoped(55)
    provideDeviceOldRetrofitProvider = scoped(90)
    provideDeviceOldApiProvider = scoped(89)
    provideS3BucketRetrofitProvider = scoped(92)
    provideS3BucketApiProvider = scoped(91)
    // Assigned after the UploadApi fields, then the gallery holder (51) and incident manager (42).
    // Ids here run in reverse of assignment order.
    provideApiServicesFactoryProvider = scoped(54)
    provideGalleryRepoHolderProvider = scoped(51)
    provideIncidentManagerProvider = scoped(42)
    provideAppBackgroundStateHolderProvider = scoped(93)
    authUserCBuilderProvider = switching(95)
    // The builder provider above is left unwrapped, so each get() makes a new builder. The manager
    // itself is cached, so every caller shares one manager.
    authUserComponentManagerProvider = scoped(94)
    provideReadyDevicesProvider = scoped(96)
    providesFreshdeskApiProvider = scoped(98)
    freshdeskRepositoryImplProvider = switching(97)
    bindFreshDeskRepositoryProvider =
        scoped(freshdeskRepositoryImplProvider as Provider<FreshdeskRepository>)
    provideAdminEmergencyApiProvider = scoped(100)
    provideEmergencyApiProvider = scoped(101)
    emergencyRepositoryImplProvider = switching(99)
    bindEmergencyRepositoryProvider =
        scoped(emergencyRepositoryImplProvider as Provider<EmergencyRepository>)
    provideNotificationHolderProvider = scoped(102)
    provideNotificationIntentCreatorHolderProvider = scoped(103)
    provideRewardsManagerProvider = scoped(104)
    provideMapPreferencesProvider = scoped(106)
    provideMapDataHolderProvider = scoped(105)
    provideSubscriptionApiProvider = scoped(109)
    subscriptionRepositoryImplProvider = switching(108)
    bindSubscriptionRepositoryProvider =
        scoped(subscriptionRepositoryImplProvider as Provider<SubscriptionRepository>)
    provideSubscriptionManagerProvider = scoped(107)
    provideRouteLineViewOptionsProvider = scoped(110)
    provideMapNotificationManagerProvider = scoped(111)
    provideNavigationLocationProvider = scoped(112)
    provideShortcutManagerProvider = scoped(113)
    provideReviewManagerFactoryProvider = scoped(114)
    provideOTAPreferencesProvider = scoped(115)
    provideBLESettingsSourceProvider = scoped(117)
    provideRadarSettingsSourceProvider = scoped(118)
    providePhoneInfoHolderProvider = scoped(119)
    provideDeviceSettingsHolderProvider = scoped(116)
    provideAppConfigApiProvider = scoped(121)
    settingsRepositoryImplProvider = switching(120)
    bindServerSettingsRepositoryProvider =
        scoped(settingsRepositoryImplProvider as Provider<SettingsRepository>)
    provideMailMatcherProvider = scoped(122)
    provideChallengesPreferencesProvider = scoped(124)
    provideChallengesApiProvider = scoped(125)
    // Cached under id 123 straight from ComponentProvider, with no switching implementation field
    // and cast as the other repositories use.
    provideChallengesRepositoryProvider = scoped(123)
    provideSplashApiProvider = scoped(127)
    splashRepositoryImplProvider = switching(126)
    bindSplashRepositoryProvider2 = scoped(splashRepositoryImplProvider as Provider<SplashRepository>)
    provideDeviceApiProvider = scoped(129)
    deviceRepositoryImplProvider = switching(128)
    bindDevicesRepositoryProvider = scoped(deviceRepositoryImplProvider as Provider<DevicesRepository>)
    provideVehicleApiProvider = scoped(131)
    vehicleRepositoryImplProvider = switching(130)
    bindVehicleRepositoryProvider = scoped(vehicleRepositoryImplProvider as Provider<VehicleService>)
    providePhoneMatherProvider = scoped(132)
    galleryDataHolderProvider = scoped(133)
    provideUserIconHelperProvider = scoped(134)
    sendSpeedUseCaseProvider = scoped(135)
    provideCheckFirmwareAvailabilityUseCaseProvider = scoped(136)
    provideSubscriptionsApiProvider = scoped(138)
    subscriptionsNotificationsRepositoryImplProvider = switching(137)
    bindSubscriptionsNotificationsRepositoryProvider =
        scoped(
            subscriptionsNotificationsRepositoryImplProvider as Provider<SubscriptionsNotificationsRepository>)
    mapBoxNavigationRepositoryProvider = switching(139)
    // The cast is to the field's own type, so it changes nothing. The wrapper exists only to cache
    // the uncached provider above.
    bindMapBoxNavigationRepositoryProvider =
        scoped(mapBoxNavigationRepositoryProvider as Provider<MapBoxNavigationRepository>)
    provideNewAwardsHolderProvider = scoped(140)
    mapboxLocationRepositoryImplProvider = switching(142)
    // A LocationRepository wrapper separate from bindLocationRepositoryProvider; the two
    // DoubleChecks cache different objects.
    bindMapBoxLocationRepositoryProvider =
        scoped(mapboxLocationRepositoryImplProvider as Provider<LocationRepository>)
    provideZonesManagerProvider = scoped(144)
    provideTomTomLocationApiProvider = scoped(147)
    tomTomLocationRepositoryImplProvider = switching(146)
    bindTomTomLocationRepositoryProvider =
        scoped(tomTomLocationRepositoryImplProvider as Provider<TomTomLocationRepository>)
    // Assigned after the TomTom API (147) and repository (146) fields, then the alerts manager
    // (143) and the Bluetooth repository pair.
    provideSendLocationToTomTomUseCaseProvider = scoped(145)
    provideAlertsManagerProvider = scoped(143)
    mapsBluetoothRepositoryImplProvider = switching(148)
    bindMapsBluetoothRepositoryProvider =
        scoped(mapsBluetoothRepositoryImplProvider as Provider<MapsBluetoothRepository>)
    provideAppLocationManagerProvider = scoped(141)
    provideTrafficModeHolderProvider = scoped(149)
    provideVehicleListProvider = scoped(150)
    provideQuizApiProvider = scoped(152)
    provideQuizRepositoryProvider = scoped(151)
    provideDeviceAlertRetrofitProvider = scoped(155)
    provideDeviceNotificationApiProvider = scoped(154)
    notificationRepositoryImplProvider = switching(153)
    bindNotificationRepositoryProvider =
        scoped(notificationRepositoryImplProvider as Provider<NotificationRepository>)
    provideFirmwareUploadRetrofitProvider = scoped(158)
    provideFirmwareUploadApiProvider = scoped(157)
    // Assigned after its firmware upload Retrofit and UploadApi fields (158, 157).
    provideOTARepositoryProvider = scoped(156)
    deviceInfoRepositoryImplProvider = switching(159)
    bindSoftwareVersionRepositoryProvider =
        scoped(deviceInfoRepositoryImplProvider as Provider<DeviceInfoRepository>)
    provideDeviceRetrofitProvider = scoped(162)
    provideDeviceNewApiProvider = scoped(161)
    deviceStreamRepositoryImplProvider = switching(160)
    bindDeviceStreamRepositoryProvider =
        scoped(deviceStreamRepositoryImplProvider as Provider<DeviceStreamRepository>)
    provideLaunchForegroundServiceUseCaseProvider = scoped(163)
    // The last assignment. After it, every lateinit field is set, and the first get() on any field
    // builds and, where wrapped, caches its object.
    provideCheckAllDataUseCaseProvider = scoped(164)
  }

  companion object {
    @JvmStatic
    fun getApplicationContextModule(component: SingletonComponentImpl): ApplicationContextModule =
        component.applicationContextModule

    /**
     * Returns the ApplicationContextModule itself, the same value as getApplicationContextModule,
     * not an Application.
     */
    @JvmStatic
    fun getApplication(component: SingletonComponentImpl) = getApplicationContextModule(component)

    /**
     * Also returns the ApplicationContextModule, not a Context.
     */
    @JvmStatic
    fun getApplicationContext(component: SingletonComponentImpl) = getApplicationContextModule(component)

    /**
     * Returns the BtModule passed to the constructor.
     */
    @JvmStatic
    fun getBluetoothModule(component: SingletonComponentImpl): BtModule = component.btModule

    /**
     * Returns the CommonModule passed to the constructor.
     */
    @JvmStatic
    fun getCoreModule(component: SingletonComponentImpl): CommonModule = component.commonModule

    /**
     * Returns the GalleryModule passed to the constructor.
     */
    @JvmStatic
    fun getStorageModule(component: SingletonComponentImpl): GalleryModule = component.galleryModule

    /**
     * Member injection for LocaleManagerImpl. It writes the application context held by the
     * component's ApplicationContextModule into the object's context property. Calling it again
     * assigns the same context once more.
     */
    @JvmStatic
    fun injectLocaleManagerImpl(component: SingletonComponentImpl, localeManagerImpl: LocaleManagerImpl) {
      localeManagerImpl.context =
          ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
    }
  }

  /**
   * Each read calls get() on the cached provider, so every read returns the same
   * TripProgressUpdateFormatter.
   */
  override val tripProgressFormatter: TripProgressUpdateFormatter
    get() = provideTripProgressUpdateFormatterProvider.get()

  /**
   * Not cached. Each call asks StreamModule to build new WebRTC initialization options from the
   * application context.
   */
  fun getPeerConnectionOptions(): PeerConnectionFactory.InitializationOptions =
      StreamModule_ProvidePeerConnectionFactoryInitializationOptionsFactory.providePeerConnectionFactoryInitializationOptions(
          streamModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  /**
   * Builds a new MapboxSpeechApi on each call; nothing here caches it.
   */
  fun getMapboxSpeechApi(): MapboxSpeechApi {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    // The language is read when the method is called. With a default locale of de_DE it is "de",
    // and a locale change affects only later calls.
    val language = Locale.getDefault().language
    return Preconditions.checkNotNullFromProvides(MapboxSpeechApi(context, language))
  }

  /**
   * Builds a LocationClient from the system LocationManager and a fused location client from
   * Google Play services.
   */
  fun getLocationDataSource(): LocationClient {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    // The string passed is the location service name. The non-null cast throws
    // NullPointerException if the service is absent, before checkNotNullFromProvides runs.
    val manager = Preconditions.checkNotNullFromProvides(context.getSystemService("location") as LocationManager)
    val clientContext = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(clientContext)
    val client = Preconditions.checkNotNullFromProvides(fusedLocationProviderClient)
    // Nothing is cached: each call creates a new fused client and a new location client.
    return Preconditions.checkNotNullFromProvides(LocationModule.provideGoogleLocationClient(manager, client))
  }

  /**
   * Each call returns a new NetworkStatusMonitor over the system ConnectivityManager. Monitors
   * from separate calls share no state held here.
   */
  fun getNetworkMonitor(): NetworkStatusMonitor {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    // Requests the connectivity service. A null result fails at the non-null cast with
    // NullPointerException.
    val manager =
        Preconditions.checkNotNullFromProvides(context.getSystemService("connectivity") as ConnectivityManager)
    return NetworkStatusMonitor(manager)
  }

  /**
   * Returns the system NotificationManager. A null from getSystemService fails at the cast with
   * NullPointerException.
   */
  fun notificationManager(): NotificationManager {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return Preconditions.checkNotNullFromProvides(context.getSystemService("notification") as NotificationManager)
  }

  /**
   * Not cached: each call asks EmergencyModule for a new PhoneBookDataSource over the application
   * context.
   */
  fun getPhoneBookDataSource(): PhoneBookDataSource {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return Preconditions.checkNotNullFromProvides(EmergencyModule.providePhoneBookDataSource(context))
  }

  /**
   * Reads provideReadyDevicesProvider (id 96), not provideBtManagerProvider (id 43). Callers of
   * this method and injectors of the other BtManager binding may hold different objects.
   */
  override fun readyDevicesProvider(): BtManager = provideReadyDevicesProvider.get()

  /**
   * Builds a new AppSettingsRepositoryImpl per call, but over cached dependencies. Two
   * repositories from separate calls therefore share one LocaleManager, consent provider, audio
   * mode manager and main view mode store.
   */
  fun getAppSettingsRepository(): AppSettingsRepositoryImpl =
      AppSettingsRepositoryImpl(
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
          bindLocaleManagerProvider.get(), bindSplashRepositoryProvider.get(),
          provideAudioModeHolderProvider.get(), provideMainViewModeHolderProvider.get())

  /**
   * Not cached: every call asks StreamModule for a new AudioDeviceModule over the application
   * context.
   */
  fun getAudioDeviceModule(): AudioDeviceModule =
      StreamModule_ProvideAudioDeviceModuleFactory.provideAudioDeviceModule(streamModule,
          ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule))

  /**
   * Resolved through the auth-user component's entry point on each call, not through
   * bindEmergencyRepositoryProvider, so the result need not be the same instance as that binding.
   * The cast to AuthUserComponentImpl throws ClassCastException if the object behind the entry point is of
   * another class.
   */
  fun getEmergencyRepository(): EmergencyRepository {
    // The manager is cached, but EntryPoints.get resolves the entry point from it on every call.
    // The repository comes from whatever component the manager yields at that moment.
    val authUserComponentManager = authUserComponentManagerProvider.get()
    return Preconditions.checkNotNullFromProvides(
        (EntryPoints.get(authUserComponentManager, EmergencyEntryPoint::class.java) as AuthUserComponentImpl)
            .emergencyRepository())
  }

  /**
   * Guava's empty immutable set. No module contributes a value for this Hilt flag, so Hilt falls
   * back to its default.
   */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of()

  /**
   * Builds a new ExoPlayer each call. Nothing in this class keeps or releases it, so the caller
   * owns the player and its release().
   */
  fun getPlayer(): ExoPlayer {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    val player = ExoPlayer.Builder(context).build()
    return Preconditions.checkNotNullFromProvides(player)
  }

  /**
   * A new Geocoder per call, using the device's default locale at construction time.
   */
  fun getGeocoder(): Geocoder {
    val context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)
    return Preconditions.checkNotNullFromProvides(Geocoder(context))
  }

  /**
   * Each read returns the one cached ExternalSearchDestinationHolder (id 29).
   */
  override val externalSearchDestinationHolder: ExternalSearchDestinationHolder get() = provideRoutesHolderProvider.get()

  /**
   * Each read returns the one cached ExternalSearchQueryHolder (id 25).
   */
  override val externalSearchQueryHolder: ExternalSearchQueryHolder get() = provideExternalSearchQueryHolderProvider.get()

  /**
   * A new use case per call, wrapping the cached MapBoxSearchRepository, so all such use cases
   * search through one repository.
   */
  fun getSearchSuggestionsUseCase(): SearchSuggestionsUseCase =
      SearchSuggestionsUseCase(bindMapBoxSearchRepositoryProvider.get())

  /**
   * Returns the same cached LocaleManager as localeManager().
   */
  override fun getLocaleManager(): LocaleManager = bindLocaleManagerProvider.get()

  /**
   * Same cached instance as getLocaleManager(); the two overrides differ only in name.
   */
  override fun localeManager(): LocaleManager = bindLocaleManagerProvider.get()

  /**
   * Returns the Analytics wrapping LockBackLoggerImpl, not the Firebase one held in
   * bindFirebaseLogAnalyticsProvider.
   */
  override fun getLockBackLog(): Analytics = bindLockBackLogAnalyticsProvider.get()

  /**
   * Builds a new MapBoxNavigationRepository per call, apart from the cached one behind
   * bindMapBoxNavigationRepositoryProvider. Callers of this method and of that binding therefore
   * do not share an instance.
   */
  fun getNavigationRepository(): MapBoxNavigationRepository =
      MapBoxNavigationRepository(provideMapboxNavigationProvider.get(),
          provideMapboxManeuverApiProvider.get(), bindLocaleManagerProvider.get())

  /**
   * Backed by the cached wrapper, so it returns the same repository as the search use cases below.
   */
  override val mapBoxSearchRepository: MapBoxSearchRepository get() = bindMapBoxSearchRepositoryProvider.get()

  /**
   * Cached under id 1; each read returns the same MapboxCarMap.
   */
  override val mapboxCarMap: MapboxCarMap get() = provideMapboxCarMapProvider.get()

  /**
   * Cached under id 0; each read returns the same MapboxCarMapLoader.
   */
  override val mapboxCarMapLoader: MapboxCarMapLoader get() = provideMapboxCarMapLoaderProvider.get()

  /**
   * A new builder per call, each bound to this component, so every activity-retained component
   * built from it shares these singletons.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
      ActivityRetainedComponentBuilderImpl(singletonCImpl)

  /**
   * Cached under id 5; each read returns the same manager.
   */
  override val mapsSubscriptionManager: MapsSubscriptionManager get() = provideMapsSubscriptionManagerProvider.get()

  /**
   * A new service component builder per call, also bound to this component.
   */
  override fun serviceComponentBuilder(): ServiceComponentBuilder =
      ServiceComponentBuilderImpl(singletonCImpl)

  /**
   * Returns the shared NavigationProgressStateHolder, so every reader sees the same progress
   * state.
   */
  override val navigationProgressStateHolder: NavigationProgressStateHolder get() =
      provideNavigationProgressStateHolderProvider.get()

  /**
   * Returns the shared NavigationStateHolder (id 22).
   */
  override val navigationStateHolder: NavigationStateHolder get() = provideNavigationStateHolderProvider.get()

  /**
   * Returns the shared NightModeHolder (id 27).
   */
  override val nightModeTrigger: NightModeHolder get() = provideNightModeTriggerProvider.get()

  /**
   * Returns the shared ParkingLocationHolder (id 26).
   */
  override val parkingLocationHolder: ParkingLocationHolder get() = provideParkingLocationHolderProvider.get()

  /**
   * Returns the shared RoutePreferencesHolder (id 21).
   */
  override val routeSettingsHolder: RoutePreferencesHolder get() = provideRouteSettingsHolderProvider.get()

  /**
   * Returns the shared SimulateDrivingHolder (id 28).
   */
  override val simulateDrivingTrigger: SimulateDrivingHolder get() = provideSimulateDrivingTriggerProvider.get()

  /**
   * Returns the shared MapboxTripProgressApi (id 24).
   */
  override val tripProgressApi: MapboxTripProgressApi get() = provideMapboxTripProgressApiProvider.get()

  /**
   * Returns the cached repository. It differs from the new instance that getNavigationRepository
   * builds on each call.
   */
  override val mapBoxNavigationRepository: MapBoxNavigationRepository
    get() = bindMapBoxNavigationRepositoryProvider.get()

  /**
   * Returns the LocationHolder under id 2, not the one under provideLastLocationProvider.
   */
  override val locationHolder: LocationHolder get() = provideLocationHolderProvider.get()

  /**
   * Although declared as a property, the getter builds a new GetSearchByTextUseCase on every read.
   * Each one wraps the same cached search repository.
   */
  override val getMapBoxSearchByTextUseCase: GetSearchByTextUseCase
    get() = GetSearchByTextUseCase(bindMapBoxSearchRepositoryProvider.get())

  /**
   * Goes through the DelegateFactory placeholder, which by now forwards to the cached provider for
   * id 57. Every call therefore returns one TokenAuthenticator.
   */
  override fun getTokenAuthenticator(): TokenAuthenticator = tokenAuthenticatorProvider.get()

  /** DortaVioAppBase.onCreate sets the fields from this component's providers. */
  override fun injectDortaVioApp(dortaVioApp: DortaVioApp) = Unit
}
