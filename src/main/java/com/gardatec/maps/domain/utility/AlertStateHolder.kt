package com.gardatec.maps.domain.utility

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import app.data.DefenderAlertsViewState
import app.data.LiveAlertsViewState
import app.data.MapTrackTypeViewState
import app.data.NearestAlertViewState
import app.data.ScoutAlertsViewState
import app.mapui.geometry.BaseRouteState
import app.navigation.UnitPreferences
import com.gardatec.maps.presentation.model.MapTrackLocationType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the map's alert view state flows, the new-award flag and two icon bitmap caches. The
 * context resolves drawables and the prefs store the award flag.
 */
class AlertStateHolder(
    private val context: Context, // Needed for getAlertBitmap
    private val prefs: SharedPreferences // Needed for the new awards flag
) {

    // Bitmap caches
    private val alertsBitmaps = HashMap<Int, Bitmap>()
    /**
     * Circle icons are decoded at half scale, so they need their own cache. One map keyed only by
     * resource id would return the wrong size.
     */
    private val alertsBitmapsAuto = HashMap<Int, Bitmap>()

    // Alert Collections
    val defenderAlertsViewState = MutableStateFlow(DefenderAlertsViewState(emptyList(), emptyList()))
    val scoutAlertsViewState = MutableStateFlow(ScoutAlertsViewState(emptyList(), emptyList(), null))
    val liveAlertsViewState = MutableStateFlow(LiveAlertsViewState(emptyList(), emptyList(), null, null, false))

    // Used to force refresh the map style
    val mapRefreshStyleTrigger = MutableStateFlow(0L)

    // Nearest Alert State
    val nearestAlertViewState = MutableStateFlow(NearestAlertViewState())
    val tripInfoViewState = MutableStateFlow<BaseRouteState?>(null)
    val newAwardNotificationViewState = MutableStateFlow(false)

    val isSnapshotEnabledState = MutableStateFlow(false)

    val mapTrackTypeViewState = MutableStateFlow(MapTrackTypeViewState(MapTrackLocationType.FOLLOW_ME))


    /**
     * Retrieves an alert bitmap from cache or decodes it if necessary.
     */
    fun getAlertBitmap(alertIcon: Int, isCircle: Boolean): Bitmap? {
        val cache = if (isCircle) alertsBitmapsAuto else alertsBitmaps

        // Only a VectorDrawable is converted and cached. Any other drawable type makes the whole
        // function return null, and a null bitmap is never cached, so those ids are resolved again
        // on every call.
        return cache[alertIcon]
            ?: ContextCompat.getDrawable(context, alertIcon)
                ?.let { drawable ->
                    if (drawable !is VectorDrawable) return null
                    UnitPreferences.drawableToBitmap(drawable, if (isCircle) 0.5f else 1.0f)
                        ?.also { cache[alertIcon] = it }
                }
    }

    /**
     * Checks the SharedPreferences to see if a new award notification should be shown.
     */
    fun refreshNewAwardNotification() {
        // A flag that was never saved reads as false.
        newAwardNotificationViewState.update {
            prefs.getBoolean(FLAG_HAS_NEW_AWARDS, false)
        }
    }

    /**
     * Clears the new award notification state and preference.
     */
    fun clearNewAwardNotification() {
        saveNewAwardsFlag(false)
        newAwardNotificationViewState.update {
            false
        }
    }

    /**
     * Updates the trigger to force the Mapbox style to rebuild.
     */
    fun updateMapRefreshStyleTrigger() {
        mapRefreshStyleTrigger.update {
            // A timestamp makes each call emit a new value, because StateFlow drops values equal
            // to the current one. Two calls in the same millisecond emit only once.
            System.currentTimeMillis()
        }
    }

    /**
     * Saves the flag indicating whether new awards exist to SharedPreferences.
     */
    fun saveNewAwardsFlag(hasNewAwards: Boolean) {
        // apply() writes to disk asynchronously, but the in-memory value changes at once, so a
        // following refreshNewAwardNotification already reads it.
        prefs.edit().putBoolean(FLAG_HAS_NEW_AWARDS, hasNewAwards).apply()
    }

    companion object {
        private const val FLAG_HAS_NEW_AWARDS = "flag_has_new_awards"
    }
}
