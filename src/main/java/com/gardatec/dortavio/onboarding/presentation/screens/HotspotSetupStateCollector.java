/*
 * Flow collector that mirrors onboarding view state into the hotspot setup progress dialog. The
 * hotspot setup status of each emitted state supplies a string resource that becomes the dialog's
 * status text.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import com.gardatec.dortavio.onboarding.presentation.viewmodel.OnboardingViewState;
import com.gardatec.dortavio.view.dialogs.HotspotSetupProgressDialogFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class HotspotSetupStateCollector implements FlowCollector {
    final OnboardingHotspotSetupFragment fragment;

    public HotspotSetupStateCollector(OnboardingHotspotSetupFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object o, Continuation continuation) {
        OnboardingViewState onboardingViewState = (OnboardingViewState) o;
        // The dialog is looked up on every emission; while no dialog is present, the state is
        // dropped and nothing fails.
        HotspotSetupProgressDialogFragment progressDialog = OnboardingHotspotSetupFragment.getProgressDialog(this.fragment);
        if (progressDialog != null) {
            progressDialog.setStatusText(onboardingViewState.getHotspotSetupStatus().getStringResId());
        }
        // Returns Unit at once without suspending.
        return Unit.INSTANCE;
    }
}
