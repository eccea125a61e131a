/*
 * Wraps the search dialog fragment as a no-argument function that always returns it.
 */
package com.gardatec.maps.presentation.view

import androidx.fragment.app.Fragment

class FragmentOwnerLambda2(private val fragment: MapboxSearchDialogFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
