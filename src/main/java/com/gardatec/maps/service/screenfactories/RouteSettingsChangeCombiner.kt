/*
 * Pairs the highway and toll flags into one value, highways first.
 */
package com.gardatec.maps.service.screenfactories

internal suspend fun combineRouteSettings(highways: Boolean, tolls: Boolean) = Pair(highways, tolls)
