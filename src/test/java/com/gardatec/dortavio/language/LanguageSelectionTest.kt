package com.gardatec.dortavio.language

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.dortavio.customLogging.domain.repository.LocationLoggingConsentProvider
import com.gardatec.dortavio.appSettings.data.local.PreferencesHelper
import com.gardatec.dortavio.appSettings.data.remote.AppConfigApi
import com.gardatec.dortavio.appSettings.data.repository.AppSettingsRepositoryImpl
import com.gardatec.dortavio.appSettings.data.repository.SettingsRepositoryImpl
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.EffectState
import com.gardatec.dortavio.viewmodel.LanguageSelectorViewModel.SelectionEvents
import com.gardatec.maps.domain.utility.AudioModeManager
import com.gardatec.maps.domain.utility.MainViewModeStore
import com.gardatec.maps.player.AudioPlayer
import com.mapbox.navigation.voice.options.VoiceInstructionsPlayerOptions
import dortavio.core.analytics.Analytics
import dortavio.core.common.ApplicationScope
import dortavio.core.common.auth.UserAuthSession
import dortavio.core.common.network.ResultState
import dortavio.core.ui.utils.LocaleManager
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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

/** Language selection: a confirmed language becomes the app's, is kept for the next start and saved to the account's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageSelectionTest {

    @Test
    fun confirmedLanguageIsAppliedKeptAndSavedToTheAccount() = runBlocking {
        val before = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try { RestServer.start().use { server ->
            server.addUser("ann@example.com", "secret1")
            val context = ApplicationProvider.getApplicationContext<Application>()
            val session = UserAuthSession().apply { login(server.signIn("ann@example.com", "secret1"), "ann@example.com") }
            val api = Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(AppConfigApi::class.java)
            val locales = LocaleManager().also { it.context = context }
            val prefs = PreferencesHelper.getInstance(context)
            val consent = object : LocationLoggingConsentProvider { override var isLocationLoggingEnabled = false }
            val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Analytics::class.java)) { _, _, _ -> null } as Analytics
            val audio = AudioModeManager(prefs, AudioPlayer(context, "en", VoiceInstructionsPlayerOptions.Builder().build()),
                { error("no logging here") }, ApplicationScope(), analytics)
            val settings = AppSettingsRepositoryImpl(context, locales, consent, audio, MainViewModeStore(prefs, ApplicationScope()))
            val accountSettings = SettingsRepositoryImpl(session, api, QuietAuthHandler)
            fun selector() = LanguageSelectorViewModel(locales, accountSettings, settings)

            // Nothing chosen yet: the device's English is selected among the four offered.
            val first = selector()
            assertEquals(4 to 0, first.viewState.value.languageList.size to first.viewState.value.selectedLanguage)
            first.onEvent(SelectionEvents.OnLanguageSelected(3))
            first.onEvent(SelectionEvents.OnLanguageConfirmed)
            repeat(500) { if (first.effectState.value == null) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(10) } }
            assertEquals(EffectState.RestartApp, first.effectState.value)

            assertEquals("de", Locale.getDefault().language)
            assertEquals("de", PreferenceManager.getDefaultSharedPreferences(context).getString(LocaleManager.LOCALE_KEY, null))
            assertEquals(3, selector().viewState.value.selectedLanguage)
            val saved = accountSettings.getAppConfig() as ResultState.Success
            assertEquals("Deutsch", saved.data!!.appConfig.language)
        } } finally { Locale.setDefault(before) }
    }
}
