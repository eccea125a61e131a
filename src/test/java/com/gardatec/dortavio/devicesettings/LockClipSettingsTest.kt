package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.LockClipSettingsFragment
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.NavigationEventCollector
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.old.Preferences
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
 * The dash camera's lock-clip settings, opened from its settings list in MainActivity when the camera answers the
 * lock-clip row: they offer the camera's sensitivities with its own selected, and a tapped one is written to the
 * camera (setting 0x32, preference set 0x0A).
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun chosenSensitivityIsWrittenToTheCamera() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // A connected camera: its GATT offers the dash camera's TX characteristic.
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-1").apply { dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
        val gatt = ShadowBluetoothGatt.newInstance(device)
        shadowOf(gatt).setGattCallback(camera.dsDevice!!.gattCallback)
        val tx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid(),
            BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE)
        BluetoothGattService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY).addCharacteristic(tx)
        camera.dsDevice!!.gatt = gatt
        camera.dsDevice!!.characteristics.add(tx)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The vehicle refreshes of the start run on the registry's own scope; once done they cannot replace this list.
        val vehicles = component.provideVehicleListHandlerProvider.get()
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        // The camera's settings list, opened as the devices screen opens it, shows its lock-clip screen when the
        // camera answers the lock-clip row (the view model's NavigateTo, handled by the list's collector).
        val list = SettingsFragment().apply { arguments = bundleOf("key_dash_camera" to camera) }
        activity.navigateTo(list, null)
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { list.viewModel.viewState.value.availableDevice != null }
        // As the camera's settings handler answers the row: its value and the levels it offers.
        val answer = SettData.AutoUploadLockedVideos(
            DeviceSetitngValue.StringsMap(mapOf("LOCK SENSITIVITY" to "02")), listOf("01", "02", "03").map(Preferences()::getLevel))
        runBlocking { NavigationEventCollector(list).emit(EventsViewState.NavigateTo(EventsViewState.NavigateTo.Route.LockClip, answer)) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as LockClipSettingsFragment

        val options = screen.binding.recyclerSettingsOptions
        assertEquals(listOf(R.string.settings_low, R.string.settings_medium, R.string.settings_high).map(app::getString),
            screen.settingSelectAdapter.currentList)
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        fun option(position: Int) = options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!
        assertTrue(option(1).isChecked)
        option(2).performClick()
        // The list's own requests to the camera go the same way; the last frame written is the chosen level.
        fun frame() = shadowOf(gatt).latestWrittenBytes?.joinToString("") { "%02X".format(it) }.orEmpty()
        idleUntil { "0A32000300" in frame() }
        assertTrue(frame(), frame().startsWith("AA55") && frame().endsWith("BB66"))
    }
}
