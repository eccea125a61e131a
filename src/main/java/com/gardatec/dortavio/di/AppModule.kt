/*
 * Hilt module in the singleton component that builds app-wide services: HTTP clients,
 * SharedPreferences files, preference and subscription helpers, Bluetooth-related managers and the
 * auth handler. Dagger resolves providers by type and qualifier, not by their order in the object,
 * so a provider can consume a binding declared further down, such as the subscription_prefs file
 * used by the maps subscription manager. Most providers are @Singleton, so objects like
 * VehicleListHandler and ActivityListenerHelper are created once and shared by every consumer
 * here. The Geocoder and NPSManager providers are unscoped and run again on each injection.
 */
package com.gardatec.dortavio.di

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder

import com.gardatec.alerts.data.holder.ConnectedDevicesHolder
import com.gardatec.alerts.domain.repository.RadarAlertsRepository
import com.gardatec.domain.SubscriptionsManager
import com.gardatec.domain.repository.SubscriptionRepository
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.maps.domain.repository.IPreferenceHelper
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.bluetooth.GetConnectedDevicesHolderImpl
import com.gardatec.dortavio.bluetooth.IncidentManager
import com.gardatec.dortavio.bluetooth.usecase.CheckFirmwareAvailabilityUseCase
import com.gardatec.dortavio.map.data.repository.MapsSubscriptionManagerImpl
import com.gardatec.dortavio.nps.NPSManager
import com.gardatec.dortavio.nps.NPSRepository
import com.gardatec.dortavio.radarAlerts.RadarAlertsRepositoryImpl
import com.gardatec.dortavio.utility.AidHolderImpl
import com.gardatec.dortavio.utility.AuthHandlerImpl
import com.gardatec.dortavio.utility.OverSpeedHolderImpl
import com.gardatec.dortavio.utility.PhoneInfoHolderImpl
import com.gardatec.dortavio.utility.RemoteConfigImpl
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.fcm.NotificationEventHolder
import com.gardatec.dortavio.viewmodel.setting_new.BLESettingsSource
import com.gardatec.dortavio.viewmodel.setting_new.RadarDetectorSource
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import dortavio.core.analytics.Analytics
import dortavio.core.bt.BtManager
import dortavio.core.bt.model.callback.RadarEventsListener
import dortavio.core.common.ApplicationScope
import dortavio.core.common.auth.AuthHandler
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.repository.IUserIconHelper
import dortavio.core.common.utils.AidHolder
import dortavio.core.common.utils.MapsSubscriptionManager
import dortavio.core.common.utils.OverSpeedHolder
import dortavio.core.common.utils.PhoneInfoHolder
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.feature.authentication.data.local.cipher.Cipher
import dortavio.feature.authentication.data.local.dao.AuthenticationDao
import dortavio.feature.authentication.data.remote.authenticator.TokenAuthenticator
import dortavio.feature.emergency.data.local.dao.EmergencyDao

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    /**
     * Builds the general client. Every interceptor contributed to the multibound set is added as
     * an application interceptor, and the token authenticator is asked for credentials when a
     * response comes back 401. Only the read timeout is raised, to 30 seconds; connect and write
     * timeouts keep OkHttp's defaults.
     */
    @Provides
    @Singleton
    fun provideOkHTTPClient(
        interceptors: Set<@JvmSuppressWildcards Interceptor>,
        tokenAuthenticator: TokenAuthenticator
    ): OkHttpClient {
        return OkHttpClient
            .Builder()
            .apply {
                interceptors.forEach {
                    this.addInterceptor(it)
                }
                // The returned builder is dropped, because inside apply the call has already
                // changed the same builder that build() uses.
                this
                    .authenticator(tokenAuthenticator)
                readTimeout(30, TimeUnit.SECONDS)
            }
            .build()
    }

    /**
     * A singleton, so the auth handler, incident manager and firmware use case below all receive
     * the same vehicle list.
     */
    @Provides
    @Singleton
    fun provideVehicleListHandler(): VehicleListHandler {
        return VehicleListHandler()
    }

    /**
     * Built with the application context, so the cached singleton never holds on to an activity.
     */
    @Provides
    @Singleton
    fun provideBLESettingsSource(@ApplicationContext context: Context): BLESettingsSource {
        return BLESettingsSource(context)
    }

    @Provides
    @Singleton
    fun provideRadarSettingsSource(): RadarDetectorSource {
        return RadarDetectorSource()
    }

    /**
     * Unscoped: each injection site gets a new Geocoder tied to the application context.
     */
    @Provides
    fun provideGeoCoder(
        @ApplicationContext context: Context
    ): Geocoder {
        return Geocoder(context)
    }
    /**
     * Binds AuthHandler to AuthHandlerImpl. The subscriptionManager parameter is passed as
     * mapsSubscriptionManager, and the VehicleListHandler and ActivityListenerHelper are the same
     * singletons other providers here receive.
     */
    @Provides
    @Singleton
    fun provideLogoutHandler(
        @ApplicationContext context: Context,
        authenticationDao: AuthenticationDao,
        emergencyDao: EmergencyDao,
        userAuthSession: UserAuthSession,
        btManager: BtManager,
        subscriptionManager: MapsSubscriptionManager,
        vehicleListHandler: VehicleListHandler,
        activityListenerHelper: ActivityListenerHelper,
        settingsPreferenceRepository: SettingsPreferenceRepository
    ): AuthHandler {
        return AuthHandlerImpl(
            context = context,
            authenticationDao = authenticationDao,
            emergencyDao = emergencyDao,
            userAuthSession = userAuthSession,
            btManager = btManager,
            mapsSubscriptionManager = subscriptionManager,
            vehicleListHandler = vehicleListHandler,
            activityListenerHelper = activityListenerHelper,
            settingsPreferenceRepository = settingsPreferenceRepository
        )
    }

    /**
     * RemoteConfigImpl receives the application context and the Analytics instance.
     */
    @Provides
    @Singleton
    fun provideRemoteConfigHolder(
        @ApplicationContext context: Context,
        lockBackLogger: Analytics
    ): RemoteConfigHolder {
        return RemoteConfigImpl(context, lockBackLogger)
    }

    @Provides
    @Named("map_prefs")
    @Singleton
    fun provideMapPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences("map_prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Named("app_prefs")
    @Singleton
    fun provideAppPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        // The "app_prefs" qualifier maps to the file name "dortavio". Changing this string
        // points readers at an empty file and leaves stored values behind.
        return context.getSharedPreferences("dortavio", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun providePreferencesHelper(
        @ApplicationContext context: Context
    ): IPreferenceHelper {
        return PreferencesHelper.getInstance(context)
    }

    /**
     * Built on the same IPreferenceHelper singleton, so icon data goes through the one preference
     * helper.
     */
    @Provides
    @Singleton
    fun provideUserIconHelper(
        preferenceHelper: IPreferenceHelper
    ): IUserIconHelper {
        return UserIconHelper(preferenceHelper)
    }

    /**
     * AidHolderImpl is given the Cipher binding.
     */
    @Provides
    @Singleton
    fun provideAidHolder(
        cipher: Cipher
    ): AidHolder {
        return AidHolderImpl(cipher)
    }

    @Provides
    @Singleton
    fun providePhoneInfoHolder(): PhoneInfoHolder {
        return PhoneInfoHolderImpl()
    }

    /**
     * Alerts client that also goes through the token authenticator on a 401. It shares the setup
     * in getAlertsOkHTTPClientBuilder but none of the general client's multibound interceptors.
     */
    @Provides
    @Singleton
    @Named("alerts_okhttp_authenticator")
    fun provideAlertsOkHTTPClientWithAuthenticator(
        tokenAuthenticator: TokenAuthenticator,
        commonData: CommonData,
    ): OkHttpClient {
        return getAlertsOkHTTPClientBuilder(commonData)
            .authenticator(tokenAuthenticator)
            .build()
    }

    /**
     * Same alerts setup without an authenticator, so a 401 response reaches the caller unchanged.
     */
    @Provides
    @Singleton
    @Named("alerts_okhttp")
    fun provideAlertsOkHTTPClient(
        commonData: CommonData,
    ): OkHttpClient {
        return getAlertsOkHTTPClientBuilder(commonData)
            .build()
    }


    /**
     * Each call starts from a new OkHttpClient, so the two alerts clients get connection pools and
     * dispatchers separate from each other and from the general client. Connect, read and write
     * timeouts are all 60 seconds.
     */
    private fun getAlertsOkHTTPClientBuilder(commonData: CommonData): OkHttpClient.Builder {
        return OkHttpClient()
            .newBuilder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                // Runs on every request, so pfrm reflects commonData.isAndroidAutoRunning at send
                // time, not when the client was built. Example: with Android Auto off,
                // /alerts?lat=1 becomes /alerts?lat=1&pfrm=Android&version=… . addQueryParameter
                // appends, so a URL that already has pfrm ends up with two.
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    val url = request.url.newBuilder().addQueryParameter(
                        "pfrm",
                        if (commonData.isAndroidAutoRunning) "AndroidAuto" else "Android"
                    ).addQueryParameter(
                        "version", "4.3.0.1(533)"
                    ).build()
                    // newBuilder copies the method, headers and body from the original request;
                    // only the URL is replaced.
                    val requestBuilder = request.newBuilder()
                    val newRequest: Request =
                        requestBuilder.url(url).build()
                    return chain.proceed(newRequest)
                }
            })
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
    }

    /**
     * A singleton, so every class that injects it shares one NotificationEventHolder.
     */
    @Provides
    @Singleton
    fun provideNotificationHolder():NotificationEventHolder{
        return NotificationEventHolder()
    }

    /**
     * The singleton keeps the NPSManager it got at first creation.
     */
    @Provides
    @Singleton
    fun provideActivityListenerHelper(npsManager: NPSManager):ActivityListenerHelper{
        return ActivityListenerHelper(npsManager)
    }

    /**
     * Play Core ReviewManager created from the application context and cached for the process.
     */
    @Provides
    @Singleton
    fun provideReviewManagerFactory(@ApplicationContext context: Context): ReviewManager {
        return ReviewManagerFactory.create(context)
    }

    /**
     * Unscoped, so each injection builds a new NPSManager from the repository and intro manager;
     * only the ActivityListenerHelper singleton keeps one for good.
     */
    @Provides
    fun provideNPSManager(npsRepo:NPSRepository,introManager: IntroManager):NPSManager{
        return NPSManager(npsRepo,true,introManager)
    }

    /**
     * RadarAlertsRepositoryImpl is built with the LocationHolder and cached as the single
     * RadarAlertsRepository.
     */
    @Provides
    @Singleton
    fun bindAlertsRadarRepository(
        locationHolder: LocationHolder,
    ): RadarAlertsRepository {
        return RadarAlertsRepositoryImpl(locationHolder)
    }

    /**
     * Returns the same repository singleton cast to RadarEventsListener, so events sent to the
     * listener reach that repository. The cast works only while the implementation also implements
     * RadarEventsListener; otherwise injection throws ClassCastException.
     */
    @Provides
    @Singleton
    fun provideRadarEventsListener(repository:RadarAlertsRepository): RadarEventsListener{
        return repository as RadarEventsListener
    }

    /**
     * Fully qualified parameter types resolve to the same bindings as the imported names, so
     * BtManager, CommonData, the session and ActivityListenerHelper are the shared instances.
     * Arguments are positional and must follow the IncidentManager constructor order.
     */
    @Provides
    @Singleton
    fun provideIncidentManager(
        @ApplicationContext context: Context,
        btManager: dortavio.core.bt.BtManager,
        commonData: dortavio.core.common.data.CommonData,
        activityListenerHelper: com.gardatec.dortavio.Helper.ActivityListenerHelper,
        fileStorageSource: com.gardatec.gallery.data.local.FileStorageSource,
        applicationScope: dortavio.core.common.ApplicationScope,
        vehicleListHandler: VehicleListHandler,
        authSession: dortavio.core.common.auth.UserAuthSession,
        gallerryRepoHolder: GalleryRepoHolder,
        networkMonitor: dortavio.core.common.network.util.NetworkStatusMonitor,
        apiServicesFactory: com.gardatec.dortavio.utility.api.ApiRepositoryFactory
    ): IncidentManager {
        return IncidentManager(
            context,
            btManager,
            commonData,
            activityListenerHelper,
            fileStorageSource,
            applicationScope,
            vehicleListHandler,
            authSession,
            gallerryRepoHolder,
            networkMonitor,
            apiServicesFactory
        )
    }

    /**
     * Arguments are positional. BtManager, VehicleListHandler and the application scope are the
     * same instances IncidentManager receives.
     */
    @Provides
    @Singleton
    fun provideCheckFirmwareAvailabilityUseCase(
        btManager: BtManager,
        vehicleListHandler: VehicleListHandler,
        devicesRepository: DevicesRepository,
        scope: ApplicationScope,
        apiServicesFactory: com.gardatec.dortavio.utility.api.ApiRepositoryFactory
    ): CheckFirmwareAvailabilityUseCase {
        return CheckFirmwareAvailabilityUseCase(
            btManager,
            vehicleListHandler,
            devicesRepository,
            scope,
            apiServicesFactory
        )
    }

    /**
     * OverSpeedHolderImpl gets the application context, so the singleton outlives no activity.
     */
    @Provides
    @Singleton
    fun provideOverSpeedHolder(@ApplicationContext context: Context) : OverSpeedHolder {
        return OverSpeedHolderImpl(context)
    }

    /**
     * Receives the MapsSubscriptionManager singleton, which itself reads the subscription_prefs
     * file; arguments follow the constructor order.
     */
    @Provides
    @Singleton
    fun provideSubscriptionManager(
        @ApplicationContext context: Context,
        configRepo: ConfigRepo,
        aidHolder: AidHolder,
        scope: ApplicationScope,
        subsRepo : SubscriptionRepository,
        mapsSubscriptionManager: MapsSubscriptionManager
    ) : SubscriptionsManager {
        return SubscriptionsManager(context, configRepo, aidHolder, scope, subsRepo, mapsSubscriptionManager)
    }

    /**
     * The qualifier must match provideSubscriptionPreferences exactly; any mismatch fails at
     * compile time as a missing binding.
     */
    @Provides
    @Singleton
    fun provideMapsSubscriptionManager(
        configRepo: ConfigRepo,
        @Named("subscription_prefs") prefs: SharedPreferences,
        commonData: CommonData
    ) : MapsSubscriptionManager {
        return MapsSubscriptionManagerImpl(configRepo, prefs, commonData)
    }

    /**
     * The file name equals the qualifier, so the data lives in a MODE_PRIVATE file called
     * subscription_prefs.
     */
    @Provides
    @Named("subscription_prefs")
    @Singleton
    fun provideSubscriptionPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences {
        return context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE)
    }

    /**
     * Exposes connected-device state by wrapping the shared BtManager in
     * GetConnectedDevicesHolderImpl.
     */
    @Provides
    @Singleton
    fun provideGetConnectedDevicesHolderImpl(btManager: BtManager): ConnectedDevicesHolder {
        return GetConnectedDevicesHolderImpl(btManager)
    }
}
