/*
 * Returns the same given sheet as the owner fragment on every call.
 */
package com.gardatec.subscriptions.presentation

import androidx.fragment.app.Fragment

class ViewModelOwnerLambda(private val fragment: WelcomeToPremiumSheet) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
