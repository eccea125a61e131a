/*
 * Declares an empty final class with no members or behavior.
 */
package com.gardatec.dortavio.remote;

public final class RemoteEmptyMarker {}
