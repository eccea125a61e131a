/*
 * Form event that carries a flag saying whether the close came from a rating. Equality and hashing
 * depend only on that flag, so two OnClose(true) instances are equal.
 */
package app.setup.events;

import app.util.Helpers;

public final class OnClose extends FormEvent {
    public static final int $stable = 0;
    private final boolean isFromRating;

    public OnClose(boolean isFromRating) {
        super();
        this.isFromRating = isFromRating;
    }

    public final boolean isFromRating() {
        return this.isFromRating;
    }

    /**
     * Any other type, including OnSubmitForm with the same flag, returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnClose)) {
            return false;
        } else {
            OnClose event = (OnClose) other;
            return this.isFromRating == event.isFromRating;
        }
    }

    @Override
    public final int hashCode() {
        // Only the flag goes into the hash, which matches equals, so equal events always hash
        // alike.
        return Boolean.hashCode(this.isFromRating);
    }

    @Override
    public final String toString() {
        // The text comes from Helpers.concatBoolean, built from this prefix, this suffix and the
        // flag.
        return Helpers.concatBoolean("OnClose(isFromRating=", ")", this.isFromRating);
    }
}
