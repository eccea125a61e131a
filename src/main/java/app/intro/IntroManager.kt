/*
 * Keeps a list of pending intro items and publishes the first of them through a StateFlow. Every
 * change to the list passes it through filterPostponed, which drops postponed types and re-sorts
 * it, and then calls publishFirstIntro. Nothing is published until addIntros has run once, and
 * reset returns to that state. Postponed types stay filtered out of later additions until reset.
 * markUnavailable clears isAvailable, and it is set again by clearIntros or by removing an intro
 * that is present.
 */
package app.intro

import com.gardatec.maps.data.repository.SortComparator
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IntroManager {
    private var introsList: List<PriorityLevel> = listOf(DefaultIntro)
    private val _introState = MutableStateFlow(IntroState(null, null))
    val introState: StateFlow<IntroState> = _introState.asStateFlow()
    var isAvailable = true
        private set
    private val postponedTypes = mutableSetOf<KClass<out PriorityLevel>>()
    private var initialized = false

    fun reset() {
        initialized = false
        postponedTypes.clear()
        introsList = listOf(DefaultIntro)
        _introState.value = IntroState(null, null)
    }

    /**
     * Stores the current time as force trigger so the state changes again.
     */
    fun recordShownTime() {
        _introState.update { it.copy(forceTrigger = System.currentTimeMillis()) }
    }

    fun addIntros(intros: ArrayList<PriorityLevel>) {
        // Merging through a Set removes equal duplicates, so the same data-class intro added twice
        // appears once.
        introsList = filterPostponed((introsList + intros).toSet())
        initialized = true
        publishFirstIntro()
    }

    fun removeIntro(screen: PriorityLevel) {
        if (!introsList.contains(screen)) return
        isAvailable = true

        introsList = filterPostponed(introsList - screen)
        publishFirstIntro()
    }

    fun postponeType(type: KClass<out PriorityLevel>) {
        postponedTypes.add(type)
        introsList = filterPostponed(introsList)
        publishFirstIntro()
    }

    fun clearIntros() {
        introsList = emptyList()
        isAvailable = true
        publishFirstIntro()
    }

    fun filterPostponed(collection: Collection<PriorityLevel>): List<PriorityLevel> =
        collection.filter {
            // The check compares exact runtime classes, so a subclass of a postponed type passes
            // through.
            !postponedTypes.contains(it::class)
        }.sortedWith(SortComparator(14))

    fun markUnavailable() {
        isAvailable = false
    }

    fun addNoIntro() {
        if (introsList.contains(NoIntro)) return
        introsList = filterPostponed(introsList + NoIntro)
        publishFirstIntro()
    }

    fun publishFirstIntro() {
        // Nothing is published until intros have been added
        if (!initialized) return

        // An empty list publishes a null introScreen.
        _introState.update { it.copy(introScreen = introsList.firstOrNull()) }
    }
}
