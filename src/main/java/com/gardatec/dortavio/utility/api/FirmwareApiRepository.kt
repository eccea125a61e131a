package com.gardatec.dortavio.utility.api

import com.gardatec.gallery.data.repository.ResultCallback
import com.gardatec.dortavio.utility.CrashReporter
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import app.model.FirmwareUpdate
import app.model.FnolRequest
import app.model.MediaInfo
import app.model.MediaUploadResponse
import app.network3.ApiResponse
import app.network3.UploadApi
import okhttp3.ResponseBody
import app.network.request.FirmwareUpdateDetectorRequest as FirmwareVersionsRequest
import retrofit2.Callback
import dortavio.core.bt.model.FirmwareVersion
import dortavio.core.bt.model.command.PropVersions

/**
 * Every request reports exactly one outcome through iResponse, on either success or failure.
 */
class FirmwareApiRepository(
    private val apiFirmwareUpdate: UploadApi,
    private val apiDevice: UploadApi,
    val iResponse: ResultCallback
) {

    fun getFirmwareUpdate(token: String?, serialNo: String?, getUpdateDetails: FirmwareUpdate?) {
        apiFirmwareUpdate.uploadFirmwareImageCall(token!!, serialNo!!, getUpdateDetails!!)
            .enqueue(FirmwareUpdateCallback(this) as Callback<FirmwareUpdate>)
    }

    fun sendFirmwareVersions(
        token: String?,
        keyValue: String?,
        serialNo: String,
        versions: List<FirmwareVersion>
    ) {
        // Versions whose type has no processorType are left out of the request.
        val versionEntries = versions.mapNotNull { version ->
            version.type.processorType?.let { processorType ->
                FirmwareVersionsRequest.VersionEntry(
                    processorType = processorType,
                    major = version.majorVersion,
                    minor = version.minorVersion
                )
            }
        }

        val request = FirmwareVersionsRequest(serialNo, versionEntries)
        apiFirmwareUpdate.requestFirmwareUpdate(token!!, keyValue!!, request)
            .enqueue(FirmwareUpdatesCallback(this) as Callback<app.network.response.FirmwareUpdateResponseDetector>)
    }

    /**
     * Sends one request per map entry. Entries with a null processor type or a null version string
     * are skipped.
     */
    fun getFirmwareUpdatesForVersions(
        versionsMap: HashMap<PropVersions.ProcessorType?, String?>,
        token: String?,
        serialNo: String?,
        key: String?,
        value: String?,
        key2: String?
    ) {
        val getUpList = mutableListOf<Observable<ResponseBody>>()
        for ((processorType, versionString) in versionsMap) {
            if (versionString == null) continue
            processorType ?: continue

            // The processor type value is parsed as hex, e.g. "0A" gives 10.
            val iteField = processorType.value.toInt(16)
            // Version strings have the form "major.minor"
            val majr = versionString.substringBefore(".").toInt()
            // For example, "3.12" gives major 3 and minor 12. Without a dot both parts read the
            // whole string, so "7" gives 7 and 7. Non-numeric parts throw NumberFormatException
            // before any request is sent.
            val mint = versionString.substring(versionString.indexOf(".") + 1).toInt()

            val postUploads = FirmwareUpdate(
                key, value, key2, iteField, majr, mint
            )

            val newVersions = apiFirmwareUpdate.uploadFirmwareImage(token!!, serialNo!!, postUploads)
            getUpList.add(newVersions)
        }
        if (getUpList.isEmpty()) {
            onVersionsLoaded(null)
            return
        }
        // The responses are read as FirmwareUpdate and combined into one list in source order. The
        // list goes to onVersionsLoaded, and any error goes to handleOtaError.
        Observable.zip(getUpList) { newVersions ->
            newVersions.map { Gson().fromJson((it as ResponseBody).string(), FirmwareUpdate::class.java) }.toCollection(ArrayList())
        }
            .subscribeOn(Schedulers.io())
            .subscribe(::onVersionsLoaded, ::handleOtaError)
    }

    fun requestPreSignedFnolUrl(token: String?, getVideoDetails: FnolRequest?) {
        apiDevice.requestFnolVideoUrl(token!!, getVideoDetails!!)
            .enqueue(PreSignedFnolUrlCallback(this) as Callback<app.model.UploadResponse>)
    }
    fun requestPreSignedUrl(token: String?, getVideoDetails: MediaInfo?) {
        apiDevice.uploadVideo(token!!, getVideoDetails!!)
            .enqueue(PreSignedUrlCallback(this) as Callback<app.model.UploadResult>)
    }
    fun updateUploadS3StatusFnol(token: String?, videoUpload: MediaUploadResponse?) {
        apiDevice.updateIncident(token!!, videoUpload!!)
            .enqueue(UpdateUploadS3StatusFnolCallback(this) as Callback<MediaUploadResponse>)
    }

    fun updateUploadS3Status(token: String?, videoUpload: ApiResponse?) {
        apiDevice.updateUploadStatus(token!!, videoUpload!!)
            .enqueue(UpdateUploadS3StatusCallback(this) as Callback<ApiResponse>)
    }

    /**
     * A null or empty list is reported as failure.
     */
    private fun onVersionsLoaded(list: ArrayList<*>?) {
        if (!list.isNullOrEmpty()) {
            iResponse.onSuccess("SUCCESS", null, list)
        } else {
            iResponse.onFailure("API Response failed")
        }
    }

    private fun handleOtaError(throwable: Throwable?) {
        throwable?.printStackTrace()
        val msg = buildErrorMessage(null, throwable, "OTA")
        iResponse.onFailure(msg)
    }

    companion object {
        /**
         * The server's message comes first. If there is none, the throwable's message is mapped to
         * user-facing text. Any exception is reported and gives the fallback at the end.
         */
        fun buildErrorMessage(errorBody: ResponseBody?, tError: Throwable?, api_source: String): String {
            try {
                if (errorBody != null) {
                    // string() reads and closes the body, so it can be read only once.
                    val errBody = errorBody.string()
                    println("apiStatus errBody $errBody")
                    val errorResponse = Gson().fromJson(errBody, app.model.ApiResponse::class.java)
                    // A body without a message gives "Internal problem on <source>".
                    return errorResponse.message
                        ?: "Internal problem on $api_source"
                } else {
                    val apiStatus = tError?.message
                    println("apiStatus tError $apiStatus")
                    // The checks run in order and the first match wins. Matching is
                    // case-sensitive.
                    return when {
                        apiStatus?.contains("Unable to resolve host") == true ->
                            "No internet connection"
                        apiStatus?.contains("timeout") == true ->
                            "Network Timeout!\nPlease check your internet connection."
                        apiStatus?.contains("failed to connect") == true ->
                            "Failed to connect!\nPoor network connection. Please check your internet connection."
                        // The else branch below is reached only when the message is null.
                        apiStatus != null ->
                            "Sorry! An internal issue.\n$apiStatus"
                        else ->
                            "Sorry! An internal issue.\n${tError?.localizedMessage}"
                    }
                }
            } catch (e: Exception) {
                // Report the exception
                CrashReporter.reportException(e, api_source)
            }

            // Reached only after an exception above, e.g. "Error on OTA".
            return "Error on $api_source"
        }


    }

}
