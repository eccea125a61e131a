package com.gardatec.gallery

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.utility.HostOverride
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.gallery.presentation.GalleryContainerFragment
import com.gardatec.gallery.presentation.LiveViewFragment
import com.gardatec.gallery.presentation.PhotoDetailsFragment
import com.gardatec.gallery.presentation.VideoDetailsFragment
import com.gardatec.gallery.presentation.activity.GalleryActivity
import com.gardatec.gallery.presentation.player.MJpegViewer
import java.io.ByteArrayOutputStream
import java.time.Duration
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import standin.CameraServer
import standin.DashCam
import standin.RestServer
import standin.forgetSignedInUser
import standin.runDeviceService
import standin.startAppHosts
import standin.startSignedIn
import standin.startedApp
import standin.stopAppHosts
import standin.stopLinked

/**
 * The dash camera's gallery, opened from the drawer of MainActivity for the signed-in user's camera, linked by the
 * device service (its Bluetooth side in the test, its Wi-Fi side the stand-in CameraServer).
 */
@RunWith(RobolectricTestRunner::class)
class CameraGalleryTest {
    companion object {
        private lateinit var server: RestServer
        private var users = 0

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    private lateinit var camera: CameraServer
    private val photoBytes = CameraServer.frame(640, 360, java.awt.Color.BLUE)

    @Before
    fun startCamera() {
        // The phone's shared storage, where the gallery keeps what it downloads.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        camera = CameraServer.start()
        System.setProperty(HostOverride.CAMERA_HOST_PROPERTY, camera.host())
        camera.addFile("normal", "/Normal/20240104_190000.MP4", "2024-01-04", "19:00:00", ByteArray(4096) { it.toByte() })
        camera.addFile("event", "/Event/20240105_081700_EVNT.MP4", "2024-01-05", "08:17:00", ByteArray(2048) { 7 })
        camera.addFile("photo", "/Photo/20240105_090000.JPG", "2024-01-05", "09:00:00", photoBytes)
    }

    @After
    fun stopCamera() {
        stopLinked()
        forgetSignedInUser()
        System.clearProperty(HostOverride.CAMERA_HOST_PROPERTY)
        camera.close()
    }

    private fun idleUntil(seconds: Int = 20, done: () -> Boolean) {
        val until = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    private fun openGallery(): Pair<MainActivity, GalleryContainerFragment> {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // The user's camera, on the vehicle list the splash loads, is linked by the device service MainActivity starts.
        val activity = server.startSignedIn("driver${++users}@example.com", "00:11:22:33:44:66", "CAMERA")
        runDeviceService()
        val dashCam = DashCam(app, "00:11:22:33:44:66", camera)
        dashCam.connect(startedApp().provideBtManagerProvider.get(), byService = true)
        idleUntil { dashCam.dsDevice.isReady() }

        val slider = activity.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
        slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.GALLERY.ordinal), DrawerMenuItem.GALLERY.ordinal)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.main_container) as GalleryContainerFragment
    }

    /** The day group's files, expanded as a tap on its day does. */
    private fun filesOfFirstDay(gallery: GalleryContainerFragment, date: String = "Jan 05, 2024", count: Int = 2): RecyclerView {
        val list = { gallery.view!!.findViewById<RecyclerView>(R.id.rv_gallery_content) }
        idleUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        val day = list()!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(date, day.findViewById<TextView>(R.id.day_title)!!.text.toString())
        day.performClick()
        val files = { list()!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_videos)!! }
        idleUntil { files().childCount == count }
        return files()
    }

    private fun RecyclerView.file(time: String) =
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.gallery_image_description)!!.text == time }

    /** Opens a file of the list as its tap does: the gallery activity with the file. */
    private fun open(activity: MainActivity, file: View): GalleryActivity {
        file.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        return Robolectric.buildActivity(GalleryActivity::class.java, intent).setup().get()
    }

    @Test
    fun listShowsTheCamerasFilesByDayWithThumbnails() {
        val (_, gallery) = openGallery()
        val files = filesOfFirstDay(gallery)
        assertEquals(2, gallery.view!!.findViewById<RecyclerView>(R.id.rv_gallery_content)!!.adapter!!.itemCount)
        // Each file's thumbnail comes from the camera (msg_id 10) through the app's Glide module.
        idleUntil { (0 until 2).all { files.getChildAt(it).findViewById<ImageView>(R.id.gallery_image)!!.drawable is BitmapDrawable } }
    }

    @Test
    fun aFileOfTheNoonHourShowsTwelvePm() {
        camera.addFile("normal", "/Normal/20240106_121200.MP4", "2024-01-06", "12:12:00", ByteArray(1024) { 3 })
        val (_, gallery) = openGallery()
        val files = filesOfFirstDay(gallery, "Jan 06, 2024", 1)
        assertEquals("12:12 PM", files.getChildAt(0).findViewById<TextView>(R.id.gallery_image_description)!!.text.toString())
    }

    @Test
    fun photoOpensWithItsButtonsAndSaveDownloadsItToThePhone() {
        val (activity, gallery) = openGallery()
        val details = open(activity, filesOfFirstDay(gallery).file("09:00 AM"))
        val photo = details.supportFragmentManager.findFragmentById(R.id.fragment_container) as PhotoDetailsFragment
        // The app bar's title is the photo's date and time.
        assertEquals("Jan 05, 2024 | 09:00 AM", details.findViewById<Toolbar>(R.id.toolbar)!!.title)
        idleUntil { photo.binding.ivPhoto.drawable is BitmapDrawable }
        val buttons = photo.binding.fabButtons!!
        // The action buttons show with their group: hidden as the photo opens, shown by the video button.
        assertFalse(buttons.buttonSaveToPhone.isShown)
        buttons.buttonVideo.performClick()
        assertEquals(View.VISIBLE, buttons.buttonsGroup.visibility)
        assertTrue(buttons.buttonSaveToPhone.isShown)

        val resolver = shadowOf(details.contentResolver)
        resolver.setNextDatabaseIdForInserts(1)
        val saved = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        buttons.buttonSaveToPhone.performClick()
        idleUntil { saved.size() == photoBytes.size }
        assertArrayEquals(photoBytes, saved.toByteArray())
        assertEquals("20240105_090000.JPG", resolver.insertStatements.last().contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
    }

    @Test
    fun videoOpensWithItsButtonsAndDeleteRemovesItFromTheCamera() {
        val (activity, gallery) = openGallery()
        val details = open(activity, filesOfFirstDay(gallery).file("08:17 AM"))
        val video = details.supportFragmentManager.findFragmentById(R.id.fragment_container) as VideoDetailsFragment
        val buttons = video.binding.fabButtons!!
        buttons.buttonVideo.performClick()
        assertEquals(View.VISIBLE, buttons.buttonsGroup.visibility)

        buttons.buttonDelete.performClick()
        idleUntil { details.isFinishing }
        assertFalse(camera.hasFile("/Event/20240105_081700_EVNT.MP4"))
        assertTrue(camera.hasFile("/Normal/20240104_190000.MP4"))
    }

    @Test
    fun liveViewShowsTheCamerasStream() {
        val (_, gallery) = openGallery()
        filesOfFirstDay(gallery)
        gallery.binding.galleryContainer.currentItem = 2
        // The camera leaves file access for recording, and the live page plays its stream.
        idleUntil(30) { !camera.isFileAccessOpen() && camera.liveViewFrames() > 2 }
        val live = gallery.childFragmentManager.fragments.filterIsInstance<LiveViewFragment>().single()
        val viewer = { live.view!!.findViewById<ViewGroup>(R.id.liveViewPlayer)!!.allViews.filterIsInstance<MJpegViewer>().firstOrNull() }
        idleUntil { viewer()?.let { MJpegViewer::class.java.getDeclaredField("frame").apply { isAccessible = true }.get(it) } != null }
        // Laid out in the page, the viewer has a size and draws the frame into it.
        idleUntil { viewer()!!.width > 0 && viewer()!!.height > 0 }
        val drawn = Rect()
        viewer()!!.draw(object : Canvas() {
            override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) = drawn.set(dst)
        })
        assertFalse(drawn.isEmpty)
    }
}
