/*
 * A started background service that listens for passive location updates from creation to
 * destruction. onCreate looks up the LocationManager, registers the single listener held in
 * mLocationListeners, then asks the fused location client for the last known fix. onDestroy uses
 * the same manager and array to unregister. Each delivered fix is copied into the listener's own
 * Location object. The service cannot be bound.
 */
package com.gardatec.dortavio.utility.location;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

@Deprecated
public class AppLocationService extends Service {

    private static final String TAG = "AppLocationService";
    /**
     * Passed to requestLocationUpdates as the minimum time in milliseconds (2.5 s) and the minimum
     * distance in metres between updates.
     */
    private static final int LOCATION_INTERVAL = 2500;
    private static final float LOCATION_DISTANCE = 10f;

    /**
     * Holds one listener on the passive provider, which gets only the fixes that other location
     * requests produce; onCreate registers index 0 and onDestroy unregisters every entry.
     */
    private final LocationListener[] mLocationListeners = new LocationListener[]{
            new LocationListener(LocationManager.PASSIVE_PROVIDER)
    };

    /**
     * Null until initializeLocationManager runs in onCreate, which is why onDestroy checks it
     * before unregistering.
     */
    private LocationManager mLocationManager = null;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e(TAG, "onStartCommand");
        super.onStartCommand(intent, flags, startId);
        // START_STICKY asks the system to recreate the service after killing it, and
        // onStartCommand may then be called with a null intent.
        return START_STICKY;
    }

    private void lastKnownLocation() {
        FusedLocationProviderClient fusedLocationClient = LocationServices
                .getFusedLocationProviderClient(this);

        // Goes on if either the fine or the coarse permission is granted; only when both are
        // denied does it show the toast and return without querying.
        if ((ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) &&
                (ActivityCompat
                        .checkSelfPermission(this,
                                Manifest.permission.ACCESS_COARSE_LOCATION) !=
                        PackageManager.PERMISSION_GRANTED)) {
            Toast.makeText(this, "Failed to get location details. Permission denied.",
                    Toast.LENGTH_LONG).
                    show();
            return;
        }

        fusedLocationClient.getLastLocation()
                .addOnCompleteListener(task -> {
                    // A failed task and a successful task with no cached fix both end in the same
                    // warning.
                    if (!task.isSuccessful() || task.getResult() == null) {
                        Log.w(TAG, "Failed to get location.");
                    }
                });

    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        Log.e(TAG, "onCreate");
        initializeLocationManager();
        try {
            // lastKnownLocation sits in the same try, so it runs only if registration did not
            // throw; a SecurityException from missing permission skips it and is only logged.
            mLocationManager.requestLocationUpdates(
                    LocationManager.PASSIVE_PROVIDER, LOCATION_INTERVAL,
                    LOCATION_DISTANCE, mLocationListeners[0]);

            lastKnownLocation();
        } catch (SecurityException ex) {
            Log.i(TAG, "fail to request location update, ignore", ex);
        } catch (IllegalArgumentException ex) {
            Log.d(TAG, "network provider does not exist, " + ex.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        Log.e(TAG, "onDestroy");
        super.onDestroy();
        if (mLocationManager != null) {
            for (android.location.LocationListener mLocationListener : mLocationListeners) {
                try {
                    // The check sits inside the loop, and if both permissions are denied it
                    // returns from onDestroy, so removeUpdates is not called for this listener or
                    // any later one.
                    if ((ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) &&
                            (ActivityCompat
                                    .checkSelfPermission(this,
                                            Manifest.permission.ACCESS_COARSE_LOCATION) !=
                                    PackageManager.PERMISSION_GRANTED)) {
                        return;
                    }
                    mLocationManager.removeUpdates(mLocationListener);
                } catch (Exception ex) {
                    Log.i(TAG, "fail to remove location listener, ignore", ex);
                }
            }
        }
    }

    private void initializeLocationManager() {
        Log.e(TAG, "initializeLocationManager - " + "LOCATION_INTERVAL: " + LOCATION_INTERVAL
                + " LOCATION_DISTANCE: " + LOCATION_DISTANCE);

        // Fetched once from the application context; later calls keep the existing manager.
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) getApplicationContext()
                    .getSystemService(Context.LOCATION_SERVICE);
        }
    }

    /**
     * set() copies each delivered fix into mLastLocation in place, so the final field keeps one
     * Location object for the listener's lifetime; the provider callbacks only log.
     */
    private class LocationListener implements android.location.LocationListener {
        final Location mLastLocation;

        LocationListener(String provider) {
            Log.e(TAG, "LocationListener " + provider);
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            Log.e(TAG, "onLocationChanged: " + location);
            mLastLocation.set(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.e(TAG, "onProviderDisabled: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.e(TAG, "onProviderEnabled: " + provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.e(TAG, "onStatusChanged: " + provider);
        }
    }

}
