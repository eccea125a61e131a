package com.gardatec.subscriptions.presentation

import androidx.fragment.app.Fragment

/**
 * Owner producer for the `viewModels` delegate of [SubscriptionsFragment]; returns the fragment itself.
 */
class FragmentOwnerLambda(private val fragment: SubscriptionsFragment) : () -> Fragment {
    /**
     * Scopes the view model to this fragment, not to its activity or parent.
     */
    override fun invoke(): Fragment = fragment
}
