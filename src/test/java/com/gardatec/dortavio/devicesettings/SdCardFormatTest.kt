package com.gardatec.dortavio.devicesettings

import android.widget.TextView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.view.screens.SdCardStatusFragment
import org.junit.AfterClass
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
 * The dash camera's SD card screen, opened from its settings list in MainActivity: the row asks the camera for its
 * card (0x12), answered with its full and free size (1 GB, 0.5 GB), which the screen shows as used space; its format
 * button has the camera format its card (0x13, answered 13 00 before or after the app asks 0x14) and asks for the
 * format's state (0x14): once the camera answers it done (14 01), the screen says so and goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SdCardFormatTest {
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
    fun formatButtonFormatsTheCardAndSaysWhenItIsDone() = format(answeredAtOnce = true)

    @Test
    fun formatEndsAlsoWhenTheCameraAnswersTheFormatAfterTheStateIsAsked() = format(answeredAtOnce = false)

    /** The camera answers the format command (13 00) at once after its write, or only after the app asked 0x14. */
    private fun format(answeredAtOnce: Boolean) {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:88")
        if (answeredAtOnce) link.confirmedAnswers["AA550100131300BB66"] = "1300"
        val (activity, list) = link.openSettingsList(listOf("22" to "01"))
        with(link) { list.row(R.string.devsettings_sd_card_item_title).performClick() }
        // Full and free size in KB, each 4 bytes little-endian: 0x100000 and 0x80000.
        link.answer("AA550100121200BB66", "12" + "00" + "00001000" + "00" + "00000800")
        val screen = await { activity.getCurrentFragment() as? SdCardStatusFragment }
        val usage = link.app.getString(R.string.settings_sdcard_usage, "0.50 GB", "1.00 GB")
        await { screen.binding.txtSpaceStatus.text.toString().takeIf { it == usage } }
        screen.binding.sdcardFormate.performClick()
        await { link.written.takeIf { "AA550100131300BB66" in it } }
        assertFalse(screen.binding.sdcardFormate.isEnabled)
        if (!answeredAtOnce) link.answer("AA550100141400BB66", "1300")
        link.answer("AA550100141400BB66", "1401")
        val done = link.app.getString(R.string.devsettings_format_sd_card_success_desc)
        await { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()?.takeIf { it == done } }
        await { screen.isAdded.takeIf { !it } }
    }
}
