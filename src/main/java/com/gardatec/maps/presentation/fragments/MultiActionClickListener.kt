/*
 * Runs one of six click handlers, chosen by the integer action. Each handler casts the untyped
 * first and second to the types it needs, so a wrong pairing of action and values fails with a
 * ClassCastException on click, not on construction. Actions 0 to 4, in order: select a scout alert
 * type, open search for a predefined favourite place, confirm a route choice and dismiss its
 * dialog, toggle radar-alert muting, and show the audio mode popup. Any other value hands the view
 * in second to onParkingRemoveClicked.
 */
package com.gardatec.maps.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import alerts.RadarAlertItem
import com.gardatec.alerts.data.model.RadarAlertModel
import events.AlexaToggleEvent
import events.DialogConfirmedEvent
import app.ui.binding3.ManeuverModeBinding
import com.gardatec.alerts.data.model.ScoutAlertType
import com.gardatec.maps.presentation.utils.MapBoxConst.FavoritePredefinedPlaces

/**
 * Click listener whose behaviour is chosen by [action]; [first] and [second] are the values it
 * works on.
 */
class MultiActionClickListener(
    val first: Any?,
    val second: Any?,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val scoutAlertType = second as ScoutAlertType
                (first as AddScoutAlertFragment).onAlertTypeSelected(scoutAlertType)
            }

            1 -> {
                val favoritePredefinedPlace = first as FavoritePredefinedPlaces
                (second as FavoritesFragment).requestOpenSearchView(
                    args = Bundle().apply {
                        putParcelable(favoritePredefinedPlace.bundleKey, null)
                    },
                )
            }

            2 -> {
                (first as RouteChoiceFragment).routeChoiceViewModel.postEvent(DialogConfirmedEvent)
                (second as AlertDialog).dismiss()
            }

            3 -> {
                // This bare cast checks the type and smart-casts first so alertsBinding can be
                // read below; the same object must also be a MapboxMapFragment.
                first as RadarAlertFragment
                // The toggle event gets true when the item is currently muted.
                val model = second as RadarAlertItem
                (first as MapboxMapFragment).mapViewModel.handleEvent(
                    AlexaToggleEvent(model.muteState == RadarAlertModel.MuteState.MUTE),
                )
                val binding = first.alertsBinding
                // With no alerts binding the UI step is skipped. INVISIBLE keeps the label and
                // icon's layout space while the progress indicator shows.
                binding?.let {
                    it.progressMute.visibility = View.VISIBLE
                    it.lblMute.visibility = View.INVISIBLE
                    it.imgMute.visibility = View.INVISIBLE
                }
            }

            4 -> {
                // Same cast-and-smart-cast pattern as action 3, here for showAudioModePopup.
                first as MapViewFragment
                val maneuverModeBinding = second as ManeuverModeBinding
                first.showAudioModePopup(maneuverModeBinding.soundButton, true)
            }

            else -> {
                (first as MapboxMapFragment).onParkingRemoveClicked(second as View)
            }
        }
    }
}
