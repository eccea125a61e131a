/*
 * Wraps an ApplyDeviceProfileFragment as a no-argument function that returns that same fragment
 * instance on every call.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class ApplyDeviceProfileOwnerLambda(private val fragment: ApplyDeviceProfileFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
