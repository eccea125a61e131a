package com.gardatec.dortavio.account

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.SingletonComponentImpl
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.adapters.VehicleListAdapter2
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import dortavio.feature.authentication.installMemoryKeyStore
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer

/**
 * Account screens opened from the main screen: the vehicles screen lists the user's vehicles; back leaves the app
 * settings.
 */
@RunWith(RobolectricTestRunner::class)
class AccountScreensTest {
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

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun vehiclesScreenListsTheUsersVehicles() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        // The app's vehicle list; it first loads the (empty) cached vehicles.
        val vehicles = (app.generatedComponent() as SingletonComponentImpl).provideVehicleListHandlerProvider.get()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigateTo(AccountVehicleFragment(), null)
        val list = await { main.findViewById<RecyclerView>(R.id.recycle_view_vehicle_info) }
        // As the splash hands over the vehicles it loaded.
        vehicles.setVehicleList(listOf(Vehicle(vehicle_id = 1, alias = "Mine"), Vehicle(vehicle_id = 2, alias = "Work")))
        val rows = await { (list.adapter as VehicleListAdapter2).takeIf { it.itemCount == 2 } }
        assertEquals(listOf("Mine", "Work"), (0..1).map { position ->
            rows.createViewHolder(list, 0).also { rows.bindViewHolder(it, position) }
                .itemView.findViewById<TextView>(R.id.txt_camera_name_view)!!.text.toString()
        })
    }

    @Test
    fun backLeavesTheAppSettings() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navigateTo(AppSettingsFragment(), null)
        await { main.supportFragmentManager.findFragmentById(R.id.main_container) as? AppSettingsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // The screen sends its settings, then its effect pops it off the back stack.
        await { main.supportFragmentManager.backStackEntryCount.takeIf { it == 0 } }
        assertNull(main.supportFragmentManager.findFragmentById(R.id.main_container) as? AppSettingsFragment)
    }
}
