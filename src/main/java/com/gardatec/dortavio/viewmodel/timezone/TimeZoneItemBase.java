/*
 * Empty abstract root for time zone items, holding only a zero constant.
 */
package com.gardatec.dortavio.viewmodel.timezone;

public abstract class TimeZoneItemBase {

    public static final int $stable = 0;
}
