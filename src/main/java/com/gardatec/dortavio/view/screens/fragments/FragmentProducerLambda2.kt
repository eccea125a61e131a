/*
 * A function object that always returns the SurveillanceSettingsFragment it was built with, typed
 * as a Fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class FragmentProducerLambda2(
    private val thisViewModels: SurveillanceSettingsFragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
