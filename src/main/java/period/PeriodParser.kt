/*
 * Turns text such as "P1Y2M" or "-P3W" into a Period using the pattern held by Period. parse
 * checks the overall match and the leading sign. It then hands each component's matched range to
 * parseComponent, which converts it and applies the sign. Every failure ends as a
 * DateTimeParseException with error index 0.
 */
package period

import java.time.format.DateTimeParseException
import java.util.regex.Matcher

object PeriodParser {
    fun parse(text: String): Period {
        val matcher: Matcher = Period.getPattern().matcher(text)
        if (matcher.matches()) {
            var negate = 1
            val ystart = matcher.start(1)
            val yend = matcher.end(1)
            // Group 1 is either empty or a single sign character, and only a '-' flips every
            // component.
            if (ystart >= 0 && yend == ystart + 1 && text[ystart] == '-') {
                negate = -1
            }
            // start returns -1 for a group that did not take part, so text such as "P" with no
            // component falls through to the exception at the end.
            if (matcher.start(2) >= 0 || matcher.start(3) >= 0 || matcher.start(4) >= 0 || matcher.start(
                    5
                ) >= 0
            ) {
                try {
                    val years = parseComponent(
                        text,
                        matcher.start(2),
                        matcher.end(2),
                        negate
                    )
                    val months = parseComponent(
                        text,
                        matcher.start(3),
                        matcher.end(3),
                        negate
                    )
                    val weeks = parseComponent(
                        text,
                        matcher.start(4),
                        matcher.end(4),
                        negate
                    )
                    val days = parseComponent(
                        text,
                        matcher.start(5),
                        matcher.end(5),
                        negate
                    )
                    return Period(years, months, weeks, days)
                } catch (ex: NumberFormatException) {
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

    /**
     * Returns 0 for a missing component. The component's own sign combines with the overall one,
     * so "-P-2D" gives 2 days. multiplyExact fails only when Int.MIN_VALUE is negated, as in
     * "-P-2147483648D".
     */
    fun parseComponent(text: String, start: Int, end: Int, negate: Int): Int {
        return if (start >= 0 && end >= 0) {
            val parsed = Integer.parseInt(text.subSequence(start, end).toString(), 10)
            try {
                Math.multiplyExact(parsed, negate)
            } catch (ex: java.lang.ArithmeticException) {
                throw DateTimeParseException(
                    "Text cannot be parsed to a Period",
                    text,
                    0,
                    ex
                )
            }
        } else 0
    }
}
