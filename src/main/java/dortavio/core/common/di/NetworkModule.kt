/*
 * Supplies networking objects to Dagger: a ConnectivityManager, interceptors gathered into a
 * Set<Interceptor>, and Retrofit instances told apart by the qualifier annotations declared here.
 * Every Retrofit uses the injected OkHttpClient and Gson for conversion, and they differ only in
 * base URL. The two alerts instances share getAlertsRetrofit and differ only in which named
 * OkHttpClient they get, one with an authenticator and one without.
 */
package dortavio.core.common.di

import android.content.Context
import android.net.ConnectivityManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.multibindings.IntoSet
import javax.inject.Named
import javax.inject.Qualifier
import javax.inject.Singleton
import kotlin.annotation.AnnotationRetention
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import dortavio.core.common.config.CommonConfigs
import dortavio.core.common.config.ConfigRepo
import dortavio.core.common.network.interceptors.RequestInterceptor

@Module
object NetworkModule {

    /**
     * Not scoped, so each injection looks the service up again from the application context.
     */
    @Provides
    fun provideConnectivityManager(@ApplicationContext context: Context) =
        context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

    /**
     * The cast to Interceptor makes this binding join Set<Interceptor> rather than a set of the
     * concrete class.
     */
    @Provides
    @IntoSet
    @Singleton
    fun provideHeaderInterceptor(configRepo: ConfigRepo) =
        RequestInterceptor(configRepo) as Interceptor

    @Provides
    @IntoSet
    @Singleton
    fun provideLoggingInterceptor() = HttpLoggingInterceptor().apply {
        // NONE keeps headers and request and response bodies of calls made through the clients
        // using this set out of the log.
        level = HttpLoggingInterceptor.Level.NONE
    } as Interceptor

    /**
     * Retrofit requires each base URL to end in a slash, which all of these do, and relative
     * endpoint paths resolve under it.
     */
    @ApiAdminRetrofitProvider
    @Provides
    @Singleton
    fun provideAdminRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl("https://env/api.service.example/superadmin/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Same host and client as the admin instance, with only the path segment changed.
     */
    @ApiRetrofitProvider
    @Provides
    @Singleton
    fun provideApiRetrofit(
        okHttpClient: OkHttpClient,
    ): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://env/api.service.example/auth/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Qualifiers keep the several Retrofit bindings of one type apart, and BINARY retention keeps
     * them in the class files.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApiAlertsWithAuthenticatorRetrofitProvider

    /**
     * The host differs from the service host, so calls through this instance go to a separate
     * server.
     */
    @DeviceAlertRetrofitProvider
    @Provides
    @Singleton
    fun provideDeviceAlertRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://api-device-cvm_env.notify.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @ApiDeviceProvider
    @Provides
    @Singleton
    fun provideDeviceRetrofit(okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://env/api.service.example/device/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    // client with authenticator
    @ApiAlertsWithAuthenticatorRetrofitProvider
    @Provides
    @Singleton
    fun provideAlertsApiRetrofitWithAuthenticator(
        @Named("alerts_okhttp_authenticator") okHttpClient: OkHttpClient,
        configRepo: ConfigRepo,
    ): Retrofit = getAlertsRetrofit(okHttpClient, configRepo)

    // client without authenticator
    @ApiAlertsRetrofitProvider
    @Provides
    @Singleton
    fun provideAlertsApiRetrofit(
        @Named("alerts_okhttp") okHttpClient: OkHttpClient,
        configRepo: ConfigRepo,
    ): Retrofit = getAlertsRetrofit(okHttpClient, configRepo)

    /**
     * Builds the alerts Retrofit, putting the configured prefix into the base URL.
     */
    private fun getAlertsRetrofit(
        okHttpClient: OkHttpClient,
        configRepo: ConfigRepo,
    ): Retrofit {
        val baseUrl = "https://alerts_api_prefix.notify.example/api/1_0/"

        // Every occurrence of the config key's name in the URL text is replaced by the configured
        // value, and the !! throws if ConfigRepo has no value for the key, failing this provider.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(
                baseUrl.replace(
                    CommonConfigs.AlertsApiPrefix.name, configRepo.get(CommonConfigs.AlertsApiPrefix)!!
                )
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApiAdminRetrofitProvider

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApiRetrofitProvider

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class DeviceAlertRetrofitProvider

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApiDeviceProvider

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ApiAlertsRetrofitProvider
}
