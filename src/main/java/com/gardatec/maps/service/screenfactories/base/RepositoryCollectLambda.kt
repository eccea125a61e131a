/*
 * Feeds map type state from the subscription manager into a MapTypeCollector; the manager must be
 * a PremiumStateRepository or the cast throws.
 */
package com.gardatec.maps.service.screenfactories.base

import com.gardatec.dortavio.map.data.repository.PremiumStateRepository

class RepositoryCollectLambda(private val screen: AbstractMapScreen) : suspend () -> Unit {
    override suspend operator fun invoke() {
        (screen.mapsSubscriptionManager as PremiumStateRepository).mapTypeState.collect(
            MapTypeCollector(screen = screen)
        )
    }
}
