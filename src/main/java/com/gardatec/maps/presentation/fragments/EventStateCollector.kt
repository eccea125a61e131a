/*
 * Shows each non-null categories event from the fragment's view model as a short, error-styled
 * Snackbar over the window content, then reports the event as handled back to the view model.
 */
package com.gardatec.maps.presentation.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.gardatec.maps.presentation.viewmodel.MapBoxCategoriesEvent
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector
import dortavio.core.ui.view.SnackBarType

class EventStateCollector(
    private val mapboxCategoriesFragment: MapboxCategoriesFragment
) : FlowCollector<MapBoxCategoriesEvent?> {
    override suspend fun emit(value: MapBoxCategoriesEvent?) {
        if (value == null) return // Ignore null event

        // Anchors on android.R.id.content of the root view rather than on the fragment's own
        // layout, so the Snackbar covers the whole content area.
        val view: View = mapboxCategoriesFragment.binding.root.rootView.findViewById(android.R.id.content)

        Snackbar.make(view, value.messageId, Snackbar.LENGTH_SHORT).apply {
            setBackgroundTint(ContextCompat.getColor(view.context, SnackBarType.ERROR.bgColorRes))
            setTextColor(ContextCompat.getColor(view.context, SnackBarType.ERROR.textColorRes))
        }.show()

        // This runs only after show(), and the early return skips it for null, so a null emission
        // leaves the view model untouched.
        mapboxCategoriesFragment.viewModel.eventHandled()
    }
}
