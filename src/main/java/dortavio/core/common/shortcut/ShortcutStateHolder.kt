/*
 * Resolves a shortcut string into a ShortcutBase published through a StateFlow, checking the
 * current map type first on an IO scope. The last result stays in state until clearState resets it
 * to null.
 */
package dortavio.core.common.shortcut

import dortavio.core.common.utils.MapsSubscriptionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dortavio.core.common.model.MapType

class ShortcutStateHolder(
    private val mapsSubscriptionManager: MapsSubscriptionManager
) {
    private val scope = CoroutineScope(Dispatchers.IO)
    companion object {
        const val KEY_SHORTCUT_TYPE = "shortcut_type"
    }
    private val _state = MutableStateFlow<ShortcutBase?>(null)
    val state = _state.asStateFlow()
    fun handleShortcut(type: String) {
        scope.launch(Dispatchers.IO) {
            // first() suspends until the map type flow yields a value, then stops collecting.
            val mapState = mapsSubscriptionManager.mapTypeState.first()
            // Shortcuts only open their target with the premium map
            if (mapState != MapType.MAPBOX_PREMIUM) {
                // A non-premium map yields ShortcutTypeC for any type string, including unknown
                // ones.
                _state.value = ShortcutTypeC.INSTANCE
                return@launch
            }
            // Unknown strings such as "settings" set null, the same value clearState sets.
            _state.value = when (type) {
                "navigate" -> ShortcutTypeB.INSTANCE
                "drive_home" -> ShortcutTypeA.INSTANCE
                else -> null
            }
        }
    }
    fun clearState() {
        _state.value = null
    }
}
