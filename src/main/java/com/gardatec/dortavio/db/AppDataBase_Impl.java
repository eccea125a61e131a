/*
 * Implements the app database by handing out six DAOs, each built on first request and cached in a
 * volatile field, and by naming the same eleven tables both for clearing and for change tracking.
 * createOpenDelegate, createInvalidationTracker and the migration and converter methods answer
 * Room's setup queries, and the delegate returned is bound to this instance. Every DAO getter
 * locks on the database object itself, so the getters share one lock.
 */
package com.gardatec.dortavio.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegateMarker;

import com.gardatec.alerts.data.local.dao.AlertsDao;
import com.gardatec.alerts.data.local.dao.AlertsDao_Impl;
import dortavio.feature.authentication.data.local.dao.AuthenticationDao;
import app.auth.db.AuthInfoDaoImpl;
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao;
import com.dortavio.customLogging.data.local.dao.CustomLoggingDao_Impl;
import com.gardatec.dortavio.model.local.dao.AppPrefsDao;
import com.gardatec.dortavio.model.local.dao.AppPrefsDaoImpl;
import com.gardatec.dortavio.model.local.dao.VehicleDao;
import com.gardatec.dortavio.model.local.dao.VehicleDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dortavio.feature.emergency.data.local.dao.EmergencyDao_Impl;
import dortavio.feature.emergency.data.local.dao.EmergencyDao;

/**
 * AppDataBase_Impl - Room Implementation
 *
 * Room-generated implementation of AppDataBase. Creates each DAO lazily
 * and lists the tables used for clearing and invalidation tracking.
 */
public final class AppDataBase_Impl extends AppDataBase {
    public static final int schemaVersion;

    /**
     * Each DAO field starts null and is set once by its getter; volatile lets the unlocked first
     * check see an instance that another thread stored under the lock.
     */
    private volatile AlertsDao _alertsDao;
    private volatile AppPrefsDao _appPrefsDao;
    private volatile AuthenticationDao _authenticationDao;
    private volatile CustomLoggingDao _customLoggingDao;
    private volatile EmergencyDao _emergencyDao;
    private volatile VehicleDao _vehicleDashCameraDao;

    static {
        schemaVersion = 0;
    }

    @Override
    public final void clearAllTables() {
        // Keep this table list in step with the one in createInvalidationTracker, which names the
        // same eleven tables with vehicle and dash_camera in the opposite order.
        performClear(true, "emergency_service",
                "emergency_my_info",
                "emergency_contact",
                "emergency_insurance",
                "user_subscription",
                "auth_info",
                "dash_camera",
                "vehicle",
                "app_prefs",
                "alerts_service",
                "custom_logging");
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables and no views are registered and only the eleven
        // named tables are tracked for changes.
        return new InvalidationTracker(
                this,
                new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0),
                "emergency_service",
                "emergency_my_info",
                "emergency_contact",
                "emergency_insurance",
                "user_subscription",
                "auth_info",
                "vehicle",
                "dash_camera",
                "app_prefs",
                "alerts_service",
                "custom_logging"
        );
    }

    // RoomDatabase keeps this protected; the open delegate, a separate class, reaches it here.
    void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final RoomOpenDelegateMarker createOpenDelegate() {
        return new AppDataBaseOpenDelegate(this);
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationsSpecs) {
        // No auto-migrations exist: an empty list is returned whatever specs map is passed in.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Maps each of the six DAO interfaces to an empty list, declaring that none of them needs
        // a type converter.
        HashMap map = new HashMap();
        map.put(EmergencyDao.class, Collections.emptyList());
        map.put(AuthenticationDao.class, Collections.emptyList());
        map.put(VehicleDao.class, Collections.emptyList());
        map.put(AppPrefsDao.class, Collections.emptyList());
        map.put(AlertsDao.class, Collections.emptyList());
        map.put(CustomLoggingDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public AlertsDao getAlertsDao() {
        // Double-checked locking: the fast path returns a cached DAO without locking, and the
        // second null check inside the lock stops two threads that both saw null from building two
        // instances.
        if (_alertsDao != null) return _alertsDao;

        synchronized (this) {
            if (_alertsDao == null) {
                _alertsDao = new AlertsDao_Impl(this);
            }
            return _alertsDao;
        }
    }

    @Override
    public AppPrefsDao getAppPrefsDao() {
        // Same double-checked pattern as getAlertsDao; because all getters lock on this, creating
        // one DAO briefly blocks the first call of any other.
        if (_appPrefsDao != null) return _appPrefsDao;
        synchronized (this) {
            if (_appPrefsDao == null) {
                _appPrefsDao = new AppPrefsDaoImpl(this);
            }
            return _appPrefsDao;
        }
    }

    @Override
    public AuthenticationDao authenticationDao() {
        if (_authenticationDao != null) return _authenticationDao;
        synchronized (this) {
            if (_authenticationDao == null) {
                _authenticationDao = new AuthInfoDaoImpl(this);
            }
            return _authenticationDao;
        }
    }

    @Override
    public CustomLoggingDao getCustomLoggingDao() {
        if (_customLoggingDao != null) return _customLoggingDao;
        synchronized (this) {
            if (_customLoggingDao == null) {
                _customLoggingDao = new CustomLoggingDao_Impl(this);
            }
            return _customLoggingDao;
        }
    }

    @Override
    public EmergencyDao getEmergencyDao() {
        if (_emergencyDao != null) return _emergencyDao;
        synchronized (this) {
            if (_emergencyDao == null) {
                _emergencyDao = new EmergencyDao_Impl(this);
            }
            return _emergencyDao;
        }
    }

    @Override
    public VehicleDao getDashCameraDao() {
        if (_vehicleDashCameraDao != null) return _vehicleDashCameraDao;
        synchronized (this) {
            if (_vehicleDashCameraDao == null) {
                // The field named for a dash-camera DAO holds a VehicleDaoImpl, returned as
                // VehicleDao.
                _vehicleDashCameraDao = new VehicleDaoImpl(this);
            }
            return _vehicleDashCameraDao;
        }
    }
}
