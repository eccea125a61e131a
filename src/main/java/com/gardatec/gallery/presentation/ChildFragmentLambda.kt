/*
 * Builds a value on demand for a GalleryFilesFragment, chosen by id. Id 0 yields the fragment's
 * parent fragment, and requireParentFragment throws if there is none. Any other id yields a
 * GalleryAdapter wired with ItemClickReference instances 0 and 1.
 */
package com.gardatec.gallery.presentation

import com.gardatec.gallery.presentation.adapter.GalleryAdapter

internal class ChildFragmentLambda(
    private val `$this_activityViewModel`: GalleryFilesFragment,
    private val id: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (this.id) {
            0 -> return `$this_activityViewModel`.requireParentFragment()
            else -> return GalleryAdapter(
                ItemClickReference(`$this_activityViewModel`, 0),
                ItemClickReference(`$this_activityViewModel`, 1)
            )
        }
    }
}
