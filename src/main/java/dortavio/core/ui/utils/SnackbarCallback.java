/*
 * Snackbar callback that lets the base class handle dismissal first and then runs an optional
 * dismiss action if one is held.
 */
package dortavio.core.ui.utils;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackbarCallback extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    final Function0<Unit> onDismissed;

    public SnackbarCallback() {
        super();
        this.onDismissed = null;
    }

    @Override
    public final void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);
        // The value is copied into a local so that the null check and the call use the same
        // reference.
        Function0<Unit> onDismissed = this.onDismissed;
        if (onDismissed != null) {
            onDismissed.invoke();
        }
    }
}
