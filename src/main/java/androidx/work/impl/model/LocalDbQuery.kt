/*
 * Runs one of several single-argument operations chosen by an integer id, each using a nullable
 * string fixed when the object is built. Most branches treat the invoke argument as an open
 * SQLiteConnection and run one prepared statement with that string bound as its only placeholder.
 * They read the newest alerts_service row for a threatid, the app_prefs row for a user_id and
 * every custom_logging row for a userAid, or they delete from alerts_service or custom_logging.
 * The other branches pair the string with an okhttp response body, pass it to a settings
 * repository, or hand it with a WorkDatabase or connection to helpers on other classes. Every
 * statement prepared here is closed in a finally block, so a read that throws still releases it.
 */
package androidx.work.impl.model

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.StatusRunnable
import app.model.AuthResponse2
import app.settings4.OnSetting
import app.settings2.SettingsRepository
import com.gardatec.alerts.data.local.model.AlertsEntity
import com.gardatec.dortavio.model.local.AppPrefsEntity
import com.dortavio.customLogging.data.local.model.CustomLoggingEntity
import java.util.Date
import okhttp3.ResponseBody

/**
 * Shared function body: [id] selects which operation runs, each one using [param].
 */
class LocalDbQuery(
    @JvmField val param: String?,
    @JvmField val id: Int,
) : (Any?) -> Any? {
    /**
     * Returns a different type per branch: AlertsEntity or null for 3, null for 4, a Pair for 5
     * and 6, AppPrefsEntity or null for 7, a list for 9, Unit for 8 and the fallback, and whatever
     * the helper returns for 0 to 2. The caller must pass an argument of the type the chosen
     * branch casts to, or the cast throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any? =
        when (id) {
            0 -> {
                // The helper's result is returned unchanged.
                WorkTagDao_Impl.d(param, arg as SQLiteConnection)
            }
            1 -> {
                // Branches 1 and 2 both need a WorkDatabase as the argument, not a connection.
                StatusRunnable.a(param, arg as WorkDatabase)
            }
            2 -> {
                StatusRunnable.b(param, arg as WorkDatabase)
            }
            3 -> {
                // Sorting by created_at descending and keeping one row returns the newest match.
                // For example, with rows whose created_at is 1000 and 2000, the 2000 row comes
                // back.
                val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM alerts_service where threatid=?" + " ORDER BY created_at DESC LIMIT 1")
                try {
                    // Placeholder positions start at 1, and this query has only one.
                    var _argIndex = 1
                    // A null param binds SQL NULL. Since threatid = NULL is never true in SQL, no
                    // row matches and the branch returns null.
                    if (param == null) {
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, param)
                    }
                    // All column indexes are looked up once, before any row is stepped. Each
                    // lookup throws if the result set lacks that column name, so a schema mismatch
                    // fails here rather than partway through building the entity.
                    val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfThreatid = getColumnIndexOrThrow(_stmt, "threatid")
                    val _columnIndexOfThreatType = getColumnIndexOrThrow(_stmt, "threat_type")
                    val _columnIndexOfThreadName = getColumnIndexOrThrow(_stmt, "thread_name")
                    val _columnIndexOfC1 = getColumnIndexOrThrow(_stmt, "c1")
                    val _columnIndexOfThreatQualifier1 = getColumnIndexOrThrow(_stmt, "threat_qualifier1")
                    val _columnIndexOfThreatQualifier2 = getColumnIndexOrThrow(_stmt, "threat_qualifier2")
                    val _columnIndexOfFrequency = getColumnIndexOrThrow(_stmt, "frequency")
                    val _columnIndexOfSignalStrength = getColumnIndexOrThrow(_stmt, "signalStrength")
                    val _columnIndexOfThreatLat = getColumnIndexOrThrow(_stmt, "threatLat")
                    val _columnIndexOfThreatLng = getColumnIndexOrThrow(_stmt, "threatLng")
                    val _columnIndexOfBearing = getColumnIndexOrThrow(_stmt, "bearing")
                    val _columnIndexOfStreetname = getColumnIndexOrThrow(_stmt, "streetname")
                    val _columnIndexOfDateTime = getColumnIndexOrThrow(_stmt, "date_time")
                    val _columnIndexOfThreatLevelDecayTime = getColumnIndexOrThrow(_stmt, "ThreatLevelDecayTime")
                    val _columnIndexOfUsername = getColumnIndexOrThrow(_stmt, "username")
                    val _columnIndexOfGmapthumbnail = getColumnIndexOrThrow(_stmt, "gmapthumbnail")
                    val _columnIndexOfVerificationtype = getColumnIndexOrThrow(_stmt, "verificationtype")
                    val _columnIndexOfVerificationsubtype = getColumnIndexOrThrow(_stmt, "verificationsubtype")
                    val _columnIndexOfModelname = getColumnIndexOrThrow(_stmt, "modelname")
                    val _columnIndexOfSerialnumber = getColumnIndexOrThrow(_stmt, "serialnumber")
                    val _columnIndexOfThreatIdString = getColumnIndexOrThrow(_stmt, "threatIdString")
                    val _columnIndexOfCreatedAt = getColumnIndexOrThrow(_stmt, "created_at")
                    val _columnIndexOfIsVerified = getColumnIndexOrThrow(_stmt, "is_verified")
                    val _columnIndexOfIsLockedOut = getColumnIndexOrThrow(_stmt, "is_locked_out")
                    // Stays null when the query matches no row.
                    val _result: AlertsEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        // The id column is read without a null check, and toInt keeps only the low
                        // 32 bits of the long. For example, 4294967297 becomes 1.
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpThreatid: String?
                        if (_stmt.isNull(_columnIndexOfThreatid)) {
                            _tmpThreatid = null
                        } else {
                            _tmpThreatid = _stmt.getText(_columnIndexOfThreatid)
                        }
                        val _tmpThreatType: Int
                        // threat_type is read without a null check, unlike most columns here,
                        // because the entity takes a non-null Int.
                        _tmpThreatType = _stmt.getLong(_columnIndexOfThreatType).toInt()
                        val _tmpThreadName: String?
                        if (_stmt.isNull(_columnIndexOfThreadName)) {
                            _tmpThreadName = null
                        } else {
                            _tmpThreadName = _stmt.getText(_columnIndexOfThreadName)
                        }
                        val _tmpC1: Int?
                        if (_stmt.isNull(_columnIndexOfC1)) {
                            _tmpC1 = null
                        } else {
                            _tmpC1 = _stmt.getLong(_columnIndexOfC1).toInt()
                        }
                        val _tmpThreatQualifier1: Int?
                        if (_stmt.isNull(_columnIndexOfThreatQualifier1)) {
                            _tmpThreatQualifier1 = null
                        } else {
                            _tmpThreatQualifier1 = _stmt.getLong(_columnIndexOfThreatQualifier1).toInt()
                        }
                        val _tmpThreatQualifier2: Int?
                        if (_stmt.isNull(_columnIndexOfThreatQualifier2)) {
                            _tmpThreatQualifier2 = null
                        } else {
                            _tmpThreatQualifier2 = _stmt.getLong(_columnIndexOfThreatQualifier2).toInt()
                        }
                        val _tmpFrequency: Int?
                        if (_stmt.isNull(_columnIndexOfFrequency)) {
                            _tmpFrequency = null
                        } else {
                            _tmpFrequency = _stmt.getLong(_columnIndexOfFrequency).toInt()
                        }
                        val _tmpSignalStrength: Int?
                        if (_stmt.isNull(_columnIndexOfSignalStrength)) {
                            _tmpSignalStrength = null
                        } else {
                            _tmpSignalStrength = _stmt.getLong(_columnIndexOfSignalStrength).toInt()
                        }
                        val _tmpThreatLat: Double?
                        if (_stmt.isNull(_columnIndexOfThreatLat)) {
                            _tmpThreatLat = null
                        } else {
                            // Latitude, longitude and bearing are read as doubles, not truncated
                            // to Int like the other numeric columns.
                            _tmpThreatLat = _stmt.getDouble(_columnIndexOfThreatLat)
                        }
                        val _tmpThreatLng: Double?
                        if (_stmt.isNull(_columnIndexOfThreatLng)) {
                            _tmpThreatLng = null
                        } else {
                            _tmpThreatLng = _stmt.getDouble(_columnIndexOfThreatLng)
                        }
                        val _tmpBearing: Double?
                        if (_stmt.isNull(_columnIndexOfBearing)) {
                            _tmpBearing = null
                        } else {
                            _tmpBearing = _stmt.getDouble(_columnIndexOfBearing)
                        }
                        val _tmpStreetname: String?
                        if (_stmt.isNull(_columnIndexOfStreetname)) {
                            _tmpStreetname = null
                        } else {
                            _tmpStreetname = _stmt.getText(_columnIndexOfStreetname)
                        }
                        val _tmpDateTime: String?
                        if (_stmt.isNull(_columnIndexOfDateTime)) {
                            _tmpDateTime = null
                        } else {
                            _tmpDateTime = _stmt.getText(_columnIndexOfDateTime)
                        }
                        val _tmpThreatLevelDecayTime: String?
                        if (_stmt.isNull(_columnIndexOfThreatLevelDecayTime)) {
                            _tmpThreatLevelDecayTime = null
                        } else {
                            _tmpThreatLevelDecayTime = _stmt.getText(_columnIndexOfThreatLevelDecayTime)
                        }
                        val _tmpUsername: String?
                        if (_stmt.isNull(_columnIndexOfUsername)) {
                            _tmpUsername = null
                        } else {
                            _tmpUsername = _stmt.getText(_columnIndexOfUsername)
                        }
                        val _tmpGmapthumbnail: String?
                        if (_stmt.isNull(_columnIndexOfGmapthumbnail)) {
                            _tmpGmapthumbnail = null
                        } else {
                            _tmpGmapthumbnail = _stmt.getText(_columnIndexOfGmapthumbnail)
                        }
                        val _tmpVerificationtype: Int?
                        if (_stmt.isNull(_columnIndexOfVerificationtype)) {
                            _tmpVerificationtype = null
                        } else {
                            _tmpVerificationtype = _stmt.getLong(_columnIndexOfVerificationtype).toInt()
                        }
                        val _tmpVerificationsubtype: Int?
                        if (_stmt.isNull(_columnIndexOfVerificationsubtype)) {
                            _tmpVerificationsubtype = null
                        } else {
                            _tmpVerificationsubtype = _stmt.getLong(_columnIndexOfVerificationsubtype).toInt()
                        }
                        val _tmpModelname: String?
                        if (_stmt.isNull(_columnIndexOfModelname)) {
                            _tmpModelname = null
                        } else {
                            _tmpModelname = _stmt.getText(_columnIndexOfModelname)
                        }
                        val _tmpSerialnumber: String?
                        if (_stmt.isNull(_columnIndexOfSerialnumber)) {
                            _tmpSerialnumber = null
                        } else {
                            _tmpSerialnumber = _stmt.getText(_columnIndexOfSerialnumber)
                        }
                        val _tmpThreatIdString: String?
                        if (_stmt.isNull(_columnIndexOfThreatIdString)) {
                            _tmpThreatIdString = null
                        } else {
                            _tmpThreatIdString = _stmt.getText(_columnIndexOfThreatIdString)
                        }
                        val _tmp: Long?
                        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                            _tmp = null
                        } else {
                            // created_at holds milliseconds since the epoch as a long.
                            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
                        }
                        // A stored 1000 becomes a Date one second after the epoch, and a NULL
                        // stays null.
                        val _tmpCreatedAt: Date? = _tmp?.let { Date(it) }
                        val _tmpIsVerified: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsVerified)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsVerified).toInt()
                        }
                        // Any nonzero value counts as true, so 2 gives true and 0 gives false. A
                        // NULL stays null, which gives three possible states.
                        _tmpIsVerified = _tmp_1?.let { it != 0 }
                        val _tmpIsLockedOut: Boolean
                        val _tmp_2: Int
                        // is_locked_out has no isNull check and always yields a non-null Boolean
                        // by the same nonzero rule.
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsLockedOut).toInt()
                        _tmpIsLockedOut = _tmp_2 != 0
                        // Arguments are passed by position, so their order must match the
                        // AlertsEntity constructor. Swapping two columns of the same type would
                        // still compile but fill the wrong fields.
                        _result =
                            AlertsEntity(
                                _tmpId,
                                _tmpThreatid,
                                _tmpThreatType,
                                _tmpThreadName,
                                _tmpC1,
                                _tmpThreatQualifier1,
                                _tmpThreatQualifier2,
                                _tmpFrequency,
                                _tmpSignalStrength,
                                _tmpThreatLat,
                                _tmpThreatLng,
                                _tmpBearing,
                                _tmpStreetname,
                                _tmpDateTime,
                                _tmpThreatLevelDecayTime,
                                _tmpUsername,
                                _tmpGmapthumbnail,
                                _tmpVerificationtype,
                                _tmpVerificationsubtype,
                                _tmpModelname,
                                _tmpSerialnumber,
                                _tmpThreatIdString,
                                _tmpCreatedAt,
                                _tmpIsVerified,
                                _tmpIsLockedOut,
                            )
                    } else {
                        // No matching row gives null rather than an exception.
                        _result = null
                    }
                    _result
                } finally {
                    // Runs whether the read succeeds or throws, so the statement is never left
                    // open.
                    _stmt.close()
                }
            }
            4 -> {
                // Deletes every row for the threatid, not only the newest one that branch 3
                // returns.
                val _stmt = (arg as SQLiteConnection).prepare("DELETE FROM alerts_service where threatid=?")
                try {
                    var _argIndex = 1
                    if (param == null) {
                        // As in branch 3, a null param matches nothing, so no row is deleted.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, param)
                    }
                    // One step executes the DELETE. Its boolean return is ignored because a DELETE
                    // yields no rows.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
                // The branch returns null however many rows were deleted, so callers cannot learn
                // the count from it.
                null
            }
            5 -> {
                // Pairs param with the body as it is. The body is neither read nor closed here, so
                // whoever receives the Pair must handle it.
                param to (arg as ResponseBody)
            }
            6 -> {
                (arg as Throwable).printStackTrace()
                // After printing the stack trace, it returns the same Pair shape as branch 5 but
                // with the empty body constant. A caller gets a Pair on both the success and the
                // failure path.
                param to ResponseBody.EMPTY
            }
            7 -> {
                // LIMIT 1 with no ORDER BY means SQL does not define which row comes back when
                // several share a user_id.
                val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM app_prefs WHERE user_id = ? LIMIT 1")
                try {
                    var _argIndex = 1
                    if (param == null) {
                        // A null user_id binds NULL, which matches no row, so the result is null.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, param)
                    }
                    // As with the alerts query, a missing column throws before any row is read.
                    val _columnIndexOfUserId = getColumnIndexOrThrow(_stmt, "user_id")
                    val _columnIndexOfSubscriptionWarningStatus = getColumnIndexOrThrow(_stmt, "subscription_warning_status")
                    val _columnIndexOfCognitoId = getColumnIndexOrThrow(_stmt, "cognito_id")
                    val _columnIndexOfUser = getColumnIndexOrThrow(_stmt, "user")
                    val _columnIndexOfIsOnboardRun = getColumnIndexOrThrow(_stmt, "is_onboard_run")
                    val _columnIndexOfDefaultCameraAddress = getColumnIndexOrThrow(_stmt, "default_camera_address")
                    val _columnIndexOfAppId = getColumnIndexOrThrow(_stmt, "app_id")
                    val _result: AppPrefsEntity?
                    if (_stmt.step()) {
                        val _tmpUserId: String?
                        if (_stmt.isNull(_columnIndexOfUserId)) {
                            _tmpUserId = null
                        } else {
                            _tmpUserId = _stmt.getText(_columnIndexOfUserId)
                        }
                        val _tmpSubscriptionWarningStatus: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfSubscriptionWarningStatus)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfSubscriptionWarningStatus).toInt()
                        }
                        // subscription_warning_status maps nonzero to true, zero to false and NULL
                        // to null.
                        _tmpSubscriptionWarningStatus = _tmp?.let { it != 0 }
                        val _tmpCognitoId: String?
                        if (_stmt.isNull(_columnIndexOfCognitoId)) {
                            _tmpCognitoId = null
                        } else {
                            _tmpCognitoId = _stmt.getText(_columnIndexOfCognitoId)
                        }
                        val _tmpUser: String?
                        if (_stmt.isNull(_columnIndexOfUser)) {
                            _tmpUser = null
                        } else {
                            _tmpUser = _stmt.getText(_columnIndexOfUser)
                        }
                        // The raw text of the user column is passed to a converter, and the entity
                        // stores the converter's AuthResponse2 result, not the text. The converter
                        // is called even when the column was NULL.
                        val _tmp_1: AuthResponse2? = com.gardatec.dortavio.db.GsonConverters.toAuthResponse(_tmpUser)
                        val _tmpIsOnboardRun: Int?
                        if (_stmt.isNull(_columnIndexOfIsOnboardRun)) {
                            _tmpIsOnboardRun = null
                        } else {
                            // is_onboard_run stays an Int and is not turned into a Boolean like
                            // the flag columns.
                            _tmpIsOnboardRun = _stmt.getLong(_columnIndexOfIsOnboardRun).toInt()
                        }
                        val _tmpDefaultCameraAddress: String?
                        if (_stmt.isNull(_columnIndexOfDefaultCameraAddress)) {
                            _tmpDefaultCameraAddress = null
                        } else {
                            _tmpDefaultCameraAddress = _stmt.getText(_columnIndexOfDefaultCameraAddress)
                        }
                        val _tmpAppId: String?
                        if (_stmt.isNull(_columnIndexOfAppId)) {
                            _tmpAppId = null
                        } else {
                            _tmpAppId = _stmt.getText(_columnIndexOfAppId)
                        }
                        // The constructor arguments are positional, so they must follow
                        // AppPrefsEntity's parameter order. The converted user object goes in
                        // fourth.
                        _result =
                            AppPrefsEntity(
                                _tmpUserId,
                                _tmpSubscriptionWarningStatus,
                                _tmpCognitoId,
                                _tmp_1,
                                _tmpIsOnboardRun,
                                _tmpDefaultCameraAddress,
                                _tmpAppId,
                            )
                    } else {
                        // No row for the user_id gives null.
                        _result = null
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            // Casts the argument to SettingsRepository and calls requestPreference with param and
            // OnSetting. The branch returns Unit, not the call's result.
            8 -> {
                (arg as SettingsRepository).requestPreference(param, OnSetting)
                Unit
            }
            9 -> {
                // Without a LIMIT or ORDER BY, every matching row is returned in whatever order
                // SQLite yields them.
                val _stmt = (arg as SQLiteConnection).prepare("SELECT * FROM custom_logging where userAid=?")
                try {
                    var _argIndex = 1
                    if (param == null) {
                        // A null userAid matches no row, so the branch returns an empty list.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, param)
                    }
                    val _columnIndexOfEventId = getColumnIndexOrThrow(_stmt, "event_id")
                    val _columnIndexOfUserAid = getColumnIndexOrThrow(_stmt, "userAid")
                    val _columnIndexOfEventType = getColumnIndexOrThrow(_stmt, "eventType")
                    val _columnIndexOfEventValue = getColumnIndexOrThrow(_stmt, "eventValue")
                    val _columnIndexOfEventDate = getColumnIndexOrThrow(_stmt, "eventDate")
                    val _columnIndexOfParams = getColumnIndexOrThrow(_stmt, "params")
                    // Starts empty, so a query with no matches returns an empty list, never null.
                    val _result: MutableList<CustomLoggingEntity> = mutableListOf()
                    // step returns false once the rows run out, which ends the loop. One entity is
                    // built per row.
                    while (_stmt.step()) {
                        val _item: CustomLoggingEntity
                        val _tmpEventId: String?
                        if (_stmt.isNull(_columnIndexOfEventId)) {
                            _tmpEventId = null
                        } else {
                            // Every custom_logging column is read as nullable text, including the
                            // id and date columns.
                            _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                        }
                        val _tmpUserAid: String?
                        if (_stmt.isNull(_columnIndexOfUserAid)) {
                            _tmpUserAid = null
                        } else {
                            _tmpUserAid = _stmt.getText(_columnIndexOfUserAid)
                        }
                        val _tmpEventType: String?
                        if (_stmt.isNull(_columnIndexOfEventType)) {
                            _tmpEventType = null
                        } else {
                            _tmpEventType = _stmt.getText(_columnIndexOfEventType)
                        }
                        val _tmpEventValue: String?
                        if (_stmt.isNull(_columnIndexOfEventValue)) {
                            _tmpEventValue = null
                        } else {
                            _tmpEventValue = _stmt.getText(_columnIndexOfEventValue)
                        }
                        val _tmpEventDate: String?
                        if (_stmt.isNull(_columnIndexOfEventDate)) {
                            _tmpEventDate = null
                        } else {
                            _tmpEventDate = _stmt.getText(_columnIndexOfEventDate)
                        }
                        val _tmpParams: String?
                        if (_stmt.isNull(_columnIndexOfParams)) {
                            _tmpParams = null
                        } else {
                            _tmpParams = _stmt.getText(_columnIndexOfParams)
                        }
                        _item =
                            CustomLoggingEntity(
                                _tmpEventId,
                                _tmpUserAid,
                                _tmpEventType,
                                _tmpEventValue,
                                _tmpEventDate,
                                _tmpParams,
                            )
                        // Items are added in the order the rows were stepped.
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                // Any id not in 0 to 9 lands here, including negatives, so both -1 and 10 run this
                // delete. It removes the custom_logging rows whose event_id equals param.
                val _stmt = (arg as SQLiteConnection).prepare("DELETE FROM custom_logging where event_id=?")
                try {
                    var _argIndex = 1
                    if (param == null) {
                        // A null event_id binds NULL and deletes nothing.
                        _stmt.bindNull(_argIndex)
                    } else {
                        _stmt.bindText(_argIndex, param)
                    }
                    // A single step executes the DELETE. Its return value is ignored.
                    _stmt.step()
                    // Returns Unit, unlike branch 4, which returns null after its delete.
                    Unit
                } finally {
                    // Closes the statement even if binding or stepping threw.
                    _stmt.close()
                }
            }
        }
}
