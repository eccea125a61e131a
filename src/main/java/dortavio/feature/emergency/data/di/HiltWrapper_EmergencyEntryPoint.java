/*
 * Exposes EmergencyEntryPoint's members unchanged under this wrapper interface.
 */
package dortavio.feature.emergency.data.di;

public interface HiltWrapper_EmergencyEntryPoint extends EmergencyEntryPoint {
}
