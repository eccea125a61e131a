package com.gardatec.dortavio;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated File
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = DortaVioApp.class)
@GeneratedEntryPoint
public interface DortaVioAppEntryPoint {}
