package com.gardatec.dortavio.mayday

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MayDayTimerActivity
import dortavio.feature.emergency.domain.model.EmergencyContact
import java.time.Instant
import kotlinx.coroutines.runBlocking
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dortavio.feature.authentication.installMemoryKeyStore
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import standin.RestServer
import standin.forgetSignedInUser
import standin.login
import standin.signIn
import standin.signInToApp
import standin.startedApp

/**
 * The MayDay timer, opened as a dash camera's MayDay opens it: it counts down from 2:30, "send now"
 * offline keeps it open and sends nothing, online it sends the SOS and closes; an SOS the server
 * refuses is told before it closes, and "send now" while the countdown runs sends one SOS, also when
 * the countdown would have run out while it was being sent.
 */
@RunWith(RobolectricTestRunner::class)
class MayDayTimerTest {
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

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(times: Int = 500, read: () -> T?): T {
        repeat(times) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    private fun goOnline() {
        val connectivity = ApplicationProvider.getApplicationContext<DortaVioApp>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
    }

    @Test
    fun sendNowSendsTheSosOnlyOnlineAndCloses() {
        server.addUser("max@example.com", "secret1")
        val login = server.signIn("max@example.com", "secret1")
        fun sent() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "superadmin/v1/sos/send")
            .header("Authorization", login.get("jwtToken").asString).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") as JsonElement? }
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setActiveNetworkInfo(null)

        val activity = Robolectric.buildActivity(MayDayTimerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppSession.userAuthSession!!.login(login, "max@example.com")
        assertTrue(activity.findViewById<TextView>(R.id.txt_timer)!!.text.startsWith(" 2:"))
        val sendNow = activity.findViewById<TextView>(R.id.btn_send_quick)!!
        sendNow.performClick()
        await { sendNow.isEnabled.takeIf { it } }
        assertFalse(activity.isFinishing)
        assertTrue(sent()?.isJsonNull ?: true)

        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        sendNow.performClick()
        await { activity.isFinishing.takeIf { it } }
        assertEquals(false, sent()!!.isJsonNull)
    }

    @Test
    fun anSosTheServerRefusesIsToldBeforeClosing() {
        goOnline()
        // Nobody is signed in, so the SOS is refused, not for want of a connection.
        val activity = Robolectric.buildActivity(MayDayTimerActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<TextView>(R.id.btn_send_quick)!!.performClick()
        await { activity.isFinishing.takeIf { it } }
        assertEquals("User not authenticated",
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }

    @Test
    fun sendNowWhileTheCountdownRunsSendsOneSos() {
        server.addUser("ana@example.com", "secret1")
        val login = server.signInToApp("ana@example.com", "secret1")
        fun sent() = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "superadmin/v1/sos/send")
            .header("Authorization", login.get("jwtToken").asString).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data") as JsonElement? }
        goOnline()
        // With an emergency contact stored, the timer counts down and sends the SOS when it runs out.
        runBlocking {
            val repository = startedApp().getEmergencyRepository()
            repository.updateEmergencyContact(EmergencyContact("Ada", "Stone", "ada@example.com", "14155550123", "1", true, true))
            repository.refreshEmergencyInfo()
        }

        val activity = Robolectric.buildActivity(MayDayTimerActivity::class.java).setup().get()
        val timer = activity.findViewById<TextView>(R.id.txt_timer)!!
        await(6000) { timer.text.toString().takeIf { it == " 0:02" } }
        // "Send now" with two seconds left, while the server takes longer than that to answer.
        val pressedAt = System.currentTimeMillis()
        synchronized(server) {
            activity.findViewById<TextView>(R.id.btn_send_quick)!!.performClick()
            repeat(130) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        }
        await { activity.isFinishing.takeIf { it } }
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
        // The SOS the server holds last is the one sent now, not another one sent as the countdown ran out.
        val time = Instant.parse(sent()!!.asJsonObject.get("time").asString)
        assertTrue(time.toEpochMilli() < pressedAt + 1000)
    }
}
