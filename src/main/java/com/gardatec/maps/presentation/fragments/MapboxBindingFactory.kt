/*
 * Binds the Mapbox layout to the fragment's already created root view.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dortavio.feature.maps.databinding.FragmentMapMapboxBinding

internal class MapboxBindingFactory : (Fragment) -> ViewBinding {
    /**
     * requireView throws when the fragment currently has no view.
     */
    override fun invoke(fragment: Fragment): ViewBinding = FragmentMapMapboxBinding.bind(fragment.requireView())
}
