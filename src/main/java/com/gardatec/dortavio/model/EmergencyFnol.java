/*
 * Holds private string, int and boolean fields plus one nested Data object, each with a getter and
 * setter, so a mapper or caller can fill and read them by name. Getters and setters sit apart from
 * the fields they touch, and field order has no effect on behavior.
 */
package com.gardatec.dortavio.model;

public class EmergencyFnol {

    private String code;
    /**
     * Data is an inner class, so code that builds one directly needs an EmergencyFnol to attach it
     * to, as in fnol.new Data().
     */
    private Data data;
    private String message;
    private String master_request_id;
    private String request_state;

    public String getUser_cog_id() {
        return user_cog_id;
    }

    public void setUser_cog_id(String user_cog_id) {
        this.user_cog_id = user_cog_id;
    }

    public String getIncident_time() {
        return incident_time;
    }

    public void setIncident_time(String incident_time) {
        this.incident_time = incident_time;
    }

    /**
     * time_offset is an int here, while EventData keeps its own time_offset as a String.
     */
    public int getTime_offset() {
        return time_offset;
    }

    public void setTime_offset(int time_offset) {
        this.time_offset = time_offset;
    }

    /**
     * getDaylight and isDaylight both return the same daylight field; either name works, and both
     * return false until it is set.
     */
    public boolean getDaylight() {
        return daylight;
    }

    public void setDaylight(boolean daylight) {
        this.daylight = daylight;
    }

    public int getVehicle_id() {
        return vehicle_id;
    }

    public void setVehicle_id(int vehicle_id) {
        this.vehicle_id = vehicle_id;
    }

    public String getDevice_serial() {
        return device_serial;
    }

    public void setDevice_serial(String device_serial) {
        this.device_serial = device_serial;
    }

    private String user_cog_id;
    private String incident_time;
    private int time_offset;
    private boolean daylight;
    private int vehicle_id;
    private String device_serial;
    /**
     * event_data is kept as a plain String, not as an EventData object, so any structure inside it
     * is left to the caller.
     */
    private String event_data;

    public String getRequest_id() {
        return request_id;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    /**
     * request_id is separate from master_request_id and from Data.requestID; each is set on its
     * own, and nothing keeps them in step.
     */
    private String request_id;

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public boolean isDaylight() {
        return daylight;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMaster_request_id() {
        return master_request_id;
    }

    public void setMaster_request_id(String master_request_id) {
        this.master_request_id = master_request_id;
    }

    public String getRequest_state() {
        return request_state;
    }

    public void setRequest_state(String request_state) {
        this.request_state = request_state;
    }

    public class Data {


        private String requestID;

        public void setRequestID(String requestID) {
            this.requestID = requestID;
        }

        public String getRequestID() {
            return requestID;
        }

    }

    public String getEvent_data() {
        return event_data;
    }

    public void setEvent_data(String event_data) {
        this.event_data = event_data;
    }
}
