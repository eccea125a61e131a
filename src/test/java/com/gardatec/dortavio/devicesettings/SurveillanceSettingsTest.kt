package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.NavigationEventCollector
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SurveillanceSettingsFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.utils.TransportMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The dash camera's surveillance settings, opened from its settings list in MainActivity when the camera answers the
 * surveillance row: they show the camera's auto shut-off and parking values (the parking modes as the camera lists
 * them), hide what it lacks or marks unsupported, and a switched setting is written to the camera (remote viewing,
 * preference 0x37).
 */
@RunWith(RobolectricTestRunner::class)
class SurveillanceSettingsTest {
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
    fun cameraValuesAreShownAndASwitchIsWrittenToTheCamera() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:88")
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
        // As the camera's settings handler answers the surveillance row: its values by name (auto shut-off after 5
        // hours, parking mode on, no Wi-Fi access point) and its cameras (main camera only).
        val values = mapOf("Auto Shut-Off" to "05", "Parking Mode" to "01", "Parking Mode Notification" to "01",
            "Remote Viewing" to "00", "Motion Detection" to "01")
        val answer = SettData.Surveillance(DeviceSetitngValue.StringsMap(values), DeviceSetitngValue.StringValue("1001"), 1, "1")
        runBlocking { NavigationEventCollector(list).emit(EventsViewState.NavigateTo(EventsViewState.NavigateTo.Route.Surveillance, answer)) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as SurveillanceSettingsFragment

        fun frame() = shadowOf(gatt).latestWrittenBytes?.joinToString("") { "%02X".format(it) }.orEmpty()
        // The camera answers a request for an option's values (preference info, 08) with the option's type and values.
        fun answer(request: String, reply: String) {
            idleUntil { frame() == request }
            val rx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.toUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            rx.setValue(TransportMessage.generateTransportMessage(reply))
            camera.dsDevice!!.gattCallback.onCharacteristicChanged(gatt, rx)
        }
        with(screen.binding) {
            idleUntil { txtShutOffHrs.text.toString() == "5" }
            assertTrue(switchAutoShutOffMenu.isVisible && switchAutoShutoffStatus.isChecked)
            assertTrue(switchParkingNotification.isVisible && switchParkingNotification.isChecked)
            assertTrue(switchCameraStatus.isVisible && switchCameraStatus.isChecked)
            assertEquals(listOf(false, false), listOf(switchHotspot, switchRearCameraStatus).map { it.isVisible })
            // Its auto shut-off details mark the setting unsupported; its parking modes are off, on and 5 minutes.
            answer("AA5503000825002D00BB66", "0825000101FF")
            idleUntil { !switchAutoShutOffMenu.isVisible }
            answer("AA5503000814001C00BB66", "08140000010002010302")
            idleUntil { screen.settingSelectAdapter.currentList.size == 3 }
            assertEquals(listOf(R.string.off, R.string.on, R.string.settings_minute_5).map(app::getString), screen.settingSelectAdapter.currentList)
            recyclerParkingSettingsOptions.measure(0, 0)
            recyclerParkingSettingsOptions.layout(0, 0, 1000, 2000)
            assertTrue(recyclerParkingSettingsOptions.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!.isChecked)
            assertFalse(switchRemoteViewing.isChecked)
            switchRemoteViewing.performClick()
        }
        idleUntil { frame() == "AA5505000A370001004200BB66" }
    }

    /**
     * From the settings list's surveillance row (the row asks 08 12), a camera parked at [code] lists its modes (08 14)
     * with its own selected, and the mode at [chosen] is written to it (0A 14).
     */
    private fun parkedAt(code: String, chosen: Int, written: String) {
        startedApp()
        val link = LinkedCamera("00:11:22:33:44:88")
        val (activity, list) = link.openSettingsList(listOf("14" to code))
        with(link) { list.row(R.string.devsettings_surveillance_item_title).performClick() }
        link.answer("AA5503000812001A00BB66", "081200000001")
        val screen = await { activity.getCurrentFragment() as? SurveillanceSettingsFragment }
        link.answer("AA5503000814001C00BB66", "081400000100020103020403")
        await { screen.settingSelectAdapter.currentList.takeIf { it.size == 4 } }
        with(screen.binding.recyclerParkingSettingsOptions) {
            measure(0, 0)
            layout(0, 0, 1000, 2000)
            fun radio(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!
            assertTrue(radio(code.toInt()).isChecked)
            radio(chosen).performClick()
        }
        await { link.written.takeIf { written in it } }
    }

    @Test
    fun parkedAt5MinutesOpensSelectedAnd10MinutesIsWritten() = parkedAt("02", 3, "AA5505000A140003002100BB66")

    @Test
    fun parkedAt10MinutesOpensSelectedAnd5MinutesIsWritten() = parkedAt("03", 2, "AA5505000A140002002000BB66")
}
