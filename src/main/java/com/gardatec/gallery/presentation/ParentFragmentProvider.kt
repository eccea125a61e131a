/*
 * Returns the wrapped fragment's parent fragment, throwing when it has none.
 */
package com.gardatec.gallery.presentation

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : ()-> Fragment{
    override fun invoke(): Fragment {
        return fragment.requireParentFragment()
    }
}
