package dortavio.feature.emergency.presentation.model

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

data class ReportDisplayable(
    val start_at: String?,
    var vehicle: VehicleDisplayable? = null,
    var event_data: List<EventDataDisplayable>,
    var videos: List<IncidentVideoDisplayable>? = null
) {

    companion object {
        private const val SIMPLE_DATE_FORMAT = "MMM dd, yyyy"
        private const val TIME_FORMAT = "hh:mm a"
        /**
         * The 'Z' is matched as literal text, so the parser's time zone is set to UTC explicitly.
         */
        private const val LONG_DATE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    // Empty string when there is no start time
    fun dateFormatted(): String {
        // parse throws ParseException rather than returning null when start_at does not match the
        // long format.
        val date =
            if (start_at != null) SimpleDateFormat(LONG_DATE_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(start_at.toString())
            else null

        return date?.let { SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.US).format(it) } ?: ""
    }

    // Time with the AM/PM marker upper-cased, or empty string when there is no start time
    fun timeFormatted(): String {
        return start_at?.let {
            SimpleDateFormat(LONG_DATE_TIME_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(it)?.let { date ->
                SimpleDateFormat(TIME_FORMAT, Locale.US).format(date).let { time ->
                    return "${time.split(" ")[0]} ${time.split(" ")[1].uppercase(Locale.getDefault())}"
                }
            }
        } ?: ""
    }
}
