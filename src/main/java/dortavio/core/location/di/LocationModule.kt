package dortavio.core.location.di

import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import dortavio.core.location.data.FusedLocationClientDataSource
import dortavio.core.location.data.LocationRepositoryImpl
import dortavio.core.location.domain.LocationClient
import dortavio.core.location.domain.LocationRepository

@Module
@InstallIn(SingletonComponent::class)
object LocationModule {

    @Provides
    fun provideLocationManager(@ApplicationContext context: Context): LocationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Provides
    fun provideFusedLocationProviderClient(@ApplicationContext context: Context): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)

    /**
     * The device location source; the maps module provides the Mapbox one under its own name.
     */
    @Provides
    @Named("google_location_client")
    fun provideGoogleLocationClient(
        locationManager: LocationManager,
        fusedLocationProviderClient: FusedLocationProviderClient
    ): LocationClient = FusedLocationClientDataSource(locationManager, fusedLocationProviderClient)

    @Module
    @InstallIn(SingletonComponent::class)
    interface Binds {
        @dagger.Binds
        fun bindLocationRepository(impl: LocationRepositoryImpl): LocationRepository
    }
}
