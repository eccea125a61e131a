/*
 * Returns the given RemoteSecurityDevicesFragment2 as the Fragment, the same instance on every
 * call.
 */
package com.gardatec.dortavio.remote

import androidx.fragment.app.Fragment

class FragmentProducer(private val thisViewModels: RemoteSecurityDevicesFragment2) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
