/*
 * Holds one row of an alert history list, which is either a date header or a threat alert item,
 * told apart by type. The long constructor fills an item and sets type to TYPE_ITEM. The
 * two-argument constructor fills only date and sets type to TYPE_HEADER. Fields are public and
 * also have getters and setters, so callers may read or change them either way.
 */
package com.gardatec.dortavio.model;

public class AlertHistoryModel {
    /**
     * Static, so every instance shares one value; set_id, called on any row or through the class,
     * changes what all rows report.
     */
    public static long _id;
    /**
     * These are instance fields, not constants: each object carries its own copy, and the
     * constructors read them to set type, giving 0 for headers and 1 for items.
     */
    public int TYPE_HEADER = 0;
    public int TYPE_ITEM = 1;
    public double bearing;
    public int type;
    public String date;
    public int primaryId;
    public int threatid;
    public int threat_type;
    public String threat_name;
    public int c1;
    public int threat_qualifier1;
    public int threat_qualifier2;
    public float frequency;
    public int signalStrength;
    public int signals;
    public String streetname;
    public String date_time;
    public String ThreatLevelDecayTime;
    public String username;
    public int verificationtype;
    public int verificationsubtype;
    public double threatLat;
    public double threatLng;
    public String gmapthumbnail;
    public String threatIdstring;
    public String serialnumber;
    public String modelname;

    /**
     * threatIdstring and serialnumber are filled only through these setters or the public fields;
     * neither constructor sets them.
     */
    public String getThreatIdstring() {
        return threatIdstring;
    }

    public void setThreatIdstring(String threatIdstring) {
        this.threatIdstring = threatIdstring;
    }

    public String getSerialnumber() {
        return serialnumber;
    }

    public void setSerialnumber(String serialnumber) {
        this.serialnumber = serialnumber;
    }

    public AlertHistoryModel() {
    }


    /**
     * Builds an item row. frequency arrives as an int and is widened to the float field, so 2400
     * becomes 2400.0f. SerialVideoVerifyOutput is stored in verificationtype, and t1_qualifier2 is
     * stored in threat_qualifier2. bearing, signals, date, threatIdstring and serialnumber are not
     * set here and keep 0.0, 0, null, null and null.
     */
    public AlertHistoryModel(int primaryId, int threatid, int threat_type, String threat_name, int c1, int threat_qualifier1, int t1_qualifier2, int frequency, int signalStrength, double threatLat, double threatLng, String streetname, String date_time, String ThreatLevelDecayTime, String username, String gmapthumbnail, int SerialVideoVerifyOutput, int verificationsubtype, String modelname) {
        this.primaryId = primaryId;
        this.threatid = threatid;
        this.threat_type = threat_type;
        this.threat_name = threat_name;
        this.c1 = c1;
        this.threat_qualifier1 = threat_qualifier1;
        this.threat_qualifier2 = t1_qualifier2;
        this.frequency = frequency;
        this.signalStrength = signalStrength;
        this.streetname = streetname;
        this.date_time = date_time;
        this.ThreatLevelDecayTime = ThreatLevelDecayTime;
        this.username = username;
        this.verificationtype = SerialVideoVerifyOutput;
        this.verificationsubtype = verificationsubtype;
        this.threatLat = threatLat;
        this.threatLng = threatLng;
        this.gmapthumbnail = gmapthumbnail;
        this.modelname = modelname;
        this.type = TYPE_ITEM;
    }

    /**
     * Builds a header row holding only the date; type becomes TYPE_HEADER (0), and every item
     * field stays at its default.
     */
    public AlertHistoryModel(String Date, int type) {
        this.date = Date;
        this.type = TYPE_HEADER;
    }

    public int getVerificationsubtype() {
        return verificationsubtype;
    }

    public void setVerificationsubtype(int verificationsubtype) {
        this.verificationsubtype = verificationsubtype;
    }

    /**
     * Static accessors for the shared _id; they need no instance and affect every row at once.
     */
    public static long get_id() {
        return _id;
    }

    public static void set_id(long _id) {
        AlertHistoryModel._id = _id;
    }

    /**
     * bearing has no constructor argument; it stays 0.0 until set here.
     */
    public double getBearing() {
        return bearing;
    }

    public void setBearing(double bearing) {
        this.bearing = bearing;
    }

    public int getType() {
        return type;
    }

    /**
     * Accepts any int; nothing limits type to TYPE_HEADER or TYPE_ITEM.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(int primaryId) {
        this.primaryId = primaryId;
    }

    public int getThreatid() {
        return threatid;
    }

    public void setThreatid(int threatid) {
        this.threatid = threatid;
    }

    public int getThreat_type() {
        return threat_type;
    }

    public void setThreat_type(int threat_type) {
        this.threat_type = threat_type;
    }

    public String getThreat_name() {
        return threat_name;
    }

    public void setThreat_name(String threat_name) {
        this.threat_name = threat_name;
    }

    public int getC1() {
        return c1;
    }

    public void setC1(int c1) {
        this.c1 = c1;
    }

    public int getThreat_qualifier1() {
        return threat_qualifier1;
    }

    public void setThreat_qualifier1(int threat_qualifier1) {
        this.threat_qualifier1 = threat_qualifier1;
    }

    public int getThreat_qualifier2() {
        return threat_qualifier2;
    }

    public void setThreat_qualifier2(int t1_qualifier2) {
        this.threat_qualifier2 = t1_qualifier2;
    }

    /**
     * frequency is a float even though the long constructor takes an int, so only setFrequency can
     * store fractional values.
     */
    public float getFrequency() {
        return frequency;
    }

    public void setFrequency(float frequency) {
        this.frequency = frequency;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public void setSignalStrength(int signalStrength) {
        this.signalStrength = signalStrength;
    }

    /**
     * signals is separate from signalStrength and is set only here or through the public field.
     */
    public int getSignals() {
        return signals;
    }

    public void setSignals(int signals) {
        this.signals = signals;
    }

    public String getStreetname() {
        return streetname;
    }

    public void setStreetname(String streetname) {
        this.streetname = streetname;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getThreatLevelDecayTime() {
        return ThreatLevelDecayTime;
    }

    public void setThreatLevelDecayTime(String ThreatLevelDecayTime) {
        this.ThreatLevelDecayTime = ThreatLevelDecayTime;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * verificationtype holds the value the long constructor receives as SerialVideoVerifyOutput.
     */
    public int getVerificationtype() {
        return verificationtype;
    }

    public void setVerificationtype(int verificationtype) {
        this.verificationtype = verificationtype;
    }

    public double getThreatLat() {
        return threatLat;
    }

    public void setThreatLat(double threatLat) {
        this.threatLat = threatLat;
    }

    public double getThreatLng() {
        return threatLng;
    }

    public void setThreatLng(double threatLng) {
        this.threatLng = threatLng;
    }

    public String getGmapthumbnail() {
        return gmapthumbnail;
    }

    public void setGmapthumbnail(String gmapthumbnail) {
        this.gmapthumbnail = gmapthumbnail;
    }

    public String getModelname() {
        return modelname;
    }

    public void setModelname(String modelname) {
        this.modelname = modelname;
    }
}
