package dortavio.feature.authentication.utils.country

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Keeps the adapter's list and clear button in step with the search field. Only onTextChanged
 * acts; the other two callbacks are required by TextWatcher.
 */
class SearchTextWatcher(private val adapter: CountryAdapter) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Runs on every edit, including clearSearch's empty setText, which restores the full list and
     * hides the button.
     */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Filter countries based on entered text
        adapter.filterCountries(s.toString())
        // Show/hide the clear button based on whether there is text in the field
        adapter.imgClearQuery.visibility =
            if (s.toString().isBlank()) View.GONE else View.VISIBLE
    }

    override fun afterTextChanged(s: Editable) {
    }
}
