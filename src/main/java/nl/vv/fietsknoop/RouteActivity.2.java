package nl.vv.fietsknoop;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for a single route in myRoute. Most menu actions need getRegistrationReclamevrij() and
 * are blocked while gpsFollow is 1 or globalPauzeStatus is set.
 */
public class RouteActivity extends BaseActivity implements View.OnTouchListener {
    // --------------------------------------------------------------------------------------------
    // Global variables
    // --------------------------------------------------------------------------------------------

    String alertMisbruikStr, checkMisbruikStr, askKopierenStr, geenLusrouteStr, geenToegangStr;
    MyRoute myRoute;
    Boolean globalPauzeStatus;
    int trackWithSpeed;
    ActivityResultLauncher<Intent> activityLauncher;
    Integer gpsFollow;

    // --------------------------------------------------------------------------------------------
    // Options Menu
    // --------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface myInterface = new Interface();
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishActivity();
            return true;
        }
        if (id == R.id.action_hoogte) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else {
                gotoHoogteprofiel(null);
            }
            return true;
        }
        // While following the GPS position or paused, the other menu items are blocked
        if ((gpsFollow == 1) || globalPauzeStatus) {
            toastMessageRed(geenToegangStr);
            return true;
        }
        if (id == R.id.action_help) {
            Intent intent = new Intent(getApplicationContext(), HelpActivity.class);
            startActivity(intent);
        }
        if (id == R.id.action_info) {
            showInfoOverlay();
        }
        if (id == R.id.action_gefietst) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else {
                Intent intent = new Intent(getApplicationContext(), GefietstActivity.class);
                if (myRoute != null) {
                    // Without a route, GefietstActivity still opens, with routeId 0 and an empty
                    // title.
                    intent.putExtra("routeId", myRoute.id);
                    intent.putExtra("routeTitel", myRoute.titel);
                }
                else {
                    intent.putExtra("routeId", 0);
                    intent.putExtra("routeTitel", "");
                }
                startActivity(intent);
            }
        }
        if (id == R.id.action_controleren) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else if (myRoute != null) {
                controleerRoute(myRoute.id);
            }
        }
        if (id == R.id.action_aanpassen) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else {
                Intent intent = new Intent(getApplicationContext(), EditActivity.class);
                intent.putExtra("myRoute", myRoute);
                activityLauncher.launch(intent);
            }
        }

        if (id == R.id.action_startpunt) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else if (myRoute != null) {
                // A lusroute of 0 only shows a toast. Any other value opens PrintActivity with
                // selectStart 1.
                if (myRoute.lusroute == 0) {
                    toastMessageBlue(geenLusrouteStr);
                }
                else {
                    String lijstData = null;
                    try {
                        // When route_points is null, lijstData stays null. After a JSON error the
                        // toast is shown but PrintActivity still opens, again with lijstData null.
                        JSONObject routePointsJson = new JSONObject(myRoute.route_points);
                        lijstData = routePointsJson.getString("points");
                    } catch (JSONException e1) {
                        toastErrorUnknown();
                    } catch (NullPointerException eN){
                        lijstData = null;
                    }
                    Intent intent = new Intent(getApplicationContext(), PrintActivity.class);
                    intent.putExtra("routeId", myRoute.id);
                    intent.putExtra("lijstData", lijstData);
                    intent.putExtra("selectStart", 1);
                    intent.putExtra("modeWandelen", myRoute.wandelen);
                    activityLauncher.launch(intent);
                }
            }
        }

        if (id == R.id.action_kopieren) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                // The dialog can only be closed with Yes or No. myRoute is checked when Yes is
                // clicked, so a null route then does nothing.
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Fietsknoop");
                alertDialog.setMessage(askKopierenStr);
                alertDialog.setPositiveButton(getJaStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (myRoute != null) {
                                    // A nonzero activiteitId takes precedence over the route id.
                                    // The boolean tells kopierenRoute which kind of id it gets.
                                    if (myRoute.activiteitId != 0) {
                                        kopierenRoute(myRoute.activiteitId, true);
                                    }
                                    else {
                                        kopierenRoute(myRoute.id, false);
                                    }
                                }
                            }
                        });

                alertDialog.setNegativeButton(getNeeStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();
            }
        }

        if (id == R.id.action_omdraaien) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else if (myRoute != null) {
                // The same rule as copying applies: a nonzero activiteitId is used with true,
                // otherwise the route id with false.
                if (myRoute.activiteitId != 0) {
                    omdraaienRoute(myRoute.activiteitId, true);
                }
                else {
                    omdraaienRoute(myRoute.id, false);
                }
            }
        }

        if (id == R.id.action_maak) {
            // An opnameId of 0 means there is no recording to send, so no request is made.
            if (myRoute.opnameId == 0) {
                toastNoData();
            }
            else {
                // The request runs off the main thread on a fresh single-thread executor for each
                // tap. The handler brings the result back to the main looper, where the toasts
                // have to run.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                Handler handler = new Handler(Looper.getMainLooper());
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        String url = baseGetUrl("gefietst-activiteit", "");
                        url += "&gefietstId=" + myRoute.opnameId;
                        final JSONParser jsonParser = new JSONParser();
                        JSONObject json = jsonParser.getJSONObjectFromUrlPost(url, "");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Show the server's reply on the main thread
                                int ok = 0;
                                String mess = "";
                                // A null result means the server gave no usable reply.
                                if (json == null) {
                                    toastNoServer();
                                }
                                else {
                                    // If "ok" parses but "mess" is missing, mess is reset to
                                    // empty, so only the unknown-error toast appears.
                                    try {
                                        ok = json.getInt("ok");
                                        mess = json.getString("mess");
                                    } catch (JSONException e1) {
                                        toastErrorUnknown();
                                        mess = "";
                                    }
                                    // An empty message shows nothing, whatever ok holds. ok 1
                                    // gives a blue toast and any other value a red one.
                                    if (mess.length() > 0) {
                                        if (ok == 1) {
                                            toastMessageBlue(mess);
                                        }
                                        else {
                                            toastMessageRed(mess);
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
            }
        }

        if ((id == R.id.action_laad) || (id == R.id.action_laadtrip)) {
            int status = new CheckNetwork().getConnectivityStatus(this);
            // A status of 0 from CheckNetwork means no connection. Otherwise the map is loaded
            // only when a route is present.
            if (status == 0) {
                toastNoServer();
            }
            else {
                if (myRoute != null) {
                    loadMap();
                }
            }
        }

        if (id == R.id.action_misbruik) {
            // Only a nonzero baseRegistrationId gets the confirmation dialog. With 0, just
            // alertMisbruikStr is shown.
            if (baseRegistrationId == 0) {
                toastMessageRed(alertMisbruikStr);
            }
            else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Fietsknoop");
                alertDialog.setMessage(checkMisbruikStr);
                alertDialog.setPositiveButton(getJaStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                misbruikRoute();
                            }
                        });
                alertDialog.setNegativeButton(getNeeStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                alertDialog.show();
            }
        }

        if (id == R.id.action_speed) {
            if (webView != null) {
                // Toggle between 0 and 1
                trackWithSpeed = 1 - trackWithSpeed;
                // trackWithSpeed must stay 0 or 1 for the flip above to alternate (1 - 0 = 1, 1 -
                // 1 = 0). The new value is passed to the page, e.g. reloadOpname(1). Without a
                // webView the value is left unchanged.
                String jsCommand = "reloadOpname(" + trackWithSpeed + ")";
                webView.evaluateJavascript(jsCommand, null);
            }
        }

        // Every item, including ids not handled above, is reported as consumed.
        return true;
    }

}
