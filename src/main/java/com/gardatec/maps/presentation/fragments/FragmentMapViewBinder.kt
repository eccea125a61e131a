/*
 * Binds a fragment's current root view to FragmentMapViewBinding; requireView throws if the
 * fragment has no view.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import dortavio.feature.maps.databinding.FragmentMapViewBinding

class FragmentMapViewBinder :
    Function1<Fragment, ViewBinding> by { fragment: Fragment ->
        FragmentMapViewBinding.bind(fragment.requireView())
    }
