/*
 * Carries a new name as a UiStateBase value; equality and the hash use only that string, and
 * toString prints it as OnNameChanged.
 */
package com.gardatec.dortavio.viewmodel

class NameChangedEvent2(
    val value: String
) : UiStateBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NameChangedEvent2) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "OnNameChanged(value=$value)"
    }
}
