package com.gardatec.dortavio.settingsprofiles

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DashCamera
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.SaveDeviceProfileFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsProfilesFragment
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dortavio.core.bt.model.DeviceType
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.login
import standin.signIn
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * Saving a detector's settings as a profile from its settings list: the list's menu offers save and
 * apply; save opens the sheet, which needs a name and saves it and the description with the device's
 * settings, and apply lists the saved profile.
 */
@RunWith(RobolectricTestRunner::class)
class SaveDeviceProfileTest {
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

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(read: () -> T?): T {
        repeat(1500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun detectorSettingsSavedAsProfileAreListed() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val component = startedApp()
        server.addUser("eve@example.com", "secret1")
        // Signed in as the sign-in screen leaves it: the session and the stored password.
        component.userAuthSessionProvider.get().login(server.signIn("eve@example.com", "secret1"), "eve@example.com")
        component.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        // The detector's voice (setting 0x0A) is on.
        val detector = RadarDetector(app, "00:11:22:33:44:77", ConcurrentHashMap(mapOf(0x0A.toByte() to 1.toByte())))
        val camera = DashCamera(id = "det-2").apply { deviceType = DeviceType.DETECTOR; dsDevice = detector.dsDevice }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vehicles = component.provideVehicleListHandlerProvider.get()
        // The vehicle refresh of the start and of MainActivity runs on the registry's own scope; once it is done it cannot replace the list set here.
        val refreshes = VehicleRegistry::class.java.getDeclaredField("localScope").apply { isAccessible = true }.get(vehicles) as CoroutineScope
        runBlocking { refreshes.coroutineContext.job.children.toList().joinAll() }
        vehicles.setVehicles(listOf(Vehicle(dashcams = mutableListOf(camera))))
        val settings = SettingsFragment().apply { arguments = bundleOf("key_dash_camera" to camera) }
        activity.navigateTo(settings, null)
        // The list shows once the linked detector has told the app its settings and their options.
        fun popupButton(id: Int) {
            await { activity.findViewById<Toolbar>(R.id.toolbar)!!.menu.findItem(R.id.action_menu)?.actionView }.performClick()
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(id)!!.performClick()
        }

        popupButton(R.id.button_save_profile)
        val sheet = await { settings.childFragmentManager.fragments.filterIsInstance<SaveDeviceProfileFragment>().singleOrNull()?.takeIf { it.view != null } }
        sheet.binding.editProfileDescription.setText("Voice on")
        shadowOf(Looper.getMainLooper()).idle()
        // Without a name it can't be saved.
        assertFalse(sheet.binding.btnSave.isEnabled)
        sheet.binding.editProfileName.setText("Loud")
        await { sheet.binding.btnSave.takeIf { it.isEnabled } }.performClick()
        // Saved, the sheet closes.
        await { sheet.takeIf { !it.isAdded } }

        popupButton(R.id.button_apply_profile)
        val profiles = await { (activity.getCurrentFragment() as? SettingsProfilesFragment)?.adapter?.currentList?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Loud" to "Voice on"), profiles.map { it.name to it.description })
        val saved = profiles.single().settings.escortLiveSettings.orEmpty()
        assertTrue(saved, "0A01" in saved)
        detector.disconnect()
    }
}
