package com.gardatec.dortavio.utility.upload;

/**
 * Four callbacks that report an upload's start, its progress percentage, its finish and its error.
 */
public interface UploadListener {
    void onError();

    void onFinish();

    void onProgress(int percentage);

    void onStart();
}
