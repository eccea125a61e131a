package com.gardatec.maps

import android.os.Looper
import android.view.View
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import dortavio.feature.challenges.fragment.GamificationMaintenanceFragment
import dortavio.feature.maps.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * A new award is told on the home screen's map; the notification opens the achievements entry (the maintenance sheet
 * while gamification is off) and goes away.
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
}
