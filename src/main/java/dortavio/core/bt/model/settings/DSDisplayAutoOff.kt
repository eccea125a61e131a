/*
 * Pairs each display auto-off choice with a two-digit code string and the string resource of its
 * label; OFF is "00" and each minute entry's code equals its minute count.
 */
package dortavio.core.bt.model.settings

import app.resources5.StringResources

enum class DSDisplayAutoOff(
    val value: String,
    val res: Int
) {
    OFF(
        "00",
        StringResources.off
    ),
    MINUTES_1(
        "01",
        StringResources.settings_minute_1
    ),
    MINUTES_2(
        "02",
        StringResources.settings_minute_2
    ),
    MINUTES_3(
        "03",
        StringResources.settings_minute_3
    ),
    MINUTES_4(
        "04",
        StringResources.settings_minute_4
    ),
    MINUTES_5(
        "05",
        StringResources.settings_minute_5
    )
    ;

    companion object
}
