package com.gardatec.maps.data

import android.app.PendingIntent
import android.content.Context
import android.os.Looper
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineProvider
import com.mapbox.android.core.location.LocationEngineRequest
import com.mapbox.android.core.location.LocationEngineResult

/**
 * Location engine for navigation: the device's best engine, whose updates are held back while
 * [useFakeLocation] is on (a simulated drive supplies the positions then).
 */
class CustomLocationEngine(context: Context) : LocationEngine {

    private val deviceEngine: LocationEngine = LocationEngineProvider.getBestLocationEngine(context)

    private val forwarders = HashMap<LocationEngineCallback<LocationEngineResult>, LocationEngineCallback<LocationEngineResult>>()

    @Volatile
    var useFakeLocation: Boolean = false

    private fun forwarder(callback: LocationEngineCallback<LocationEngineResult>) =
        synchronized(forwarders) {
            forwarders.getOrPut(callback) {
                object : LocationEngineCallback<LocationEngineResult> {
                    override fun onSuccess(result: LocationEngineResult) {
                        if (!useFakeLocation) callback.onSuccess(result)
                    }

                    override fun onFailure(exception: Exception) = callback.onFailure(exception)
                }
            }
        }

    override fun getLastLocation(callback: LocationEngineCallback<LocationEngineResult>) =
        deviceEngine.getLastLocation(object : LocationEngineCallback<LocationEngineResult> {
            override fun onSuccess(result: LocationEngineResult) {
                if (!useFakeLocation) callback.onSuccess(result)
            }

            override fun onFailure(exception: Exception) = callback.onFailure(exception)
        })

    override fun requestLocationUpdates(
        request: LocationEngineRequest,
        callback: LocationEngineCallback<LocationEngineResult>,
        looper: Looper?,
    ) = deviceEngine.requestLocationUpdates(request, forwarder(callback), looper)

    override fun requestLocationUpdates(request: LocationEngineRequest, pendingIntent: PendingIntent?) =
        deviceEngine.requestLocationUpdates(request, pendingIntent)

    override fun removeLocationUpdates(callback: LocationEngineCallback<LocationEngineResult>) {
        val forwarder = synchronized(forwarders) { forwarders.remove(callback) } ?: return
        deviceEngine.removeLocationUpdates(forwarder)
    }

    override fun removeLocationUpdates(pendingIntent: PendingIntent?) =
        deviceEngine.removeLocationUpdates(pendingIntent)
}
