package com.gardatec.dortavio.vehicles

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.R
import com.gardatec.dortavio.model.Vehicle
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AccountVehicleFragment
import com.gardatec.dortavio.view.screens.fragments.DeleteDeviceConfirmationFragment
import com.gardatec.dortavio.view.screens.fragments.VehicleDetailsFragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dortavio.feature.authentication.installMemoryKeyStore
import java.time.Duration
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.RestServer
import standin.login
import standin.signIn

/**
 * A vehicle's edit screen, opened from its row on the devices screen in MainActivity: a blank name
 * can't be saved, a new name is saved to the account, and its menu's delete, once confirmed,
 * removes the vehicle and goes back past the edit screen. A vehicle is added through the transfer
 * sheet's create row.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleEditTest {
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

    /** The vehicles the stand-in server holds for the signed-in user. */
    private fun vehicles(login: JsonObject) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v0/vehicle/list/user")
        .header("Authorization", "Bearer " + login.get("jwtToken").asString).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data").getAsJsonArray("vehicles") }

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    @Test
    fun vehicleIsRenamedAndDeletedFromItsEditScreen() {
        server.addUser("ann@example.com", "secret1")
        server.addVehicle("ann@example.com", JsonParser.parseString(
            """{"reg_no":"AB-123","alias":"Mine","vehicle_make":"VW","vehicle_model":"Golf","year":"2020","type":"Car"}""").asJsonObject)
        val login = server.signIn("ann@example.com", "secret1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        AppSession.userAuthSession!!.login(login, "ann@example.com")
        activity.navigateTo(AccountVehicleFragment(), null)
        val devices = await { activity.getCurrentFragment() as? AccountVehicleFragment }
        // As the splash hands the account's vehicles to the app's vehicle list.
        devices.viewModel.vehicleListHandler.setVehicles(listOf(Gson().fromJson(vehicles(login)[0], Vehicle::class.java)))
        fun edit(): VehicleDetailsFragment {
            await { devices.binding.recycleViewVehicleInfo.findViewHolderForAdapterPosition(0) }
                .itemView.findViewById<View>(R.id.txt_edit_vehicle)!!.performClick()
            return await { activity.getCurrentFragment() as? VehicleDetailsFragment }
        }

        val screen = edit()
        assertEquals("Mine", screen.binding.editAlias.text.toString())
        screen.binding.editAlias.setText("")
        assertFalse(await { screen.binding.btnAddVehicle.isEnabled.takeIf { !it } })
        screen.binding.editAlias.setText("Family car")
        assertTrue(await { screen.binding.btnAddVehicle.isEnabled.takeIf { it } })
        screen.binding.btnAddVehicle.performClick()
        assertEquals("Family car", await { (vehicles(login)[0] as JsonObject).get("alias").asString.takeIf { it != "Mine" } })
        await { activity.getCurrentFragment() as? AccountVehicleFragment }

        edit()
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_vehicle_delete))
        val confirm = await { activity.getCurrentFragment() as? DeleteDeviceConfirmationFragment }
        confirm.binding.btnDelete.performClick()
        await { vehicles(login).takeIf { it.isEmpty } }
        await { activity.getCurrentFragment() as? AccountVehicleFragment }
    }
}
