/*
 * A TransferResult carrying one integer progress value, compared and hashed by that value.
 */
package app.state;

public final class ProgressState extends TransferResult {
    private final int value;

    public ProgressState(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object it) {
        if(this == it) return true;
        // The type check means ProgressState(5) never equals ProgressEvent(5), even though both
        // hold the same number.
        if(!(it instanceof ProgressState)) return false;
        ProgressState other = (ProgressState)it;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // A value of 75 prints as Progress(value=75); no range is checked, so negative values
        // print as given.
        return "Progress(value=" + value + ")";
    }
}
