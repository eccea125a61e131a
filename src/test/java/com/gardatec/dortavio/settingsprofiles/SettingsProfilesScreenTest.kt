package com.gardatec.dortavio.settingsprofiles

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.DortaVioApp
import com.gardatec.dortavio.R
import com.gardatec.dortavio.SingletonComponentImpl
import com.gardatec.dortavio.view.screens.MainActivity
import com.gardatec.dortavio.view.screens.fragments.AppSettingsFragment
import com.gardatec.dortavio.view.screens.fragments.ProfileEditBottomSheet
import com.gardatec.dortavio.view.screens.fragments.SettingProfilesDetailsFragment
import com.gardatec.dortavio.view.screens.fragments.SettingsProfilesFragment
import dortavio.core.bt.model.DeviceProfileState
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
import org.robolectric.shadows.ShadowDialog
import standin.RestServer
import standin.login
import standin.signIn

/**
 * The settings-profiles screens of the started app: app settings open the user's saved profiles,
 * a profile opens with its settings and is renamed in its edit sheet (the list shows the new name),
 * and its delete, once confirmed, removes it from the list.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsProfilesScreenTest {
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

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** Clicks the row of the list that shows [text]. */
    private fun RecyclerView.clickRow(text: String) {
        for (position in 0 until adapter!!.itemCount) {
            scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val row = findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (text in row.texts()) return row.performClick().let { }
        }
        throw AssertionError("no row shows $text")
    }

    @Test
    fun savedProfilesAreListedOpenedAndDeleted() {
        val app = ApplicationProvider.getApplicationContext<DortaVioApp>()
        val component = app.generatedComponent() as SingletonComponentImpl
        server.addUser("max@example.com", "secret1")
        // Signed in as the sign-in screen leaves it: the session and the stored password.
        component.userAuthSessionProvider.get().login(server.signIn("max@example.com", "secret1"), "max@example.com")
        component.provideCipherProvider.get().encryptAndSaveUserPassword("secret1")
        val state = DeviceProfileState("0102", "", "07", "05", "01", "01")
        runBlocking {
            component.deviceRepositoryImplProvider.get().registerDevice("Highway", "Highway drive", "RD-1", "SN1", "PNP", "1.0", state)
            component.deviceRepositoryImplProvider.get().registerDevice("City", "City drive", "RD-1", "SN1", "PNP", "1.0", state)
            component.deviceRepositoryImplProvider.get().registerDevice("Coast", "Coast drive", "RD-1", "SN1", "PNP", "1.0", state)
        }

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.navigateTo(AppSettingsFragment(), null)
        shadowOf(Looper.getMainLooper()).idle()
        fun <T> shown(type: Class<T>) = activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
            ?.takeIf { type.isInstance(it) }?.let(type::cast)
        shown(AppSettingsFragment::class.java)!!.binding.recycleViewAppSetting
            .clickRow(activity.getString(R.string.app_settings_settings_profiles_title))

        idleUntil { shown(SettingsProfilesFragment::class.java)?.adapter?.itemCount == 3 }
        val list = shown(SettingsProfilesFragment::class.java)!!
        assertEquals(setOf("Highway", "City", "Coast"), list.adapter.currentList.map { it.name }.toSet())
        list.binding.rvSettingProfiles.clickRow("City")

        idleUntil { shown(SettingProfilesDetailsFragment::class.java)?.adapter?.itemCount?.let { it > 1 } == true }
        val details = shown(SettingProfilesDetailsFragment::class.java)!!
        assertEquals("City", details.getTitle())
        assertTrue("City drive" in details.requireView().texts())

        // The header's edit button opens the sheet that renames it.
        fun rename(details: SettingProfilesDetailsFragment, name: String) {
            details.requireView().findViewById<View>(R.id.iv_edit_profile)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val sheet = details.childFragmentManager.fragments.filterIsInstance<ProfileEditBottomSheet>().single()
            sheet.binding.editProfileName.setText(name)
            sheet.binding.btnSaveProfile.performClick()
            idleUntil { details.getTitle() == name }
        }
        fun listed() = shown(SettingsProfilesFragment::class.java)?.adapter?.currentList?.map { it.name }?.toSet()
        rename(details, "Town")
        activity.onBackPressedDispatcher.onBackPressed()
        idleUntil { listed() == setOf("Highway", "Town", "Coast") }

        fun openAndDelete(name: String, renameTo: String? = null) {
            shown(SettingsProfilesFragment::class.java)!!.binding.rvSettingProfiles.clickRow(name)
            idleUntil { shown(SettingProfilesDetailsFragment::class.java)?.getTitle() == name }
            renameTo?.let { rename(shown(SettingProfilesDetailsFragment::class.java)!!, it) }
            shadowOf(activity).clickMenuItem(R.id.action_settings_profile_delete)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.bottomButton)!!.performClick()
        }
        openAndDelete("Town")
        idleUntil { listed() == setOf("Highway", "Coast") }
        // Renamed and then deleted on its details screen, it stays gone from the list.
        openAndDelete("Coast", renameTo = "Shore")
        idleUntil { listed() == setOf("Highway") }
    }
}
