/*
 * Returns the vehicle-details fragment itself wherever a fragment-producing function is expected.
 */
package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentLambda(private val fragment: VehicleDetailsFragment) : Function0<Fragment> {

    override fun invoke(): Fragment = fragment
}
