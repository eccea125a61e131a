/*
 * Tells Hilt how to build the app's repositories and network API objects, at singleton scope
 * except where noted. Interface-to-implementation pairs are declared as abstract @Binds methods in
 * the nested Binds interface, and Dagger builds each implementation from its injectable
 * constructor. The object's @Provides methods cover the rest. They either create Retrofit service
 * proxies from the one injected Retrofit or call constructors by hand for repositories that take
 * explicit arguments. Some outputs here feed back in as inputs, such as the Aoni and TCP
 * repositories passed into the gallery holder.
 */
package com.gardatec.dortavio.di

import android.content.Context
import com.amazonaws.kinesisvideo.api.DeviceStreamApi
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepositoryImpl
import com.gardatec.data.api.SubscriptionApi
import com.gardatec.data.repository.SubscriptionRepositoryImpl
import com.gardatec.devicesettings.domain.repository.DeviceSettingsRepoHolder
import com.gardatec.domain.repository.SubscriptionRepository
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.gardatec.gallery.data.local.FileStorageSource
import com.gardatec.gallery.data.tcp.TcpGalleryRepository
import com.gardatec.gallery.domain.repository.AoniRepository
import com.gardatec.gallery.domain.repository.GalleryRepoHolder
import com.gardatec.gallery.domain.repository.TcpRepository
import com.gardatec.maps.domain.repository.MapsBluetoothRepository
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.data.repository.SettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.domain.SettingsPreferenceRepository
import com.gardatec.dortavio.appSettings.domain.SettingsRepository
import com.gardatec.dortavio.map.data.repository.MapsBluetoothRepositoryImpl
import com.gardatec.dortavio.notifications.data.NotificationRepositoryImpl
import com.gardatec.dortavio.notifications.data.remote.DeviceNotificationApi
import com.gardatec.dortavio.notifications.domain.NotificationRepository
import com.gardatec.dortavio.nps.NPSRepository
import com.gardatec.dortavio.nps.NPSRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DeviceRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DevicesApi
import com.gardatec.dortavio.utility.api.devices.DevicesRepository
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashRepositoryImpl
import com.gardatec.dortavio.utility.api.splash.SplashScreenApi
import com.gardatec.dortavio.utility.api.vehicles.VehicleApi
import com.gardatec.dortavio.utility.api.vehicles.VehicleRepositoryImpl
import com.gardatec.dortavio.utility.api.vehicles.VehiclesRepository
import com.gardatec.dortavio.utility.device.DeviceInfoRepository
import com.gardatec.dortavio.utility.device.DeviceInfoRepositoryImpl
import com.gardatec.dortavio.utility.gallery.AoniRepositoryImpl
import com.gardatec.dortavio.utility.gallery.GalleryRepositoryProvider
import com.gardatec.dortavio.utility.api.ApiServicesFactory
import com.gardatec.dortavio.viewmodel.ota.OTARepository
import com.gardatec.dortavio.viewmodel.ota.OtaRepositoryImpl
import app.network3.UploadApi
import com.gardatec.dortavio.viewmodel.setting_new.BLESettingsSource
import com.gardatec.dortavio.viewmodel.setting_new.DeviceSettingsRepoCreatorImpl
import com.gardatec.dortavio.viewmodel.setting_new.RadarDetectorSource
import com.gardatec.dortavio.viewmodel.setting_new.VehicleListHandler
import com.dortavio.customLogging.data.repository.CustomLoggingRepositoryImpl
import com.dortavio.customLogging.domain.repository.CustomLoggingRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.data.CommonData
import dortavio.core.common.network.util.NetworkStatusMonitor
import dortavio.core.common.utils.PhoneInfoHolder

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    // Internal, as NotificationRepositoryImpl (bound below) is.
    @Module
    @InstallIn(SingletonComponent::class)
    internal interface Binds {

        @dagger.Binds
        @Singleton
        fun bindSplashRepository(impl: SplashRepositoryImpl): SplashRepository

        @dagger.Binds
        @Singleton
        fun bindSoftwareVersionRepository(impl: DeviceInfoRepositoryImpl): DeviceInfoRepository

        @dagger.Binds
        @Singleton
        fun bindVehicleRepository(impl: VehicleRepositoryImpl): VehiclesRepository

        @dagger.Binds
        @Singleton
        fun bindDevicesRepository(impl: DeviceRepositoryImpl): DevicesRepository

        @dagger.Binds
        fun bindSettingsRepository(impl: AppSettingsRepositoryImpl): SettingsPreferenceRepository

        @dagger.Binds
        @Singleton
        fun bindServerSettingsRepository(impl: SettingsRepositoryImpl): SettingsRepository

        @dagger.Binds
        @Singleton
        fun bindNPSRepository(impl: NPSRepositoryImpl): NPSRepository

        @dagger.Binds
        @Singleton
        fun bindDeviceStreamRepository(impl: DeviceStreamRepositoryImpl): DeviceStreamRepository

        @dagger.Binds
        @Singleton
        fun bindSubscriptionRepository(impl: SubscriptionRepositoryImpl): SubscriptionRepository

        @dagger.Binds
        @Singleton
        fun bindNotificationRepository(impl: NotificationRepositoryImpl): NotificationRepository

        @dagger.Binds
        @Singleton
        fun bindCustomLoggingLocalRepository(impl: CustomLoggingRepositoryImpl): CustomLoggingRepository

        @dagger.Binds
        @Singleton
        fun bindMapsBluetoothRepository(impl: MapsBluetoothRepositoryImpl): MapsBluetoothRepository
    }


    @Provides
    @Singleton
    fun provideSplashApi(
        retrofit: Retrofit
    ): SplashScreenApi = retrofit.create(SplashScreenApi::class.java)

    @Provides
    @Singleton
    fun provideVehicleApi(
        retrofit: Retrofit
    ): VehicleApi = retrofit.create(VehicleApi::class.java)

    @Provides
    @Singleton
    fun provideDeviceApi(
        retrofit: Retrofit
    ): DevicesApi = retrofit.create(DevicesApi::class.java)

    /**
     * DeviceStreamApi is created from the same Retrofit as the app's other APIs, so it uses that
     * base URL too.
     */
    @Provides
    @Singleton
    fun provideDeviceNewApi(
        retrofit: Retrofit
    ): DeviceStreamApi = retrofit.create(DeviceStreamApi::class.java)

    @Provides
    @Singleton
    fun provideDeviceNotificationApi(
        retrofit: Retrofit
    ): DeviceNotificationApi = retrofit.create(DeviceNotificationApi::class.java)

    /**
     * The constructor is called by hand, so a change to the TcpGalleryRepository constructor must be
     * made here too.
     */
    @Provides
    @Singleton
    fun provideTcpRepository(
        fileStorageSource: FileStorageSource,
        @ApplicationContext context: Context,
        selectedCameraHolder: SelectedCameraHolder
    ): TcpRepository = TcpGalleryRepository(fileStorageSource, context, selectedCameraHolder)


    /**
     * Built by hand with the same three arguments as the TCP repository, so a change to the
     * AoniRepositoryImpl constructor has to be mirrored here as well.
     */
    @Provides
    @Singleton
    fun provideAoniRepository(
        fileStorageSource: FileStorageSource,
        @ApplicationContext context: Context,
        selectedCameraHolder: SelectedCameraHolder
    ): AoniRepository = AoniRepositoryImpl(fileStorageSource, context, selectedCameraHolder)


    /**
     * Both transport repositories built above are handed to GalleryRepositoryProvider along with
     * the shared helpers. Arguments are passed by position, and their order differs from this
     * method's parameter list: context goes first, then the two repositories. Any reordering of
     * that constructor must be matched here.
     */
    @Provides
    @Singleton
    fun provideGalleryRepoHolder(
        aoniRepository: AoniRepository,
        tcpRepository: TcpRepository,
        fileStorageSource: FileStorageSource,
        @ApplicationContext context: Context,
        locationHolder: LocationHolder,
        networkMonitor: NetworkStatusMonitor,
        commonData: CommonData,
        vehicleListHandler: VehicleListHandler,
        authSession: UserAuthSession,
        selectedCameraHolder: SelectedCameraHolder,
        apiServicesFactory: ApiServicesFactory
    ): GalleryRepoHolder = GalleryRepositoryProvider(
        context, aoniRepository, tcpRepository, fileStorageSource, locationHolder, networkMonitor, commonData,
        vehicleListHandler, authSession, selectedCameraHolder, apiServicesFactory
    )


    /**
     * Returns DeviceSettingsRepoCreatorImpl as the DeviceSettingsRepoHolder. It receives the BLE
     * and radar detector settings sources together with the logging repository, phone info and
     * vehicle list handler, in constructor order.
     */
    @Provides
    @Singleton
    fun provideDeviceSettingsHolder(
        bleSettingsSource: BLESettingsSource,
        radarDetectorSource: RadarDetectorSource,
        customLoggingRepository: CustomLoggingRepository,
        phoneInfoHolder: PhoneInfoHolder,
        vehicleListHandler: VehicleListHandler
    ): DeviceSettingsRepoHolder = DeviceSettingsRepoCreatorImpl(
        bleSettingsSource,
        radarDetectorSource,
        customLoggingRepository,
        phoneInfoHolder,
        vehicleListHandler
    )

    /**
     * UploadApi is injected rather than created from the shared Retrofit here, so firmware uploads
     * use whatever binding supplies UploadApi.
     */
    @Provides
    @Singleton
    fun provideOTARepository(
        @ApplicationContext context: Context,
        fwUploadApi: UploadApi
    ): OTARepository = OtaRepositoryImpl(context, fwUploadApi)


    /**
     * Unlike the other API providers this one is internal, but it still builds its proxy from the
     * shared Retrofit.
     */
    @Provides
    @Singleton
    internal fun provideAppConfigApi(
        retrofit: Retrofit
    ): AppConfigApi = retrofit.create(AppConfigApi::class.java)

    /**
     * Same pattern as the other APIs: one SubscriptionApi proxy from the shared Retrofit for the
     * app's lifetime.
     */
    @Provides
    @Singleton
    fun provideSubscriptionApi(
        retrofit: Retrofit
    ): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)
}
