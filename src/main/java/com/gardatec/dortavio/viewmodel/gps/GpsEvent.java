/*
 * Abstract base of the GPS events OnGpsToggle and OnCoordinateSystemChanged, with no members.
 */
package com.gardatec.dortavio.viewmodel.gps;

public abstract class GpsEvent {
}
