/*
 * Returns the fragment given to the constructor on every call.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) :
    Function0<Fragment> by { thisViewModels }
