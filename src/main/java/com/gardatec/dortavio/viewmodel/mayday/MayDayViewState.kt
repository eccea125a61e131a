/*
 * Holds the mayday countdown and contact fields. formatRemainingTime splits the seconds into
 * minutes and seconds, so 125 gives " 2:05", with the minutes space-padded.
 */
package com.gardatec.dortavio.viewmodel.mayday

data class MayDayViewState(
    val remainingSeconds: Int,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
){
    /**
     * Creates formatted mayday remaining time to be displayed
     */
    fun formatRemainingTime(): String
    {
        val seconds = remainingSeconds % 60
        val minutes = remainingSeconds / 60

        return "%2d".format(minutes) + ":" + "%02d".format(seconds)
    }
}
