/*
 * Drives a MapboxSearchDialogFragment through two sibling coroutines for as long as its view
 * lifecycle is at least CREATED. The first waits CenterLabel and then shows, in the child fragment
 * manager, either an offline search dialog or a home/work settings dialog depending on
 * connectivity; it does nothing unless the host is a BaseActivity. The second collects container
 * events from the search view model and turns each into a search reset, a prefilled query, a
 * favorite details sheet or a DirectionFragment, then marks the event handled. The call suspends
 * until repeatOnLifecycle returns, which happens once the lifecycle is destroyed.
 */
package com.gardatec.maps.presentation.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.gardatec.maps.presentation.events.MapBoxContainerEvents
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dortavio.core.ui.base.BaseActivity

suspend fun LifecycleRepeatLambda(fragment: MapboxSearchDialogFragment) {
    fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        launch(Dispatchers.Main) {

            if (fragment.activity is BaseActivity) {
                // The CenterLabel delay belongs to the repeat scope, so it is cancelled if the
                // lifecycle leaves CREATED and waited again on re-entry.
                // hasInternetConnection picks which dialog the child manager shows.
                delay(CenterLabel)
                run {
                    if (!(fragment.activity as BaseActivity).hasInternetConnection()) {
                        val offLineSearchDialog =
                            OfflineSearchFragmentDialog()
                        offLineSearchDialog.show(
                            fragment.childFragmentManager,
                            OfflineSearchFragmentDialog::class.java.toString()
                        )
                    } else {
                        val settingsDialog =
                            SettingsAddHomeWorkDialog()
                        settingsDialog.show(
                            fragment.childFragmentManager,
                            SettingsAddHomeWorkDialog::class.java.toString()
                        )
                    }
                }
            }
        }
        launch {
            fragment.getSearchViewModel().getContainerEvents().collect {
                when (it) {
                    is MapBoxContainerEvents.NoContainerEvent -> {
                        // setQuery with submit true also submits the empty query to the
                        // SearchView's listener.
                        fragment.resetSearchState()
                        fragment.getBinding().mapboxSearchByText.searchQueryText.setQuery("", true)
                    }
                    is MapBoxContainerEvents.ShowSearchFavoriteView -> {
                        val favorite = it.getPlace()
                        val placeType = it.getPlaceType()
                        // The details sheet goes on the activity's fragment manager, not the child
                        // one, so it stays shown after the dismiss() that follows.
                        FavoriteDetailsAddressFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable(
                                    "KEY_FAVORITE_PLACE",
                                    favorite
                                )
                                putParcelable(
                                    "KEY_FAVORITE_PLACE_TYPE",
                                    placeType
                                )
                            }
                        }.also { detailsFragment ->
                            detailsFragment.show(
                                fragment.requireActivity().supportFragmentManager,
                                null
                            )
                        }
                        fragment.dismiss()
                    }
                    is MapBoxContainerEvents.ShowSearchHistoryView -> {
                        fragment.resetSearchState()
                        // Refills the search field with the picked history place's name and
                        // submits it.
                        fragment.getBinding().mapboxSearchByText.searchQueryText.setQuery(
                            it.getPlace().name, true
                        )
                    }
                    is MapBoxContainerEvents.ShowSelectedView -> {
                        val place = it.getPlace()
                        val directionFragment =
                            DirectionFragment()
                        val directionFragmentBundle = Bundle()

                        directionFragmentBundle.apply {
                            putParcelable(
                                "KEY_SEARCH_PLACE", place
                            )
                        }
                        directionFragment.arguments = directionFragmentBundle

                        // Only a BaseActivity supplies the container id, so no DirectionFragment
                        // is added for any other host, yet the result below is still sent and this
                        // fragment is still dismissed.
                        if (fragment.requireActivity() is BaseActivity) {
                            val containerId =
                                (fragment.requireActivity() as BaseActivity).getFragmentContainerId()
                            // Added with addToBackStack, which is what lets
                            // DirectionFragment.dismissWithResult remove it with popBackStack.
                            fragment.requireActivity().supportFragmentManager.beginTransaction().add(
                                containerId, directionFragment
                            ).addToBackStack(null).commit()
                        }

                        val bundle = Bundle()
                        // The coordinate is sent as JSON under KEY_POINT_ON_MAP, the same key that
                        // DirectionFragment later uses for its empty bundle.
                        bundle.putString(
                            "KEY_POINT_ON_MAP", place.getSearchPlace().coordinate.toJson()
                        )
                        fragment.setFragmentResult("KEY_POINT_ON_MAP", bundle)

                        fragment.dismiss()
                    }
                    // A null emission changes nothing on screen but still reaches
                    // onContainerEventHandled below.
                    null -> Unit
                }
                // Runs after every emission, including the branches that dismiss the fragment.
                fragment.getSearchViewModel().onContainerEventHandled()
            }
        }
    }
}
