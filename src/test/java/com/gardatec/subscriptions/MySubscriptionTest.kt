package com.gardatec.subscriptions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.SingletonComponentImpl
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment
import com.gardatec.subscriptions.presentation.SubscriptionsAccountFragment
import dortavio.core.common.model.DeviceSubscription
import dortavio.core.common.model.EscortSubscription
import dortavio.core.common.model.InAppPurchaseSubscription
import dortavio.core.common.model.LiveRadar
import dortavio.core.common.model.MapBoxSubscription
import dortavio.core.common.model.UserSubscriptions
import dortavio.feature.authentication.installMemoryKeyStore
import kotlinx.coroutines.runBlocking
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

/**
 * The account's subscription screen: with nothing bought it shows the free basic plan and renew opens the
 * plans; a device subscription shows premium, with nothing to renew.
 */
@RunWith(RobolectricTestRunner::class)
class MySubscriptionTest {
    companion object {
        private lateinit var server: RestServer

        /** Before the app starts: its Cipher needs an AndroidKeyStore, its REST clients the stand-in server. */
        @BeforeClass
        @JvmStatic
        fun hosts() {
            installMemoryKeyStore()
            server = RestServer.start()
            System.setProperty(RestServer.HOST_PROPERTY, server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(RestServer.HOST_PROPERTY)
            server.close()
        }
    }

    @Test
    fun basicPlanOffersRenewalAndADeviceSubscriptionShowsPremium() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val subscriptions = (app.generatedComponent() as SingletonComponentImpl).mapsSubscriptionManager
        fun load(deviceSubscription: Boolean) = runBlocking {
            // As the splash hands on the user's subscriptions from the server.
            subscriptions.setSubscriptionType(UserSubscriptions(LiveRadar(0, null, null), MapBoxSubscription(false, null),
                EscortSubscription(null), DeviceSubscription(deviceSubscription, null), InAppPurchaseSubscription(false, null)))
        }
        load(deviceSubscription = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As the account screen's subscriptions block opens it.
        activity.navigateTo(SubscriptionsAccountFragment(), null)
        shadowOf(Looper.getMainLooper()).idle()
        val account = activity.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView()
        val type = account.findViewById<TextView>(R.id.txtSubscriptionType)!!
        val renew = account.findViewById<View>(R.id.btnRenew)!!
        fun shows(text: Int) = repeat(500) {
            if (type.text.toString() != activity.getString(text)) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        }

        shows(R.string.subscription_title_basic)
        assertEquals(activity.getString(R.string.subscription_title_basic), type.text.toString())
        assertEquals(activity.getString(R.string.subscription_price_always_free),
            account.findViewById<TextView>(R.id.txtExpirationDate)!!.text.toString())
        assertEquals(View.VISIBLE, renew.visibility)

        load(deviceSubscription = true)
        shows(R.string.subscription_title_premium)
        assertEquals(activity.getString(R.string.subscription_title_premium), type.text.toString())
        assertEquals(View.GONE, renew.visibility)

        load(deviceSubscription = false)
        shows(R.string.subscription_title_basic)
        renew.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is ChooseYourPlanFragment)
    }
}
