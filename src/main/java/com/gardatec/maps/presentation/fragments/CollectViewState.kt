/*
 * Feeds each view state to a MapQueryTextVisibilityCollector and never returns normally.
 */
package com.gardatec.maps.presentation.fragments

internal suspend fun MapboxMapFragment.collectViewState(): Nothing = viewModel.viewState.collect(MapQueryTextVisibilityCollector(this))
