/*
 * Snackbar callback that runs on dismissal. It clears the activity's current snackbar, runs the
 * data's optional dismiss action, removes the head of the activity's snackbar queue and then asks
 * the activity to show the next snackbar.
 */
package dortavio.core.ui.base;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import dortavio.core.ui.utils.SnackBarData;

public final class SnackbarDismissCallback extends BaseTransientBottomBar.BaseCallback {
    final BaseActivity activity;
    final SnackBarData snackBarData;

    public SnackbarDismissCallback(BaseActivity activity, SnackBarData snackBarData) {
        super();
        this.activity = activity;
        this.snackBarData = snackBarData;
    }

    @Override
    public final void onDismissed(Object snackbar, int event) {
        super.onDismissed((Snackbar) snackbar, event);
        BaseActivity.clearCurrentSnackbar(activity);
        Function0 onDismissed = snackBarData.getOnDismissed();
        if (onDismissed != null) {
            onDismissed.invoke();
        }
        // When the queue is empty, removeFirstOrNull returns null instead of throwing.
        CollectionsKt.removeFirstOrNull(BaseActivity.getSnackbarQueue(activity));
        activity.showNextSnackbar();
    }
}
