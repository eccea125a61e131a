/*
 * ProgressEvent for a failure that always carries the generic "something went wrong" string
 * resource, compared by that id.
 */
package com.gardatec.dortavio.viewmodel.ota;

import com.gardatec.dortavio.R;

/**
 * Failure with an error message resource.
 */
public final class Failed extends ProgressEvent {

    /**
     * Failure with the generic error message resource.
     */
    public Failed() {
        // The only constructor fixes the resource, so every Failed instance equals every other and
        // shares one hash code.
        errorResource = R.string.services_something_went_wrong;
    }

    /**
     * Error message string resource.
     */
    public final int getErrorResource() {
        return errorResource;
    }

    public static final int $stable = 0;
    /**
     * Holds an Android string resource id rather than message text.
     */
    private final int errorResource;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        Failed other = (Failed) o;
        return errorResource == other.errorResource;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(errorResource);
    }

    @Override
    public final String toString() {
        // The output shows the int id, not the resolved message.
        return android.support.v4.media.StringJoins.wrap(errorResource, "Failed(errorResource=", ")");
    }
}
