/*
 * Holds UI text as a string resource with format arguments, a literal string, or nothing, and
 * turns it into a String only when a Context is supplied.
 */
package dortavio.core.ui.usecase.validators.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class UniversalText {
    class Resource(@StringRes val id: Int, vararg val args: Any) : UniversalText()
    data class Dynamic(val value: String) : UniversalText()
    object Empty : UniversalText()

    fun asString(context: Context) : String = when (this) {
        is Resource -> context.getString(id, *args)
        is Dynamic -> value
        Empty -> EMPTY
    }

    companion object {

        private const val EMPTY = ""
    }
}
