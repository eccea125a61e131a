/*
 * Forwards true only when a number truncates to 12, so 12.9 also counts.
 */
package com.gardatec.dortavio.auto

import kotlinx.coroutines.flow.FlowCollector

class ValueIs12Collector(private val collector: FlowCollector<Boolean>) : FlowCollector<Number> {
    override suspend fun emit(value: Number) {
        collector.emit(value.toInt() == 12)
    }
}
