package com.gardatec.dortavio.ota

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
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.utility.HostOverride
import com.gardatec.dortavio.utility.download.DownloadService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.OTAUpdateFragment
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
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
 * checks the image and the screen shows the new version.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirmwareUpdateTest.JobQueue::class])
class FirmwareUpdateTest {
    companion object {
        private lateinit var server: RestServer
        private const val ADDRESS = "00:11:22:33:44:88"
        private const val CAMERA = "00:11:22:33:44:99"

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
        val detector = RadarDetector(app, ADDRESS, mutableMapOf())
        val main = server.startLinked("otto@example.com", detector, ADDRESS, "RADAR")
        val screen = updateScreen(main)
        // The detector's versions come with its state.
        idleUntil { startedApp().provideBtManagerProvider.get().mainRadarDevice!!.deviceInfo.firmwareVersionsDetector != null }

        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { main.window.decorView.shows(app.getString(R.string.firmware_update_no_need_alert_desc)) }

        server.addFirmwareImage(detector.productId, 1, 1, 5, byteArrayOf(1, 2, 3))
        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { dialogShows(app.getString(R.string.firmware_update_version_title, 1L, 5L)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()
        idleUntil { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.bottomSheetText) != null } }
    }

    @Test
    fun foundCameraUpdateIsDownloadedUploadedOverTheCameraWifiAndShowsTheNewVersion() {
        val image = ByteArray(2048) { it.toByte() }
        server.addFirmwareImage("300", 1, 2, 6, image)
        // The phone's shared storage, where the app keeps downloaded firmware, is there.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val main = server.startSignedIn("ute@example.com", CAMERA, "CAMERA")
        // The device service links the user's camera as it connects over Bluetooth (its Wi-Fi side the stand-in camera
        // on this machine), which reports its model and software revision.
        runDeviceService()
        val dashCam = DashCam(app, CAMERA, wifiCamera)
        dashCam.connect(startedApp().provideBtManagerProvider.get(), byService = true)
        idleUntil { dashCam.dsDevice.isReady() && dashCam.dsDevice.deviceInfo.firmwareVersions != null }
        val screen = updateScreen(main)

        screen.viewBinding.btnOTAUpdate.performClick()
        idleUntil { dialogShows(app.getString(R.string.firmware_update_version_title, 2L, 6L)) }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnDownload)!!.performClick()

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
        idleUntil { screen.viewBinding.txtOtaFWVersion.text.toString() == "2.6" }
        assertArrayEquals(image, wifiCamera.firmware())
    }
}
