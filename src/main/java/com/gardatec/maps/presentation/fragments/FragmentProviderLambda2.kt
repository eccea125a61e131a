/*
 * Returns the captured categories fragment unchanged on every invocation.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

class FragmentProviderLambda2(private val fragment: MapboxCategoriesFragment): Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
