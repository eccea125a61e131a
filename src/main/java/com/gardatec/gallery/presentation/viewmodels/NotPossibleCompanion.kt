/*
 * Downloads a map file for VideoDetailsViewModel and turns its text into map points in the view
 * state. The download returns a pair: the first part is sent out as a MapReadyState event, and the
 * second part is text made of semicolon-separated records.
 */
package com.gardatec.gallery.presentation.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.model2.MapData
import com.mapbox.geojson.Point

class NotPossibleCompanion(private val viewModel: VideoDetailsViewModel,
                           private val mapFileUrl: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mapFile = viewModel.galleryRepository.downloadMapFile(mapFileUrl)

        // Empty text, or text holding "Page Not found", shows the error and stops, so mapLoading
        // is not cleared on this path.
        if (
            !(
                mapFile.second.isNotEmpty() &&
                    !mapFile.second.contains("Page Not found")
                )
        ) {
            viewModel.showError()
            return
        }

        viewModel.eventStateFlow.value = MapReadyState(mapFile.first)
        // Line breaks are dropped before the split, so "a;\r\nb" gives the records "a" and "b";
        // records failing isSuccessPoint1 are then dropped.
        val groups =
            mapFile.second
                .filter {
                    it != '\r' && it != '\n'
                }.split(";")
                .map {
                    MapData(it)
                }.filter { it.isSuccessPoint1 }

        viewModel.viewStateFlow.update {
            it.copy(
                mapDataList = groups,
                mapLoading = false,
                videoLatLng = groups.firstOrNull()?.let { point -> Point.fromLngLat(point.longitude1, point.latitude1) },
            )
        }

        // Loading ends even with no points; the car marker follows playback only when a point
        // passes isSuccessPoint.
        if (groups.isNotEmpty()) {
            viewModel.launchOnMain()
        }
    }
}
