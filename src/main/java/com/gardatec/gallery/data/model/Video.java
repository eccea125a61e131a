/*
 * Describes one gallery media item: its file path, raw date and time strings with a parsed Date, a
 * normalized category, an optional thumbnail and a size. Constructors normalize the raw type
 * through setType and, when given date strings, parse them through setDate. Items move between
 * Android components as Parcelables, and equality and hashing both go by path alone.
 */
package com.gardatec.gallery.data.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Video implements Parcelable {

    private String path;
    private String mapData;
    private String dateString;
    private String timeString;
    private Date date;
    private String type;
    private Bitmap thumbnail;
    private String tcpThumbnailPath;
    private GalleryType galleryType;
    /**
     * Stays 0 when the item is built with a constructor that takes no size.
     */
    private int size;

    public Video(String path, String dateString, String timeString, String type, int size) {
        this.path = path;
        this.dateString = dateString;
        this.timeString = timeString;
        this.size = size;
        setType(type);
        // Runs after the strings are stored. A null date or time string throws
        // NullPointerException inside setDate.
        setDate(dateString, timeString);
    }

    public Video(String path, String dateString, String timeString, String type) {
        this.path = path;
        this.dateString = dateString;
        this.timeString = timeString;
        setType(type);
        setDate(dateString, timeString);
    }

    public Video(String path, String dateString, String timeString, String type, int size, GalleryType galleryType) {
        this.path = path;
        this.dateString = dateString;
        this.timeString = timeString;
        this.size = size;
        this.galleryType = galleryType;
        setType(type);
        setDate(dateString, timeString);
    }

    public Video(String path, String type) {
        this.path = path;
        // The date strings, date and size stay unset, so getDate returns null.
        setType(type);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and changing one side alone
     * misaligns every later field. date and galleryType are not carried, so both are null in the
     * rebuilt copy.
     */
    protected Video(Parcel in) {
        path = in.readString();
        dateString = in.readString();
        timeString = in.readString();
        type = in.readString();
        thumbnail = in.readParcelable(Bitmap.class.getClassLoader());
        tcpThumbnailPath = in.readString();
        size = in.readInt();
        mapData = in.readString();
    }

    /**
     * Required by Parcelable so the platform can rebuild Video objects and arrays from a Parcel.
     */
    public static final Creator<Video> CREATOR = new Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel in) {
            return new Video(in);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public String getTimeString() {
        return timeString;
    }

    public void setTimeString(String timeString) {
        this.timeString = timeString;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDate(String dateString, String timeString) {
        // Both strings must be non-null. If either is empty, the stored date is left as it was.
        if (!dateString.isEmpty() && !timeString.isEmpty()) {
            // Expects the date and time joined by one space, in year-month-day and 24-hour form,
            // parsed in the default locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            try {
                this.date = simpleDateFormat.parse(dateString.concat(" ").concat(timeString));
            } catch (ParseException e) {
                // On a parse failure the earlier date, or null, is kept.
                e.printStackTrace();
            }
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Maps raw camera labels to display categories, so "VideoCam3" becomes "REAR". Any
        // unlisted label falls to "FAVORITE". A null label throws NullPointerException, because a
        // switch on a String dereferences it.
        switch (type) {
            case "normal":
            case "VideoCam1":
                this.type = "FRONT";
                break;
            case "VideoCam2":
            case "VideoCam3":
                this.type = "REAR";
                break;
            case "event":
                this.type = "EVENT";
                break;
            case "photo":
                this.type = "PHOTO";
                break;
            case "HEADER":
                this.type = "HEADER";
                break;
            case "FAVORITES":
            default:
                this.type = "FAVORITE";
                break;
        }
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(Bitmap thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getMapData() {
        return mapData;
    }

    public void setMapData(String mapData) {
        this.mapData = mapData;
    }

    public GalleryType getGalleryType() {
        return galleryType;
    }

    public void setGalleryType(GalleryType galleryType) {
        this.galleryType = galleryType;
    }

    public String getTcpThumbnailPath() {
        return tcpThumbnailPath;
    }

    public void setTcpThumbnailPath(String tcpThumbnailPath) {
        this.tcpThumbnailPath = tcpThumbnailPath;
    }

    @Override
    public boolean equals(Object obj) {
        Video video = (Video)obj;
        // Matches by path only, so two items with the same path but different dates or types
        // compare equal.
        return video != null && video.getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals, so hash-based collections treat items with the same path as
        // one entry.
        return path != null ? path.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(dateString);
        dest.writeString(timeString);
        dest.writeString(type);
        // Bitmap is itself Parcelable, so the thumbnail is written along with the item.
        dest.writeParcelable(thumbnail, flags);
        dest.writeString(tcpThumbnailPath);
        dest.writeInt(size);
        dest.writeString(mapData);
    }

    @Override
    public String toString() {
        return "Video{" +
                "path='" + path + '\'' +
                ", dateString='" + dateString + '\'' +
                ", timeString='" + timeString + '\'' +
                ", date=" + date +
                ", type='" + type + '\'' +
                ", thumbnail=" + thumbnail +
                ", size=" + size +
                '}';
    }
}
