package com.gardatec.dortavio.view.screens.fragments

import androidx.fragment.app.Fragment

/**
 * A minimal function that provides the host {@link Fragment} where a `() -> Fragment` producer is expected.
 *
 * Semantics:
 * - Provides exactly one thing: the host {@link Fragment} provided at construction.
 * - No side effects, no caching, no mutation of Fragment state.
 *
 * @property fragment The host Fragment this provider will return from {@link invoke}.
 */
internal class FragmentProviderLambda3(
    private val fragment: SettingsHost
) : () -> Fragment{
    /**
     * Returns the wrapped host {@link Fragment}.
     *
     * @return The exact host {@link Fragment} instance provided at construction time.
     */
    override fun invoke(): Fragment = fragment
}
