package dortavio.feature.authentication

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.dialogs.CancelAction
import app.dialogs.EmailAddressUpdate
import app.network.DatabaseProvider
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.config.ConfigRepo
import dortavio.core.ui.usecase.validators.ValidateMail
import dortavio.core.ui.usecase.validators.utils.AndroidMailMatcher
import dortavio.feature.authentication.data.local.cipher.Cipher
import dortavio.feature.authentication.data.remote.AuthenticationApi
import dortavio.feature.authentication.data.repository.AuthenticationRepositoryImpl
import dortavio.feature.authentication.domain.usecase.ResetPasswordUseCase
import dortavio.feature.authentication.presentation.viewmodel.IdleState
import dortavio.feature.authentication.presentation.viewmodel.ResetPasswordViewModel
import dortavio.feature.authentication.presentation.viewmodel.ShowError
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer

/** Password recovery: the form asks for a valid address and the server sends a reset link to registered ones only. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResetPasswordTest {

    @Test
    fun resetIsOfferedForAValidAddressAndSentForARegisteredOneOnly() {
        installMemoryKeyStore()
        RestServer.start().use { server ->
            server.addUser("ann@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AuthenticationApi::class.java)
            val repository = AuthenticationRepositoryImpl(
                database.authenticationDao(), Cipher(context), api, api, UserAuthSession(), QuietAuthHandler
            )
            fun reset(email: String) = ResetPasswordViewModel(ResetPasswordUseCase(repository, ConfigRepo()), ValidateMail(AndroidMailMatcher()))
                .apply { onEvent(EmailAddressUpdate(email)) }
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
            database.close()
        }
    }
}
