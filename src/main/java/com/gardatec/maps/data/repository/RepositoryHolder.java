/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardatec.maps.data.repository;

public final class RepositoryHolder {}
