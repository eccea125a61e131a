package helpers

import android.app.Activity
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

/**
 * Asks the system whether the device's location settings allow high-accuracy updates. When they
 * do, [onSatisfied] runs; when the user can switch them on from a system dialog, that dialog's
 * request goes to [onResolutionRequired] for the caller's StartIntentSenderForResult launcher.
 * A null activity checks nothing.
 */
object LocationSettingsHelper {

    private const val INTERVAL_MS = 1000L

    fun checkLocationSettings(
        activity: Activity?,
        onSatisfied: () -> Unit,
        onResolutionRequired: (IntentSenderRequest) -> Unit
    ) {
        activity ?: return
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, INTERVAL_MS).build()
            )
            .build()
        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(request)
            .addOnSuccessListener { onSatisfied() }
            .addOnFailureListener { e ->
                // Other failures (settings that can't be changed from a dialog) leave it there.
                if (e is ResolvableApiException) {
                    onResolutionRequired(IntentSenderRequest.Builder(e.resolution).build())
                }
            }
    }
}
