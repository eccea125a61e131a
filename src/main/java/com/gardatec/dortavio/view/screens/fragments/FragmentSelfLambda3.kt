/*
 * Returns the DeviceTransferFragment itself on every call, so it can serve wherever a fragment
 * producer is needed.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

internal class FragmentSelfLambda3(private val fragment: DeviceTransferFragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
