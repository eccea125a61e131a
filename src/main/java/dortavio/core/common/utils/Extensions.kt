/*
 * Small extensions for Gson parsing into reified types, replacing special characters, reading a
 * Serializable from a Bundle by API level, and detecting night mode.
 */
package dortavio.core.common.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.jsonToTypedArray(): T {
    // The TypeToken keeps generic arguments, so a List of some class parses into instances of that
    // class rather than into generic maps.
    val type = object : TypeToken<T>() {}.type
    return Gson().fromJson(this, type)
}

fun String.escapeSpecialCharacters(): String {
    // Each ampersand, comma, quote, apostrophe, newline, tab, carriage return, backslash or slash
    // becomes a space.
    return Regex("[&,'\"\n\t\r\\\\/]").replace(this, " ")
}

@Suppress("DEPRECATION")
inline fun <reified T : java.io.Serializable> Bundle.serializable(key: String): T? = when {
    // API 33 adds a typed overload. Older versions cast instead and return null on a type
    // mismatch.
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> getSerializable(key) as? T
}

fun Context.isNightMode(): Boolean {
    val uiModeFlags = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    return uiModeFlags == Configuration.UI_MODE_NIGHT_YES
}
