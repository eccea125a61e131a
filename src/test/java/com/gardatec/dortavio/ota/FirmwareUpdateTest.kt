package com.gardatec.dortavio.ota

import android.app.Dialog
import android.app.DownloadManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.app.JobIntentService
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.utility.HostOverride
import com.gardatec.dortavio.utility.download.DownloadService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowJobScheduler
import standin.CameraServer
import standin.DashCam
import standin.RadarDetector
import standin.RestServer
import standin.forgetSignedInUser
import standin.idleUntil
import standin.runDeviceService
import standin.startAppHosts
import standin.startLinked
import standin.startSignedIn
import standin.startedApp
import standin.stopLinked
import standin.stopAppHosts

/**
 * The firmware update screen for a device that the background link connected: its check asks the firmware server
 * (the REST stand-in, with the firmware account that the vehicle list handed the app) for the device's model. A
 * detector is told it is up to date, or offered a newer image, whose update the app leaves to the detector's
 * instructions. A camera's found update is downloaded by DownloadService and uploaded over the camera's Wi-Fi; the camera
 * checks the image and the screen shows the new version. The devices screen's update button on the camera's row opens the
 * update screen for the update the app found as it linked the camera, which downloads and uploads it at once; so does
 * the button of MainActivity's prompt for that update.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirmwareUpdateTest.JobQueue::class])
class FirmwareUpdateTest {
    companion object {
        private lateinit var server: RestServer
        private const val ADDRESS = "00:11:22:33:44:88"
        private const val CAMERA = "00:11:22:33:44:99"
        private val image = ByteArray(2048) { it.toByte() }

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    /** The system's job scheduler, keeping the work items that apps enqueue for their job services. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    class JobQueue : ShadowJobScheduler.ShadowJobSchedulerImpl() {
        @Implementation
        override fun enqueue(job: JobInfo, work: JobWorkItem): Int {
            queued.add(work)
            return super.enqueue(job, work)
        }

        companion object {
            val queued = CopyOnWriteArrayList<JobWorkItem>()
        }
    }

    private lateinit var wifiCamera: CameraServer

    @Before
    fun startCamera() {
        wifiCamera = CameraServer.start()
        System.setProperty(HostOverride.CAMERA_HOST_PROPERTY, wifiCamera.host())
    }

    @After
    fun signOut() {
        stopLinked()
        forgetSignedInUser()
        System.clearProperty(HostOverride.CAMERA_HOST_PROPERTY)
        wifiCamera.close()
    }

    private val app get() = ApplicationProvider.getApplicationContext<DortaVioApp>()

    /** The update screen for the user's device, as the device's settings list opens it. */
    private fun updateScreen(main: MainActivity): OTAUpdateFragment {
        val device = startedApp().provideVehicleListHandlerProvider.get().vehiclesListFlow.value.single().dashcams.single()
        main.navigateTo(OTAUpdateFragment().apply { arguments = bundleOf("key_dash_camera" to device) }, null)
        lateinit var screen: OTAUpdateFragment
        idleUntil { (main.getCurrentFragment() as? OTAUpdateFragment)?.also { screen = it }?.view != null }
        return screen
    }

    private fun View.shows(text: String): Boolean =
        (this as? TextView)?.text?.toString() == text || (this is ViewGroup && (0 until childCount).any { getChildAt(it).shows(text) })

    private fun dialogShows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && it.window!!.decorView.shows(text) }

    @Test
    fun detectorIsUpToDateOrOfferedItsNewFirmwareWithItsInstructions() {
        // Its voice (setting 0x0A) is on.
        val detector = RadarDetector(app, ADDRESS, mutableMapOf(0x0A.toByte() to 1.toByte()))
        val main = server.startLinked("otto@example.com", detector, ADDRESS, "RADAR")
        val screen = updateScreen(main)
        // The detector's versions come with its state, asked for once its model and settings are in.
        idleUntil { startedApp().provideBtManagerProvider.get().mainRadarDevice!!.deviceInfo.firmwareVersionsDetector != null }
        // The screen names the detector and its firmware, and offers its check.
        val name = startedApp().provideVehicleListHandlerProvider.get().vehiclesListFlow.value.single().dashcams.single().displayName
        idleUntil { screen.viewBinding.txtOtaDevName.text.toString() == name && screen.viewBinding.txtOtaFWVersion.text.toString() == "1.4" }
        assertTrue(name.isNotEmpty() && screen.viewBinding.btnOTAUpdate.isEnabled)

        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { main.window.decorView.shows(app.getString(R.string.firmware_update_no_need_alert_desc)) }

        server.addFirmwareImage(detector.productId, 1, 1, 5, byteArrayOf(1, 2, 3))
        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { dialogShows(app.getString(R.string.firmware_update_version_title, 1L, 5L)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.bottomSheetText) != null } }
    }

    /**
     * The camera of a signed-in user ([email]) with [image] on the firmware server as 2.6: the device service links it as
     * it connects over Bluetooth (its Wi-Fi side the stand-in camera on this machine), and it reports its model and
     * software revision, whose check finds that image (it runs as the app links the camera).
     */
    private fun linkedCamera(email: String): MainActivity {
        server.addFirmwareImage("300", 1, 2, 6, image)
        // The phone's shared storage, where the app keeps downloaded firmware, is there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = server.startSignedIn(email, CAMERA, "CAMERA")
        runDeviceService()
        val dashCam = DashCam(app, CAMERA, wifiCamera)
        dashCam.connect(startedApp().provideBtManagerProvider.get(), byService = true)
        idleUntil { dashCam.dsDevice.isReady() && dashCam.dsDevice.deviceInfo.firmwareVersions != null && dashCam.dsDevice.hasFwUpdates }
        return main
    }

    /**
     * The update screen's download of the camera's image: the system runs the download service and its download
     * provider; then the app uploads the image over the camera's Wi-Fi, and the screen shows the new version.
     */
    private fun downloadedAndUploaded(screen: () -> OTAUpdateFragment) {
        // The system runs the download service's enqueued work, as JobIntentService's host does.
        idleUntil { JobQueue.queued.isNotEmpty() }
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        Thread {
            JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
                .apply { isAccessible = true }.invoke(service, JobQueue.queued.removeAt(0).intent)
        }.start()
        // The system's download provider fetches the file the app asked for (the firmware host is the stand-in).
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        idleUntil { downloads.requestCount == 1 }
        val request = shadowOf((0L..1L).firstNotNullOf { downloads.getRequest(it) })
        val fetched = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + request.uri.path!!.removePrefix("/"))
            .apply { request.requestHeaders.forEach { header(it.first, it.second) } }.build()).execute().use { it.body!!.bytes() }
        File(request.destination.path!!).apply { parentFile!!.mkdirs() }.writeBytes(fetched)
        request.totalSize = fetched.size.toLong()
        request.bytesSoFar = fetched.size.toLong()
        request.status = DownloadManager.STATUS_SUCCESSFUL

        // Downloaded: the app joins the camera's Wi-Fi and uploads the image; the camera checks it and the screen
        // shows the new version.
        idleUntil { screen().viewBinding.txtOtaFWVersion.text.toString() == "2.6" }
        assertArrayEquals(image, wifiCamera.firmware())
    }

    @Test
    fun foundCameraUpdateIsDownloadedUploadedOverTheCameraWifiAndShowsTheNewVersion() {
        val screen = updateScreen(linkedCamera("ute@example.com"))

        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { dialogShows(app.getString(R.string.firmware_update_version_title, 2L, 6L)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()
        downloadedAndUploaded { screen }
    }

    @Test
    fun devicesScreenUpdateButtonOpensTheUpdateScreenThatDownloadsAndUploadsTheImage() {
        val main = linkedCamera("uwe@example.com")
        // The drawer's devices item; the camera's row offers the update the app found as it linked the camera.
        val slider = main.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!
        slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.DEVICES.ordinal), DrawerMenuItem.DEVICES.ordinal)
        lateinit var update: View
        idleUntil {
            val devices = main.getCurrentFragment() as? AccountVehicleFragment
            val cameras = devices?.binding?.recycleViewVehicleInfo?.findViewHolderForAdapterPosition(0)?.itemView
                ?.findViewById<RecyclerView>(R.id.recycle_camera_list)
            cameras?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.btnOTAUpdate)
                ?.takeIf { it.isShown }?.also { update = it } != null
        }
        update.performClick()
        idleUntil { dialogShows(app.getString(R.string.firmware_update_version_title, 2L, 6L)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()
        // The update screen downloads the offered image at once.
        idleUntil { main.getCurrentFragment() is OTAUpdateFragment }
        downloadedAndUploaded { main.getCurrentFragment() as OTAUpdateFragment }
    }

    @Test
    fun mainPromptForTheCamerasNewFirmwareOpensTheUpdateScreenForIt() {
        val main = linkedCamera("uli@example.com")
        // The update the app found as it linked the camera: MainActivity asks, and its button opens the update screen.
        val prompt = app.getString(R.string.alert_firmware_update_description)
        lateinit var dialog: Dialog
        idleUntil { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.shows(prompt) }?.also { dialog = it } != null }
        dialog.findViewById<View>(R.id.btnDownload)!!.performClick()
        idleUntil { main.getCurrentFragment() is OTAUpdateFragment }
        downloadedAndUploaded { main.getCurrentFragment() as OTAUpdateFragment }
    }
}
