/*
 * Binds the alert details screen to the view model's alert flow. Each non-null alert fills the
 * title, street, time and icon, sets the host activity's title from the decay time, shows or hides
 * the signal views, and places a marker on the map. Collection runs inside repeatOnLifecycle, so
 * it starts when the view lifecycle reaches CREATED and is cancelled when the lifecycle drops
 * below that state. A null alert leaves the views untouched.
 */
package com.gardatec.dortavio.notifications.presentation.details

import alert.model.AlertTypeResolver
import android.graphics.drawable.VectorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.alerts.data.utils.RadarAlerts
import com.gardatec.dortavio.R
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import dortavio.core.common.utils.MapUtils
import signal.SignalIcons
import dortavio.core.ui.base.BaseActivity
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.time.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime

class CollectOnLifecycleLambda(
    private val fragment: NotificationAlertDetailsFragment
) {
    /**
     * Suspends for as long as the view lifecycle exists, so it has to be launched from a coroutine
     * tied to the fragment.
     */
    suspend fun invoke() {
        // The block restarts each time the lifecycle comes back to CREATED and is cancelled when
        // the view is destroyed, which stops the collection.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            fragment.viewModel.alertInfo.collect { alert ->
                alert?.let { safeAlert ->
                    val priority = if (safeAlert.c1 == 0) 3 else safeAlert.c1
                    // A c1 of 0 is treated as priority 3, while any other value passes through
                    // unchanged; for example, c1 = 0 resolves with 3 and c1 = 2 resolves with 2.
                    val resolveAlertType = AlertTypeResolver.resolveAlertType(safeAlert.threatType, priority)
                    // Line breaks in the resource title are flattened to spaces so it fits on one
                    // line.
                    val title = fragment.getString(resolveAlertType.titleRes)
                        .replace("\n", " ")
                    with(fragment.viewBinding) {
                        // Detector-verified alerts get the radar label appended after the resolved
                        // title.
                        alertTitle.text = if (safeAlert.verificationType == RadarAlerts.VERIFIEDBYDETECTOR.value) {
                            "$title ${fragment.getString(R.string.alert_radar)}"
                        } else {
                            title
                        }
                        streetName.text = safeAlert.streetName
                        time.text = safeAlert.dateTime

                        alertIcon.setImageResource(resolveAlertType.iconRes)
                        // The decay time is taken as epoch seconds, converted to the device's time
                        // zone, and formatted as month, day and year in the default locale.
                        safeAlert.threatLevelDecayTime?.let { decayTime ->
                            val date = Instant.fromEpochSeconds(decayTime.toLong())
                                .toLocalDateTime(TimeZone.currentSystemDefault())
                            // The cast throws ClassCastException if the fragment is hosted by an
                            // activity that is not a BaseActivity.
                            val activity = fragment.requireActivity() as BaseActivity
                            val formatted = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.getDefault())
                                .format(date.toJavaLocalDateTime())
                            activity.onTitleChanged(formatted ?: "")
                        }

                        // Signal strength and frequency appear only for detector-verified alerts
                        // whose threat name does not contain LASER. A null threat name counts as
                        // empty, so it does not hide the views.
                        if (safeAlert.verificationType == RadarAlerts.VERIFIEDBYDETECTOR.value &&
                            !safeAlert.threatName.orEmpty().contains("LASER")
                        ) {


                            signalIconLayout.visibility = View.VISIBLE
                            signalValue.visibility = View.VISIBLE
                            SignalIcons.setSignalIcon(
                                safeAlert.signalStrengthCalculated,
                                signalIconLayout,
                                fragment.requireContext()
                            )
                            // A frequency of 0 leaves the text empty rather than showing a zero
                            // value.
                            signalValue.text = if (safeAlert.verificationType == RadarAlerts.LIVEALERT.value ||
                                safeAlert.frequency == 0
                            ) {
                                ""
                            } else {
                                "${safeAlert.frequencyFormatted} ${root.context.getString(R.string.ghz)}"
                            }
                        } else {
                            signalIconLayout.visibility = View.GONE
                            signalValue.visibility = View.GONE
                        }

                        val latitude = safeAlert.threatLat
                        val longitude = safeAlert.threatLng
                        // The map is set up only when both coordinates are present. Otherwise it
                        // keeps whatever it showed before.
                        if (latitude != null && longitude != null) {
                            // Longitude is passed first to match initMapView's parameter order and
                            // Point.fromLngLat.
                            initMapView(longitude.toDouble(), latitude.toDouble(), resolveAlertType.iconRes)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call creates a point annotation manager on the map view, adds one centered marker using
     * the alert icon, and moves the camera to the point at zoom 16.
     */
    private fun initMapView(
        locationLongitude: Double,
        locationLatitude: Double,
        icon: Int
    ) = with(fragment.viewBinding) {
        val mapBoxAnnotationManager = mapView.annotations.createPointAnnotationManager()
        // Only VectorDrawable icons are turned into a bitmap at scale 1.0. Any other drawable
        // type, or a missing resource, gives null and no marker is drawn.
        val iconBitmap = ContextCompat.getDrawable(fragment.requireContext(), icon)
            ?.let { it as? VectorDrawable }
            ?.let { MapUtils.getBitmap(it, 1.0f) }

        val point = Point.fromLngLat(locationLongitude, locationLatitude)
        if (point != null && iconBitmap != null) {
            PointAnnotationOptions()
                .withPoint(point)
                .withIconImage(iconBitmap)
                .withIconAnchor(IconAnchor.CENTER)
                .let { mapBoxAnnotationManager.create(it) }
        }

        // The camera is centered even when no marker could be created.
        val cameraOptions = CameraOptions.Builder()
            .center(point)
            .zoom(16.0)
            .build()
        mapView.mapboxMap.setCamera(cameraOptions)
    }
}
