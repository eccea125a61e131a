/*
 * Runs DAO work as a Function1, with classId choosing the body. Case 0 reads at most one
 * EMERGENCY_SERVICE row on the given connection and builds a FullEmergencyInfo from it and four
 * related entities, or returns null when the table has no row. It first steps through the rows to
 * gather user_id keys into four maps and passes each map to its DAO loader, then resets the
 * statement, steps again to read the row and looks up each relation in its map by the same
 * user_id. Any other classId casts the argument to a Continuation and delegates to
 * clearAll$suspendImpl.
 */
package dortavio.feature.emergency.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import emergency.FullEmergencyInfo;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import dortavio.feature.emergency.data.local.model.EmergencyContactEntity;
import dortavio.feature.emergency.data.local.model.EmergencyInsuranceEntity;
import dortavio.feature.emergency.data.local.model.EmergencyMyInfoEntity;
import dortavio.feature.emergency.data.local.model.EmergencyServiceEntity;
import dortavio.feature.emergency.data.local.model.UserSubscriptionsEntity;

public final class EmergencyServiceQuery implements Function1 {
    /**
     * 0 selects the single-row query; every other value selects clearAll$suspendImpl.
     */
    public final int classId;
    public final EmergencyDao_Impl dao;

    public EmergencyServiceQuery(EmergencyDao_Impl emergencyDao_Impl, int i) {
        this.classId = i;
        this.dao = emergencyDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FullEmergencyInfo fullEmergencyInfo;
        String myInfoKey;
        String contactKey;
        String insuranceKey;
        String subscriptionKey;
        switch (this.classId) {
            case 0:
                SQLiteConnection _connection = (SQLiteConnection) obj;
                EmergencyDao_Impl emergencyDao_Impl = this.dao;
                // LIMIT 1 means the key pass sees at most one row and the later single step reads
                // that same row.
                SQLiteStatement statement = _connection.prepare("SELECT * FROM EMERGENCY_SERVICE LIMIT 1");
                try {
                    // Both lookups throw before any stepping if user_id or version is absent from
                    // the result columns.
                    int userIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
                    int versionColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "version");
                    // Every related entity is keyed by the service's user_id.
                    ArrayMap myInfoMap = new ArrayMap();
                    ArrayMap contactMap = new ArrayMap();
                    ArrayMap insuranceMap = new ArrayMap();
                    ArrayMap subscriptionMap = new ArrayMap();
                    // This pass only gathers keys: each map gets the user_id mapped to null, and a
                    // null user_id adds no key to any map.
                    while (statement.step()) {
                        if (statement.isNull(userIdColumn)) {
                            myInfoKey = null;
                        } else {
                            myInfoKey = statement.getText(userIdColumn);
                        }
                        if (myInfoKey != null) {
                            myInfoMap.put(myInfoKey, null);
                        }
                        if (statement.isNull(userIdColumn)) {
                            contactKey = null;
                        } else {
                            contactKey = statement.getText(userIdColumn);
                        }
                        if (contactKey != null) {
                            contactMap.put(contactKey, null);
                        }
                        if (statement.isNull(userIdColumn)) {
                            insuranceKey = null;
                        } else {
                            insuranceKey = statement.getText(userIdColumn);
                        }
                        if (insuranceKey != null) {
                            insuranceMap.put(insuranceKey, null);
                        }
                        if (statement.isNull(userIdColumn)) {
                            subscriptionKey = null;
                        } else {
                            subscriptionKey = statement.getText(userIdColumn);
                        }
                        if (subscriptionKey != null) {
                            subscriptionMap.put(subscriptionKey, null);
                        }
                    }
                    // Rewinding lets the row be stepped again after the loaders run; the loaders
                    // get the same connection while this statement is still open.
                    statement.reset();
                    // The loaders run between the two passes, so the lookups below see whatever
                    // each loader left in its map.
                    emergencyDao_Impl.loadMyInfo(_connection, myInfoMap);
                    emergencyDao_Impl.loadContacts(_connection, contactMap);
                    emergencyDao_Impl.loadInsurance(_connection, insuranceMap);
                    emergencyDao_Impl.loadSubscriptions(_connection, subscriptionMap);
                    // A false step means the table is empty, so the method returns null instead of
                    // a FullEmergencyInfo.
                    if (statement.step()) {
                        String userId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        // version is read as a long and narrowed with an int cast.
                        EmergencyServiceEntity emergencyServiceEntity = new EmergencyServiceEntity(userId, (int) statement.getLong(versionColumn));
                        String myInfoId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        // For a row with user_id "u1", each relation is the value stored under
                        // "u1"; a null user_id gives null for all four relations.
                        EmergencyMyInfoEntity emergencyMyInfoEntity = myInfoId != null ? (EmergencyMyInfoEntity) myInfoMap.get(myInfoId) : null;
                        String contactId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        EmergencyContactEntity emergencyContactEntity = contactId != null ? (EmergencyContactEntity) contactMap.get(contactId) : null;
                        String insuranceId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        EmergencyInsuranceEntity emergencyInsuranceEntity = insuranceId != null ? (EmergencyInsuranceEntity) insuranceMap.get(insuranceId) : null;
                        String subscriptionId = statement.isNull(userIdColumn) ? null : statement.getText(userIdColumn);
                        fullEmergencyInfo = new FullEmergencyInfo(emergencyServiceEntity, emergencyMyInfoEntity, emergencyContactEntity, emergencyInsuranceEntity, subscriptionId != null ? (UserSubscriptionsEntity) subscriptionMap.get(subscriptionId) : null);
                    } else {
                        fullEmergencyInfo = null;
                    }
                    return fullEmergencyInfo;
                } finally {
                    statement.close();
                }
            // Any classId other than 0 lands here, so the argument must be a Continuation or the
            // cast throws ClassCastException.
            default:
                Continuation _cont = (Continuation) obj;
                // Whatever clearAll$suspendImpl returns for this DAO is handed back unchanged.
                return EmergencyLocalDao.clearAll$suspendImpl(this.dao, _cont);
        }
    }
}
