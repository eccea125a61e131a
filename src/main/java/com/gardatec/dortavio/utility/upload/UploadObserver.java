package com.gardatec.dortavio.utility.upload;

/**
 * Progress of one S3 upload: started, percentage done, finished or failed.
 */
public interface UploadObserver {
    void onStart();

    void onProgress(int progress);

    void onSuccess();

    void onError(Throwable error);
}
