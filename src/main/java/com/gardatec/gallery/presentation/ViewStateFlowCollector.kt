/*
 * Renders each photo details view state: Glide loads its image path into the photo view, and its
 * loading flag is passed to the gallery view model.
 */
package com.gardatec.gallery.presentation

import com.bumptech.glide.Glide

class ViewStateFlowCollector(private val fragment: PhotoDetailsFragment) {

    suspend fun collect() {
        fragment.viewModel.viewState.collect { state ->
            fragment.binding.apply {
                Glide.with(root.context).load(state.imagePath).into(ivPhoto)

                fragment.galleryViewModel.setLoading(state.isLoading)
            }
        }
    }
}
