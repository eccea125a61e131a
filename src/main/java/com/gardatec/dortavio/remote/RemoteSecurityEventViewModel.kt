/*
 * A Hilt view model reads a displayable remote event from saved state under key "event" and
 * exposes the results through state flows. On creation it turns the event's coordinates into a map
 * point and a street name. On request it starts a live stream for the event's device. eventState
 * goes from null to Loading, then to a stream, API-error or text-error state, and eventHandled
 * sets it back to null.
 */
package com.gardatec.dortavio.remote

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.amazonaws.kinesisvideo.repository.DeviceStreamRepository
import com.gardatec.maps.domain.utility.StreetNameProvider
import com.gardatec.dortavio.appSettings.data.local.UserIconHelper
import com.gardatec.dortavio.remote.model.RemoteEventDisplayable
import com.gardatec.dortavio.remote.model.RemoteSecurityEvent
import com.mapbox.geojson.Point
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import dortavio.core.common.base.FailureType
import event.Failure
import event.Success

@HiltViewModel
class RemoteSecurityEventViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val userIconHelper: UserIconHelper,
    private val streetNameProvider: StreetNameProvider,
    private val deviceStreamRepository: DeviceStreamRepository
) : ViewModel() {

    /**
     * This is read on first use; with no "event" entry it is null, so init skips the coordinates
     * and startRemoteLiveView uses an empty serial.
     */
    val remoteEvent by lazy {
        savedStateHandle.get<RemoteEventDisplayable>("event")
    }

    private val _eventState = MutableStateFlow<RemoteSecurityEvent?>(null)
    val eventState = _eventState.asStateFlow()

    val pointState = MutableStateFlow<Point?>(null)

    val streetState = MutableStateFlow<String?>(null)

    init {
        // Resolve the event's coordinates into a map point and a street name
        viewModelScope.launch(Dispatchers.IO) {
            // A missing or non-numeric coordinate ends the coroutine and leaves both point and
            // street null.
            val lat = remoteEvent?.latitude?.toDoubleOrNull() ?: return@launch
            val lng = remoteEvent?.longitude?.toDoubleOrNull() ?: return@launch
            // fromLngLat takes longitude first, the reverse of the lat, lng order used here.
            val point = Point.fromLngLat(lng, lat)
            pointState.value = point
            // A null street name becomes an empty string, so null still means the lookup has not
            // finished.
            streetState.update { streetNameProvider.getStreetName(lat, lng) ?: "" }
        }
    }

    fun eventHandled() {
        // This restores the initial null value; the next startRemoteLiveView replaces it with
        // Loading.
        _eventState.value = null
    }

    fun startRemoteLiveView() {
        viewModelScope.launch(Dispatchers.IO) {
            _eventState.value = RemoteSecurityEvent.Loading

            // A missing event or serial is still passed to the repository as an empty string.
            val serial = remoteEvent?.deviceSerial ?: ""

            // Any result other than Success or Failure changes nothing, so the state stays at
            // Loading.
            when (val streamModel = deviceStreamRepository.startStreamExt(serial)) {
                is Success -> {
                    _eventState.value = RemoteSecurityEvent.StreamModelReceived(
                        serialNo = serial,
                        data = streamModel.data
                    )
                }
                is Failure -> {
                    // API failures become the fixed StreamStartError, and every other failure type
                    // carries its message in TextError.
                    when (streamModel.error) {
                        is FailureType.Api -> {
                            _eventState.value = RemoteSecurityEvent.StreamStartError
                        }
                        else -> {
                            _eventState.value = RemoteSecurityEvent.TextError(
                                streamModel.error.message
                            )
                        }
                    }
                }
                else -> Unit
            }
        }
    }

}
