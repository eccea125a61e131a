/*
 * Immutable PipSupport value carrying one boolean, isLiveView, which getLiveView reads. Equals and
 * hashCode depend only on that flag, so two instances built with the same flag compare equal and
 * hash alike.
 */
package com.gardatec.gallery.presentation.viewmodels;

import app.helpers.PipSupport;
import app.util.Helpers;

public final class PageChangedEvent extends PipSupport {
    private final boolean isLiveView;

    public PageChangedEvent(boolean isLiveView) {
        this.isLiveView = isLiveView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof PageChangedEvent)) {
            return false;
        }
        PageChangedEvent that = (PageChangedEvent) other;
        return this.isLiveView == that.isLiveView;
    }

    public final boolean getLiveView() {
        return this.isLiveView;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isLiveView);
    }

    @Override
    public final String toString() {
        // The text uses the name OnPageChanged rather than the class name.
        return Helpers.concatBoolean("OnPageChanged(isLiveView=", ")", this.isLiveView);
    }
}
