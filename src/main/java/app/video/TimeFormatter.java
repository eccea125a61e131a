package app.video;

import android.support.v4.media.StringJoins;

import androidx.compose.material3.d6;

/**
 * Utility class for formatting time
 */
public final class TimeFormatter {

    public static final TimeFormatter INSTANCE = new TimeFormatter();

    /**
     * Formats a duration as MM:SS, prefixed with 0H: when it has one to nine hours, or H: when it has ten or more
     * @param seconds Duration in seconds
     * @return Formatted time string
     */
    public static java.lang.String formatDuration(long seconds) {
        long secondsPerHour = 3600;
        long hours = seconds / secondsPerHour;
        // For non-negative input the remainder stays below 3600; 3725 s gives 1 hour and 125 s.
        long remainder = seconds - secondsPerHour * hours;
        long secondsPerMinute = 60;
        long minutes = remainder / secondsPerMinute;
        // 125 s splits into 2 minutes and 5 seconds.
        long secs = remainder - secondsPerMinute * minutes;
        String hoursPart;
        // One to nine hours add a zero-padded hours part, ten or more an unpadded one; zero adds none.
        if (hours < 10L && hours != 0L) {
            hoursPart = d6.m("0", hours, ":");
        } else if (hours >= 10L) {
            hoursPart = hours + ":";
        } else {
            hoursPart = "";
        }
        String minutesPart = (minutes < 10L ? StringJoins.join(hoursPart, "0") : hoursPart) + minutes + ":";
        return (secs < 10L ? StringJoins.join(minutesPart, "0") : minutesPart) + secs;
    }
}
