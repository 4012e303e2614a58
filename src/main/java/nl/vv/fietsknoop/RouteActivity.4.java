package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    // For registering and reading touch gesture
    private float touchDownX;
    private float touchDownY;
    private float touchUpX;
    private float touchUpY;

    private int infoOverlayScreenUsed;
    private Integer eigenRoute;
    private Integer viaQrcode;
    private Integer modeWandelen;
    private Integer isTrip;
    MyRoute myRoute;
    Boolean parentReload;
    String routePunten;
    Integer noOptions;
    Integer addActiviteit;
    Integer shareActiviteit;
    Integer publicRoute;
    Integer actionId;
    Integer schermGrotebalk;
    Integer schermEditpins;
    Integer vanVriend;
    Integer gpsFollow;
    Integer mapShowPunten;
    Integer gpsMeedraaien;
    Integer gpsGrotelocpijl;
    Integer gpsMijzelfvolgen;
    Integer zonderKaartweergave;
    String zonderKaartStr;
    String downloadMapStr;
    String geenToegangStr;
    String meldingDownloadedMapStr;

    View myRatingsView;
    ImageView backImage;
    LockableVerticalScrollView verScroll;
    LockableHorizontalScrollView horScroll;
    LinearLayout movingOptions;
    Menu actionbarMenu;
    RelativeLayout infoOverlayScreen;

    ImageButton opnemenButton;
    ImageButton buttonAddActiviteit;
    ImageButton buttonShareActiviteit;
    ImageButton downloadButton;

    MediaPlayer audioMedia;

    Boolean opnemenSelected;
    Boolean isMapDownloading;
    Boolean isMapDownloaded;
    Boolean firstWebError;
    Boolean infoOpen;

    int boxSize;
    int padSize;
    int padSizeHalf;

    ArrayList<MyRating> myRatingsList;

    boolean clickLock;

    public void finishActivity() {

        // While following by GPS the screen can't be left. Only a red toast is shown.
        if ( gpsFollow == 1 ) {
            toastMessageRed(geenToegangStr);
            return;
        }

        if ( isMapDownloaded ) {
            // Offline map is downloaded. Ask before leaving
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setCancelable(false);
            builder.setTitle("Fietsknoop");
            builder.setMessage(meldingDownloadedMapStr);
            builder.setPositiveButton(getJaStr(),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finishFinalActivity();
                        }
                    });
            // "No" only closes the dialog and the screen stays open.
            builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();
            return;
        }

        finishFinalActivity();
    }

    public void finishFinalActivity() {

        // finishActivity returns early when gpsFollow is 1, so this branch only runs when
        // finishFinalActivity is called directly.
        if ( gpsFollow == 1 ) {
            startRouteContinue();
        }

        MediaPlayer mp = audioMedia;
        if (mp != null) {
            // Release audio resources
            mp.release();
        }

        // A result is only returned when something changed that the calling list must reload.
        if (parentReload) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("fkActivity", FK_ACTIVITY_ROUTE);
            setResult(RESULT_OK, resultIntent);
        }

        finish();
    }

    /**
     * Closing reuses the toggle in showInfoOverlay, so it is subject to the same animation lock.
     */
    public void closeInfoOverlay() {
        if ( infoOpen ) {
            // Is open. Close by simulating click
            showInfoOverlay();
        }
    }

    private void showInfoOverlay() {
        LinearLayout infoOverlay;
        LinearLayout myButtonRow;
        LinearLayout myButtonRowActiviteit;
        try {
            infoOverlay = findViewById( R.id.backOverlayScreen );
            myButtonRow = findViewById( R.id.contentButtonRow );
            myButtonRowActiviteit = findViewById( R.id.contentButtonRowActiviteit );
        }
        catch (NullPointerException npe) {
            return;
        }

        if ( noOptions == 0 ) {
            if (myButtonRow != null)
                myButtonRow.setVisibility(View.VISIBLE);
            if (myButtonRowActiviteit != null)
                myButtonRowActiviteit.setVisibility(View.GONE);
        } else {
            if (myButtonRow != null)
                myButtonRow.setVisibility(View.GONE);
            // Actions form activity
            if (( addActiviteit == 1 || shareActiviteit == 1 ) && getRegistrationReclamevrij()) {
                if (myButtonRowActiviteit != null)
                    myButtonRowActiviteit.setVisibility(View.VISIBLE);
                if (buttonAddActiviteit != null)
                    buttonAddActiviteit.setVisibility( (addActiviteit == 1) ? View.VISIBLE : View.GONE );
                if (buttonShareActiviteit != null)
                    buttonShareActiviteit.setVisibility( (shareActiviteit == 1 ) ? View.VISIBLE : View.GONE );
            } else {
                if (myButtonRowActiviteit != null)
                    myButtonRowActiviteit.setVisibility(View.GONE);
            }
        }

        // infoOverlayScreenUsed acts as a small state: -1 means never shown, 0 means idle, 1 means
        // an animation is running. The first call only makes the panel visible and does not move
        // it.
        if ( infoOverlayScreenUsed == -1 ) {
            // First use: show directly without animation
            if (infoOverlay != null)
                infoOverlay.setVisibility(View.VISIBLE);
            if (infoOverlayScreen != null)
                infoOverlayScreen.setVisibility(View.VISIBLE);
            infoOverlayScreenUsed = 0;
            infoOpen = true;
            return;
        }

        // Check if already in move
        if ( infoOverlayScreenUsed == 1 ) {
            // Calls made while the panel is moving are dropped, so a second tap can't stack a
            // second translation on the first.
            return;
        }

        // Set moving in progress
        infoOverlayScreenUsed = 1;

        // Open or close
        if ( infoOpen ) {
            if (infoOverlay != null)
                infoOverlay.setVisibility( View.GONE );
            if ( infoOverlayScreen != null ) {
                // translationYBy is relative, so closing and opening must alternate by the same
                // distance for the panel to end where it started. With a 500 px overlay it moves
                // 600 px down on close and 600 px up on open. infoOpen flips right away, not when
                // the 300 ms animation ends.
                infoOverlayScreen.animate().translationYBy( (float) (infoOverlay.getHeight() * 1.2) ).setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Movement finished
                                infoOverlayScreenUsed = 0;
                            }
                        });
            }
        } else {
            if (infoOverlay != null)
                infoOverlay.setVisibility(View.VISIBLE);
            if ( infoOverlayScreen != null ) {
                infoOverlayScreen.animate().translationYBy( (float) (infoOverlay.getHeight() * -1.2) ).setDuration(300)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                // Movement finished
                                infoOverlayScreenUsed = 0;
                            }
                        });
            }
        }

        // Toggle for next close
        infoOpen = !infoOpen;
    }

    /**
     * Swipe down on the info panel closes it. All other touches go on as a click.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch (View v, MotionEvent event) {
        switch (event.getAction())
        {
            // Consuming ACTION_DOWN keeps this view receiving the gesture, which is needed to see
            // ACTION_UP.
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Avoid scrolling
                return true;
            }

            case MotionEvent.ACTION_UP: {
                touchUpX = event.getX();
                touchUpY = event.getY();

                // Positive means the finger moved up. Down at y=100 and up at y=250 gives -150, a
                // swipe down. Any downward distance counts, even one pixel.
                float deltaY = touchDownY - touchUpY;
                if ( deltaY < 0 ) {
                    // Swipe down
                    closeInfoOverlay();

                    return true;
                }

            }

        }

        // Back to (possible) general listener
        v.performClick();
        // Upward swipes and other actions fall through to the click handler and are not consumed.
        return false;
    }

    /**
     * Resets the state, works out publicRoute and actionId, starts the map, then loads the route
     * points from stored JSON or from lijstRoute.
     */
    public void loadRoute() {
        // Load data in webview
        mapShowPunten = 0;
        resetValues();
        // publicRoute must be set before loadMap, because the map URL sends it as "delen". -1 and
        // -2 pass through as publicRoute, and only -1 gives an actionId. For own routes, 1 gives
        // the route id, and a value above 1 is used as the actionId itself: 57 gives actionId 57
        // with publicRoute 0. Any other value gives 0.
        if ( (myRoute.delen_iedereen == -1) || (myRoute.delen_iedereen == -2) ) {
            publicRoute = myRoute.delen_iedereen;
            actionId = 0;
            if ( myRoute.delen_iedereen == -1 )
                actionId = myRoute.id;
        } else {
            // Own routes
            publicRoute = 0;
            actionId = 0;
            if ( myRoute.delen_iedereen == 1 )
                actionId = myRoute.id;
            if ( myRoute.delen_iedereen > 1 )
                actionId = myRoute.delen_iedereen;
        }

        // Map in webView is loading async.
        loadMap();

        // Load route popup points from Json response (if it was a response)
        if ( (myRoute.activiteitId == 0) && (myRoute.lfrouteId == 0) ) {
            // Old route points list
            if ( (myRoute.route_points != null) && (myRoute.route_points.length() > 0) ) {
                try {
                    // Popups for route
                    if ( myRoute.popups.length() > 0 ) {
                        // route_points must be a JSON object with "points" and "track" arrays, and
                        // popups a JSON array. Any parse error drops to lijstRoute, but only for a
                        // saved route (id > 0).
                        JSONArray jsonArray = new JSONArray( myRoute.popups );
                        parseJsonPopups(jsonArray);
                    }
                    // Points for route
                    JSONObject jObj = new JSONObject(myRoute.route_points);
                    // Read points
                    JSONArray jsonArray = jObj.getJSONArray("points");
                    parseJsonPoints(jsonArray);
                    // Read track
                    jsonArray = jObj.getJSONArray("track");
                    parseJsonTrack(jsonArray);
                    return;
                } catch (JSONException e) {
                    // Fall back to reading the route list
                    if (myRoute.id > 0)
                        lijstRoute(myRoute.id, myRoute.activiteitId);
                    return;
                }
            }

            // Route points not yet read
            if ( myRoute.id > 0 )
                lijstRoute(myRoute.id, myRoute.activiteitId);

            return;
        }

        // Activity route: read the route list
        if ( myRoute.activiteitId > 0 ) {
            // A route with only lfrouteId set loads no points here. It gets its data through the
            // lfrouteId parameter in the map URL.
            lijstRoute(myRoute.id, myRoute.activiteitId);
            return;
        }

    }

    /**
     * Builds the map URL from the screen settings and route, then either loads it in the WebView
     * or switches to the layout without a map.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadMap() {
        // Load map from Java-script in WebView

        if ( (schermGrotebalk == 1) || (zonderKaartweergave == 1) ) {
            // Higher toolbar
            boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76, getResources().getDisplayMetrics());
            padSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        } else {
            boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
            padSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        }
        // Values are in pixels: at density 2.0, 76 dp gives 152 and 4 dp gives 8, so padSizeHalf
        // is 4.
        padSizeHalf = (int) (padSize * 0.5);

        Interface complInterface = new Interface();
        String myColor = complInterface.getDefaults(this);
        Boolean isRegistered = getRegistrationReclamevrij();
        int routeId =    ( myRoute == null )   ?   0   :   myRoute.id;

        // Map option: trip or route
        String url = baseGetUrl((isTrip==1) ? "trip" : "route","");

        url = url + "&wandelen=" + modeWandelen;

        url = url + "&routeId=" + routeId + "&delen=" + publicRoute;

        url = url + "&soort=" + myColor;

        url = url + "&editPins=" + schermEditpins;

        // 0 means no rotation, 1 rotation unregistered, 2 rotation registered.
        int modeRotate = 0;
        if ( gpsMeedraaien == 1 )
            modeRotate =  ( isRegistered ) ? 2 : 1;
        url = url + "&modeRotateMap=" + modeRotate;

        url = url + "&grp=" + gpsGrotelocpijl;

        // The own track is only shown when the setting is on and the registration check passes.
        if ( gpsMijzelfvolgen == 1  &&  isRegistered )
            url = url + "&trackShow=1";
        else
            url = url + "&trackShow=0";

        if ( myRoute.activiteitId > 0 )
            url = url + "&activiteitId=" + myRoute.activiteitId;
        if ( myRoute.lfrouteId > 0 )
            url = url + "&lfrouteId=" + myRoute.lfrouteId;
        if ( myRoute.opnameId > 0 )
            url = url + "&opnameId=" + myRoute.opnameId;

        // routePunten is only sent for an unsaved route (id 0). For saved routes the server knows
        // the points.
        if ( (myRoute.id == 0) && (routePunten != null) )
            if ( routePunten.length() > 0 )
                url = url + "&routePunten=" + routePunten;

        // vanVriend and viaQrcode are only added when 1. Any other value leaves the parameter out.
        if ( vanVriend == 1 )
            url = url + "&vanVriend=" + vanVriend;

        if ( viaQrcode == 1 )
            url = url + "&viaQrcode=" + viaQrcode;

        CheckNetwork connection = new CheckNetwork();

        webView = (WebView) findViewById(R.id.webView);
        LinearLayout screenOptions = (LinearLayout) findViewById(R.id.screenOptions);

        if ( zonderKaartweergave == 1 ) {
            webView.removeAllViews();
            screenOptions.setVisibility(View.GONE);
            // No jswebview options
            backImage.setVisibility(View.VISIBLE);
            horScroll.setVisibility(View.GONE);
            verScroll.setVisibility(View.VISIBLE);
            movingOptions.setBackgroundColor(complInterface.getColorWhite());
        } else {

            // true also clears disk cache files, so each open fetches the map page fresh.
            webView.clearCache(true);
            webView.removeAllViews();
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants the page's location request and keeps that grant for the origin, so
                    // no prompt appears.
                    callback.invoke(origin, true, true);
                }

                @Override
                // callback used in JS
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // Confirming releases the page's alert() so its script goes on. Returning true
                    // keeps WebView from showing its own dialog.
                    result.confirm();
                    if (message.length() > 1) {
                        // "offlineFinished" ends the download started by offlineTiles(). It undoes
                        // clickLock, the menu lock and the blocking overlay set in downloadRoute.
                        // Messages of 0 or 1 characters are ignored, and any other message is
                        // shown as a toast.
                        if (message.equals("offlineFinished")) {
                            isMapDownloading = false;
                            isMapDownloaded = true;
                            final ImageButton downloadButton = findViewById(R.id.downloadButton);
                            downloadButton.setImageResource(R.drawable.ic_action_downloadfill);
                            downloadButton.setBackgroundResource(R.drawable.button_bg_rounded_greytransperant);
                            // Open menu and start actions
                            actionbarMenu.setGroupEnabled(0, true);
                            clickLock = false;
                            try {
                                LinearLayout myOverlay = findViewById(R.id.backOverlayScreen);
                                myOverlay.setVisibility(View.GONE);
                            } catch (NullPointerException npe) {
                                // Nothing to close
                            }
                        } else
                            toastMessageBlue(message);
                    }
                    return true;
                }
            });

            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    firstWebError = false;
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    return handleWebviewUrl( url );
                }

                // -1 is WebViewClient.ERROR_UNKNOWN and shows no message. After the first error or
                // a finished page, firstWebError is false, so later errors stay silent. On a real
                // error the failed page is replaced by an empty one.
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only on first error
                    if ((firstWebError) && (error.getErrorCode() != -1)) {
                        // Connection error. Show message
                        webView.loadData("", "text/html", null);

                        toastNoServer();
                    }
                    firstWebError = false;
                }

            });

            // Status 0 means no connection. The page is not loaded, but the map layout below is
            // still shown.
            if (connection.getConnectivityStatus(this) == 0) {
                toastNoServer();
            } else {

                webView.loadUrl(url);
            }

            screenOptions.setVisibility(View.VISIBLE);
            backImage.setVisibility(View.GONE);
            horScroll.setVisibility(View.VISIBLE);
            verScroll.setVisibility(View.GONE);
        }

        gotoPanes1(null);

        if ( isTrip == 0 ) {
            // Radar only shown for routes, not for trips
            ImageView imageRadar = findViewById(R.id.screenOptionsRadar);
            // The radar is only made visible here and is never hidden again.
            imageRadar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only the flag and the button look change; clickLock blocks this during a map download.
     */
    public void opnemenRoute() {
        // Start or stop route recording
        if ( clickLock )
            return;

        if ( opnemenSelected ) {
            // Stop recording.
            opnemenSelected = false;

            // Change icon
            opnemenButton.setBackgroundResource(R.drawable.button_bg_startknop);

        } else {

            // Start recording
            opnemenSelected = true;

            // Change icon
            opnemenButton.setBackgroundResource(R.drawable.button_bg_stopknop);

        }
    }

    /**
     * Asks before starting the offline download. Nothing happens when there is no map, the map is
     * already downloaded, or there is no connection.
     */
    public void downloadRoute(View v) {
        if ( clickLock )
            return;

        if ( zonderKaartweergave == 1 ) {
            dialogMessageB(zonderKaartStr);
            return;
        }

        if (isMapDownloaded) {
            return;
        }

        // Check connection
        CheckNetwork connection = new CheckNetwork();
        if (connection.getConnectivityStatus(this) == 0) {
            toastNoServer();
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Fietsknoop");
        builder.setMessage(downloadMapStr);
        builder.setPositiveButton(getJaStr(),
                new DialogInterface.OnClickListener() {
                    // The info panel is closed before the blocking overlay is shown. Closing it
                    // sets backOverlayScreen to GONE, so doing it afterwards would remove the
                    // block again.
                    public void onClick(DialogInterface dialog, int which) {

                        // Close (overlay) info screen if opened
                        if (infoOpen)
                            showInfoOverlay();

                        // Disable all events on screen
                        try {
                            LinearLayout myOverlay = findViewById(R.id.backOverlayScreen);
                            myOverlay.setVisibility(View.VISIBLE);
                        } catch (NullPointerException npe) {
                            // Nothing to stop menu items
                        }
                        // clickLock and the disabled menu group stay on until the page sends the
                        // "offlineFinished" alert. Until then recording and downloading are
                        // ignored.
                        clickLock = true;

                        // Start Javascript download map
                        isMapDownloading = true;
                        // Disable menu and start actions
                        actionbarMenu.setGroupEnabled(0, false);

                        webView.evaluateJavascript("offlineTiles()",null);
                    }
                });
        builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    public void showFavorite(View v) {
        // Toggle the favorite state of this route

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                // soort is the wanted new state, the opposite of the current one.
                final int soort = ( myRoute.favoriet == 1 )   ?   0   :   1;

                // With eigenRoute 2 the activity favourite is toggled, and activiteitId is sent as
                // "routeId".
                String url = (eigenRoute == 2) ? baseGetUrl("activiteit-favoriet","") + "&routeId=" + myRoute.activiteitId + "&soort="+ soort
                        : baseGetUrl("route-favoriet","") + "&routeId=" + myRoute.id + "&soort="+ soort;

                final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(url, "");
                // The network call runs off the main thread. The result is posted back to the main
                // looper because it changes views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // No response from server
                        if ( (finalJson == null) || (finalJson.length() == 0) ) {
                            toastNoServer();
                            return;
                        }

                        int ok = 0;
                        String mess = "";
                        try {
                            ok = finalJson.getInt("ok");
                            mess = finalJson.getString("mess");
                        } catch (JSONException e) {
                            toastErrorUnknown();
                        }

                        // The route object and the icon only change when the server answers ok 1.
                        // parentReload then makes the caller reload its list.
                        if (ok == 1) {
                            // Keep in route object; parent list must reload
                            myRoute.favoriet = soort;
                            parentReload = true;
                            ImageView imageFavorite = findViewById(R.id.imageFavorite);
                            if (myRoute.favoriet == 0) {
                                imageFavorite.setImageResource(R.drawable.ic_action_favoritenot);
                            }
                            if (myRoute.favoriet == 1) {
                                imageFavorite.setImageResource(R.drawable.ic_action_favoriteyes);
                            }
                        } else {
                            // Otherwise report the message back
                            if (mess.length() > 0) {
                                toastMessageRed(mess);
                            } else
                                toastErrorUnknown();
                        }
                    }
                });
            }
        });

    }

    public void showRatings(View v) {
        // Show the ratings, with stars!
        myRatingsView = v;

        // A route without ratings keeps an empty list, so every open fetches again.
        if ( myRatingsList.size() == 0 ) {
            // Read and (after that) show
            readRatings( myRoute.id );
        } else {
            // Show now
            viewRatings();
        }
    }

    /**
     * Fetches all ratings of the route and shows them once every entry has been read.
     */
    private void readRatings(final int id) {
        // Read ratings for this route

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                String url = baseGetUrl("route-ratings","") + "&routeId=" + id;

                final JSONArray finalJson = new JSONParser().getJSONFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // No response from server
                        if ( finalJson == null ) {
                            toastNoServer();
                            return;
                        }

                        try {
                            // Each successful read replaces the whole list.
                            myRatingsList = new ArrayList<>();
                            final int n = finalJson.length();
                            for (int i = 0; i < n; ++i) {
                                final JSONObject singleRating = finalJson.getJSONObject(i);
                                MyRating myRating = new MyRating();
                                // Read data
                                myRating.id = singleRating.getInt("rating_id");
                                myRating.rating = singleRating.getInt("rating");
                                myRating.datum = singleRating.getString("date_time");
                                myRating.username = singleRating.getString("username");
                                myRating.comment = singleRating.getString("comment");
                                // Add to ratings list
                                myRatingsList.add(myRating);
                            }
                            // Show read data
                            viewRatings();
                        } catch (JSONException e) {
                            // On a malformed entry nothing is shown. Entries read before it stay
                            // in myRatingsList, so the next showRatings shows them without
                            // fetching again.
                            return;
                        }
                    }
                });
            }
        });

    }

}
