package standin

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.permissions.getRequiredPermissions
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.service.DSForegroundService
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.SplashActivity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the main looper until [done] holds (30 s at most). */
fun idleUntil(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < until) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    assertTrue(done())
}

/**
 * A signed-in user (a new account [email]) whose vehicle holds a device of [type] at [address] ([account] adds to
 * what the server holds for the user) starts the app as a user does: the splash goes on to MainActivity.
 */
fun RestServer.startSignedIn(email: String, address: String, type: String, account: RestServer.() -> Unit = {}): MainActivity {
    val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
    shadowOf(app).grantPermissions(*getRequiredPermissions().toTypedArray())
    shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
    addUser(email, "secret1")
    account()
    addVehicle(email, JsonObject().apply {
        addProperty("reg_no", "RD-1")
        add("dashcams", JsonArray().apply {
            add(JsonObject().apply { addProperty("id", 1); addProperty("device_address_android", address); addProperty("device_type", type) })
        })
    })
    signInToApp(email, "secret1")
    val component = startedApp()
    component.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
    runBlocking { component.viewModelScope().createVehicleSyncUseCase().registerDevice() }

    val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
    var next: Intent? = null
    idleUntil { next = next ?: shadowOf(splash).nextStartedActivity; next != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

private var linkService: ServiceController<DSForegroundService>? = null

/** Stops the device service that [startLinked] started, as the system does when the app goes away: its scans, location and alert jobs end. */
fun stopLinked() {
    linkService?.destroy()
    linkService = null
}

/** Runs the device service (DSForegroundService) that MainActivity started, as the system runs it; [stopLinked] stops it. */
fun runDeviceService() {
    val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
    idleUntil { shadowOf(app).peekNextStartedService()?.component?.className == DSForegroundService::class.java.name }
    linkService = Robolectric.buildService(DSForegroundService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
}

/**
 * [startSignedIn] with [detector] as the user's device: MainActivity starts the device service (DSForegroundService),
 * run as the system runs it; its scan finds the detector, which the app connects and links. Returns the main screen
 * once the linked device is ready, unlocked and has given its model (its state requests start with it).
 */
fun RestServer.startLinked(email: String, detector: RadarDetector, address: String, type: String,
                           account: RestServer.() -> Unit = {}): MainActivity {
    val main = startSignedIn(email, address, type, account)
    runDeviceService()
    val btManager = startedApp().provideBtManagerProvider.get()
    idleUntil { detector.advertise { btManager.availableDevices[address] } }
    idleUntil { btManager.getReadyDevices().isNotEmpty() && btManager.mainRadarDevice?.let { it.isUnlockCompleted && it.mRadarModel != null } == true }
    return main
}
