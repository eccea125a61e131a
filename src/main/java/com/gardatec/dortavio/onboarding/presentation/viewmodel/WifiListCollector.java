/*
 * Shared singleton collector for flows of lists; emit returns Unit right away and never suspends,
 * so collecting with it only drains the upstream flow.
 */
package com.gardatec.dortavio.onboarding.presentation.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

// Collects emitted lists without acting on them.
public final class WifiListCollector implements FlowCollector<List<?>> {

    public static final WifiListCollector INSTANCE = new WifiListCollector();

    @Override
    public Object emit(List<?> wifiDeviceList, Continuation<? super Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
