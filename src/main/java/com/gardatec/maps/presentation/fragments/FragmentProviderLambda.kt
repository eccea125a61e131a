/*
 * Supplies the same FavoritesFragment on every invoke, as a plain Fragment producer.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: FavoritesFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
