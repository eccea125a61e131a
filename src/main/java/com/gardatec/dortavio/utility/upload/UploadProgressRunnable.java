/*
 * When run, sends one progress snapshot to the request body's listener. It turns the uploaded and
 * total counts into a whole percentage and sends that to onProgress; at exactly 100 it also sends
 * onFinish after a pause. Any exception thrown along the way is reported as onError.
 */
package com.gardatec.dortavio.utility.upload;

import android.os.SystemClock;

public final class UploadProgressRunnable implements Runnable {
    private final long mTotal;
    private final long mUploaded;
    final ProgressRequestBody requestBody;

    public UploadProgressRunnable(ProgressRequestBody progressRequestBody, long mUploaded, long mTotal) {
        this.requestBody = progressRequestBody;
        this.mUploaded = mUploaded;
        this.mTotal = mTotal;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Long division truncates: 999 of 1000 gives 99 and 1000 of 1000 gives 100. A total of
            // 0 throws ArithmeticException, which the catch below reports as onError.
            int i = (int) ((this.mUploaded * 100) / this.mTotal);
            if (i == 100) {
                ProgressRequestBody.getListener(this.requestBody).onProgress(i);
                // SystemClock.sleep blocks the running thread for 1.5 seconds between the final
                // progress and finish, and ignores interrupts while it waits.
                SystemClock.sleep(1500L);
                ProgressRequestBody.getListener(this.requestBody).onFinish();
            } else {
                ProgressRequestBody.getListener(this.requestBody).onProgress(i);
            }
        } catch (Exception e) {
            ProgressRequestBody.getListener(this.requestBody).onError();
            e.toString();
            e.printStackTrace();
        }
    }
}
