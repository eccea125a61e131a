/*
 * Sits between a Result2 flow and a downstream collector, keeping only Failure and Success events
 * and rebuilding them: a Failure keeps its error, a Success loses its payload and carries Unit.
 */
package dortavio.core.bt.usecase;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

import event.Failure;
import event.IdleState;
import event.Result2;
import event.Success;

public final class EventFilterCollector implements FlowCollector {
  final FlowCollector<Result2> downstream;

  public EventFilterCollector(FlowCollector collector) {
    downstream = collector;
  }

  @Override
  public final Object emit(Object value, Continuation continuation) {
    // idle events are dropped, failures and successes are passed on
    Result2 message = (Result2) value;
    if (!(message instanceof IdleState)) {
      if (message instanceof Failure) {
        Object result = downstream
            .emit(
                new Failure(((Failure) message).getError()),
                continuation
            );
        // A suspended downstream emit must pass COROUTINE_SUSPENDED back so the caller suspends
        // too; otherwise control falls through to return Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return result;
        }
      } else if (message instanceof Success) {
        Object result = downstream.emit(new Success(Unit.INSTANCE), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return result;
        }
      } else {
        // A Result2 that is none of IdleState, Failure or Success throws here.
        throw new NoWhenBranchMatchedException();
      }
    }

    return Unit.INSTANCE;
  }
}
