/*
 * Runs the settings sync use case taken from MainViewModel each time a value is emitted, ignoring
 * the value. emit returns the suspension marker while execute is suspended and Unit once it
 * completes directly.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollector implements FlowCollector {
    final MainViewModel viewModel;

    public UnitFlowCollector(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation $completion) {
        SyncAppSettingWithServerUseCase appSettingsSyncUseCase = MainViewModel.getAppSettingsSyncUseCase(this.viewModel);
        Object obj = appSettingsSyncUseCase.execute($completion);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }
}
