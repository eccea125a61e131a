/*
 * Calls inject on the activity it was built with as soon as that activity's context becomes
 * available.
 */
package dortavio.feature.authentication.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AuthenticationActivityHolderContextListener
    implements OnContextAvailableListener {
    final AuthenticationActivityBase activity;

    public AuthenticationActivityHolderContextListener (
            AuthenticationActivityHolder activity) {
        // The holder is kept as its base type, which declares inject.
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.inject();
    }
}
