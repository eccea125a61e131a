package com.gardatec.dortavio.nps

import android.app.Activity
import com.gardatec.dortavio.AppSession
import dortavio.core.common.intro.IntroScreen
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.forgetSignedInUser
import standin.startedApp
import java.time.Duration

/** NPS survey: asked of a signed-in user once 30 minutes of use are recorded, and never again once answered. */
@RunWith(RobolectricTestRunner::class)
class NpsTest {
    companion object {
        /** Before the app starts: its Cipher needs an AndroidKeyStore. */
        @BeforeClass
        @JvmStatic
        fun keyStore() = installMemoryKeyStore()
    }

    @After
    fun signOut() = forgetSignedInUser()

    @Test
    fun surveyIsAskedAfterHalfAnHourOfSignedInUseAndOnlyUntilAnswered() {
        // The started app counts use through the activity listener its component registered, into these.
        val singleton = startedApp()
        val repository = singleton.bindNPSRepositoryProvider.get()
        val intros = singleton.provideProvider.get().apply { init(arrayListOf()); introShown(IntroScreen.Permissions) }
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
    }
}
