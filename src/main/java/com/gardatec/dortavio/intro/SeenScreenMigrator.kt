package com.gardatec.dortavio.intro

import android.content.Context
import com.gardatec.dortavio.AppSession
import event.Success
import kotlinx.coroutines.flow.last
import dortavio.feature.challenges.data.repository.ChallengesRepositoryImpl
import dortavio.feature.emergency.domain.model.SeenScreen
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenFlow
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenUseCase

/**
 * One-time migration that sends pre-existing intro/showcase acknowledgements
 * (from legacy local storage) to the backend.
 *
 * The three screens migrated here and the legacy flags they are read from:
 * - LOCATION_INTRO: "is_analytics_location_asked" in the profile pref.
 * - GAMIFICATION_INTRO: stored per challenge by the challenges repository.
 * - SUBSCRIPTION_INTRO: "key_should_show_try_premium" in subscription_prefs.
 */
class SeenScreenMigrator internal constructor(
    private val context: Context,
    private val challengesRepository: ChallengesRepositoryImpl,
    private val updateSeenScreenUseCase: MarkScreenSeenUseCase,
) {
    companion object {
        // Legacy SharedPreferences file name and key of the subscription intro flag.
        private const val LEGACY_SUBSCRIPTION_PREFS = "subscription_prefs"
        private const val LEGACY_KEY_SHOULD_SHOW_TRY_PREMIUM = "key_should_show_try_premium"
    }

    /**
     * Returns the screens whose legacy local boolean indicates acknowledgement.
     * For [GAMIFICATION_INTRO], requires a non-null [challengeId].
     */
    fun getPendingScreens(challengeId: String?): List<SeenScreen> {
        // The order of additions is the order in which migrateSeenScreens sends the screens.
        val pending = mutableListOf<SeenScreen>()

        // LOCATION_INTRO — flag "is_analytics_location_asked" in the profile pref.
        if (AppSession.pref?.getBoolean("is_analytics_location_asked", false) == true) {
            pending.add(SeenScreen.LOCATION_INTRO)
        }

        // GAMIFICATION_INTRO — stored per challengeId in the challenges repository.
        // If the flag is false, intro was already seen → migrate to backend.
        if (challengeId != null && !challengesRepository.shouldShowChallengeIntro(challengeId)) {
            pending.add(SeenScreen.GAMIFICATION_INTRO)
        }

        // SUBSCRIPTION_INTRO — stored in subscription_prefs.
        // Inverted boolean: `true` == show popup (not seen).
        // Only migrate when explicitly set to `false` (means seen+acknowledged).
        val shouldShowPopup = context
            .getSharedPreferences(LEGACY_SUBSCRIPTION_PREFS, Context.MODE_PRIVATE)
            .getBoolean(LEGACY_KEY_SHOULD_SHOW_TRY_PREMIUM, true)
        // A missing key reads as true, so only an explicitly stored false counts as seen.
        if (!shouldShowPopup) {
            pending.add(SeenScreen.SUBSCRIPTION_INTRO)
        }

        return pending
    }

    /**
     * Reports all pending screens that are NOT already in [seenScreens] to the
     * backend. Clears local flags only if every update succeeds. Guarded by a
     * SharedPreferences flag to avoid re-running on subsequent launches.
     */
    suspend fun migrateSeenScreens(challengeId: String?, seenScreens: List<SeenScreen>) {
        val alreadyMigrated = AppSession.pref
            ?.getBoolean("seen_screens_migrated_to_backend", false) == true
        // Once this flag is set, the migration never runs again for this pref store.
        if (alreadyMigrated) return

        // Screens the backend already reports as seen are not resent; if none remain, all() on the
        // empty list is true and the migration is marked done.
        val toMigrate = getPendingScreens(challengeId) - seenScreens.toSet()

        // Only clear legacy flags and set the migration flag if every update succeeds.
        val allSucceeded = toMigrate.all { screen ->
            MarkScreenSeenFlow(updateSeenScreenUseCase, screen)().last() is Success<*>
        }
        // all() stops at the first failure, so later screens are not sent; the flag stays unset
        // and the whole set is retried on the next call.
        if (allSucceeded) {
            clearLegacyFlags(challengeId)
            AppSession.pref?.edit()?.putBoolean("seen_screens_migrated_to_backend", true)?.apply()
        }
    }

    private fun clearLegacyFlags(challengeId: String?) {
        AppSession.setAnalyticsLocationAsked(false)
        if (challengeId != null) {
            challengesRepository.resetChallengeIntro(challengeId)
        }
        // Removing the key makes it read as the default true, so getPendingScreens no longer
        // reports SUBSCRIPTION_INTRO.
        context
            .getSharedPreferences(LEGACY_SUBSCRIPTION_PREFS, Context.MODE_PRIVATE)
            .edit()
            .remove(LEGACY_KEY_SHOULD_SHOW_TRY_PREMIUM)
            .apply()
    }
}
