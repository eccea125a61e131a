/*
 * Puts a vehicle marker on the event map for each emitted point and centres the camera there. Each
 * emission creates a new point annotation manager and builds the icon bitmap from the vehicle
 * drawable. It adds one annotation when both the point and the bitmap exist, then moves the
 * camera.
 */
package com.gardatec.dortavio.remote

import android.graphics.drawable.VectorDrawable
import androidx.core.content.ContextCompat
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.utils.MapUtils

class PointAnnotationCollector(private val eventFragment: RemoteSecurityEventFragment2) : FlowCollector<Point?> {
    override suspend fun emit(value: Point?) {
        eventFragment.binding.mapView.annotations.createPointAnnotationManager()
            .apply {
            // Only a VectorDrawable is converted, with factor 1.0f. Any other drawable type gives
            // a null bitmap, and then no marker is added.
            val bitmap = (ContextCompat.getDrawable(
                eventFragment.requireContext(),
                eventFragment.viewModel.userIconHelper.getVehicleResId(eventFragment.requireContext())
            ) as? VectorDrawable)?.let { MapUtils.getBitmap(it, 1.0f) }
            // A null point or a null bitmap skips the marker but not the camera update below.
            if (value != null && bitmap != null) {
                create(
                    PointAnnotationOptions()
                        .withPoint(value)
                        .withIconImage(bitmap)
                        .withIconAnchor(IconAnchor.CENTER)
                )
            }
        }
        // The camera move runs even when no marker was drawn, using a fixed zoom of 16.0.
        val cameraOptions = CameraOptions.Builder()
            .center(value)
            .zoom(16.0)
            .build()
        eventFragment.binding.mapView.mapboxMap.setCamera(cameraOptions)
    }
}
