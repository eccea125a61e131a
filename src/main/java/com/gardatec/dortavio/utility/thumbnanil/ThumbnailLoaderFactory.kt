/*
 * Glide factory that gives each build call a new ThumbnailModelLoader for the camera endpoint it
 * was created with. Every loader it builds shares that one endpoint, and teardown releases
 * nothing.
 */
package com.gardatec.dortavio.utility.thumbnanil

import app.camera.CameraEndpoint
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.nio.ByteBuffer
import thumbnail.ThumbnailModel

class ThumbnailLoaderFactory(
    private val selectedCameraHolder: CameraEndpoint?
) : ModelLoaderFactory<ThumbnailModel, ByteBuffer> {
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<ThumbnailModel, ByteBuffer>? {
        return ThumbnailModelLoader(selectedCameraHolder)
    }

    override fun teardown() {
    }
}
