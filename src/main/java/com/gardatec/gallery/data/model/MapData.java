/*
 * Holds one location sample parsed from a comma-separated record with a status flag, date and
 * time, coordinates with hemisphere letters, speed and three sensor axes. The string constructor
 * does all parsing through the private extract helpers and derives the axis magnitude and a km/h
 * speed.
 */
package com.gardatec.gallery.data.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MapData {

    private boolean isSuccessPoint;
    private Date date;
    private double latitude;
    private double longitude;
    private double speed;
    private String gSensorValues;
    private double gyroValue;
    private double speedKMPH;

    /**
     * Created only by the string constructor, before extractDate reads it, and null in objects
     * built any other way.
     */
    private SimpleDateFormat simpleDateFormat;

    public MapData() {

    }

    public double getSpeedKMPH() {
        return speedKMPH;
    }

    public void setSpeedKMPH(double speedKMPH) {
        this.speedKMPH = speedKMPH;
    }

    public double getGyroValue() {
        return gyroValue;
    }

    public void setGyroValue(double gyroValue) {
        this.gyroValue = gyroValue;
    }

    // The first argument is not used
    public MapData(double ignored, double latitude, String speed) {
        this.latitude = latitude;
        // An unparsable speed string throws NumberFormatException out of this constructor, and
        // longitude and speedKMPH stay 0.
        this.speed = Double.parseDouble(speed);
    }

    public MapData (String s) {
        String[] field = s.split(",");

        try {
            // A record with fewer than 11 fields leaves every field at its default.
            if (field.length >= 11) {
                simpleDateFormat = new SimpleDateFormat("ddMMyyHHmmss", Locale.US);

                this.isSuccessPoint = field[0].equals("A");

                this.date = extractDate(field[1], field[2]);
                this.latitude = extractLocation(field[3], field[4]);
                this.longitude = extractLocation(field[5], field[6]);
                this.speed = extractSpeed(field[7]);

                this.gSensorValues = field[8] + "," + field[9] + "," + field[10];

                // Magnitude of the three axes: values 3, 4 and 0 give sqrt(9 + 16 + 0) = 5.
                this.gyroValue = Math.sqrt(Math.pow(Double.parseDouble(field[8]), 2) + Math.pow(Double.parseDouble(field[9]), 2) + Math.pow(Double.parseDouble(field[10]), 2));

                //Convert speed to KMPH
                this.speedKMPH = speed * 1.852;

            }
        } catch (NumberFormatException e) {
            // A bad number stops parsing midway, so fields set before the failure keep their
            // values and the rest stay at defaults.
            e.printStackTrace();
        }
    }

    private Date extractDate(String d, String t) {
        Date date = null;
        try {
            // The two fields are joined and read as day, month, two-digit year, hours, minutes and
            // seconds. A ParseException leaves the result null.
            date = simpleDateFormat.parse(d + t);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    private double extractLocation(String value, String direction) {
        // Any direction other than "N" or "E", including an empty one, makes the value negative.
        int multiplier = (direction.equals("N") || direction.equals("E")) ? 1 : -1;
        // The part before the last two digits ahead of the dot goes into mm. For example,
        // "4807.038" gives length 2, so mm is 48 and ss is 7.038, which yields 48 + 7.038 / 60 ≈
        // 48.1173.
        int length = value.indexOf(".") - 2;
        // With no dot, length is -3 and substring throws, which is caught below. A dot at index 1
        // gives -1 and skips straight to 0.0.
        if (length != -1) {
            try {
                double mm = Double.parseDouble(value.substring(0, length));
                double ss = Double.parseDouble(value.substring(length));
                return (mm + ss / 60.0) * multiplier;
            } catch (StringIndexOutOfBoundsException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return 0.0;
    }

    private double extractSpeed(String value) {
        return Double.parseDouble(value);
    }

    public boolean isSuccessPoint() {
        return this.isSuccessPoint;
    }

    public Date getDate() {
        return this.date;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }


    public double getSpeed() {
        return speed;
    }

    public String getgSensorValues() {
        return gSensorValues;
    }

    @Override
    public String toString() {
        return "MapData{" +
                "isSuccessPoint=" + isSuccessPoint +
                ", date=" + date +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", gSensorValues=" +gSensorValues +
                '}';
    }
}
