package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * A lightweight supplier that always returns the provided {@link Fragment} instance.
 *
 * This class is used where an API or delegate requires a function to obtain a Fragment,
 * rather than a direct reference.
 *
 * @param fragment The {@link Fragment} instance that this supplier will return.
 */
internal class FragmentSupplierLambda(
    private val fragment: SettingsProfilesFragment
) : () -> Fragment{
    /**
     * Invokes the supplier to obtain the wrapped {@link Fragment} instance.
     *
     * @return The {@link Fragment} instance provided during construction.
     */
    override fun invoke(): Fragment = fragment
}
