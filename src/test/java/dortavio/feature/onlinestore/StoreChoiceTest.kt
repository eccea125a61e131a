package dortavio.feature.onlinestore

import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.DrawerMenuItem
import com.gardatec.dortavio.view.screens.MainActivity
import com.mikepenz.materialdrawer.widget.MaterialDrawerSliderView
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/** The drawer's shop item opens the store choice; each brand's logo opens that brand's shop. */
@RunWith(RobolectricTestRunner::class)
class StoreChoiceTest {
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
    fun drawersShopOpensTheStoreChoiceWhoseLogosOpenTheShops() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = activity.findViewById<MaterialDrawerSliderView>(R.id.slider_layout)!!.getChildAt(1) as RecyclerView
        items.findViewHolderForAdapterPosition(DrawerMenuItem.SHOP.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = activity.supportFragmentManager.findFragmentById(R.id.main_container) as SelectStoreFragment

        for ((logo, url) in listOf(R.id.shop_cobra to R.string.shop_cobra_url, R.id.shop_escort to R.string.shop_escort_url)) {
            choice.requireView().findViewById<android.view.View>(logo)!!.performClick()
            assertEquals(Uri.parse(activity.getString(url)), shadowOf(activity).nextStartedActivity.data)
        }
    }
}
