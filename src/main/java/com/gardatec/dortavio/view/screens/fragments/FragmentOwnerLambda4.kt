/*
 * A function object that always returns the DeleteDeviceConfirmationFragment it was built with,
 * typed as a Fragment.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class FragmentOwnerLambda4(
    private val thisViewModels: DeleteDeviceConfirmationFragment,
) : () -> Fragment {
    override operator fun invoke(): Fragment {
        return thisViewModels
    }
}
