/*
 * Turns a favorite result into a one-off snackbar event on the event flow of GalleryViewModel2. An
 * ErrorState shows the favorite error message and a SuccessState the success message, each with
 * the matching snackbar type.
 */
package com.gardatec.gallery.presentation.viewmodels

import kotlinx.coroutines.flow.update
import app.resources3.StringResources
import dortavio.core.ui.view.SnackBarType
import app.mapui.data.DataUpdate
import app.mapui.data.ErrorState
import app.mapui.data.SuccessState

class FavoriteResultCollector(private val viewModel: GalleryViewModel2) {
    operator suspend fun invoke(event: DataUpdate) {
        when (event) {
            is ErrorState -> viewModel.eventStateFlow.update {
                ShowSnackBar(
                    StringResources.live_view_favorite_error,
                    SnackBarType.ERROR
                )
            }

            is SuccessState -> viewModel.eventStateFlow.update {
                ShowSnackBar(
                    StringResources.live_view_favorite_success,
                    SnackBarType.SUCCESS
                )
            }
        }
    }
}
