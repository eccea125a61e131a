package com.gardatec.dortavio.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point used to inject DSForegroundService. */
@InstallIn(ServiceComponent.class)
@OriginatingElement(topLevelClass = DSForegroundService.class)
@GeneratedEntryPoint
public abstract interface ServiceInjector {
}
