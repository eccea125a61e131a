package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/** Provides the fragment that owns the ViewModel. */
class ViewModelOwnerLambda7(private val fragment: AppSettingsFragment) : () -> Fragment {
    /**
     * Returns the fragment itself, so the ViewModel lives in its store.
     */
    override fun invoke(): Fragment = fragment
}
