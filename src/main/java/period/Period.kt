/*
 * Holds a period of years, months, weeks and days, together with the regex that PeriodParser
 * applies to ISO-8601-style text. It also provides a formatter that turns a Period into localized
 * plural phrases. format skips zero and negative parts and joins the remaining ones with single
 * spaces.
 */
package period

import android.content.Context
import app.resources8.TimePeriodIds
import java.util.regex.Pattern

class Period(
    val years: Int,
    val months: Int,
    val weeks: Int,
    val days: Int
) {
    companion object {
        /**
         * Group 1 is the leading sign, and groups 2 to 5 are years, months, weeks and days, each
         * optional and signed. Matching is case-insensitive, so "p1y" is accepted.
         */
        private val PATTERN = Pattern.compile(
            "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?(?:([-+]?[0-9]+)D)?",
            Pattern.CASE_INSENSITIVE
        )

        fun getPattern() = PATTERN

        @JvmStatic
        fun format(period: Period, context: Context): String {
            val stringBuilder = StringBuilder()
            if (period.years > 0) {
                stringBuilder.append(
                    context.resources.getQuantityString(
                        TimePeriodIds.year,
                        period.years,
                        period.years,
                    )
                )
            }

            if (period.months > 0) {
                appendSeparator(stringBuilder)
                stringBuilder.append(
                    context.resources.getQuantityString(
                        TimePeriodIds.month,
                        period.months,
                        period.months,
                    )
                )
            }

            // When both weeks and days are set, they are shown together as days
            val (weeks, days) = if (period.weeks > 0 && period.days > 0) {
                // For example, 1 week and 3 days becomes 0 weeks and 10 days, so only a day phrase
                // is written.
                0 to (period.weeks * 7) + period.days
            } else period.weeks to period.days

            if (weeks > 0) {
                appendSeparator(stringBuilder)
                stringBuilder.append(
                    context.resources.getQuantityString(
                        TimePeriodIds.week,
                        weeks,
                        weeks,
                    )
                )
            }

            if (period.days > 0) {
                appendSeparator(stringBuilder)
                stringBuilder.append(
                    context.resources.getQuantityString(
                        TimePeriodIds.day,
                        days,
                        days,
                    )
                )
            }

            return stringBuilder.toString()
        }

        /**
         * Adds one space only after existing text, so the result never starts with a space or
         * contains doubled spaces.
         */
        private fun appendSeparator(stringBuilder: StringBuilder) {
            if (stringBuilder.isNotBlank() && !stringBuilder.endsWith(" ")) {
                stringBuilder.append(" ")
            }
        }
    }
}
