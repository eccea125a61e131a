/*
 * Packs the two booleans into a Pair and adds no other logic.
 */
package com.gardatec.maps.service.screenfactories

class BooleanPairCombiner {
    suspend operator fun invoke(flow1: Boolean, flow2: Boolean): Pair<Boolean, Boolean> {
        return Pair(flow1, flow2)
    }

}
