/*
 * Glide factory that gives each loader it builds the SelectedCameraHolder passed in at
 * construction, so ThumbnailModel inputs are loaded as ByteBuffer data by a ThumbnailModelLoader.
 */
package com.gardatec.dortavio.utility.thumbnanil;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.gardatec.gallery.data.holder.SelectedCameraHolder;
import com.gardatec.gallery.presentation.glide.ThumbnailModel;

import java.nio.ByteBuffer;

public class ThumbnailModelLoaderFactory implements ModelLoaderFactory<ThumbnailModel, ByteBuffer> {

    private final SelectedCameraHolder selectedCameraHolder;

    public ThumbnailModelLoaderFactory(SelectedCameraHolder selectedCameraHolder) {
        this.selectedCameraHolder = selectedCameraHolder;
    }

    @Override
    public void teardown() {
    }

    @Override
    public ModelLoader<ThumbnailModel, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
        // A new loader is made on every call, the MultiModelLoaderFactory argument is not used,
        // and teardown has nothing to release.
        return new ThumbnailModelLoader(selectedCameraHolder);
    }
}
