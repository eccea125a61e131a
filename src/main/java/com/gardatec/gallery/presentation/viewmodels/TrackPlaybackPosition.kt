/*
 * Once a second, while the scope is active, maps the player's playback fraction onto the route
 * points in the view state and publishes the matching point as the video's map position.
 */
package com.gardatec.gallery.presentation.viewmodels

import com.mapbox.geojson.Point
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

suspend fun CoroutineScope.trackPlaybackPosition(viewModel: VideoDetailsViewModel) {
    while(isActive) {
        val progress = viewModel.player.currentPosition.toFloat() / viewModel.player.duration
        viewModel.viewStateFlow.value.mapDataList?.let { points ->
            val currentIndex = (progress * (points.size)).toInt()
            val point = points.getOrNull(currentIndex)?.let {
                Point.fromLngLat(it.longitude1, it.latitude1)
            }

            viewModel.viewStateFlow.update {
                it.copy(mapSetup = false, videoLatLng = point)
            }
        }

        delay(1000L)
    }
}
