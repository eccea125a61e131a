package app.dialogs;

import app.helpers.AppUtils;

public final class LogoutAction extends AppUtils {
    /**
     * Adds no fields of its own; reuse this INSTANCE.
     */
    public static final LogoutAction INSTANCE = new LogoutAction();
}
