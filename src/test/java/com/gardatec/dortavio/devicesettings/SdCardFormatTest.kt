package com.gardatec.dortavio.devicesettings

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SdCardStatusFragment
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.CameraServer
import standin.DashCam
import standin.RestServer
import standin.idleUntil
import standin.startAppHosts
import standin.stopAppHosts
import standin.startedApp

/**
 * The dash camera's SD card screen, opened in MainActivity as its settings list opens it with the card's sizes that
 * the camera answers: it shows the used space of the card, and its format button has the camera (the stand-in DashCam,
 * linked as the app links it) format its card; once the camera answers that the format is done, the screen says so
 * and goes back.
 */
@RunWith(RobolectricTestRunner::class)
class SdCardFormatTest {
    companion object {
        private lateinit var server: RestServer
        private lateinit var wifiCamera: CameraServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
            wifiCamera = CameraServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stopAppHosts()
            wifiCamera.close()
        }
    }

    @Test
    fun formatButtonFormatsTheCardAndSaysWhenItIsDone() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val dashCam = DashCam(app, "00:11:22:33:44:88", wifiCamera)
        val camera = DashCamera(id = "cam-4").apply { dsDevice = dashCam.dsDevice; deviceType = DeviceType.CAMERA }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val vehicles = component.provideVehicleListHandlerProvider.get()
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        dashCam.connect(component.provideBtManagerProvider.get())
        idleUntil { dashCam.dsDevice.isReady() }
        // Opened as the settings list's collector opens it when the camera answers the SD card row: full and free size
        // in hex (KB), 1 GB and 0.5 GB.
        val answer = SettData.SdCard("00100000", "00080000", DeviceSetitngValue.StringValue("00"))
        activity.navigateTo(SdCardStatusFragment().apply { arguments = bundleOf("key_screen_setting_data" to answer, "key_dash_camera" to camera) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as SdCardStatusFragment

        assertEquals(app.getString(R.string.settings_sdcard_usage, "0.50 GB", "1.00 GB"), screen.binding.txtSpaceStatus.text.toString())
        screen.binding.sdcardFormate.performClick()
        assertTrue(!screen.binding.sdcardFormate.isEnabled)
        // The camera formats its card and, asked for the format's state, answers done: the screen says so and goes back.
        val done = app.getString(R.string.devsettings_format_sd_card_success_desc)
        idleUntil { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == done }
        assertTrue(dashCam.formatted)
        idleUntil { !screen.isAdded }
    }
}
