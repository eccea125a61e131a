package com.gardatec.dortavio.settingsprofiles

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.ApplyDeviceProfileFragment
import com.gardatec.dortavio.view.screens.fragments.SettingProfilesDetailsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsProfilesFragment
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DeviceProfileState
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
import org.robolectric.shadows.ShadowDialog
import standin.RadarDetector
import standin.RestServer
import standin.login
import standin.signIn
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Applying a saved settings profile to a detector: the profiles list opened for the device, a
 * profile's Apply, once confirmed, shows the apply screen, which sends the profile's settings to
 * the detector and closes when it is done, showing the device's settings; while the device isn't connected the update fails.
 */
@RunWith(RobolectricTestRunner::class)
class ApplyProfileTest {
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
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun appliedProfileReachesTheDetector() {
        val component = startedApp()
        server.addUser("ann@example.com", "secret1")
        component.userAuthSessionProvider.get().login(server.signIn("ann@example.com", "secret1"), "ann@example.com")
        component.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        // The profile turns the detector's voice (setting 0x0A) on, sets its sensitivity (setting 1) to city (2) and turns its
        // vehicle voltage display (setting 0x27) on.
        runBlocking {
            component.deviceRepositoryImplProvider.get().registerDevice("Quiet", "Voice on", "RD-1", "SN1", "PNP", "1.0",
                DeviceProfileState("0A0101022701", "", "07", "05", "01", "01"))
        }
        val detectorSettings = ConcurrentHashMap(mapOf(0x0A.toByte() to 0.toByte(), 1.toByte() to 0.toByte(), 0x27.toByte() to 0.toByte()))
        // Its sensitivity offers auto (0) and city (2), its vehicle voltage display off (0) and on (1).
        val detector = RadarDetector(ApplicationProvider.getApplicationContext<DortaVioApp>(), "00:11:22:33:44:66", detectorSettings,
            options = mapOf(1.toByte() to listOf(0, 2), 0x27.toByte() to listOf(0, 1)))
        val camera = DashCamera(id = "det-1")
        val vehicles = component.provideVehicleListHandlerProvider.get()
        // The start's vehicle refresh runs on the registry's own scope; once it is done it cannot replace the list set here.
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigateTo(SettingsProfilesFragment().apply { arguments = bundleOf("key_dash_camera" to camera) }, null)
        fun <T> shown(type: Class<T>) = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
            ?.takeIf { type.isInstance(it) }?.let(type::cast)
        idleUntil { shown(SettingsProfilesFragment::class.java)?.adapter?.itemCount == 1 }
        shown(SettingsProfilesFragment::class.java)!!.onSettingProfileClicked(shown(SettingsProfilesFragment::class.java)!!.adapter.currentList.single())
        idleUntil { shown(SettingProfilesDetailsFragment::class.java)?.getTitle() == "Quiet" }
        fun apply() = shown(SettingProfilesDetailsFragment::class.java)!!.requireView().findViewById<View>(R.id.buttonApply)!!.performClick()
        // Not connected, the device can't take it.
        apply()
        idleUntil { (ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message))?.text ==
            activity.getString(R.string.device_profile_update_fail_message) }
        ShadowDialog.getLatestDialog().dismiss()
        camera.dsDevice = detector.dsDevice
        // Linked, the detector has told the app its settings' options (settings information, 0x82).
        idleUntil { detector.written.any { it.size >= 4 && it[2] == 0x82.toByte() } }
        apply()
        // The device hasn't reported the profile's model: the app asks first.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.topButton) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.topButton)!!.performClick()

        fun applyScreen() = activity.supportFragmentManager.fragments.filterIsInstance<ApplyDeviceProfileFragment>().singleOrNull()
        idleUntil { applyScreen()?.dialog?.isShowing == true }
        idleUntil { detectorSettings[0x0A.toByte()] == 1.toByte() && detectorSettings[1.toByte()] == 2.toByte() &&
            detectorSettings[0x27.toByte()] == 1.toByte() }
        // Done, the device's settings list shows.
        idleUntil { applyScreen() == null && shown(SettingsFragment::class.java) != null }
        assertEquals(mapOf(0x0A.toByte() to 1.toByte(), 1.toByte() to 2.toByte(), 0x27.toByte() to 1.toByte()), detectorSettings.toMap())
        detector.disconnect()
    }
}
