/*
 * Handles a click in the favorites sheet in one of three ways, fixed at construction by idleType.
 * It can clear and refocus the text search with the keyboard shown, tell child fragments to
 * refresh categories, or clear suggestions, post a point-on-map result and close the sheet.
 */
package com.gardatec.maps.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import core.findEditText
import kotlin.collections.emptyList

internal class AddressClickListener(
    private val fragment: FavoriteSheetFragment,
    private val idleType: Int
) : View.OnClickListener {

    // 0: restart the text search, 1: go back to categories, otherwise: close the sheet
    override fun onClick(view: View?) {
        when (idleType) {
            0 -> {
                // The search state is reset before the query box is emptied, so the cleared text
                // starts from a fresh state.
                fragment.resetSearchState()

                fragment.binding.mapboxSearchByText.searchQueryText.run {
                    setQuery("", false)
                    requestFocus()

                    // If no edit text is found, focus is still requested but no soft keyboard is
                    // asked for.
                    findEditText()?.let { editText ->
                        (context.getSystemService(
                            Context.INPUT_METHOD_SERVICE
                        ) as InputMethodManager).showSoftInput(
                            editText,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }

            1 -> {
                // The result goes through childFragmentManager, so only listeners registered on
                // that manager receive it; the empty Bundle carries only the key.
                fragment.childFragmentManager.setFragmentResult("KEY_REFRESH_CATEGORIES", Bundle())
                fragment.binding.buttonBack.isVisible = false
            }

            else -> {
                fragment.suggestionsAdapter.submitList(emptyList())
                // The fragment-level setFragmentResult posts to the parent fragment manager, under
                // the same key FavoriteEventCollector uses, here with an empty Bundle.
                fragment.setFragmentResult(
                    "KEY_POINT_ON_MAP",
                    Bundle()
                )

                // Dismissal comes after the result is posted.
                fragment.dismiss()
            }
        }
    }
}
