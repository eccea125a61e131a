/*
 * Wraps a MapViewFragment as a function that returns that same fragment on every call.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment : MapViewFragment) : () -> Fragment{
    override fun invoke(): Fragment {
        return fragment
    }
}
