/*
 * Passes every view state from the fragment's view model to a CategoriesStateCollector.
 */
package com.gardatec.maps.presentation.fragments

class CategoriesStateJob(private val fragment: MapboxCategoriesFragment) {
    suspend fun run() {
        fragment.viewModel.viewState.collect(CategoriesStateCollector(fragment))
    }
}
