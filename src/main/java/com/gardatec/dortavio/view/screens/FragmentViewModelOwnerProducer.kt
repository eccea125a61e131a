/*
 * Returns the LockClipSettingsFragment it was built with, the same instance on every call.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProducer(private val fragment: LockClipSettingsFragment) : Function0<Fragment>  {
    override fun invoke(): Fragment {
        return fragment
    }
}
