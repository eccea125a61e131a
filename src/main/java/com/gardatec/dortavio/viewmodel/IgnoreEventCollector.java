/*
 * Collector that discards every emitted value and returns at once without suspending. It keeps no
 * state, so one instance is shared.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoreEventCollector implements FlowCollector {
   public static final IgnoreEventCollector INSTANCE = new IgnoreEventCollector();

   @Override
   public Object emit(Object value, Continuation continuation) {
      return Unit.INSTANCE;
   }
}
