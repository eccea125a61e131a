/*
 * Gson model for an incident upload status: request ID, video and map-file URLs with their upload
 * states, media size and a response code. The data field holds another instance of the same type,
 * so one object can act as a response envelope whose nested data carries the status fields.
 */
package com.gardatec.dortavio.view.interfaces;

import com.google.gson.annotations.SerializedName;

public class UploadStatusFnol {

    /**
     * Each SerializedName must match the JSON key exactly, and the keys mix camelCase and
     * snake_case, so the Java field name is no guide.
     */
    @SerializedName("requestID")
    private String requestID;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("map_file_url")
    private String mapFileUrl;

    @SerializedName("videoUploadStatus")
    private String videoUploadStatus;

    @SerializedName("mapFileUploadStatus")
    private String mapFileUploadStatus;

    /**
     * The value is boxed so that a missing key stays null, and unboxing getMediaSize() into an int
     * then throws NullPointerException.
     */
    @SerializedName("media_size")
    private Integer mediaSize;

    @SerializedName("code")
    private String code;

    @SerializedName("data")
    private UploadStatusFnol data;

    public String getRequestID() {
        return requestID;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getMapFileUrl() {
        return mapFileUrl;
    }

    public void setMapFileUrl(String mapFileUrl) {
        this.mapFileUrl = mapFileUrl;
    }

    public String getVideoUploadStatus() {
        return videoUploadStatus;
    }

    public void setVideoUploadStatus(String videoUploadStatus) {
        this.videoUploadStatus = videoUploadStatus;
    }

    public String getMapFileUploadStatus() {
        return mapFileUploadStatus;
    }

    public void setMapFileUploadStatus(String mapFileUploadStatus) {
        this.mapFileUploadStatus = mapFileUploadStatus;
    }

    public Integer getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(Integer mediaSize) {
        this.mediaSize = mediaSize;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public UploadStatusFnol getData() {
        return data;
    }

    public void setData(UploadStatusFnol data) {
        this.data = data;
    }
}
