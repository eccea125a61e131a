/*
 * Glide registration hook. Every loader this factory builds shares one SelectedCameraHolder, so
 * each checks URLs against whatever camera address that holder currently reports.
 */
package com.gardatec.gallery.presentation.utils.glide

import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import java.nio.ByteBuffer

class ThumbnailLoaderFactory(
    private val selectedCameraHolder: SelectedCameraHolder
) : ModelLoaderFactory<ThumbnailModel, ByteBuffer> {

    override fun build(
        multiFactory: MultiModelLoaderFactory
    ): ModelLoader<ThumbnailModel, ByteBuffer> =
        ThumbnailModelLoader(selectedCameraHolder)

    override fun teardown() {
        // Do nothing here...
    }
}
