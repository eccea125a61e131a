package com.gardatec.dortavio.utility.thumbnanil

import com.gardatec.gallery.data.holder.SelectedCameraHolder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey
import java.nio.ByteBuffer
import com.gardatec.gallery.presentation.glide.ThumbnailModel

class ThumbnailModelLoader(
    private val selectedCameraHolder: SelectedCameraHolder?
) : ModelLoader<ThumbnailModel, ByteBuffer> {
    override fun buildLoadData(
        thumbnailModel: ThumbnailModel,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<ByteBuffer>? {
        // ObjectKey bases the cache key on the model's equals and hashCode, so equal
        // ThumbnailModels share cached results.
        return ModelLoader.LoadData(
            ObjectKey(thumbnailModel),
            ThumbnailDataFetcher(
                thumbnailModel, selectedCameraHolder
            )
        )
    }

    override fun handles(thumbnailModel: ThumbnailModel): Boolean {
        if (thumbnailModel.baseURL.startsWith("http://" + this.selectedCameraHolder?.ipAddressOrDefault)) {
            return true
        }
        return false
    }
}
