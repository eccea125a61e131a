package com.gardatec.dortavio.viewmodel.ota

import com.gardatec.dortavio.utility.upload.ProgressRequestBody
import com.gardatec.dortavio.utility.upload.UploadListener

/**
 * Listener of one firmware upload: FirmwareUploader hands it both to the request body (progress)
 * and to FirmwareUploadCallback (the server's answer).
 */
interface OtaUploadCallbacks : ProgressRequestBody.UploadCallbacks, UploadListener
