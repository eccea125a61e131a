package com.gardatec.dortavio.devicesettings

import android.widget.RadioButton
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment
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
 * The dash camera's lock-clip settings, opened from its settings list in MainActivity (lock sensitivity 02): the row
 * asks the camera for the setting's values (0x32), and its answer opens them: the camera's sensitivities with its own
 * selected; a tapped one is written to the camera (setting 0x32, preference set 0x0A).
 */
@RunWith(RobolectricTestRunner::class)
class LockClipSettingsTest {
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
    fun chosenSensitivityIsWrittenToTheCamera() {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:55")
        val (activity, list) = link.openSettingsList(listOf("32" to "02"))
        with(link) { list.row(R.string.devsettings_lock_clip_settings).performClick() }
        // The camera lists its sensitivities after the option type: low, medium, high.
        link.answer("AA5503000832003A00BB66", "0832" + "0001" + "0101" + "0202" + "0303")
        val screen = await { activity.getCurrentFragment() as? LockClipSettingsFragment }

        val options = screen.binding.recyclerSettingsOptions
        assertEquals(listOf(R.string.settings_low, R.string.settings_medium, R.string.settings_high).map(link.app::getString),
            screen.settingSelectAdapter.currentList)
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        fun option(position: Int) = options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!
        assertTrue(option(1).isChecked)
        option(2).performClick()
        await { link.written.takeIf { "AA5505000A320003003F00BB66" in it } }
    }
}
