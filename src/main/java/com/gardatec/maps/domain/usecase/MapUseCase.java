/*
 * Declares an empty interface with no methods.
 */
package com.gardatec.maps.domain.usecase;

public interface MapUseCase {}
