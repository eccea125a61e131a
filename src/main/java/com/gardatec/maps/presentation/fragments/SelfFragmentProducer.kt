/*
 * Supplier that always returns the route choice fragment it was built with.
 */
package com.gardatec.maps.presentation.fragments

class SelfFragmentProducer(private val routeChoiceFragment: RouteChoiceFragment) : Function0<RouteChoiceFragment> {
    override fun invoke(): RouteChoiceFragment {
        return routeChoiceFragment
    }
}
