/*
 * Immutable event that holds one int resource id for a toast; equality, hashing and the text form
 * use only that id.
 */
package com.gardatec.dortavio.viewmodel.setting_new;

public final class ShowToast extends ShowToastBase {
    public static final int $stable = 0;

    private final int messageResId;

    /**
     * Id of Resource to display as toast message.
     */
    public ShowToast(int messageResId) {
        // The id is stored without any check, so any int, including 0, is accepted.
        this.messageResId = messageResId;
    }

    public final int getMessageResId() {
        return this.messageResId;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ShowToast)) {
            return false;
        }
        return messageResId == ((ShowToast) object).messageResId;
    }

    public int hashCode() {
        // Integer.hashCode returns the id unchanged, so equal ids always give equal hashes.
        return Integer.hashCode(messageResId);
    }

    public String toString() {
        return android.support.v4.media.StringJoins.wrap(messageResId, "ShowToast(messageResId=", ")");
    }
}
