/*
 * Fixed phrase lists, one per alert category, exposed through static getters that return the same
 * shared list instance on every call.
 */
package alert.model;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AlertKeywords {
    /**
     * Several phrases also occur inside phrases of other lists, such as "police" in "moving
     * police" and "camera" in "mobile camera", so the lists overlap under substring matching.
     */
    private static final List<String> stationaryPoliceValues = CollectionsKt.listOf("stationary police", "cop", "police spotted", "police", "cop spotted", "cop stationary", "officer", "law enforcement", "officer spotted", "law enforcement spotted");
    private static final List<String> movingPoliceValues = CollectionsKt.listOf("moving police", "moving cop", "moving officer");
    private static final List<String> speedCameraValues = CollectionsKt.listOf("speed camera", "red light camera", "speeding camera", "camera", "speed trap");
    private static final List<String> mobileCameraValues = CollectionsKt.listOf("mobile camera");
    private static final List<String> accidentValues = CollectionsKt.listOf("accident", "crash", "wreck", "car accident");
    private static final List<String> workZoneValues = CollectionsKt.listOf("work zone", "construction", "construction zone");
    private static final List<String> roadHazardValues = CollectionsKt.listOf("road hazard", "pothole");
    private static final List<String> detourValues = CollectionsKt.listOf("detour", "road closed", "closed road");
    private static final List<String> trafficJamValues = CollectionsKt.listOf("traffic jam", "pileup", "traffic", "traffic holdup", "traffic congestion", "traffic bottleneck");

    /**
     * Each getter returns a raw List whose elements are all String, so callers cast or assign it
     * to List<String>.
     */
    public static final List getStationaryPoliceValues() {
        return stationaryPoliceValues;
    }

    public static final List getMovingPoliceValues() {
        return movingPoliceValues;
    }

    public static final List getSpeedCameraValues() {
        return speedCameraValues;
    }

    public static final List getMobileCameraValues() {
        return mobileCameraValues;
    }

    public static final List getAccidentValues() {
        return accidentValues;
    }

    public static final List getWorkZoneValues() {
        return workZoneValues;
    }

    public static final List getRoadHazardValues() {
        return roadHazardValues;
    }

    public static final List getDetourValues() {
        return detourValues;
    }

    public static final List getTrafficJamValues() {
        return trafficJamValues;
    }
}
