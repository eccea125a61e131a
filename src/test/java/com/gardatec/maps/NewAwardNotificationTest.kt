package com.gardatec.maps

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R as AppR
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.google.gson.JsonParser
import dortavio.feature.challenges.fragment.GamificationMaintenanceFragment
import dortavio.feature.challenges.fragment.NewRewardFragment
import dortavio.feature.maps.R
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import java.util.concurrent.TimeUnit

/**
 * A new award is told on the home screen's map; the notification opens the achievements entry (the maintenance sheet
 * while gamification is off) and goes away. An award the server lists unviewed is shown at the start in the new-reward
 * sheet (after the premium offer a basic user gets first), whose button opens where the reward is used.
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
}
