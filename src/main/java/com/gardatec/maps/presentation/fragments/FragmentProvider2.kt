package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

/**
 * Returns the DashboardFragment given at construction on every call, typed as a plain Fragment.
 */
class FragmentProvider2(private val fragment: DashboardFragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
