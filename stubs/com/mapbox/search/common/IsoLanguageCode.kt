// Stand-in for the Mapbox Search SDK language code wrapper.
package com.mapbox.search.common

data class IsoLanguageCode(val code: String) {
    companion object {
        @JvmField val ENGLISH = IsoLanguageCode("en")
        @JvmField val GERMAN = IsoLanguageCode("de")
        @JvmField val FRENCH = IsoLanguageCode("fr")
        @JvmField val SPANISH = IsoLanguageCode("es")
    }
}
