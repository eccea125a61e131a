/*
 * Collects confirmation states and copies each state's boolean value onto the enabled flag of the
 * registration continue button.
 */
package dortavio.feature.authentication.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import app.presentation.state.ConfirmationViewState;

public final class RegistrationButtonCollector
    implements FlowCollector {
    final PreSignUpFragment preSignUpFragment;

    public RegistrationButtonCollector(PreSignUpFragment preSignUpFragment) {
        this.preSignUpFragment = preSignUpFragment;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Any other emitted type throws ClassCastException here.
        final ConfirmationViewState confirmationViewState =
                (ConfirmationViewState) o;
        preSignUpFragment.getBinding().registrationContinueButton
                .setEnabled(confirmationViewState.getViewState().getValue());

        // Completes without suspending, so each emission returns straight to the emitter.
        return Unit.INSTANCE;
    }
}
