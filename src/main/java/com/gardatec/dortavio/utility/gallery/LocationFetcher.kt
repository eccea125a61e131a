/*
 * Exposes the controller's location holder as a suspending lookup that may yield null.
 */
package com.gardatec.dortavio.utility.gallery

import android.location.Location

internal class LocationFetcher(
    private val controller: GalleryConnectionController
) {
    suspend fun fetchLocation(): Location? = controller.locationHolder.resolveLocation()
}
