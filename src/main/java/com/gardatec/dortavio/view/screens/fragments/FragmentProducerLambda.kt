package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * Lambda implementation for producing a Fragment instance.
 */
class FragmentProducerLambda(private val fragment: SettingProfilesDetailsFragment) : () -> Fragment {
    /**
     * Returns the same fragment instance on every call, never a new one.
     */
    override fun invoke(): Fragment = fragment
}
