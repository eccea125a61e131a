/*
 * Flow collector that forwards a loading flag to the map screen. Each emitted value must be a
 * kotlin Pair whose second element is a Boolean; the first element is ignored.
 */
package com.gardatec.maps.service.screenfactories.base;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BooleanPairCollector implements FlowCollector {
    final AbstractMapScreen screen;

    public BooleanPairCollector(AbstractMapScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        boolean isLoading = (Boolean) ((Pair) value).component2();
        // Called on every emission, even when the flag is the same as the previous one.
        screen.onLoadingChanged(isLoading);
        return Unit.INSTANCE;
    }
}
