package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * A minimal function-type wrapper that provides access to the host {@link Fragment}.
 *
 * Invocation:
 * - {@link invoke} returns the host Fragment given at construction.
 */
internal class FragmentReturningLambda(
    private val fragment: CreateVehicleFragment
) : () -> Fragment{
    /**
     * Returns the host Fragment.
     *
     * @return the Fragment passed at construction.
     */
    override fun invoke(): Fragment = fragment
}
