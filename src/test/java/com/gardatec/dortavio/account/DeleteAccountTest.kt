package com.gardatec.dortavio.account

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.base.FailureType
import dortavio.core.common.network.ResultState
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.usecase.DeleteAccountUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Delete account: signed in, the account is gone from the server and its emergency data from the phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeleteAccountTest {

    @Test
    fun deletedAccountCanNoLongerSignInAndItsLocalDataIsCleared() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("dan@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(EmergencyApi::class.java)
            val session = UserAuthSession()
            val repository = EmergencyRepositoryImpl(
                session, api, api, database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler
            )
            val deleteAccount = DeleteAccountUseCase(repository)

            assertEquals(ResultState.Failure(FailureType.Unauthorized), deleteAccount().toList().last())

            session.login(server.signIn("dan@example.com", "secret1"), "dan@example.com")
            repository.updateMyEmergencyInfo(EmergencyMyInfo("Dan", "Reed", "dan@example.com", "1", "5550100", "0-", "", null))
            repository.refreshEmergencyInfo()
            assertNotNull(repository.fetchAllEmergencyInfo().first())

            val states = deleteAccount().toList()
            assertEquals(listOf(ResultState.Loading, ResultState.Success(Unit)), states)
            assertNull(repository.fetchAllEmergencyInfo().first())
            // The server no longer knows the account.
            assertNull(runCatching { server.signIn("dan@example.com", "secret1") }.getOrNull())
            database.close()
        }
    }
}
