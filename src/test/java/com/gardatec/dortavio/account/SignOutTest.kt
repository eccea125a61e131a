package com.gardatec.dortavio.account

import android.os.Looper
import com.gardatec.dortavio.AppSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/** Sign out: the component's AuthHandler forgets the signed-in user, so the next start is signed out. */
@RunWith(RobolectricTestRunner::class)
class SignOutTest {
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

    @Test
    fun signedOutUserIsNotRestoredOnTheNextStart() {
        server.addUser("sam@example.com", "secret1")
        val singleton = startedApp()
        val session = singleton.userAuthSessionProvider.get()
        val userId = server.signInToApp("sam@example.com", "secret1").get("user_id").asString
        assertTrue(session.isLoggedIn())

        singleton.provideLogoutHandlerProvider.get().logoutNormally()
        val until = System.currentTimeMillis() + 10_000
        while ((AppSession.appPrefs != null || runBlocking { AppSession.appPrefsDao!!.getAppPrefsByUserId(userId) } != null) &&
            System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The start reads the stored user as the splash does; none is left to sign in again.
        assertNull(AppSession.getCurrentUser().id)
        assertFalse(session.isLoggedIn())
    }
}
