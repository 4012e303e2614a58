package nl.vv.fietsknoop;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Locaties tijdens het navigeren in RouteActivity. Elke fix van de LocationManager (GPS) gaat met
 * LocalBroadcastManager als ACTION_BROADCAST, met de Location onder EXTRA_LOCATION, naar RouteActivity.MyReceiver.
 * Vraagt de dienst locaties en is er geen scherm gebonden, dan draait hij in de voorgrond (met notificatie), zodat
 * de locaties ook buiten beeld doorkomen.
 */
public class LocationUpdatesService extends Service {

    static final String ACTION_BROADCAST = "nl.vv.fietsknoop.broadcast";
    static final String EXTRA_LOCATION = "nl.vv.fietsknoop.location";
    private static final String CHANNEL_ID = "fietsknoop";
    private static final int NOTIFICATION_ID = 100;
    private static final long UPDATE_INTERVAL = 1000; // ms

    NotificationManager mNotificationManager;
    private LocationManager mLocationManager;
    private final IBinder mBinder = new LocalBinder();
    private boolean mLocatiesGevraagd = false;
    private boolean mInVoorgrond = false;

    public class LocalBinder extends Binder {
        LocationUpdatesService getService() {
            return LocationUpdatesService.this;
        }
    }

    private final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Intent intent = new Intent(ACTION_BROADCAST);
            intent.putExtra(EXTRA_LOCATION, location);
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {}
        @Override
        public void onProviderEnabled(String provider) {}
        @Override
        public void onProviderDisabled(String provider) {}
    };

    @Override
    public void onCreate() {
        super.onCreate();
        mLocationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Fietsknoop", NotificationManager.IMPORTANCE_DEFAULT));
    }

    @Override
    public IBinder onBind(Intent intent) {
        naarAchtergrond();
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        naarAchtergrond();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Het scherm is weg: verder in de voorgrond zolang er locaties gevraagd worden
        if (mLocatiesGevraagd) {
            startForeground(NOTIFICATION_ID, getNotificationWear("Fietsknoop", ""));
            mInVoorgrond = true;
        }
        return true; // Bij opnieuw binden volgt onRebind
    }

    public void requestLocationUpdates() {
        startService(new Intent(getApplicationContext(), LocationUpdatesService.class));
        mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, UPDATE_INTERVAL, 0, mLocationListener, Looper.getMainLooper());
        mLocatiesGevraagd = true;
    }

    public void removeLocationUpdates() {
        mLocationManager.removeUpdates(mLocationListener);
        mLocatiesGevraagd = false;
        stopSelf();
    }

    // Uit de voorgrond en alle notificaties van de dienst weg (het routescherm sluit)
    public void mvvStopConfiguration() {
        naarAchtergrond();
        mNotificationManager.cancelAll();
    }

    public boolean serviceIsRunningInForeground(Context context) {
        return mInVoorgrond;
    }

    public Notification getNotificationWear(String title, String text) {
        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(R.mipmap.ic_launcher)
                .build();
    }

    private void naarAchtergrond() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        mInVoorgrond = false;
    }
}
