package com.gardatec.gallery

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.gallery.presentation.GalleryContainerFragment
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * The dash camera's gallery: opened for a camera that is not connected over Bluetooth, it says so and
 * offers the user's devices.
 */
@RunWith(RobolectricTestRunner::class)
class GalleryTest {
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
    fun galleryOfADisconnectedCameraOffersTheDevices() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As the drawer's gallery item opens it for a camera.
        activity.navigateTo(GalleryContainerFragment().apply {
            arguments = bundleOf("key_camera_id" to "cam-1", "key_camera_name" to "Front")
        }, null)
        shadowOf(Looper.getMainLooper()).idle()
        val gallery = activity.supportFragmentManager.findFragmentById(R.id.main_container) as GalleryContainerFragment
        assertEquals("Front", gallery.getTitle())
        val info = gallery.binding
        // The camera's state comes from a background dispatcher.
        repeat(500) { if (info.infoGroup.visibility != View.VISIBLE) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals(View.VISIBLE to View.GONE, info.infoGroup.visibility to info.contentGroup.visibility)
        assertEquals(activity.getString(R.string.gallery_not_connected_error_desc), info.tvDescription.text.toString())

        info.buttonAction.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is AccountVehicleFragment)
    }
}
