/*
 * A function object that always returns the SaveDeviceProfileFragment it was built with.
 */
package com.gardatec.dortavio.view.screens.fragments

class FragmentProducer(private val fragment: SaveDeviceProfileFragment) : () -> SaveDeviceProfileFragment {
    override fun invoke(): SaveDeviceProfileFragment = fragment
}
