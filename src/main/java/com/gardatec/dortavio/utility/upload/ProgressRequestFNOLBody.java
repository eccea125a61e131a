/*
 * Performs the same chunked file upload as ProgressRequestBody, but each progress report carries a
 * text of sent and total size built by FileUtil.readableFileSize. writeTo stores the file length
 * in the shared fileLength field, streams 2048-byte chunks and posts a ProgressUpdater to the main
 * looper for each chunk. At 100 percent the updater sends no progress update and only schedules
 * onFinish 1500 ms later.
 */
package com.gardatec.dortavio.utility.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.gardatec.dortavio.utility.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * Works like ProgressRequestBody, but reports sizes as readable text. Read or write failures
 * propagate to the caller.
 */
public class ProgressRequestFNOLBody extends RequestBody {

    private MediaType mediaType;
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private final File mFile;
    private final UploadCallbacks mListener;
    /**
     * writeTo sets this on the uploading thread, and updaters read it on the main thread for the
     * total in the size text. The percentage uses each updater's own mTotal instead.
     */
    private long fileLength;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, String sent);

        void onError();

        void onFinish();

        void uploadStart();
    }

    public ProgressRequestFNOLBody(final File file, final UploadCallbacks listener, MediaType mediaType) {
        mFile = file;
        mListener = listener;
        listener.uploadStart();
        this.mediaType = mediaType;
    }

    @Override
    public MediaType contentType() {
        return mediaType;
    }

    @Override
    public long contentLength() {
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        long uploaded = 0;
        // try-with-resources closes the stream whether the copy ends normally or by exception.
        try (FileInputStream in = new FileInputStream(mFile)) {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
        }
    }

    private class ProgressUpdater implements Runnable {
        private final long mUploaded;
        private final long mTotal;

        private ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            try {
                int percentage = (int) (100 * mUploaded / mTotal);
                String uploadInfo = FileUtil.Companion.readableFileSize(mUploaded) + "/" + FileUtil.Companion.readableFileSize(fileLength);
                // The listener never receives 100 as a percentage. Its last onProgressUpdate
                // carries the value from the chunk before the final one, and onFinish follows.
                if (percentage == 100) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onFinish();
                        }
                    }, 1500);
                } else {
                    mListener.onProgressUpdate(percentage, uploadInfo);
                }
            } catch (Exception e) {
                mListener.onError();
                Log.d("vidPathHex", "onError " + e.toString());
                e.printStackTrace();
            }
        }
    }
}
