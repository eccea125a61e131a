package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.values.BtUuid
import dortavio.core.bt.utils.TransportMessage
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBluetoothGatt
import java.time.Duration
import java.util.Collections
import java.util.UUID

/**
 * A dash camera linked over Robolectric's GATT shadow, as the app's Bluetooth stack leaves it once connected: it
 * records every frame the app writes to it (the shadow keeps only the latest) and answers as the camera does, with a
 * notification on its RX characteristic. [extra] are further characteristics of its services (the Wi-Fi ones).
 */
class LinkedCamera(address: String, vararg extra: BluetoothGattCharacteristic) {
    val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
    private val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(address)
        .also { shadowOf(it).setName("DashCam") }
    val camera = DashCamera(id = "cam-$address").apply {
        deviceType = DeviceType.CAMERA
        dsDevice = DSDevice.build(device, DeviceType.CAMERA)
    }
    val gatt: BluetoothGatt = ShadowBluetoothGatt.newInstance(device)
    /** Each written value, as hex; on another characteristic than the camera's TX, prefixed with its UUID and "=". */
    val written: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())
    /** Frames (whole, as hex) that the camera answers with their payload as soon as it has confirmed their write. */
    val confirmedAnswers = mutableMapOf<String, String>()
    /** The MainActivity that [openSettingsList] started, to leave the app and come back. */
    lateinit var main: ActivityController<MainActivity>

    init {
        val callback = camera.dsDevice!!.gattCallback
        shadowOf(gatt).setGattCallback(object : BluetoothGattCallback() {
            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                val hex = characteristic.value.joinToString("") { "%02X".format(it) }
                written += if (characteristic.uuid == BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid()) hex else "${characteristic.uuid}=$hex"
                callback.onCharacteristicWrite(gatt, characteristic, status)
                confirmedAnswers[hex]?.let { answer(it) }
            }

            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                callback.onCharacteristicRead(gatt, characteristic, status)
        })
        val service = BluetoothGattService(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        service.addCharacteristic(characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_TX.toUuid()))
        extra.forEach { service.addCharacteristic(it) }
        camera.dsDevice!!.gatt = gatt
        camera.dsDevice!!.characteristics.addAll(service.characteristics)
        // The Bluetooth stack reports the camera's link up.
        callback.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
    }

    /** The camera sends [payload] (command and data) as its notification. */
    fun answer(payload: String) {
        val rx = BluetoothGattCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX.toUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
        rx.setValue(TransportMessage.generateTransportMessage(payload))
        camera.dsDevice!!.gattCallback.onCharacteristicChanged(gatt, rx)
    }

    /** Once the app has written [request] (a whole frame), the camera answers it with [payload]. */
    fun answer(request: String, payload: String) {
        await { (request in written).takeIf { it } }
        answer(payload)
    }

    companion object {
        fun characteristic(uuid: UUID, value: ByteArray? = null) = BluetoothGattCharacteristic(uuid,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_READ,
            BluetoothGattCharacteristic.PERMISSION_WRITE or BluetoothGattCharacteristic.PERMISSION_READ).apply { value?.let { setValue(it) } }

        fun <T> await(read: () -> T?): T {
            repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }

        /** The texts of a view and its children. */
        fun View.texts(): List<String> =
            if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.text?.toString())
    }

    /**
     * The camera's settings list, opened as a user does in MainActivity: the devices screen, the camera's menu, Settings;
     * the camera answers the list's request for all its current settings with [records] (setting code, value).
     */
    fun openSettingsList(records: List<Pair<String, String>>): Pair<MainActivity, SettingsFragment> {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.navigateTo(AccountVehicleFragment(), null)
        val devices = await { activity.getCurrentFragment() as? AccountVehicleFragment }
        devices.viewModel.vehicleListHandler.setVehicles(listOf(Vehicle(alias = "Mine", dashcams = mutableListOf(camera))))
        val cameras = await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(0) }
            .itemView.findViewById<RecyclerView>(R.id.recycle_camera_list)!!
        await { cameras.findViewHolderForAdapterPosition(0) }.itemView.findViewById<View>(R.id.buttonMore)!!.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.button_settings)!!.performClick()
        val list = await { activity.getCurrentFragment() as? SettingsFragment }
        answer("AA5503000700000700BB66", "07" + records.joinToString("") { (code, value) -> code + "00" + value + "00" })
        await { list.binding.recycleCamSettingsList.adapter!!.itemCount.takeIf { it > 2 } }
        return activity to list
    }

    /** The list's row titled [title], scrolled into view. */
    fun SettingsFragment.row(title: Int): View {
        val list = binding.recycleCamSettingsList
        val position = (0 until list.adapter!!.itemCount).first { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            app.getString(title) in list.findViewHolderForAdapterPosition(position)!!.itemView.texts()
        }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
