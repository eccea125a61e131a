/*
 * Wraps one of the DAO's four relation loaders as a Function1 over an ArrayMap, bound to a fixed
 * SQLiteConnection. At each invoke, classId picks the loader: 0 loadMyInfo, 1 loadContacts, 2
 * loadSubscriptions, and any other value loadInsurance. The call passes the map and the stored
 * connection to that loader and returns Unit.
 */
package dortavio.feature.emergency.data.local.dao;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmergencyMapWriter implements Function1 {
    public final SQLiteConnection connection;
    public final int classId;
    public final EmergencyDao_Impl dao;

    public EmergencyMapWriter(EmergencyDao_Impl emergencyDao_Impl, SQLiteConnection connection, int i) {
        this.classId = i;
        this.dao = emergencyDao_Impl;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ArrayMap _tmpMap = (ArrayMap) obj;
                this.dao.loadMyInfo(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 1:
                ArrayMap contactMap = (ArrayMap) obj;
                this.dao.loadContacts(this.connection, contactMap);
                return Unit.INSTANCE;
            case 2:
                ArrayMap subscriptionMap = (ArrayMap) obj;
                this.dao.loadSubscriptions(this.connection, subscriptionMap);
                return Unit.INSTANCE;
            // Every id other than 0 to 2 lands here, so an unexpected classId runs the insurance
            // loader instead of failing.
            default:
                ArrayMap insuranceMap = (ArrayMap) obj;
                this.dao.loadInsurance(this.connection, insuranceMap);
                return Unit.INSTANCE;
        }
    }
}
