/*
 * Back-press callback that lets a supplied block handle the press and, when the block returns
 * false, passes the press on to the activity's dispatcher.
 */
package dortavio.core.ui.base;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {
    final Function0<Boolean> block;
    final BaseActivity activity;

    public BackPressCallback(Function0 block, BaseActivity activity) {
        super(true);
        this.block = block;
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        if (!block.invoke()) {
            // The callback is disabled first so the dispatcher does not call it again, which would
            // recurse. It is re-enabled afterwards for later presses.
            setEnabled(false);
            activity.getOnBackPressedDispatcher().onBackPressed();
            setEnabled(true);
        }
    }
}
