/*
 * Returns the same BondMarkSettingsFragment2 instance, typed as a Fragment, on every call.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: BondMarkSettingsFragment2) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
