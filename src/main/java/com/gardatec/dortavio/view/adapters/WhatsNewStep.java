/*
 * Immutable value that pairs a title resource id with a body resource id for one step. Equality,
 * hash and text form are all built from both ids.
 */
package com.gardatec.dortavio.view.adapters;

public final class WhatsNewStep {
    public static final int $stable = 0;
    private final int bodyRes;
    private final int titleRes;

    public WhatsNewStep(int titleRes, int bodyRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
    }

    public final int getBodyRes() {
        return this.bodyRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof WhatsNewStep)) {
            return false;
        }
        WhatsNewStep whatsNewStep = (WhatsNewStep) obj;
        return this.titleRes == whatsNewStep.titleRes && this.bodyRes == whatsNewStep.bodyRes;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equals 31 * titleRes + bodyRes, since Integer.hashCode returns the value itself; for
        // example title 2 and body 5 give 67.
        return Integer.hashCode(this.bodyRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "WhatsNewStep(titleRes=" + this.titleRes + ", bodyRes=" + this.bodyRes + ")";
    }
}
