package com.gardatec.dortavio.onboarding

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.onboarding.presentation.viewmodel.HotspotSetupStatus
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.core.bt.model.DSDevice
import dortavio.core.bt.model.values.BtUuid
import dortavio.feature.challenges.fragment.ChallengesIntroductionFragment
import dortavio.feature.challenges.fragment.ChallengesWelcomeFragment
import java.nio.ByteBuffer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import standin.GattPeripheral
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Pairing a device, from the start of a signed-in user who has none: the splash opens the device
 * set-up, the search lists the advertised devices, the picked one is linked over GATT and recorded
 * for the user, and set-up goes on through its steps (a camera's hotspot, the vehicle, success) to
 * MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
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

    private val app get() = ApplicationProvider.getApplicationContext<DortaVioApp>()
    private val adapter get() = app.getSystemService(BluetoothManager::class.java)!!.adapter

    /** Frames come as the clock goes, so the search's progress takes its time as on a phone. */
    @Before
    fun frames() = ShadowChoreographer.setPaused(true)

    @After
    fun forgetUser() = forgetSignedInUser()

    /** What the devices around advertise, again and again as they do, until the app links one. */
    private val advertising = mutableListOf<ScanResult>()

    private fun <T> await(what: () -> String = { "" }, read: () -> T?): T {
        repeat(1500) {
            advertising.forEach { result ->
                shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            read()?.let { return it }
            Thread.sleep(5)
        }
        throw AssertionError("nothing came " + what())
    }

    /** A signed-in user without a device starts the app; the splash opens the device set-up. */
    private fun onboardingFromTheStart(email: String): OnboardingActivity {
        server.addUser(email, "secret1")
        server.signInToApp(email, "secret1")
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val next = await { shadowOf(splash).nextStartedActivity }
        assertEquals(OnboardingActivity::class.java.name, next.component?.className)
        shadowOf(app).grantPermissions(*PermissionGroups.getBluetoothPermissions().toTypedArray())
        shadowOf(adapter).setEnabled(true)
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).also { onboarding = it }.setup().get()
    }

    /** The running device set-up, to leave the app and come back to it. */
    private lateinit var onboarding: ActivityController<OnboardingActivity>

    private fun OnboardingActivity.at(destination: Int) =
        await({ "on " + findNavController(R.id.nav_host_fragment).currentDestination?.let { resources.getResourceEntryName(it.id) } + " " + viewModel.eventState.value + " " + viewModel.viewState.value.hotspotSetupStatus + " " + viewModel.viewState.value.isLoading }) {
            (findNavController(R.id.nav_host_fragment).currentDestination?.id == destination).takeIf { it }
        }

    private inline fun <reified T : Fragment> OnboardingActivity.screen(): T =
        await { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull() as? T }

    /** The device advertises itself (with its services, if given) to the app's running scan. */
    private fun advertise(address: String, name: String, vararg services: BtUuid) {
        val device = adapter.getRemoteDevice(address).also { shadowOf(it).setName(name) }
        // An advertisement of complete 128-bit service UUIDs, each little-endian.
        val record = services.takeIf { it.isNotEmpty() }?.let {
            val bytes = ByteBuffer.allocate(2 + 16 * it.size).put((1 + 16 * it.size).toByte()).put(0x07)
            it.forEach { uuid ->
                bytes.put(ByteBuffer.allocate(16).putLong(uuid.toUuid().mostSignificantBits).putLong(uuid.toUuid().leastSignificantBits).array().reversedArray())
            }
            ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes", ClassParameter.from(ByteArray::class.java, bytes.array()))
        }
        advertising.add(ScanResult(device, record, -60, 0L))
    }

    /** The device at [address] is picked from the found list, and the app opens a link to it. */
    private fun OnboardingActivity.pick(address: String): DSDevice {
        at(R.id.onboardingDeviceFound)
        val found = screen<com.gardatec.dortavio.onboarding.presentation.screens.OnboardingDeviceFoundFragment>()
        val row = await { viewModel.viewState.value.dashCameraList.indexOfFirst { it.deviceAddress == address }.takeIf { it >= 0 } }
        found.binding.rvCameras.scrollToPosition(row)
        await { found.binding.rvCameras.findViewHolderForAdapterPosition(row) }.itemView.performClick()
        found.binding.buttonContinue.performClick()
        advertising.clear()
        val device = viewModel.viewState.value.selectedCamera!!.dsDevice!!
        await { device.gatt }
        return device
    }

    /** The user's account as the server keeps it: the set-up status and the vehicles. */
    private fun account(email: String): JsonObject {
        val jwt = server.signInToApp(email, "secret1").get("jwtToken").asString
        return OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/vehicle/list/user")
            .header("Authorization", "Bearer $jwt").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
    }

    /**
     * After the device: the vehicle step is saved, success is shown (its awards link's welcome sheet opens the
     * challenges introduction on learn more), and its start opens MainActivity.
     */
    private fun OnboardingActivity.finishesOnMainActivity() {
        at(R.id.onboardingEditVehicle)
        val vehicle = screen<com.gardatec.dortavio.view.screens.fragments.VehicleDetailsFragment>()
        await { vehicle.binding.btnAddVehicle.takeIf { it.isEnabled } }.performClick()
        at(R.id.onboardingSuccess)
        val success = screen<com.gardatec.dortavio.onboarding.presentation.screens.OnboardingSuccessFragment>()
        success.binding.tvHowElseGetAwards.performClick()
        await { success.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? ChallengesWelcomeFragment }?.view }
            .findViewById<View>(R.id.btnLearnMore)!!.performClick()
        await { success.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? ChallengesIntroductionFragment }?.view }
        success.binding.buttonStart.performClick()
        val main = await { shadowOf(this).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(true, isFinishing)
    }

    @Test
    fun aScannedDetectorIsPairedAndTheAppGoesOnToMainActivity() {
        val activity = onboardingFromTheStart("dana@example.com")
        // A first set-up asks which device the user has.
        activity.at(R.id.onboardingChooseDevice)
        activity.screen<com.gardatec.dortavio.onboarding.presentation.screens.OnboardingChooseDeviceFragment>()
            .requireView().findViewById<View>(R.id.txtDetector)!!.performClick()
        activity.at(R.id.onboardingSearching)
        advertise("00:11:22:33:44:01", "Redline 1")
        advertise("00:11:22:33:44:02", "Redline 2")
        val detector = GattPeripheral(activity.pick("00:11:22:33:44:02"))
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO, "Redline 360c".toByteArray())
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO, "R360C0002".toByteArray())
            .apply { connect() }
        assertEquals("00:11:22:33:44:02", activity.viewModel.viewState.value.selectedCamera!!.deviceAddress)
        activity.finishesOnMainActivity()

        // The set-up is recorded for the user, with the device (its name, serial and model as it reported them) on the
        // vehicle that the set-up made.
        val account = account("dana@example.com")
        assertEquals(1, account.getAsJsonArray("user")[0].asJsonObject.get("form_wizard_status").asInt)
        val devices = account.getAsJsonArray("vehicles")[0].asJsonObject.getAsJsonArray("dashcams")
        assertEquals(1, devices.size())
        assertEquals(listOf("Redline 2", "R360C0002", "Redline 360c"),
            listOf("alias", "cam_id", "dashcam_model_name").map { devices[0].asJsonObject.get(it).asString })
        assertEquals(emptyList<Any>(), detector.written.filter { it.first == BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID })

        // The app's next start: the splash refreshes the list (a vehicle added meanwhile, as from another phone, comes
        // too) and goes on to MainActivity, whose devices screen lists the device under its name; the list is stored.
        server.addVehicle("dana@example.com", JsonObject().apply { addProperty("reg_no", "CD-2"); addProperty("alias", "Work") })
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        val next = await { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
        await { slider.onDrawerItemClickListener }(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.DEVICES.ordinal), DrawerMenuItem.DEVICES.ordinal)
        await {
            (main.getCurrentFragment() as? AccountVehicleFragment)?.binding?.recycleViewVehicleInfo?.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById<RecyclerView>(R.id.recycle_camera_list)?.findViewHolderForAdapterPosition(0)
                ?.itemView?.findViewById<TextView>(R.id.txt_camera_name)?.takeIf { it.text.toString() == "Redline 2" }
        }
        await({ runBlocking { AppSession.loadVehicles() }.toString() }) {
            runBlocking { AppSession.loadVehicles() }?.takeIf { stored ->
                stored.map { it.reg_no }.toSet() == setOf(account.getAsJsonArray("vehicles")[0].asJsonObject.get("reg_no").asString, "CD-2") &&
                    stored.flatMap { it.dashcams }.map { it.alias } == listOf("Redline 2")
            }
        }
    }

    @Test
    fun aCameraJoinsTheChosenHotspotInItsWifiStep() {
        val activity = onboardingFromTheStart("cam@example.com")
        activity.at(R.id.onboardingChooseDevice)
        activity.screen<com.gardatec.dortavio.onboarding.presentation.screens.OnboardingChooseDeviceFragment>()
            .requireView().findViewById<View>(R.id.txtDashCamera)!!.performClick()
        advertise("00:11:22:33:55:01", "DashCam", BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA)
        val camera = GattPeripheral(activity.pick("00:11:22:33:55:01"))
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO, "MC360".toByteArray())
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO, "M36C00017".toByteArray())
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA, BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX, byteArrayOf(0))
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID)
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD)
            // The camera reaches the account server over the hotspot: authorized (3).
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS, byteArrayOf(3))
            .apply { connect() }

        // The camera is not on a hotspot yet: set-up asks, and "yes" opens the hotspot list.
        activity.at(R.id.onboardingHotspotQuestion)
        await { activity.findViewById<View>(R.id.buttonYes) }.performClick()
        activity.at(R.id.onboardingHotspotSetup)
        // The phone's Wi-Fi scan finds two networks.
        val wifi = app.getSystemService(WifiManager::class.java)!!
        shadowOf(wifi).setScanResults(listOf(network("Home", -40), network("Cafe", -70)))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val hotspots = await { activity.findViewById<RecyclerView>(R.id.rvHotspot) }
        val home = await { hotspots.findViewHolderForAdapterPosition(0) }.itemView
        home.performClick()
        // The user taps the selected network's password field and types. A password of fewer than
        // 8 characters is refused and nothing reaches the camera.
        val password = await { home.findViewById<EditText>(R.id.et_password)!!.takeIf { it.isShown } }.apply { requestFocus() }
        password.setText("secret7")
        activity.findViewById<View>(R.id.buttonConnect)!!.performClick()
        await { ShadowToast.getTextOfLatestToast()?.takeIf { it == app.getString(R.string.onboarding_hotspot_password_min_length) } }
        assertEquals(emptyList<Any>(), camera.written.filter { it.first.name.contains("STATION_MODE") })
        password.setText("home-secret")
        activity.findViewById<View>(R.id.buttonConnect)!!.performClick()

        // The camera gets the network and its password over GATT, then reports itself authorized.
        await({ camera.written.toString() }) { camera.written.any { it.first == BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD }.takeIf { it } }
        activity.at(R.id.onboardingHotspotStatus)
        assertEquals(listOf(BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID to "Home", BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD to "home-secret"),
            camera.written.filter { it.first.name.contains("STATION_MODE") })
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.recycle_status)!!.adapter!!.itemCount)
        activity.findViewById<View>(R.id.btn_continue)!!.performClick()
        activity.finishesOnMainActivity()
    }

    @Test
    fun aCameraThatJoinsItsHotspotWhileTheAppIsAwayGoesOnToTheStatusOnReturn() {
        val activity = onboardingFromTheStart("away@example.com")
        activity.at(R.id.onboardingChooseDevice)
        activity.screen<com.gardatec.dortavio.onboarding.presentation.screens.OnboardingChooseDeviceFragment>()
            .requireView().findViewById<View>(R.id.txtDashCamera)!!.performClick()
        advertise("00:11:22:33:55:02", "DashCam", BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA)
        val device = activity.pick("00:11:22:33:55:02")
        GattPeripheral(device)
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_MODEL_NO, "MC360".toByteArray())
            .characteristic(BtUuid.UUID_SERVICE_DEVICE_INFORMATION, BtUuid.UUID_CHARACTERISTIC_DEVICE_SERIAL_NO, "M36C00018".toByteArray())
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_DASH_CAMERA, BtUuid.UUID_CHARACTERISTIC_CEDAR_DASH_CAMERA_RX, byteArrayOf(0))
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_SSID)
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_WIFI_STATION_MODE_PASSWORD)
            // Not authorized (2) yet; it is once the app has been left, below.
            .characteristic(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT, BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS, byteArrayOf(2))
            .apply { connect() }
        activity.at(R.id.onboardingHotspotQuestion)
        await { activity.findViewById<View>(R.id.buttonYes) }.performClick()
        activity.at(R.id.onboardingHotspotSetup)
        shadowOf(app.getSystemService(WifiManager::class.java)!!).setScanResults(listOf(network("Home", -40)))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        val hotspots = await { activity.findViewById<RecyclerView>(R.id.rvHotspot) }
        val home = await { hotspots.findViewHolderForAdapterPosition(0) }.itemView
        home.performClick()
        await { home.findViewById<EditText>(R.id.et_password)!!.takeIf { it.isShown } }.apply { requestFocus() }.setText("home-secret")
        activity.findViewById<View>(R.id.buttonConnect)!!.performClick()

        // The user leaves the app while the camera joins the network, and comes back once it has.
        await { activity.viewModel.viewState.value.hotspotSetupStatus.takeIf { it == HotspotSetupStatus.HOTSPOT_SETUP_AUTHORIZING } }
        onboarding.pause().stop()
        device.gatt!!.getService(BtUuid.UUID_SERVICE_CEDAR_WIFI_ACCOUNT.toUuid())
            .getCharacteristic(BtUuid.UUID_CHARACTERISTIC_CEDAR_DRIVE_SMARTER_USER_STATUS.toUuid()).setValue(byteArrayOf(3))
        await { activity.viewModel.viewState.value.hotspotSetupStatus.takeIf { it == HotspotSetupStatus.HOTSPOT_SETUP_SUCCESS } }
        onboarding.start().resume()
        activity.at(R.id.onboardingHotspotStatus)
    }

    private fun network(ssid: String, level: Int) = ShadowScanResult.newInstance(ssid, "02:00:00:00:00:0${ssid.length}", "[WPA2-PSK-CCMP]", level, 2412)

    @Test
    fun aLinkThatFailsSaysTheDeviceCannotBeConnected() {
        val activity = onboardingFromTheStart("lost@example.com")
        activity.at(R.id.onboardingChooseDevice)
        await { activity.findViewById<View>(R.id.txtHasDevice) }.performClick()
        advertise("00:11:22:33:77:01", "Redline 1")
        val device = activity.pick("00:11:22:33:77:01")
        // The link drops before the device answers (GATT error 133).
        device.gattCallback.onConnectionStateChange(device.gatt!!, 133, BluetoothProfile.STATE_DISCONNECTED)
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(app.getString(R.string.error_message_can_not_connect_device), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(R.id.onboardingDeviceFound, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }

    @Test
    fun aSearchThatFindsNothingShowsTheDeviceWasNotFound() {
        val activity = onboardingFromTheStart("none@example.com")
        activity.at(R.id.onboardingChooseDevice)
        await { activity.findViewById<View>(R.id.txtHasDevice) }.performClick()
        activity.at(R.id.onboardingSearching)
        // The search runs for its whole time with no device around.
        activity.at(R.id.onboardingDeviceNotFound)
    }
    /** The compose screen's nodes as accessibility sees them (merged). */
    private fun TroubleShootingActivity.nodes(): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return root(window.decorView)?.semanticsOwner?.rootSemanticsNode?.let { all(it) }.orEmpty()
    }

    private fun SemanticsNode.says(text: String) =
        (config.getOrNull(SemanticsProperties.Text).orEmpty() + config.getOrNull(SemanticsProperties.EditableText)).any { it?.text?.removeSuffix("*") == text }

    /** Taps what shows [text] on the compose screen. */
    private fun TroubleShootingActivity.tap(text: Int) {
        val button = await { nodes().firstOrNull { it.says(getString(text)) && SemanticsActions.OnClick in it.config } }
        button.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Types into the form's field labelled [label]. */
    private fun TroubleShootingActivity.type(label: Int, text: String) {
        val field = await({ nodes().filter { SemanticsActions.SetText in it.config }.joinToString("\n") { it.config.toString() } }) { nodes().firstOrNull { node -> SemanticsActions.SetText in node.config && node.says(getString(label)) } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    }

    @Test
    fun notInTheListLeadsThroughTroubleshootingToASupportTicket() {
        val activity = onboardingFromTheStart("help@example.com")
        activity.at(R.id.onboardingChooseDevice)
        await { activity.findViewById<View>(R.id.txtHasDevice) }.performClick()
        advertise("00:11:22:33:66:01", "Redline 1")
        activity.at(R.id.onboardingDeviceFound)
        // The user's device is not among those found.
        activity.findViewById<View>(R.id.buttonNotInList)!!.performClick()
        activity.at(R.id.onboardingDeviceNotFound)
        await { activity.findViewById<View>(R.id.buttonHowCanReboot) }.performClick()
        val troubleshooting = await { shadowOf(activity).nextStartedActivity }
        assertEquals(TroubleShootingActivity::class.java.name, troubleshooting.component?.className)

        // Rebooting the device, then the phone's Bluetooth, didn't help: no other phone is tried, support is asked.
        val screens = Robolectric.buildActivity(TroubleShootingActivity::class.java, troubleshooting).setup().get()
        screens.tap(R.string.onboarding_check_bt_connection_title)
        screens.tap(R.string.troubleshoot_selection4_title)
        screens.tap(R.string.troubleshoot_selection6_title)
        screens.tap(R.string.main_no_title)
        // The form comes filled in with the user's email.
        screens.type(R.string.support_form_describe_issue_title, "My detector is not found")
        screens.tap(R.string.submit_button)
        val ticket = await { server.tickets().firstOrNull() }
        assertEquals("help@example.com", ticket.get("email").asString)
        assertEquals("My detector is not found", ticket.get("description").asString)
    }
}
