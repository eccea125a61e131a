package com.gardatec.dortavio.settingsprofiles

import androidx.lifecycle.SavedStateHandle
import app.settings.display.SettingProfile
import com.gardatec.dortavio.viewmodel.EditSettingsProfileViewModel
import com.gardatec.dortavio.viewmodel.ProfileDeletedEvent
import com.gardatec.dortavio.viewmodel.ProfileDetailViewModel
import com.gardatec.dortavio.viewmodel.ProfileUpdated
import com.gardatec.dortavio.viewmodel.ReadyStateObject
import com.gardatec.dortavio.viewmodel.SettingsProfilesViewModel
import dortavio.core.bt.model.DeviceProfileState
import event.Failure
import event.Success
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import standin.RestServer
import standin.forgetSignedInUser
import standin.signInToApp
import standin.startAppHosts
import standin.startedApp
import standin.stopAppHosts
import standin.viewModel
import standin.viewModelScope

/** Settings profiles: a device's settings saved as profiles are listed with them, one is renamed (not to a blank name) and one deleted. */
@RunWith(RobolectricTestRunner::class)
class SettingsProfilesTest {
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
    fun signOut() = forgetSignedInUser()

    @Test
    fun profilesAreSavedListedRenamedAndDeleted() {
        server.addUser("max@example.com", "secret1")
        val singleton = startedApp()
        val repository = singleton.bindDevicesRepositoryProvider.get()
        fun <T> await(read: () -> T?): T {
            repeat(500) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); read()?.let { return it }; Thread.sleep(30) }
            throw AssertionError("nothing came")
        }
        fun listed(): List<SettingProfile> = singleton.viewModel<SettingsProfilesViewModel>()
            .let { list -> await { list.viewState.value.settingProfiles.takeIf { it.isNotEmpty() } } }

        val deviceState = DeviceProfileState("0102", "", "07", "05", "01", "01")
        fun save(name: String) = runBlocking { repository.registerDevice(name, "$name drive", "RD-1", "SN1", "PNP", "1.0", deviceState) }
        assertTrue(save("Highway") is Failure)
        assertTrue(runBlocking { singleton.viewModelScope().createSettingsProfileUseCase()() } is Failure)
        server.signInToApp("max@example.com", "secret1")
        assertTrue(save("Highway") is Success)
        assertTrue(save("City") is Success)

        val profiles = listed()
        assertEquals(listOf("Highway" to "Highway drive", "City" to "City drive"), profiles.map { it.name to it.description })
        assertEquals(listOf("RD-1", "05", "0102"), profiles.first().let { listOf(it.deviceName, it.settings.bandsSupported, it.settings.escortLiveSettings) })

        val events = CopyOnWriteArrayList<Any>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val edit = singleton.viewModel<EditSettingsProfileViewModel>(SavedStateHandle(mapOf(EditSettingsProfileViewModel.KEY_PROFILE to profiles[1])))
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

        val details = singleton.viewModel<ProfileDetailViewModel>(SavedStateHandle(mapOf(ProfileDetailViewModel.KEY_PROFILE to profiles[0])))
        details.eventState.onEach { events += it }.launchIn(scope)
        details.deleteProfile()
        assertEquals(profiles[0].id, await { events.filterIsInstance<ProfileDeletedEvent>().firstOrNull() }.profile.id)
        assertEquals(listOf("Town"), listed().map { it.name })
        scope.cancel()
    }
}
