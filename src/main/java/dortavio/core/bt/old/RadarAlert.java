/*
 * Decodes one radar alert from raw protocol bytes into public fields. Both constructors take the
 * band, lock-out flag and frequency from the third byte plus the first two, then branch on the
 * band. Radar-type bands get a frequency and signal strength, and LASER gets only a laser type.
 * The location fields start at sentinel values until setLocation is called.
 */
package dortavio.core.bt.old;

import android.location.Location;

/**
 * This class represents a Radar Alert Object as defined on the BLE Protocol
 */
@Deprecated
public class RadarAlert {
    private final static String TAG = "RadarAlert";
    public Location location;

    /**
     * Band codes 0 to 7 come from three bits of the third byte. Codes 8 and up need the extra bit
     * set by MSB_MASK_AVAILABLE.
     */
    public static final byte X_BAND = 0;
    public static final byte Ku_BAND = 1;
    public static final byte K_BAND = 2;
    public static final byte SWS = 3;
    public static final byte Ka_BAND = 4;
    public static final byte POP = 5;
    public static final byte LASER = 6;
    public static final byte STRELKA = 7;
    public static final byte MULTA_CD = 8;
    public static final byte MULTA_CT = 9;
    public static final byte GATSO = 10;
    public static final byte VG2 = 11;
    public static final byte ROBOT = 12;

    // Bit masks of flags for describing signal information
    public static final byte BAND_MSB_MASK = (byte) 0x08;
    /**
     * Each mask is ANDed with one input byte in the constructors. Shifts then move the result into
     * place.
     */
    public static final byte LASER_TYPE_MASK = (byte) 0x7;
    public static final byte HIGH_FREQUENCY_BYTE_MASK = (byte) 0x3;
    public static final byte LOCKED_MASK = (byte) 0x20;
    public static final byte MSB_MASK_AVAILABLE = (byte) 0x40;
    public static final byte BAND_MASK = (byte) 0x1C;
    public static final byte SIGNAL_STRENGTH_MASK = (byte) 0x1F;
    public static final byte NO_ARROW_SUPPORTED = (byte) 0x7;
    public static final byte SIGNAL_DIRECTION_FRONT_MASK = (byte) 0x60; // in bits 6 and 5
    public static final byte SIGNAL_DIRECTION_REAR_MASK = (byte) 0x20; // in bit 5

    // Alert info
    public byte band; // one of the indicators defined above
    public int frequency; // for radar bands
    public byte signalStrength;
    public byte signalStrengthRear;
    public byte laserType; // for laser
    /**
     * This stays at 7 when the four-byte constructor is used, because only the five-byte
     * constructor computes a direction.
     */
    public int signalDirection = NO_ARROW_SUPPORTED; // for all frequency bands
    public boolean lockedout;

    // Location info
    public double longitude = Double.MIN_VALUE;
    public double latitude = Double.MIN_VALUE;

    public RadarAlert(byte firstHigh, byte secondHigh, byte mswFrequencyLowByte,
                      byte signalStrengthFront, byte signalStrengthRear, long millisecondsSinceOn) {
        // Bits 2 to 4 give codes 0 to 7. If bit 6 is set, OR-ing 0x08 moves the code into 8 to 15.
        // Codes with no case below (SWS and codes 13 to 15) leave frequency and strength at zero.
        this.band = (byte) ((mswFrequencyLowByte & BAND_MASK) >> 2);
        if ((mswFrequencyLowByte & MSB_MASK_AVAILABLE) == MSB_MASK_AVAILABLE) // get
            // extended
            // band
            this.band = (byte) (this.band | BAND_MSB_MASK);
        // Bit 0x20 clear means locked out. Ka_BAND and POP are always reported as not locked out.
        this.lockedout = (mswFrequencyLowByte & LOCKED_MASK) == 0;
        if (this.band == Ka_BAND || this.band == POP) {
            this.lockedout = false;
        }
        switch (this.band) {
            case X_BAND:
            case Ku_BAND:
            case K_BAND:
            case Ka_BAND:
            case POP:
            case STRELKA:
            case MULTA_CD:
            case MULTA_CT:
            case GATSO:
            case VG2:
            case ROBOT:
                // Seven bits from each of the first two bytes plus two bits of the third make a
                // 16-bit value. For example, firstHigh 0x05, secondHigh 0x01 and third byte 0x0A
                // give K_BAND with lockedout true, and a frequency of 5 + 128 + (2 << 14) = 32901.
                this.frequency = ((firstHigh & 0x7F)
                        | ((secondHigh & 0x7F) << 7) | ((mswFrequencyLowByte & HIGH_FREQUENCY_BYTE_MASK) << 14));
                this.signalStrength = (byte) (signalStrengthFront & SIGNAL_STRENGTH_MASK);
                this.signalStrengthRear = (byte) (signalStrengthRear & SIGNAL_STRENGTH_MASK);
                // Rear bit 5 becomes bit 2 (value 4), and front bits 6 and 5 become values 0 to 3.
                // So the direction is 0 to 7, and rear 0x20 with front 0x40 gives 4 + 2 = 6.
                this.signalDirection = (((signalStrengthRear & SIGNAL_DIRECTION_REAR_MASK) >> 5) << 2)
                        + ((signalStrengthFront & SIGNAL_DIRECTION_FRONT_MASK) >> 5);
                break;

            case LASER:
                this.laserType = (byte) (firstHigh & LASER_TYPE_MASK);
                break;
        }
    }

    /**
     * Same decoding without a rear byte, so signalStrengthRear stays 0 and signalDirection stays
     * NO_ARROW_SUPPORTED.
     */
    public RadarAlert(byte firstHigh, byte secondHigh, byte mswFrequencyLowByte,
                      byte signalStrengthFront, long millisecondsSinceOn) {
        this.band = (byte) ((mswFrequencyLowByte & BAND_MASK) >> 2);
        if ((mswFrequencyLowByte & MSB_MASK_AVAILABLE) == MSB_MASK_AVAILABLE) // get
            // extended
            // band
            this.band = (byte) (this.band | BAND_MSB_MASK);
        this.lockedout = (mswFrequencyLowByte & LOCKED_MASK) == 0;
        if (this.band == Ka_BAND || this.band == POP) {
            this.lockedout = false;
        }
        switch (this.band) {
            case X_BAND:
            case Ku_BAND:
            case K_BAND:
            case Ka_BAND:
            case POP:
            case STRELKA:
            case MULTA_CD:
            case MULTA_CT:
            case GATSO:
            case VG2:
            case ROBOT:
                this.frequency = ((firstHigh & 0x7F)
                        | ((secondHigh & 0x7F) << 7) | ((mswFrequencyLowByte & HIGH_FREQUENCY_BYTE_MASK) << 14));
                this.signalStrength = (byte) (signalStrengthFront & SIGNAL_STRENGTH_MASK);
                break;

            case LASER:
                this.laserType = (byte) (firstHigh & LASER_TYPE_MASK);
                break;
        }
    }

    /**
     * A null location is ignored and keeps any earlier one, so latitude and longitude are set only
     * together with location.
     */
    public void setLocation(Location location) {
        if (location == null) return;
        this.location = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
    }

}
