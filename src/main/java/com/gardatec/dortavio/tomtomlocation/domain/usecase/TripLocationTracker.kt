/*
 * Buffers location samples and periodically sends them to a trip repository, keeping the trip id
 * and expiry that the server returns. recordLocation appends at most one point per collect
 * interval to a shared list guarded by a mutex. launchFlushCheck swaps that list out, keeps only
 * recent points and sends them. The send passes the current tripId, so an expired trip is cleared
 * first and the next send starts a new one.
 */
package com.gardatec.dortavio.tomtomlocation.domain.usecase

import android.location.Location
import com.gardatec.dortavio.R
import com.gardatec.dortavio.tomtomlocation.domain.repository.TomTomLocationRepository
import com.gardatec.dortavio.utility.RemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import dortavio.core.common.utils.RemoteConfigHolder
import event.Failure
import event.IdleState
import event.Success
import tracking.TripRepository
import app.trip.LocationPoint
import kotlin.time.Clock
import kotlin.time.Duration.Companion.milliseconds

class TripLocationTracker(
    private val prefsHelper: PreferencesHelper,
    private val remoteConfigHolder: RemoteConfigHolder,
    private val tomTomLocationRepository: TripRepository
) {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Null means the next send asks for a new trip; set only from a response flagged isNewTrip.
     */
    private var tripId: String? = null
    private var expiredAt: LocalDateTime? = null
    /**
     * Both timers start at construction time, so the first collect and the first send each wait a
     * full interval.
     */
    private var timeOfLastLocationCollect: Long = System.currentTimeMillis()
    private var timeOfLastSend: Long = System.currentTimeMillis()
    private var collectedLocationsList: ArrayList<LocationPoint> = ArrayList()
    private val mutex = Mutex()

    //Checks both user preference and remote config flag
    private val isTrackingEnabled: Boolean
        get() {
            // The cast assumes the injected remote config holder is RemoteConfigSettings; any
            // other implementation throws ClassCastException on every check.
            val localSettingEnabled = prefsHelper.getBooleanValue(R.string.key_enable_location_tracking, false)
            val liveFlagEnabled = (remoteConfigHolder as RemoteConfigSettings).liveLocationRequestsEnabled
            return localSettingEnabled && liveFlagEnabled
        }

    fun launchFlushCheck(): Job {
        return scope.launch {
            if (!isTrackingEnabled) return@launch
            val currentTime = System.currentTimeMillis()
            
            // Minimum interval between sends, from remote config
            val intervalToSend = (remoteConfigHolder as RemoteConfigSettings).liveLocationRequestsIntervalMillis
            
            // With a 30000 ms interval, a last send at 100000 and now 120000, the gap is 20000, so
            // nothing is sent.
            if (currentTime - timeOfLastSend < intervalToSend) return@launch

            // The list is replaced under the lock so recording continues into a fresh list;
            // drained points are not put back, even if they are filtered out or the send fails.
            val tempLocationsList = mutex.withLock {
                val temp = collectedLocationsList
                collectedLocationsList = ArrayList()
                temp
            }

            val now = Clock.System.now()
            // Points hold epoch seconds, so the cutoff is in seconds too; with a 60000 ms period
            // and now at 1000 s, cutoff is 940 and only timestamps above 940 are kept.
            val cutoff = now.minus((remoteConfigHolder as RemoteConfigSettings).liveActualPeriodMillis.milliseconds).epochSeconds
            val points = tempLocationsList.filter { it.timestamp > cutoff }

            if (points.isNotEmpty()) {
                // Set before the send runs, so a failed send still waits a full interval before
                // the next attempt.
                timeOfLastSend = currentTime
                val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
                // Expiry is compared in the device's default time zone; once past, the send goes
                // out with a null tripId.
                expiredAt?.let { expiredAt ->
                    if(now>expiredAt){
                        tripId = null
                        this@TripLocationTracker.expiredAt = null
                    }
                }
                // Failure and IdleState results change nothing, so tripId stays as it was.
                scope.launch(Dispatchers.IO) {
                    val resource = (tomTomLocationRepository as TomTomLocationRepository).sendLocations(tripId, points)
                    when (resource) {
                        is Success -> {
                            resource.data?.let {
                                if(it.isNewTrip){
                                    this@TripLocationTracker.tripId = it.tripId
                                    this@TripLocationTracker.expiredAt = it.expiresAt
                                }
                            }
                        }
                        is Failure -> {}
                        is IdleState -> {}
                    }
                }
            }
        }
    }

    fun recordLocation(location: Location?) {
        if (location == null) return
        // The stamp is taken when this is called, not from the Location itself, in epoch seconds
        // to match the flush cutoff.
        val locationTimestamp = Clock.System.now().epochSeconds
        val currentTime = System.currentTimeMillis()
        
        scope.launch {
            if (!isTrackingEnabled) return@launch
            
            val intervalToCollect = (remoteConfigHolder as RemoteConfigSettings).liveLocationCollectIntervalMillis
            if (currentTime - timeOfLastLocationCollect < intervalToCollect) return@launch
            
            mutex.withLock {
                // Checked again under the lock because another coroutine may have recorded and
                // moved timeOfLastLocationCollect after the first check.
                if (currentTime - timeOfLastLocationCollect < intervalToCollect) return@launch
                collectedLocationsList.add(
                    LocationPoint(
                        location.latitude,
                        location.longitude,
                        locationTimestamp
                    )
                )
                timeOfLastLocationCollect = currentTime
            }
            
        }
    }
}
