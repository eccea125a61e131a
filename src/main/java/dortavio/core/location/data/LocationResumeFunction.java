/*
 * Single-argument function that resumes a coroutine continuation with whatever object it receives
 * and returns Unit, so a callback can hand a result to a suspended caller.
 */
package dortavio.core.location.data;

import android.location.Location;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.functions.Function1;

public final class LocationResumeFunction implements Function1 {
    final Continuation<Location> continuation;

    public LocationResumeFunction(SafeContinuation continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument goes to resumeWith unchanged, and a SafeContinuation throws if it is
        // resumed twice.
        continuation.resumeWith(object);
        return Unit.INSTANCE;
    }
}
