package dortavio.feature.challenges

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.utils.RemoteConfigHolder
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.challenges.data.usecase.GetDashboardUseCase
import dortavio.feature.challenges.data.usecase.UpdateUserIconUseCase
import dortavio.feature.challenges.model.MyAchievementDashboardType.MY_AWARDS
import dortavio.feature.challenges.model.MyAchievementDashboardType.MY_PROGRESS
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.remote.ChallengesApi
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.UserIconEvent
import dortavio.feature.emergency.data.local.services.PhoneBookDataSource
import dortavio.feature.emergency.data.remote.EmergencyApi
import dortavio.feature.emergency.data.repository.EmergencyRepositoryImpl
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import dortavio.feature.emergency.domain.usecase.GetAllEmergencyInfoUseCase
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** My Journey: the dashboard greets the user by name, shows the saved widgets, and an avatar saved there comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyJourneyTest {
    @Test
    fun dashboardShowsTheUserTheSavedWidgetsAndTheSavedAvatar() = runBlocking {
        RestServer.start().use { server ->
            server.addUser("bob@example.com", "secret1")
            server.addAvatar("avatars/fox-red.png", "avatars/fox-blue.png")
            server.addAvatar("avatars/owl-red.png", "avatars/owl-blue.png")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val database = DatabaseProvider.buildDatabase(context)
            val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
            val session = UserAuthSession()
            val emergency = retrofit.create(EmergencyApi::class.java).let { api -> EmergencyRepositoryImpl(session, api, api,
                database.emergencyDao, PhoneBookDataSource(context.contentResolver), QuietAuthHandler) }
            val remoteConfig = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RemoteConfigHolder::class.java)) { _, _, _ -> null } as RemoteConfigHolder
            val challenges = ChallengesRepositoryImpl(context.getSharedPreferences("challenges", Context.MODE_PRIVATE),
                QuietAuthHandler, retrofit.create(ChallengesApi::class.java), session, remoteConfig)
            fun journey() = MyAchievementsViewModel(GetAllEmergencyInfoUseCase(emergency), challenges,
                GetDashboardUseCase(challenges), UpdateUserIconUseCase(challenges))
            fun <T> await(read: () -> T?): T {
                repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(10) }
                throw AssertionError("nothing came")
            }
            // Signed out, the dashboard can't load.
            val signedOut = journey()
            await { signedOut.screenState.value.takeIf { it.isError && !it.isLoading } }

            session.login(server.signIn("bob@example.com", "secret1"), "bob@example.com")
            emergency.updateMyEmergencyInfo(EmergencyMyInfo("Bob", "Stone", "bob@example.com", "1", "5550100", "A+", "", null))
            emergency.refreshEmergencyInfo()
            val first = journey()
            val screen = await { first.screenState.value.takeIf { !it.isLoading && it.name.isNotEmpty() } }
            assertEquals(Triple("Bob Stone", false, 0), Triple(screen.name, screen.isError, screen.points))
            // No avatar saved yet: the first colour of the first figure.
            assertEquals(UserIcon("avatars/fox-red.png"), await { first.iconState.value.userIcon })
            first.onColorSelect(UserIcon("avatars/owl-blue.png"))
            first.onSaveClick()
            assertEquals(UserIconEvent.UserIconChangeSuccess, await { first.iconEventState.value })
            // Widgets saved in an order: only those show, in that order; all stay available to add.
            challenges.saveMyAchievementsWidgets(listOf(MY_AWARDS, MY_PROGRESS))
            val again = journey()
            assertEquals(UserIcon("avatars/owl-blue.png"), await { again.iconState.value.userIcon })
            assertEquals(listOf(MY_AWARDS, MY_PROGRESS), again.dashboardState.value.widgets.map { it.type })
            assertEquals(6, again.dashboardState.value.allWidgets.size)
            database.close()
        }
    }
}
