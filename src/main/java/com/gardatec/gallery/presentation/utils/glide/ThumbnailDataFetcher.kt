/*
 * Glide DataFetcher declared for ByteBuffer data from one ThumbnailModel in this package.
 * ThumbnailModelLoader creates one per load request and pairs it with a cache key built from the
 * same model.
 */
package com.gardatec.gallery.presentation.utils.glide

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import java.nio.ByteBuffer

class ThumbnailDataFetcher(private val model: ThumbnailModel) : DataFetcher<ByteBuffer> {

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in ByteBuffer>) {
        TODO("Not yet implemented")
    }

    override fun cleanup() {
        TODO("Not yet implemented")
    }

    override fun cancel() {
        TODO("Not yet implemented")
    }

    override fun getDataClass(): Class<ByteBuffer> {
        TODO("Not yet implemented")
    }

    override fun getDataSource(): DataSource {
        TODO("Not yet implemented")
    }
}
