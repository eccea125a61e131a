/*
 * Holds a Sensor plus device time, time offset, daylight and node type, with the last four all
 * kept as strings.
 */
package com.gardatec.dortavio.model;

import com.google.gson.annotations.JsonAdapter;

public class EventData {

    /**
     * The annotation makes Gson read sensor through Sensor.SpeedDeserializer, so speed may arrive
     * as a plain value or as an object, and only speed and direction are taken from the JSON.
     */
    @JsonAdapter(Sensor.SpeedDeserializer.class)
    private Sensor sensor;
    private String device_time;
    private String time_offset;
    private String daylight;
    private String node_type;

    public Sensor getSensor() {
        return sensor;
    }

    public void setSensor(Sensor sensor) {
        this.sensor = sensor;
    }

    public String getDevice_time() {
        return device_time;
    }

    public void setDevice_time(String device_time) {
        this.device_time = device_time;
    }

    public String getTime_offset() {
        return time_offset;
    }

    public void setTime_offset(String time_offset) {
        this.time_offset = time_offset;
    }

    public String getDaylight() {
        return daylight;
    }

    public void setDaylight(String daylight) {
        this.daylight = daylight;
    }

    public String getNode_type() {
        return node_type;
    }

    public void setNode_type(String node_type) {
        this.node_type = node_type;
    }
}
