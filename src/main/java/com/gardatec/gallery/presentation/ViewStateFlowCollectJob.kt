/*
 * Collects the details view state, showing the progress bar while isLoading is true and setting it
 * to GONE otherwise.
 */
package com.gardatec.gallery.presentation

import android.view.View

suspend fun GalleryDetailsFragment.collectViewStateFlow() {
    this.viewModel.viewStateFlow.collect {
        this@collectViewStateFlow.binding4.progressBar.apply {
            visibility = if (it.isLoading) View.VISIBLE else View.GONE
        }
    }
}
