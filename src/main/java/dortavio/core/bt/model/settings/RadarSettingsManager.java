/*
 * Keeps the state a connected radar detector reports and turns user changes back into commands for
 * it. Reply frames arrive as byte arrays with a 3-byte header. updateSettings reads code and value
 * pairs, the band and marker methods read bit fields, and each option-list update reads a count at
 * byte 1 and option codes from byte 4, mapping each code to a display id from BtResources.
 * initializeAllSettings must run before any setting, band or marker frame is applied, and
 * supported frames must come before value frames, because value updates only touch items already
 * marked supported. Changes go out through the RadarSettingsDevice, and the hex methods turn the
 * stored state back into strings for a settings profile. The settings, band and marker arrays also
 * serve as the locks for their own state, while the option lists and the options frame are read
 * and written without a lock.
 */
package dortavio.core.bt.model.settings;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.settings4.RadarOptionCompanion;
import app.settings4.RadarOptionData;

import dortavio.core.bt.BtResources;
import dortavio.feature.bt.R;

/**
 * Holds the settings, band enables and marker enables reported by one connected device, plus
 * per-setting option lists. Each option list is a pair of parallel arrays: entries hold display
 * ids or numbers, and values hold the strings of the matching device codes. Every list getter
 * returns null until its update method has run with a usable list.
 */
public class RadarSettingsManager {
    /**
     * Receives every outgoing command made here: setting changes, band enable writes and marker
     * enable writes. It also receives the band list that is published after each band enables
     * frame.
     */
    private RadarSettingsDevice dsDevice;

    /**
     * Holds one slot per RadarSetting.Type, at that type's ordinal. Each slot is null until
     * initializeAllSettings fills it, and the array itself is the lock for setting state.
     */
    private final RadarSetting[] settings;

    /**
     * From here on, each int array pairs with the String array declared after it. Its update
     * method allocates both at the same length, so entry i and value i describe one option.
     */
    private int[] vehicleSpeedEntries;
    private String[] vehicleSpeedValues;
    private int[] frequencyKeys;
    private String[] frequencyValues;
    private int[] alertRingKeys;
    private String[] alertRingValues;
    private int[] interfaceModeKeys;
    private String[] interfaceModeValues;
    private int[] detailModeKeys;
    private String[] detailModeValues;
    private int[] screensaverKeys;
    private String[] screensaverValues;
    private int[] smartpowerKeys;
    private String[] smartpowerValues;
    private int[] vehiclevoltageKeys;
    private String[] vehiclevoltageValues;
    private int[] lowvoltageKeys;
    private String[] lowvoltageValues;
    private int[] quitedriveKeys;
    private String[] quitedriveValues;
    private int[] knotchKeys;
    private String[] knotchValues;
    private int[] cautionAreaKeys;
    private String[] cautionAreaValues;
    private int[] kLowBandEnableKeys;
    private String[] kLowBandEnableValues;
    private int[] scanningBarKeys;
    private String[] scanningBarValues;

    private int[] autoupdateKeys;
    private String[] autoupdateValues;
    private int[] bluetoothenableKeys;
    private String[] bluetoothenableValues;
    private int[] wifienableKeys;
    private String[] wifienableValues;
    private int[] voiceEnumerationKeys;
    private String[] voiceEnumerationValues;
    private int[] autoVolumeKeys;
    private String[] autoVolumeValues;
    private int[] darkModeKeys;
    private String[] darkModeValues;
    /**
     * Filled by updateEnableDisableRadar with display ids only. No value array is kept beside it.
     */
    private int[] radarEnableDisableEntries;
    /**
     * Holds a copy of the last options frame, header included. It is null until the first frame
     * arrives, which is how parseRadarOptions tells a first frame from a later one.
     */
    private byte[] radarOptions;
    private int[] userModeEntries;
    private String[] userModeValues;
    private int[] autoPowerEntries;
    private String[] autoPowerValues;
    private int[] updateSpeakerVolumeEntries;
    private String[] updateSpeakerVolumeValues;
    private int[] updateHeadsetVolumeEntries;
    private String[] updateHeadsetVolumeValues;
    private int[] updateZr3Entries;
    private String[] updateZr3Values;
    private int[] updateUnitsEntries;
    private String[] updateUnitsValues;
    private int[] updateCruiseAlertEntries;
    private String[] updateCruiseAlertValues;
    private int[] updateOverSpeedAlertEntries;
    private String[] updateOverSpeedAlertValues;
    private int[] updateoverSpeedLimitAlertEntries;
    private String[] updateoverSpeedLimitAlertValues;
    private int[] sensitivityEntries;
    private String[] sensitivityValues;
    private int[] audioTonesEntries;
    private String[] audioTonesValues;
    private int[] brightnessEntries;
    private String[] brightnessValues;
    private int[] pilotEntries;
    private String[] pilotValues;
    private int[] meterModeEntries;
    private String[] meterModeValues;
    private int[] arrowModeEntries;
    private String[] arrowModeValues;
    private int[] autoMuteEntries;
    private String[] autoMuteValues;
    private int[] languageEntries;
    private String[] languageValues;
    private int[] colorEntries;
    private String[] colorValues;

    /**
     * Holds one RadarBandEnable per band type, indexed by ordinal, which is also the index
     * changeBandEnables takes. The array is the lock for every band field.
     */
    private final RadarBandEnable[] bandEnables;
    /**
     * Holds the band bit fields as last read or set, without the 3-byte frame header, so a band
     * type's byte index points straight into it. It stays null until updateBandEnables or
     * setBandEnables runs.
     */
    private byte[] bandEnablesBytes;

    /**
     * Holds one RadarMarkerEnable per marker type, indexed by ordinal, which is the index
     * changeMarkerEnables takes. The array is the lock for marker state.
     */
    private final RadarMarkerEnable[] markerEnables;
    /**
     * Fixed at two bytes and never replaced, since every write copies into it. Marker byte indexes
     * therefore have to be 0 or 1.
     */
    private final byte[] markerEnablesBytes;


    /**
     * Only sizes the arrays. The setting, band and marker slots stay null until
     * initializeAllSettings runs, so no update method that reads those slots should be called
     * before it.
     */
    public RadarSettingsManager(RadarSettingsDevice dsDevice) {
        this.dsDevice = dsDevice;

        settings = new RadarSetting[RadarSetting.Type.values().length];

        bandEnables = new RadarBandEnable[RadarBandEnable.Type.values().length];

        markerEnables = new RadarMarkerEnable[RadarMarkerEnable.Type.values().length];
        markerEnablesBytes = new byte[2];
    }

    /**
     * Replaces every setting, band and marker object with a fresh one. This clears any supported
     * flags and values set by earlier frames, and it must run before any method that reads those
     * slots.
     */
    public void initializeAllSettings() {
        initializeSettings();
        initializeBandEnables();
        initializeMarkerEnables();
    }

    private void initializeSettings() {
        synchronized (settings) {
            // Slot i gets the type whose ordinal is i. updateSettings, updateBooleanSetting and
            // getBooleanSetting depend on this when they index by ordinal.
            for (int i = 0; i < RadarSetting.Type.values().length; i++) {
                RadarSetting.Type type = RadarSetting.Type.values()[i];
                settings[i] = new RadarSetting(type);
            }
        }
    }

    private void initializeBandEnables() {
        synchronized (bandEnables) {
            // The band type is assigned after construction. Every band method reads
            // bandEnable.type, so a slot still null at that point would fail there.
            for (int i = 0; i < RadarBandEnable.Type.values().length; i++) {
                RadarBandEnable.Type type = RadarBandEnable.Type.values()[i];
                RadarBandEnable bandEnable = new RadarBandEnable();
                bandEnable.type = type;
                bandEnables[i] = bandEnable;
            }
        }
    }

    private void initializeMarkerEnables() {
        synchronized (markerEnables) {
            // Same layout as the band slots: slot i holds the marker type with ordinal i, and its
            // type is set before any marker method reads it.
            for (int i = 0; i < RadarMarkerEnable.Type.values().length; i++) {
                RadarMarkerEnable.Type type = RadarMarkerEnable.Type.values()[i];
                RadarMarkerEnable markerEnable = new RadarMarkerEnable();
                markerEnable.type = type;
                markerEnables[i] = markerEnable;
            }
        }
    }

    /**
     * Returns the live array, not a copy, so callers see later updates and can change the objects
     * without taking the lock.
     */
    public RadarSetting[] getSettings() {
        return settings;
    }

    /**
     * Resets only each setting's isdetectorsent flag and leaves the supported flags and values
     * alone. It takes no lock and reads every slot, so initializeAllSettings must have run first.
     */
    public void clearSettings() {
        for(RadarSetting setting: settings) {
            setting.isdetectorsent = false;
        }
    }

    /**
     * Returns the live band objects; the caller can read supported flags and values as the band
     * methods change them.
     */
    public RadarBandEnable[] getBandEnables() {
        return bandEnables;
    }

    /**
     * Returns the live marker objects, which the marker methods update in place.
     */
    public RadarMarkerEnable[] getMarkerEnables() {
        return markerEnables;
    }


    public void updateSettings(byte[] data) {
        synchronized (settings) {
            // Pairs start after the 3-byte header: byte i is a setting code and byte i+1 is its
            // value. For example, a tail of 01 05 03 00 sets the setting with ordinal 0 to 5 and
            // the one with ordinal 2 to 0.
            for (int i = 3; i < data.length; i += 2) {
                // Code n maps to ordinal n-1. Masking with 0xFF keeps the index non-negative, so
                // code 0 becomes 255 and a negative byte such as 0x81 becomes 128.
                int index = ((int) data[i] - 1) & 0xFF;
                // Only types up to CAUTION_AREA in enum order are taken from this frame. Later
                // types are neither marked supported nor changed by it.
                if (index <= RadarSetting.Type.CAUTION_AREA.ordinal()) {
                    RadarSetting setting = settings[index];
                    if (setting != null) {
                        setting.supported = true;
                        // A code in the last byte with no value after it still marks its setting
                        // supported, with value 0. The value is read unsigned, so a byte of 0xF0
                        // stores 240.
                        setting.selectedValue = (data.length > i + 1) ? data[i + 1] & 0xFF : 0;
                    }
                }
            }
        }
    }

    public void changeSetting(int id, int value) {
        synchronized (settings) {
            try {
                // Sends the change only; the stored setting is not touched here. Both arguments
                // are cut to their low 8 bits, so a value of 300 goes out as 44. The settings lock
                // is held for the whole send.
                dsDevice.settingChange((byte) id, (byte) value);
            } catch (Exception e) {
                // A failure from the device is printed and swallowed, so the caller gets no signal
                // that the change did not go out.
                e.printStackTrace();
            }
        }
    }

    public void updateSensitivity(byte[] results) {
        // Option-list replies share this layout: byte 1 holds a length, the number of option codes
        // is that length minus 2, and the codes start at byte 4. For example, a length of 5 gives
        // 3 codes in bytes 4 to 6, and each code c yields entry getSensitivityIds()[c] and value
        // "c". A frame shorter than 2 bytes throws to the caller, since this read is outside the
        // try.
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        // A length of 0 or 1 leaves the previous lists in place. A length of exactly 2 produces
        // empty but non-null lists.
        if (values < 0) {
            return;
        }
        // A reply holding only the code -12 also keeps the previous lists. Byte 4 is read here
        // only when exactly one code is declared, so a zero count never touches it.
        if (values == 1 && -12 == results[4]) {
            return;
        }
        // The arrays are sized from the declared count, not from the frame length. If the frame
        // carries fewer codes, reading past its end throws, and the catch below trims the lists.
        this.sensitivityEntries = new int[values];
        this.sensitivityValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // The code is a signed byte used as an index into the id table. A code of 0x80 or
                // more is negative and throws, and a code past the table end throws too. Either
                // way the loop stops, and the lists are cut to the codes read before it.
                this.sensitivityEntries[i] = BtResources.INSTANCE.getSensitivityIds()[results[i + 4]];
                this.sensitivityValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                this.sensitivityEntries = Arrays.copyOf(this.sensitivityEntries, i);
                this.sensitivityValues = Arrays.copyOf(this.sensitivityValues, i);
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getSensitivityEntries() {
        return this.sensitivityEntries;
    }

    public String[] getSensitivityValues() {
        return this.sensitivityValues;
    }


    public void updateAudioTones(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.audioTonesEntries = new int[values];
        this.audioTonesValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Unlike updateSensitivity, a failed lookup here stops the loop without trimming.
                // Both arrays keep their declared length, and the slots from the failing code
                // onward stay 0 and null.
                this.audioTonesEntries[i] = BtResources.INSTANCE.getAudioToneIds()[results[i + 4]];
                this.audioTonesValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getAudioTonesEntries() {
        return this.audioTonesEntries;
    }

    public String[] getAudioTonesValues() {
        return this.audioTonesValues;
    }


    public void updateBrightness(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.brightnessEntries = new int[values];
        this.brightnessValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Codes at or above the table length are skipped without stopping the loop,
                // leaving that slot 0 and null. A negative code passes this test and then throws
                // on the lookup, which ends the loop. For example, with a table of 4 ids, codes 1,
                // 7, 2 fill slots 0 and 2 and leave slot 1 empty.
                if (results[i + 4] < BtResources.INSTANCE.getBrightnessIds().length) {
                    this.brightnessEntries[i] = BtResources.INSTANCE.getBrightnessIds()[results[i + 4]];
                    this.brightnessValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getBrightnessEntries() {
        return this.brightnessEntries;
    }

    public String[] getBrightnessValues() {
        return this.brightnessValues;
    }


    public void updatePilot(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.pilotEntries = new int[values];
        this.pilotValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Pilot codes index getPilotIds(). A failing code ends the loop and the arrays
                // keep their full length, read back through getPilotEntries and getPilotValues.
                this.pilotEntries[i] = BtResources.INSTANCE.getPilotIds()[results[i + 4]];
                this.pilotValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getPilotEntries() {
        return this.pilotEntries;
    }

    public String[] getPilotValues() {
        return this.pilotValues;
    }


    public void updateMeterMode(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.meterModeEntries = new int[values];
        this.meterModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Meter codes index getMeterIds(). The lists are read back through
                // getMeterModeEntries and getMeterModeValues.
                this.meterModeEntries[i] = BtResources.INSTANCE.getMeterIds()[results[i + 4]];
                this.meterModeValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getMeterModeEntries() {
        return this.meterModeEntries;
    }

    public String[] getMeterModeValues() {
        return this.meterModeValues;
    }


    public void updateArrowMode(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.arrowModeEntries = new int[values];
        this.arrowModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Arrow codes index getArrowIds(). Each value string is the code in decimal, so
                // code 3 is stored as "3" beside getArrowIds()[3].
                this.arrowModeEntries[i] = BtResources.INSTANCE.getArrowIds()[results[i + 4]];
                this.arrowModeValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getArrowModeEntries() {
        return this.arrowModeEntries;
    }

    public String[] getArrowModeValues() {
        return this.arrowModeValues;
    }

    public void updateAutoMute(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        // Unlike the other list updates, a count of zero or less, or the single code -12, installs
        // a default two-option list instead of keeping the old one. That default is the off string
        // with value "0" and the on string with value "1", so the getters return a list even
        // before a usable reply.
        if (values <= 0 || (values == 1 && -12 == results[4])) {
            try {
                this.autoMuteEntries = new int[2];
                this.autoMuteValues = new String[2];

                // These entries are string resource ids from R, used directly as display ids
                // without any lookup in BtResources.
                this.autoMuteEntries[0] = R.string.off_toggle;
                this.autoMuteValues[0] = "0";

                this.autoMuteEntries[1] = R.string.on_toggle;
                this.autoMuteValues[1] = "1";
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        this.autoMuteEntries = new int[values];
        this.autoMuteValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // A real reply maps each code through getAutoMuteIds(), and it replaces the
                // default list. A failing code stops the loop with the later slots empty.
                this.autoMuteEntries[i] = BtResources.INSTANCE.getAutoMuteIds()[results[i + 4]];
                this.autoMuteValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getAutoMuteEntries() {
        return this.autoMuteEntries;
    }

    public String[] getAutoMuteValues() {
        return this.autoMuteValues;
    }


    public void updateVehicleSpeed(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.vehicleSpeedEntries = new int[values];
        this.vehicleSpeedValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Vehicle speed codes index the shared getEnableEnumerationIds() table. Several
                // later updates use the same table, so the same code gives the same display id in
                // each of them.
                this.vehicleSpeedEntries[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                this.vehicleSpeedValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getVehicleSpeedEntries() {
        return this.vehicleSpeedEntries;
    }

    public String[] getVehicleSpeedValues() {
        return this.vehicleSpeedValues;
    }


    public void updateLanguage(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.languageEntries = new int[values];
        this.languageValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // A code past the end of getLanguageIds() ends the loop, so languages listed after
                // it in the reply get no entry.
                this.languageEntries[i] = BtResources.INSTANCE.getLanguageIds()[results[i + 4]];
                this.languageValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getLanguageEntries() {
        return this.languageEntries;
    }

    public String[] getLanguageValues() {
        return this.languageValues;
    }


    public void updateColor(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.colorEntries = new int[values];
        this.colorValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // The guard bounds the position i, not the code, by the table length. With a 3-id
                // table, the fourth and later codes are skipped, while a code of 5 at position 0
                // still throws on the lookup and ends the loop.
                if (i < BtResources.INSTANCE.getColorIds().length) {
                    this.colorEntries[i] = BtResources.INSTANCE.getColorIds()[results[i + 4]];
                    this.colorValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getColorEntries() {
        return this.colorEntries;
    }

    public String[] getColorValues() {
        return this.colorValues;
    }


    public void updateUserMode(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.userModeEntries = new int[values];
        this.userModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // User mode codes index getUserModeIds(). The lists are read through
                // getUserModeEntries and getUserModeValues.
                this.userModeEntries[i] = BtResources.INSTANCE.getUserModeIds()[results[i + 4]];
                this.userModeValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getUserModeEntries() {
        return this.userModeEntries;
    }

    public String[] getUserModeValues() {
        return this.userModeValues;
    }


    public void updateAutoPower(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        // This reply is also ignored when its single code is -14, so either -12 or -14 on its own
        // keeps the previous lists.
        if (values == 1 && (-12 == results[4] || -14 == results[4])) {
            return;
        }
        this.autoPowerEntries = new int[values];
        this.autoPowerValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                this.autoPowerEntries[i] = BtResources.INSTANCE.getAutoPowerIds()[results[i + 4]];
                this.autoPowerValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getAutoPowerEntries() {
        return this.autoPowerEntries;
    }

    public String[] getAutoPowerValues() {
        return this.autoPowerValues;
    }


    public void updateUnits(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.updateUnitsEntries = new int[values];
        this.updateUnitsValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Units lists are stored in the updateUnits fields and read back through
                // getUpdateUnitsEntries and getUpdateUnitsValues.
                this.updateUnitsEntries[i] = BtResources.INSTANCE.getUnitsIds()[results[i + 4]];
                this.updateUnitsValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getUpdateUnitsEntries() {
        return this.updateUnitsEntries;
    }

    public String[] getUpdateUnitsValues() {
        return this.updateUnitsValues;
    }

    public void updateZr3Alert(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.updateZr3Entries = new int[values];
        this.updateZr3Values = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Codes index getZr3ShifterIds(). The result is read through getZr3Entries and
                // getZr3Values.
                this.updateZr3Entries[i] = BtResources.INSTANCE.getZr3ShifterIds()[results[i + 4]];
                this.updateZr3Values[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public void updateAlertSpeedLimit(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.updateoverSpeedLimitAlertEntries = new int[values];
        this.updateoverSpeedLimitAlertValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // Fills the overspeed-limit lists from getOverspeedIds(). They are read through
                // getOverSpeedLimitAlertEntries and getOverSpeedLimitAlertValues and are kept
                // apart from the range list that updateOverSpeedAlert builds.
                this.updateoverSpeedLimitAlertEntries[i] = BtResources.INSTANCE.getOverspeedIds()[results[i + 4]];
                this.updateoverSpeedLimitAlertValues[i] = String.valueOf((int) results[i + 4]);
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public void updateEnableDisableRadar(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.radarEnableDisableEntries = new int[values];

        for (int i = 0; i < values; i++) {
            try {
                // Only the display id is kept, indexed by the signed code. No value array is
                // filled, so the codes themselves are not stored.
                int value = results[i + 4];
                this.radarEnableDisableEntries[i] = BtResources.INSTANCE.getEnableDisableIds()[value];
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public void setSpeakerVolume(byte[] results) {
        try {
            int len = (int) results[1] & 0xFF;
            int values = len - 2;
            if (values < 0) {
                return;
            }
            if (values == 1 && -12 == results[4]) {
                return;
            }
            // A range reply: byte 4 is the lowest level, byte 5 the highest and byte 6 the step,
            // all read unsigned.
            int minValue = results[4] & 0xFF;
            int maxValue = results[5] & 0xFF;
            int incre = results[6] & 0xFF;
            // One slot for the leading 0 plus one per step from min to max. For example, min 0,
            // max 30, step 5 gives 30/5 + 2 = 8 slots: entries 0, 0, 5, 10, 15, 20, 25, 30 and
            // values "0" to "7". When min is above max the loop does not run, so min 10, max 5,
            // step 5 gives a single slot holding 0.
            int length = (maxValue - minValue) / incre + 2;

            this.updateSpeakerVolumeEntries = new int[length];
            this.updateSpeakerVolumeValues = new String[length];

            // Slot 0 is a fixed level of 0 placed ahead of the reported range.
            this.updateSpeakerVolumeEntries[0] = 0;
            this.updateSpeakerVolumeValues[0] = "0";

            // Entries hold the raw levels, not resource ids, and values hold the slot position,
            // not the level. The loop runs exactly once for each slot after slot 0.
            for (int i = 1; minValue <= maxValue; minValue += incre, i++) {
                this.updateSpeakerVolumeEntries[i] = minValue;
                this.updateSpeakerVolumeValues[i] = i + "";
            }
        } catch (Exception e) {
            // A step of 0 throws on the division, and a frame shorter than 7 bytes throws on the
            // reads. Both happen before the fields are replaced, so the previous lists stay in
            // place.
            e.printStackTrace();
        }
    }

    public int[] getSpeakerVolumeEntries() {
        return this.updateSpeakerVolumeEntries;
    }

    public String[] getSpeakerVolumeValues() {
        return this.updateSpeakerVolumeValues;
    }

    public void setHeadsetVolume(byte[] results) {
        try {
            int len = (int) results[1] & 0xFF;
            int values = len - 2;
            if (values < 0) {
                return;
            }
            if (values == 1 && -12 == results[4]) {
                return;
            }
            int minValue = results[4] & 0xFF;
            int maxValue = results[5] & 0xFF;
            int incre = results[6] & 0xFF;
            // Uses the same range layout and slot count as setSpeakerVolume. For example, min 1,
            // max 10, step 3 gives 9/3 + 2 = 5 slots, with entries 0, 1, 4, 7, 10 and values "0"
            // to "4".
            int length = (maxValue - minValue) / incre + 2;

            this.updateHeadsetVolumeEntries = new int[length];
            this.updateHeadsetVolumeValues = new String[length];

            this.updateHeadsetVolumeEntries[0] = 0;
            this.updateHeadsetVolumeValues[0] = "0";

            for (int i = 1; minValue <= maxValue; minValue += incre, i++) {
                this.updateHeadsetVolumeEntries[i] = minValue;
                this.updateHeadsetVolumeValues[i] = i + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int[] getHeadsetVolumeEntries() {
        return this.updateHeadsetVolumeEntries;
    }

    public String[] getHeadsetVolumeValues() {
        return this.updateHeadsetVolumeValues;
    }

    public int[] getZr3Entries() {
        return this.updateZr3Entries;
    }

    public String[] getZr3Values() {
        return this.updateZr3Values;
    }

    public void updateCruiseAlert(byte[] results) {
        try {
            int len = (int) results[1] & 0xFF;
            int values = len - 2;
            if (values < 0) {
                return;
            }
            if (values == 1 && -12 == results[4]) {
                return;
            }
            int minValue = results[4] & 0xFF;
            int maxValue = results[5] & 0xFF;
            int incre = results[6] & 0xFF;
            // Min 20, max 80, step 20 gives 60/20 + 2 = 5 slots: off, then 20, 40, 60 and 80.
            int length = (maxValue - minValue) / incre + 2;

            this.updateCruiseAlertEntries = new int[length];
            this.updateCruiseAlertValues = new String[length];

            // Slot 0 holds the off string's resource id, while the later entries hold raw numbers
            // from the range, so entry 0 is the only resource id in this list. The value strings
            // are slot positions, with "0" standing for the off slot.
            this.updateCruiseAlertEntries[0] = R.string.off_toggle;
            this.updateCruiseAlertValues[0] = "0";
            for (int i = 1; minValue <= maxValue; minValue += incre, i++) {
                this.updateCruiseAlertEntries[i] = minValue;
                this.updateCruiseAlertValues[i] = i + "";
            }
        } catch (Exception e) {
            // A zero step or a frame shorter than 7 bytes is caught here before either field
            // changes, so the old cruise lists remain.
            e.printStackTrace();
        }
    }

    public int[] getUpdateCruiseAlertEntries() {
        return this.updateCruiseAlertEntries;
    }

    public String[] getUpdateCruiseAlertValues() {
        return this.updateCruiseAlertValues;
    }


    public void updateOverSpeedAlert(byte[] results) {
        try {
            int len = (int) results[1] & 0xFF;
            int values = len - 2;
            if (values < 0) {
                return;
            }
            if (values == 1 && -12 == results[4]) {
                return;
            }
            int minValue = results[4] & 0xFF;
            int maxValue = results[5] & 0xFF;
            int incre = results[6] & 0xFF;
            // Writes the step to the error log on every call.
            Log.e("updateOverSpeedAlert", "updateOverSpeedAlert: " + incre);
            // When min equals max, the list has 2 slots: off and that one value. For example,
            // min = max = 50 gives off and 50. With equal bounds the step is never divided by.
            int length = 2;
            // Only differing bounds reach the division. With min below max, a zero step still
            // throws here and is caught before the fields change.
            if ((maxValue - minValue) != 0) {
                length = (maxValue - minValue) / incre + 2;
            }


            this.updateOverSpeedAlertEntries = new int[length];
            this.updateOverSpeedAlertValues = new String[length];

            this.updateOverSpeedAlertEntries[0] = R.string.off_toggle;
            this.updateOverSpeedAlertValues[0] = "0";
            // Fills slot 1 onward from min in steps. For example, min 30, max 60, step 10 gives 5
            // slots, with slots 1 to 4 holding 30, 40, 50, 60 and values "1" to "4".
            for (int i = 1; minValue <= maxValue; minValue += incre, i++) {
                this.updateOverSpeedAlertEntries[i] = minValue;
                this.updateOverSpeedAlertValues[i] = i + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public int[] getOverSpeedAlertEntries() {
        return this.updateOverSpeedAlertEntries;
    }

    public String[] getOverSpeedAlertValues() {
        return this.updateOverSpeedAlertValues;
    }

    public int[] getOverSpeedLimitAlertEntries() {
        return this.updateoverSpeedLimitAlertEntries;
    }

    public String[] getOverSpeedLimitAlertValues() {
        return this.updateoverSpeedLimitAlertValues;
    }

    public void updateBandEnablesSupported(byte[] data) {
        synchronized (bandEnables) {
            for (RadarBandEnable bandEnable : bandEnables) {
                // Each band's byte sits at its byte index plus the 3-byte header. A band whose
                // byte lies past the frame end is skipped rather than failed.
                if (bandEnable.type.getByteIndex() + 3 < data.length) {
                    // Every bit of the mask must be set: with a mask of 0x06, a byte of 0x04 does
                    // not mark the band supported. The flag is only ever set to true here, so a
                    // band stays supported until initializeAllSettings replaces the objects.
                    if ((data[bandEnable.type.getByteIndex() + 3] & bandEnable.type.getBitmask()) == bandEnable.type.getBitmask()) {
                        bandEnable.supported = true;
                    }
                }
            }
        }
    }

    public void updateBandEnables(byte[] data) {
        synchronized (bandEnables) {
            for (RadarBandEnable bandEnable : bandEnables) {
                // Bands not yet marked supported keep their value, but their bits are still copied
                // into bandEnablesBytes below.
                if (bandEnable.supported) {
                    // This read has no bounds test, unlike the supported check, so the frame must
                    // reach the byte of every supported band.
                    byte value = (byte) (data[bandEnable.type.getByteIndex() + 3] & bandEnable.type.getBitmask());
                    if (value > 0) {
                        if (bandEnable.type.equals(RadarBandEnable.Type.KA_BAND)) {
                            // Multi-bit fields keep their number: a masked Ka byte of 0x40 gives
                            // 0x40 >> 5 = 2, and a masked shifter byte of 0x0C gives 0x0C >> 2 =
                            // 3. Any other band with a set bit gets 1.
                            bandEnable.selectedValue = value >> 5;
                        } else if (bandEnable.type.equals(RadarBandEnable.Type.SHIFTER_MODE)) {
                            bandEnable.selectedValue = value >> 2;
                        } else {
                            bandEnable.selectedValue = 1;
                        }
                    } else {
                        bandEnable.selectedValue = 0;
                    }
                }
            }

            // Stores the frame without its header, so a band's byte index reads it directly. A
            // frame under 3 bytes throws here.
            bandEnablesBytes = new byte[data.length - 3];
            System.arraycopy(data, 3, bandEnablesBytes, 0, data.length - 3);

            // Publishes the device's available bands after the new bytes are stored, while the
            // band lock is still held.
            dsDevice.getBandSettings().tryEmit(dsDevice.getAvailableBands());
        }
    }

    public RadarBandEnable[] changeBandEnables(int index, boolean isEnabled) {
        synchronized (bandEnables) {
            // index is a position in bandEnables, which equals the band type's ordinal.
            // bandEnablesBytes must already have been set by a band frame or by setBandEnables.
            RadarBandEnable bandEnable = bandEnables[index];

            int byteIndex = bandEnable.type.getByteIndex();
            byte bitmask = bandEnable.type.getBitmask();

            // For a multi-bit band, enabling sets every bit of its mask and records 1, not the
            // field's numeric value.
            bandEnable.selectedValue = isEnabled ? 1 : 0;
            if (isEnabled) {
                bandEnablesBytes[byteIndex] |= bitmask;
            } else {
                // bitmask ^ 0xFF is the inverse mask in the low byte, so a mask of 0x04 clears
                // only that bit with 0xFB. The compound assignment casts the result back to a
                // byte, and a mask of 0x80 still clears just bit 7.
                bandEnablesBytes[byteIndex] &= bitmask ^ 0xFF;
            }

            // The whole byte array goes out, so the device receives every band bit with this one
            // change applied. The live array is then returned.
            dsDevice.bandEnablesSet(bandEnablesBytes);

            return bandEnables;
        }
    }


    public void updateMarkerEnablesSupported(byte[] data) {
        synchronized (markerEnables) {
            for (RadarMarkerEnable markerEnable : markerEnables) {
                // No bounds test here, unlike the band check, so the frame must reach each
                // marker's byte index plus 3. A supported flag once set stays set until
                // initializeAllSettings replaces the objects.
                if ((data[markerEnable.type.getByteIndex() + 3] & markerEnable.type.getBitmask()) == markerEnable.type.getBitmask()) {
                    markerEnable.supported = true;
                }
            }
        }
    }

    public void updateMarkerEnables(byte[] data) {
        synchronized (markerEnables) {
            for (RadarMarkerEnable markerEnable : markerEnables) {
                if (markerEnable.supported) {
                    byte value = (byte) (data[markerEnable.type.getByteIndex() + 3] & markerEnable.type.getBitmask());
                    // Any set bit of the mask counts as enabled and records 1; no masked value is
                    // shifted down for markers.
                    if (value > 0) {
                        markerEnable.selectedValue = 1;
                    } else {
                        markerEnable.selectedValue = 0;
                    }
                }
            }

            // Bytes 3 and 4 are copied whatever the types' byte indexes are, so the frame needs at
            // least 5 bytes. The fixed two-byte array is written into, not replaced.
            markerEnablesBytes[0] = data[3];
            markerEnablesBytes[1] = data[4];
        }
    }

    public RadarMarkerEnable[] changeMarkerEnables(int index, boolean isEnabled) {
        synchronized (markerEnables) {
            RadarMarkerEnable markerEnable = markerEnables[index];

            // The byte index has to be 0 or 1, the only positions in the two-byte marker array.
            int byteIndex = markerEnable.type.getByteIndex();
            byte bitmask = markerEnable.type.getBitmask();

            markerEnable.selectedValue = isEnabled ? 1 : 0;
            if (isEnabled) {
                markerEnablesBytes[byteIndex] |= bitmask;
            } else {
                // Same inverse-mask clear as for bands: a mask of 0x10 ANDs that byte with 0xEF.
                markerEnablesBytes[byteIndex] &= bitmask ^ 0xFF;
            }

            if (markerEnablesBytes.length >= 2) {
                // Both bytes go out together, so the device gets the whole marker state with this
                // change applied.
                dsDevice.markerEnablesSet(markerEnablesBytes[0], markerEnablesBytes[1]);
            }

            return markerEnables;
        }
    }


    public void updateVoiceEnumeration(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.voiceEnumerationKeys = new int[values];
        this.voiceEnumerationValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                // As in updateColor, the position is compared to the table length while the code
                // is the index, so a code beyond the table still throws and ends the loop.
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    this.voiceEnumerationKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.voiceEnumerationValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getVoiceEnumerationEntries() {
        return this.voiceEnumerationKeys;
    }

    public String[] getVoiceEnumerationValues() {
        return this.voiceEnumerationValues;
    }

    public void updateAutoVolume(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.autoVolumeKeys = new int[values];
        this.autoVolumeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableDisableIds().length) {
                    // Auto volume codes index getEnableDisableIds(), the same table
                    // updateEnableDisableRadar uses.
                    this.autoVolumeKeys[i] = BtResources.INSTANCE.getEnableDisableIds()[results[i + 4]];
                    this.autoVolumeValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getAutoVolumeEntries() {
        return this.autoVolumeKeys;
    }

    public String[] getAutoVolumeValues() {
        return this.autoVolumeValues;
    }


    public void updateDarkMode(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.darkModeKeys = new int[values];
        this.darkModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getDarkModeIds().length) {
                    // Dark mode codes index getDarkModeIds(). Positions at or past that table's
                    // length leave their slots 0 and null.
                    this.darkModeKeys[i] = BtResources.INSTANCE.getDarkModeIds()[results[i + 4]];
                    this.darkModeValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getDarkModeEntries() {
        return this.darkModeKeys;
    }

    public String[] getDarkModeValues() {
        return this.darkModeValues;
    }

    public void updateScanningBar(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        byte power = results[3];
        this.scanningBarKeys = new int[values];
        this.scanningBarValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Scanning bar codes go through getEnableEnumerationIds(). The lists are read
                    // back through getScanningBarEntries and getScanningBarValues.
                    this.scanningBarKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.scanningBarValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getScanningBarEntries() {
        return this.scanningBarKeys;
    }

    public String[] getScanningBarValues() {
        return this.scanningBarValues;
    }

    public void updatebluetoothenable(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.bluetoothenableKeys = new int[values];
        this.bluetoothenableValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Kept in the bluetoothenable fields and read through
                    // getbluetoothenableEntries and getbluetoothenableValues.
                    this.bluetoothenableKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.bluetoothenableValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getbluetoothenableEntries() {
        return this.bluetoothenableKeys;
    }

    public String[] getbluetoothenableValues() {
        return this.bluetoothenableValues;
    }

    public void updatewifiunable(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.wifienableKeys = new int[values];
        this.wifienableValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Fills the wifienable lists, which are read through getwifienableEntries and
                    // getwifienableValues.
                    this.wifienableKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.wifienableValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getwifienableEntries() {
        return this.wifienableKeys;
    }

    public String[] getwifienableValues() {
        return this.wifienableValues;
    }

    public void updateautoupdate(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.autoupdateKeys = new int[values];
        this.autoupdateValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getAutoUpdateIds().length) {
                    // Codes index getAutoUpdateIds(). The lists come back through
                    // getautoupdateEntries and getautoupdatValues.
                    this.autoupdateKeys[i] = BtResources.INSTANCE.getAutoUpdateIds()[results[i + 4]];
                    this.autoupdateValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getautoupdateEntries() {
        return this.autoupdateKeys;
    }

    public String[] getautoupdatValues() {
        return this.autoupdateValues;
    }

    public void updateFrequency(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.frequencyKeys = new int[values];
        this.frequencyValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Frequency codes share the enable enumeration table. A code past its end ends
                    // the loop and leaves the later slots empty.
                    this.frequencyKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.frequencyValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getFrequencyEntries() {
        return this.frequencyKeys;
    }

    public String[] getFrequencyValues() {
        return this.frequencyValues;
    }

    public void updateAlertRing(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.alertRingKeys = new int[values];
        this.alertRingValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Alert ring codes use the same enable enumeration table and the same position
                    // guard as the updates above.
                    this.alertRingKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.alertRingValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getAlertRingEntries() {
        return this.alertRingKeys;
    }

    public String[] getAlertRingValues() {
        return this.alertRingValues;
    }

    public void updateInterFaceMode(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.interfaceModeKeys = new int[values];
        this.interfaceModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getInterfaceModeIds().length) {
                    // Codes index getInterfaceModeIds(). Positions past that table's length are
                    // left 0 and null, and the filter in the catch also drops them if a later code
                    // fails.
                    this.interfaceModeKeys[i] = BtResources.INSTANCE.getInterfaceModeIds()[results[i + 4]];
                    this.interfaceModeValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                // On a failed lookup, the values array is compacted to its filled, non-empty
                // strings, and the keys array to its filled, non-zero ids, so both stay paired.
                int[] res = Arrays.stream(interfaceModeKeys).filter(k -> k != 0).toArray();
                this.interfaceModeKeys = res;
               String[] res1 = Arrays.stream(interfaceModeValues).filter(s -> s != null && !s.isEmpty()).toArray(String[]::new);
               this.interfaceModeValues = res1;
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getInterfaceModeEntries() {
        return this.interfaceModeKeys;
    }

    public String[] getInterfaceModeValues() {
        return this.interfaceModeValues;
    }

    public void updateDetail(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.detailModeKeys = new int[values];
        this.detailModeValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getDetailModeIds().length) {
                    // Detail mode codes index getDetailModeIds(). The lists are read through
                    // getDetailModeEntries and getDetailModeValues.
                    this.detailModeKeys[i] = BtResources.INSTANCE.getDetailModeIds()[results[i + 4]];
                    this.detailModeValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getDetailModeEntries() {
        return this.detailModeKeys;
    }

    public String[] getDetailModeValues() {
        return this.detailModeValues;
    }

    public void updateScreenSaver(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.screensaverKeys = new int[values];
        this.screensaverValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getScreenSaverIds().length) {
                    // Screen saver codes index getScreenSaverIds(). The lists are read through
                    // getscreensaverEntries and getscreensaverValues.
                    this.screensaverKeys[i] = BtResources.INSTANCE.getScreenSaverIds()[results[i + 4]];
                    this.screensaverValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getscreensaverEntries() {
        return this.screensaverKeys;
    }

    public String[] getscreensaverValues() {
        return this.screensaverValues;
    }


    public void updatesmartpower(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.smartpowerKeys = new int[values];
        this.smartpowerValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Smart power codes go through the enable enumeration table into the
                    // smartpower fields.
                    this.smartpowerKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.smartpowerValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getsmartpowerEntries() {
        return this.smartpowerKeys;
    }

    public String[] getsmartpowerValues() {
        return this.smartpowerValues;
    }


    public void updatevehiclevoltage(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.vehiclevoltageKeys = new int[values];
        this.vehiclevoltageValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Vehicle voltage codes go through the enable enumeration table. They are read
                    // back with getvehiclevoltageEntries and getvehiclevoltageValues.
                    this.vehiclevoltageKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.vehiclevoltageValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getvehiclevoltageEntries() {
        return this.vehiclevoltageKeys;
    }

    public String[] getvehiclevoltageValues() {
        return this.vehiclevoltageValues;
    }


    public void updatelowvoltage(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.lowvoltageKeys = new int[values];
        this.lowvoltageValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Low voltage codes use the enable enumeration table. A failing code stops the
                    // loop and keeps the arrays at their declared length.
                    this.lowvoltageKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.lowvoltageValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getlowvoltageEntries() {
        return this.lowvoltageKeys;
    }

    public String[] getlowvoltageValues() {
        return this.lowvoltageValues;
    }

    public void updatequitedrive(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.quitedriveKeys = new int[values];
        this.quitedriveValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Quitedrive codes use the enable enumeration table and are read through
                    // getquitedriveEntries and getquitedriveValues.
                    this.quitedriveKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.quitedriveValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getquitedriveEntries() {
        return this.quitedriveKeys;
    }

    public String[] getquitedriveValues() {
        return this.quitedriveValues;
    }


    public void updateKnotchfilter(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.knotchKeys = new int[values];
        this.knotchValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Knotch codes use the enable enumeration table and are read through
                    // getknotchEntries and getknotchValues.
                    this.knotchKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.knotchValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getknotchEntries() {
        return this.knotchKeys;
    }

    public String[] getknotchValues() {
        return this.knotchValues;
    }

    public void updateCautionArea(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.cautionAreaKeys = new int[values];
        this.cautionAreaValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // Caution area codes use the enable enumeration table. This list is separate
                    // from the CAUTION_AREA setting value that updateSettings stores.
                    this.cautionAreaKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.cautionAreaValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getCautionAreaEntries() {
        return this.cautionAreaKeys;
    }

    public String[] getCautionAreaValues() {
        return this.cautionAreaValues;
    }


    public void updateKLowBandEnable(byte[] results) {
        int len = (int) results[1] & 0xFF;
        int values = len - 2;
        if (values < 0) {
            return;
        }
        if (values == 1 && -12 == results[4]) {
            return;
        }
        this.kLowBandEnableKeys = new int[values];
        this.kLowBandEnableValues = new String[values];

        for (int i = 0; i < values; i++) {
            try {
                if (i < BtResources.INSTANCE.getEnableEnumerationIds().length) {
                    // K low band codes use the enable enumeration table and are read through
                    // getKLowBandEnableEntries and getKLowBandEnableValues.
                    this.kLowBandEnableKeys[i] = BtResources.INSTANCE.getEnableEnumerationIds()[results[i + 4]];
                    this.kLowBandEnableValues[i] = String.valueOf((int) results[i + 4]);
                }
            } catch (Exception e) {
                e.printStackTrace();
                break;
            }
        }
    }

    public int[] getKLowBandEnableEntries() {
        return this.kLowBandEnableKeys;
    }

    public String[] getKLowBandEnableValues() {
        return this.kLowBandEnableValues;
    }

    /**
     * Boolean setting from a setting information reply: supported from now on, selected value 1
     * for on and 0 for off.
     */
    public void updateBooleanSetting(RadarSetting.Type type, boolean value) {
        synchronized (settings) {
            // The type's ordinal is its slot. Before initializeAllSettings the slot is null and
            // the call changes nothing.
            RadarSetting setting = settings[type.ordinal()];
            if (setting != null) {
                setting.supported = true;
                setting.selectedValue = value ? 1 : 0;
            }
        }
    }

    public String getBooleanSetting(RadarSetting.Type type) {
        synchronized (settings) {
            RadarSetting setting = settings[type.ordinal()];
            // Returns the stored number as text, for example "1" after updateBooleanSetting with
            // true, and an empty string while the slot is still null. It does not check that the
            // type is a boolean setting.
            return setting == null ? "" : String.valueOf(setting.selectedValue);
        }
    }

    /**
     * Keeps the options frame; the first one read is the full list, every later one an update.
     */
    public boolean parseRadarOptions(byte[] raw) {
        // Read before storing, so the first call returns false and every later call returns true.
        // The frame is kept either way.
        boolean isUpdate = radarOptions != null;
        updateRadarOptions(raw);
        return isUpdate;
    }

    public void updateRadarOptions(byte[] raw) {
        // Stores a copy, so the caller can reuse its buffer. The 3-byte header is kept and skipped
        // by the readers below.
        radarOptions = Arrays.copyOf(raw, raw.length);
    }

    /**
     * The band enable bytes as last read or set, without the 3-byte header; null until the
     * detector has answered a band enables request.
     */
    public byte[] getBandEnablesBytes() {
        synchronized (bandEnables) {
            // Returns the internal array itself, so writes through it change what the next
            // changeBandEnables sends.
            return bandEnablesBytes;
        }
    }

    /** Keeps the band enable bytes a settings profile writes to the detector. */
    public void setBandEnables(byte[] bytes) {
        synchronized (bandEnables) {
            // The copy's length replaces the old one, so later band changes need byte indexes that
            // fit the new length.
            bandEnablesBytes = Arrays.copyOf(bytes, bytes.length);
        }
    }

    public byte[] getMarkerEnablesBytes() {
        synchronized (markerEnables) {
            // Returns the fixed two-byte array itself, not a copy.
            return markerEnablesBytes;
        }
    }

    /** Keeps the (two) marker enable bytes a settings profile writes to the detector. */
    public void setMarkerEnables(byte[] bytes) {
        synchronized (markerEnables) {
            // Copies at most two bytes into the existing array. A one-byte profile changes only
            // byte 0, and any bytes past the second are ignored.
            System.arraycopy(bytes, 0, markerEnablesBytes, 0, Math.min(bytes.length, markerEnablesBytes.length));
        }
    }

    /**
     * The radar options of the last options frame, read as (option, value) byte pairs after its
     * 3-byte header; codes no RadarOption has, ALL and values no RadarOptionFilterValue has are
     * left out. Empty until the detector has sent its options.
     */
    public List<RadarOptionData> optionDataList() {
        List<RadarOptionData> options = new ArrayList<>();
        // The field is read once, so a frame stored while the loop runs cannot switch arrays under
        // it.
        byte[] raw = radarOptions;
        if (raw == null) return options;
        // Pairs start right after the header, with bytes 3 and 4 forming the first pair. A
        // trailing byte without a partner is not read.
        for (int i = 3; i + 1 < raw.length; i += 2) {
            RadarOption option = RadarOptionCompanion.INSTANCE.fromByte(raw[i]);
            if (option == null || option == RadarOption.ALL) continue;
            // The first filter value whose value equals the byte is used, and a byte that matches
            // none drops the pair.
            for (RadarOptionFilterValue value : RadarOptionFilterValue.values()) {
                if (value.getValue() == raw[i + 1]) {
                    // Each entry carries the full list of filter values as its choices.
                    options.add(new RadarOptionData(option, value, Arrays.asList(RadarOptionFilterValue.values())));
                    break;
                }
            }
        }
        return options;
    }

    /**
     * The radar options frame's (option, value) pairs as hex, as a settings profile stores them;
     * empty when the detector sent no options.
     */
    public String radarOptionsHex() {
        byte[] raw = radarOptions;
        StringBuilder hex = new StringBuilder();
        if (raw != null) {
            // Writes every byte after the header, a trailing odd one included, as two uppercase
            // hex digits. A byte of 0x0A gives "0A", and a negative byte gives its unsigned form,
            // so -1 gives "FF".
            for (int i = 3; i < raw.length; i++) hex.append(String.format("%02X", raw[i]));
        }
        return hex.toString();
    }

    /**
     * The supported settings with a value as (request code, value) hex pairs, the form a settings
     * profile stores them in.
     */
    public String settingsHex() {
        StringBuilder hex = new StringBuilder();
        synchronized (settings) {
            for (RadarSetting setting : settings) {
                // Skips null slots, unsupported settings and settings whose value is
                // Integer.MIN_VALUE.
                if (setting == null || !setting.supported || setting.selectedValue == Integer.MIN_VALUE) continue;
                // The value is cut to its low byte, so 300 is written as 2C. A request code of
                // 0x12 with value 3 gives "1203", and settings appear in enum order.
                hex.append(String.format("%02X%02X", setting.getType().getReqvalue(), (byte) setting.selectedValue));
            }
        }
        return hex.toString();
    }

    /** The band enable bytes in hex; empty until the detector has sent them. */
    public String bandEnablesHex() {
        synchronized (bandEnables) {
            // Reads under the band lock, so a band frame cannot swap the array while it is being
            // converted.
            return bandEnablesBytes == null ? "" : toHex(bandEnablesBytes);
        }
    }

    /** The two marker enable bytes in hex. */
    public String markerEnablesHex() {
        synchronized (markerEnables) {
            // Always four hex digits, since the marker array is final and stays two bytes long.
            return toHex(markerEnablesBytes);
        }
    }

    /** The supported bands as the detector's bitmask bytes, in hex. */
    public String bandsSupportedHex() {
        synchronized (bandEnables) {
            // The mask has the stored bytes' length, so it is empty, and the result an empty
            // string, until band bytes exist. For example, two supported bands at index 0 with
            // masks 0x01 and 0x04 in a 2-byte store give "0500".
            byte[] mask = new byte[bandEnablesBytes == null ? 0 : bandEnablesBytes.length];
            for (RadarBandEnable bandEnable : bandEnables) {
                int index = bandEnable.type.getByteIndex();
                // Bands whose byte index lies past the stored bytes are left out rather than
                // failing.
                if (bandEnable.supported && index < mask.length) mask[index] |= bandEnable.type.getBitmask();
            }
            return toHex(mask);
        }
    }

    /** The supported markers as the detector's two bitmask bytes, in hex. */
    public String markersSupportedHex() {
        synchronized (markerEnables) {
            // Built at the two-byte size of the marker store, with the bits of supported markers
            // combined per byte. For example, a supported marker with mask 0x02 at index 1 alone
            // gives "0002".
            byte[] mask = new byte[markerEnablesBytes.length];
            for (RadarMarkerEnable markerEnable : markerEnables) {
                int index = markerEnable.type.getByteIndex();
                if (markerEnable.supported && index < mask.length) mask[index] |= markerEnable.type.getBitmask();
            }
            return toHex(mask);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        // Writes two uppercase digits per byte with nothing between them, and an empty array gives
        // an empty string.
        for (byte b : bytes) hex.append(String.format("%02X", b));
        return hex.toString();
    }
}
