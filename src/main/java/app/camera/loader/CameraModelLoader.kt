/*
 * A Glide loader that accepts every model, keys the cache on the model's own equality through
 * ObjectKey, and hands fetching to CameraDataFetcher with the camera endpoint.
 */
package app.camera.loader

import app.camera.CameraEndpoint
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.signature.ObjectKey

class CameraModelLoader(private val selectedCameraHolder: CameraEndpoint) : ModelLoader<Any, Any> {
    
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadData<Any> {
        return LoadData(ObjectKey(model),
                CameraDataFetcher.newInstance(model, selectedCameraHolder))
    }

    override fun handles(model: Any): Boolean {
        return true
    }

}
