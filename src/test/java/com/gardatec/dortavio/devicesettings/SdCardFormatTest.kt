package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SdCardStatusFragment
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.BtUuid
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
import org.robolectric.shadows.ShadowBluetoothGatt
import standin.RestServer
import standin.startAppHosts
import standin.stopAppHosts
import standin.startedApp

/**
 * The dash camera's SD card screen, opened in MainActivity as its settings list opens it with the card's sizes that
 * the camera answers: it shows the used space of the card, and its format button sends the camera the card format
 * command.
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun formatButtonSendsTheCameraTheFormatCommand() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:88")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-4").apply { dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
        val gatt = ShadowBluetoothGatt.newInstance(device)
        // Every frame the app writes to the camera, in order (the shadow keeps only the latest).
        val written = java.util.Collections.synchronizedList(mutableListOf<String>())
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                written += characteristic.value.joinToString("") { "%02X".format(it) }
                camera.dsDevice!!.gattCallback.onCharacteristicWrite(gatt, characteristic, status)
            }
        })
        val tx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid(),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        BluetoothGattService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(tx)
        camera.dsDevice!!.gatt = gatt
        camera.dsDevice!!.characteristics.add(tx)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val vehicles = component.provideVehicleListHandlerProvider.get()
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        // Opened as the settings list's collector opens it when the camera answers the SD card row: full and free size
        // in hex (KB), 1 GB and 0.5 GB.
        val answer = SettData.SdCard("00100000", "00080000", DeviceSetitngValue.StringValue("00"))
        activity.navigateTo(SdCardStatusFragment().apply { arguments = bundleOf("key_screen_setting_data" to answer, "key_dash_camera" to camera) }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as SdCardStatusFragment

        assertEquals(app.getString(R.string.settings_sdcard_usage, "0.50 GB", "1.00 GB"), screen.binding.txtSpaceStatus.text.toString())
        screen.binding.sdcardFormate.performClick()
        idleUntil { "AA550100131300BB66" in written }
        assertTrue(!screen.binding.sdcardFormate.isEnabled)
    }
}
