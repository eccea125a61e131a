/*
 * Declares a final class with no fields, methods or explicit constructor.
 */
package com.gardatec.maps.domain.utility;

public final class EmptyUtilityStub {}
