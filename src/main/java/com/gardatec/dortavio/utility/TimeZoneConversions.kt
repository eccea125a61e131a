package com.gardatec.dortavio.utility

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

import dortavio.core.analytics.util.DebugLogging

/**
 * Object containing time zone conversion utilities
 */
object TimeZoneConversions {

    /**
     * Method to generate hex values from a string timeZone value
     * @param timeZone The string time zone value to be converted
     * @return The hex byte value
     */
    fun getHexValues(timeZone: String): String {
        // Inverse of getGMTTime over the same 31 entries. Input must match the label exactly,
        // including the suffix, e.g. "-8:00 (PST)" gives "04" but "-8:00" gives "". Any unlisted
        // label returns "".
        return when(timeZone) {
            "-12:00" -> "00"

            "-11:00" -> "01"

            "-10:00" -> "02"

            "-9:00" -> "03"

            "-8:00 (PST)" -> "04"

            "-7:00 (MST)" -> "05"

            "-6:00 (CST)" -> "06"

            "-5:00 (EST)" -> "07"

            "-4:00" -> "08"

            "-3:30" -> "09"

            "-3:00" -> "0A"

            "-2:00" -> "0B"

            "-1:00" -> "0C"

            "0:00" -> "0D"

            "+1:00" -> "0E"

            "+2:00" -> "0F"

            "+3:00" -> "10"

            "+3:30" -> "11"

            "+4:00" -> "12"

            "+4:30" -> "13"

            "+5:00" -> "14"

            "+5:30" -> "15"

            "+6:00" -> "16"

            "+7:00" -> "17"

            "+8:00" -> "18"

            "+9:00" -> "19"

            "+9:30" -> "1A"

            "+10:00" -> "1B"

            "+10:30" -> "1C"

            "+11:00" -> "1D"

            "+12:00" -> "1E"

            else -> ""
        }

    }

    /**
     * Method to generate a string value of the time zone from a byte hex value
     * @param hexCode The hex byte value to be converted
     * @return The string time zone value
     */
    fun getGMTTime(hexCode: String): String {
        // Codes are matched case-sensitively and must be uppercase, so "1A" maps but "1a" returns
        // "".
        return when(hexCode)
        {
            "00"-> "-12:00"

            "01"-> "-11:00"

            "02"-> "-10:00"

            "03"-> "-9:00"

            "04"-> "-8:00 (PST)"

            "05"-> "-7:00 (MST)"

            "06"-> "-6:00 (CST)"

            "07"-> "-5:00 (EST)"

            "08"->"-4:00"

            "09" -> "-3:30"

            "0A" -> "-3:00"

            "0B" -> "-2:00"

            "0C" -> "-1:00"

            "0D" -> "0:00"

            "0E" -> "+1:00"

            "0F" -> "+2:00"

            "10" -> "+3:00"

            "11" -> "+3:30"

            "12" -> "+4:00"

            "13" -> "+4:30"

            "14" -> "+5:00"

            "15" -> "+5:30"

            "16" -> "+6:00"

            "17" -> "+7:00"

            "18" -> "+8:00"

            "19" -> "+9:00"

            "1A" -> "+9:30"

            "1B" -> "+10:00"

            "1C" -> "+10:30"

            "1D" -> "+11:00"

            "1E" -> "+12:00"

            else -> ""

        }

    }

    /**
     * Method to generate a filter list from every second entry, starting at index 5
     * @param GmtList The list of time zones to be filtered
     * @return The filtered list of time zones
     */
    fun getFilterList(GmtList: MutableList<String>): MutableList<String> {
        // Codes not in the table are skipped, so the result can be shorter than the number of
        // entries read.
        val filter = mutableListOf<String>()

        // Only indices 5, 7, 9, ... are read. For a list of size 10 that is indices 5, 7 and 9. A
        // list of 6 or fewer entries yields an empty result.
        var i = 5

        while (i < GmtList.size)
        {
            when (GmtList[i])
            {
                "00" -> filter.add("-12:00")

                "01" -> filter.add("-11:00")

                "02" -> filter.add("-10:00")

                "03" -> filter.add("-9:00")

                "04" -> filter.add("-8:00 (PST)")

                "05" -> filter.add("-7:00 (MST)")

                "06" -> filter.add("-6:00 (CST)")

                "07" -> filter.add("-5:00 (EST)")

                "08" -> filter.add("-4:00")

                "09" -> filter.add("-3:30")

                "0A" -> filter.add("-3:00")

                "0B" -> filter.add("-2:00")

                "0C" -> filter.add("-1:00")

                "0D" -> filter.add("0:00")

                "0E" -> filter.add("+1:00")

                "0F" -> filter.add("+2:00")

                "10" -> filter.add("+3:00")

                "11" -> filter.add("+3:30")

                "12" -> filter.add("+4:00")

                "13" -> filter.add("+4:30")

                "14" -> filter.add("+5:00")

                "15" -> filter.add("+5:30")

                "16" -> filter.add("+6:00")

                "17" -> filter.add("+7:00")

                "18" -> filter.add("+8:00")

                "19" -> filter.add("+9:00")

                "1A" -> filter.add("+9:30")

                "1B" -> filter.add("+10:00")

                "1C" -> filter.add("+10:30")

                "1D" -> filter.add("+11:00")

                "1E" -> filter.add("+12:00")

            }

            i += 2
        }

        return filter
    }

    /**
     * Method to get list of time zone offsets
     * @return List of time zone offsets
     */
    fun getTimeOffset ():Array<String>{

        // A normal result "+330:true" becomes ["+330", "true"]. An unparsed fallback like "+05:30"
        // splits into ["+05", "30"] instead.
        return calculateTimeZone().split(":").toTypedArray()
    }

    private fun calculateTimeZone():String{

        var tz = TimeZone.getDefault()

        // Returned unchanged if the offset cannot be formatted.
        var timeZoneValue = "GMT+05:30-false"

        val timeZone:String

        try{

            // The standard offset in the "+05:30" form, also for zones whose short name is not of
            // the GMT form (e.g. "PST" or "UTC").
            val offsetMinutes = tz.rawOffset / 60000
            timeZone = String.format(Locale.ENGLISH, "%s%02d:%02d", if (offsetMinutes < 0) "-" else "+", abs(offsetMinutes) / 60, abs(offsetMinutes) % 60)
        }catch (e:Exception){
            DebugLogging.logger("MayDayTimeZone",e.toString())
            return timeZoneValue
        }


        try {
            var tArr: Array<String>? = null
            // If neither sign is present, tArr stays null. The !! below then throws, and the raw
            // substring is returned.
            when {
                timeZone.contains("+") -> {
                    tArr = timeZone.split(Regex("\\+")).toTypedArray()
                    tArr[0] = "+"
                }
                timeZone.contains("-") -> {
                    tArr = timeZone.split("-").toTypedArray()
                    tArr[0] = "-"
                }
            }
            // Converts hours and minutes to total minutes. For example, "05:30" gives 5*60+30 =
            // 330, so the value becomes "+330".
            val mins = (tArr!![1].split(":").toTypedArray())[0].toInt()*60+(tArr[1].split(":").toTypedArray())[1].toInt()
            timeZoneValue = tArr[0]+mins.toString()
        }
        catch (e:Exception){
            timeZoneValue = timeZone
            DebugLogging.logger("MayDayTimeZone",e.toString())
            return timeZoneValue
        }
        try {
            // useDaylightTime reports whether the zone observes daylight saving at all, not
            // whether it is in effect now.
            timeZoneValue = if (tz.useDaylightTime()) "$timeZoneValue:true" else "$timeZoneValue:false"
        }
        catch(e:Exception){
            DebugLogging.logger("MayDayTimeZone",e.toString())
        }

        return timeZoneValue.toString()

    }

    fun getIOSTimestamp():String{
        // Always UTC to minute precision, with a literal 'Z' and an English locale so digits stay
        // ASCII.
        val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'", Locale.ENGLISH)
        val timZoneValue = TimeZone.getTimeZone("UTC")
        df.timeZone = timZoneValue
        return df.format(Date())
    }

}
