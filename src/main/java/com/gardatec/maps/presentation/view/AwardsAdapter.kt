/*
 * Connects the favorite-address fragment to its view model. Two coroutines run side by side: one
 * collects address state on the main dispatcher, the other collects favorite events. A success or
 * idle event opens the search dialog and closes this fragment. An empty state queues an error
 * snackbar whose callback closes the fragment.
 */
package com.gardatec.maps.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.mapui.event.EmptyState
import app.mapui.event.IdleFavoriteSetupState
import app.mapui.event.OnStartNavigation
import app.mapui.event.ShowSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources7.StringResources
import dortavio.core.ui.base.BaseActivity
import dortavio.core.ui.view.SnackBarType

internal  suspend fun FavoriteDetailsAddressFragment.collectFavoriteEvents(){
    // repeatOnLifecycle keeps the caller suspended. It starts both collectors whenever the view
    // lifecycle reaches CREATED and cancels them when the lifecycle drops below it.
    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED){
        launch(Dispatchers.Main) {
            collectAddressState()
        }

    // monitor favorite events of the ViewModel
    launch {
    addressViewModel.favoriteEvents().collect {
        when (it) {
            is ShowSuccess -> {
                // Show the dialog fragment
                MapboxSearchDialogFragment().show(requireActivity().supportFragmentManager, null)
                dismiss()
            }

            is OnStartNavigation -> {

            }

            is EmptyState -> {
                //show snackbar
                val string =
                    getString(StringResources.mapbox_failed_save_favorite_place)
                val type = SnackBarType.ERROR
                val activityRef = requireActivity()
                // If the host activity is not a BaseActivity, no snackbar appears and the fragment
                // stays open.
                if (activityRef is BaseActivity) {
                    activityRef.enqueueSnackbar(string, type, -1) {
                        dismiss()
                    }
                }

            }

            is IdleFavoriteSetupState -> {
                // Show the dialog fragment
                MapboxSearchDialogFragment().show(requireActivity().supportFragmentManager, null)
                dismiss()
            }

            null -> {

            }

        }
    }
    }
}
}
