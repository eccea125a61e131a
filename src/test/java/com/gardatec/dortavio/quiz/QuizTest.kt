package com.gardatec.dortavio.quiz

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.permissions.PermissionGroups
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.quiz.presentation.QuizFragment
import com.gardatec.dortavio.quiz.presentation.QuizOfferFragment
import com.gardatec.dortavio.quiz.presentation.QuizRecommendationsFragment
import com.gardatec.dortavio.quiz.presentation.QuizReminderFragment
import com.gardatec.dortavio.quiz.presentation.RecommendationsMenuFragment
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.login
import standin.signIn
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The quiz in MainActivity, signed in: the app's intros offer it (the server has a quiz the user has not answered, and
 * no device after two starts), the offer's yes opens it, each question is answered by choosing an option, and
 * the last one's answers bring the server's recommendations for them, which the app settings' recommendations sheet
 * lists too; the reminder's yes opens the quiz and its no closes it without one.
 */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    companion object {
        private lateinit var server: RestServer

        @BeforeClass
        @JvmStatic
        fun hosts() {
            server = startAppHosts()
            // The server's quiz: the highway answer has recommendations.
            server.addQuizQuestion(question(1, "How do you drive?", 10 to "In town", 11 to "On highways"),
                mapOf(11 to recommendations("Highway driver", "Radar detector", "Dash camera")))
            server.addQuizQuestion(question(2, "When?", 20 to "By day", 21 to "By night"), emptyMap())
        }

        private fun question(id: Int, text: String, vararg choices: Pair<Int, String>) = JsonObject().apply {
            addProperty("id", id)
            addProperty("text", text)
            add("choices", JsonArray().apply { choices.forEach { (choiceId, choice) -> add(JsonObject().apply { addProperty("id", choiceId); addProperty("text", choice) }) } })
        }

        private fun recommendations(title: String, vararg items: String) = JsonObject().apply {
            addProperty("title", title)
            addProperty("description", "For your drives")
            add("recommendations", JsonArray().apply { items.forEach { add(JsonObject().apply { addProperty("title", it); add("description", JsonArray().apply { add("Why") }) }) } })
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stopAppHosts()
    }

    @Before
    fun signIn() {
        server.addUser("ann@example.com", "secret1")
        // Signed in as the sign-in screen leaves it: the session and the stored password.
        startedApp().userAuthSessionProvider.get().login(server.signIn("ann@example.com", "secret1"), "ann@example.com")
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
    }

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(read: () -> T?): T {
        // Main-looper time moves on too, so the question pager's scroll runs.
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get() }

    private inline fun <reified T : Fragment> shownSheet(): T? =
        main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed && it.view != null }

    /** Chooses the option [text] of the quiz's current question and goes on with Next. */
    private fun QuizFragment.answer(text: String) {
        val pager = requireView().findViewById<ViewPager2>(R.id.viewPager)!!
        val page = await { (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView }
        val options = page.findViewById<RecyclerView>(R.id.rv_options)!!
        val next = requireView().findViewById<View>(R.id.buttonNext)!!
        assertFalse(next.isEnabled)
        await { (0 until options.childCount).map(options::getChildAt).firstOrNull { (it as TextView).text == text } }.performClick()
        await { next.takeIf { it.isEnabled } }.performClick()
    }

    @Test
    fun quizFromItsOfferToItsRecommendations() {
        // The app's intros offer it on a start after two others with no device, once a basic user's premium offer
        // before it is closed.
        shadowOf(ApplicationProvider.getApplicationContext<DortaVioApp>()).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        AppSession.pref!!.edit().putInt("app_session_count_for_no_device", 2).apply()
        await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? TryPremiumFragment }
        main.onBackPressedDispatcher.onBackPressed()
        await { shownSheet<QuizOfferFragment>() }.requireView().findViewById<View>(R.id.txtYesQuiz)!!.performClick()
        val quiz = await { shownSheet<QuizFragment>() }
        quiz.answer("On highways")
        quiz.answer("By night")

        val results = await { shownSheet<QuizRecommendationsFragment>() }.requireView().findViewById<RecyclerView>(R.id.rvRecommendations)!!
        val listed = await { results.texts().takeIf { "Dash camera" in it } }
        assertTrue(main.getString(R.string.onboarding_congrats_title_placeholder, "Highway driver") in listed)
        assertTrue("Radar detector" in listed)
        assertTrue(shownSheet<QuizFragment>() == null)

        // The app settings' recommendations sheet lists them.
        main.navigateTo(AppSettingsFragment(), null)
        val settings = await { main.supportFragmentManager.findFragmentById(main.getFragmentContainerId()) as? AppSettingsFragment }
            .binding.recycleViewAppSetting
        val row = await {
            (0 until (settings.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                settings.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                settings.findViewHolderForAdapterPosition(position)?.itemView
                    ?.takeIf { main.getString(R.string.app_settings_recommendations_title) in it.texts() }
            }
        }
        row.performClick()
        val sheet = await { shownSheet<RecommendationsMenuFragment>() }.requireView().findViewById<RecyclerView>(R.id.rvRecommendations)!!
        assertTrue(await { sheet.texts().takeIf { "Dash camera" in it } }.contains("Radar detector"))
    }

    @Test
    fun reminderYesOpensTheQuizAndNoClosesIt() {
        QuizReminderFragment().show(main.supportFragmentManager, null)
        await { shownSheet<QuizReminderFragment>() }.requireView().findViewById<View>(R.id.txtNoQuiz)!!.performClick()
        await { main.supportFragmentManager.fragments.none { it is QuizReminderFragment }.takeIf { it } }
        assertEquals(null, shownSheet<QuizFragment>())

        QuizReminderFragment().show(main.supportFragmentManager, null)
        await { shownSheet<QuizReminderFragment>() }.requireView().findViewById<View>(R.id.txtYesQuiz)!!.performClick()
        await { shownSheet<QuizFragment>() }
    }
}
