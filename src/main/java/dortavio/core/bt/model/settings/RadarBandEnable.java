/*
 * Describes radar band settings: each RadarBandEnable pairs a Type with a supported flag and a
 * selected value. Each Type carries a string resource id, a byte index, a bit mask, a display
 * label and a child grouping. Ka Band Narrow 1 to 10 are KA_CHILD, K Band Narrow 1 to 4 are
 * K_CHILD, and all others are NONE.
 */
package dortavio.core.bt.model.settings;

import dortavio.feature.bt.R;

public class RadarBandEnable {
    /**
     * Public and mutable; it starts false and changes only when a caller writes it.
     */
    public boolean supported = false;
    public RadarBandEnable.Type type;
    /**
     * Starts at Integer.MIN_VALUE rather than 0, so an unassigned value can be told apart from a
     * selection of 0.
     */
    public int selectedValue = Integer.MIN_VALUE;

    public enum Type {
        /**
         * The second argument is a byte index and the third a mask within that byte. The same mask
         * recurs under other indices (0x40 is KU in byte 0 and Ka Band Narrow 7 in byte 2), so
         * both values are needed to pick out one band. Within any single index, the masks listed
         * here do not overlap.
         */
        KU(R.string.preference_band_enumerate_KU, 0, (byte) 0x40, "Ku", ChildType.NONE),
        LASER(R.string.preference_band_enumerate_LASER, 0, (byte) 0x20, "Laser", ChildType.NONE),
        SWS(R.string.preference_band_enumerate_SWS, 0, (byte) 0x10, "SWS", ChildType.NONE),
        POP(R.string.preference_band_enumerate_POP, 0, (byte) 0x08, "POP", ChildType.NONE),
        X_BAND(R.string.preference_band_enumerate_X_BAND, 0, (byte) 0x01, "X Band", ChildType.NONE),
        K_PULSE(R.string.preference_band_enumerate_K_PULSE, 1, (byte) 0x10, "K Pulse", ChildType.NONE),
        /**
         * 0x0C spans two bits of byte 1 (0x08 and 0x04), and Ka Band's 0x60 likewise spans 0x40
         * and 0x20, so these types cover two bits rather than one.
         */
        SHIFTER_MODE(R.string.preference_band_enumerate_SHIFTER_MODE, 1, (byte) 0x0C, "Shifter Mode", ChildType.NONE),
        TSR(R.string.preference_band_enumerate_TSR, 1, (byte) 0x02, "TSR", ChildType.NONE),
        RDR(R.string.preference_band_enumerate_RDR, 1, (byte) 0x01, "RDR", ChildType.NONE),
        KA_BAND_SUPERWIDE(R.string.preference_band_enumerate_KA_BAND_SUPERWIDE, 0, (byte) 0x04, "Ka Band Superwide", ChildType.NONE),
        KA_BAND(R.string.preference_band_enumerate_KA_BAND, 1, (byte) 0x60, "Ka Band", ChildType.NONE),
        KA_BAND_NARROW_1(R.string.preference_band_enumerate_KA_BAND_NARROW_1, 2, (byte) 0x01, "Ka Band Narrow 1", ChildType.KA_CHILD),
        KA_BAND_NARROW_2(R.string.preference_band_enumerate_KA_BAND_NARROW_2, 2, (byte) 0x02, "Ka Band Narrow 2", ChildType.KA_CHILD),
        KA_BAND_NARROW_3(R.string.preference_band_enumerate_KA_BAND_NARROW_3, 2, (byte) 0x04, "Ka Band Narrow 3", ChildType.KA_CHILD),
        KA_BAND_NARROW_4(R.string.preference_band_enumerate_KA_BAND_NARROW_4, 2, (byte) 0x08, "Ka Band Narrow 4", ChildType.KA_CHILD),
        KA_BAND_NARROW_5(R.string.preference_band_enumerate_KA_BAND_NARROW_5, 2, (byte) 0x10, "Ka Band Narrow 5", ChildType.KA_CHILD),
        KA_BAND_NARROW_6(R.string.preference_band_enumerate_KA_BAND_NARROW_6, 2, (byte) 0x20, "Ka Band Narrow 6", ChildType.KA_CHILD),
        KA_BAND_NARROW_7(R.string.preference_band_enumerate_KA_BAND_NARROW_7, 2, (byte) 0x40, "Ka Band Narrow 7", ChildType.KA_CHILD),
        /**
         * Ka Band Narrow numbering runs past the seven bits it uses in byte 2 into byte 3, taking
         * 0x01 to 0x04 there; K Band Narrow 1 to 4 then take 0x08 to 0x40 of the same byte.
         */
        KA_BAND_NARROW_8(R.string.preference_band_enumerate_KA_BAND_NARROW_8, 3, (byte) 0x01, "Ka Band Narrow 8", ChildType.KA_CHILD),
        KA_BAND_NARROW_9(R.string.preference_band_enumerate_KA_BAND_NARROW_9, 3, (byte) 0x02, "Ka Band Narrow 9", ChildType.KA_CHILD),
        KA_BAND_NARROW_10(R.string.preference_band_enumerate_KA_BAND_NARROW_10, 3, (byte) 0x04, "Ka Band Narrow 10", ChildType.KA_CHILD),

        K_BAND(R.string.preference_band_enumerate_K_BAND, 0, (byte) 0x02, "K Band", ChildType.NONE),
        K_BAND_NARROW_1(R.string.preference_band_enumerate_K_BAND_NARROW_1, 3, (byte) 0x08, "K Band Narrow 1", ChildType.K_CHILD),
        K_BAND_NARROW_2(R.string.preference_band_enumerate_K_BAND_NARROW_2, 3, (byte) 0x10, "K Band Narrow 2", ChildType.K_CHILD),
        K_BAND_NARROW_3(R.string.preference_band_enumerate_K_BAND_NARROW_3, 3, (byte) 0x20, "K Band Narrow 3", ChildType.K_CHILD),
        K_BAND_NARROW_4(R.string.preference_band_enumerate_K_BAND_NARROW_4, 3, (byte) 0x40, "K Band Narrow 4", ChildType.K_CHILD),

        STRELKA(R.string.preference_band_enumerate_STRELKA, 4, (byte) 0x01, "Strelka", ChildType.NONE),
        MULTARADAR_CD(R.string.preference_band_enumerate_MultaRadar_CD, 4, (byte) 0x02, "MultaRadar CD", ChildType.NONE),
        MULTARADAR_CT(R.string.preference_band_enumerate_MultaRadar_CT, 4, (byte) 0x04, "MultaRadar CT", ChildType.NONE),
        GATSO(R.string.preference_band_enumerate_GATSO, 4, (byte) 0x08, "Gatso", ChildType.NONE),

        MESTA_210c(R.string.preference_band_enumerate_Mesta_210c,5, (byte) 0x01, "Mesta 210c", ChildType.NONE),
        MESTA_FUSION(R.string.preference_band_enumerate_Mesta_fusion, 5, (byte) 0x02, "Mesta Fusion", ChildType.NONE),
        DAHUA(R.string.preference_band_enumerate_dahua, 5, (byte) 0x04, "Dahua", ChildType.NONE);

        /**
         * key holds an Android string resource id for the display text, while stringKey is a fixed
         * English label; none of these fields is assigned outside the constructor.
         */
        private int key;
        private int byteIndex;
        private byte bitmask;
        private String stringKey;
        private ChildType childType;

        public int getKey() {
            return key;
        }

        public int getByteIndex() {
            return byteIndex;
        }

        /**
         * Every mask here is at most 0x60, below 0x80, so the byte is positive and widening it to
         * int keeps its value; for example, 0x40 stays 64.
         */
        public byte getBitmask() {
            return bitmask;
        }

        public String getStringKey() {
            return stringKey;
        }

        public ChildType getChildType() {
            return childType;
        }

        Type(int key, int byteIndex, byte bitmask, String stringKey, ChildType childType) {
            this.key = key;
            this.byteIndex = byteIndex;
            this.bitmask = bitmask;
            this.stringKey = stringKey;
            this.childType = childType;
        }
    }

    public enum ChildType {
        KA_CHILD, K_CHILD, NONE
    }
}
