/*
 * Keeps the map menu on the activity only while the parent fragment manager's back stack is empty.
 * It is added tied to the view lifecycle and removed once any entry is pushed.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

class BackStackChangeListener(val fragment : MapViewFragment, val menuProvider : MapMenuProvider) : FragmentManager.OnBackStackChangedListener{
    override fun onBackStackChanged(){
        if(fragment.parentFragmentManager.backStackEntryCount == 0) fragment.requireActivity().addMenuProvider(menuProvider,fragment.viewLifecycleOwner, Lifecycle.State.CREATED) else fragment.requireActivity().removeMenuProvider(menuProvider)
    }
}
