/*
 * A FormResult carrying one integer progress value, compared and hashed by that value.
 */
package app.state;

public final class ProgressEvent extends FormResult {
    /**
     * No range is enforced; negative values or values above 100 are stored as given.
     */
    private final int value;

    public ProgressEvent(int value) {
        super();
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object it) {
        if(this == it) return true;
        if(!(it instanceof ProgressEvent)) return false;
        ProgressEvent other = (ProgressEvent)it;
        return value == other.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        // A value of 40 gives Progress(value=40), the same text ProgressState produces, so the
        // string alone does not tell the two types apart.
        return "Progress(value=" + value + ")";
    }
}
