package com.gardatec.dortavio.nps

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import app.network.DatabaseProvider
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.Helper.ActivityListenerHelper
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/** NPS survey: asked of a signed-in user once 30 minutes of use are recorded, and never again once answered. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NpsTest {

    @Test
    fun surveyIsAskedAfterHalfAnHourOfSignedInUseAndOnlyUntilAnswered() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val database = DatabaseProvider.buildDatabase(context)
        AppSession.userAuthSession = UserAuthSession()
        AppSession.appPrefsDao = database.appPrefsDao
        AppSession.pref = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
        // As the component builds them: the default preferences behind the NPS store, one intro queue.
        val repository = NPSRepositoryImpl(NPSCacheDataSource(PreferenceManager.getDefaultSharedPreferences(context)))
        val intros = IntroManager().apply { init(arrayListOf()); introShown(IntroScreen.Permissions) }
        context.registerActivityLifecycleCallbacks(ActivityListenerHelper(NPSManager(repository, true, intros)))
        fun useTheApp() = Robolectric.buildActivity(Activity::class.java).setup().pause().stop().destroy()

        repository.setAppUsed(Duration.ofMinutes(29).toMillis())
        useTheApp()
        assertTrue(repository.getAppUsed() >= Duration.ofMinutes(29).toMillis())
        assertNull(intros.introState.value.introScreen)

        // Signed out, half an hour of use asks nothing.
        repository.setAppUsed(Duration.ofMinutes(30).toMillis())
        useTheApp()
        assertNull(intros.introState.value.introScreen)

        AppSession.setUser(app.model.AuthResponse2().apply {
            id = "7"; jwtToken = "jwt"; accessToken = "access"; refreshToken = "refresh"; email = "ann@example.com"
        })
        useTheApp()
        assertEquals(IntroScreen.Nps, intros.introState.value.introScreen)

        // Answered: the dialog hides the survey for good and leaves the intro queue.
        repository.noNeedMoreRateDialog()
        intros.introShown(IntroScreen.Nps)
        useTheApp()
        assertNull(intros.introState.value.introScreen)
        database.close()
    }
}
