/*
 * Bridges a view-state flow to GalleryFragment's OptionAdapter. Each emitted value is cast to
 * DisplayModeViewState and used to rebind the whole adapter, which is fetched from the fragment
 * each time a value arrives.
 */
package com.gardatec.gallery.presentation;

import com.gardatec.gallery.presentation.adapter.OptionAdapter;
import com.gardatec.gallery.presentation.viewmodels.DisplayModeViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Pushes the adapter's option list, then the selection, once per change. */
public final class AdapterUpdateCollector implements FlowCollector {

    final GalleryFragment fragment;

    public AdapterUpdateCollector(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        DisplayModeViewState state = (DisplayModeViewState) value;
        OptionAdapter adapter = this.fragment.getSettingSelectAdapter();
        adapter.setOptionList(state.getOptions());
        adapter.setSelectedOption(state.getSelectedOption());
        // A full redraw is requested because both the list and the selected option are replaced
        // together; no per-item diff is computed.
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
