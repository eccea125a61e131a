package app.dialogs;

import app.core.StreamHelpers;

public final class RetryDialogAction extends StreamHelpers {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final RetryDialogAction INSTANCE = new RetryDialogAction();
}
