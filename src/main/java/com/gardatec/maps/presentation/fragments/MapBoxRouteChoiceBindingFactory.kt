/*
 * Builds the route choice screen's view binding on top of a fragment's existing view.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dortavio.feature.maps.databinding.FragmentMapBoxRouteChoiceBinding

    class MapBoxRouteChoiceBindingFactory : (Fragment) -> ViewBinding {
        /**
         * requireView throws IllegalStateException when the fragment has no view yet or it was
         * destroyed.
         */
        override fun invoke(fragment: Fragment): ViewBinding = FragmentMapBoxRouteChoiceBinding.bind(fragment.requireView())
    }
