package com.gardatec.dortavio.view.screens;

import com.gardatec.maps.data.model.MainViewMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * On each MainViewMode a flow emits, re-applies the activity's view mode and then refreshes its
 * view-mode UI.
 */
public final class MainViewModeCollector implements FlowCollector<MainViewMode> {
    final MainActivity activity;

    public MainViewModeCollector(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object emit(MainViewMode mainViewMode, Continuation<? super Unit> continuation) {
        // The two activity calls run in this order on every emission, and Unit is returned
        // straight away, so emit never suspends.
        this.activity.applyViewMode();
        this.activity.refreshViewModeUi();
        return Unit.INSTANCE;
    }
}
