/*
 * Provides the emergency feature's API, phone-book data source and repository binding. Both API
 * providers create the same interface from the one injected Retrofit. Each qualifier gets its own
 * singleton, built the same way. The repository binding sits in the nested BindsModule because
 * @Binds needs an abstract declaration.
 */
package dortavio.feature.emergency.data.di

import android.content.Context
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.repository.EmergencyRepository

@Module
object EmergencyModule {

    @Provides
    @Singleton
    @Named("super_admin_api")
    fun provideAdminEmergencyApi(retrofit: Retrofit): EmergencyApi {
        return retrofit.create(EmergencyApi::class.java)
    }

    @Provides
    @Singleton
    @Named("base_api")
    fun provideEmergencyApi(retrofit: Retrofit): EmergencyApi {
        return retrofit.create(EmergencyApi::class.java)
    }

    @Provides
    fun providePhoneBookDataSource(
        @ApplicationContext context: Context
    ): PhoneBookDataSource {
        // This provider is unscoped, so every injection gets a new data source over the
        // application's content resolver.
        return PhoneBookDataSource(context.contentResolver)
    }



    @Module
    interface BindsModule {

        @Binds
        @Singleton
        fun bindEmergencyRepository(impl: EmergencyRepositoryImpl): EmergencyRepository
    }
}
