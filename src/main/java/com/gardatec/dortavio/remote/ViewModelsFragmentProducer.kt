/*
 * Returns the given RemoteSecurityEventFragment2 as the Fragment, the same instance on every call.
 */
package com.gardatec.dortavio.remote

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(private val thisViewModels: RemoteSecurityEventFragment2) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
