package com.gardatec.dortavio.view.screens.fragments

/**
 * Returns the captured [EditDeviceNameFragment]; used as the owner producer of a
 * `viewModels()` delegate.
 */
class FragmentSelfProvider(private val fragment: EditDeviceNameFragment) : Function0<EditDeviceNameFragment> {
    
    /**
     * The same instance is always returned, so view models live in this fragment's own store.
     */
    override fun invoke(): EditDeviceNameFragment = fragment
}
