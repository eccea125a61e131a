/*
 * Forwards each emitted subscription type to the target's onMapTypeChanged, so a flow can be
 * collected into it.
 */
package com.gardatec.dortavio.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.common.model.SubscriptionType

internal class MapTypeChangeAdapter(private val target: BondMarkerSettingsEvent) :
    FlowCollector<SubscriptionType> {
    override suspend fun emit(value: SubscriptionType) {
        target.onMapTypeChanged(value)
    }
}
