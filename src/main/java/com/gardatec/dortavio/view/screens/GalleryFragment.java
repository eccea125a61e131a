/*
 * Flow collector that, for each emitted value, has MainActivity refresh its speed view and
 * finishes at once.
 */
package com.gardatec.dortavio.view.screens;

import app.data.SpeedViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GalleryFragment implements FlowCollector {
    final MainActivity mainActivity;

    public GalleryFragment(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // SpeedViewState.
        SpeedViewState speedViewState = (SpeedViewState) obj;
        MainActivity mainActivity = this.mainActivity;
        MainActivityCompanion companion = MainActivity.Companion;
        mainActivity.updateSpeedView();
        // Returning Unit instead of a suspension marker means emit completes without suspending.
        return Unit.INSTANCE;
    }
}
