/*
 * Parses period text of years, months, weeks and days into a value and renders it as localized
 * plural text. The companion's parse matches the whole text against one regex, applies a leading
 * sign to every part, and reports any failure as a DateTimeParseException. toString(context) then
 * appends only the positive parts, in year, month, week, day order. It relies on addSeparator so
 * that a separator appears only between parts and never before the first one.
 */
package com.gardatec.subscriptions.presentation.utils

import android.content.Context
import java.time.format.DateTimeParseException
import java.util.regex.Pattern
import dortavio.feature.subscriptions.R

class DSPeriod(
    private val years: Int,
    private val months: Int,
    private val weeks: Int,
    private val days: Int
) {
    companion object {
        /**
         * Group 1 is an optional overall sign, and groups 2 to 5 are the signed year, month, week
         * and day numbers. Each unit may be left out, but their order is fixed.
         */
        private val PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
        )


        fun parse(text: CharSequence): DSPeriod {
            val matcher = PATTERN.matcher(text)
            if (matcher.matches()) {
                // The overall sign is a separate factor applied to every part: for "-P2Y-3D"
                // negate is -1, so years becomes -2 and days becomes 3.
                val negate: Int = if (charMatch(text, matcher.start(1), matcher.end(1), '-'))
                    -1
                else
                    1

                val yearStart = matcher.start(2)
                val yearEnd = matcher.end(2)
                val monthStart = matcher.start(3)
                val monthEnd = matcher.end(3)
                val weekStart = matcher.start(4)
                val weekEnd = matcher.end(4)
                val dayStart = matcher.start(5)
                val dayEnd = matcher.end(5)
                // The text "P" alone matches the regex but has no parts, so it falls through to
                // the throw below.
                if ((yearStart >= 0 || monthStart >= 0 || weekStart >= 0 || dayStart >= 0)) {
                    try {
                        val years = parseNumber(text, yearStart, yearEnd, negate)
                        val months = parseNumber(text, monthStart, monthEnd, negate)
                        val weeks = parseNumber(text, weekStart, weekEnd, negate)
                        val days = parseNumber(text, dayStart, dayEnd, negate)
                        return DSPeriod(years, months, weeks, days)
                    } catch (ex: NumberFormatException) {
                        // toInt throws NumberFormatException for digits beyond the Int range;
                        // rewrapping it means callers only ever see DateTimeParseException.
                        throw DateTimeParseException(
                            "Text cannot be parsed to a Period",
                            text,
                            0,
                            ex
                        )
                    }

                }
            }
            throw DateTimeParseException("Text cannot be parsed to a Period", text, 0)
        }

        private fun charMatch(text: CharSequence, start: Int, end: Int, c: Char): Boolean {
            // An absent group has start -1, and an empty sign group has end equal to start, so
            // both cases give false and the sign stays positive.
            return start >= 0 && end == start + 1 && text.get(start) == c
        }

        private fun parseNumber(text: CharSequence, start: Int, end: Int, negate: Int): Int {
            if (start < 0 || end < 0) {
                return 0  // no number present
            }
            val digits = text.subSequence(start, end).toString()
            val value = digits.toInt(10)
            try {
                // multiplyExact catches the one overflow that negation can cause, as in
                // "-P-2147483648D".
                return Math.multiplyExact(value, negate)
            } catch (ex: ArithmeticException) {
                throw DateTimeParseException("Text cannot be parsed to a Period", text, 0, ex)
            }

        }
    }

    /**
     * Formats this period as localized text, its parts joined by [separator].
     * When both weeks and days are present, they are shown as days only.
     */
    fun toString(context: Context, separator: String = " "): String {
        val buf = StringBuilder()
        // Only positive parts are shown, so a negated period such as "-P1Y" renders as an empty
        // string.
        if (years > 0) {
            val yearText = context.resources
                .getQuantityString(R.plurals.year, years, years)
            buf.append(yearText)
        }
        if (months > 0) {
            addSeparator(buf, separator)
            val monthText = context.resources
                .getQuantityString(R.plurals.month, months, months)
            buf.append(monthText)
        }

        // For "P1W3D" this gives 0 weeks and 10 days, while "P2W" alone stays 2 weeks.
        val globalWeekDaysCount =
            if (weeks > 0 && days > 0) {
                0 to weeks * 7 + days
            } else {
                weeks to days
            }
        val (weeksCount, daysCount) = globalWeekDaysCount

        if (weeksCount > 0) {
            addSeparator(buf, separator)
            buf.append(
                context.resources
                    .getQuantityString(
                        R.plurals.week,
                        weeksCount,
                        weeksCount
                    )
            )
        }

        if (daysCount > 0) {
            addSeparator(buf, separator)
            buf.append(
                context.resources
                    .getQuantityString(
                        R.plurals.day,
                        daysCount,
                        daysCount
                    )
            )
        }
        return buf.toString()
    }

    private fun addSeparator(builder: StringBuilder, separator: String) {
        // Skipping a blank builder keeps the first part free of a leading separator.
        if (!builder.isBlank() && !builder.endsWith(separator)) {
            builder.append(separator)
        }
    }
}
