/*
 * Holds map-screen state that several parts of the app share, as mutable state flows that any
 * holder of this object can read or set. It also caches bitmaps made from vector drawables. It
 * keeps a new-awards flag in SharedPreferences and mirrors it into a flow.
 */
package com.gardatec.maps.domain.utility

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.gardatec.maps.domain.model.TripInfo
import com.gardatec.maps.presentation.utils.MapUtils
import com.gardatec.maps.presentation.viewstate.DefenderAlertsViewState
import com.gardatec.maps.presentation.viewstate.LiveAlertsViewState
import com.gardatec.maps.presentation.viewstate.MapTrackTypeViewState
import com.gardatec.maps.presentation.viewstate.NearestAlertViewState
import com.gardatec.maps.presentation.viewstate.ScoutAlertsViewState
import com.gardatec.maps.service.screenfactories.events.AutoEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class MapDataHolder @Inject constructor(val context: Context, val prefs: SharedPreferences) {

    /**
     * There are two caches keyed by drawable resource id, because the same drawable is rendered at
     * scale 1 for the phone and at 0.5 for auto.
     */
    private val alertsBitmaps = HashMap<Int, Bitmap>()
    private val alertsBitmapsAuto = HashMap<Int, Bitmap>()

    fun getBitmap(drawableResId: Int, isForAuto: Boolean = false): Bitmap? {
        val cachedBitmaps = if (isForAuto) alertsBitmapsAuto else alertsBitmaps
        // On a cache miss, only a VectorDrawable is converted and stored. A missing or non-vector
        // drawable returns null and is not cached, so it is looked up again on every call.
        return cachedBitmaps[drawableResId] ?: run {
            (ContextCompat.getDrawable(context, drawableResId) as? VectorDrawable)
                ?.let {
                    MapUtils.getBitmap(drawable = it, scale = if (isForAuto) 0.5f else 1f)
                }?.also { cachedBitmaps[drawableResId] = it }
        }
    }

    val defenderAlertsViewState = MutableStateFlow(DefenderAlertsViewState())
    val scoutAlertsViewState = MutableStateFlow(ScoutAlertsViewState())
    val liveAlertsViewState = MutableStateFlow(LiveAlertsViewState())
    val autoEventState = MutableStateFlow<AutoEvent?>(null)

    /**
     * Each refresh stores the current time in milliseconds, so collectors see a new value. The
     * exception is two calls within the same millisecond: a StateFlow drops a value equal to the
     * current one.
     */
    val mapRefreshStyleTrigger = MutableStateFlow(0L)
    fun refreshMapStyle() {
        mapRefreshStyleTrigger.update {
            System.currentTimeMillis()
        }
    }

    val nearestAlertViewState = MutableStateFlow(NearestAlertViewState())

    /**
     * Trip info of the route being driven; null while no navigation runs.
     */
    val tripInfoViewState = MutableStateFlow<TripInfo?>(null)

    val newAwardNotificationViewState = MutableStateFlow(false)

    val mapTrackTypeViewState = MutableStateFlow(MapTrackTypeViewState())
    /**
     * The flow starts as false and reflects the stored flag only after this call.
     */
    fun initNewAwardsFlow() {
        newAwardNotificationViewState.update {
            hasNewAwards()
        }
    }

    /**
     * Clears both the stored flag and the flow. setHasNewAwards, by contrast, writes only the
     * preference.
     */
    fun newAwardsChecked() {
        setHasNewAwards(false)
        newAwardNotificationViewState.update {
            false
        }
    }

    private fun hasNewAwards() = prefs.getBoolean(FLAG_HAS_NEW_AWARDS, false)
    fun setHasNewAwards(isNew: Boolean) = prefs.edit().putBoolean(FLAG_HAS_NEW_AWARDS, isNew).apply()

    val isSnapshotEnabledState = MutableStateFlow(false)

    companion object {
        private const val FLAG_HAS_NEW_AWARDS = "flag_has_new_awards"
    }
}
