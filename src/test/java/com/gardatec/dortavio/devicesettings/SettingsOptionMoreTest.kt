package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SettingsOptionMoreFragment
import com.gardatec.dortavio.view.screens.fragments.NavigationEventCollector
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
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
import standin.startedApp
import standin.stopAppHosts

/**
 * A camera setting of the "more options" kind (driver assistance), opened from the camera's settings list in
 * MainActivity: only its kind's switches show, with the camera's values; a toggled switch is written to the camera
 * (forward collision warning off) and "+" raises the speed alert to the next listed limit (setting 0x1D, preference
 * set 0x0A).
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun toggledSwitchIsWrittenToTheCamera() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:78")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-4").apply { dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
        val gatt = ShadowBluetoothGatt.newInstance(device)
        shadowOf(gatt).setGattCallback(camera.dsDevice!!.gattCallback)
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
        val list = SettingsFragment().apply { arguments = bundleOf("key_dash_camera" to camera) }
        activity.navigateTo(list, null)
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { list.viewModel.viewState.value.availableDevice != null }
        // As the camera's settings handler answers the driver-assistance row: forward collision on, speed alert at 0x50.
        val enables = DeviceSetitngValue.StringsMap(mapOf("Forward Collision" to "01", "Over Speed" to "50"))
        val answer = SettData.DriveAssistance(enables, listOf("0", "80", "90"), "settings_inner_menu_drive_assistance")
        runBlocking { NavigationEventCollector(list).emit(EventsViewState.NavigateTo(EventsViewState.NavigateTo.Route.SettingsOptionMore, answer)) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as SettingsOptionMoreFragment

        val forwardCollision = screen.binding.switchIradrAnnounce
        idleUntil { forwardCollision.isChecked && screen.binding.txtThreshold.text.toString() == "80" }
        // Only the driver-assistance rows show, not the other kinds' switches.
        assertTrue(forwardCollision.isShown && !screen.binding.switchEmergency.isShown && !screen.binding.switchPrivacyAudio.isShown)
        fun frame() = shadowOf(gatt).latestWrittenBytes?.joinToString("") { "%02X".format(it) }.orEmpty()
        forwardCollision.performClick()
        idleUntil { frame() == "AA5505000A1B0000002500BB66" }
        screen.binding.imgBtnAdd.performClick()
        idleUntil { frame() == "AA5505000A1D005A008100BB66" }
        assertEquals("90", screen.binding.txtThreshold.text.toString())
    }
}
