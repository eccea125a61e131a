/*
 * Pattern constants and formatters that render a kotlinx LocalDateTime as clock time. Each
 * formatter converts the value to java.time, formats it with a formatter built on each call, and
 * returns an empty string for null input.
 */
package dortavio.core.ui.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalDateTime;

public abstract class TimeFormats {
  /**
   * Full-text month pattern, which gives names such as January in an English locale.
   */
  public static final String MONTH_FORMAT = "MMMM";
  private static final String TIME_FORMAT_12 = "hh:mm a";
  private static final String TIME_FORMAT_24 = "HH:mm";
  private static final String DATE_MEDIUM_FORMAT = "MMM dd, yyyy";
  private static final String DATE_FULL_FORMAT = "MMMM dd, yyyy";

  @NonNull
  public static final String formatTime12(@Nullable LocalDateTime dateTime) {
      DateTimeFormatter formatter;
      String formatted;
      if (dateTime != null) {
         // Locale.US keeps the AM/PM marker text the same whatever the device locale is, so 14:05
         // formats as 02:05 PM.
         formatter = DateTimeFormatter.ofPattern("hh:mm a", Locale.US);
         formatted = formatter.format(ConvertersKt.toJavaLocalDateTime(dateTime));
         if (formatted != null) {
            return formatted;
         }
      }

      formatted = "";
     return formatted;
  }

  @NonNull
  public static final String formatTime24(@Nullable LocalDateTime dateTime) {
      DateTimeFormatter formatter;
      String formatted;
      if (dateTime != null) {
         // Uses the two-digit hour of the day, so 09:07 formats as 09:07 and 14:05 as 14:05.
         formatter = DateTimeFormatter.ofPattern("HH:mm", Locale.US);
         formatted = formatter.format(ConvertersKt.toJavaLocalDateTime(dateTime));
         if (formatted != null) {
            return formatted;
         }
      }

      formatted = "";
      return formatted;
  }
}
