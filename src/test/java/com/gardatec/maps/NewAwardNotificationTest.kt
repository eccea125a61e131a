package com.gardatec.maps

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R as AppR
import com.gardatec.dortavio.view.dialogs.WhatsNewDialogFragment
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.subscriptions.presentation.SubscriptionNotificationsFragment
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.gson.JsonParser
import dortavio.core.common.intro.IntroScreen
import dortavio.feature.challenges.fragment.GamificationMaintenanceFragment
import dortavio.feature.challenges.fragment.NewRewardFragment
import dortavio.feature.maps.R
import dortavio.feature.onlinestore.SelectStoreFragment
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A new award is told on the home screen's map; the notification opens the achievements entry (the maintenance sheet
 * while gamification is off) and goes away. An award the server lists unviewed is shown at the start in the new-reward
 * sheet (after the premium offer a basic user gets first), whose button opens where the reward is used. The server's
 * subscription notice is shown at the start and opens my subscription, a suspended one's store link the store choice;
 * an intro once seen (premium offer, what's new) is not shown on the next.
 */
@RunWith(RobolectricTestRunner::class)
class NewAwardNotificationTest {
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

    @Test
    fun newAwardNotificationOpensTheAchievementsAndGoesAway() {
        // As a placed alert's award is kept for the map.
        startedApp().provideMapDataHolderProvider.get().setHasNewAwards(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val notification = (main.supportFragmentManager.findFragmentById(R.id.map_container) as MapViewFragment)
            .binding.newAwardNotificationLayout
        assertEquals(View.VISIBLE, notification.visibility)

        notification.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is GamificationMaintenanceFragment })
        assertEquals(View.GONE, notification.visibility)
    }

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(read: () -> T?): T {
        repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun newRewardSheetShowsTheRewardAndOpensWhereItIsUsed() {
        server.addUser("dee@example.com", "secret1")
        server.addReward("dee@example.com", JsonParser.parseString(
            """{"id":1,"title":"Car icons","description":"New icons for your car","points":10,"viewed":false}""").asJsonObject)
        server.signInToApp("dee@example.com", "secret1")
        // As the sign-in screen keeps it: the main screen signs out a user with no stored password.
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        shadowOf(app).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { main.supportFragmentManager.findFragmentById(AppR.id.main_container) as? TryPremiumFragment }
        main.onBackPressedDispatcher.onBackPressed()

        val sheet = await { main.supportFragmentManager.fragments.firstOrNull { it is NewRewardFragment }?.view }
        assertEquals(listOf("Car icons", "New icons for your car", main.getString(AppR.string.reward_go_to_settings)),
            listOf(AppR.id.tvRewardName, AppR.id.tvRewardDescription, AppR.id.buttonAction).map { sheet.findViewById<TextView>(it)!!.text.toString() })
        sheet.findViewById<View>(AppR.id.buttonAction)!!.performClick()
        await { main.supportFragmentManager.findFragmentById(AppR.id.main_container) as? AppSettingsFragment }
        assertTrue(main.supportFragmentManager.fragments.none { it is NewRewardFragment })
    }

    /** Signs [email] in as the sign-in screen leaves it, with the app's permissions granted; gives the session's token. */
    private fun signIn(email: String): String {
        server.addUser(email, "secret1")
        val token = server.signInToApp(email, "secret1").get("jwtToken").asString
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        shadowOf(ApplicationProvider.getApplicationContext<DortaVioApp>()).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        return token
    }

    private fun request(token: String, path: String) = Request.Builder().url(server.baseUrl() + path).header("Authorization", "Bearer $token")

    @Test
    fun serversSubscriptionNoticeIsShownAtTheStart() {
        val token = signIn("eve@example.com")
        fun notify(id: Int, type: String) = OkHttpClient().newCall(request(token, "superadmin/v5/in-app-notifications")
            .post("""{"notifications":[{"id":$id,"type":"$type"}]}""".toRequestBody("application/json".toMediaType()))
            .build()).execute().close()
        notify(7, "subscription_payment_failed")
        val start = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = start.get()
        val notice = await { (main.supportFragmentManager.findFragmentById(AppR.id.main_container) as? SubscriptionNotificationsFragment)?.view }
        assertEquals(main.getString(AppR.string.subscription_check_payment),
            await { notice.findViewById<TextView>(AppR.id.textViewDescription)!!.text.toString().takeIf { it.isNotEmpty() } })
        // "Go to my subscription" opens the user's subscription.
        notice.findViewById<View>(AppR.id.topButton)!!.performClick()
        await { main.supportFragmentManager.findFragmentById(AppR.id.main_container) as? SubscriptionsAccountFragment }

        // On the next start a suspended subscription's notice: its footer's store link opens the store choice.
        start.pause().stop().destroy()
        notify(8, "subscription_suspended")
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val footer = await { (next.supportFragmentManager.findFragmentById(AppR.id.main_container) as? SubscriptionNotificationsFragment)?.view }
            .findViewById<TextView>(AppR.id.textViewFooter)!!
        await { (footer.text as? Spanned)?.getSpans(0, footer.text.length, ClickableSpan::class.java)?.singleOrNull() }.onClick(footer)
        await { next.supportFragmentManager.findFragmentById(AppR.id.main_container) as? SelectStoreFragment }
    }

    @Test
    fun seenIntrosAreNotShownAgainOnTheNextStart() {
        val token = signIn("fay@example.com")
        fun restart(old: ActivityController<MainActivity>?): ActivityController<MainActivity> {
            old?.pause()?.stop()?.destroy()
            return Robolectric.buildActivity(MainActivity::class.java).setup()
        }
        var main = restart(null)
        await { main.get().supportFragmentManager.findFragmentById(AppR.id.main_container) as? TryPremiumFragment }
        main.get().onBackPressedDispatcher.onBackPressed()

        // The offer seen, the next start shows what's new instead; closed, it is marked seen on the server.
        main = restart(main)
        val whatsNew = await { main.get().supportFragmentManager.fragments.firstOrNull { it is WhatsNewDialogFragment }?.view }
        assertTrue(main.get().supportFragmentManager.fragments.none { it is TryPremiumFragment })
        whatsNew.findViewById<View>(AppR.id.ivClose)!!.performClick()
        await {
            OkHttpClient().newCall(request(token, "v0/user/info").build()).execute().use { JsonParser.parseString(it.body!!.string()) }
                .asJsonObject.getAsJsonObject("data").getAsJsonObject("seenScreens").takeIf { it.has("whatsNewIntro") }
        }

        // On the next start an unviewed award is the only intro left.
        server.addReward("fay@example.com", JsonParser.parseString(
            """{"id":2,"title":"Map colours","description":"New colours for your map","points":10,"viewed":false}""").asJsonObject)
        main = restart(main)
        await { main.get().supportFragmentManager.fragments.firstOrNull { it is NewRewardFragment }?.view }
            .findViewById<View>(AppR.id.button_close)!!.performClick()
        val intros = startedApp().provideProvider.get()
        await { (intros.introState.value.introScreen !is IntroScreen.GamificationReward).takeIf { it } }
        assertNull(intros.introState.value.introScreen)
    }
}
