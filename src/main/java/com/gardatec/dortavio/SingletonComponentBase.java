package com.gardatec.dortavio;

import com.gardatec.dortavio.utility.thumbnanil.GlideEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Code reading from the application-level component casts it to one of these interfaces, so any
 * entry point it needs must be listed here, or that cast fails at runtime.
 */
public abstract class SingletonComponentBase implements app.di.SingletonEntryPoint, DortaVioAppEntryPoint, GlideEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, app.analytics.mapping.DebugLoggingEntryPoint,
    features.FeatureEntryPoint {}
