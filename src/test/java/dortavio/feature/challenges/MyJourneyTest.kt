package dortavio.feature.challenges

import dortavio.feature.challenges.model.MyAchievementDashboardType.MY_AWARDS
import dortavio.feature.challenges.model.MyAchievementDashboardType.MY_PROGRESS
import dortavio.feature.challenges.model.UserIcon
import dortavio.feature.challenges.viewmodel.MyAchievementsViewModel
import dortavio.feature.challenges.viewmodel.UserIconEvent
import dortavio.feature.emergency.domain.model.EmergencyMyInfo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel

/** My Journey: the dashboard greets the user by name, shows the saved widgets, and an avatar saved there comes back. */
@RunWith(RobolectricTestRunner::class)
class MyJourneyTest {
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
    fun dashboardShowsTheUserTheSavedWidgetsAndTheSavedAvatar() = runBlocking {
        server.addUser("bob@example.com", "secret1")
        server.addAvatar("avatars/fox-red.png", "avatars/fox-blue.png")
        server.addAvatar("avatars/owl-red.png", "avatars/owl-blue.png")
        val singleton = startedApp()
        val emergency = singleton.getEmergencyRepository()
        fun journey() = singleton.viewModel<MyAchievementsViewModel>()
        fun <T> await(read: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }
        // Signed out, the dashboard can't load.
        val signedOut = journey()
        await { signedOut.screenState.value.takeIf { it.isError && !it.isLoading } }

        server.signInToApp("bob@example.com", "secret1")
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
        singleton.provideChallengesRepositoryProvider.get().saveMyAchievementsWidgets(listOf(MY_AWARDS, MY_PROGRESS))
        val again = journey()
        assertEquals(UserIcon("avatars/owl-blue.png"), await { again.iconState.value.userIcon })
        assertEquals(listOf(MY_AWARDS, MY_PROGRESS), again.dashboardState.value.widgets.map { it.type })
        assertEquals(6, again.dashboardState.value.allWidgets.size)
    }

    @Test
    fun aWidgetAddedToADashboardWithNoneShows() = runBlocking {
        server.addUser("cy@example.com", "secret1")
        val singleton = startedApp()
        fun <T> await(read: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }
        server.signInToApp("cy@example.com", "secret1")
        // Every widget was removed in edit mode, so none is saved.
        singleton.provideChallengesRepositoryProvider.get().saveMyAchievementsWidgets(emptyList())
        val journey = singleton.viewModel<MyAchievementsViewModel>()
        await { journey.screenState.value.takeIf { !it.isLoading && !it.isError } }
        assertEquals(emptyList<Any>(), journey.dashboardState.value.widgets)

        journey.onWidgetAdded(journey.dashboardState.value.allWidgets.first { it.type == MY_AWARDS })
        assertEquals(listOf(MY_AWARDS), await { journey.dashboardState.value.widgets.map { it.type }.takeIf { it.isNotEmpty() } })
    }
}
