/*
 * Empty final class with no fields or methods.
 */
package com.gardatec.maps.service;

public final class ServiceUtils {
}
