/*
 * Decodes a detector status byte into two flags: bit value 1 means the detector is communicating
 * and bit value 2 means it is powered. The flags are computed once in the constructor, and the raw
 * byte is kept for getStatus.
 */
package app.settings2;

public final class DetectorStatus {
    private static byte DETECTOR_COMMUNICATING = 1;
    private static byte DETECTOR_POWERED = 2;
    private boolean detectorCommunicating;
    private boolean detectorPowered;
    private byte status;

    public DetectorStatus(byte status) {
        this.status = status;
        // Masking keeps only the powered bit; e.g. status 3 (binary 11) gives 2, so powered is
        // true, while status 1 gives 0 and powered is false.
        byte poweredBits = (byte) (status & DETECTOR_POWERED);
        byte poweredMask = DETECTOR_POWERED;
        boolean communicating = false;
        this.detectorPowered = poweredBits == poweredMask;
        // Higher bits are ignored; a negative byte such as -1 has both low bits set and yields
        // both flags true.
        if ((status & DETECTOR_COMMUNICATING) == DETECTOR_COMMUNICATING) {
            communicating = true;
        }

        this.detectorCommunicating = communicating;
    }

    public final boolean isDetectorCommunicating() {
        return this.detectorCommunicating;
    }

    public final boolean isDetectorPowered() {
        return this.detectorPowered;
    }

    public final byte getStatus() {
        return this.status;
    }
}
