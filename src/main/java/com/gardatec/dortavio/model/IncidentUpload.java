/*
 * Models an incident upload as nested objects. At the top are a code, a request id and a
 * direction. Below them sit a Data with its own requestID, an EventData with position, gyro and
 * speed, and Video and Map entries, each with a file URL, a media size and an upload status. The
 * JSON key event_data maps to eventData through @SerializedName, and the other fields use their
 * own names as keys.
 */
package com.gardatec.dortavio.model;

import com.google.gson.annotations.SerializedName;

public class IncidentUpload {

    private String code;
    private Data data;
    /**
     * requestID here is separate from data.requestID; nothing copies one into the other.
     */
    private String requestID;
    private String direction;
    /**
     * EventData here resolves to the nested IncidentUpload.EventData, not to the same-package
     * EventData class, because the nested name shadows it inside this file.
     */
    @SerializedName("event_data")
    private EventData eventData;
    /**
     * video and map are instance fields, so each IncidentUpload holds its own value of each. Gson
     * reads them from and writes them to JSON like the other fields.
     */
    private Video video;
    private Map map;

    public String getRequestID() {
        return requestID;
    }

    public String getDirection() {
        return direction;
    }

    public EventData getEventData() {
        return this.eventData;
    }

    public Video getVideo() {
        return this.video;
    }

    public Map getMap() {
        return this.map;
    }

    public String getCode() {
        return code;
    }

    public void setRequestID(String requestID) {
        this.requestID = requestID;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setEventData(EventData eventData) {
        this.eventData = eventData;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    public void setMap(Map map) {
        this.map = map;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Only speed has a setter, so latitude, longitude and gyro can be filled only by
     * reflection-based mapping such as Gson.
     */
    public static class EventData {
        /**
         * latitude and longitude are ints, so the JSON values must be whole numbers for Gson to
         * read them.
         */
        private int latitude;
        private int longitude;
        private String gyro;
        /**
         * Speed is read by Gson's default object rules with no custom adapter, so it is expected
         * as an object with value and unit keys.
         */
        private Speed speed;

        public int getLatitude() {
            return latitude;
        }

        public int getLongitude() {
            return longitude;
        }

        public String getGyro() {
            return gyro;
        }

        public Speed getSpeed() {
            return this.speed;
        }

        public void setSpeed(Speed speed) {
            this.speed = speed;
        }

        public static class Speed{
            private String value;
            private String unit;

            public String getValue() {
                return value;
            }

            public String getUnit() {
                return unit;
            }

        }
    }

    public static class Video {

        private String videoUrl;
        private int mediaSize;
        private String videoUploadStatus;

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getMediaSize() {
            return mediaSize;
        }

        public String getVideoUploadStatus() {
            return videoUploadStatus;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setMediaSize(int mediaSize) {
            this.mediaSize = mediaSize;
        }

        public void setVideoUploadStatus(String videoUploadStatus) {
            this.videoUploadStatus = videoUploadStatus;
        }
    }
    /**
     * Inside this file the name Map means this nested class, not java.util.Map.
     */
    public static class Map {
        private String mapFileUrl;
        private int mediaSize;
        private String mapFileUploadStatus;

        public String getMapFileUrl() {
            return this.mapFileUrl;
        }

        public int getMediaSize() {
            return this.mediaSize;
        }

        public String getMapFileUploadStatus() {
            return this.mapFileUploadStatus;
        }

        public void setMapFileUrl(String mapFileUrl) {
            this.mapFileUrl = mapFileUrl;
        }

        public void setMediaSize(int mediaSize) {
            this.mediaSize = mediaSize;
        }

        public void setMapFileUploadStatus(String mapFileUploadStatus) {
            this.mapFileUploadStatus = mapFileUploadStatus;
        }
    }
    /**
     * Data carries only a requestID and is reached through getData and setData.
     */
    public static class Data {
        private String requestID;

        public String getRequestID(){
            return this.requestID;
        }

        public void setRequestID(String requestID) {
            this.requestID = requestID;
        }

    }
}
