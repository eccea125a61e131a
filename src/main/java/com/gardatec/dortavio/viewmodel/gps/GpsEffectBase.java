/*
 * Declares an empty abstract base type for GPS effects, with no members.
 */
package com.gardatec.dortavio.viewmodel.gps;

public abstract class GpsEffectBase {
}
