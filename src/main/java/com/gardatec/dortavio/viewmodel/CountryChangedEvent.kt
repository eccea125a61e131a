/*
 * Carries a changed Country as a UiStateBase value.
 */
package com.gardatec.dortavio.viewmodel

import app.mapui.data.Country

class CountryChangedEvent(
    val country: Country
) : UiStateBase() {
    /**
     * Equality and the hash use only country, so two events for the same country compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountryChangedEvent) return false
        if (country != other.country) return false
        return true
    }

    override fun hashCode(): Int {
        return country.hashCode()
    }

    override fun toString(): String {
        return "OnCountryChanged(country=$country)"
    }

}
