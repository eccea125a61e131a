/*
 * Fragment factory that returns the same LiveViewFragment it was given on every call.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment

class GalleryFragmentProducerLambda(
    private val liveViewFragment: LiveViewFragment,
) : (() -> Fragment) {

    override fun invoke(): Fragment = liveViewFragment
}
