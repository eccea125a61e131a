/*
 * Mutable holder for a scroll range (minimum, maximum and current value) plus a flag for
 * over-panning, where each field is read and written independently.
 */
package app.gesture;

public final class ScrollBounds {
    private int minValue;
    private int maxValue;
    private int currentValue;
    private boolean isInOverPan;

    public final int getMinValue() {
        return this.minValue;
    }

    public final void setMinValue(int minValue) {
        this.minValue = minValue;
    }

    public final int getMaxValue() {
        return this.maxValue;
    }

    public final void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public final int getCurrentValue() {
        return this.currentValue;
    }

    /**
     * No clamping happens here, so callers must keep the current value between min and max
     * themselves, and min must not exceed max.
     */
    public final void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
    }

    public final boolean isInOverPan() {
        return this.isInOverPan;
    }

    public final void setInOverPan(boolean isInOverPan) {
        this.isInOverPan = isInOverPan;
    }
}
