/*
 * Returns the wrapped AccountVehicleFragment each time it is invoked.
 */
package com.gardatec.dortavio.view.screens.fragments

class FragmentSelfLambda(private val fragment: AccountVehicleFragment) : () -> Any { override fun invoke() = fragment }
