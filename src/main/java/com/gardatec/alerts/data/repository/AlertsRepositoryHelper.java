/*
 * An empty final class with no fields or methods.
 */
package com.gardatec.alerts.data.repository;

public final class AlertsRepositoryHelper {
}
