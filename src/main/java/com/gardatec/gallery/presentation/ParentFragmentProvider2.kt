package com.gardatec.gallery.presentation

import com.gardatec.gallery.presentation.adapter.OptionAdapter
import kotlin.collections.emptyList

/**
 * Function reference helper for GalleryFragment:
 * - selector 0: returns the parent fragment (typed as Fragment)
 * - selector 1: returns a new empty OptionAdapter with DisplayModeSelectionListener
 */
class ParentFragmentProvider2(
    private val fragment: GalleryFragment,
    private val selector: Int
) : () -> Any {
    /**
     * Every selector other than 0 builds a new empty adapter on each call; selector 0 throws
     * IllegalStateException when the fragment has no parent.
     */
    override fun invoke(): Any = when (selector) {
        0 -> fragment.requireParentFragment()
        else -> OptionAdapter(emptyList(), DisplayModeSelectionListener(fragment))
    }
}
