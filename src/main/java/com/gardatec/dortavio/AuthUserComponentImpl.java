/*
 * Exposes repositories and analytics loggers to auth-related entry points by passing each accessor
 * through to the matching provider on the singleton component. It holds no bindings of its own, so
 * every value it returns is whatever that provider yields. All instances built by
 * AuthComponentImpl from one singleton component therefore share the same graph.
 */
package com.gardatec.dortavio;

import app.auth.di.AuthEntryPoint;
import dortavio.core.analytics.firebase.FirebaseLoggerImpl;
import dortavio.core.analytics.lockback.LockBackLoggerImpl;
import dortavio.feature.authentication.domain.repository.AuthenticationRepository;
import dortavio.feature.emergency.domain.repository.EmergencyRepository;
import com.gardatec.dortavio.onboarding.domain.repository.FreshdeskRepository;
import dortavio.core.common.auth.component.AuthMarkerB;
import dortavio.core.common.auth.component.AuthUserComponent;
import com.gardatec.dortavio.onboarding.data.di.HiltWrapper_FreshdeskModule_TroubleshootingEntryPoint;
import dortavio.core.analytics.di.HiltWrapper_AnalyticsEntryPoint;
import dortavio.feature.authentication.data.di.HiltWrapper_AuthenticationEntryPoint;
import dortavio.feature.emergency.data.di.HiltWrapper_EmergencyEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Generated File
 */
public final class AuthUserComponentImpl implements AuthUserComponent, GeneratedComponent, AuthEntryPoint, AuthMarkerB,
        HiltWrapper_FreshdeskModule_TroubleshootingEntryPoint, HiltWrapper_AnalyticsEntryPoint,
        HiltWrapper_AuthenticationEntryPoint, HiltWrapper_EmergencyEntryPoint {
    private final SingletonComponentImpl singletonComponent;
    private final AuthUserComponentImpl authUserComponent = this;


    public AuthUserComponentImpl(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    /**
     * Each accessor calls get() on a singleton provider on every call; this component caches
     * nothing.
     */
    @Override
    public EmergencyRepository emergencyRepository() {
        return singletonComponent.bindEmergencyRepositoryProvider.get();
    }

    @Override
    public FreshdeskRepository getFreshDeskRepository() {
        return singletonComponent.bindFreshDeskRepositoryProvider.get();
    }

    @Override
    public AuthenticationRepository authenticationRepository() {
        return singletonComponent.bindAuthenticationRepositoryProvider.get();
    }

    /**
     * Returns the concrete LockBackLoggerImpl and FirebaseLoggerImpl types, read from the
     * singleton component's implementation providers.
     */
    @Override
    public LockBackLoggerImpl lockBackLog() {
        return singletonComponent.lockBackLoggerImplProvider.get();
    }

    @Override
    public FirebaseLoggerImpl firebaseLog() {
        return singletonComponent.firebaseLoggerImplProvider.get();
    }
}
