package dortavio.feature.onlinestore

import android.content.Intent
import android.location.Location
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.maps.await
import com.gardatec.maps.openHomeMap
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.feature.onlinestore.databinding.FragmentSelectStoreBinding
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.forgetSignedInUser
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/** The drawer's shop in MainActivity of the started app, signed in: each store's button opens that store's web address. */
@RunWith(RobolectricTestRunner::class)
class SelectStoreTest {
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
    fun signOut() {
        forgetSignedInUser()
        startedApp().provideLocationHolderProvider.get().updateLocation(null)
    }

    @Test
    fun eachStoreOpensItsAddress() {
        val main = server.openHomeMap("sal@example.com", Location("gps").apply { latitude = 48.1374; longitude = 11.5755 })
        val slider = main.findViewById<MaterialDrawerSliderView>(com.gardatec.dortavio.R.id.slider_layout)!!
        slider.onDrawerItemClickListener!!(null, slider.itemAdapter.getAdapterItem(DrawerMenuItem.SHOP.ordinal), DrawerMenuItem.SHOP.ordinal)
        val stores = FragmentSelectStoreBinding.bind(await { (main.getCurrentFragment() as? SelectStoreFragment)?.view })

        shadowOf(main).clearNextStartedActivities()
        stores.shopCobra.performClick()
        val first = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop-one.example/", first.action to first.dataString)
        stores.shopEscort.performClick()
        val second = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://shop-two.example/", second.action to second.dataString)
    }
}
