/*
 * Wraps a Fragment as a function returning that same instance on every call.
 */
package com.gardatec.maps.presentation.fragments

import androidx.fragment.app.Fragment

internal class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
