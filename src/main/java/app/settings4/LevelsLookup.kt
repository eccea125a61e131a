package app.settings4

import dortavio.core.bt.model.settings.Levels

object LevelsLookup {

    /**
     * Finds a Levels enum by its value string.
     *
     * @param value The value string to search for.
     * @return The matching Levels enum or `null` if not found.
     */
    fun findLevelsByValue(value: String): Levels? {
        // Exact, case-sensitive match; duplicate values return the first declared entry.
        return Levels.values().firstOrNull { it.value == value }
    }
}
