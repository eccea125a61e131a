/*
 * Collects a flow by casting each emitted value to a List and handing it, with the held y
 * instance, to y.updateDevices.
 */
package com.gardatec.dortavio.remote;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ListCollector implements FlowCollector {
    final y this$0;

    public ListCollector(y viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value that is not a List throws ClassCastException here.
        y.updateDevices(this.this$0, (List) obj);
        return Unit.INSTANCE;
    }
}
