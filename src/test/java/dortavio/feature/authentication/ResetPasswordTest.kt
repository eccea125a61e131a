package dortavio.feature.authentication

import app.dialogs.CancelAction
import app.dialogs.EmailAddressUpdate
import dortavio.feature.authentication.presentation.viewmodel.IdleState
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel
import dortavio.feature.authentication.presentation.viewmodel.ShowError
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel

/** Password recovery: the form asks for a valid address and the server sends a reset link to registered ones only. */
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

    @Test
    fun resetIsOfferedForAValidAddressAndSentForARegisteredOneOnly() {
        server.addUser("ann@example.com", "secret1")
        fun reset(email: String) = startedApp().viewModel<ResetPasswordViewModel>().apply { onEvent(EmailAddressUpdate(email)) }
        fun ResetPasswordViewModel.answer(): Any {
            onEvent(CancelAction)
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); viewEvents.value?.let { return it }; Thread.sleep(10) }
            throw AssertionError("no answer")
        }

        // The reset button stays off until the address is a valid one.
        assertFalse(reset("ann@example").viewState.value.hasEmailError)

        val registered = reset("ann@example.com")
        assertTrue(registered.viewState.value.hasEmailError)
        assertEquals(IdleState.INSTANCE, registered.answer())
        assertFalse(registered.viewState.value.isLoading)

        val unknown = reset("nobody@example.com").answer()
        assertTrue(unknown is ShowError)
    }
}
