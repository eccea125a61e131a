/*
 * Streams a file as an OkHttp request body and reports upload progress on the main thread. The
 * constructor fires uploadStart at once. writeTo then copies the file to the sink in 2048-byte
 * chunks and, after each chunk, posts a ProgressUpdater to the main looper. Each updater turns its
 * byte counts into a percentage and, at 100, also schedules onFinish 1500 ms later. Copy failures
 * are logged and rethrown as IOException.
 */
package com.gardatec.dortavio.utility.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    /**
     * The only constructor assigns its mediaType argument here, so this default is always
     * replaced, even by null.
     */
    private MediaType mediaType = MediaType.parse("video/mp4");
    private static final int DEFAULT_BUFFER_SIZE = 2048;
    private final File mFile;
    private final UploadCallbacks mListener;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage, double total, double uploaded);

        void onError();

        void onFinish();

        void uploadStart();
    }

    /**
     * Callers must pass a non-null file and listener, and uploadStart runs here, before any byte
     * is sent.
     */
    public ProgressRequestBody(final File file, final UploadCallbacks listener, MediaType mediaType) {
        Log.d("OTAUpdate", "ProgressRequestBody " + file.getName());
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
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        try {
            int read;
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                // One updater is posted per chunk: a 5000-byte file posts three, with 2048, 4096
                // and 5000 uploaded, all measured against the same fileLength.
                handler.post(new ProgressUpdater(uploaded, fileLength));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Non-IO exceptions are wrapped so the method throws only IOException, and the finally
            // block still closes the stream.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        } finally {
            in.close();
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
                // Integer division truncates, so 4096 of 5000 gives 409600 / 5000 = 81, and the
                // 100 branch is reached once the whole file has been counted.
                int percentage = (int) (100 * mUploaded / mTotal);
                if (percentage == 100) {
                    mListener.onProgressUpdate(percentage, mTotal, mUploaded);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mListener.onFinish();
                        }
                    }, 1500);
                } else {
                    mListener.onProgressUpdate(percentage, mTotal, mUploaded);
                }
            } catch (Exception e) {
                mListener.onError();
                Log.d("vidPathHex", "onError " + e.toString());
                e.printStackTrace();
            }
        }
    }
}
