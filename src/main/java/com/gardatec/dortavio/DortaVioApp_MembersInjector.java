/*
 * Fills a DortaVioApp instance with eleven dependencies taken from Dagger providers held by the
 * injector. The constructor, or create, stores the providers. injectMembers then asks each
 * provider for a value in a fixed order and hands it to a static setter that assigns one field on
 * the app. Nothing is cached here, so every injectMembers call asks every provider again, and an
 * app injected twice gets its fields overwritten.
 */
package com.gardatec.dortavio;

import android.content.SharedPreferences;

import com.gardatec.maps.domain.utility.LocationHolder;
import com.gardatec.dortavio.Helper.ActivityListenerHelper;
import com.gardatec.dortavio.bluetooth.IncidentManager;
import com.gardatec.dortavio.model.local.dao.AppPrefsDao;
import com.gardatec.dortavio.model.local.dao.VehicleDao;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import dortavio.core.common.auth.UserAuthSession;
import dortavio.core.common.config.ConfigRepo;
import dortavio.core.common.data.AppBackgroundStateHolder;
import dortavio.core.common.repository.AlertsEnabledRepository;
import dortavio.core.common.utils.RemoteConfigHolder;

/**
 * Writes each dependency straight into DortaVioApp's fields, so those fields must stay visible
 * from this package; renaming one breaks its matching setter here.
 */
public final class DortaVioApp_MembersInjector implements MembersInjector<DortaVioApp> {
    /**
     * Providers are kept rather than values, so each object is resolved only when injectMembers
     * runs. Whether get returns a shared or a new object is up to the provider.
     */
    private final Provider<ActivityListenerHelper> activityListenerHelperProvider;

    private final Provider<ConfigRepo> configRepoProvider;

    private final Provider<UserAuthSession> userAuthSessionProvider;

    /**
     * Typed as VehicleDao; its value lands in the app's vehicleDashCameraDao field.
     */
    private final Provider<VehicleDao> vehicleDashCameraDaoProvider;

    private final Provider<AppPrefsDao> appPrefsDaoProvider;

    /**
     * Supplies the SharedPreferences that injectAppPrefs marks with the app_prefs qualifier.
     */
    private final Provider<SharedPreferences> appPrefsProvider;

    private final Provider<LocationHolder> locationHolderProvider;

    private final Provider<RemoteConfigHolder> remoteConfigHolderProvider;

    private final Provider<IncidentManager> incidentManagerProvider;

    private final Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider;

    private final Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider;

    /**
     * Every parameter has a distinct type, so swapping two arguments fails to compile rather than
     * wiring the wrong object into a field.
     */
    public DortaVioApp_MembersInjector(
            Provider<ActivityListenerHelper> activityListenerHelperProvider,
            Provider<ConfigRepo> configRepoProvider,
            Provider<UserAuthSession> userAuthSessionProvider,
            Provider<VehicleDao> vehicleDashCameraDaoProvider,
            Provider<AppPrefsDao> appPrefsDaoProvider,
            Provider<SharedPreferences> appPrefsProvider,
            Provider<LocationHolder> locationHolderProvider,
            Provider<RemoteConfigHolder> remoteConfigHolderProvider,
            Provider<IncidentManager> incidentManagerProvider,
            Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
            Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
        // Providers are stored unchecked. A null one only fails, with a NullPointerException, when
        // injectMembers calls get on it.
        this.activityListenerHelperProvider = activityListenerHelperProvider;
        this.configRepoProvider = configRepoProvider;
        this.userAuthSessionProvider = userAuthSessionProvider;
        this.vehicleDashCameraDaoProvider = vehicleDashCameraDaoProvider;
        this.appPrefsDaoProvider = appPrefsDaoProvider;
        this.appPrefsProvider = appPrefsProvider;
        this.locationHolderProvider = locationHolderProvider;
        this.remoteConfigHolderProvider = remoteConfigHolderProvider;
        this.incidentManagerProvider = incidentManagerProvider;
        this.appBackgroundStateHolderProvider = appBackgroundStateHolderProvider;
        this.alertsEnabledRepositoryProvider = alertsEnabledRepositoryProvider;
    }

    /**
     * Static factory that forwards the same eleven providers, in the same order, to the
     * constructor and returns the MembersInjector interface type.
     */
    public static MembersInjector<DortaVioApp> create(
            Provider<ActivityListenerHelper> activityListenerHelperProvider,
            Provider<ConfigRepo> configRepoProvider,
            Provider<UserAuthSession> userAuthSessionProvider,
            Provider<VehicleDao> vehicleDashCameraDaoProvider,
            Provider<AppPrefsDao> appPrefsDaoProvider,
            Provider<SharedPreferences> appPrefsProvider,
            Provider<LocationHolder> locationHolderProvider,
            Provider<RemoteConfigHolder> remoteConfigHolderProvider,
            Provider<IncidentManager> incidentManagerProvider,
            Provider<AppBackgroundStateHolder> appBackgroundStateHolderProvider,
            Provider<AlertsEnabledRepository> alertsEnabledRepositoryProvider) {
        return new DortaVioApp_MembersInjector(activityListenerHelperProvider, configRepoProvider, userAuthSessionProvider, vehicleDashCameraDaoProvider, appPrefsDaoProvider, appPrefsProvider, locationHolderProvider, remoteConfigHolderProvider, incidentManagerProvider, appBackgroundStateHolderProvider, alertsEnabledRepositoryProvider);
    }

    /**
     * Calls get on each provider once, in declaration order, and assigns each result at once. If
     * one get throws, fields set before it stay set and later fields keep whatever they held.
     */
    @Override
    public void injectMembers(DortaVioApp instance) {
        injectActivityListenerHelper(instance, activityListenerHelperProvider.get());
        injectConfigRepo(instance, configRepoProvider.get());
        injectUserAuthSession(instance, userAuthSessionProvider.get());
        injectVehicleDashCameraDao(instance, vehicleDashCameraDaoProvider.get());
        injectAppPrefsDao(instance, appPrefsDaoProvider.get());
        injectAppPrefs(instance, appPrefsProvider.get());
        injectLocationHolder(instance, locationHolderProvider.get());
        injectRemoteConfigHolder(instance, remoteConfigHolderProvider.get());
        injectIncidentManager(instance, incidentManagerProvider.get());
        injectAppBackgroundStateHolder(instance, appBackgroundStateHolderProvider.get());
        injectAlertsEnabledRepository(instance, alertsEnabledRepositoryProvider.get());
    }

    /**
     * Each static setter assigns one field and can be called alone. It does no null check, so
     * passing null leaves the field null.
     */
    public static void injectActivityListenerHelper(DortaVioApp instance,
            ActivityListenerHelper activityListenerHelper) {
        instance.activityListenerHelper = activityListenerHelper;
    }

    public static void injectConfigRepo(DortaVioApp instance, ConfigRepo configRepo) {
        instance.configRepo = configRepo;
    }

    public static void injectUserAuthSession(DortaVioApp instance,
            UserAuthSession userAuthSession) {
        instance.userAuthSession = userAuthSession;
    }

    public static void injectVehicleDashCameraDao(DortaVioApp instance,
            VehicleDao vehicleDashCameraDao) {
        instance.vehicleDashCameraDao = vehicleDashCameraDao;
    }

    public static void injectAppPrefsDao(DortaVioApp instance, AppPrefsDao appPrefsDao) {
        instance.appPrefsDao = appPrefsDao;
    }

    /**
     * The qualifier on this setter records that the SharedPreferences it receives is the binding
     * named app_prefs, not any unqualified SharedPreferences.
     */
    @Named("app_prefs")
    public static void injectAppPrefs(DortaVioApp instance, SharedPreferences appPrefs) {
        instance.appPrefs = appPrefs;
    }

    public static void injectLocationHolder(DortaVioApp instance, LocationHolder locationHolder) {
        instance.locationHolder = locationHolder;
    }

    public static void injectRemoteConfigHolder(DortaVioApp instance,
            RemoteConfigHolder remoteConfigHolder) {
        instance.remoteConfigHolder = remoteConfigHolder;
    }

    /**
     * Like the other setters, it overwrites any value already in the field.
     */
    public static void injectIncidentManager(DortaVioApp instance, IncidentManager incidentManager) {
        instance.incidentManager = incidentManager;
    }

    public static void injectAppBackgroundStateHolder(DortaVioApp instance,
            AppBackgroundStateHolder appBackgroundStateHolder) {
        instance.appBackgroundStateHolder = appBackgroundStateHolder;
    }

    /**
     * This runs last in injectMembers, so this field is still unset while the earlier providers'
     * get calls run.
     */
    public static void injectAlertsEnabledRepository(DortaVioApp instance,
            AlertsEnabledRepository alertsEnabledRepository) {
        instance.alertsEnabledRepository = alertsEnabledRepository;
    }
}
