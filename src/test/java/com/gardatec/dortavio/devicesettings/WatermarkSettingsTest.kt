package com.gardatec.dortavio.devicesettings

import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.WatermarksFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The dash camera's watermark screen, opened from its settings list in MainActivity (watermarks 0x0E: date/time, speed
 * and position on): the row asks the camera for the watermarks it offers (0x2E: those and the logo, no driver name),
 * and the screen shows those switched as the camera has them; the logo switched on is written to the camera
 * (preference set of setting 0x17 with mask 0x2E).
 */
@RunWith(RobolectricTestRunner::class)
class WatermarkSettingsTest {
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

    @Test
    fun watermarksShowTheCameraValuesAndASwitchIsWrittenToTheCamera() {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:58")
        val (activity, list) = link.openSettingsList(listOf("17" to "0E"))
        with(link) { list.row(R.string.devsettings_watermark_item_title).performClick() }
        link.answer("AA5503000817001F00BB66", "0817" + "0001" + "002E")
        val screen = await { activity.getCurrentFragment() as? WatermarksFragment }
        with(screen.binding) {
            val switches = listOf(switchComWatermarkDatetime, switchComWatermarkSpeed, switchComWatermarkLatlong, switchComWatermarkLogo)
            await { switches.all { it.isShown }.takeIf { it } }
            assertFalse(switchComWatermarkDriverId.isShown)
            assertEquals(listOf(true, true, true, false), switches.map { it.isChecked })
            switchComWatermarkLogo.performClick()
        }
        await { link.written.takeIf { "AA5505000A17002E004F00BB66" in it } }
    }
}
