/*
 * GalleryEvent value holding one boolean, isDownload, read through getDownload. Equals and
 * hashCode depend only on that flag, so new StopGalleryProgress(true) equals any other instance
 * built with true.
 */
package com.gardatec.gallery.presentation.viewmodels;

import app.util.Helpers;

public final class StopGalleryProgress extends GalleryEvent {
    private final boolean isDownload;

    public StopGalleryProgress(boolean isDownload) {
        this.isDownload = isDownload;
    }

    public final boolean getDownload() {
        return this.isDownload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof StopGalleryProgress)) {
            return false;
        }
        StopGalleryProgress that = (StopGalleryProgress) other;
        return this.isDownload == that.isDownload;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isDownload);
    }

    @Override
    public final String toString() {
        return Helpers.concatBoolean("StopGalleryProgress(isDownload=", ")", this.isDownload);
    }
}
