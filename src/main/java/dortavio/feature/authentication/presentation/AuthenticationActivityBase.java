/*
 * Runs one-time Hilt setup for the authentication activity: a listener registered at construction
 * calls inject once a context exists, and inject resolves the activity component only on its first
 * call.
 */
package dortavio.feature.authentication.presentation;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dortavio.core.ui.base.BaseActivity;

public abstract class AuthenticationActivityBase extends BaseActivity {
    private boolean injected = false;

    public AuthenticationActivityBase() {
        // Needs the concrete subclass to be AuthenticationActivityHolder, or construction throws
        // ClassCastException.
        addOnContextAvailableListener(
                new AuthenticationActivityHolderContextListener((AuthenticationActivityHolder) this)
        );
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // Resolves the activity component; the holder itself has no members to inject.
            AuthenticationActivityHolderEntryPoint entryPoint =
                    (AuthenticationActivityHolderEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                            .generatedComponent();
        }
    }
}
