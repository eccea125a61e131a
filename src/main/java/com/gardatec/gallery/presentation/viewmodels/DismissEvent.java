/*
 * Stateless PipSupport subtype exposed as a shared INSTANCE.
 */
package com.gardatec.gallery.presentation.viewmodels;

import app.helpers.PipSupport;

public final class DismissEvent extends PipSupport {
    public static final DismissEvent INSTANCE = new DismissEvent();
}
