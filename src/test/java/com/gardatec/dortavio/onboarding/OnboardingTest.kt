package com.gardatec.dortavio.onboarding

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.presentation.model.OnboardingType
import com.google.android.material.appbar.MaterialToolbar
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import standin.RestServer

/**
 * Adding a device: onboarding opens on the add-devices screen of its graph, skip leads to the
 * choose-device screen, the one that can be closed, and scan opens the device search.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    @Test
    fun onboardingOpensOnAddDevicesAndSkipGoesToChooseDevice() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // As MainActivity.launchOnboarding starts it for a vehicle.
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("onboarding_type", OnboardingType.WITH_VEHICLE)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val nav = activity.findNavController(R.id.nav_host_fragment)
        val toolbar = activity.findViewById<MaterialToolbar>(R.id.toolbar)!!
        val skip = activity.findViewById<View>(R.id.button_skip)!!
        val close = activity.findViewById<View>(R.id.button_close)!!

        assertEquals(R.id.onboardingAddDevices, nav.currentDestination?.id)
        assertEquals(activity.getString(R.string.onboarding_add_devices_title), toolbar.title)
        assertEquals(View.VISIBLE to View.GONE, skip.visibility to close.visibility)

        skip.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onboardingChooseDevice, nav.currentDestination?.id)
        assertEquals(View.GONE to View.VISIBLE, skip.visibility to close.visibility)

        close.performClick()
        assertEquals(true, activity.isFinishing)
    }

    @Test
    fun scanOnAddDevicesOpensTheDeviceSearch() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        shadowOf(app).grantPermissions(*PermissionGroups.getBluetoothPermissions().toTypedArray())
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val intent = Intent(app, OnboardingActivity::class.java).putExtra("onboarding_type", OnboardingType.WITH_VEHICLE)
        // Frames come as the clock goes: the search's progress (and its end) takes its time.
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.buttonScan)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.onboardingSearching, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
    }
}
