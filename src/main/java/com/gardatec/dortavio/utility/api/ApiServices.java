/*
 * Runs firmware update checks, pre-signed upload URL requests and upload status reports through
 * IApis, and reports every result to the IResponse given at construction. Two IApis are created up
 * front: one on the firmware update service and one on the device API, which carries
 * RequestInterceptor when a ConfigRepo is supplied. Single calls are enqueued with Retrofit
 * callbacks. getFirmwareUpdates instead zips one Observable per processor version and delivers a
 * list on an RxJava io thread. HTTP and transport failures go through getErrorMessage, which turns
 * them into user-facing text.
 */
package com.gardatec.dortavio.utility.api;

import android.util.Log;

import com.gardatec.gallery.data.repository.IResponse;
import app.model.ApiResponse;
import app.model.FirmwareUpdate;
import com.gardatec.dortavio.model.IncidentUpload;
import app.model.OTAVersion;
import com.gardatec.dortavio.model.PreSignedFnolUrl;
import com.gardatec.dortavio.model.PreSignedUrl;
import com.gardatec.dortavio.model.UploadS3FnolVideo;
import com.gardatec.dortavio.model.UploadS3Video;
import com.gardatec.dortavio.utility.CrashlyticsUtils;
import com.gardatec.dortavio.view.interfaces.IApis;
import com.gardatec.dortavio.view.interfaces.UploadStatus;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dortavio.core.bt.model.command.PropVersions;
import dortavio.core.common.config.ConfigRepo;

public class ApiServices {
    /**
     * Built with the RxJava2 adapter, which getFwUpdateMultiple in getFirmwareUpdates depends on.
     */
    private final IApis apiFirmwareUpdate;
    /**
     * Serves the pre-signed URL and upload status methods.
     */
    private final IApis apiDevice;
    /**
     * Enqueue callbacks reach it on Retrofit's callback executor (the main thread on Android),
     * while getFirmwareUpdates results arrive on an io thread because no observeOn is applied.
     */
    private final IResponse iResponse;

    /**
     * The ConfigRepo affects only apiDevice; with null, device requests carry no
     * RequestInterceptor.
     */
    public ApiServices(IResponse iResponse, ConfigRepo configRepo) {
        this.iResponse = iResponse;
        apiFirmwareUpdate = APIClient.getFirmwareUpdate().create(IApis.class);
        apiDevice =  APIClient.getDeviceAPIClient(configRepo).create(IApis.class);
    }

    public ApiServices(IResponse iResponse) {
        this(iResponse, null);
    }

    /**
     * Uses the error body when it is non-null and otherwise the throwable. A body is parsed as
     * ApiResponse JSON and its message is returned, falling back to "Internal problem on <msg>".
     * Any exception on the way is logged to Crashlytics and yields "Error on <msg>". For example,
     * an empty body makes Gson return null, the field access throws, and the result is "Error on
     * getFirmwareUpdate".
     */
    private String getErrorMessage(ResponseBody errBody, Throwable tError, String msg) {
        String sError;
        try {
            if (errBody != null) {
                // string() reads and closes the body, so it cannot be read again afterwards.
                sError = errBody.string();
                System.out.println("apiStatus errBody " + sError);
                ApiResponse apiResponse = new Gson().fromJson(sError, ApiResponse.class);
                sError = apiResponse.message;
                String apiStatus = apiResponse.status;
                if (sError == null) sError = "Internal problem on " + msg;
            } else {
                sError = tError.getMessage();
                System.out.println("apiStatus tError " + sError);
                // Checks run in order and match case-sensitive substrings. For example, "connect
                // timeout" becomes the Network Timeout text, and an unmatched message is prefixed
                // with "Sorry! An internal issue.".
                if (sError != null)
                    if (sError.contains("Unable to resolve host"))
                        sError = "No internet connection";
                    else if (sError.contains("timeout"))
                        sError = "Network Timeout!\nPlease check your internet connection.";
                    else if (sError.contains("failed to connect"))
                        sError = "Failed to connect!\nPoor network connection. Please check your internet connection.";
                    else sError = "Sorry! An internal issue.\n" + sError;
                else sError = "Sorry! An internal issue.\n" + tError.getLocalizedMessage();
            }

        } catch (Exception e) {
            // Also catches a null tError when errBody is null, because calling getMessage on it
            // throws inside the try.
            CrashlyticsUtils.INSTANCE.logError(msg, e);
            sError = "Error on " + msg;
        }
        return sError;
    }

    /**
     * Single version check whose reply is reduced to an OTAVersion before it reaches iResponse.
     */
    public void getFirmwareUpdate(String auth, String cam_id, FirmwareUpdate fwUpdate) {
        apiFirmwareUpdate.getFwUpdate(auth, cam_id, fwUpdate).enqueue(new Callback<FirmwareUpdate>() {
            @Override
            public void onResponse(Call<FirmwareUpdate> call, Response<FirmwareUpdate> response) {
                // Only 2xx replies take this branch; anything else is described from the error
                // body below.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        FirmwareUpdate firmwareUpdate = response.body();
                        Log.d("OTAHandler", "firmwareUpdate vers =" + firmwareUpdate.getMajor() + "." + firmwareUpdate.getMinor());

                        // Only an update value of exactly 1 means true; for example major 2, minor
                        // 5, update 0 gives OTAVersion(2, 5, false).
                        OTAVersion otaVersion = new OTAVersion(
                                firmwareUpdate.getMajor(),
                                firmwareUpdate.getMinor(),
                                firmwareUpdate.getUpdate() == 1 ? true : false
                        );
                        iResponse.onSuccess("SUCCESS", null, otaVersion);

                    } else {
                        iResponse.onFailure("API Response failed");
                    }
                } else {
                    iResponse.onFailure(getErrorMessage(response.errorBody(), null, "getFirmwareUpdate"));
                }
            }

            @Override
            public void onFailure(Call<FirmwareUpdate> call, Throwable t) {
                // Reached when no HTTP response arrived at all, so the text comes from the
                // throwable alone.
                iResponse.onFailure(getErrorMessage(null, t, "getFirmwareUpdate"));
            }
        });
    }

    /**
     * Requests firmware update info for every processor version in the map and
     * reports all results together.
     */
    public void getFirmwareUpdates(HashMap<PropVersions.ProcessorType, String> versionsMap, String auth, String cam_id, String userName, String password, String serialNo) {

        // Holds one cold request per processor; no network call is made until zip subscribes
        // below.
        List<Observable<ResponseBody>> observableList = new ArrayList<>();

        for (Map.Entry<PropVersions.ProcessorType, String> mapValue : versionsMap.entrySet()) {

            PropVersions.ProcessorType key = mapValue.getKey();
            String value = mapValue.getValue();
            // Skipped entries send no request, so the result list can be shorter than the map.
            if (value == null) {
                //No data in value to send
                continue;
            }

            int processorNumber = PropVersions.ProcessorType.Companion.toInt(key);

            // The value must be "major.minor" with integer parts; "3.12" gives major 3 and minor
            // 12. A value without a dot or with non-numeric parts throws here, before any request
            // is sent or any IResponse callback runs.
            int major = Integer.parseInt(value.substring(0, value.indexOf(".")));
            int minor = Integer.parseInt(value.substring(value.indexOf(".") + 1));

            Observable<ResponseBody> observable = apiFirmwareUpdate.getFwUpdateMultiple(
                    auth,
                    cam_id,
                    new FirmwareUpdate(userName, password, serialNo, processorNumber, major, minor)
            );

            observableList.add(observable);
        }

        if (observableList.isEmpty()) {
            iResponse.onFailure("API Response failed");
            return;
        }

        // zip emits once, only after every request has emitted, and any single request error fails
        // the whole batch. An empty list is reported as a failure above, because zip would complete
        // without emitting.
        Observable.zip(observableList, objects -> {

            // Results line up with observableList, whose order follows HashMap iteration over the
            // non-null entries and is unspecified.
            List<FirmwareUpdate> firmwareUpdates = new ArrayList<>();
            for (Object object : objects) {

                ResponseBody data = (ResponseBody) object;
                data.source();
                try {
                    firmwareUpdates.add(
                            new Gson().fromJson(data.string(), FirmwareUpdate.class)
                    );
                } catch (IOException | JsonSyntaxException | IllegalStateException e) {
                    e.printStackTrace();
                    // A reply that can't be read or parsed leaves null in its slot, so the list
                    // length still equals the request count and subscribers must null-check each
                    // element.
                    firmwareUpdates.add(null);
                }
            }
            return firmwareUpdates;

        }).subscribeOn(Schedulers.io()).

                subscribe(firmwareUpdates -> {
                    // Runs on an io thread. The payload is a List of FirmwareUpdate, unlike the
                    // OTAVersion sent by getFirmwareUpdate.
                    if (firmwareUpdates.size() > 0) {
                        iResponse.onSuccess("SUCCESS", null, firmwareUpdates);
                    } else {
                        iResponse.onFailure("API Response failed");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // Retrofit reports non-2xx replies to this Observable form as an
                    // HttpException, so an HTTP 500 turns into "Sorry! An internal issue.\n"
                    // followed by the exception's "HTTP 500 …" text, and one failed processor
                    // fails the whole batch.
                    iResponse.onFailure(getErrorMessage(null, throwable, "OTA"));
                });

    }

    public void getPreSignedUrl(String jwtToken, UploadS3Video uploadData) {
        apiDevice.preSignedUrl(jwtToken, uploadData).enqueue(new Callback<PreSignedUrl>() {
            @Override
            public void onResponse(Call<PreSignedUrl> call, Response<PreSignedUrl> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String code = response.body().getCode();
                        // A 2xx reply still counts as failure unless its code is "SUCCESS". Any
                        // other code reports the server's own message from the body.
                        if (code.equals("SUCCESS")) {
                            PreSignedUrl preSignedUrl = response.body();
                            // The whole PreSignedUrl goes to the receiver as the payload.
                            iResponse.onSuccess(code, null, preSignedUrl);
                        } else {
                            String message = response.body().getMessage();
                            iResponse.onFailure(message);
                        }
                    } else iResponse.onFailure("Get Pre-Signed Url API Response failed");
                } else {
                    iResponse.onFailure(getErrorMessage(response.errorBody(), null, "Get Pre-Signed Url"));
                }
            }

            @Override
            public void onFailure(Call<PreSignedUrl> call, Throwable t) {
                iResponse.onFailure(getErrorMessage(null, t, "Get Pre-Signed Url"));
            }
        });
    }

    /**
     * Follows the same code-check pattern as getPreSignedUrl, against the FNOL endpoint and with
     * its own error labels.
     */
    public void getPreSignedFNOLURL(String jwtToken, UploadS3FnolVideo uploadFnolData) {
        apiDevice.preSignedUrlFnol(jwtToken, uploadFnolData).enqueue(new Callback<PreSignedFnolUrl>() {
            @Override
            public void onResponse(Call<PreSignedFnolUrl> call, Response<PreSignedFnolUrl> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String code = response.body().getCode();
                        if (code.equals("SUCCESS")) {
                            PreSignedFnolUrl preSignedUrl = response.body();
                            iResponse.onSuccess(code, null, preSignedUrl);
                        } else {
                            String message = response.body().getMessage();
                            iResponse.onFailure(message);
                        }
                    } else iResponse.onFailure("Get Pre-Signed Fnol Url API Response failed");
                } else {
                    iResponse.onFailure(getErrorMessage(response.errorBody(), null, "Get Pre-Signed Url Fnol"));
                }
            }

            @Override
            public void onFailure(Call<PreSignedFnolUrl> call, Throwable t) {
                iResponse.onFailure(getErrorMessage(null, t, "Get Pre-Signed Url Fnol"));
            }
        });
    }

    /**
     * Success carries no payload. A non-SUCCESS code calls onFailure with null, so receivers must
     * accept a null message.
     */
    public void updateUploadS3Status(String jwtToken, UploadStatus uploadStatus) {
        apiDevice.updateStatusUploadS3(jwtToken, uploadStatus).enqueue(new Callback<UploadStatus>() {
            @Override
            public void onResponse(Call<UploadStatus> call, Response<UploadStatus> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String code = response.body().getCode();
                        if (code.equals("SUCCESS")) {
                            iResponse.onSuccess(code, null, null);
                        } else iResponse.onFailure(null);
                    } else iResponse.onFailure("update Upload-S3 Status API Response failed");
                } else {
                    iResponse.onFailure(getErrorMessage(response.errorBody(), null, "Update Upload-S3 Status"));
                }
            }

            @Override
            public void onFailure(Call<UploadStatus> call, Throwable t) {
                iResponse.onFailure(getErrorMessage(null, t, "Update Upload-S3 Status"));
            }
        });
    }


    /**
     * Same pattern as updateUploadS3Status, using IncidentUpload for both request and reply.
     */
    public void updateStatusUploadFNOL(String jwtToken, IncidentUpload incidentUpload) {
        apiDevice.updateStatusUploadFNOL(jwtToken, incidentUpload).enqueue(new Callback<IncidentUpload>() {
            @Override
            public void onResponse(Call<IncidentUpload> call, Response<IncidentUpload> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String code = response.body().getCode();
                        if (code.equals("SUCCESS")) {
                            iResponse.onSuccess(code, null, null);
                        } else iResponse.onFailure(null);
                    } else
                        iResponse.onFailure("update Upload-S3 Status FNOL API Response failed");
                } else {
                    iResponse.onFailure(getErrorMessage(response.errorBody(), null, "Update Upload-S3 Status FNOL"));
                }
            }

            @Override
            public void onFailure(Call<IncidentUpload> call, Throwable t) {
                iResponse.onFailure(getErrorMessage(null, t, "Update Upload-S3 Status FNOL"));
            }
        });
    }

}
