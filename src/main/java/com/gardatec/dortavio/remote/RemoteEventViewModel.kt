/*
 * Turns the event stored in saved state under "dashCamEvent" into map data. On creation, a
 * background coroutine parses the event's coordinates, publishes them as a Point, and then
 * publishes the street name looked up for them. eventState holds one-shot screen states, which
 * other classes write through the internal _eventState; the screen clears them with eventHandled.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.gardatec.maps.domain.utility.ReverseGeocoder
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import app.settings.store.VehicleIconResolver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.remote.event.RemoteEventDisplayable
import app.remote.event.ScreenState

@HiltViewModel
class RemoteEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userIconHelper: VehicleIconResolver,
    private val streetNameProvider: ReverseGeocoder,
    internal val deviceStreamRepository: DeviceStreamRepository
) : ViewModel() {

    /**
     * Read once, on first access, which happens inside the init coroutine; it is null if the
     * handle has no value under that key.
     */
    val remoteEvent by lazy {
        savedStateHandle.get<RemoteEventDisplayable>("dashCamEvent")
    }

    internal val _eventState = MutableStateFlow<ScreenState?>(null)
    val eventState: StateFlow<ScreenState?> = _eventState.asStateFlow()

    val pointState = MutableStateFlow<Point?>(null)
    val streetState = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch(Dispatchers.IO) {

            // Text that does not parse, such as "abc", gives null, so the coroutine ends without
            // publishing a point or a street.
            val lat = remoteEvent?.latitude?.toDoubleOrNull()
            val lng = remoteEvent?.longitude?.toDoubleOrNull()

            if (lat == null || lng == null) {
                return@launch
            } else {
                pointState.update { Point.fromLngLat(lng, lat) }
            }
            // The lookup runs only after a point was published. A lookup that finds nothing stores
            // "", so null in streetState means no lookup has finished yet.
            streetState.update { streetNameProvider.lookupThoroughfare(latitude = lat, longitude = lng) ?: "" }
        }
    }

    fun eventHandled() {
        _eventState.update { null }
    }
}
