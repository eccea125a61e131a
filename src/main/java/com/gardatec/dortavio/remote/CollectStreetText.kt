/*
 * Feeds every value of the view model's streetState flow to a StreetTextCollector.
 */
package com.gardatec.dortavio.remote

suspend fun collectStreetText(eventFragment: RemoteSecurityEventFragment2) {
    eventFragment.viewModel.streetState.collect(StreetTextCollector(eventFragment))
}
