/*
 * Immutable event carrying one int message resource id, with value semantics: toString, hashCode
 * and equals all use only that id.
 */
package app.dialogs;

public final class ShowLogoutDialog extends AuthEvent {
    private final int messageResId;

    
    public final int getMessageResId() {
        return this.messageResId;
    }

    public String toString() {
        return "ShowLogoutDialog(messageResId=" + this.messageResId + ')';
    }

    public int hashCode() {
        return Integer.hashCode(this.messageResId);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowLogoutDialog)) {
            return false;
        } else {
            ShowLogoutDialog that = (ShowLogoutDialog)other;
            // Equality ignores identity, so two instances built with the same id are equal and
            // share a hash code.
            if (this.messageResId != that.messageResId) {
                return false;
            } else {
                return true;
            }
        }
    }

    public ShowLogoutDialog(int messageResId) {
        this.messageResId = messageResId;
    }
}
