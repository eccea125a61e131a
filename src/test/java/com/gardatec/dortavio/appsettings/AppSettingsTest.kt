package com.gardatec.dortavio.appsettings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.UnitPreferences
import com.gardatec.dortavio.R
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.presentation.model.SpeedDistanceUnits
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AboutFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingSelectFragment
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.dortavio.view.screens.fragments.SoftwareLicensesFragment
import com.gardatec.maps.data.model.AudioMode
import com.google.gson.JsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.RestServer
import standin.forgetSignedInUser
import standin.login
import standin.signIn
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts

/**
 * The app settings in MainActivity, signed in: a unit chosen on the select screen, a switch turned off and a confirmed
 * reset to the server's defaults are what the settings show, and the app uses, after a restart; About names the
 * licences entry, whose screen lists the shipped libraries with their licences.
 */
@RunWith(RobolectricTestRunner::class)
class AppSettingsTest {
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

    @Before
    fun signIn() {
        forgetPreferences()
        server.addUser("ann@example.com", "secret1")
        // Signed in as the sign-in screen leaves it: the session and the stored password.
        startedApp().userAuthSessionProvider.get().login(server.signIn("ann@example.com", "secret1"), "ann@example.com")
        startedApp().provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
    }

    /** PreferencesHelper keeps the first app's preferences for the process; each test here starts a new app. */
    @After
    fun forgetPreferences() {
        PreferencesHelper::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun signOut() = forgetSignedInUser()

    private fun <T> await(read: () -> T?): T {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); read()?.let { return it }; Thread.sleep(30) }
        throw AssertionError("nothing came")
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** The row of the list whose texts hold [text], scrolled into view. */
    private fun RecyclerView.row(text: String): View = await {
        (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            findViewHolderForAdapterPosition(position)?.itemView?.takeIf { text in it.texts() }
        }
    }

    /** The app started again: a new main screen with the app settings open. */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { navigateTo(AppSettingsFragment(), null) }

    private fun <T> MainActivity.shown(type: Class<T>) = supportFragmentManager.findFragmentById(getFragmentContainerId())
        ?.takeIf { type.isInstance(it) }?.let(type::cast)

    private fun MainActivity.settings() = await { shown(AppSettingsFragment::class.java) }.binding.recycleViewAppSetting

    private fun MainActivity.autoLockSwitch() = settings().row(getString(R.string.disable_auto_lock_title))
        .findViewById<CompoundButton>(R.id.item_app_setting_switch)!!

    private fun MainActivity.chooseUnits(units: SpeedDistanceUnits) {
        settings().row(getString(R.string.preference_setting_UNITS)).performClick()
        val options = await { shown(AppSettingSelectFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.recyclerAppSettingOption) }
        options.row(getString(units.labelId)).findViewById<RadioButton>(R.id.radio_app_setting_option)!!.performClick()
        onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun chosenUnitsAreKeptAndUsedAfterARestart() {
        val main = start()
        main.settings()
        // Automatic units follow the phone's US locale: miles.
        assertFalse(UnitPreferences.isMetric())
        main.chooseUnits(SpeedDistanceUnits.METRIC)

        val restarted = start()
        val metric = restarted.getString(SpeedDistanceUnits.METRIC.shortLabelId)
        assertTrue(metric in restarted.settings().row(restarted.getString(R.string.preference_setting_UNITS)).texts())
        // The app's speeds and distances follow the stored choice.
        assertTrue(UnitPreferences.isMetric())
    }

    @Test
    fun autoLockSwitchedOffIsKeptAfterARestart() {
        val main = start()
        if (!main.autoLockSwitch().isChecked) main.autoLockSwitch().performClick()
        main.autoLockSwitch().performClick()

        val restarted = start()
        assertFalse(restarted.autoLockSwitch().isChecked)
        // The restarted main screen lets the screen lock again.
        assertEquals(0, restarted.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    @Test
    fun confirmedResetBringsBackTheServersDefaults() {
        server.setAppConfigDefaults(JsonObject().apply {
            addProperty("Language", "English")
            addProperty("Alert Audio", "Auto")
            add("Alert Types", JsonObject())
            addProperty("Visual Notifications", true)
            addProperty("Audible Alerts", true)
            addProperty("Day/Night Mode", "Auto")
            addProperty("Disable Auto-Lock", true)
            addProperty("Usage Analytics", true)
            addProperty("Vehicle Icon", "Arrow")
            addProperty("Over Speed Limit Alert", "Off")
            addProperty("MeasurementUnits", "Imperial")
            addProperty("AudioMode", "Alerts Only")
            addProperty("HomeScreen", "Map")
        })
        val main = start()
        main.chooseUnits(SpeedDistanceUnits.METRIC)
        if (main.autoLockSwitch().isChecked) main.autoLockSwitch().performClick()

        main.settings().row(main.getString(R.string.app_settings_restore_default_settings_title)).performClick()
        val question = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        // Nothing is reset before it is confirmed.
        assertFalse(main.autoLockSwitch().isChecked)
        question.findViewById<View>(R.id.topButton)!!.performClick()

        // The open list shows the defaults, and so does the list after a restart.
        await { main.autoLockSwitch().isChecked.takeIf { it } }
        val imperial = main.getString(SpeedDistanceUnits.IMPERIAL.shortLabelId)
        await { main.settings().row(main.getString(R.string.preference_setting_UNITS)).texts().takeIf { imperial in it } }
        val restarted = start()
        assertTrue(restarted.autoLockSwitch().isChecked)
        assertTrue(imperial in restarted.settings().row(restarted.getString(R.string.preference_setting_UNITS)).texts())
        val alertsOnly = restarted.getString(AudioMode.ALERTS_ONLY.labelId)
        assertTrue(alertsOnly in restarted.settings().row(restarted.getString(R.string.audio_mode)).texts())
    }

    @Test
    fun aboutNamesTheLicencesAndOpensThem() {
        val main = start()
        main.settings().row(main.getString(R.string.app_settings_about_app_title)).performClick()
        val licences = await { main.shown(AboutFragment::class.java)?.view?.findViewById<TextView>(R.id.txt_software_licenses) }
        assertEquals(main.getString(R.string.about_software_licenses), licences.text.toString())
        licences.performClick()
        // They list the libraries the app ships, each with its licence's name.
        val screen = await { main.shown(SoftwareLicensesFragment::class.java)?.takeIf { it.view != null } }
        val list = await { screen.binding.tvLicenses.text.takeIf { it.isNotEmpty() } }
        assertTrue("com.squareup.okhttp3:okhttp 4.12.0 - Apache License 2.0" in list.lines())
    }
}
