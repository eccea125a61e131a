/*
 * Holds sensor readings and builds a Sensor from JSON through SpeedDeserializer. The deserializer
 * reads speed, which may be a plain value or an object with value and unit. It also reads
 * direction, which may be a string or a number, and stores it as text.
 */
package com.gardatec.dortavio.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Sensor {

    private double latitude;
    private double longitude;
    private String gyro;
    private String direction;
    private Speed speed;
    /**
     * speedString holds speed when the JSON gives it as a plain value, and speed holds it when the
     * JSON gives an object; the deserializer sets at most one of the two.
     */
    private String speedString;

    public String getSpeedString() {
        return speedString;
    }

    public void setSpeedString(String speedString) {
        this.speedString = speedString;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Speed getSpeed() {
        return speed;
    }

    public void setSpeed(Speed speed) {
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getGyro() {
        return gyro;
    }

    public void setGyro(String gyro) {
        this.gyro = gyro;
    }


    public static class Speed {
        private String unit;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        private String value;

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Only speed and direction are copied into the result; latitude, longitude and gyro keep 0.0,
     * 0.0 and null.
     */
    public static class SpeedDeserializer implements JsonDeserializer<Sensor> {

        @Override
        public Sensor deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            Sensor sensor = new Sensor();
            // json must be a JSON object; getAsJsonObject throws otherwise.
            final JsonObject sensorObject = json.getAsJsonObject();
            if(sensorObject.has("speed")) {
                final JsonElement speed = sensorObject.get("speed");
                if (speed != null && !speed.isJsonNull()) {
                    // Example: "speed": 45 and "speed": "45" both give speedString "45", with
                    // speed left null.
                    if (speed.isJsonPrimitive()) {
                        sensor.setSpeedString(speed.getAsString());
                    } else {
                        Speed parsedSpeed = new Speed();
                        // An object speed needs both value and unit keys; a missing key makes get
                        // return null, and the following call fails.
                        parsedSpeed.setValue(speed.getAsJsonObject().get("value").getAsString());
                        parsedSpeed.setUnit(speed.getAsJsonObject().get("unit").getAsString());
                        sensor.setSpeed(parsedSpeed);
                    }
                }
            }

            if(sensorObject.has("direction")) {
                final JsonElement direction = sensorObject.get("direction");
                if (direction != null && !direction.isJsonNull()) {
                    // direction must be a primitive. A string is kept as it is, and a number goes
                    // through getAsInt, so 90.7 becomes "90". A boolean matches neither branch and
                    // sets nothing.
                    if (direction.getAsJsonPrimitive().isString()) {
                        sensor.setDirection(direction.getAsString());
                    } else if (direction.getAsJsonPrimitive().isNumber()) {
                        sensor.setDirection(String.valueOf(direction.getAsInt()));
                    }
                }
            }
            return sensor;
        }
    }
}
