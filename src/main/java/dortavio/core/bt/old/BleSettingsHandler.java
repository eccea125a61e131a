/*
 * Connects a settings screen to a BLE device. Outgoing requests are built as hex transport
 * messages and sent through the device wrapper. Replies come back as arrays of hex tokens, which
 * are parsed into setting objects and passed to a listener. Before each request, the caller sets a
 * pending request type through setRequestPreffType, getBlePreferenceInfo, getPreferenceInfo or
 * bleGetAllCurrentPreferences; subscribeCharacteristic then uses that type, together with the
 * reply's first token, to choose a parser. A full-settings reply rebuilds a key-to-option map,
 * which feeds both the categorized menu and getCurrentSettingValue, while setPrefUpdate turns a
 * setting key and a chosen value into a write command. The listener must be set before any reply
 * arrives, because only onValuesWrite checks it for null.
 */
package dortavio.core.bt.old;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import dortavio.core.bt.BtResources;
import dortavio.core.bt.model.callback.BLESettingsListener;
import dortavio.core.bt.model.command.Command;
import dortavio.core.bt.model.settings.DSGSensorOption;
import dortavio.core.bt.model.settings.DSGpsCoordinatesOption;
import dortavio.core.bt.model.settings.DSLoopOptions;
import dortavio.core.bt.model.settings.DSRefreshRateOption;
import dortavio.core.bt.model.settings.DSResolution;
import dortavio.core.bt.model.settings.DSSDCardOption;
import dortavio.core.bt.model.settings.DSSettingLanguage;
import dortavio.core.bt.model.settings.DSSettingSpeedUnit;
import dortavio.core.bt.model.settings.DeviceSetitngValue;
import dortavio.core.bt.model.settings.DisplayMode;
import dortavio.core.bt.model.settings.HexStatus;
import dortavio.core.bt.model.settings.Levels;
import dortavio.core.bt.model.settings.PrivacyModeKeys;
import dortavio.core.bt.model.settings.ScreenSaver;
import dortavio.core.bt.model.settings.SettData;
import dortavio.core.bt.model.settings.SettingCategory;
import dortavio.core.bt.model.settings.SettingOptions;
import dortavio.core.bt.model.settings.SettingsCategoryTypes;
import dortavio.core.bt.model.values.BtPreference;
import dortavio.core.bt.model.values.PreferenceType;
import dortavio.core.bt.utils.TransportMessage;
import dortavio.feature.bt.R;

/**
 * Handles one request at a time. A single requestPrefType field decides how the next reply is
 * parsed, so starting a new request before the previous reply arrives changes where that reply is
 * routed.
 */
@Deprecated
public class BleSettingsHandler {
    /**
     * Turns preference and option ids into SettingOptions; its option lists are cleared after each
     * full-settings load.
     */
    private final Preferences preferences = new Preferences();
    /**
     * Pending request key, set before a request is sent and read by subscribeCharacteristic to
     * choose a parser. While it is null, replies are dropped, and the empty string is ignored the
     * same way in the default branch. Some handlers reset it to "" after one reply; others keep it
     * for later replies.
     */
    private String requestPrefType;
    /**
     * Receives every parsed result; set it through setBleSettingsListener before the first reply.
     */
    private BLESettingsListener bleSettingsListener;
    /**
     * Default value stored by getBlePreferenceInfo and copied into the SettData objects built from
     * the following reply.
     */
    private DeviceSetitngValue settOptDeftVal;
    /**
     * Current options keyed by SettingOptions key. Each "Preference All" reply replaces the whole
     * map, and addSdCardInfo adds the SD card entry to it.
     */
    private HashMap<String,SettingOptions> generalList = new HashMap<>();
    /**
     * Every outgoing request in this class goes through this object's getBlePreference.
     */
    private BleSettingsDevice dsDevice;
    /**
     * Decodes the JSON lists of strings used by the automatic-time and daylight updates.
     */
    private Gson gson = new Gson();

    /**
     * Only stores the device; nothing is sent until a public method is called.
     */
    public BleSettingsHandler(BleSettingsDevice dsDevice){
        this.dsDevice=dsDevice;
    }
    public void setBleSettingsListener(BLESettingsListener bleSettingsListener) {
        this.bleSettingsListener=bleSettingsListener;
    }
    /**
     * Entry point for notified payloads, already split into hex tokens; the parser is chosen from
     * the pending requestPrefType. Example: after bleGetAllCurrentPreferences the type is
     * "Preference All", so the next payload goes to readCurrentAllSettings.
     */
    public void subscribeCharacteristic(String[] payloadAry){

        // With no pending request there is nothing to match the payload against, so it is dropped.
        if (requestPrefType==null)
            return;
        switch (requestPrefType){
            case "gmt time zone request":
                Log.d("TimeZone","PREF_REQUEST_GMT_TIME_ZONE");
                readBlePrefInfoDateTime(payloadAry);
                break;
            case "Date/Time":
                Log.d("TimeZone","PREF_REQUEST_DATE_TIME");
                readBlePrefInfoDateTime(payloadAry);
                // The date/time type is cleared after one reply, unlike the time-zone branch
                // above, which keeps its type for further payloads.
                requestPrefType="";
                break;
            case "Preference All":
                readCurrentAllSettings(payloadAry);
                break;
            case "driver id text Request":
                readBlePrefInfoWaterMarkId(payloadAry);
                break;
            default:
                // The first "SD Card" reply only adds the SD card entry to the menu. Once
                // generalList holds an option with that key, later "SD Card" replies fall through
                // to readBlePrefInfo.
                if (requestPrefType.equals("SD Card")
                        && generalList.values().stream().noneMatch(opt -> opt.getKey().equals("SD Card"))) {
                    addSdCardInfo(payloadAry);
                }  else if (!requestPrefType.equals("")) {
                    readBlePrefInfo(payloadAry);
                }
                break;
        }
    }

    /**
     * Adds the menu entry only when the first token equals the SD card information command value
     * written as a string. Any other reply leaves the menu unchanged.
     */
    private void addSdCardInfo(String[] payloadAry) {
        List<String> payload = new LinkedList<>(Arrays.asList(payloadAry));
        Log.d("Settings",payload.toString());
        if (payload.get(0).equals(String.valueOf(Command.SD_CARD_INFORMATION.getValue()))){
            // The entry's value is the empty marker, and its category is TROUBLESHOOT, so it
            // appears in that group of the rebuilt menu.
            SettingOptions sdCard = new SettingOptions("SD Card", BtResources.INSTANCE.getString(R.string.devsettings_sd_card_item_title), R.string.devsettings_sd_card_item_title,
                    R.drawable.ic_setting_sd_card, "menu", SettingsCategoryTypes.TROUBLESHOOT, DeviceSetitngValue.Empty.INSTANCE);
            generalList.put("SD Card", sdCard);

            // The whole categorized menu is rebuilt and sent again, not just the new entry.
            List<SettingCategory> list = generateCategorizedAvailableSettingsMenu();
            bleSettingsListener.onSettingsLoad(list);
        }
    }

    /**
     * Sets the pending type directly, for requests whose bytes are sent by another path; the next
     * reply is routed by this value.
     */
    public void setRequestPreffType(String preffType){
        requestPrefType=preffType;
    }
    /**
     * Drops the first token and passes the remaining tokens to the listener together with the
     * stored default value; for example, ["xx","41","42"] yields ["41","42"].
     */
    private void readBlePrefInfoWaterMarkId(String[] payloadAry) {
        List<String> payload = Arrays.stream(payloadAry).skip(1).collect(Collectors.toCollection(LinkedList::new));
        bleSettingsListener.onInternalSettingLoad("driver id text Request",new SettData.DriverId(settOptDeftVal,payload));
    }


    /**
     * Parses the bytes of a completed write and tells the listener which command ran, using the
     * first payload token.
     */
    public void onValuesWrite(byte[] value) {
        BleTransportMsg btm=new BleTransportMsg();
        btm.build(value);
        String[] pyld = btm.getPayload();

        // Only these six codes are reported; every other write is ignored. This is the one path
        // that checks the listener for null.
        if(pyld[0].equals("0A") ||pyld[0].equals("19") ||pyld[0].equals("13") ||  pyld[0].equals("14") || pyld[0].equals("1C") || pyld[0].equals("0B")){
            if (bleSettingsListener!=null)
                bleSettingsListener.onBleExecuted(pyld[0]);
        }
    }
    /**
     * Five keys are answered locally with no BLE traffic. Any other key stores its default value
     * and pending type, then sends the request found by name.
     */
    public void getBlePreferenceInfo(String prefType,DeviceSetitngValue defaultValue) {
        switch (prefType){
            case "Privacy Mode":
                bleSettingsListener.onInternalSettingLoad(prefType,new SettData.PrivacyMode(defaultValue));
                break;
            case "alexa":
                bleSettingsListener.onInternalSettingLoad(prefType,new SettData.AlexaEnables(defaultValue));
                break;
            case "Drive Smarter Service":
                bleSettingsListener.onInternalSettingLoad(prefType,new SettData.DriveSmarterEnables(defaultValue));
                break;
            case "iRadar Network Alerts":
                bleSettingsListener.onInternalSettingLoad(prefType,new SettData.IradarEnables(defaultValue));
                break;
            case "Firmware Update":
                // The firmware entry is answered with a fixed theme string instead of device data.
                bleSettingsListener.onInternalSettingLoad(prefType,new SettData.TheameType("settings_theme_dark"));
                break;
            default:
                // Both fields are set before sending, so the reply parsers can read them when the
                // answer comes back.
                settOptDeftVal=defaultValue;
                requestPrefType=prefType;
                BtPreference preference = BtPreference.Companion.getPreferenceByName(requestPrefType);

                // When no BtPreference matches the name, nothing is sent, but the pending type has
                // already changed and the next reply is routed by it.
                if(preference!=null) {
                    dsDevice.getBlePreference(preference.toByteArray());
                }
                break;
        }
    }

    /**
     * Builds the request from the PREFERENCE_CURRENT value, the preference code and a trailing
     * "00", then wraps it with TransportMessage. The pending type becomes the preference's own id,
     * so the reply can be matched to it.
     */
    public void getPreferenceInfo(PreferenceType preferenceType){
        requestPrefType = preferenceType.getPrefId();
        String payload = Command.PREFERENCE_CURRENT.getValue() + preferenceType.getValue() + "00";
        byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
        dsDevice.getBlePreference(bytes);
    }


    /**
     * Sends the write for one setting and returns whether prefId was recognised. A true result
     * does not mean bytes were sent, because several branches send nothing when selectedValue
     * matches no option. Many branches build the same shape, PREFERENCE_SET value + preference
     * code + "00" + value + "00", so selectedValue must already be the hex text the device expects
     * in that position.
     */
    public boolean setPrefUpdate(String prefId, boolean isEnable, String selectedValue) {
        System.out.println("UpdateVal  "+prefId + " - val "+isEnable+" : strVal - "+selectedValue);

        // For this key the preference is looked up by selectedValue, not by prefId.
        if (prefId.equals("Mayday Cancel Command")) {
            BtPreference preference = BtPreference.Companion.getPreferenceByName(selectedValue);
            if (preference != null) {
                dsDevice.getBlePreference(preference.toByteArray());
            }
            return true;

        } else if (prefId.equals("Auto Shut-Off")) {
            // Example of the common shape: selectedValue "05" gives the PREFERENCE_SET value, then
            // the auto shut-off code, then "00", "05" and "00".
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.SURVEILLANCE_AUTO_SHUTOFF.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Parking Mode")) {
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.PARKING_MODE.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Motion Detection")) {
            System.out.println("UpdateVal PREF_REQUEST_MOTION "+selectedValue);
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.MOTION_DETECTION.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);
            return true;

        } else if (prefId.equals("GPS Enable")) {
            if (isEnable) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GPS_ON);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GPS_OFF);
            }
            return true;

        } else if (prefId.equals("Wi-Fi Access Point Enable")) {
            // For switch-style keys, isEnable picks the enabled or disabled hex code from
            // HexStatus.
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.WIFI_ENABLE.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Bluetooth Enable")) {

            // Bluetooth has no handler here, so the caller gets false, the same result as for an
            // unknown key.
            return false;
        } else if (prefId.equals("Reminders")) {
            // Labels are matched with contains, and the first matching branch wins, so the order
            // of these checks decides the result when one label contains another label's text. If
            // no label matches, isEnable chooses the delete-video reminder state instead.
            if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.off))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_OFF);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.on))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_ON);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_sdcard_15_days))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_15_DAYS);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_sdcard_30_days))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_30_DAYS);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_sdcard_60_days))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SD_CARD_FORMAT_REMINDER_60_DAYS);
            } else if (isEnable) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DELETE_VIDEO_REMINDER_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DELETE_VIDEO_REMINDER_DISABLE);
            }
            return true;
        } else if (prefId.equals("Video Loop Clip Time")) {
            // Matched with contains; a label that matches none of the four sends nothing but still
            // returns true.
            if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_minute_1))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LOOP_1MIN);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_minute_2))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LOOP_2MIN);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_minute_3))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LOOP_3MIN);
            } else if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.settings_minute_5))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LOOP_5MIN);
            }
            return true;
        } else if (prefId.equals("Button Sounds")) {
            if (isEnable) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_BTN_SOUND_ON);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_BTN_SOUND_OFF);
            }
            return true;
        } else if (prefId.equals("Microphone Enable")) {
            if (isEnable) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_MIC_ON);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_MIC_OFF);
            }

            return true;
        } else if (prefId.equals("Voice Command Enable")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.VOICE_COMMAND_ENABLE.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Language")) {
            // The first six languages are compared with string resources and the last three with
            // fixed text. A value that matches none of them sends nothing.
            if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_english))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_ENGLISH);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_español))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_SPANISH);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_russian))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_RUSSIAN);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_简体中文))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_CHINESE_SIMPLIFIED);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_繁體中文))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_CHINESE_TRADITIONAL);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_language_français))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_FRENCH);
            } else if (selectedValue.equals("Deutsch")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_GERMAN);
            } else if (selectedValue.equals("Dutch")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_DUTCH);
            } else if (selectedValue.equals("Portuguese")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_LAN_PORTUGUESE);
            }

            return true;
        } else if (prefId.equals("G-Sensor")) {
            // The first digit from 1 to 5 found, checked in that order, wins: "Level 3" sends
            // level 3. A value with none of these digits turns the sensor off.
            if (selectedValue.contains("1")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_1);
            } else if (selectedValue.contains("2")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_2);
            } else if (selectedValue.contains("3")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_3);
            } else if (selectedValue.contains("4")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_4);
            } else if (selectedValue.contains("5")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_5);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_GSENSOR_OFF);
            }
            return true;
        } else if (prefId.equals("Volume")) {
            // A value containing the "off" resource text mutes. Otherwise the value must be a
            // decimal number with an optional percent sign, or parseInt throws
            // NumberFormatException.
            if (selectedValue.contains(BtResources.INSTANCE.getString(R.string.off))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_VOLUME_OFF);
            } else {
                int percentageNumeric = Integer.parseInt(selectedValue.replace("%", ""));

                // The level is sent as two uppercase hex digits after a fixed prefix: "75%"
                // becomes 75, then "4B", giving the payload "0A03004B00".
                String payload = "0A0300" + String.format("%02X", percentageNumeric) + "00";
                byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
                dsDevice.getBlePreference(bytes);
            }
            return true;
        } else if (prefId.equals("Screen Saver")) {
            // Labels must match exactly; unlike "Screen Saver Updated" below, an unmatched label
            // sends nothing.
            if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.off))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_OFF);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_minute_1))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_1MIN);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_minute_2))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_2MIN);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_minute_3))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_3MIN);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_minute_4))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_4MIN);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_minute_5))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_SCRENSERVER_5MIN);
            }
            return true;
        } else if (prefId.equals("Display Refresh Rate")) {
            if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_refresh_rate_50hz))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_50HZ);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_refresh_rate_60hz))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_60HZ);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.preference_auto))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DISP_REFRESH_AUTO);
            }
            return true;

        } else if (prefId.equals("Speed Units")) {
            if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_speed_mph))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_UNITS_MPH);
            } else if (selectedValue.equals(BtResources.INSTANCE.getString(R.string.settings_speed_kmh))) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_UNITS_KMPH);
            }
            return true;
        } else if (prefId.equals("Display")) {
            // The value is tried first as an enum code, then as display text, and finally falls
            // back to the front display, so a command is sent for every input.
            DisplayMode displayMode = DisplayMode.Companion.toEnum(selectedValue);
            if (displayMode == null) {
                displayMode = DisplayMode.Companion.toEnumFromText(selectedValue);
            }
            if (displayMode == null) {
                displayMode = DisplayMode.DISPLAY_FRONT;
            }
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.DISPLAY_MODE.getValue() + "00" + displayMode.getValue() + "00";
            byte[] toSend = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(toSend);
            return true;
        } else if (prefId.equals("iRadar Announce Request")) {
            // This key uses contains("true"), while the later boolean-string keys require exactly
            // "true"; anything else disables.
            if (selectedValue.contains("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_ANNS_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_ANNS_DISABLE);
            }
            return true;
        }
        else if (prefId.equals("Video Resolution")){
            // An unknown resolution returns true without sending anything.
            DSResolution resolution = DSResolution.Companion.findResolution(selectedValue);
            if(resolution==null){
                return true;
            }
            dsDevice.getBlePreference(resolution.getBtPreference());
            return true;
        }
        else if (prefId.equals("iRadar Display Request")) {
            if (selectedValue.equals("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_DISPLAY_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_DISPLAY_DISABLE);
            }
            return true;
        } else if (prefId.equals("automatic date time set request")) {

            // The value is appended to the command as given, with no trailing "00", so the caller
            // supplies the whole hex sequence.
            String payload = Command.DATE_TIME_SET.getValue() + selectedValue;
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);
            return true;
        } else if (prefId.equals("iRadar speed Request")) {
            if (selectedValue.equals("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_SPEED_LIMIT);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_IRADR_SPEED_OFF);
            }
            return true;
        } else if (prefId.equals("interior night vision Request")) {

            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.NIGHT_VISION.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("automatic time request")) {
            // selectedValue is a JSON array of hex strings, and element 0 holds the automatic-time
            // flag. Example: ["01","00"] enables automatic time; a first element other than "01"
            // or "00" sends nothing.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> hexValue = gson.fromJson(selectedValue, listType);
            Log.d("TimeZone", "will update values " + hexValue);
            if (hexValue.get(0).equals("01")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_ENABLE);
            } else if (hexValue.get(0).equals("00")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_AUTOMATIC_TIME_DISABLE);
            }
            return true;
        } else if (prefId.equals("daylight request")) {
            // Reads element 1 of the same kind of array, so ["01","00"] disables daylight saving
            // here.
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> hexValue = gson.fromJson(selectedValue, listType);
            if (hexValue.get(1).equals("01")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DAYLIGHT_SAVING_ENABLE);
            } else if (hexValue.get(1).equals("00")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DAYLIGHT_SAVING_DISABLE);
            }
            return true;
        } else if (prefId.equals("wdr Request")) {
            if (selectedValue.equals("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_WDR_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_WDR_DISABLE);
            }
            return true;
        } else if (prefId.equals("automatic gmt Request")) {
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.TIME_ZONE.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("watermark option Request")) {
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.VIDEO_WATERMARK.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("update driver id")) {
            String payload = Command.DRIVER_ID_SET.getValue() + selectedValue;
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("exposure limit Request")) {
            // Labels must exactly match the strings produced by setSuitableValues, so a value read
            // from the device can be written back unchanged. Any other string sends nothing.
            switch (selectedValue) {
                case "+0.3":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P0_3);
                    break;
                case "+0.7":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P0_7);
                    break;
                case "+1.0":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_0);
                    break;
                case "+1.3":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_3);
                    break;
                case "+1.7":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P1_7);
                    break;
                case "+2.0":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_P2_0);
                    break;
                case "-0.3":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M0_3);
                    break;
                case "-0.7":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M0_7);
                    break;
                case "-1.0":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_0);
                    break;
                case "-1.3":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_3);
                    break;
                case "-1.7":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M1_7);
                    break;
                case "-2.0":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_M2_0);
                    break;
                case "0.0":
                    dsDevice.getBlePreference(BtPreference.PREF_UPDATE_EXPOSURE_LIMIT_0_0);
                    break;
            }

            return true;
        } else if (prefId.equals("iRadar speed Request BTN")) {

            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.OVER_SPEED_LIMIT.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("forward collision waring Request")) {
            if (selectedValue.equals("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_FOR_COLLISION_WAR_DISABLE);
            }
            return true;
        } else if (prefId.equals("lan departure waring Request")) {
            if (selectedValue.equals("true")) {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_ENABLE);
            } else {
                dsDevice.getBlePreference(BtPreference.PREF_UPDATE_DRIVE_ASSISTANCE_LAN_DEPARTURE_WAR_DISABLE);
            }
            return true;
        } else if (prefId.equals("speed alert limit Request")) {
            // Built from a fixed prefix instead of Command and PreferenceType, with selectedValue
            // inserted as the hex value.
            String payload = "0A1D00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("emergency video request")) {

            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.VIDEO_BACKUP_ENABLE.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("SD Card")) {
            dsDevice.getBlePreference(BtPreference.PREF_UPDATE_CARD_FORMAT);
            return true;
        } else if (prefId.equals("Restore Factory Defaults")) {
            // Setting the pending type routes the reply through readBlePrefInfo, which dispatches
            // on the reply's first token.
            setRequestPreffType("Restore Factory Defaults");
            dsDevice.getBlePreference(BtPreference.PREF_REQUEST_FACTORY_RESET);
            return true;
        } else if (prefId.equals("alexa")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.ALEXA_ENABLE.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Heads up navigation")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.HEADS_UP.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Auto-Upload Locked Videos")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.AUTO_UPLOAD_LOCKED_VIDEO.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals(PrivacyModeKeys.AUDIO.name())) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.PRIVACY_MODE_AUDIO.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals(PrivacyModeKeys.CAMERA_2.name())) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.PRIVACY_MODE_CAMERA2.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals(PrivacyModeKeys.CAMERA_3.name())) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.PRIVACY_MODE_CAMERA3.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Real-Time Drive Alerts")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.REALTIME_DRIVE_ALERT.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Timelapse")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.TIMELAPSE.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Volume level")) {

            // Unknown text falls back to the OFF level, so this key always sends a command.
            Levels levels = Levels.Companion.toEnumFromText(selectedValue);
            if(levels==null) {
                levels = Levels.OFF;
            }
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.VOLUME_LEVEL.getValue() + "00" + levels.getValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Lock Clip Sensitivity")) {

            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.LOCK_SENSITIVITY.getValue() + "00" + selectedValue + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("Trip Clip Recording")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.TRIP_CLIP_RECORDING.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("360 Alerts")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.ALERTS_360.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Parking Mode Notification")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.PARKING_NOTIFICATION.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;

        } else if (prefId.equals("Remote Viewing")) {
            HexStatus status = isEnable ? HexStatus.ENABLED : HexStatus.DISABLED;
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.REMOTE_VIEWING.getValue() + "00" + status.getHexValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);

            return true;
        } else if (prefId.equals("Screen Saver Updated")) {

            // Uses the same fallback to OFF as "Volume level", unlike the exact-match "Screen
            // Saver" branch above.
            ScreenSaver screenSaver = ScreenSaver.Companion.toEnumFromText(selectedValue);
            if(screenSaver==null) {
                screenSaver = ScreenSaver.OFF;
            }
            String payload = Command.PREFERENCE_SET.getValue() + PreferenceType.DISPLAY_SCREEN_SAVER.getValue() + "00" + screenSaver.getValue() + "00";
            byte[] bytes = TransportMessage.INSTANCE.generateTransportMessage(payload);
            dsDevice.getBlePreference(bytes);
            return true;

        }else{
            // Unknown keys send nothing and return false.
            return false;
        }
    }
    /**
     * Requests every current preference. The reply reaches readCurrentAllSettings through the
     * "Preference All" type, which stays set afterwards.
     */
    public void bleGetAllCurrentPreferences() {
        requestPrefType="Preference All";
        dsDevice.getBlePreference(BtPreference.PREF_REQUEST_ALL.toByteArray());
    }


    /**
     * Parses the full-settings reply. After the command token, the payload is read in groups of
     * four tokens, each with a preference id at position 0 and an option id at position 2.
     * Example: ["xx","10","00","01","00"] gives the group "10-00-01-00", looked up as preference
     * "10" with option "01". Leftover tokens that do not fill a group are dropped, and an empty
     * array throws on the first removal.
     */
    private void readCurrentAllSettings(String[] payloadAry){
        List<String> splitedPayLoad = new LinkedList<>();
        List<String> payload         = new LinkedList<>(Arrays.asList(payloadAry));
        payload.remove(0);
        int flag = 0;
        StringBuilder str=new StringBuilder();
        for (String val:payload) {
            flag++;
            str.append(val).append("-");
            if (flag==4){
                // Removing the trailing dash lets the group split into exactly four parts.
                str=str.deleteCharAt(str.length()-1);
                splitedPayLoad.add(str.toString());
                str = new StringBuilder();
                flag=0;
            }
        }
        // A new map replaces the old one, so any setting missing from this reply leaves the menu,
        // including an SD card entry added earlier.
        generalList= new HashMap<>();
        for (String currentSetting : splitedPayLoad) {
            String[] item = currentSetting.split("-"); //0-prefId,2-optionId
            SettingOptions populatedOption = preferences.getPreferenceTypeInfoAvailable(item[0], item[2], true);
            // Ids the Preferences helper does not recognise are skipped.
            if (populatedOption != null) {
                generalList.put(populatedOption.getKey(),populatedOption);
            }
        }
        // Once the map is filled, the option lists built during lookup are cleared.
        preferences.clearAllOptionList();

        List<SettingCategory> list = generateCategorizedAvailableSettingsMenu();
        bleSettingsListener.onSettingsLoad(list);
    }
    /**
     * Looks up the date/time option by a fixed preference id and option "00". The full payload,
     * command token included, goes to the listener, and nothing is reported if the lookup fails.
     */
    private void readBlePrefInfoDateTime(String[] payloadAry){
        List<String> payload = new LinkedList<>(Arrays.asList(payloadAry));
        SettingOptions dateTimePrefTypeParsedOpt = preferences.getPreferenceTypeInfoAvailable("24", "00", false);
        if(dateTimePrefTypeParsedOpt !=null){
            viewDateTimeOption(dateTimePrefTypeParsedOpt.getKey(),payload);
        }
    }
    /**
     * Dispatches a single-setting reply on its first token. Five codes are handled directly; the
     * rest are read as an option list.
     */
    private void readBlePrefInfo(String[] payloadAry) {
        List<String> splitedPayLoad = new LinkedList<>();
        List<String> payload = new LinkedList<>(Arrays.asList(payloadAry));
        Log.d("hexValue payloadAry",payload.toString());

        switch (payload.get(0)){

            case "07":
                readCurrentSetting(payload);
                break;

            case "12":
                // Joins bytes 2 to 5 and bytes 7 to 10 in reverse order into two eight-digit hex
                // strings; tokens "AA","BB","CC","DD" at positions 2 to 5 give "DDCCBBAA". The
                // payload needs at least eleven tokens, or get throws.
                String data = payload.get(5) + payload.get(4)+ payload.get(3)+ payload.get(2);
                String data2= payload.get(10) + payload.get(9)+ payload.get(8)+ payload.get(7);
                System.out.println("sizeCard "+data+" "+data2);
                openSdcardFormater(data,data2);
                break;
            case "13":
                showSdCardFormatResponse(payload.get(1));
                break;
            case "0B":
                showFactoryReset(payload.get(1));
                break;
            case "14":
                showSdCardFormatStatusResponse(payload.get(1));
                break;

            default:
                // Drops the command token, reads the preference id and drops it too, then pairs
                // the remaining tokens as "index-value" strings. Example:
                // ["xx","20","00","01","01","02"] gives prefId "20" and the pairs "00-01" and
                // "01-02". An unpaired last token is dropped.
                payload.remove(0);
                String prefId = payload.get(0);//prefId
                // Option "00" is used here only to get the preference's key and name.
                SettingOptions preftypeParsedOpt = preferences.getPreferenceTypeInfoAvailable(prefId, "00", false);
                payload.remove(0);
                int flag = 0;
                StringBuilder str=new StringBuilder();
                for (String val:payload) {
                    flag++;
                    str.append(val).append("-");
                    if (flag==2){
                        str=str.deleteCharAt(str.length()-1);
                        splitedPayLoad.add(str.toString());
                        str = new StringBuilder();
                        flag=0;
                    }
                }
                if (preftypeParsedOpt !=null){
                    // The "Reminders" request overrides the looked-up key and name, so the reply
                    // is shown as the reminders group.
                    if(requestPrefType.equals("Reminders")) {
                        viewSettingsOption("Reminders","Reminders", splitedPayLoad);
                    }else{
                        viewSettingsOption(preftypeParsedOpt.getKey(),preftypeParsedOpt.getName(), splitedPayLoad);
                    }
                }
                break;
        }
    }
    /**
     * Reports a current value as the preference's enum name plus the token two places after the
     * id, and removes the first element from the list it is given. Example: ["07","10","00","05"]
     * reports the enum for "10" with "05". Ids unknown to PreferenceType, and replies with fewer
     * than three tokens after the command, are ignored.
     */
    private void readCurrentSetting(List<String> payload){
        payload.remove(0);//Remove command type

        String prefId = payload.get(0);//prefId
        PreferenceType preferenceType = PreferenceType.Companion.toEnum(prefId);
        if(preferenceType==null){
            return;
        }

        if(payload.size()<3){
            return;
        }

        String data2= payload.get(2);
        bleSettingsListener.onBleInfoResponse(null,preferenceType.name(),data2);
    }
    private void viewDateTimeOption(String key, List<String> value) {
        bleSettingsListener.onInternalSettingLoad(key,new SettData.DateTime(settOptDeftVal,value));
    }
    /**
     * Turns "index-value" pairs into setting values and sends them to the listener in a form
     * chosen by the pending type and the key. The first pair gives the option type and is not
     * added to the list. Each later value is converted according to the key, and unknown keys keep
     * the raw hex as a StringValue.
     */
    private void viewSettingsOption(String key, String settName, List<String> value) {
        List<DeviceSetitngValue> realvalues = new LinkedList<>();
        int flag=0;
        System.out.println("hexValue key "+key);

        for (String data : value) {//value - 01-ON  val 0-index hex code 1-actual value
            // Only the value half of each pair is kept; the index half is not used.
            data = data.split("-")[1];
            System.out.println("hexValue data "+data);

            flag++;
            if(flag==1){
                preferences.getPreferenceOptionType(data);
                //dont add opt types ex.drop downs or radio buttons to dev setting value list.
                continue;
            }
            switch (key){

                case "Reminders":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSSDCardOption.Companion.fromString(data)));
                    break;
                case "Video Loop Clip Time":
                    int loopOption = DSLoopOptions.Companion.fromString(data);
                    realvalues.add(new DeviceSetitngValue.StringResource(loopOption));
                    break;
                case "Language":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSSettingLanguage.Companion.fromString(data)));
                    break;

                case "G-Sensor":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSGSensorOption.Companion.fromString(data)));
                    break;
                case "Display":
                    realvalues.add(preferences.getDisplayModeNew(data));
                    break;
                case "Video Resolution":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSResolution.Companion.fromString(data)));
                    break;
                case "Display Refresh Rate":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSRefreshRateOption.Companion.fromString(data)));
                    break;
                case "GPS Coordinate System":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSGpsCoordinatesOption.Companion.fromString(data)));
                    break;
                case "Speed Units":
                    realvalues.add(new DeviceSetitngValue.StringResource(DSSettingSpeedUnit.Companion.fromString(data)));
                    break;

                case "Screen Saver Updated":
                case "Screen Saver":
                    realvalues.add(preferences.getScreenServerOptionsNew(data));
                    break;
                case "Auto-Upload Locked Videos":
                    realvalues.add( preferences.getLevel(data));
                    break;
                case "Volume level":
                    realvalues.add(preferences.getStringLevelNew(data));
                    break;

                default:
                    realvalues.add(new DeviceSetitngValue.StringValue(data));
                    break;
            }
        }
        // These two pending types take precedence over the key: the converted values are sent as
        // they are, and the pending type is cleared.
        if(requestPrefType.equals("request for auto shutoff")){

            requestPrefType="";
            bleSettingsListener.onInternalSettingLoad("request for auto shutoff",new SettData.AutoShutOff(realvalues));
            return;
        }
        if(requestPrefType.equals("Parking Mode Supported")){

            requestPrefType="";
            bleSettingsListener.onInternalSettingLoad("Parking Mode Supported",new SettData.ParkingModeSupported(realvalues));
            return;
        }
        // Volume replies carry four hex values: mute flag, step, step size and precision. Example:
        // "01","0A","01","0A" give mute 1, step 10, size 1 and precision 10, so offset is 10 and
        // the list becomes Off, 10%, 20% up to 100%. A step of 1 drops the percent sign, and a
        // step size of 0 throws ArithmeticException.
        if (key.equals("Volume")){
            int mute=getDecimal(realvalues.get(0));
            int stepValue=getDecimal(realvalues.get(1));
            int stepBitSize=getDecimal(realvalues.get(2));
            int presicion=getDecimal(realvalues.get(3));

            realvalues.clear();
            int step=0;

            if(mute==1){
                realvalues.add(new DeviceSetitngValue.StringResource(R.string.off));
            }
            int offset=presicion/stepBitSize;

            for (int i=0;i<offset;i++){
                step=step+stepValue;
                realvalues.add(new DeviceSetitngValue.StringValue(String.valueOf(step)+(stepValue==1 ? "" : "%") ));
            }
        }
        switch (key){
            case "alexa":
                bleSettingsListener.onInternalSettingLoad("alexa",new SettData.AlexaEnables(settOptDeftVal));
                break;
            case "surveillance":
                // The first converted value is read as hex, so it must be a StringValue from the
                // default conversion branch. The other value arguments are fixed literals.
                bleSettingsListener.onInternalSettingLoad("surveillance",new SettData.Surveillance(settOptDeftVal, new DeviceSetitngValue.StringValue(String.valueOf(1001)), Integer.parseInt(((DeviceSetitngValue.StringValue) realvalues.get(0)).getStr(),16), "1"));
                break;
            case "Drive Smarter Service":
                // Sent under a different key from the one matched here.
                bleSettingsListener.onInternalSettingLoad("settings_iradar_supported", new SettData.DriveSmarterSupported(realvalues));
                break;
            case "Driver Assistance (ADAS)":
                bleSettingsListener.onInternalSettingLoad("Driver Assistance (ADAS)", new SettData.DriveAssistance(settOptDeftVal, getThresholdList(realvalues), "settings_inner_menu_drive_assistance"));
                break;
            case "Auto-Upload Locked Videos":
                bleSettingsListener.onInternalSettingLoad("Auto-Upload Locked Videos", new SettData.AutoUploadLockedVideos(settOptDeftVal, realvalues));
                break;
            case "Watermark":
                bleSettingsListener.onInternalSettingLoad("Watermark", new SettData.Watermark(settOptDeftVal,realvalues));
                break;
            case "Advanced Image Capture":
                List<String> items = new ArrayList<>();
                items.add("ON");
                items.add("AUTO");
                items.add("OFF");
                // Exposure codes are turned into labels by setSuitableValues and offered alongside
                // the three fixed mode labels.
                bleSettingsListener.onInternalSettingLoad("Advanced Image Capture", new SettData.Aic(settOptDeftVal, setSuitableValues(realvalues), items,"settings_inner_menu_advanced_image_capture"));
                break;
            default:


                String groupName;
                String currentSettName;
                // Reminders are shown as a switch-style menu under the reminders title resource.
                // Other keys use the preference name as the group and "menu" as the type, and all
                // of them go out under the "radio_button_list" key.
                if (requestPrefType.equals("Reminders")) {
                    groupName= BtResources.INSTANCE.getString(R.string.devsettings_reminders_item_title);
                    currentSettName="Reminders";
                    settName="menu_switch";

                }else {
                    groupName = settName;
                    currentSettName = key;
                    settName="menu";

                }

                bleSettingsListener.onInternalSettingLoad("radio_button_list",new SettData.Default(realvalues,settName,groupName, settOptDeftVal, currentSettName));
                break;
        }
    }


    /**
     * Each of these four helpers wraps the parsed data in the matching SettData and sends it under
     * a fixed key; showFactoryReset does not use its argument.
     */
    private void openSdcardFormater(String data, String data2) {
        bleSettingsListener.onInternalSettingLoad("SD Card",new SettData.SdCard(data,data2,settOptDeftVal));
    }
    private void showFactoryReset(String data) {
        bleSettingsListener.onInternalSettingLoad("Factory Reset",SettData.FactoryReset.INSTANCE);
    }
    private void showSdCardFormatResponse(String data) {
        bleSettingsListener.onInternalSettingLoad("SD Card Format Status",new SettData.CardFormatStatus(data));
    }
    private void showSdCardFormatStatusResponse(String data) {
        bleSettingsListener.onInternalSettingLoad("SD Card Format Status State",new SettData.CardFormatStatusState(data));
    }



    /**
     * Maps each exposure code from "00" to "0C" to a label in thirds from -2.0 to +2.0, so "06"
     * becomes "0.0" and "0A" becomes "+1.3". Unknown codes are skipped, and every value must be a
     * StringValue or the cast throws.
     */
    private List<String> setSuitableValues(List<DeviceSetitngValue> values){
        List<String> setLine = new ArrayList<>();
        for (DeviceSetitngValue value : values) {
            String strValue = ((DeviceSetitngValue.StringValue)value).getStr();
            switch (strValue){
                case "00":
                    setLine.add("-2.0");
                    break;
                case "01":
                    setLine.add("-1.7");
                    break;
                case "02":
                    setLine.add("-1.3");
                    break;
                case "03":
                    setLine.add("-1.0");
                    break;
                case "04":
                    setLine.add("-0.7");
                    break;
                case "05":
                    setLine.add("-0.3");
                    break;
                case "06":
                    setLine.add("0.0");
                    break;
                case "07":
                    setLine.add("+0.3");
                    break;
                case "08":
                    setLine.add("+0.7");
                    break;
                case "09":
                    setLine.add("+1.0");
                    break;
                case "0A":
                    setLine.add("+1.3");
                    break;
                case "0B":
                    setLine.add("+1.7");
                    break;
                case "0C":
                    setLine.add("+2.0");
                    break;
            }
        }
        return setLine;
    }

    /**
     * Builds threshold labels from value 2 as the start, value 1 as the step and value 3 as the
     * inclusive end, all parsed as hex. Example: step "05", start "0A" and end "1E" give 10, 15,
     * 20, 25 and 30. Fewer than four values give an empty list, and the loop ends only when the
     * step is positive.
     */
    private List<String> getThresholdList(List<DeviceSetitngValue> value) {
        List<String> thresholds = new ArrayList<>();
        if(value.size()<4){
            return thresholds;
        }
        int pres = Integer.parseInt(((DeviceSetitngValue.StringValue)value.get(3)).getStr(),16);
        int mute = Integer.parseInt(((DeviceSetitngValue.StringValue)value.get(2)).getStr(),16);
        int step = Integer.parseInt(((DeviceSetitngValue.StringValue)value.get(1)).getStr(),16);
        while(mute<=pres){
            thresholds.add(String.valueOf(mute));
            mute = mute + step;
        }
        return thresholds;
    }

    /**
     * The value the last "Preference All" reply gave for a setting key (e.g. "Microphone Enable"),
     * or null while the settings have not been loaded.
     */
    public DeviceSetitngValue getCurrentSettingValue(String key) {
        // Also finds the SD card entry added by addSdCardInfo, whose value is the empty marker.
        SettingOptions option = generalList.get(key);
        return option == null ? null : option.getSettingValue();
    }

    /**
     * Builds one category per SettingsCategoryTypes value, in enum order, holding the generalList
     * options in that category.
     */
    private List<SettingCategory> generateCategorizedAvailableSettingsMenu() {
        List<SettingCategory> resultCategorizedSettings = new ArrayList<>();
        SettingsCategoryTypes[] settingCategoryTypes = SettingsCategoryTypes.values();
        for (SettingsCategoryTypes settingCategoryType : settingCategoryTypes) {
            List<SettingOptions> optionsForCategory = generalList.values().stream().filter(opt -> opt.getCategoryKey() == settingCategoryType).collect(Collectors.toList());
            // The two fixed entries are appended and the list is reversed. As a result, Firmware
            // Update comes first, Restore Factory Defaults second, and the device options follow
            // in the reverse of the map's iteration order.
            if (settingCategoryType == SettingsCategoryTypes.TROUBLESHOOT){
                final String optionName = "Restore Factory Defaults";
                SettingOptions restoreFactoryDefaults = new SettingOptions(optionName, BtResources.INSTANCE.getString(R.string.devsettings_restore_factory_defaults_item_title),
                        R.string.devsettings_restore_factory_defaults_item_title,R.drawable.ic_setting_restore_factory,
                        "menu", DeviceSetitngValue.Empty.INSTANCE);
                optionsForCategory.add(restoreFactoryDefaults);
                SettingOptions firmwareUpdate = new SettingOptions("Firmware Update", BtResources.INSTANCE.getString(R.string.devsettings_firmware_update_item_title),
                        R.string.devsettings_firmware_update_item_title,R.drawable.ic_firmware_update,
                        "menu", DeviceSetitngValue.Empty.INSTANCE);
                optionsForCategory.add(firmwareUpdate);
                Collections.reverse(optionsForCategory);
            }
            // Empty categories and the NONE category are left out. The troubleshooting category
            // always holds the two fixed entries, so it is always shown.
            boolean needToAdd = optionsForCategory.size() > 0;
            if (needToAdd && settingCategoryType != SettingsCategoryTypes.NONE) {
                SettingCategory category = new SettingCategory(settingCategoryType.titleRes, optionsForCategory);
                resultCategorizedSettings.add(category);
            }
        }
        return resultCategorizedSettings;
    }
    /**
     * Parses a StringValue as hex, for example "0A" to 10; any other kind of value counts as 0.
     */
    private int getDecimal(DeviceSetitngValue value) {
        if(value instanceof DeviceSetitngValue.StringValue){
            return Integer.parseInt(((DeviceSetitngValue.StringValue)value).getStr(),16);
        }

        return 0;

    }

}
