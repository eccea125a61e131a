package com.gardatec.dortavio.service;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/** Collects a Flow of lists and ignores every emitted value. */
public final class ListFlowCollector implements FlowCollector<List<?>> {

    /**
     * Shared instance; it keeps no state, so one object can collect any number of flows.
     */
    public static final ListFlowCollector INSTANCE = new ListFlowCollector();

    @Override
    public final Object emit(List<?> list, Continuation<? super Unit> continuation) {
        // Returns at once without suspending, so collection moves straight on.
        return Unit.INSTANCE;
    }
}
