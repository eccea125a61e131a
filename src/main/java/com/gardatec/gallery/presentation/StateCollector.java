/*
 * Flow collector that casts each emitted value to VideoDetailsViewState and hands it to
 * VideoDetailsFragment's applyViewState through the access$ accessor, so each emission is applied
 * to the fragment's views.
 */
package com.gardatec.gallery.presentation;

import com.gardatec.gallery.presentation.viewmodels.VideoDetailsViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {

    final VideoDetailsFragment fragment;

    public StateCollector(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation $completion) {
        VideoDetailsViewState state = (VideoDetailsViewState) value;
        VideoDetailsFragment.access$applyViewState(this.fragment, state);
        return Unit.INSTANCE;
    }
}
