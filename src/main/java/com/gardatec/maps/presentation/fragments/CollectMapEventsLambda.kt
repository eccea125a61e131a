/*
 * Suspends while collecting the view model's flow into a MapEventsCollector holding this fragment.
 */
package com.gardatec.maps.presentation.fragments

private suspend fun MapViewFragment.collectMapEvents() {
    this.viewModel.x().collect(MapEventsCollector(this@collectMapEvents))
}
