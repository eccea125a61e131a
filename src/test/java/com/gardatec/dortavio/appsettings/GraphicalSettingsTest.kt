package com.gardatec.dortavio.appsettings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.gardatec.dortavio.R
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingsGraphicalFragment
import com.gardatec.maps.presentation.model.VehicleColor
import com.gardatec.maps.presentation.model.VehicleIcon
import com.gardatec.maps.presentation.model.VehicleModel
import dortavio.core.common.model.Reward
import dortavio.core.common.utils.RewardContent
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import standin.RestServer
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The app settings' graphical screen: the vehicle-icon row opens it with the vehicle icons, an icon chosen there and
 * saved with OK is the one the app's preferences give the map, and the screen shows it selected when it opens again
 * (left without saving, it asks and keeps the saved one; left unchanged, it asks nothing);
 * with the vehicle-colours reward it offers the colours too, and a chosen one is saved, with the vehicle-icons reward
 * the car's models, and a chosen one is saved with the car; the background-activities
 * row opens it with switches, and a switch turned off is saved at once.
 */
@RunWith(RobolectricTestRunner::class)
class GraphicalSettingsTest {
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

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** The row at [position], scrolled into view. */
    private fun RecyclerView.at(position: Int): View = await {
        scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The row of the list whose texts hold [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View = await {
        (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in it.texts() }
        }
    }

    /** The started app's main screen with the app settings open. */
    private val main by lazy {
        Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { navigateTo(AppSettingsFragment(), null) }
    }

    private fun <T> shown(type: Class<T>) = main.supportFragmentManager.findFragmentById(main.getFragmentContainerId())
        ?.takeIf { type.isInstance(it) }?.let(type::cast)

    /** Taps the app settings' row titled [title]; the graphical screen's option list. */
    private fun openGraphical(title: Int): RecyclerView {
        await { shown(AppSettingsFragment::class.java) }.binding.recycleViewAppSetting.row(main.getString(title)).performClick()
        return await { shown(AppSettingsGraphicalFragment::class.java) }.binding.recyclerAppSettingGraphicOption
    }

    @Test
    fun chosenVehicleIconIsSavedAndShownSelected() {
        fun openIcons() = openGraphical(R.string.app_settings_vehicle_icon_title)
        fun RecyclerView.checked() = (0 until childCount).map(::getChildAt)
            .filter { it.findViewById<RadioButton>(R.id.rb_item_select_vehicle)!!.isChecked }
            .map { it.findViewById<TextView>(R.id.tv_item_select_vehicle)!!.text.toString() }
        val dot = main.getString(VehicleIcon.Dot.labelId)

        val icons = openIcons()
        assertEquals(VehicleIcon.entries.size, await { icons.adapter?.itemCount?.takeIf { it > 0 } })
        // Without the vehicle-colours reward no colours are offered.
        assertFalse(shown(AppSettingsGraphicalFragment::class.java)!!.binding.recyclerColors.isShown)
        icons.row(dot).findViewById<View>(R.id.rb_item_select_vehicle)!!.performClick()
        shown(AppSettingsGraphicalFragment::class.java)!!.binding.btnOk.performClick()
        val preferences = startedApp().providePreferencesHelperProvider.get()
        await { preferences.getVehicleIcon().vehicleIcon.takeIf { it == VehicleIcon.Dot } }
        assertEquals(listOf(dot), icons.checked())

        // Saved, back leaves the screen without asking; opened again it shows the saved icon selected.
        main.onBackPressedDispatcher.onBackPressed()
        val reopened = openIcons()
        reopened.row(dot)
        assertEquals(listOf(dot), reopened.checked())
    }

    @Test
    fun leavingWithoutSavingAsksAndKeepsTheSavedIcon() {
        openGraphical(R.string.app_settings_vehicle_icon_title)
            .row(main.getString(VehicleIcon.Dot.labelId)).findViewById<View>(R.id.rb_item_select_vehicle)!!.performClick()
        main.onBackPressedDispatcher.onBackPressed()
        // The question's leave button closes the screen; the icon stays the one saved before (the default arrow).
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }.findViewById<View>(R.id.bottomButton)!!.performClick()
        await { shown(AppSettingsFragment::class.java) }
        assertEquals(VehicleIcon.Arrow, startedApp().providePreferencesHelperProvider.get().getVehicleIcon().vehicleIcon)
    }

    @Test
    fun leavingUnchangedAsksNothing() {
        val icons = openGraphical(R.string.app_settings_vehicle_icon_title)
        await { icons.adapter?.itemCount?.takeIf { it > 0 } }
        // Nothing changed: back closes the screen without the question.
        main.onBackPressedDispatcher.onBackPressed()
        await { shown(AppSettingsFragment::class.java) }
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    @Test
    fun vehicleColorIsOfferedWithItsRewardAndSaved() {
        val rewards = startedApp().provideRewardsManagerProvider.get()
        runBlocking { rewards.update(listOf(Reward(RewardContent.VehicleIconColors.id, null, null, 0, "", "", false))) }
        openGraphical(R.string.app_settings_vehicle_icon_title)
        val screen = shown(AppSettingsGraphicalFragment::class.java)!!
        await { screen.binding.recyclerColors.adapter?.itemCount?.takeIf { it > 0 } }
        assertTrue(screen.binding.layoutColors.isVisible)
        screen.binding.recyclerColors.at(VehicleColor.Red.ordinal).findViewById<View>(R.id.color_check_box)!!.performClick()
        screen.binding.btnOk.performClick()
        val preferences = startedApp().providePreferencesHelperProvider.get()
        await { preferences.getVehicleIcon().vehicleColor.takeIf { it == VehicleColor.Red } }
    }

    @Test
    fun carModelIsOfferedForTheCarWithItsRewardAndSaved() {
        val rewards = startedApp().provideRewardsManagerProvider.get()
        runBlocking { rewards.update(listOf(Reward(RewardContent.VehicleIcons.id, null, null, 0, "", "", false))) }
        val icons = openGraphical(R.string.app_settings_vehicle_icon_title)
        val screen = shown(AppSettingsGraphicalFragment::class.java)!!
        await { icons.adapter?.itemCount?.takeIf { it > 0 } }
        // The car models are offered for the car icon only.
        assertFalse(screen.binding.layoutSelectCarType.isVisible)
        icons.row(main.getString(VehicleIcon.Car.labelId)).findViewById<View>(R.id.rb_item_select_vehicle)!!.performClick()
        await { screen.binding.layoutSelectCarType.takeIf { it.isVisible } }
        screen.binding.recyclerCarType.row(main.getString(VehicleModel.PickupTruck.labelId))
            .findViewById<View>(R.id.rb_item_select_vehicle)!!.performClick()
        screen.binding.btnOk.performClick()
        val preferences = startedApp().providePreferencesHelperProvider.get()
        await { preferences.getVehicleIcon().takeIf { it.vehicleIcon == VehicleIcon.Car && it.model == VehicleModel.PickupTruck } }
    }

    @Test
    fun backgroundActivitySwitchIsSaved() {
        val preferences = startedApp().providePreferencesHelperProvider.get()
        val audibleAlerts = openGraphical(R.string.app_settings_background_activities_title)
            .row(main.getString(R.string.audible_alerts_option)).findViewById<SwitchCompat>(R.id.switch_item_settings_check)!!
        // On until turned off.
        assertTrue(audibleAlerts.isChecked)
        audibleAlerts.performClick()
        await { preferences.getBooleanValue(R.string.key_enable_audio_alerts, true).takeIf { !it } }
    }
}
