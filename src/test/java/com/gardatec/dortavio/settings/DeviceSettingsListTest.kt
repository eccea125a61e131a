package com.gardatec.dortavio.settings

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.utils.TransportMessage
import java.util.concurrent.ConcurrentHashMap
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
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startLinked
import standin.stopAppHosts
import standin.stopLinked
import java.time.Duration

/**
 * The device's settings list, opened from the device menu on the devices screen, lists the
 * settings that the connected camera reports, filters them by a search, and a setting's row (firmware
 * update) opens its screen.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceSettingsListTest {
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

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /** Each row of the list, scrolled into view in turn (a row fills the screen). */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun cameraSettingsAreListedAndOneOpensItsScreen() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:66")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-2").apply { deviceType = DeviceType.CAMERA; dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
        val gatt = ShadowBluetoothGatt.newInstance(device)
        // The Bluetooth stack reports the camera's link up.
        camera.dsDevice!!.gattCallback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.navigateTo(AccountVehicleFragment(), null)
        val devices = await { activity.getCurrentFragment() as? AccountVehicleFragment }
        devices.viewModel.vehicleListHandler.setVehicles(listOf(Vehicle(alias = "Mine", dashcams = mutableListOf(camera))))
        val cameras = await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<RecyclerView>(R.id.recycle_camera_list)!!
        await { cameras.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.buttonMore)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.button_settings)!!.performClick()
        val settings = await { activity.getCurrentFragment() as? SettingsFragment }

        // The camera answers the list's request for all current settings: speed units 01, button sounds on.
        val answer = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.toUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            .apply { setValue(TransportMessage.generateTransportMessage("07" + "02000100" + "04000100")) }
        val list = settings.binding.recycleCamSettingsList
        await {
            camera.dsDevice!!.gattCallback.onCharacteristicChanged(gatt, answer)
            list.adapter!!.itemCount.takeIf { it > 2 }
        }
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.row(it).texts() }
        for (title in listOf(R.string.settings_speed_units, R.string.devsettings_button_beep_item_title, R.string.devsettings_delete_device_item_title)) {
            assertTrue(shown.toString(), app.getString(title) in shown)
        }

        // A search keeps the settings whose name holds it (under their category); one that matches none says so.
        settings.binding.settingsQueryText.setText(app.getString(R.string.settings_speed_units))
        await { list.adapter!!.itemCount.takeIf { it == 2 } }
        settings.binding.settingsQueryText.setText("no such setting")
        await { (list.adapter!!.itemCount == 0 && settings.binding.txtSettingEmptySearch.isVisible).takeIf { it } }
        settings.clearSearch()
        await { list.adapter!!.itemCount.takeIf { it > 2 } }

        (0 until list.adapter!!.itemCount).asSequence().map { list.row(it) }
            .first { app.getString(R.string.devsettings_firmware_update_item_title) in it.texts() }.performClick()
        await { activity.getCurrentFragment() as? OTAUpdateFragment }
    }

    /**
     * A detector linked from the start (the device service) lists its settings with their values once it has told the
     * app its settings and their options; Sensitivity offers the detector's options, and a chosen one is written to it.
     */
    @Test
    fun detectorSettingsShowTheirValuesAndAChosenSensitivityReachesTheDetector() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // Sensitivity (setting 1) at auto (0), offering auto and city (2); voice (0x0A), auto volume (0x0C) and power-on sequence (5) on.
        val detector = RadarDetector(app, "00:11:22:33:44:59", ConcurrentHashMap(mapOf(1.toByte() to 0.toByte(), 0x0A.toByte() to 1.toByte(),
            0x0C.toByte() to 1.toByte(), 5.toByte() to 1.toByte())),
            options = mapOf(1.toByte() to listOf(0, 2)))
        val main = server.startLinked("sens@example.com", detector, "00:11:22:33:44:59", "RADAR")
        try {
            val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
            slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.DEVICES.ordinal), DrawerMenuItem.DEVICES.ordinal)
            await {
                (main.getCurrentFragment() as? AccountVehicleFragment)?.binding?.recycleViewVehicleInfo?.findViewHolderForAdapterPosition(0)
                    ?.itemView?.findViewById<RecyclerView>(R.id.recycle_camera_list)?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.buttonMore)
            }.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.button_settings)!!.performClick()
            val settings = await { main.getCurrentFragment() as? SettingsFragment }
            val list = settings.binding.recycleCamSettingsList
            // Power-on sequence, an on/off setting, shows on.
            val powerOn = app.getString(R.string.preference_setting_POWER_ON_SEQUENCE)
            await {
                (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it) }.firstOrNull { powerOn in it.texts() }
                    ?.takeIf { app.getString(R.string.on_toggle) in it.texts() }
            }
            val sensitivity = app.getString(R.string.devsettings_sensitivity_item_title)
            val row = await {
                (0 until (list.adapter?.itemCount ?: 0)).map { list.row(it) }.firstOrNull { sensitivity in it.texts() }
                    ?.takeIf { app.getString(R.string.sensitivity_auto) in it.texts() }
            }
            row.performClick()
            val screen = await { main.getCurrentFragment() as? SettingsOptionFragment }
            val options = screen.binding.settOptRecycler
            options.measure(0, 0)
            options.layout(0, 0, 1000, 2000)
            fun option(position: Int) = options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!
            assertEquals(listOf(R.string.sensitivity_auto, R.string.sensitivity_city).map(app::getString),
                (0 until options.adapter!!.itemCount).map { option(it).text.toString() })
            option(1).performClick()
            await { (detector.settings[1.toByte()] == 2.toByte()).takeIf { it } }
        } finally {
            stopLinked()
            forgetSignedInUser()
        }
    }
}
