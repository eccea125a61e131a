package com.gardatec.maps.presentation.utils

import dortavio.core.location.domain.DistanceUnit

/**
 * Converts a distance in meters to [unit] with the unit's multiplier.
 */
fun DistanceUnit.Companion.convertFromMeter(distance: Float, unit: DistanceUnit): Float = distance * unit.value
