/*
 * Extension that writes the given model by delegating to writeForDashRxResult.
 */
package dortavio.core.bt.model

internal suspend fun DSDevice.writeGalleryModel(model: WriteForDashRxResultModel) {
    this.writeForDashRxResult(model)
}
