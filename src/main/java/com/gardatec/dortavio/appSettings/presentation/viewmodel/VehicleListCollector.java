/*
 * Writes each emitted list into the second property of AppSettingsViewModel's view state and keeps
 * every other property unchanged.
 */
package com.gardatec.dortavio.appSettings.presentation.viewmodel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class VehicleListCollector implements FlowCollector {
	final AppSettingsViewModel appSettingsViewModel;

	public VehicleListCollector(AppSettingsViewModel appSettingsViewModel) {
		this.appSettingsViewModel = appSettingsViewModel;
	}

	@Override
	public final Object emit(Object o, Continuation continuation) {
		List list = (List) o;
		MutableStateFlow mutableViewState = AppSettingsViewModel.getMutableViewState(appSettingsViewModel);
		// Retry until the new vehicle list is stored without a concurrent update in between
		while (true) {
			Object value = mutableViewState.getValue();
			Object obj = value;
			// The mask 29 is binary 11101. Bits 0, 2, 3 and 4 keep those properties from the
			// current state, and the clear bit 1 takes list. A failed compareAndSet means another
			// update happened in between, so the loop rereads the state and tries again.
			if (mutableViewState.compareAndSet(obj, AppSettingsViewState.copy$default((AppSettingsViewState) obj, false, list, false, null, null, 29))) {
				return Unit.INSTANCE;
			}
		}
	}
}
