/*
 * Hilt entry point installed in the service component for MainCarAppService; HiltCarAppService
 * casts its generated component to this type.
 */
package com.gardatec.maps.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainCarAppService.class
)
@GeneratedEntryPoint
@InstallIn({ServiceComponent.class})
public interface ServiceEntryPoint {
}
