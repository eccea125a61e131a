/*
 * Value pair of an icon resource id and a title resource id, as returned by AlertTypeResolver;
 * equality and hashing cover both ids.
 */
package alert.model;


public final class AlertTypeData {
    private final int iconRes;
    private final int titleRes;

    public AlertTypeData(int iconRes, int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlertTypeData)) return false;
        AlertTypeData alertTypeData = (AlertTypeData) other;
        if (this.iconRes != alertTypeData.iconRes) return false;
        if (!(this.titleRes == alertTypeData.titleRes)) return false;
        return true;
    }

    /**
     * Integer.hashCode returns the int itself, so this is 31 * iconRes + titleRes; e.g. (2, 5)
     * hashes to 67.
     */
    public final int hashCode() {
        return Integer.hashCode(this.titleRes) + (Integer.hashCode(this.iconRes) * 31);
    }

    public final String toString() {
        return "AlertTypeData(iconRes=" + this.iconRes + ", titleRes=" + this.titleRes + ")";
    }
}
