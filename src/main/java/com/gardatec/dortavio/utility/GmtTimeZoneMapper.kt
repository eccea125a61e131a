/*
 * Translates two-character hex codes to GMT offset labels and back. buildTimeZoneList reads codes
 * from every second position of a list, starting at index 5, and collects the label for each code
 * it recognizes; toGmtCode turns a single label back into its code. Both tables cover 00 to 1E
 * with the same pairs, so a label produced by the first maps back to the code it came from.
 */
package com.gardatec.dortavio.utility

object GmtTimeZoneMapper {

    @JvmStatic
    fun buildTimeZoneList(GmtList: List<String>): ArrayList<String> {
        val displayList = arrayListOf<String>()
        // Elements 0 to 4 and every even index are never read; a list of size 8 is checked at
        // indices 5 and 7 only.
        var i = 5
        while (i < GmtList.size) {
            // Codes outside the table add nothing, so the result may be shorter than the number of
            // positions read.
            when (GmtList[i]) {
                "00" -> displayList.add("-12:00")
                "01" -> displayList.add("-11:00")
                "02" -> displayList.add("-10:00")
                "03" -> displayList.add("-9:00")
                "04" -> displayList.add("-8:00 (PST)")
                "05" -> displayList.add("-7:00 (MST)")
                "06" -> displayList.add("-6:00 (CST)")
                "07" -> displayList.add("-5:00 (EST)")
                "08" -> displayList.add("-4:00")
                "09" -> displayList.add("-3:30")
                "0A" -> displayList.add("-3:00")
                "0B" -> displayList.add("-2:00")
                "0C" -> displayList.add("-1:00")
                "0D" -> displayList.add("0:00")
                "0E" -> displayList.add("+1:00")
                "0F" -> displayList.add("+2:00")
                "10" -> displayList.add("+3:00")
                "11" -> displayList.add("+3:30")
                "12" -> displayList.add("+4:00")
                "13" -> displayList.add("+4:30")
                "14" -> displayList.add("+5:00")
                "15" -> displayList.add("+5:30")
                "16" -> displayList.add("+6:00")
                "17" -> displayList.add("+7:00")
                "18" -> displayList.add("+8:00")
                "19" -> displayList.add("+9:00")
                "1A" -> displayList.add("+9:30")
                "1B" -> displayList.add("+10:00")
                "1C" -> displayList.add("+10:30")
                "1D" -> displayList.add("+11:00")
                "1E" -> displayList.add("+12:00")
            }
            i += 2
        }
        return displayList
    }

    @JvmStatic
    fun toGmtCode(timeZone: String): String {
        // Labels must match exactly, zone suffix included, so "-8:00" without "(PST)" yields an
        // empty string.
        return when (timeZone) {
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
}
