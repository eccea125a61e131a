// Stand-in for the Mapbox Navigation trip progress formatting: remaining distance (through the
// distance options), remaining time as hours and minutes, arrival as a clock time.
package com.mapbox.navigation.ui.tripprogress.model

import android.content.Context
import android.text.SpannableString
import android.text.format.DateFormat
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.core.formatter.MapboxDistanceUtil
import java.util.Date

fun interface ValueFormatter<T> {
    fun format(update: T): SpannableString
}

class DistanceRemainingFormatter(private val options: DistanceFormatterOptions) : ValueFormatter<Double> {
    override fun format(update: Double): SpannableString {
        val data = MapboxDistanceUtil.formatDistance(update, options.roundingIncrement, options.unitType, options.applicationContext)
        return SpannableString("${data.distanceAsString} ${data.distanceSuffix}")
    }
}

class TimeRemainingFormatter @JvmOverloads constructor(context: Context, private val locale: java.util.Locale? = null) : ValueFormatter<Double> {
    override fun format(update: Double): SpannableString {
        val minutes = Math.round(update / 60.0)
        return SpannableString(if (minutes >= 60) "${minutes / 60} hr ${minutes % 60} min" else "$minutes min")
    }
}

class EstimatedTimeToArrivalFormatter(private val context: Context) : ValueFormatter<Long> {
    override fun format(update: Long): SpannableString =
        SpannableString(DateFormat.getTimeFormat(context).format(Date(update)))
}

typealias EstimatedTimeOfArrivalFormatter = EstimatedTimeToArrivalFormatter

class TripProgressUpdateFormatter private constructor(
    private val distanceRemainingFormatter: ValueFormatter<Double>,
    private val timeRemainingFormatter: ValueFormatter<Double>,
    private val estimatedTimeToArrivalFormatter: ValueFormatter<Long>,
) {
    fun getDistanceRemaining(distanceRemaining: Double): SpannableString = distanceRemainingFormatter.format(distanceRemaining)
    fun getTimeRemaining(timeRemaining: Double): SpannableString = timeRemainingFormatter.format(timeRemaining)
    fun getEstimatedTimeToArrival(eta: Long): SpannableString = estimatedTimeToArrivalFormatter.format(eta)

    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var distance: ValueFormatter<Double>? = null
        private var time: ValueFormatter<Double>? = null
        private var eta: ValueFormatter<Long>? = null

        fun distanceRemainingFormatter(formatter: ValueFormatter<Double>) = apply { distance = formatter }
        fun timeRemainingFormatter(formatter: ValueFormatter<Double>) = apply { time = formatter }
        fun estimatedTimeToArrivalFormatter(formatter: ValueFormatter<Long>) = apply { eta = formatter }
        fun estimatedTimeOfArrivalFormatter(formatter: ValueFormatter<Long>) = apply { eta = formatter }
        fun build() = TripProgressUpdateFormatter(
            distance ?: DistanceRemainingFormatter(DistanceFormatterOptions.Builder(context).build()),
            time ?: TimeRemainingFormatter(context),
            eta ?: EstimatedTimeToArrivalFormatter(context),
        )
    }
}

class TripProgressUpdateValue(
    val estimatedTimeToArrival: Long,
    val distanceRemaining: Double,
    val currentLegTimeRemaining: Double,
    val totalTimeRemaining: Double,
    val formatter: TripProgressUpdateFormatter,
)
