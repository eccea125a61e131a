/*
 * Formats nullable kotlinx LocalDateTime values with fixed patterns in US English, returning an
 * empty string for null.
 */
package dortavio.core.ui.utils

import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime

fun LocalDateTime?.time12Format(): String {
    // A new formatter is built per call; 14:05 becomes "02:05 PM", and Locale.US keeps AM/PM and
    // month names English whatever the app locale.
    return this?.let { DateTimeFormatter.ofPattern(TIME_FORMAT_12, Locale.US).format(it.toJavaLocalDateTime()) } ?: ""
}

fun LocalDateTime?.time24Format(): String {
    // 24-hour clock, so 14:05 stays "14:05".
    return this?.let { DateTimeFormatter.ofPattern(TIME_FORMAT_24, Locale.US).format(it.toJavaLocalDateTime()) } ?: ""
}

fun LocalDateTime?.dateMediumFormat(): String {
    // Abbreviated month, zero-padded day and four-digit year.
    return this?.let { DateTimeFormatter.ofPattern(DATE_MEDIUM_FORMAT, Locale.US).format(it.toJavaLocalDateTime()) } ?: ""
}

fun LocalDateTime?.dateFullFormat(): String {
    return this?.let { DateTimeFormatter.ofPattern(DATE_FULL_FORMAT, Locale.US).format(it.toJavaLocalDateTime()) } ?: ""
}

private const val DATE_FULL_FORMAT = "MMMM dd, yyyy"
private const val DATE_MEDIUM_FORMAT = "MMM dd, yyyy"
private const val TIME_FORMAT_12 = "hh:mm a"
private const val TIME_FORMAT_24 = "HH:mm"
const val MONTH_FORMAT = "MMMM"
