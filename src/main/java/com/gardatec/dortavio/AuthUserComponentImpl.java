package com.gardatec.dortavio;

import app.auth.di.AuthEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import freshdesk.OnboardingRepository;
import dortavio.core.common.auth.component.AuthMarkerB;
import userentry.UserEntryPoint;

/**
 * Generated File
 */
public final class AuthUserComponentImpl implements AuthEntryPoint, GeneratedComponent, AuthMarkerB, UserEntryPoint {
    private final SingletonComponentImpl singletonComponent;
    private final AuthUserComponentImpl authUserComponent = this;


    public AuthUserComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Holds no bindings of its own; both getters forward to singleton-level providers.
     */
    @Override
    public EmergencyRepository getEmergencyRepository() {
        return singletonComponent.bindEmergencyRepositoryProvider.get();
    }

    @Override
    public OnboardingRepository getFreshDeskRepository() {
        // Each call reads the singleton provider again; whether the instance is shared depends on
        // that provider's scope.
        return singletonComponent.bindFreshDeskRepositoryProvider.get();
    }
}
