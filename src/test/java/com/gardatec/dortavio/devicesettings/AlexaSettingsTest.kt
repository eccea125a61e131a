package com.gardatec.dortavio.devicesettings

import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.AlexaSettingsFragment
import org.junit.AfterClass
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
 * The dash camera's Alexa screen, opened from its settings list in MainActivity: its switch shows the camera's value
 * (on), and turned off it is written to the camera (preference set of setting 0x27).
 */
@RunWith(RobolectricTestRunner::class)
class AlexaSettingsTest {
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
    fun switchShowsTheCameraValueAndIsWrittenToTheCamera() {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:57")
        val (activity, list) = link.openSettingsList(listOf("27" to "01"))
        with(link) { list.row(R.string.settings_alexa).performClick() }
        val screen = await { activity.getCurrentFragment() as? AlexaSettingsFragment }
        await { screen.binding.switchAlexa.isChecked.takeIf { it } }
        screen.binding.switchAlexa.performClick()
        await { link.written.takeIf { "AA5505000A270000003100BB66" in it } }
        assertTrue(!screen.binding.switchAlexa.isChecked)
    }
}
