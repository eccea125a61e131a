/*
 * Feeds every value of the view model's pointState flow to a PointAnnotationCollector.
 */
package com.gardatec.dortavio.remote

suspend fun collectPoints(eventFragment: RemoteSecurityEventFragment2) {
    eventFragment.viewModel.pointState.collect(PointAnnotationCollector(eventFragment))
}
