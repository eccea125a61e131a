/*
 * A TransferResult marking a failure, holding a string resource id for its message.
 */
package app.state;

import com.gardatec.dortavio.R;

public final class ErrorState extends TransferResult {
    private final int errorRes;

    public ErrorState() {
        // Each instance gets this same resource id, so any two ErrorState objects are equal and
        // share one hash code.
        this.errorRes = R.string.gallery_generic_error;
    }

    @Override
    public final boolean equals(Object it) {
        if(this == it) return true;
        if(!(it instanceof ErrorState)) return false;
        ErrorState other = (ErrorState)it;
        return errorRes == other.errorRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(errorRes);
    }

    @Override
    public final String toString() {
        // Prints the raw integer id, not the resolved message text.
        return "Error(errorRes=" + errorRes + ")";
    }
}
