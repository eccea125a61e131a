/*
 * Does what UnitFlowCollector does: each emission triggers the settings sync use case from
 * MainViewModel, with suspension passed through and Unit returned on direct completion.
 */
package com.gardatec.dortavio.viewmodel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollectorAlt implements FlowCollector {
    final MainViewModel viewModel;

    public UnitFlowCollectorAlt(MainViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        Object result = MainViewModel.getAppSettingsSyncUseCase(viewModel).execute($completion);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
