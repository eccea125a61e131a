/*
 * Turns one untyped argument into a display or data result, with the branch chosen by the integer
 * mode fixed at construction. Each call of invoke casts the argument to the type its branch
 * expects. Modes 0 to 23 build lists of label/value string pairs from a SettingOption by decoding
 * two-character hex codes or JSON keys, except that modes 1, 2, 4, 11 and 12 hand the option to
 * SettingsOptionMapper. Modes 27 and 28 run SQL on a supplied SQLiteConnection to read or delete
 * AUTH_INFO rows, and the remaining modes convert a String, an exception, a SettingOptions or a
 * Char. Nothing is kept between calls except the immutable mode.
 */
package com.gardatec.dortavio.viewmodel.setting_new

import androidx.datastore.core.CorruptionException
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.google.firebase.sessions.FirebaseSessionsComponent
import app.core.CommonUtils
import app.settings4.SettingOptions
import org.json.JSONObject
import app.util2.SettingOption
import dortavio.core.bt.utils.BtCodec
import dortavio.feature.authentication.data.local.model.AuthInfoEntity

/**
 * Single function object whose behaviour is selected by [mode]: most modes turn a setting
 * option into display label/value pairs, the rest read or clear the stored auth info.
 */
class OptionHandler(val mode: Int) : (Any?) -> Any? {

    /**
     * A mode whose expected type differs from the argument throws ClassCastException at the cast,
     * before any work is done. Any mode outside 0 to 28 treats the argument as a Char and returns
     * it lowercased. Every list-building branch creates a fresh ArrayList, so a JSON branch whose
     * keys are all absent returns an empty list, not null.
     */
    override fun invoke(option: Any?): Any? =
        when (mode) {

            // ── case 0 ──────────────────────────────────────────────────────────
            0 -> {
                // The cast fails unless a SettingOption is passed, and the same holds for every
                // SettingOption branch below.
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // hexValue is compared as an exact string, so "00" shows Off, while "0" or any
                    // code outside the table shows the stored setting value unchanged.
                    add("Auto Power" to when (opt.hexValue) {
                        "00" -> "Off"
                        "01" -> "30 Seconds"
                        "02" -> "60 Seconds"
                        "03" -> "90 Seconds"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 1 ──────────────────────────────────────────────────────────
            1 -> SettingsOptionMapper.getWifiAndSurveillanceOptions(option as SettingOption)

            // ── case 2 ──────────────────────────────────────────────────────────
            2 -> SettingsOptionMapper.getAutoUpdateOptions(option as SettingOption)

            // ── case 3 ──────────────────────────────────────────────────────────
            3 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Only codes 01 to 05 are listed, one minute per step, so a code of 00 falls
                    // through to the raw setting value.
                    add("Video Loop Clip Time" to when (opt.hexValue) {
                        "01" -> "1 Minute"
                        "02" -> "2 Minutes"
                        "03" -> "3 Minutes"
                        "04" -> "4 Minutes"
                        "05" -> "5 Minutes"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 4 ──────────────────────────────────────────────────────────
            4 -> SettingsOptionMapper.getVideoWatermarkOptions(option as SettingOption)

            // ── case 5 ──────────────────────────────────────────────────────────
            5 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Matching is case-sensitive: "0A" maps to its dual-camera entry, while "0a"
                    // falls through to opt.setting.value. The table covers hex codes 00 to 12,
                    // which is nineteen entries.
                    add("Camera Resolution" to when (opt.hexValue) {
                        "00" -> "480p 30fps"
                        "01" -> "720p 30fps"
                        "02" -> "1080p (2K) 30fps"
                        "03" -> "1600p (QHD) 30fps"
                        "04" -> "2160p (4K) 30fps"
                        "05" -> "720P 30fps + 720P 30fps"
                        "06" -> "720P 60fps + 720P 30fps"
                        "07" -> "1080P 30fps + 720P 30fps"
                        "08" -> "1080P 30fps + 1080P 30fps"
                        "09" -> "2160p 25fps + 1080p 25fps"
                        "0A" -> "2160p 30fps + 720p 30fps"
                        "0B" -> "720p/30fps + 720p 30fps + 720p 30fps"
                        "0C" -> "1440p 30fps"
                        "0D" -> "1440p 60fps"
                        "0E" -> "2160p 30fps + 1080p 30fps"
                        "0F" -> "1440p 30fps + 1080p 30fps"
                        "10" -> "1440p 30fps + 1080p 30fps + 1080p 30fps"
                        "11" -> "1080p 30fps + 1080p 30fps + 1080p 30fps"
                        "12" -> "1600p 30fps + 1080p 30fps"
                        else     -> opt.setting.value
                    })
                }
            }

            // ── case 6 ──────────────────────────────────────────────────────────
            6 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // A null hexValue shows setting.value directly. Any non-null code, including
                    // one the mapper may not know, goes to toFanLevelLabel.
                    add("Volume Level" to when (val hex = opt.hexValue) {
                        null -> opt.setting.value
                        else -> SettingsOptionMapper.toFanLevelLabel(hex)
                    })
                }
            }

            // ── case 7 ──────────────────────────────────────────────────────────
            7 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // org.json's JSONObject throws JSONException on text that is not a JSON
                    // object, including empty text, so a malformed mapped value aborts the call
                    // instead of yielding an empty list.
                    val json = JSONObject(SettingsOptionMapper.getOptionValue(opt))
                    // optString returns an empty string for a missing key, so each row is added
                    // only when its key is present and non-empty. Rows appear in the order of
                    // these checks, not in JSON key order.
                    val inv  = json.optString("INV")
                    if (inv.isNotEmpty())
                        add("Interior Night Vision" to CommonUtils.toModeLabel(inv))
                    val wdr  = json.optString("WDR")
                    if (wdr.isNotEmpty())
                        add("Camera Wide Dynamic Range (WDR) Enable" to CommonUtils.toModeLabel(wdr))
                    val exp  = json.optString("Exposure")
                    if (exp.isNotEmpty())
                        // The exposure codes step by one third: 00 is -2.0, 06 is 0.0 and 0C is
                        // 2.0, so for example 08 is two steps above 06, giving 2/3. Unknown codes
                        // are shown as stored.
                        add("Camera Exposure" to when (exp) {
                            "00" -> "-2.0"
                            "01" -> "-5/3"
                            "02" -> "-4/3"
                            "03" -> "-1.0"
                            "04" -> "-2/3"
                            "05" -> "-1/3"
                            "06" -> "0.0"
                            "07" -> "1/3"
                            "08" -> "2/3"
                            "09" -> "1.0"
                            "0A" -> "4/3"
                            "0B" -> "5/3"
                            "0C" -> "2.0"
                            else -> exp
                        })
                }
            }

            // ── case 8 ──────────────────────────────────────────────────────────
            8 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    val json = JSONObject(SettingsOptionMapper.getOptionValue(opt))
                    // The keys contain spaces and must match the stored JSON exactly, case
                    // included.
                    val fca  = json.optString("Forward Collision")
                    if (fca.isNotEmpty())
                        add("Forward Collision Avoidance Enable" to CommonUtils.toModeLabel(fca))
                    val ldw  = json.optString("Lane Departure")
                    if (ldw.isNotEmpty())
                        add("Lane Departure Warning Enable" to CommonUtils.toModeLabel(ldw))
                    val spd  = json.optString("Over Speed")
                    if (spd.isNotEmpty())
                        // Over Speed is shown as stored, without the toModeLabel conversion the
                        // other two keys get.
                        add("Over Speed Alert" to spd)
                }
            }

            // ── case 9 ──────────────────────────────────────────────────────────
            9 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // An empty mapped value yields an empty list. Note that the checks below then
                    // work on setting.value and hexValue, not on the mapped value.
                    if (SettingsOptionMapper.getOptionValue(opt).isNotEmpty()) {
                        // If the raw setting value differs from hexValue, it is parsed as a JSON
                        // object that may hold both reminders. If the two are equal, the value is
                        // a single bare code.
                        if (opt.setting.value != opt.hexValue) {
                            // JSONObject throws on text that is not an object, so a raw value that
                            // differs from hexValue and is not JSON aborts the call.
                            val json  = JSONObject(opt.setting.value)
                            val fmt   = json.optString("FORMAT_REMINDER")
                            if (fmt.isNotEmpty())
                                // Any format code other than 01 to 04, such as 00 or 05, is shown
                                // as Off.
                                add("SD Card Format Reminder" to when (fmt) {
                                    "01" -> "On"
                                    "02" -> "15 days"
                                    "03" -> "30 days"
                                    "04" -> "45 days"
                                    else -> "Off"
                                })
                            // The key must match the stored JSON spelling exactly as written here.
                            val del  = json.optString("LOOKED_VIDEO_REMINDER")
                            if (del.isNotEmpty())
                                add("Locked Video Deletion Reminder" to CommonUtils.toModeLabel(del))
                        } else {
                            val v = opt.setting.value
                            // A bare 00 or 01 is taken as the locked-video reminder switch. Any
                            // other bare value, for example 03, is shown unchanged as the format
                            // reminder.
                            if (v == "01" || v == "00")
                                add("Locked Video Deletion Reminder" to CommonUtils.toModeLabel(v))
                            else
                                add("SD Card Format Reminder" to v)
                        }
                    }
                }
            }

            // ── case 10 ─────────────────────────────────────────────────────────
            10 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // The same JSONObject rule applies here: unparseable mapped text throws before
                    // any row is added.
                    val json  = JSONObject(SettingsOptionMapper.getOptionValue(opt))
                    val radA  = json.optString("iRadar Announce")
                    if (radA.isNotEmpty())
                        add("iRadar Announce Enable" to CommonUtils.toModeLabel(radA))
                    val radD  = json.optString("iRadar Display")
                    if (radD.isNotEmpty())
                        add("iRadar Display Enable" to CommonUtils.toModeLabel(radD))
                    val spd   = json.optString("Speed Limit")
                    if (spd.isNotEmpty())
                        // Code 01 alerts at the limit itself, and codes 02 to 06 raise the allowed
                        // excess by 5 each, so 04 shows 15 Over. Other codes are shown raw.
                        add("Over Speed Limit Alert" to when (spd) {
                            "00" -> "Off"
                            "01" -> "Speed Limit"
                            "02" -> "5 Over"
                            "03" -> "10 Over"
                            "04" -> "15 Over"
                            "05" -> "20 Over"
                            "06" -> "25 Over"
                            else -> spd
                        })
                    val rtd   = json.optString("Real-Time Drive Alerts")
                    if (rtd.isNotEmpty())
                        add("Real-Time Drive Alerts" to CommonUtils.toModeLabel(rtd))
                }
            }

            // ── case 11 ─────────────────────────────────────────────────────────
            11 -> SettingsOptionMapper.getServiceOptions(option as SettingOption)

            // ── case 12 ─────────────────────────────────────────────────────────
            12 -> SettingsOptionMapper.getDateTimeOptions(option as SettingOption)

            // ── case 13 ─────────────────────────────────────────────────────────
            13 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // The keys match exactly, case and the space in "CAMERA 2" included, and each
                    // absent key simply omits its row.
                    val json = JSONObject(SettingsOptionMapper.getOptionValue(opt))
                    val audio = json.optString("AUDIO")
                    if (audio.isNotEmpty())
                        add("Privacy Mode - Audio" to CommonUtils.toModeLabel(audio))
                    val cam2  = json.optString("CAMERA 2")
                    if (cam2.isNotEmpty())
                        add("Privacy Mode – Camera 2" to CommonUtils.toModeLabel(cam2))
                    val cam3  = json.optString("CAMERA 3")
                    if (cam3.isNotEmpty())
                        add("Privacy Mode – Camera 3" to CommonUtils.toModeLabel(cam3))
                }
            }

            // ── case 14 ─────────────────────────────────────────────────────────
            14 -> {
                val opt  = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    val json = JSONObject(SettingsOptionMapper.getOptionValue(opt))
                    // The sensitivity code goes through the same toFanLevelLabel mapper used in
                    // mode 6, so both branches share one label table.
                    val level = json.optString("LOCK SENSITIVITY")
                    if (level.isNotEmpty())
                        add("Lock Sensitivity" to SettingsOptionMapper.toFanLevelLabel(level))
                }
            }

            // ── case 15 ─────────────────────────────────────────────────────────
            15 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Only 00 and 01 are recognised. Any other code, including a null hexValue,
                    // compares unequal to both and shows setting.value.
                    val label = when {
                        opt.hexValue == "00" -> "Imperial"
                        opt.hexValue == "01" -> "Metric"
                        else -> opt.setting.value
                    }
                    add("Measurement Units" to label)
                }
            }

            // ── case 16 ─────────────────────────────────────────────────────────
            16 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Codes 00 to 08 name nine languages, and any other code shows the stored
                    // setting value.
                    add("Language" to when (opt.hexValue) {
                        "00" -> "English"
                        "01" -> "Spanish"
                        "02" -> "Russian"
                        "03" -> "Chinese Simplified"
                        "04" -> "Chinese Traditional"
                        "05" -> "French"
                        "06" -> "German"
                        "07" -> "Dutch"
                        "08" -> "Portuguese"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 17 ─────────────────────────────────────────────────────────
            17 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // hexValue wins when it is non-null. Every percent sign is stripped, so "75%"
                    // is shown as "75".
                    val label = (opt.hexValue ?: opt.setting.value).replace("%", "")
                    add("Volume" to label)
                }
            }

            // ── case 18 ─────────────────────────────────────────────────────────
            18 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Codes 00 to 12 in hex choose a single camera or a picture-in-picture layout.
                    // Matching is case-sensitive, and unknown codes show the stored value.
                    add("Display Mode" to when (opt.hexValue) {
                        "00" -> "Off"
                        "01" -> "Front Camera"
                        "02" -> "Cabin Camera"
                        "03" -> "Rear Camera"
                        "04" -> "PIP Front Fullscreen, Rear PIP"
                        "05" -> "PIP Cabin Fullscreen, Front PIP"
                        "06" -> "PIP Rear Fullscreen, Front PIP"
                        "07" -> "PIP Front Fullscreen, Cabin PIP"
                        "08" -> "PIP Rear Fullscreen, Cabin PIP"
                        "09" -> "PIP Cabin Fullscreen, Rear PIP"
                        "0A" -> "Second Camera"
                        "0B" -> "Third Camera"
                        "0C" -> "PIP Front Fullscreen, Second PIP"
                        "0D" -> "PIP Second Fullscreen, Front PIP"
                        "0E" -> "PIP Third Fullscreen, Front PIP"
                        "0F" -> "PIP Front Fullscreen, Third PIP"
                        "10" -> "PIP Second Fullscreen, Third PIP"
                        "11" -> "PIP Third Fullscreen, Second PIP"
                        "12" -> "PIP Front Fullscreen, Second PIP, Third PIP"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 19 ─────────────────────────────────────────────────────────
            19 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Unlike most tables here, 00 and every unknown code show Off rather than the
                    // raw setting value.
                    add("Display Screensaver" to when (opt.hexValue) {
                        "01" -> "1 Minute"
                        "02" -> "2 Minutes"
                        "03" -> "3 Minutes"
                        "04" -> "4 Minutes"
                        "05" -> "5 Minutes"
                        "06" -> "1 Minute (Display Speed & Time)"
                        else -> "Off"
                    })
                }
            }

            // ── case 20 ─────────────────────────────────────────────────────────
            20 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Uses the same code table as mode 19 under a different label, and it also
                    // defaults to Off.
                    add("Display Screen Saver" to when (opt.hexValue) {
                        "01" -> "1 Minute"
                        "02" -> "2 Minutes"
                        "03" -> "3 Minutes"
                        "04" -> "4 Minutes"
                        "05" -> "5 Minutes"
                        "06" -> "1 Minute (Display Speed & Time)"
                        else -> "Off"
                    })
                }
            }

            // ── case 21 ─────────────────────────────────────────────────────────
            21 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Only 00 to 02 are known, and other codes show the stored value.
                    add("Display Refresh Rate" to when (opt.hexValue) {
                        "00" -> "Auto"
                        "01" -> "50 Hz"
                        "02" -> "60 Hz"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 22 ─────────────────────────────────────────────────────────
            22 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Here 00 means Off and 01 to 05 are minutes, so 03 shows 3 Minutes.
                    add("Display Auto Off" to when (opt.hexValue) {
                        "00" -> "Off"
                        "01" -> "1 Minute"
                        "02" -> "2 Minutes"
                        "03" -> "3 Minutes"
                        "04" -> "4 Minutes"
                        "05" -> "5 Minutes"
                        else -> opt.setting.value
                    })
                }
            }

            // ── case 23 ─────────────────────────────────────────────────────────
            23 -> {
                val opt = option as SettingOption
                ArrayList<Pair<String, String>>().apply {
                    // Only 01 selects DMS. Every other code, including a null hexValue, falls to
                    // decimal degrees.
                    add("GPS Coordinate System" to when (opt.hexValue) {
                        "01" -> "Degrees Minutes Seconds (DMS)"
                        else -> "Decimal Degrees (DD)"
                    })
                }
            }

            // ── case 24  ─────────────────────────────────────────────────────────
            24 -> BtCodec.hexToText(option as String)

            // ── case 25  ─────────────────────────────────────────────────────────
            25 -> FirebaseSessionsComponent.MainModule.c(option as CorruptionException)

            // ── case 26 ─────────────────────────────────────────────────────────
            26 -> (option as SettingOptions).key == "SD Card"

            // ── case 27 ─────────────────────────────────────────────────────────
            27 -> {
                // step() is called at most once, so only the first row the query returns is read.
                // The query has no ORDER BY, so SQLite decides which row that is.
                val _stmt = (option as SQLiteConnection).prepare("SELECT * FROM AUTH_INFO LIMIT 1")
                try {
                    // Column indexes are resolved by name before any row is read, so a missing
                    // column throws here and the finally block still closes the statement.
                    val _columnIndexOfEmail = getColumnIndexOrThrow(_stmt, "email")
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfCountryId = getColumnIndexOrThrow(_stmt, "country_id")
                    val _columnIndexOfFirstName = getColumnIndexOrThrow(_stmt, "first_name")
                    val _columnIndexOfMarketingOptIn =
                        getColumnIndexOrThrow(_stmt, "marketing_opt_in")
                    val _columnIndexOfAccessToken = getColumnIndexOrThrow(_stmt, "access_token")
                    val _columnIndexOfJwtToken = getColumnIndexOrThrow(_stmt, "jwt_token")
                    val _columnIndexOfRefreshToken = getColumnIndexOrThrow(_stmt, "refresh_token")
                    val _columnIndexOfFirstLogin = getColumnIndexOrThrow(_stmt, "firstLogin")
                    val _result: AuthInfoEntity?
                    if (_stmt.step()) {
                        // Each nullable text column is checked with isNull first, so SQL NULL
                        // becomes Kotlin null rather than being read as text.
                        val _tmpEmail: String?
                        if (_stmt.isNull(_columnIndexOfEmail)) {
                            _tmpEmail = null
                        } else {
                            _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                        }
                        val _tmpUserId: String?
                        if (_stmt.isNull(_columnIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        }
                        val _tmpCountryId: Int
                        // country_id is read without a null check. SQLite converts NULL to 0 for
                        // integer reads, and toInt keeps only the low 32 bits of the Long.
                        _tmpCountryId = _stmt.getLong(_columnIndexOfCountryId).toInt()
                        val _tmpFirstName: String?
                        if (_stmt.isNull(_columnIndexOfFirstName)) {
                            _tmpFirstName = null
                        } else {
                            _tmpFirstName = _stmt.getText(_columnIndexOfFirstName)
                        }
                        val _tmpMarketingOptIn: Boolean
                        // Booleans are stored as integers: 0 is false, and any other value, such
                        // as 1 or 2, is true.
                        _tmpMarketingOptIn = _stmt.getLong(_columnIndexOfMarketingOptIn).toInt() != 0
                        val _tmpAccessToken: String?
                        if (_stmt.isNull(_columnIndexOfAccessToken)) {
                            _tmpAccessToken = null
                        } else {
                            _tmpAccessToken = _stmt.getText(_columnIndexOfAccessToken)
                        }
                        val _tmpJwtToken: String?
                        if (_stmt.isNull(_columnIndexOfJwtToken)) {
                            _tmpJwtToken = null
                        } else {
                            _tmpJwtToken = _stmt.getText(_columnIndexOfJwtToken)
                        }
                        val _tmpRefreshToken: String?
                        if (_stmt.isNull(_columnIndexOfRefreshToken)) {
                            _tmpRefreshToken = null
                        } else {
                            _tmpRefreshToken = _stmt.getText(_columnIndexOfRefreshToken)
                        }
                        val _tmpFirstLogin: Boolean
                        _tmpFirstLogin = _stmt.getLong(_columnIndexOfFirstLogin).toInt() != 0
                        // The arguments are positional, so their order must match AuthInfoEntity's
                        // constructor parameters.
                        _result = AuthInfoEntity(
                            _tmpEmail,
                            _tmpUserId,
                            _tmpCountryId,
                            _tmpFirstName,
                            _tmpMarketingOptIn,
                            _tmpAccessToken,
                            _tmpJwtToken,
                            _tmpRefreshToken,
                            _tmpFirstLogin
                        )
                    } else {
                        // An empty table yields null rather than an exception.
                        _result = null
                    }
                    // The try block's value becomes the branch result, and finally runs after it
                    // has been computed.
                    _result
                } finally {
                    // Closing in finally releases the prepared statement even when a column lookup
                    // or a read throws.
                    _stmt.close()
                }
            }

            // ── case 28 ─────────────────────────────────────────────────────────
            28 -> {
                // There is no WHERE clause, so every AUTH_INFO row is removed.
                val _stmt = (option as SQLiteConnection).prepare("DELETE FROM AUTH_INFO")
                try {
                    // One step runs the DELETE to completion, and the branch returns Unit so it
                    // still produces a value for invoke.
                    _stmt.step()
                    Unit
                } finally {
                    _stmt.close()
                }
            }

            // ── else ─────────────────────────────────────────────────────────────
            else -> (option as Char).lowercaseChar()
        }
}
