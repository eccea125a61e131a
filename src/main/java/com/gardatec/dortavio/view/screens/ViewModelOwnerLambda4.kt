/*
 * Returns the wrapped SdCardStatusFragment, typed as Fragment, each time it is invoked.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda4(private val fragment: SdCardStatusFragment) : () -> (Fragment) {
    override fun invoke(): Fragment = fragment
}
