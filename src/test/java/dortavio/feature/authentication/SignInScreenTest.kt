package dortavio.feature.authentication

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.SplashActivity
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder
import dortavio.feature.authentication.presentation.LoginFragment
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
import org.robolectric.shadows.ShadowDialog
import standin.RestServer

/** The sign-in screen: a wrong password is refused with the server's message; the right one starts the app's session and goes on to the splash. */
@RunWith(RobolectricTestRunner::class)
class SignInScreenTest {
    companion object {
        private lateinit var server: RestServer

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

    /** Signed out, as the app's logout does: AppSession outlives the app in this JVM. */
    @After
    fun signOut() {
        AppSession.clearSession()
    }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneSignsTheAppIn() {
        server.addUser("ann@example.com", "secret1")
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // As AuthHandlerImpl opens it (AuthenticationActivityHolder.openSignInFragment).
        val intent = Intent(app, AuthenticationActivityHolder::class.java).putExtra("start_destination", R.id.signInFragment)
        val screen = Robolectric.buildActivity(AuthenticationActivityHolder::class.java, intent).setup().get()
        val login = screen.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single() as LoginFragment
        fun signIn(password: String) {
            login.binding.editEmail.setText("ann@example.com")
            login.binding.editPassword.setText(password)
            shadowOf(Looper.getMainLooper()).idle()
            login.binding.btnSignin.performClick()
        }

        signIn("wrong")
        // The server's refusal is shown in a dialog.
        assertTrue(await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text }.isNotEmpty())
        assertFalse(app.userAuthSession.isLoggedIn())

        signIn("secret1")
        assertEquals(SplashActivity::class.java.name, await { shadowOf(screen).nextStartedActivity }.component?.className)
        assertTrue(app.userAuthSession.isLoggedIn())
    }
}
