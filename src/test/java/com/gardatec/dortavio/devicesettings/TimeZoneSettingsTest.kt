package com.gardatec.dortavio.devicesettings

import android.os.Looper
import androidx.core.view.isVisible
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.TimeZoneFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The dash camera's date and time screen (TimeZoneFragment), opened from the Date/Time row of its settings list in
 * MainActivity (a camera with GPS): a camera setting its time by hand is asked for its date and time, which the
 * screen shows with its daylight saving (noon as PM), and daylight saving turned off is written to the camera
 * (setting 0x06); a camera setting its time automatically is asked for its time zones, which the screen offers with
 * the camera's selected, and another chosen one is written to the camera (setting 0x24).
 */
@RunWith(RobolectricTestRunner::class)
class TimeZoneSettingsTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    /** The list of a camera with GPS whose time is set automatically (01) or not (00), daylight saving as given, zone -5:00. */
    private fun openDateTime(address: String, automatic: String, daylightSaving: String): Pair<LinkedCamera, MainActivity> {
        startedApp()
        val link = LinkedCamera(address)
        link.answer("0601")
        val (activity, list) = link.openSettingsList(listOf("05" to automatic, "06" to daylightSaving, "24" to "07"))
        with(link) { list.row(R.string.devsettings_date_time_item_title).performClick() }
        return link to activity
    }

    @Test
    fun manualTimeShowsTheCameraDateAndDaylightSavingIsWrittenToTheCamera() {
        val (link, activity) = openDateTime("00:11:22:33:44:59", "00", "01")
        // The camera's date and time: month, day, year (low byte first), hour, minute.
        link.answer("AA5501001C1C00BB66", "1C" + "03" + "0F" + "E807" + "0E" + "1E")
        val screen = await { activity.getCurrentFragment() as? TimeZoneFragment }
        with(screen.binding) {
            await { txtDatetimeYear.text.toString().takeIf { it == "03/15/2024" } }
            assertFalse(settSwitchAutomatic.isChecked)
            assertTrue(timePickerLayout.isVisible && !layoutTimeZone.isVisible)
            assertTrue(switchTimezoneDaylight.isChecked)
            switchTimezoneDaylight.performClick()
        }
        await { link.written.takeIf { "AA5505000A060000001000BB66" in it } }
    }

    @Test
    fun manualTimeAtNoonShowsPm() {
        val (link, activity) = openDateTime("00:11:22:33:44:5A", "00", "00")
        // 12:05 on the camera's clock.
        link.answer("AA5501001C1C00BB66", "1C" + "03" + "0F" + "E807" + "0C" + "05")
        val screen = await { activity.getCurrentFragment() as? TimeZoneFragment }
        val pm = activity.getString(R.string.settings_time_zone_pm)
        await { screen.binding.txtDatetimeHours.text.toString().takeIf { it.startsWith("12:05") } }
        assertEquals("12:05 $pm", screen.binding.txtDatetimeHours.text.toString())
    }

    @Test
    fun automaticTimeOffersTheCameraZonesAndAChosenOneIsWrittenToTheCamera() {
        val (link, activity) = openDateTime("00:11:22:33:44:60", "01", "00")
        // The zones the camera offers, after the option type: -5:00, 0:00, +1:00.
        link.answer("AA5503000824002C00BB66", "0824" + "0001" + "0007" + "010D" + "020E")
        val screen = await { activity.getCurrentFragment() as? TimeZoneFragment }
        with(screen.binding) {
            await { spinnerTimeZone.adapter?.takeIf { it.count == 3 } }
            assertTrue(settSwitchAutomatic.isChecked && layoutTimeZone.isVisible)
            assertEquals("-5:00 (EST)", spinnerTimeZone.selectedItem)
            spinnerTimeZone.setSelection(2)
            shadowOf(Looper.getMainLooper()).idle()
        }
        await { link.written.takeIf { "AA5505000A24000E003C00BB66" in it } }
    }
}
