/*
 * Glide ModelLoader that accepts thumbnails hosted on the selected camera and hands each one to a
 * ThumbnailDataFetcher.
 */
package com.gardatec.gallery.presentation.utils.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import com.gardatec.gallery.data.holder.SelectedCameraHolder
import java.nio.ByteBuffer

class ThumbnailModelLoader(
    private val selectedCameraHolder: SelectedCameraHolder
) : ModelLoader<ThumbnailModel, ByteBuffer> {

    /**
     * The address is read on every call, so a camera change applies at once; https URLs never
     * match.
     */
    override fun handles(model: ThumbnailModel): Boolean =
        model.url.startsWith(
            String.format(
                "http://%s",
                selectedCameraHolder.ipAddressOrDefault
            )
        )

    /**
     * Keyed by the model's data-class equality; width, height and options don't affect the key.
     */
    override fun buildLoadData(
        model: ThumbnailModel,
        width: Int,
        height: Int,
        options: Options
    ) = ModelLoader.LoadData<ByteBuffer>(
        ObjectKey(model), ThumbnailDataFetcher(model)
    )
}
