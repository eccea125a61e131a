package dortavio.feature.authentication

import dortavio.core.common.network.ResultState
import dortavio.feature.authentication.domain.model.UserLogin
import dortavio.feature.authentication.presentation.events.RegistrationFormEvents
import dortavio.feature.authentication.presentation.model.RegistrationFormEventState
import dortavio.feature.authentication.presentation.viewmodel.SignupViewModel
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowLooper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel
import android.security.keystore.KeyGenParameterSpec
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/** Sign-up and sign-in: a registered account can sign in; the tokens the server issues end up in the stored user of the real Room database. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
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
    fun signInStoresTheIssuedTokensAndAWrongPasswordFails() = runBlocking {
        server.addUser("ann@example.com", "secret1")
        val singleton = startedApp()
        val repository = singleton.bindAuthenticationRepositoryProvider.get()

        val result = repository.loginUser(UserLogin("ann@example.com", "secret1", null))

        val signedIn = (result as ResultState.Success).data
        val stored = singleton.provideAuthenticationDaoProvider.get().fetchUserInfoService().first()
        assertNotNull(stored)
        assertEquals("ann@example.com", stored!!.email)
        assertTrue(stored.jwtToken!!.isNotEmpty() && stored.refreshToken!!.isNotEmpty())
        assertEquals(signedIn!!.jwtToken, stored.jwtToken)
        // The server knows the stored token as the one it issued for this user.
        val check = Request.Builder().url(server.baseUrl() + "v0/vehicle/list/user")
            .header("Authorization", "Bearer " + stored.jwtToken).build()
        assertEquals(200, OkHttpClient().newCall(check).execute().use { it.code })
        assertTrue(repository.loginUser(UserLogin("ann@example.com", "wrong", null)) is ResultState.Failure)
    }

    @Test
    fun anotherAccountSigningInIsStoredUnderItsOwnEmail() = runBlocking {
        server.addUser("ann@example.com", "secret1")
        server.addUser("dan@example.com", "secret3")
        val singleton = startedApp()
        val repository = singleton.bindAuthenticationRepositoryProvider.get()
        assertTrue(repository.loginUser(UserLogin("ann@example.com", "secret1", null)) is ResultState.Success)

        val signedIn = (repository.loginUser(UserLogin("dan@example.com", "secret3", null)) as ResultState.Success).data
        val stored = singleton.provideAuthenticationDaoProvider.get().fetchUserInfoService().first()
        assertEquals("dan@example.com", stored!!.email)
        assertEquals(signedIn!!.jwtToken, stored.jwtToken)
    }

    @Test
    fun signUpFormRegistersAnAccountOnceAndItCanSignIn() = runBlocking {
        val singleton = startedApp()
        fun form() = singleton.viewModel<SignupViewModel>()
        fun <T> SignupViewModel.await(read: SignupViewModel.() -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }
        fun SignupViewModel.fill(password: String, confirmation: String) {
            val country = await { viewState.value.countries.firstOrNull() }
            onEvent(RegistrationFormEvents.FirstNameChanged("Eve"))
            onEvent(RegistrationFormEvents.EmailAddressChanged("eve@example.com"))
            onEvent(RegistrationFormEvents.CountryChanged(country))
            onEvent(RegistrationFormEvents.PasswordChanged(password))
            onEvent(RegistrationFormEvents.ConfirmPasswordChanged(confirmation))
        }

        val mismatch = form().apply { fill("secret12", "secret13") }
        assertFalse(mismatch.viewState.value.canRegister)

        val first = form().apply { fill("secret12", "secret12") }
        assertTrue(first.viewState.value.canRegister)
        first.onEvent(RegistrationFormEvents.RegisterClicked)
        assertEquals(RegistrationFormEventState.Success,
            first.await { eventState.value?.takeIf { it !is RegistrationFormEventState.ShowLoading } })
        assertTrue(singleton.bindAuthenticationRepositoryProvider.get()
            .loginUser(UserLogin("eve@example.com", "secret12", null)) is ResultState.Success)

        val again = form().apply { fill("secret12", "secret12") }
        again.onEvent(RegistrationFormEvents.RegisterClicked)
        assertTrue(again.await { eventState.value?.takeIf { it !is RegistrationFormEventState.ShowLoading } }
            is RegistrationFormEventState.ShowError)
    }
}

/** The host JVM has no AndroidKeyStore, which the app's Cipher needs: one kept in memory. */
fun installMemoryKeyStore() {
    if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(object : Provider("AndroidKeyStore", 1.0, "in memory") {
        init {
            put("KeyStore.AndroidKeyStore", MemoryKeyStore::class.java.name)
            put("KeyGenerator.AES", MemoryKeyGenerator::class.java.name)
        }
    })
}

val memoryKeys: KeyStore = KeyStore.getInstance("PKCS12").apply { load(null) }

class MemoryKeyStore : KeyStoreSpi() {
    override fun engineGetKey(alias: String, password: CharArray?): Key? = memoryKeys.getKey(alias, password)
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String): Certificate? = null
    override fun engineGetCreationDate(alias: String) = memoryKeys.getCreationDate(alias)
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = memoryKeys.setKeyEntry(alias, key, password, chain)
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) = memoryKeys.deleteEntry(alias)
    override fun engineAliases() = memoryKeys.aliases()
    override fun engineContainsAlias(alias: String) = memoryKeys.containsAlias(alias)
    override fun engineSize() = memoryKeys.size()
    override fun engineIsKeyEntry(alias: String) = memoryKeys.isKeyEntry(alias)
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate): String? = null
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) {}
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) {}
}

class MemoryKeyGenerator : KeyGeneratorSpi() {
    private var alias = ""
    override fun engineInit(random: SecureRandom?) {}
    override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = (params as KeyGenParameterSpec).keystoreAlias }
    override fun engineInit(keysize: Int, random: SecureRandom?) {}
    override fun engineGenerateKey(): SecretKey = KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey()
        .also { memoryKeys.setKeyEntry(alias, it, null, null) }
}
