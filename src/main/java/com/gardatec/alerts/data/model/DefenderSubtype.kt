/*
 * Maps subtype integers to enum values; toEnum returns null when no entry matches, and -1 gives
 * NONE.
 */
package com.gardatec.alerts.data.model

enum class DefenderSubtype(val subtype: Int) {
    START(0), END(2), MIDDLE(1), NONE(-1);

    companion object {
        fun toEnum(subtype: Int): DefenderSubtype? = values().firstOrNull { it.subtype == subtype }
    }
}
