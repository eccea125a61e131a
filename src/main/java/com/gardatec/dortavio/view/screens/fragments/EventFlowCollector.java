/*
 * Receives each alert-type list state from a flow and passes its alert types to the fragment's
 * settings adapter.
 */
package com.gardatec.dortavio.view.screens.fragments;

import com.gardatec.dortavio.appSettings.presentation.model.SettingAlertTypeListViewState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EventFlowCollector implements FlowCollector {
    final AlertTypeListFragment alertTypeListFragment;
    public EventFlowCollector(AlertTypeListFragment alertTypeListFragment) {
        this.alertTypeListFragment = alertTypeListFragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Any value other than SettingAlertTypeListViewState makes this cast throw. emit finishes
        // straight away with Unit and never suspends.
        SettingAlertTypeListViewState settingAlertTypeListViewState = (SettingAlertTypeListViewState) obj;
        this.alertTypeListFragment.getSettingsAdapter().submitSettings(settingAlertTypeListViewState.getAlertTypes());
        return Unit.INSTANCE;
    }
}
