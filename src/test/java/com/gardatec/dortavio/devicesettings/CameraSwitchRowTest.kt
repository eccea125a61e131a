package com.gardatec.dortavio.devicesettings

import android.widget.CompoundButton
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import org.junit.AfterClass
import org.junit.Assert.assertFalse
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
 * The dash camera's switch rows in its settings list (MainActivity): each switch shows the camera's value (GPS on,
 * audio off), and a tapped one is written to the camera (GPS off: preference set of setting 0x0B).
 */
@RunWith(RobolectricTestRunner::class)
class CameraSwitchRowTest {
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
    fun switchShowsTheCameraValueAndATapIsWrittenToTheCamera() {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:56")
        val (_, list) = link.openSettingsList(listOf("0B" to "01", "0F" to "00"))
        with(link) {
            assertFalse(list.row(R.string.settings_audio).findViewById<CompoundButton>(R.id.switch_sett_new)!!.isChecked)
            val gps = list.row(R.string.settings_gps).findViewById<CompoundButton>(R.id.switch_sett_new)!!
            assertTrue(gps.isChecked)
            gps.performClick()
        }
        await { link.written.takeIf { "AA5505000A0B0000001500BB66" in it } }
    }
}
