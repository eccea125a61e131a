package uitext

import android.content.Context

/**
 * A sealed class for representing text in the UI that can either come from string resources or be empty.
 *
 * You can also use an EmptyErrorMessage when no text should be displayed.
 */
sealed class UiText {
    /**
     * Represents an empty error message.
     * Resolves to an empty string.
     */
    object EmptyErrorMessage : UiText()

    /**
     * Resolves the UiText to a String that can be displayed in the UI.
     *
     * @param context The Context required to access string resources.
     * @return The resolved string.
     */
    fun resolve(context: Context): String =
        when (this) {
            is EmptyErrorMessage -> EMPTY // Return blank string if empty
            is ResourceText -> context.getString(id, *args) // Fetch string resource with args
        }

    companion object {
        /**
         * EmptyErrorMessage resolves to this value, so resolve always returns a string and never
         * null.
         */
        private const val EMPTY = ""
    }
}
