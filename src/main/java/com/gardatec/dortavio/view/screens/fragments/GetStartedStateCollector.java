/*
 * Collects CameraSelectionState values from a flow and, on each one, rebinds AlexaSetupFragment's
 * Get Started button so a click acts on the newest state.
 */
package com.gardatec.dortavio.view.screens.fragments;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardatec.dortavio.view.screens.ClickDispatcher;
import com.gardatec.dortavio.viewmodel.setting_new.CameraSelectionState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GetStartedStateCollector implements FlowCollector {
    final AlexaSetupFragment fragment;

    public GetStartedStateCollector(AlexaSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Nullable
    @Override
    public final Object emit(Object value, @NonNull Continuation continuation) {
        // Unchecked cast: the flow must emit only CameraSelectionState values, or this throws
        // ClassCastException.
        CameraSelectionState state = (CameraSelectionState) value;
        View buttonGetStarted = fragment.getBinding().buttonGetStarted;
        // Each emission replaces the previous listener, so the button only ever holds the latest
        // state.
        buttonGetStarted.setOnClickListener(new ClickDispatcher(fragment, state, 11));
        // Returns Unit straight away, so collection never suspends here.
        return Unit.INSTANCE;
    }
}
