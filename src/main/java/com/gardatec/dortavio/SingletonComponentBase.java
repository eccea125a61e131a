/*
 * Combines Hilt's SingletonComponent and GeneratedComponent markers with the app's
 * application-level entry points and injector interfaces, and with Hilt's hooks for building
 * activity-retained and service components. The result is one abstract type with no members of its
 * own, so a single application-level component object can be cast to any of them.
 */
package com.gardatec.dortavio;

import com.gardatec.dortavio.utility.thumbnanil.GlideEntryPoint;
import com.gardatec.maps.data.di.MainCarSessionEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import dortavio.core.analytics.util.AnalyticsInterfaces;
import dortavio.core.ui.di.AndroidComponentsModule;
import dortavio.feature.authentication.data.di.TokenAuthenticatorInterface;

/**
 * A concrete subclass has to implement every abstract method declared across these interfaces. Two
 * interfaces here cannot both declare a method with the same signature but different return types,
 * or the class will not compile.
 */
public abstract class SingletonComponentBase implements app.di.SingletonEntryPoint, DortaVioAppEntryPoint, GlideEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, app.analytics.mapping.DebugLoggingEntryPoint,
    MainCarSessionEntryPoint, DortaVioApp_GeneratedInjector, AnalyticsInterfaces, AndroidComponentsModule.LocaleManagerPoint,
    TokenAuthenticatorInterface {}
