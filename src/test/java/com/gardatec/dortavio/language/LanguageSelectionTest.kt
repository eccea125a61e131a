package com.gardatec.dortavio.language

import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.EffectState
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.SelectionEvents
import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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

/** Language selection: a confirmed language becomes the app's, is kept for the next start and saved to the account's settings. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionTest {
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
    fun confirmedLanguageIsAppliedKeptAndSavedToTheAccount() = runBlocking {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            server.addUser("ann@example.com", "secret1")
            server.signInToApp("ann@example.com", "secret1")
            val singleton = startedApp()
            fun selector() = singleton.viewModel<LanguageSelectorViewModel>()

            // Nothing chosen yet: the device's English is selected among the four offered.
            val first = selector()
            assertEquals(4 to 0, first.viewState.value.languageList.size to first.viewState.value.selectedLanguage)
            first.onEvent(SelectionEvents.OnLanguageSelected(3))
            first.onEvent(SelectionEvents.OnLanguageConfirmed)
            repeat(500) { if (first.effectState.value == null) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
            assertEquals(EffectState.RestartApp, first.effectState.value)

            assertEquals("de", Locale.getDefault().language)
            assertEquals("de", PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
                .getString(LocaleManager.LOCALE_KEY, null))
            assertEquals(3, selector().viewState.value.selectedLanguage)
            val saved = singleton.bindServerSettingsRepositoryProvider.get().getAppConfig() as ResultState.Success
            assertEquals("Deutsch", saved.data!!.appConfig.language)
        } finally { Locale.setDefault(before) }
    }
}
