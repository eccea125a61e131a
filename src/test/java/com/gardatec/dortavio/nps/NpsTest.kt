package com.gardatec.dortavio.nps

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.onboarding.TroubleShootingActivity
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import dortavio.core.common.intro.IntroScreen
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * NPS survey: asked of a signed-in user once 30 minutes of use are recorded, and never again once answered. In the
 * started app it shows after the intro before it (premium for a basic user), one at a time: "not really" opens the
 * contact form, "yes" asks the store for a review.
 */
@RunWith(RobolectricTestRunner::class)
class NpsTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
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

    private fun <T> await(read: () -> T?): T {
        repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    /**
     * A basic user signed in, with the map's permissions granted and half an hour of use recorded, starts the app: the
     * premium offer comes first; once it is closed, the survey; returns the survey's view.
     */
    private fun surveyAfterThePremiumOffer(email: String): Pair<MainActivity, View> {
        server.addUser(email, "secret1")
        server.signInToApp(email, "secret1")
        // As the sign-in screen keeps it: the main screen signs out a user with no stored password.
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        shadowOf(app).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        startedApp().bindNPSRepositoryProvider.get().setAppUsed(Duration.ofMinutes(30).toMillis())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? TryPremiumFragment }
        assertNull(main.supportFragmentManager.fragments.firstOrNull { it is NpsDialogFragment })
        main.onBackPressedDispatcher.onBackPressed()
        val survey = await { main.supportFragmentManager.fragments.firstOrNull { it is NpsDialogFragment }?.view }
        assertEquals(listOf(R.string.are_you_enjoying_the_app, R.string.tell_us_how_we_are_doing, R.string.not_really, R.string.yes_i_love_it)
            .map(main::getString), listOf(R.id.title, R.id.description, R.id.app_enjoying_negative_text, R.id.app_enjoying_positive_text)
            .map { survey.findViewById<TextView>(it)!!.text.toString() })
        return main to survey
    }

    @Test
    fun notReallyOpensTheContactForm() {
        val (main, survey) = surveyAfterThePremiumOffer("bo@example.com")
        survey.findViewById<View>(R.id.negativeLayout)!!.performClick()
        val form = shadowOf(main).nextStartedActivity
        assertEquals(TroubleShootingActivity::class.java.name to "ROUTE_CONTACT_SCREEN", form.component?.className to form.getStringExtra("KEY_SCREEN"))
        await { main.supportFragmentManager.fragments.none { it is NpsDialogFragment }.takeIf { it } }
    }

    @Test
    fun yesAsksForAReview() {
        val (main, survey) = surveyAfterThePremiumOffer("cy@example.com")
        survey.findViewById<View>(R.id.positiveLayout)!!.performClick()
        // Play's review service is asked for the in-app review (no Play Store here: it answers that none can be shown,
        // and the survey closes).
        await { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (com.gardatec.dortavio)") }.takeIf { it } }
        await { main.supportFragmentManager.fragments.none { it is NpsDialogFragment }.takeIf { it } }
        assertNull(shadowOf(main).nextStartedActivity)
    }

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

    @Test
    fun timeAwayFromTheAppIsNotCountedAsUse() {
        val repository = startedApp().bindNPSRepositoryProvider.get()
        AppSession.setUser(app.model.AuthResponse2().apply {
            id = "7"; jwtToken = "jwt"; accessToken = "access"; refreshToken = "refresh"; email = "ann@example.com"
        })
        repository.setAppUsed(0)
        // Used briefly, left for a second in the background, then used briefly again: only the brief uses count.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().pause()
        Thread.sleep(1000)
        screen.resume().pause().stop().destroy()
        assertTrue(repository.getAppUsed() < 1000)
    }
}
