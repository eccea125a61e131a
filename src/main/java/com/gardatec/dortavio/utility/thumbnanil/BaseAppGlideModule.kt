package com.gardatec.dortavio.utility.thumbnanil

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import com.gardatec.dortavio.SingletonComponentImpl
import dagger.hilt.android.EntryPointAccessors
import java.nio.ByteBuffer
import com.gardatec.gallery.presentation.glide.ThumbnailModel

@GlideModule
public class BaseAppGlideModule : AppGlideModule() {
    /**
     * Prepending places the thumbnail loader ahead of Glide's built-in loaders, so ThumbnailModel
     * requests reach it first.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val builtContext = context.applicationContext
        // Resolving the entry point fails early when the Hilt component is not available
        val component = EntryPointAccessors.fromApplication(builtContext, GlideEntryPoint::class.java) as SingletonComponentImpl
        // The component's selected camera is shared by every loader the factory builds.
        val repository = component.selectedCameraHolderProvider.get()
        registry.prepend(
            ThumbnailModel::class.java,
            ByteBuffer::class.java,
            ThumbnailModelLoaderFactory(repository)
        )
    }
}
