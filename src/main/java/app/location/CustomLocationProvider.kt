package app.location

import com.mapbox.common.location.DeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.common.location.LocationObserver
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The "MIXED" location provider navigation listens to. It takes updates from two sources through
 * LocationForwarder: the primary (device) source, and the secondary source that feeds a simulated
 * drive. While [enabled] is false the primary updates reach the observers, while it is true only
 * the secondary ones do.
 */
class CustomLocationProvider : DeviceLocationProvider {

    @Volatile
    var enabled: Boolean = false

    private val observers = CopyOnWriteArraySet<LocationObserver>()

    @Volatile
    private var lastLocations: List<Location>? = null

    /** A new observer gets the last locations dispatched, so a fix handed on just before it came is not lost. */
    override fun addLocationObserver(observer: LocationObserver) {
        observers.add(observer)
        lastLocations?.let { observer.onLocationUpdateReceived(it) }
    }

    override fun removeLocationObserver(observer: LocationObserver) {
        observers.remove(observer)
    }

    private fun dispatch(locations: List<Location>) {
        if (locations.isEmpty()) return
        lastLocations = locations
        observers.forEach { it.onLocationUpdateReceived(locations) }
    }

    companion object {
        @JvmStatic
        fun onPrimaryLocationUpdate(provider: CustomLocationProvider, locations: List<Location>) {
            if (!provider.enabled) provider.dispatch(locations)
        }

        @JvmStatic
        fun onSecondaryLocationUpdate(provider: CustomLocationProvider, locations: List<Location>) {
            if (provider.enabled) provider.dispatch(locations)
        }
    }
}
