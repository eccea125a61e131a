/*
 * Describes camera and patrol marker settings in the same shape as the band settings. Each
 * RadarMarkerEnable pairs a Type with a supported flag and a selected value that starts at
 * Integer.MIN_VALUE. Each Type carries a string resource id, a byte index, a bit mask and a
 * display label, with no child grouping.
 */
package dortavio.core.bt.model.settings;

import dortavio.feature.bt.R;

public class RadarMarkerEnable {
    public boolean supported = false;
    public RadarMarkerEnable.Type type;
    public int selectedValue = Integer.MIN_VALUE;


    public enum Type {
        /**
         * Byte 0 uses single bits from 0x01 to 0x20, and byte 1 uses 0x20 and 0x04; every mask is
         * below 0x80, so getBitmask returns positive values.
         */
        CAMERA(R.string.preference_marker_enumerate_CAMERA, 0, (byte) 0x20, "Camera"),
        OTHER(R.string.preference_marker_enumerate_OTHER, 0, (byte) 0x10, "Other"),
        SPEED_TRAP(R.string.preference_marker_enumerate_SPEED_TRAP, 0, (byte) 0x08, "Speed Trap"),
        AVERAGE_SPEED_CAMERA(R.string.preference_marker_enumerate_AVERAGE_SPEED_CAMERA, 0, (byte) 0x04, "Average Speed Camera"),
        SPEED_CAMERA(R.string.preference_marker_enumerate_SPEED_CAMERA, 0, (byte) 0x02, "Speed Camera"),
        RED_LIGHT_CAMERA(R.string.preference_marker_enumerate_RED_LIGHT_CAMERA, 0, (byte) 0x01, "Red Light Camera"),

        AIR_PATROL(R.string.preference_marker_enumerate_AIR_PATROL, 1, (byte) 0x20, "Air Patrol"),

        AVG_SPEED_CAMERAS(R.string.preference_marker_enumerate_AVG_SPEED_CAMERAS, 0, (byte) 0x04, "Avg Speed Cameras"),
        HOV_LANE_CAMERAS(R.string.preference_marker_enumerate_HOV_LANE_CAMERAS, 1, (byte) 0x04, "HOV Lane Cameras");

        private int key;
        private int byteIndex;
        private byte bitmask;
        private String stringKey;


        public int getKey() {
            return key;
        }

        public int getByteIndex() {
            return byteIndex;
        }

        public byte getBitmask() {
            return bitmask;
        }

        public String getStringKey() {
            return stringKey;
        }

        Type(int key, int byteIndex, byte bitmask, String stringKey) {
            this.key = key;
            this.byteIndex = byteIndex;
            this.bitmask = bitmask;
            this.stringKey = stringKey;
        }
    }
}
