/*
 * Builds the auth user component: each build() call returns a new AuthUserComponentImpl tied to
 * the same singleton component.
 */
package com.gardatec.dortavio;

import dortavio.core.common.auth.component.AuthUserComponent;

/**
 * Generated File
 */
public final class AuthComponentImpl implements AuthUserComponent.Builder {
    private final SingletonComponentImpl singletonComponent;

    public AuthComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public AuthUserComponentImpl build() {
        return new AuthUserComponentImpl(singletonComponent);
    }
}
