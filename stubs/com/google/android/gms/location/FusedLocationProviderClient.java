// Stand-in for Play services' FusedLocationProviderClient: hands on to Android's LocationManager
// (GPS provider), which Robolectric's ShadowLocationManager lets a run feed with fixes.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {
    private final LocationManager manager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        manager = context.getSystemService(LocationManager.class);
    }

    /** The last known fix when it is no older than the request allows, else the next fix. */
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        // The token is never read and no time limit applies, so the task waits for the next GPS
        // fix however long that takes. Play services' client cancels through the token and may
        // complete with null when no location is available.
        Task<Location> task = new Task<>();
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null && SystemClock.elapsedRealtime() - last.getElapsedRealtimeNanos() / 1_000_000L <= request.maxUpdateAgeMillis) {
                task.setResult(last);
            } else {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        manager.removeUpdates(this);
                        task.setResult(location);
                    }
                }, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            task.setException(e);
        }
        return task;
    }

    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.request, new Handler(looper)::post, listener);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            manager.removeUpdates(listener);
        }
    }
}
