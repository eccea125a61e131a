package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.gallery.domain.repository.GalleryRepository
import app.model.DownloadableFirmware
import com.gardatec.dortavio.utility.DownloadStrategy
import kotlinx.coroutines.flow.Flow

/**
 *Interface defining the operations required for the OTA (Over-The-Air) update process.
 *This interface provides methods for downloading firmware, uploading firmware to both the AON board and Ambarella camera,
 *retrying the upload process, canceling both upload and download operations, and accessing camera information.
 */
interface OTARepository {

    /**
     * Downloads the firmware based on the specified download strategy.
     *
     * @param downloadStrategy The strategy to be used for downloading the firmware.
     * @param downloadableFirmwareList A list of firmware items that are to be downloaded.
     *
     * @return A [Flow] of [OTADownloadEvents] containing events related to the firmware download process.
     *         This flow may emit different events depending on the progress of the download operation.
     */
    fun downloadFirmware(
        downloadStrategy: DownloadStrategy,
        downloadableFirmwareList: List<DownloadableFirmware>,
    ): Flow<OTADownloadEvents>

    /**
     * Uploads the firmware to the AON board.
     *
     * @return A [Flow] of [OTAUploadEvents] containing events related to the firmware upload process
     *         for the AON board. This flow may emit different events depending on the progress of the upload operation.
     */
    fun uploadAONIFirmware(): Flow<OTAUploadEvents>

    /**
     * Uploads the firmware to the Ambarella camera with a specified OTA version.
     *
     * @param otaVersion The version of the firmware being uploaded to the Ambarella camera.
     *
     * @return A [Flow] of [OTAUploadEvents] containing events related to the firmware upload process
     *         for the Ambarella camera. This flow may emit different events depending on the progress of the upload operation.
     */
    fun uploadAmbarellaFirmware(otaVersion: String): Flow<OTAUploadEvents>

    /**
     * Retries the firmware upload process for the initiative that got already started/failed.
     *
     * @param galleryRepository The repository responsible for handling gallery-related operations.
     *
     * @return A [Flow] of [OTAUploadEvents] representing events for an upload.
     */
    fun retryUploadFirmware(galleryRepository: GalleryRepository): Flow<OTAUploadEvents>

    /**
     * Cancels the ongoing upload process.
     *
     * @param galleryRepository The repository responsible for handling gallery-related operations.
     */
    fun cancelUpload(galleryRepository: GalleryRepository)

    /**
     * Cancels the ongoing download process.
     */
    fun cancelDownload()

    /**
     * Retrieves information about the camera.
     *
     * @return A [Flow] of [OTAUploadEvents] containing the information related to the camera.
     *         This flow may emit different state updates representing different stages of retrieving camera information.
     */
    fun getCameraInformation(): Flow<OTAUploadEvents>

    /**
     * Sets the Wi-Fi access data for the device, including the IP address, port, and path.
     *
     * @param ipAddress The IP address of the device.
     * @param port The port used for the connection.
     * @param path The path or URL used for the firmware upload or communication.
     */
    fun setDeviceWifiAccessData(ipAddress: String, port: Int, path: String)
}
