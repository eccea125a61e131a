package com.gardatec.maps.domain.utility;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Reacts to boolean updates by triggering fake GPS location change when true
 * Used with a FlowCollector to listen for state changes
 */
public final class BooleanTriggerCollector implements FlowCollector {

    final NavigationController navigationController;

    public BooleanTriggerCollector(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    @Nullable
    @Override
    public final Object emit(@Nullable Object value, @NotNull Continuation continuation) {
        // Only true acts. False leaves the location source unchanged, and a null value throws
        // NullPointerException on unboxing.
        if (((Boolean)value).booleanValue()) {
            NavigationController.switchToFakeLocation(this.navigationController);
        }

        return Unit.INSTANCE;
    }
}
