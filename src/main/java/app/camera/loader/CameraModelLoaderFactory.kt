/*
 * A Glide factory that gives each build call a new CameraModelLoader bound to the same camera
 * endpoint; teardown has nothing to release.
 */
package app.camera.loader

import app.camera.CameraEndpoint
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

class CameraModelLoaderFactory(private val selectedCameraHolder : CameraEndpoint) : ModelLoaderFactory<Any, Any> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return CameraModelLoader(selectedCameraHolder)
    }

    override fun teardown() {

    }
}
