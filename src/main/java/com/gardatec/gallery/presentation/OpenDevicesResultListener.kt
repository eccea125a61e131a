/*
 * Fragment result listener that ignores the request key and bundle and asks the gallery container
 * to reconnect.
 */
package com.gardatec.gallery.presentation

import android.os.Bundle

class OpenDevicesResultListener(val fragment: GalleryContainerFragment) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.reconnect()
    }
}
