/*
 * Glide DataFetcher that asks the selected camera's file service for a video's thumbnail and hands
 * Glide the image bytes as a ByteBuffer. loadData starts the request, and the success callback
 * stores the returned stream, reads it whole and drops the header that ends at a comma. cleanup
 * closes that stream, while cancel sets isCanceled, cancels the stored Call and runs cleanup. A
 * fetcher cancelled before loadData makes no request and never calls the callback.
 */
package com.gardatec.dortavio.utility.thumbnanil;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.gardatec.gallery.data.holder.SelectedCameraHolder;
import com.gardatec.gallery.data.repository.CameraAPIService;
import com.gardatec.gallery.data.repository.IResponse;
import com.gardatec.gallery.presentation.glide.ThumbnailModel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import retrofit2.Call;

public class ThumbnailDataFetcher implements DataFetcher<ByteBuffer> {
    /**
     * Set by cancel and read only in loadData, so it keeps a request from starting; stopping a
     * running one is done through thumbnailAPICall.
     */
    private boolean isCanceled = false;
    private ThumbnailModel thumbnailModel;
    private InputStream responseStream;
    private Call thumbnailAPICall;
    private final SelectedCameraHolder selectedCameraHolder;

    public ThumbnailDataFetcher(ThumbnailModel thumbnailModel,
                                SelectedCameraHolder selectedCameraHolder) {
        this.thumbnailModel = thumbnailModel;
        this.selectedCameraHolder = selectedCameraHolder;
    }

    @Override
    public void loadData(@NonNull Priority priority,
                         @NonNull DataCallback<? super ByteBuffer> callback) {
        if (!isCanceled) {
            getImageData(thumbnailModel.getVideoPath(), callback);
        }
    }

    private void getImageData(String videoPath, final DataCallback<? super ByteBuffer> callback) {
        // The Call is kept so that cancel can abort it; the address, port and path are read from
        // the selected camera on each load.
        thumbnailAPICall = new CameraAPIService(new IResponse() {
            @Override
            public void onSuccess(String result, String Message, Object Data) {
                try {
                    responseStream = (InputStream) Data;
                    processImageData(callback);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String Message) {
                callback.onLoadFailed(new Exception(Message));
            }
        }, false, selectedCameraHolder.getIpAddressOrDefault(),
                selectedCameraHolder.getFileAccessPortOrDefault(),
                selectedCameraHolder.getFileAccessPathOrDefault()).getThumbnail(videoPath);
    }

    private void processImageData(DataCallback<? super ByteBuffer> callback) throws IOException {
        // The whole response is read to the end of the stream before the header is looked for.
        DataInputStream dataInputStream = new DataInputStream(responseStream);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        while ((read = dataInputStream.read(chunk)) != -1) {
            outputStream.write(chunk, 0, read);
        }
        byte[] value = outputStream.toByteArray();
        int strLen = value.length;
        byte[] imageByteArray = null;
        try {
            // the image bytes follow a ',' (44) found within the first 128 bytes
            for (int i = 0; i < 128; i++) {
                // The loop does not stop at a match, so the last ',' in range decides: with 1000
                // bytes and that ',' at index 20, dest gets the 979 bytes from index 21. A
                // response shorter than 128 bytes throws here and fails the load.
                if (value[i] == 44) {
                    byte[] dest = new byte[strLen - i - 1];
                    System.arraycopy(value, i + 1, dest, 0, strLen - i - 1);
                    imageByteArray = dest;
                }
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
            callback.onLoadFailed(new NullPointerException("Unable to load image"));
            return;
        }

        // If no ',' was found in range, or the last one is the final byte, there is nothing to
        // decode and the load fails.
        if (imageByteArray != null && imageByteArray.length > 0) {
            ByteBuffer imageByteBuffer = ByteBuffer.wrap(imageByteArray);
            callback.onDataReady(imageByteBuffer);
        } else callback.onLoadFailed(new NullPointerException("ImageByteArray is null"));
    }

    @Override
    public void cleanup() {
        try {
            if (responseStream != null) {
                responseStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Clearing the field makes a repeated call, for example from cancel and then from
            // Glide, do nothing.
            responseStream = null;
        }
    }

    @Override
    public void cancel() {
        isCanceled = true;
        if (thumbnailAPICall != null) {
            thumbnailAPICall.cancel();
        }
        cleanup();
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
        return ByteBuffer.class;
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
        // REMOTE tells Glide the bytes came from a remote source, which its disk cache strategies
        // use when deciding what to store.
        return DataSource.REMOTE;
    }
}
