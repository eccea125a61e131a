/*
 * Serves as one click listener for many unrelated views. The integer type picks a branch, and that
 * branch casts target to the class it expects and forwards the click. Types 0 to 5 post view-model
 * events or close app screens, and 6 to 14 hand target and the clicked view to map and search UI
 * classes. Type 15 flips the screen orientation, 16 to 19 dismiss or invoke target, and any other
 * number runs target as a no-argument function. A target of the wrong class for its type throws
 * ClassCastException when the click arrives.
 */
package com.gardatec.dortavio.view.screens.fragments

import android.app.Dialog
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.ImageView
import com.gardatec.dortavio.utility.gallery.SwitchedFunction
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.viewmodel.OnCancelEdit
import com.gardatec.dortavio.viewmodel.ProfileDetailViewState
import com.gardatec.dortavio.viewmodel.setting_new.EditDriverNameClicked
import com.gardatec.dortavio.viewmodel.setting_new.OpenWiFiSettings
import com.google.android.material.snackbar.Snackbar
import com.mapbox.maps.plugin.compass.CompassViewImpl
import com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverView
import com.mapbox.navigation.ui.components.maps.internal.ui.CameraModeButtonComponentContract
import com.mapbox.navigation.ui.components.maps.internal.ui.CompassButtonComponent
import com.mapbox.navigation.ui.components.maps.internal.ui.RecenterButtonComponentContract
import com.mapbox.navigation.ui.components.speedlimit.internal.SpeedInfoComponent
import com.mapbox.navigation.ui.components.voice.internal.ui.AudioComponentContract
import com.mapbox.navigation.ui.components.voice.internal.ui.AudioGuidanceButtonComponent
import com.mapbox.search.ui.view.place.SearchPlaceBottomSheetView
import com.mapbox.search.ui.view.place.`SearchPlaceBottomSheetView$populateFavoriteButtonInfo$1`
import com.gardatec.dortavio.onboarding.findActivity
import app.core.isPortrait
import dortavio.feature.authentication.utils.country.CountryAdapter

class ScreenClickDispatcher(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> (target as EditDriverNameFragment).viewModel.onEvent(EditDriverNameClicked)
            1 -> (target as ProfileEditFragment).viewModel.onEvent(OnCancelEdit)
            2 -> (target as SelectDeviceDialogFragment).dismiss()
            3 -> (target as SettingsFragment).viewModel.onEvent(OpenWiFiSettings)
            4 -> {
                (target as SettingProfilesDetailsFragment).run {
                    // The cast throws if uiState holds anything but ProfileDetailViewState. A null
                    // profile makes the click do nothing.
                    val profile = (viewModel.uiState.value as ProfileDetailViewState).profile
                    // Even with a profile, the click does nothing if the host activity is not
                    // MainActivity.
                    if (profile != null) {
                        (activity as? MainActivity)?.let { mainActivity ->
                            val device = viewModel.currentDevice
                            // The profile is applied through the activity's view model, not this
                            // fragment's, together with this fragment's current device.
                            mainActivity.viewModel.applyProfile(profile, device)
                        }
                    }
                }
            }

            5 -> (target as AlexaSetupFragment).parentFragmentManager.popBackStack()
            // Branches 6 to 14 pass along the clicked view, which may be null.
            6 -> CompassViewImpl.a(target as CompassViewImpl, v)
            7 -> MapboxManeuverView.b(target as MapboxManeuverView, v)
            8 -> (target as CameraModeButtonComponentContract).onClick(v)
            9 -> CompassButtonComponent.a(target as CompassButtonComponent, v)
            10 -> (target as RecenterButtonComponentContract).onClick(v)
            11 -> SpeedInfoComponent.a(target as SpeedInfoComponent, v)
            12 -> AudioGuidanceButtonComponent.a(target as AudioComponentContract, v)
            13 -> SearchPlaceBottomSheetView.a(target as SearchPlaceBottomSheetView, v)
            14 -> `SearchPlaceBottomSheetView$populateFavoriteButtonInfo$1`.a(target as Function1<*, *>, v)
            15 -> {
                // After this cast, target is smart-cast to ImageView for the rest of the branch.
                target as ImageView
                // Toggles between landscape and portrait
                val orientation = if (target.context.isPortrait()) {
                    // For example, in portrait the request becomes user-landscape. Any other
                    // orientation asks for user-portrait.
                    ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
                }
                // If no activity can be found from the context, the orientation stays as it is.
                target.context.findActivity()?.requestedOrientation = orientation
            }

            16 -> (target as Snackbar).dismiss()
            17 -> (target as CountryAdapter).clearSearch()
            18 -> (target as Dialog).dismiss()
            // Any type not listed above, for example 20 or -1, falls to the else branch and treats
            // target as a no-argument function.
            19 -> (target as SwitchedFunction<*>).invoke()
            else -> (target as () -> Unit).invoke()
        }
    }
}
