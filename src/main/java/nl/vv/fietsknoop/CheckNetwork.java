/*
 * Reports whether the device has an active network that is connected, as an int from
 * ConnectivityManager: 1 when connected, 0 otherwise.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Verbindingsstatus van het toestel: 0 = geen verbinding, 1 = verbonden.
 */
public class CheckNetwork {

    public int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netwerk = cm.getActiveNetworkInfo();
        // No active network gives null, which counts as 0.
        return (netwerk != null && netwerk.isConnected()) ? 1 : 0;
    }
}
