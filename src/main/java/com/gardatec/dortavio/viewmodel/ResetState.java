/*
 * Holds one shared ResetState instance extending ViewModelStabilityMarkerAlt.
 */
package com.gardatec.dortavio.viewmodel;

public final class ResetState extends ViewModelStabilityMarkerAlt {
    public static final ResetState INSTANCE = new ResetState();
}
