package com.gardatec.dortavio.account

import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.RestServer
import standin.forgetSignedInUser
import standin.signIn
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModelScope

/** Delete account: signed in, the account is gone from the server and its emergency data from the phone. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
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
    fun deletedAccountCanNoLongerSignInAndItsLocalDataIsCleared() = runBlocking {
        server.addUser("dan@example.com", "secret1")
        val singleton = startedApp()
        val repository = singleton.getEmergencyRepository()
        val deleteAccount = singleton.viewModelScope().provideDeleteAccountUseCaseProvider.get()

        assertEquals(ResultState.Failure(FailureType.Unauthorized), deleteAccount().toList().last())

        server.signInToApp("dan@example.com", "secret1")
        repository.updateMyEmergencyInfo(EmergencyMyInfo("Dan", "Reed", "dan@example.com", "1", "5550100", "0-", "", null))
        repository.refreshEmergencyInfo()
        assertNotNull(repository.fetchAllEmergencyInfo().first())

        val states = deleteAccount().toList()
        assertEquals(listOf(ResultState.Loading, ResultState.Success(Unit)), states)
        assertNull(repository.fetchAllEmergencyInfo().first())
        // The server no longer knows the account.
        assertNull(runCatching { server.signIn("dan@example.com", "secret1") }.getOrNull())
    }
}
