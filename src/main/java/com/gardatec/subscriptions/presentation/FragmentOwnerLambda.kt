/*
 * Hands back the same Fragment on every call, serving as an owner producer.
 */
package com.gardatec.subscriptions.presentation

import androidx.fragment.app.Fragment

internal class FragmentOwnerLambda(private val fragment: Fragment) :
    Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
