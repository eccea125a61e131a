package com.gardatec.dortavio.settingsprofiles

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.settings.display.SettingProfile
import com.gardatec.dortavio.settingsprofiles.data.FetchAllProfilesUseCase
import com.gardatec.dortavio.settingsprofiles.data.LoadProfileUseCase
import com.gardatec.dortavio.settingsprofiles.data.RenameProfileUseCase
import com.gardatec.dortavio.utility.api.devices.DeviceRepositoryImpl
import com.gardatec.dortavio.utility.api.devices.DevicesApi
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.ProfileDeletedEvent
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import com.gardatec.dortavio.viewmodel.ProfileUpdated
import com.gardatec.dortavio.viewmodel.ReadyStateObject
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import com.google.gson.JsonParser
import dortavio.core.common.auth.UserAuthSession
import event.Failure
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.QuietAuthHandler
import standin.RestServer
import standin.login
import standin.signIn

/** Settings profiles: the user's saved profiles are listed with their settings, one is renamed (not to a blank name) and one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsProfilesTest {
    @Test
    fun profilesAreListedRenamedAndDeleted() {
        RestServer.start().use { server ->
            server.addUser("max@example.com", "secret1")
            for (name in listOf("Highway", "City")) {
                server.addDeviceProfile("max@example.com", JsonParser.parseString("""{"name":"$name","description":"$name drive",
                    "device_name":"RD-1","device_sn":"SN1","settings":{"bands":"07","bandsSupported":"05","markers":"01"}}""").asJsonObject)
            }
            val api = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(DevicesApi::class.java)
            val session = UserAuthSession()
            val repository = DeviceRepositoryImpl(session, api, QuietAuthHandler)
            fun <T> await(read: () -> T?): T {
                repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(10) }
                throw AssertionError("nothing came")
            }
            fun listed(): List<SettingProfile> = SettingsProfilesViewModel(FetchAllProfilesUseCase(repository), SavedStateHandle())
                .let { list -> await { list.viewState.value.settingProfiles.takeIf { it.isNotEmpty() } } }

            assertTrue(runBlocking { FetchAllProfilesUseCase(repository)() } is Failure)
            session.login(server.signIn("max@example.com", "secret1"), "max@example.com")

            val profiles = listed()
            assertEquals(listOf("Highway" to "Highway drive", "City" to "City drive"), profiles.map { it.name to it.description })
            assertEquals("05", profiles.first().settings.bandsSupported)

            val events = CopyOnWriteArrayList<Any>()
            val scope = CoroutineScope(Dispatchers.Unconfined)
            val edit = EditSettingsProfileViewModel(RenameProfileUseCase(repository), SavedStateHandle(mapOf(EditSettingsProfileViewModel.KEY_PROFILE to profiles[1])))
            edit.eventState.onEach { events += it }.launchIn(scope)
            edit.updateName("  ")
            edit.saveProfile()
            assertEquals(listOf<Any>(ReadyStateObject.INSTANCE), events.toList())
            edit.updateName(" Town ")
            edit.updateDescription("Short trips")
            edit.saveProfile()
            val updated = await { events.filterIsInstance<ProfileUpdated>().firstOrNull() }.updatedProfile
            assertEquals(profiles[1].id to ("Town" to "Short trips"), updated.id to (updated.name to updated.description))
            assertEquals(listOf("Highway", "Town"), listed().map { it.name })

            val details = ProfileDetailViewModel(LoadProfileUseCase(repository), SavedStateHandle(mapOf(ProfileDetailViewModel.KEY_PROFILE to profiles[0])))
            details.eventState.onEach { events += it }.launchIn(scope)
            details.deleteProfile()
            assertEquals(profiles[0].id, await { events.filterIsInstance<ProfileDeletedEvent>().firstOrNull() }.profile.id)
            assertEquals(listOf("Town"), listed().map { it.name })
            scope.cancel()
        }
    }
}
