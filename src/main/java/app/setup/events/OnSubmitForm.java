/*
 * Form event that carries a flag saying whether the submit came from a rating. Equality and
 * hashing use only that flag, so OnSubmitForm(false) equals any other OnSubmitForm(false).
 */
package app.setup.events;

import app.util.Helpers;

public final class OnSubmitForm extends FormEvent {
    public static final int $stable = 0;
    private final boolean isFromRating;

    public OnSubmitForm(boolean isFromRating) {
        super();
        this.isFromRating = isFromRating;
    }

    public final boolean isFromRating() {
        return this.isFromRating;
    }

    /**
     * This checks the exact class family, so an OnClose with the same flag is never equal to this
     * event.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnSubmitForm)) {
            return false;
        } else {
            OnSubmitForm event = (OnSubmitForm) other;
            return this.isFromRating == event.isFromRating;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses the same single field as equals, which keeps hash-based collections
        // consistent.
        return Boolean.hashCode(this.isFromRating);
    }

    @Override
    public final String toString() {
        // The prefix and suffix are given to Helpers.concatBoolean along with the flag to build
        // the text.
        return Helpers.concatBoolean("OnSubmitForm(isFromRating=", ")", this.isFromRating);
    }
}
