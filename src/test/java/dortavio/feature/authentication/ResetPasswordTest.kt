package dortavio.feature.authentication

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.resources2.ResourceIds
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import dortavio.feature.authentication.presentation.AuthenticationActivityHolder
import dortavio.feature.authentication.presentation.LoginFragment
import dortavio.feature.authentication.presentation.ResetPasswordFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.stopAppHosts

/**
 * Password recovery from its screen: the sign-in screen's forgot-password button opens it, the reset button is on for a
 * typed valid address only, and a reset for a registered address goes on to the recovery confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordTest {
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(intent: Intent) = Robolectric.buildActivity(AuthenticationActivityHolder::class.java, intent).setup().get()
        .also { idle() }

    private fun AuthenticationActivityHolder.shown() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.single()

    @Test
    fun aResetIsRequestedFromItsScreenForARegisteredAddressOnly() {
        server.addUser("ann@example.com", "secret1")
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // The sign-in screen, as the carousel's login opens it; its forgot-password button opens the reset screen.
        val signIn = screen(Intent(app, AuthenticationActivityHolder::class.java).putExtra("start_destination", R.id.signInFragment))
        (signIn.shown() as LoginFragment).binding.btnForgetPw.performClick()
        val resetScreen = screen(shadowOf(signIn).nextStartedActivity)
        val reset = resetScreen.shown() as ResetPasswordFragment

        // The user taps the email field and types.
        assertTrue(reset.binding.editEmail.requestFocus())
        fun request(email: String): Intent? {
            reset.binding.editEmail.setText(email)
            idle()
            if (!reset.binding.btnResetPassword.isEnabled) return null
            reset.binding.btnResetPassword.performClick()
            repeat(500) { idle(); shadowOf(resetScreen).nextStartedActivity?.let { return it }; Thread.sleep(10) }
            return null
        }

        // Typed but not yet an address: the reset button stays off.
        assertNull(request("ann@example"))
        assertFalse(reset.binding.btnResetPassword.isEnabled)

        // An address the server doesn't know gets no reset link.
        assertNull(request("nobody@example.com"))

        val confirmation = request("ann@example.com")!!
        assertEquals(ResourceIds.recoveryConfirmationFragment, confirmation.getIntExtra("start_destination", 0))
    }
}
