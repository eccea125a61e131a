/*
 * Passes each routeChoiceViewModel side effect to a RouteDetailsListener bound to this fragment.
 */
package com.gardatec.maps.presentation.fragments

private suspend fun RouteChoiceFragment.CollectVotingStateLambda() {
    routeChoiceViewModel.sideEffects().collect(RouteDetailsListener(this))
}
