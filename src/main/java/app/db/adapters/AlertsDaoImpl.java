/*
 * Implements the alert data-access interface on a Room database by handing each operation to
 * DBUtil along with a query object. Every write passes read-only false and runs inside a
 * transaction; the two reads pass read-only true. The performBlocking methods return only once the
 * work is done. The Object-returning methods follow the Kotlin suspend convention, with the
 * continuation last.
 */
package app.db.adapters;

import androidx.compose.runtime.k;
import androidx.compose.runtime.snapshots.h;
import androidx.navigation.compose.g;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.i;

import com.gardatec.alerts.data.local.model.AlertsEntity;
import com.gardatec.alerts.data.repository.InsertAlertContinuation;
import com.gardatec.dortavio.db.AppDataBase;
import com.gardatec.dortavio.notifications.data.LoadAlertsLambda;
import com.gardatec.dortavio.utility.FirebaseStartupSequence;

import java.util.Date;

public final class AlertsDaoImpl implements AlertsDao {

    private final RoomDatabase __db;

    /**
     * Created once in the constructor and used only by insertAlertAndReturnId.
     */
    private final EntityInsertAdapter<AlertsEntity> __insertAdapterOfAlertsEntity;

    public AlertsDaoImpl(final AppDataBase database) {
        this.__db = database;
        this.__insertAdapterOfAlertsEntity = new EntityInserter(0);
    }

    @Override
    public void updateAlertDetails(final String alertId, final Integer first, final Integer second, final Integer third, final Double firstDecimal, final Double secondDecimal, final String text) {
        // The argument order differs from the method's own: the three integers, two decimals and
        // text come before alertId.
        DBUtil.performBlocking(this.__db, false, true, new g(first, second, third, firstDecimal, secondDecimal, text, alertId, 1));
    }

    @Override
    public void updateAlertText(final String alertId, final String value) {
        DBUtil.performBlocking(this.__db, false, true, new TextUpdateQuery(alertId, value, 0));
    }

    @Override
    public void updateAlertOtherText(final String alertId, final String value) {
        // Differs from updateAlertText only in the last argument given to TextUpdateQuery, 1
        // instead of 0.
        DBUtil.performBlocking(this.__db, false, true, new TextUpdateQuery(alertId, value, 1));
    }

    @Override
    public Object getAllAlerts(LoadAlertsLambda continuation) {
        // Read-only and outside a transaction; the result comes back directly or through the
        // continuation, as the suspend convention allows.
        return DBUtil.performSuspending(this.__db, true, false, new androidx.navigation.fragment.e(29), continuation);
    }

    @Override
    public void deleteAlert(final String alertId) {
        DBUtil.performBlocking(this.__db, false, true, new i(alertId, 4));
    }

    @Override
    public void setAlertFlag(final String alertId, final boolean flag) {
        DBUtil.performBlocking(this.__db, false, true, new FlagUpdateQuery(1, alertId, flag));
    }

    @Override
    public Object insertAlert(AlertsEntity alert, InsertAlertContinuation continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new k(this, alert, 18), continuation);
    }

    /**
     * Static, with the dao passed in explicitly because the insert adapter is private. It runs the
     * insert on a connection the caller already holds and returns the new row id as a Long.
     */
    public static Long insertAlertAndReturnId(AlertsDaoImpl dao, AlertsEntity entity, SQLiteConnection conn) {
        return (Long)dao.__insertAdapterOfAlertsEntity.insertAndReturnId(conn, entity);
    }

    @Override
    public Object deleteAlertsBefore(Date date, LoadAlertsLambda continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new h(date, 12), continuation);
    }

    @Override
    public void deleteAlertById(String alertId, boolean flag) {
        // Uses the same FlagUpdateQuery as setAlertFlag, differing only in the first argument, 0
        // instead of 1.
        DBUtil.performBlocking(this.__db, false, true, new FlagUpdateQuery(0, alertId, flag));
    }

    @Override
    public Object clearAlerts(final FirebaseStartupSequence continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new androidx.navigation.fragment.e(28), continuation);
    }

    @Override
    public final AlertsEntity getAlertById(final String alertId) {
        // The only blocking read: read-only yet inside a transaction, with the result cast to
        // AlertsEntity.
        return (AlertsEntity) DBUtil.performBlocking(this.__db, true, true, new i(alertId, 3));
    }
}
