/*
 * Collects the route-choice view model's container events for a RouteChoiceFragment and turns each
 * one into a fragment result under "KEY_POINT_ON_MAP". A ContainerEventRoutes event sends its
 * points, route index and excludes at once, then pops two back-stack entries. A
 * DefaultSheetViewModel event instead shows a warning dialog, and only its top button sends a
 * result, with route index -1 and the fragment's own navigation points. After every emission, null
 * included, the view model is told that the event was handled.
 */
package com.gardatec.maps.presentation.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.resources7.AppResourceIds
import app.ui.binding3.DialogRouteWarningBinding
import com.gardatec.maps.presentation.viewmodel.ContainerEventRoutes
import com.gardatec.maps.presentation.viewmodel.DefaultSheetViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Suspends for as long as the flow is collected, so the caller's coroutine scope decides when
 * collection stops.
 */
internal suspend fun collectContainerEvents(fragment: RouteChoiceFragment) {
    fragment.routeChoiceViewModel.containerEvents.collect { event ->
        when (event) {
            is DefaultSheetViewModel -> {
                val binding = DialogRouteWarningBinding.inflate(fragment.layoutInflater)
                binding.topButton.text = fragment.getString(
                    AppResourceIds.StringResources.mapbox_route_set_my_location
                )
                binding.bottomButton.text = fragment.getString(
                    AppResourceIds.StringResources.mapbox_route_see_without_navigation
                )
                binding.txtTitle.text = fragment.getString(
                    AppResourceIds.StringResources.mapbox_route_warning_title
                )

                val dialog = MaterialAlertDialogBuilder(
                    fragment.requireContext(),
                    AppResourceIds.ThemeIds.DSAlertDialogTheme
                )
                    .setView(binding.root)
                    .show()

                binding.topButton.setOnClickListener {
                    fragment.setFragmentResult(
                        "KEY_POINT_ON_MAP", bundleOf(
                            "KEY_ROUTE_INDEX" to -1,
                            "KEY_ROUTE_EXCLUDES" to RouteExclude(),
                            "KEY_NAVIGATION_START" to ArrayList<String?>().apply {
                                // A null listNavigation gives an empty list, and null points stay
                                // in the list as null entries rather than being dropped.
                                fragment.hereWeGoArguments.listNavigation?.forEach { point ->
                                    add(point?.toJson())
                                }
                            }
                        )
                    )
                    // Two back-stack entries are popped here, the same as in the
                    // ContainerEventRoutes branch.
                    fragment.parentFragmentManager.popBackStack()
                    fragment.parentFragmentManager.popBackStack()
                    dialog.dismiss()
                }

                binding.bottomButton.setOnClickListener {
                    dialog.dismiss()
                }
            }

            is ContainerEventRoutes -> {
                fragment.setFragmentResult(
                    "KEY_POINT_ON_MAP", bundleOf(
                        "KEY_NAVIGATION_START" to ArrayList(event.points.map { it.toJson() }),
                        "KEY_ROUTE_INDEX" to event.routeIndex,
                        "KEY_ROUTE_EXCLUDES" to event.routeExcludes,
                    )
                )
                fragment.parentFragmentManager.popBackStack()
                fragment.parentFragmentManager.popBackStack()
            }

            null -> Unit
        }
        // Runs right after the dialog is shown, not after a button click, so the event already
        // counts as handled while the dialog is still open.
        fragment.routeChoiceViewModel.onContainerEventHandled()
    }
}
