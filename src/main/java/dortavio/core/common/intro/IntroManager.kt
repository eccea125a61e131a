/*
 * Keeps a queue of intro screens sorted by priority and publishes its head as IntroState through
 * introState. Each change rebuilds the queue through prepare, which drops postponed types and
 * sorts, and then update pushes the new head. Nothing is published until init has run, and clear
 * returns to that state. The firmware version flow is kept apart from the queue.
 */
package dortavio.core.common.intro

import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import dortavio.core.common.intro.IntroScreen.Nps
import dortavio.core.common.intro.IntroScreen.Permissions

class IntroManager {
    private var initialized = false
    private var introsList: List<IntroScreen> = listOf(Permissions)
    private val _introState: MutableStateFlow<IntroState> = MutableStateFlow(IntroState())
    val introState: StateFlow<IntroState> = _introState.asStateFlow()
    var isAvailable = true

    /**
     * The firmware version the OTA dialog was last flagged for; null until one is.
     */
    private val _updatedFirmwareVersion: MutableStateFlow<String?> = MutableStateFlow(null)
    val updatedFirmwareVersion: StateFlow<String?> = _updatedFirmwareVersion.asStateFlow()

    fun updateFirmwareVersion(version: String) {
        _updatedFirmwareVersion.value = version
    }

    /**
     * Merges with the current queue and drops duplicates, so init([Nps, TryPremium]) gives
     * [Permissions, TryPremium, Nps] and shows Permissions.
     */
    fun init(intros: ArrayList<IntroScreen>) {
        introsList = prepare((introsList + intros).toSet())
        initialized = true
        update()
    }

    private fun update() {
        if (initialized.not()) return

        _introState.update {
            it.copy(introScreen = introsList.firstOrNull())
        }
    }

    fun introShown(screen: IntroScreen) {
        if (introsList.contains(screen)) {
            isAvailable = true
            introsList = prepare(introsList - screen)
            update()
        }
    }

    fun showNps() {
        if (introsList.contains(Nps)) return
        introsList = prepare(introsList + Nps)
        update()
    }

    /**
     * A new timestamp makes the state unequal, so collectors get an emission even when the head is
     * unchanged.
     */
    fun forceUpdate() {
        _introState.update {
            it.copy(forceTrigger = System.currentTimeMillis())
        }
    }

    /**
     * Leaves isAvailable and the firmware version untouched.
     */
    fun clear() {
        initialized = false
        introsList = listOf(Permissions)
        postponedTypes.clear()
        _introState.update { IntroState() }
    }

    /**
     * sortedBy is stable, so screens of equal priority, such as QuizOffer and QuizReminder, keep
     * their order.
     */
    private fun prepare(screens: Collection<IntroScreen>) =
        screens.filter { !postponedTypes.contains(it::class) }.sortedBy { it.priority }

    // Matches exact runtime classes; a postponed type stays out until clear().
    private val postponedTypes = mutableSetOf<KClass<out IntroScreen>>()

    fun postponeType(type: KClass<out IntroScreen>) {
        postponedTypes.add(type)
        introsList = prepare(introsList)
        update()
    }

    companion object {
        const val PREF_HAS_SEEN_OTA_DIALOG = "pref_has_seen_ota_dialog"
    }
}
