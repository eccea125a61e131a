/*
 * Sends a support-form event to SupportFormViewModel.handleEvent, with the event chosen by the
 * type set at construction. 0 builds OnClose, and any other value builds OnSubmitForm.
 */
package com.gardatec.dortavio.onboarding.presentation.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.setup.events.OnClose;
import app.setup.events.OnSubmitForm;

import com.gardatec.dortavio.onboarding.presentation.viewmodel.SupportFormViewModel;

public final class OnboardingActionFunction implements Function0 {
    public final int type;
    public final boolean enabled;
    public final SupportFormViewModel viewModel;

    public OnboardingActionFunction(SupportFormViewModel supportFormViewModel, boolean z, int i) {
        this.type = i;
        this.viewModel = supportFormViewModel;
        // The captured flag is passed unchanged into whichever event is built. It is fixed when
        // the action is created, not read again at invoke time.
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        SupportFormViewModel supportFormViewModel = this.viewModel;
        boolean z = this.enabled;
        switch (i) {
            case 0:
                OnClose onClose = new OnClose(z);
                supportFormViewModel.handleEvent(onClose);
                return Unit.INSTANCE;
            default:
                OnSubmitForm onSubmitForm = new OnSubmitForm(z);
                supportFormViewModel.handleEvent(onSubmitForm);
                return Unit.INSTANCE;
        }
    }
}
