package com.gardatec.maps.presentation.view

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Supplies the fragment itself as the owner of its view models. */
class FragmentOwnerLambda(fragment: MapPlacesFragment) : Lambda<Fragment>(0), () -> Fragment {
    private val fragment: Fragment = fragment

    /**
     * Returns the same fragment on every call, so the fragment's own store holds the view models.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
