/*
 * Hands back the same GalleryContainerFragment captured at construction each time it is invoked.
 */
package com.gardatec.gallery.presentation

internal class FragmentProvider(private val fragment: GalleryContainerFragment) : () -> GalleryContainerFragment {
    override fun invoke(): GalleryContainerFragment {
        return fragment
    }
}
