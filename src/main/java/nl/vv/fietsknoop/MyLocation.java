/*
 * Obtains a single location fix asynchronously. getLocation registers one listener with each
 * enabled provider among GPS and network and arms a timeout on the main looper. Whichever comes
 * first, a fix or the timeout, runs klaar, which unregisters the listener, cancels the timeout and
 * hands the result to the stored callback at most once per request. Clearing the callback makes
 * later fixes do nothing.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Eén locatiebepaling via de LocationManager: gotLocation krijgt de eerste fix van GPS of netwerk, of null
 * als er binnen TIMEOUT geen komt (of geen van beide aan staat), zodat de aanroeper altijd verder kan.
 */
public class MyLocation {

    private static final long TIMEOUT = 20000; // ms

    public static abstract class LocationResult {
        public abstract void gotLocation(Location location);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    private LocationResult locationResult;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) { klaar(location); }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onProviderDisabled(String provider) {}
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() { klaar(null); }
    };

    public void getLocation(Context context, LocationResult result) {
        locationResult = result;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gevraagd = false;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
                gevraagd = true;
            }
        }
        // With no enabled provider the timeout is posted with zero delay, so gotLocation(null)
        // arrives on a later main-loop turn rather than inside this call.
        handler.postDelayed(timeout, gevraagd ? TIMEOUT : 0);
    }

    private void klaar(Location location) {
        locationManager.removeUpdates(listener);
        handler.removeCallbacks(timeout);
        if (locationResult != null) {
            // The callback is cleared before it runs, so a fix from the second provider arriving
            // after the first cannot call it again.
            LocationResult result = locationResult;
            locationResult = null;
            result.gotLocation(location);
        }
    }
}
