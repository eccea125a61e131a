// Stand-in for the Mapbox Navigation distance formatting types: unit system and options.
package com.mapbox.navigation.base.formatter

import android.content.Context
import android.text.SpannableString
import java.util.Locale

enum class UnitType { METRIC, IMPERIAL }

fun interface DistanceFormatter {
    fun formatDistance(distance: Double): SpannableString
}

class DistanceFormatterOptions private constructor(
    val applicationContext: Context,
    val unitType: UnitType,
    val locale: Locale,
    val roundingIncrement: Int,
) {
    fun toBuilder(): Builder = Builder(applicationContext).unitType(unitType).locale(locale).roundingIncrement(roundingIncrement)

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var unitType = UnitType.METRIC
        private var locale: Locale = Locale.getDefault()
        private var roundingIncrement = 50

        fun unitType(unitType: UnitType) = apply { this.unitType = unitType }
        fun locale(locale: Locale) = apply { this.locale = locale }
        fun roundingIncrement(increment: Int) = apply { this.roundingIncrement = increment }
        fun build() = DistanceFormatterOptions(context, unitType, locale, roundingIncrement)
    }
}
