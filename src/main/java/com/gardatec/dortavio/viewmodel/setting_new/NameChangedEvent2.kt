/*
 * Event carrying a new alias. Two events are equal exactly when their aliases match, and the hash
 * comes from the alias alone, which keeps equals and hashCode consistent.
 */
package com.gardatec.dortavio.viewmodel.setting_new

class NameChangedEvent2(
    val alias: String
) : SettingsBaseAbstract() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameChangedEvent2) return false

        if (alias != other.alias) return false

        return true
    }

    override fun hashCode(): Int {
        return alias.hashCode()
    }

    override fun toString(): String {
        return "OnNameChanged(alias=$alias)"
    }
}
