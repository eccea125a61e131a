package com.gardatec.dortavio;

import dortavio.core.common.auth.component.AuthMarkerA;

/**
 * Generated File
 */
public final class AuthComponentImpl implements AuthMarkerA {
    private final SingletonComponentImpl singletonComponent;

    public AuthComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public AuthUserComponentImpl createAuthUserComponent() {
        // Returns a new user component on every call; the singleton component is its only state.
        return new AuthUserComponentImpl(singletonComponent);
    }
}
