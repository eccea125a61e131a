package com.gardatec.dortavio.devicesettings

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SettingsOptionFragment
import com.gardatec.dortavio.view.screens.fragments.NavigationEventCollector
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.viewmodel.setting_new.EventsViewState
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.DeviceType
import dortavio.core.bt.model.settings.DeviceSetitngValue.StringResource
import dortavio.core.bt.model.settings.SettData
import dortavio.core.bt.model.values.BtUuid
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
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
import standin.RadarDetector
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * A camera setting of the option-list kind (loop clip length), opened from the camera's settings list in
 * MainActivity: the option screen lists the camera's values with its own checked, and a tapped value is written
 * to the camera (preference set 0x0A, setting 0x16).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsOptionTest {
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
    fun tappedValueIsWrittenToTheCamera() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val device = app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:77")
        shadowOf(device).setName("DashCam")
        val camera = DashCamera(id = "cam-3").apply { dsDevice = DSDevice.build(device, DeviceType.CAMERA) }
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
        // As the camera's settings handler answers the loop-clip row: a menu of its lengths, 1 min set.
        val minutes = listOf(R.string.settings_minute_1, R.string.settings_minute_2, R.string.settings_minute_3).map(::StringResource)
        val answer = SettData.Default(minutes, "menu", "Loop", minutes[0], "Video Loop Clip Time")
        runBlocking { NavigationEventCollector(list).emit(EventsViewState.NavigateTo(EventsViewState.NavigateTo.Route.SettingsOption, answer)) }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId()) as SettingsOptionFragment

        val options = screen.binding.settOptRecycler
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        fun option(position: Int) = options.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<RadioButton>(R.id.radio_button)!!
        assertEquals(listOf(R.string.settings_minute_1, R.string.settings_minute_2, R.string.settings_minute_3).map(app::getString),
            (0..2).map { option(it).text.toString() })
        assertTrue(option(0).isChecked)
        option(2).performClick()
        fun frame() = shadowOf(gatt).latestWrittenBytes?.joinToString("") { "%02X".format(it) }.orEmpty()
        idleUntil { frame() == "AA5505000A160003002300BB66" }
    }

    /** A detector's speaker volume (setting 0x18, a range) opens as a slider; one touch of it writes one change. */
    @Test
    fun oneSliderTouchWritesOneChange() {
        val component = startedApp()
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // Voice (0x0A) on; speaker volume at 3, offering 1 to 9 in steps of 1.
        val detector = RadarDetector(app, "00:11:22:33:44:78", ConcurrentHashMap(mapOf(0x0A.toByte() to 1.toByte(), 0x18.toByte() to 3.toByte())),
            options = mapOf(0x18.toByte() to listOf(1, 9, 1)))
        val camera = DashCamera(id = "det-3").apply { deviceType = DeviceType.DETECTOR; dsDevice = detector.dsDevice }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vehicles = component.provideVehicleListHandlerProvider.get()
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        val list = SettingsFragment().apply { arguments = bundleOf("key_dash_camera" to camera) }
        activity.navigateTo(list, null)
        fun View.texts(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
            else listOfNotNull((this as? TextView)?.text?.toString())
        fun <T> await(read: () -> T?): T {
            repeat(1500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); read()?.let { return it }; Thread.sleep(20) }
            throw AssertionError("nothing came")
        }
        val volume = app.getString(R.string.preference_setting_SPEAKER_VOLUME)
        await {
            val rows = list.binding.recycleCamSettingsList
            (0 until (rows.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                rows.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                // Once the detector has given its range, the row shows the volume.
                rows.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { volume in it.texts() && "3" in it.texts() }
            }
        }.performClick()
        val slider = await { (activity.getCurrentFragment() as? SettingsOptionFragment)?.takeIf { it.view != null }?.binding?.volumeSlider?.takeIf { it.isShown } }
        slider.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        slider.layout(0, 0, 1000, 200)
        val now = SystemClock.uptimeMillis()
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 900f, 100f, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 900f, 100f, 0))
        fun changes() = detector.written.count { it[2] == 0x83.toByte() && it[3] == 0x18.toByte() }
        await { changes().takeIf { it > 0 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, changes())
        detector.disconnect()
    }
}
