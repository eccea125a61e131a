/*
 * Flow collector that casts each emitted value to BaseRouteState, stores it on MainActivity
 * through updateRouteState, then calls refreshState. Because of this order, the refresh always
 * sees the newly stored route state.
 */
package com.gardatec.dortavio.view.screens;

import app.mapui.geometry.BaseRouteState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainActivityStateCollector2 implements FlowCollector {
    final MainActivity activity;

    public MainActivityStateCollector2(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // The cast throws ClassCastException if the flow emits anything other than a
        // BaseRouteState; a null emission passes the cast.
        BaseRouteState baseRouteState = (BaseRouteState) obj;
        MainActivity.updateRouteState(this.activity, baseRouteState);
        this.activity.refreshState();
        return Unit.INSTANCE;
    }
}
