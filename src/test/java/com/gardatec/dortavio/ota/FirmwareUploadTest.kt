package com.gardatec.dortavio.ota

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.model.DownloadableFirmware
import app.model.OTAVersion
import com.gardatec.dortavio.ActivityRetainedComponentImpl
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.SingletonComponentImpl
import com.gardatec.dortavio.ViewModelComponentImpl
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.viewmodel.ota.OnSuccess
import com.gardatec.dortavio.viewmodel.ota.OtaUpdateViewModel
import com.gardatec.dortavio.viewmodel.ota.UploadCancelled
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.feature.authentication.installMemoryKeyStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowDialog
import standin.RestServer
import java.util.Locale

/**
 * The firmware update screen opened for an update that was found downloads it, showing the download step; while
 * Android Auto runs, the screen's update check is not made and a dialog says why; a
 * finished firmware upload: the screen shows the new version, and once the camera drops its link to restart (or
 * 30 s pass) the upload shows as cancelled, which returns the screen.
 */
@RunWith(RobolectricTestRunner::class)
class FirmwareUploadTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    @Test
    fun cameraRestartAfterTheUploadShowsAsCancelled() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val component = app.generatedComponent() as SingletonComponentImpl
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-1").apply { dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
        val vehicles = component.provideVehicleListHandlerProvider.get()
        // The start's vehicle refresh (DortaVioApp.onCreate) runs on the registry's own scope; once it is done it cannot replace the list set here.
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        val viewModel = ViewModelComponentImpl(component, ActivityRetainedComponentImpl(component), SavedStateHandle(mapOf("key_dash_camera" to camera, "key_ota_version" to OTAVersion(2, 5, true))))
            .getHiltViewModelMap()[OtaUpdateViewModel::class.java]!!.get() as OtaUpdateViewModel

        viewModel.onUploadCompleted()
        assertEquals(OnSuccess("2.5"), viewModel.uploadViewEffect.value)
        // The camera restarts with its new firmware: the Bluetooth stack reports the link down.
        val gatt = ShadowBluetoothGatt.newInstance(device)
        val until = System.currentTimeMillis() + 10_000
        while (viewModel.uploadViewEffect.value !is UploadCancelled && System.currentTimeMillis() < until) {
            camera.dsDevice!!.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED)
            Thread.sleep(50)
        }
        assertSame(UploadCancelled.INSTANCE, viewModel.uploadViewEffect.value)
    }

    @Test
    fun openedForAFoundUpdateTheScreenShowsTheDownloadStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As the devices screen opens it for a camera whose update was found: the camera, the version and its files.
        val firmware = arrayListOf(DownloadableFirmware("fw.bin", 10, server.baseUrl() + "fw.bin", 2, 5, false))
        activity.navigateTo(OTAUpdateFragment().apply {
            arguments = bundleOf("key_dash_camera" to DashCamera(id = "cam-2"), "key_ota_version" to OTAVersion(2, 5, true),
                "key_downloadable_firmware_list" to firmware)
        }, null)
        // The download's events come from the IO dispatcher.
        val until = System.currentTimeMillis() + 10_000
        while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.firmware_update_step1_title), dialog.findViewById<TextView>(R.id.txt_title_steps)!!.text.toString())
    }

    @Test
    fun withThePhoneInArabicTheScreenForAFoundUpdateShowsTheDownloadStep() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The phone's language is Arabic (Egypt), whose numbers are written in Arabic-Indic digits.
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            val firmware = arrayListOf(DownloadableFirmware("fw.bin", 10, server.baseUrl() + "fw.bin", 2, 5, false))
            activity.navigateTo(OTAUpdateFragment().apply {
                arguments = bundleOf("key_dash_camera" to DashCamera(id = "cam-2"), "key_ota_version" to OTAVersion(2, 5, true),
                    "key_downloadable_firmware_list" to firmware)
            }, null)
            val until = System.currentTimeMillis() + 10_000
            while (ShadowDialog.getLatestDialog()?.isShowing != true && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            Locale.setDefault(locale)
        }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.firmware_update_step1_title), dialog.findViewById<TextView>(R.id.txt_title_steps)!!.text.toString())
    }

    @Test
    fun whileAndroidAutoRunsTheUpdateCheckIsRefused() {
        val component = ApplicationProvider.getApplicationContext<DortaVioApp>().generatedComponent() as SingletonComponentImpl
        component.provideCommonDataProvider.get().isAndroidAutoRunning = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = OTAUpdateFragment().apply { arguments = bundleOf("key_dash_camera" to DashCamera(id = "cam-2")) }
        activity.navigateTo(screen, null)
        shadowOf(Looper.getMainLooper()).idle()
        screen.viewBinding.btnOTAUpdate.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.viewModel.checkingViewEffect.value)
        // The Android Auto dialog: its OK closes it.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue(!dialog.isShowing)
    }
}
