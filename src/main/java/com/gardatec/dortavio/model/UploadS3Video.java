/*
 * Holds the fields of a JSON upload body: user, position, device serial, device time, time offset,
 * daylight, media size and attributes, each tied to its key by @SerializedName. Every field uses a
 * boxed type, so any of them can stay null.
 */
package com.gardatec.dortavio.model;

import com.google.gson.annotations.SerializedName;

public class UploadS3Video {

    @SerializedName("user_cog_id")
    private String userCogId;

    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    @SerializedName("device_serial")
    private String deviceSerial;

    /**
     * deviceTime is a String, so whatever time format the caller supplies is passed through
     * unchanged.
     */
    @SerializedName("device_time")
    private String deviceTime;

    @SerializedName("time_offset")
    private Integer timeOffset;

    @SerializedName("daylight")
    private Boolean daylight;

    @SerializedName("media_size")
    private Integer mediaSize;

    public String getUserCogId() {
        return userCogId;
    }

    public void setUserCogId(String userCogId) {
        this.userCogId = userCogId;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getDeviceTime() {
        return deviceTime;
    }

    public void setDeviceTime(String deviceTime) {
        this.deviceTime = deviceTime;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * Returns null, not false, when daylight is unset; unboxing that null throws a
     * NullPointerException.
     */
    public Boolean isDaylight() {
        return daylight;
    }

    public void setDaylight(Boolean daylight) {
        this.daylight = daylight;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * attributes is declared below its accessors; placement has no effect, and it is still mapped
     * to the attributes key.
     */
    @SerializedName("attributes")
    private String attributes;


    public Integer getMediaSize() {
        return mediaSize;
    }

    public void setMediaSize(Integer mediaSize) {
        this.mediaSize = mediaSize;
    }
}
