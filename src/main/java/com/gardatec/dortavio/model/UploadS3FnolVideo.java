/*
 * Holds the fields of a JSON request body: user, vehicle, incident time, daylight flag, time
 * offset, device serial, attributes and an event data object. Each field is tied to its key by
 * @SerializedName, so the Java names can differ from the snake_case keys.
 */
package com.gardatec.dortavio.model;

import app.model.EventData;
import com.google.gson.annotations.SerializedName;

public class UploadS3FnolVideo {

    @SerializedName("user_cog_id")
    private String userCogId;

    @SerializedName("vehicle_id")
    private Integer vehicleId;

    @SerializedName("incident_time")
    private String incidentTime;

    /**
     * EventData here is app.model.EventData from the import, not the EventData class in this
     * package.
     */
    @SerializedName("event_data")
    private EventData eventData;

    public EventData getEventData() {
        return eventData;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    /**
     * Boxed types let each field be null, and Gson leaves null fields out of its output unless it
     * is configured to write nulls.
     */
    @SerializedName("daylight")
    private Boolean daylight;

    @SerializedName("time_offset")
    private Integer timeOffset;

    @SerializedName("device_serial")
    private String deviceSerial;

    @SerializedName("attributes")
    private String attributes;

    public String getUserCogId() {
        return userCogId;
    }

    public void setUserCogId(String userCogId) {
        this.userCogId = userCogId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

    public String getIncidentTime() {
        return incidentTime;
    }

    public void setIncidentTime(String incidentTime) {
        this.incidentTime = incidentTime;
    }

    /**
     * isDaylight returns a Boolean that is null until set, so using it directly in a condition
     * would throw.
     */
    public Boolean isDaylight() {
        return daylight;
    }

    public void setDaylight(Boolean daylight) {
        this.daylight = daylight;
    }

    public Integer getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(Integer timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public void setDeviceSerial(String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public String getAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

}
