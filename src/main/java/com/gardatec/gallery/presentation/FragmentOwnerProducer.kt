/*
 * Returns the GalleryDetailsFragment given at construction, unchanged, on every invocation.
 */
package com.gardatec.gallery.presentation

internal class FragmentOwnerProducer(private val fragment: GalleryDetailsFragment) : () -> GalleryDetailsFragment {
    override fun invoke(): GalleryDetailsFragment {
        return fragment
    }
}
