package app.settings4

import dortavio.core.bluetooth.ResourceIds
import dortavio.core.bt.model.settings.DisplayMode

object DisplayModeLookup {

    /**
     * Finds a DisplayMode by its value string.
     *
     * @param value The value string to search for.
     * @return The matching DisplayMode or null if not found.
     */
    fun findDisplayModeByValue(value: String): DisplayMode? {
        return DisplayMode.values().firstOrNull { it.value == value }
    }

    /**
     * Finds a DisplayMode by the text of its valueString resource.
     *
     * @param valueString The text to search for.
     * @return The matching DisplayMode or null if not found.
     */
    fun findDisplayModeByValueString(valueString: String): DisplayMode? {
        // Compares against resource text resolved on each call, so the result follows the
        // resources ResourceIds holds; duplicate texts return the first declared mode.
        return DisplayMode.values().firstOrNull { ResourceIds.getString(it.valueString) == valueString }
    }
}
