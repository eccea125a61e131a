/*
 * Immutable pair of flags: whether a feature is available, and whether it is switched on. The
 * constructor does not tie the two together, so isChecked can be true while hasCapability is
 * false. Equality, hashing and text all use both fields.
 */
package com.gardatec.dortavio.viewmodel.surveillance;

public final class Capability {
    public static final int $stable = 0;
    private final boolean hasCapability;
    private final boolean isChecked;

    public Capability(boolean hasCapability, boolean isChecked) {

        this.hasCapability = hasCapability;

        this.isChecked = isChecked;

    }

    public final boolean getHasCapability() {
        return this.hasCapability;
    }

    public final boolean getChecked() {
        return this.isChecked;
    }

    /**
     * Both flags must match. Null or any other type fails instanceof and is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Capability)) {
            return false;
        } else {
            Capability otherCapability = (Capability) other;
            return this.hasCapability == otherCapability.hasCapability &&
                    this.isChecked == otherCapability.isChecked;
        }
    }

    /**
     * Combined as 31 times the first hash plus the second. For (true, false) that gives 1231*31 +
     * 1237 = 39398; for (false, true) it gives 1237*31 + 1231 = 39578.
     */
    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.hasCapability) * 31;
        return result + Boolean.hashCode(this.isChecked);
    }

    /**
     * Yields text such as Capability(hasCapability=true, isChecked=false).
     */
    @Override
    public final String toString() {
        return "Capability(hasCapability=" + this.hasCapability + ", isChecked=" + this.isChecked + ')';
    }

}
