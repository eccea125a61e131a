/*
 * Lets an alert type vary its marked-location id and sound name by subtype; soundName defaults to
 * NONE.
 */
package com.gardatec.alerts.data.model

interface DefenderExtensions {
    fun markedLocationId(subtype: DefenderSubtype): Int
    fun soundName(subtype: DefenderSubtype = DefenderSubtype.NONE): String
}
