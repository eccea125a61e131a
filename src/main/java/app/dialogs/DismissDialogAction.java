package app.dialogs;

import app.core.StreamHelpers;

public final class DismissDialogAction extends StreamHelpers {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();
}
