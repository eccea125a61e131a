package dortavio.feature.challenges.data.repository

import android.content.SharedPreferences
import androidx.core.content.edit
import api.ChallengesApi
import app.auth.AuthStateHolder
import app.auth.Authenticated
import app.auth.Logoutable
import com.gardatec.dortavio.utility.RemoteConfigSettings
import dortavio.core.common.utils.RemoteConfigHolder
import event.Failure
import dortavio.core.common.base.FeatureDisabledException
import dortavio.core.common.base.NotAuthenticatedException
import dortavio.core.common.base.SafeApiCaller
import dortavio.feature.challenges.model.MyAchievementDashboardType

internal class ChallengesRepositoryImpl(
    private val prefs: SharedPreferences,
    authHandler: Logoutable,
    internal val challengesApi: ChallengesApi,
    private val userAuthSession: AuthStateHolder,
    private val remoteConfigHolder: RemoteConfigHolder
) : SafeApiCaller(authHandler), ChallengeRepository {

    /**
     * A private inline helper that checks if the feature is enabled before executing an action.
     */
    private suspend inline fun runIfEnabled(
        crossinline block: suspend () -> Any?
    ): Any? {
        // The cast throws if the holder is not a RemoteConfigSettings. When the flag is off, block
        // never runs.
        return if ((remoteConfigHolder as RemoteConfigSettings).areGamificationRequestsEnabled) {
            // If enabled, execute the block.
            block()
        } else {
            // If disabled, fail with FeatureDisabledException.
            Failure(FeatureDisabledException)
        }
    }

    /**
     * Runs [block] with the current session, or fails when the user is not authenticated.
     */
    private suspend inline fun runIfAuthenticated(
        crossinline block: suspend (session: Authenticated) -> Any?
    ): Any? {
        return if (userAuthSession.isAuthenticated) {
            // The cast assumes currentAuth is Authenticated whenever isAuthenticated is true, and
            // throws otherwise.
            block(userAuthSession.currentAuth as Authenticated)
        } else {
            Failure(NotAuthenticatedException)
        }
    }

    /**
     * Resets the flag that tracks whether the user has seen the challenge intro screen.
     */
    fun resetChallengeIntro(email: String) {
        prefs.edit {
            // The key is per email, so only this user's flag is cleared. Removing it restores the
            // default of true.
            remove(KEY_SHOULD_SHOW_CHALLENGE_INTRO + email)
        }
    }

    /**
     * Get enabled achievement dashboard widgets. If the user hasn't configured them yet, returns an ordered list of all of them.
     */
    fun getAchievementWidgets(): List<MyAchievementDashboardType> {
        val currentPref = prefs.getString(KEY_MY_ACHIEVEMENTS_WIDGETS, null)
        // Null means nothing was ever saved, so all widgets show in declaration order. A saved
        // empty list yields no widgets.
        return if (currentPref == null) {
            MyAchievementDashboardType.entries.toList()
        } else {
            currentPref.split(",").mapNotNull {
                // Names that no longer match an entry are logged and dropped, so the rest of the
                // list survives.
                runCatching {
                    MyAchievementDashboardType.valueOf(it)
                }.onFailure { it.printStackTrace() }.getOrNull()
            }
        }
    }

    /**
     * Save enabled achievement dashboard widgets
     * @param widgets - ordered list of enabled widgets
     */
    fun saveAchievementWidgets(widgets: ArrayList<MyAchievementDashboardType>) {
        prefs.edit {
            // Stored as comma-joined enum names in the given order, which getAchievementWidgets
            // reads back.
            putString(KEY_MY_ACHIEVEMENTS_WIDGETS, widgets.joinToString(","))
        }
    }

    /**
     * Checks if the user should see the challenge intro screen on their first visit.
     */
    fun shouldShowChallengeIntro(email: String): Boolean {
        // Return 'true' if the flag is not set (which is the default for 'first launch').
        return prefs.getBoolean(KEY_SHOULD_SHOW_CHALLENGE_INTRO + email, true)
    }

    companion object {
        private const val KEY_SHOULD_SHOW_CHALLENGE_INTRO = "key_should_show_challenge_intro"
        private const val KEY_MY_ACHIEVEMENTS_WIDGETS = "key_my_achievements_widgets"
    }
}
