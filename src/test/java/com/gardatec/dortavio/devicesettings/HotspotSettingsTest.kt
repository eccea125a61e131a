package com.gardatec.dortavio.devicesettings

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.await
import com.gardatec.dortavio.devicesettings.LinkedCamera.Companion.characteristic
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment
import com.gardatec.dortavio.view.screens.fragments.HotspotSettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsHotspotSetupFragment
import com.gardatec.dortavio.view.screens.fragments.SweepConfirmationDialog
import dortavio.core.bt.model.values.BtUuid
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowScanResult
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The dash camera's hotspot screen, opened from its settings list in MainActivity for a camera with station mode: it
 * shows the hotspot the camera is set to, its set-up button opens the set-up screen, which lists the Wi-Fi networks
 * the phone finds; one chosen with its password is sent to the camera (its station-mode SSID and password
 * characteristics). Its confirmed delete resets the camera's hotspot, closes its progress and says it is done.
 */
@RunWith(RobolectricTestRunner::class)
class HotspotSettingsTest {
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

    @Test
    fun chosenNetworkIsSentToTheCamera() {
        startedApp()
        val ssid = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID.toUuid()
        val password = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD.toUuid()
        val link = LinkedCamera("00:11:22:33:44:61", characteristic(ssid, "HomeNet".toByteArray()), characteristic(password))
        // A serial number of a camera model with a hotspot.
        link.camera.dsDevice!!.deviceInfo.serialNumber = "0AB12345"
        val (activity, list) = link.openSettingsList(listOf("02" to "01"))
        with(link) { list.row(R.string.devsettings_hotspot_item_title).performClick() }
        val hotspot = await { activity.getCurrentFragment() as? HotspotSettingsFragment }
        await { hotspot.viewBinding.txtHotspotName.text.toString().takeIf { it == "HomeNet" } }

        hotspot.viewBinding.btnSetupHotspot.performClick()
        val setup = await { activity.getCurrentFragment() as? SettingsHotspotSetupFragment }
        val wifi = link.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("CarNet", "00:00:00:00:00:01", "", -40, 2412)))
        link.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val networks = setup.binding.rvHotspot
        val row = await {
            networks.measure(0, 0)
            networks.layout(0, 0, 1000, 2000)
            networks.findViewHolderForAdapterPosition(0)?.itemView
        }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        networks.measure(0, 0)
        networks.layout(0, 0, 1000, 2000)
        val field = networks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_password)!!
        field.requestFocus()
        field.setText("secret123")
        setup.binding.buttonConnect.performClick()
        // Each value ends with a zero byte.
        await { link.written.takeIf { "$ssid=4361724E657400" in it && "$password=73656372657431323300" in it } }
    }

    @Test
    fun aCameraAuthorizedWhileTheAppIsAwayClosesTheSetupOnReturn() {
        startedApp()
        val ssid = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID.toUuid()
        val password = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD.toUuid()
        // Not authorized (2) yet; it is once the app has been left, below.
        val status = characteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS.toUuid(), byteArrayOf(2))
        val link = LinkedCamera("00:11:22:33:44:63", characteristic(ssid, "HomeNet".toByteArray()), characteristic(password), status)
        link.camera.dsDevice!!.deviceInfo.serialNumber = "0AB12345"
        val (activity, list) = link.openSettingsList(listOf("02" to "01"))
        with(link) { list.row(R.string.devsettings_hotspot_item_title).performClick() }
        val hotspot = await { activity.getCurrentFragment() as? HotspotSettingsFragment }
        await { hotspot.viewBinding.txtHotspotName.text.toString().takeIf { it == "HomeNet" } }
        hotspot.viewBinding.btnSetupHotspot.performClick()
        val setup = await { activity.getCurrentFragment() as? SettingsHotspotSetupFragment }
        val wifi = link.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance("CarNet", "00:00:00:00:00:01", "", -40, 2412)))
        link.app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val networks = setup.binding.rvHotspot
        await {
            networks.measure(0, 0)
            networks.layout(0, 0, 1000, 2000)
            networks.findViewHolderForAdapterPosition(0)?.itemView
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        networks.measure(0, 0)
        networks.layout(0, 0, 1000, 2000)
        networks.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.et_password)!!.apply { requestFocus() }.setText("secret123")
        setup.binding.buttonConnect.performClick()
        await { link.written.takeIf { "$password=73656372657431323300" in it } }

        // The user leaves the app while the camera joins the network, and comes back once it has.
        link.main.pause().stop()
        status.setValue(byteArrayOf(3))
        await { setup.viewModel.viewState.value.isLoading.takeIf { !it } }
        link.main.start().resume()
        await { activity.getCurrentFragment() as? HotspotSettingsFragment }
    }

    @Test
    fun deletedHotspotClosesItsProgressAndSaysItIsDone() {
        startedApp()
        val ssid = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID.toUuid()
        val password = BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD.toUuid()
        val link = LinkedCamera("00:11:22:33:44:62", characteristic(ssid, "HomeNet".toByteArray()), characteristic(password))
        link.camera.dsDevice!!.deviceInfo.serialNumber = "0AB12345"
        val (activity, list) = link.openSettingsList(listOf("02" to "01"))
        with(link) { list.row(R.string.devsettings_hotspot_item_title).performClick() }
        val hotspot = await { activity.getCurrentFragment() as? HotspotSettingsFragment }
        await { hotspot.viewBinding.txtHotspotName.text.toString().takeIf { it == "HomeNet" } }

        // The delete button, confirmed: the camera's hotspot is reset, the progress closes and the done dialog shows.
        hotspot.viewBinding.imgDeleteHotspot.performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.bottomButton) }.performClick()
        await { link.written.takeIf { "$ssid=4E6F74436F6E6669677572656400" in it } }
        await { hotspot.childFragmentManager.findFragmentByTag(SweepConfirmationDialog.TAG) }
        await { hotspot.childFragmentManager.fragments.none { it is HotspotSetupProgressDialogFragment }.takeIf { it } }
    }
}
