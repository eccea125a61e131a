/*
 * Abstract holder of a zero default value and a private GMT TimeZone.
 */
package app.util4;

import java.util.TimeZone;

public abstract class TimeZoneConstants
{
    public static final int DEFAULT_VALUE = 0;
    private static final TimeZone GMT_TIMEZONE = TimeZone.getTimeZone("GMT");
}
