/*
 * Reacts to each Result2 emitted by a flow, using the DSForegroundService passed in at
 * construction. emit finishes without suspending and returns Unit, and only a value that is a
 * Failure and not a Success changes anything.
 */
package com.gardatec.dortavio.service;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import event.Failure;
import event.Result2;
import event.Success;

/**
 * On a failed result, prints its error and resets the service's scan start time.
 */
public final class ServiceEventCollector implements FlowCollector<Result2> {

    private final DSForegroundService service;

    public ServiceEventCollector(DSForegroundService service) {
        this.service = service;
    }

    @Override
    public final Object emit(Result2 result, Continuation<? super Unit> continuation) {
        if (!(result instanceof Success) && result instanceof Failure) {
            ((Failure) result).getError().printStackTrace();
            service.setLastScanStartTime(0L);
        }
        return Unit.INSTANCE;
    }
}
