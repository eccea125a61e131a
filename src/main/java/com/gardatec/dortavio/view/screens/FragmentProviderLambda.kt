/*
 * Acts as a Fragment provider that returns the same given fragment instance on every call.
 */
package com.gardatec.dortavio.view.screens

import androidx.fragment.app.Fragment

// Base classes: Function0<androidx.fragment.app.Fragment>
class FragmentProviderLambda(private val controller: GalleryChooseDeviceFragment) :
    () -> Fragment {
    override fun invoke(): Fragment =
        controller
}
