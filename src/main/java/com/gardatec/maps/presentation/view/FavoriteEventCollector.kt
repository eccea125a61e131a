/*
 * Reacts to favorite events on the direction screen. An idle-setup event opens a new favorites
 * sheet and pops the back stack when the activity is a resumed BaseActivity. A start-navigation
 * event posts the destination as a fragment result, and a success event switches the bottom button
 * to remove-from-favorites in red. After every event, including an empty or null one,
 * consumeContainerEvent is called on the view model.
 */
package com.gardatec.maps.presentation.view

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.mapui.event.EmptyState
import app.mapui.event.IdleFavoriteSetupState
import com.gardatec.maps.presentation.events.MapBoxFavoriteEvents
import app.mapui.event.OnStartNavigation
import app.mapui.event.ShowSuccess
import app.resources7.AppColors
import app.resources7.StringResources
import com.gardatec.maps.presentation.model.PointWithName
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.base.BaseActivity

internal class FavoriteEventCollector(
    private val fragment: DirectionFragment
) : FlowCollector<MapBoxFavoriteEvents?> {

    override suspend fun emit(state: MapBoxFavoriteEvents?) {
        when (state) {
            is IdleFavoriteSetupState -> {
                // The sheet is shown on the activity's fragment manager with no tag, not on
                // DirectionFragment's own manager.
                FavoriteSheetFragment()
                    .show(
                        fragment.requireActivity().supportFragmentManager,
                        null
                    )

                with(fragment.requireActivity()) {
                    if (this is BaseActivity) {
                        // If the activity isn't a BaseActivity or isn't resumed, the back stack is
                        // left as it is.
                        if (isActivityResumed()) {
                            fragment.requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                }
            }

            is OnStartNavigation -> {
                // A null navigationPoint yields an empty list; otherwise the list holds one JSON
                // string built from the point and its name.
                val command = state.navigationPoint.let { destinationPoint ->
                    destinationPoint?.let {
                        arrayListOf(
                            PointWithName(
                                point = it,
                                name = state.pointName
                            ).toJson()
                        )
                    } ?: arrayListOf()
                }

                // Posted to the parent fragment manager under the same key AddressClickListener
                // uses, but here the bundle carries the destination list.
                fragment.setFragmentResult(
                    "KEY_POINT_ON_MAP",
                    bundleOf(
                        "KEY_NAVIGATION_DESTINATIONS_POINTS_WITH_NAMES" to command
                    )
                )
            }

            is ShowSuccess -> {
                // This is the reverse of the add-to-favorites look that DirectionStateCollector
                // sets for category and search results.
                fragment.binding.bottomButton.setText(StringResources.mapbox_remove_from_favorites_button_text)
                fragment.binding.bottomButton.setTextColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        AppColors.system_accent_red
                    )
                )
            }

            is EmptyState, null -> {}
        }

        // Runs after every branch, the no-op EmptyState and null case included.
        fragment.addressViewModel.consumeContainerEvent()
    }
}
