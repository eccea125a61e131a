package com.gardatec.subscriptions

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionGroups
import com.gardatec.dortavio.DortaVioApp
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.maps.presentation.fragments.MapViewFragment
import com.gardatec.subscriptions.presentation.ChooseYourPlanFragment
import com.gardatec.subscriptions.presentation.StoreLinkDialogFragment
import com.gardatec.subscriptions.presentation.SubscriptionCarouselFragment
import com.gardatec.subscriptions.presentation.TryPremiumFragment
import com.gardatec.subscriptions.presentation.model.SubscriptionOptionsEnum
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.feature.authentication.installMemoryKeyStore
import dortavio.feature.onlinestore.SelectStoreFragment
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
import com.gardatec.maps.await
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startedApp

/**
 * Trying premium with nothing bought from the store: the drawer's footer and the basic map's get-premium button
 * open the offer, which offers to choose a plan; "try free" lists the plans, "learn more" opens the carousel and the
 * footer's store link the store choice.
 * The sheet shown where navigation is not available offers the plans too and goes back to the basic map.
 */
@RunWith(RobolectricTestRunner::class)
class TryPremiumTest {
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
    fun footerOffersPremiumAndOpensThePlansAndTheCarousel() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.main_container)

        activity.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!.footerView!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val offer = shown() as TryPremiumFragment
        assertEquals(activity.getString(R.string.subscription_choose_your_plan), offer.binding.buttonBuyMainText.text.toString())
        assertEquals(View.GONE, offer.binding.buttonBuySecondaryText.visibility)

        offer.binding.buttonTryFree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val plans = shown() as ChooseYourPlanFragment
        val rows = plans.requireView().findViewById<RecyclerView>(R.id.rvSubscriptionItems)!!.adapter!!
        assertEquals(SubscriptionOptionsEnum.premiumItems.size, rows.itemCount)
        // No store offer came, so the plan button offers no price.
        assertEquals("", plans.requireView().findViewById<TextView>(R.id.updateButton)!!.text.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        (shown() as TryPremiumFragment).binding.buttonLearnMore.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is SubscriptionCarouselFragment)

        // The footer's store link opens the store choice.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val footer = (shown() as TryPremiumFragment).binding.textViewFooter
        (footer.text as Spanned).getSpans(0, footer.text.length, ClickableSpan::class.java).single().onClick(footer)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shown() is SelectStoreFragment)
    }

    @After
    fun signOut() = forgetSignedInUser()

    @Test
    fun offerAtTheStartLearnMoreShowsTheCarouselsPagesAndDots() {
        // A signed-in basic user is offered premium at the start.
        server.addUser("pia@example.com", "secret1")
        server.signInToApp("pia@example.com", "secret1")
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        shadowOf(ApplicationProvider.getApplicationContext<DortaVioApp>()).grantPermissions(*PermissionGroups.getGeneralPermissions().toTypedArray())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.main_container)
        await { shown() as? TryPremiumFragment }.binding.buttonLearnMore.performClick()
        // The basic plan's five pages, a dot each.
        val carousel = await { (shown() as? SubscriptionCarouselFragment)?.binding?.takeIf { it.pagerCarousel.adapter != null } }
        assertEquals(5, carousel.pagerCarousel.adapter!!.itemCount)
        assertEquals(5, carousel.tabDotsCarousel.tabCount)
    }

    @Test
    fun basicMapsGetPremiumButtonOpensTheOffer() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val button = (activity.supportFragmentManager.findFragmentById(R.id.map_container) as MapViewFragment).binding.buttonGetPremium
        // Nothing is bought: the map is the basic one, which offers premium.
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is TryPremiumFragment)
    }

    @Test
    fun navigationNotAvailableSheetOffersPlansAndGoesBackToTheBasicMap() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // As the map's navigation shortcut asks for it on the basic map.
        activity.onInitViews()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<StoreLinkDialogFragment>().single()
        assertEquals(activity.getString(R.string.subscription_choose_your_plan), sheet.binding.buttonBuyMainText.text.toString())

        sheet.binding.buttonGoToBasicMap.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is StoreLinkDialogFragment })
    }
}
