/*
 * Abstract time zone entry whose subclasses must supply a display name string.
 */
package com.gardatec.dortavio.viewmodel.timezone;

public abstract class TimeZoneItem extends TimeZoneItemBase {

    public static final int $stable = 0;

    public abstract String getDisplayName();

}
