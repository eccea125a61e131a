package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * Provides the owning fragment for ViewModel creation.
 */
class FragmentProviderLambda(private val fragment: TimeZoneFragment) : () -> Fragment {
    /**
     * Always returns the fragment given at construction.
     */
    override fun invoke() = fragment
}
