/*
 * Turns the outcome of a snapshot into a one-shot snackbar event on the GalleryViewModel2 it
 * wraps. SuccessState posts the success text and ErrorState posts the error text; any other
 * DataUpdate leaves eventStateFlow unchanged.
 */
package com.gardatec.gallery.presentation.viewmodels

import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType
import app.mapui.data.DataUpdate
import app.mapui.data.ErrorState
import app.mapui.data.SuccessState

class FragmentInjectionComponent(private val viewModel: GalleryViewModel2) : suspend (DataUpdate) -> Unit {

    override suspend fun invoke(update: DataUpdate) {
        when (update) {
            is SuccessState -> {
                viewModel.eventStateFlow.value = ShowSnackBar(StringResources.live_view_snapshot_success, SnackBarType.SUCCESS)
            }
            is ErrorState -> {
                viewModel.eventStateFlow.value = ShowSnackBar(StringResources.live_view_snapshot_error, SnackBarType.ERROR)
            }
        }
    }
}
