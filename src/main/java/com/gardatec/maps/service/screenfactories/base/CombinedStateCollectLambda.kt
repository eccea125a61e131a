/*
 * Combines night-mode and traffic-mode observations into pairs, re-emitting whenever either
 * changes once both have emitted, and hands each pair to a BooleanPairCollector.
 */
package com.gardatec.maps.service.screenfactories.base

import kotlinx.coroutines.flow.combine

class CombinedStateCollectLambda(private val screen: AbstractMapScreen) : suspend () -> Unit {
    override suspend operator fun invoke() {
        combine(
            screen.nightModeTrigger.observe(),
            screen.trafficModeHolder.observe(),
            transform = { a, b -> Pair(a, b) }
        ).collect(BooleanPairCollector(screen = screen))
    }
}
