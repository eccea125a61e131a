package dortavio.core.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.scan.DeviceConnection
import app.bluetooth.state.DeviceStateChanged
import app.settings2.RadarAlert
import bluetooth.session.BluetoothCallback
import dortavio.core.bt.model.DeviceConnectionState
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.DortaVioBtDevice
import dortavio.core.bt.model.values.BtUuid
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scope.MainCoroutineScope
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The second Bluetooth stack: BluetoothDeviceManager, made from the app component's parts, connects a
 * scanned DortaVioBtDevice over GATT to a detector; the device reads its device information, sends
 * the unlock request and reports itself connected and ready, and the detector's status reaches the
 * manager's radar events listener once the device is its main radar.
 */
@RunWith(RobolectricTestRunner::class)
class BluetoothDeviceManagerTest {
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

    private val written = CopyOnWriteArrayList<String>()
    private val alertsEnabled = CopyOnWriteArrayList<Boolean>()
    private var disconnects = 0

    private fun characteristic(uuid: BtUuid, properties: Int, service: BluetoothGattService) =
        BluetoothGattCharacteristic(uuid.toUuid(), properties, 0).also { service.addCharacteristic(it) }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(50)
        assertTrue(condition())
    }

    @Test
    fun detectorConnectsUnlocksAndReportsItsStatus() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        val remote = context.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55")
        val app = startedApp()
        val manager = BluetoothDeviceManager(context, app.provideAidHolderProvider.get(), object : BluetoothCallback {
            override fun onResult(alert: RadarAlert, info: String?) = Unit
            override fun onEnabledChanged(isEnabled: Boolean) { alertsEnabled.add(isEnabled) }
            override fun getLatitude() = Unit
        }, app.provideOverSpeedHolderProvider.get(), app.bindAlertsEnabledRepositoryProvider.get(), MainCoroutineScope())
        val device = DortaVioBtDevice(remote, "Detector", DeviceType.DETECTOR)
        manager.onScanResult(DeviceConnection(ScanResult(remote, null, -60, 0L), device))

        manager.connectDevice(device)
        val gatt = device.gatt!!
        val escort = BluetoothGattService(BtUuid.UUID_SERVICE_ESCORT.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        characteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_TX, BluetoothGattCharacteristic.PROPERTY_WRITE, escort)
        val rx = characteristic(BtUuid.UUID_CHARACTERISTIC_ESCORT_LIVE_RX, BluetoothGattCharacteristic.PROPERTY_NOTIFY, escort)
        rx.addDescriptor(BluetoothGattDescriptor(BtUuid.UUID_DESCRIPTOR.toUuid(), 0))
        val information = BluetoothGattService(BtUuid.UUID_SERVICE_DEVICE_INFORMATION.toUuid(), BluetoothGattService.SERVICE_TYPE_PRIMARY)
        characteristic(BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO, BluetoothGattCharacteristic.PROPERTY_READ, information)
            .setValue("Redline 360c")
        val appCallback = device.gattCallback
        shadowOf(gatt).apply {
            addDiscoverableService(escort)
            addDiscoverableService(information)
            allowCharacteristicNotification(rx)
            // The detector's side: it records every frame the app writes.
            setGattCallback(object : BluetoothGattCallback() {
                // The shadow reports a disconnect from inside disconnect(), where the app disconnects
                // again; a real stack reports it once, later.
                override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
                    if (newState != BluetoothProfile.STATE_DISCONNECTED || disconnects++ == 0) {
                        appCallback.onConnectionStateChange(gatt, status, newState)
                    }
                }
                override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = appCallback.onServicesDiscovered(gatt, status)
                @Deprecated("Deprecated in Java")
                override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                    appCallback.onCharacteristicRead(gatt, characteristic, status)
                override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                    written.add(characteristic.value.joinToString(" ") { "%02X".format(it) })
                    appCallback.onCharacteristicWrite(gatt, characteristic, status)
                }
                override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                    appCallback.onDescriptorWrite(gatt, descriptor, status)
            })
            notifyConnection(remote.address)
        }

        waitFor { device.isDeviceReady() }
        assertEquals(DeviceStateChanged(device, DeviceConnectionState.CONNECTED), manager.uiEventFlow.value)
        assertEquals(listOf(device), manager.getReadyDevices())
        assertEquals(device, manager.mainRadarDevice)
        assertEquals(DeviceType.DETECTOR, device.deviceType)
        assertEquals("Redline 360c", device.deviceInfo.modelNumber)
        // The unlock request (F5 01 A3) goes out every second until the detector answers it.
        waitFor { "F5 01 A3" in written }

        // Status 0x07: powered, communicating and alerts on.
        rx.setValue(byteArrayOf(0xF5.toByte(), 2, 0x99.toByte(), 0x07))
        appCallback.onCharacteristicChanged(gatt, rx)
        waitFor { alertsEnabled == listOf(true) }
        // The detector has no dash camera characteristic: the camera requests are not written, and
        // their waits for an answer end.
        runBlocking { withTimeout(10_000) { device.requestDashCameraInfo() } }
        device.close()
        assertEquals(DeviceStateChanged(device, DeviceConnectionState.DISCONNECTED), manager.uiEventFlow.value)
        assertEquals(emptyList<DortaVioBtDevice>(), manager.getConnectedDevices())
    }
}
