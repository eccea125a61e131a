package com.gardatec.dortavio.view.screens.fragments

/**
 * Returns the captured [GpsFragment]; used as the owner producer of a
 * `viewModels()` delegate.
 */
class SecondFragmentSelfProvider(private val fragment: GpsFragment) : Function0<GpsFragment> {
    
    /**
     * The same instance is always returned, so view models live in this fragment's own store.
     */
    override fun invoke(): GpsFragment = fragment
}
