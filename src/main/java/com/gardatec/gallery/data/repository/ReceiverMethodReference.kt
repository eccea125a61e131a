/*
 * Dispatches a one-argument call to one of twelve bodies chosen by kind, each casting the stored
 * receiver and the argument to the types that body expects. Kind 0 passes text to TcpManager, 1 to
 * 4 drive the map search dialog's view model or query, 5 to 7 send stream events from the remote
 * devices screen, 8 opens profile details, 9 runs a write-channel flush as a suspend call whose
 * result may be the suspension marker, and every other kind feeds bytes to the Bluetooth device. A
 * kind paired with the wrong receiver or argument type fails with ClassCastException.
 */
package com.gardatec.gallery.data.repository

import androidx.core.os.bundleOf
import app.mapui.event.OnOpenHistoryPlace
import app.mapui.event.SelectPlaceEvent
import com.gardatec.dortavio.model.DashCamera
import app.remote.event.StreamContinueEvent
import app.remote.event.StreamStartEvent
import app.remote.event.StreamStopEvent
import app.settings.display.SettingProfile
import com.gardatec.maps.presentation.view.MapboxSearchDialogFragment
import com.gardatec.dortavio.remote.RemoteSecurityDevicesFragment2
import com.gardatec.dortavio.view.screens.fragments.SettingProfilesDetailsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsProfilesFragment
import com.mapbox.search.record.HistoryRecord
import com.mapbox.search.result.SearchResult
import com.mapbox.search.result.SearchSuggestion
import io.ktor.utils.io.ByteWriteChannel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import dortavio.core.bt.model.DortaVioBtDevice

class ReceiverMethodReference(private val receiver: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(argument: Any?): Any? = when (kind) {
        0 -> (receiver as TcpManager).onMessageReceived(argument as String)
        1 -> { val item = argument as HistoryRecord; val f = receiver as MapboxSearchDialogFragment; val vm = f.getSearchViewModel(); vm.onEvent(OnOpenHistoryPlace(item)) }
        2 -> { val item = argument as SearchResult; val f = receiver as MapboxSearchDialogFragment; val vm = f.getSearchViewModel(); vm.onEvent(SelectPlaceEvent(searchResult = item)) }
        // Kind 3 does nothing for a null query; otherwise it resets the dialog's search state
        // first, then sets the text on the search field with the flag true.
        3 -> { val item = argument as String?; val f = receiver as MapboxSearchDialogFragment; val query = item
            if (query != null) {
                f.resetSearchState()
                f.getBinding14().mapboxSearchByText.searchQueryText.setQuery(query, true)
            }
            Unit }
        4 -> { val item = argument as SearchSuggestion; val f = receiver as MapboxSearchDialogFragment; val vm = f.getSearchViewModel(); vm.onEvent(SelectPlaceEvent(searchSuggestion = item)) }
        5 -> { val item = argument as DashCamera; val f = receiver as RemoteSecurityDevicesFragment2; val vm = f.getViewModel(); vm.onEvent(StreamStartEvent(item)) }
        6 -> { val item = argument as DashCamera; val f = receiver as RemoteSecurityDevicesFragment2; val vm = f.getViewModel(); vm.onEvent(StreamStopEvent(item)) }
        7 -> { val item = argument as DashCamera; val f = receiver as RemoteSecurityDevicesFragment2; val vm = f.getViewModel(); vm.onEvent(StreamContinueEvent(item)) }
        // Kind 8 puts the chosen profile under key_profile and the view model's dash camera under
        // key_dash_camera in a new details fragment's arguments, then replaces the current
        // fragment with it, passing null as the second argument.
        8 -> { val item = argument as SettingProfile; val f = receiver as SettingsProfilesFragment; val cam = f.getViewModel().getDashCamera(); val detailsFragment = SettingProfilesDetailsFragment(); detailsFragment.setArguments(bundleOf("key_profile" to item, "key_dash_camera" to cam)); f.replaceFragment(detailsFragment, null) }
        // Suspend reference: the argument is the caller's continuation
        9 -> { val channel = receiver as ByteWriteChannel; val flush: suspend () -> Unit = { channel.flush() }; flush.startCoroutineUninterceptedOrReturn(argument as Continuation<Unit>) }
        // Kind 10 and the else branch both cast the receiver to DortaVioBtDevice; 10 goes to
        // handleMessageRead, any other unmatched kind to handleTurnByTurnPacket.
        10 -> (receiver as DortaVioBtDevice).handleMessageRead(argument as ByteArray)
        else -> (receiver as DortaVioBtDevice).handleTurnByTurnPacket(argument as ByteArray)
    }
}
