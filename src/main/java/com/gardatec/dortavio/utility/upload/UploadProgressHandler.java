/*
 * Turns request-body progress callbacks into calls on its own UploadListener methods.
 * onProgressUpdate passes only the percentage on to onProgress, and uploadStart passes on to
 * onStart. The onError, onFinish and onStart bodies are empty, so a start notification ends here.
 * The S3Uploader given at construction is the only state the class holds.
 */
package com.gardatec.dortavio.utility.upload;

public final class UploadProgressHandler implements UploadListener, ProgressRequestBody.UploadCallbacks {
    /**
     * Kept only so that onProgress can hand it to S3Uploader.getTag.
     */
    final S3Uploader uploader;

    public UploadProgressHandler(S3Uploader s3Uploader) {
        this.uploader = s3Uploader;
    }

    @Override // com.gardatec.dortavio.utility.upload.UploadListener
    public final void onProgress(int percentage) {
        // Each progress update calls the uploader's static getTag; the percentage itself is not
        // passed on.
        S3Uploader.getTag(this.uploader);
    }

    @Override // com.gardatec.dortavio.utility.upload.UploadListener
    public final void onError() {
    }

    @Override // com.gardatec.dortavio.utility.upload.UploadListener
    public final void onFinish() {
    }

    @Override // com.gardatec.dortavio.utility.upload.UploadListener
    public final void onStart() {
    }

    @Override
    public final void onProgressUpdate(int percentage, double total, double uploaded) {
        onProgress(percentage);
    }

    @Override
    public final void uploadStart() {
        onStart();
    }
}
