/*
 * Context-available listener that calls the activity's one-time inject. BaseActivity2 registers it
 * in its constructor, so injection runs as soon as the activity has a context.
 */
package dortavio.core.ui.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContextInjectListener implements OnContextAvailableListener {
    final BaseActivity2 activity;

    public ContextInjectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
