package com.gardatec.dortavio.devicesettings

import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * A camera setting of the "more options" kind (driver assistance), opened from its row in the camera's settings list in
 * MainActivity (the row asks the camera for its values): only its kind's switches show, with the camera's values; a
 * toggled switch is written to the camera (forward collision warning off) and "+" raises the speed alert to the next
 * listed limit (setting 0x1D, preference set 0x0A).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOptionMoreTest {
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
    fun toggledSwitchIsWrittenToTheCamera() {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:78")
        // The camera's driver assistance: forward collision on, lane departure off, speed alert at 0x50 (80).
        val (activity, list) = link.openSettingsList(listOf("1B" to "01", "1C" to "00", "1D" to "50"))
        with(link) { list.row(R.string.devsettings_driver_assistance_item_title).performClick() }
        // The row asks for the speed alert's values (08 1D): option type, then step 0x0A from 0x46 to 0x5A.
        link.answer("AA550300081D002500BB66", "081D" + "0001" + "0000" + "010A" + "0246" + "035A")
        val screen = await { activity.getCurrentFragment() as? SettingsOptionMoreFragment }

        val forwardCollision = screen.binding.switchIradrAnnounce
        await { (forwardCollision.isChecked && screen.binding.txtThreshold.text.toString() == "80").takeIf { it } }
        // Only the driver-assistance rows show, not the other kinds' switches.
        assertTrue(forwardCollision.isShown && !screen.binding.switchEmergency.isShown && !screen.binding.switchPrivacyAudio.isShown)
        forwardCollision.performClick()
        await { link.written.takeIf { "AA5505000A1B0000002500BB66" in it } }
        screen.binding.imgBtnAdd.performClick()
        await { link.written.takeIf { "AA5505000A1D005A008100BB66" in it } }
        assertEquals("90", screen.binding.txtThreshold.text.toString())
    }
}
