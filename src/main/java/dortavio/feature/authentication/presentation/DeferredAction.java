/*
 * A no-argument callback whose effect depends on ACTION: 0 sends ExitAction to a
 * ResetPasswordFragment's view model and returns Unit, and any other code reads the activity's
 * start_destination intent extra.
 */
package dortavio.feature.authentication.presentation;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.dialogs.ExitAction;
import app.resources2.ResourceIds;

public final class DeferredAction
    implements Function0 {
    public final int ACTION;
    public final Object target;

    public DeferredAction(Object target,
                          int ACTION) {
        this.ACTION = ACTION;
        this.target = target;
    }

    @Override
    public Object invoke() {
        Object result = null;
        switch (this.ACTION) {
            case 0: {
                ResetPasswordFragment resetPasswordFragment =
                        (ResetPasswordFragment) target;
                resetPasswordFragment.getViewModel().onEvent(ExitAction.INSTANCE);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                // Returns the extra as a boxed Integer, or the sign-in fragment id when it is
                // absent; a target of the wrong type throws ClassCastException.
                Activity activity = (AuthenticationActivityHolder) target;
                return activity.getIntent().getIntExtra("start_destination",
                        ResourceIds.signInFragment);
            }
        }

        return result;
    }
}
