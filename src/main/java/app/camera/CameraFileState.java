package app.camera;

import com.gardatec.gallery.domain.models.GalleryFile;

/**
 * Holds a {@link GalleryFile} and the id of the dash camera it belongs to.
 */
public final class CameraFileState {

    /**
     * Both fields start null and change only through their setters. Nothing here checks that the
     * id and the file match.
     */
    private String dashCameraId;
    private GalleryFile galleryFile;

    public final String getDashCameraId() {
        return this.dashCameraId;
    }

    public final GalleryFile getGalleryFile() {
        return this.galleryFile;
    }

    public final void setDashCameraId(String dashCameraId) {
        this.dashCameraId = dashCameraId;
    }

    public final void setGalleryFile(GalleryFile galleryFile) {
        this.galleryFile = galleryFile;
    }
}
