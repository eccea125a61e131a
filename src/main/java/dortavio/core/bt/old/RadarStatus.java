package dortavio.core.bt.old;

/**
 * This class represents the information we will get from the Radar Device Status
 */
public class RadarStatus {

    // Device status
    public static byte DETECTOR_COMMUNICATING = 0x01;
    public static byte DETECTOR_POWERED = 0x02;

    public byte status;
    public boolean detectorPowered;
    public boolean detectorCommunicating;

    public RadarStatus(byte status) {
        this.status = status;
        // Each flag is an independent bit, so status 0x03 sets both detectorPowered and
        // detectorCommunicating.
        this.detectorPowered = (status & DETECTOR_POWERED) == DETECTOR_POWERED;
        this.detectorCommunicating = (status & DETECTOR_COMMUNICATING) == DETECTOR_COMMUNICATING;
    }
}
