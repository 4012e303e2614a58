package nl.vv.fietsknoop;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the route passed in as myRoute in map or list view, with navigation start controls and
 * list options. The intent flags and route fields decide which of these are visible.
 */
public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    Integer actionId;
    ActivityResultLauncher<Intent> activityLauncher;
    ArrayList<MyTrack> myTrackList = new ArrayList<MyTrack>();
    private Integer eigenRoute;
    private Integer viaQrcode;
    private Integer modeWandelen;
    private Integer isTrip;
    private Integer isPublicRoute;
    MyRoute myRoute;
    Integer noOptions;
    Integer noInfo;
    Integer noGps;
    Integer addActiviteit;
    Integer shareActiviteit;
    Integer allowOpnemen;
    boolean samePauzeRoute;

    Integer schermGrotebalk;
    Integer schermAfstandenbalk;
    Integer schermSnelmenu;
    Integer schermEditpins;
    Integer schermMiniNavi;

    Button startButton;
    ImageButton opnemenButton;
    ImageButton downloadButton;
    Button stopButton;
    ImageView miniNaviStart;
    ImageView terugButton;
    RelativeLayout infoOverlayScreen;
    private int infoOverlayScreenTopmargin;
    LinearLayout movingOptions;
    ImageView locatieButton;
    ImageButton buttonAddActiviteit;
    ImageButton buttonShareActiviteit;
    ImageView imgKompas;
    TextView varAfstand;
    TextView varTegaan;
    TextView varSnelheid;
    ImageView backImage;
    LockableHorizontalScrollView horScroll;
    LockableVerticalScrollView verScroll;

    String startpuntTekstStr;
    String startpuntTerugStr;
    String startGooglemapsStr;
    String meldingListviewStr;
    String askVoegtoeStr;
    String dialogAnnulerenStr;
    String delenTekstStr;
    String delenTitelStr;
    String gpsStartStr;

    Boolean isRegistrationReclamevrij;
    String routePunten;
    Integer publicRoute;
    Integer vanVriend;
    Boolean modeOpnemen;
    Boolean parentReload;
    Integer trkList;
    Integer gpsSpraakondersteuning;
    Integer gpsSchermvasthouden;
    Integer gpsLijstvastzetten;
    Integer gpsMeedraaien;
    Integer gpsGrotelocpijl;
    Integer gpsMijzelfvolgen;
    Integer gpsAutoAfslaan;
    Integer gpsRadarShow;
    Integer gpsHeatmap;
    Integer zonderKaartweergave;
    Integer maxAankondigingen;
    Integer gpsTrackmeldingen;
    Integer maxAfwijkingen;
    int hoogteOverlayScreenDelta;

    private MyReceiver myReceiver;
    boolean isGrantedNotificationAccess;

    /**
     * Receives locations broadcast locally under the nl.vv.fietsknoop.location extra and forwards
     * only the accurate ones.
     */
    private class MyReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Location location;
            // The typed getParcelableExtra overload exists from Android 13 on. Older versions need
            // the untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location", Location.class);
            else
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location");
            // Only fixes strictly under 50 metres of accuracy reach onLocationChanged. A broadcast
            // without the location extra, or with an accuracy of 50 m or worse, is dropped
            // silently. Android reports 0.0 for a fix without accuracy, so such fixes pass.
            if (location != null && location.getAccuracy() < 50)
                onLocationChanged(location);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route);

        isRegistrationReclamevrij = getRegistrationReclamevrij();
        // Converts 300 density-independent units to pixels using the physical vertical dpi rather
        // than the density bucket. For example, ydpi 480 gives 480 / 160 * 300 = 900 px, and
        // Math.round keeps the result an int.
        hoogteOverlayScreenDelta = Math.round(getResources().getDisplayMetrics().ydpi / 160f * 300);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishActivity();
            }
        };
        // The callback is registered with this activity as lifecycle owner, so it is removed on
        // destroy. While it is enabled, every back press goes through finishActivity.
        onBackPressedDispatcher.addCallback(this, backPressedCallback);

        // Ontvang locaties
        myReceiver = new MyReceiver();
        // The receiver is registered before the myRoute check, so locations arrive even when no
        // route was passed. This action string must match the one the sender broadcasts.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, new IntentFilter("nl.vv.fietsknoop.broadcast"));

        invalidateOptionsMenu();

        // Notification permission is only asked for when registration is reclamevrij. Below
        // Android 13 no runtime permission exists, so access is assumed. Otherwise
        // isGrantedNotificationAccess stays false until the request with code 77 is answered.
        if (getRegistrationReclamevrij()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 77);
                }
                else {
                    isGrantedNotificationAccess = true;
                }
            }
            else {
                isGrantedNotificationAccess = true;
            }
        }

        // registerForActivityResult has to be called before the activity reaches STARTED, so it
        // stays in onCreate. Mail, save and rate are launched through it, so their results arrive
        // here.
        activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (data != null && data.getIntExtra("fkActivity",0) == FK_ACTIVITY_BEWAAR) {
                        myRoute = (MyRoute) data.getSerializableExtra("myRoute");
                        setVelden(myRoute);
                        parentReload = true;
                    }
                    if (data != null && data.getIntExtra("fkActivity",0) == FK_ACTIVITY_EDIT) {
                        // Clearing route_points drops the cached point JSON. The print button then
                        // fetches the list from the web view instead of reusing the old points.
                        if (myRoute != null)
                            myRoute.route_points = null;
                        loadRoute();
                    }
                    if (data != null && data.getIntExtra("fkActivity",0) == FK_ACTIVITY_PRINT) {
                        if (myRoute != null)
                            myRoute.route_points = null;
                        loadRoute();
                    }
                }
                // Toast texts returned by the child screen are shown whatever the result code, so
                // a cancelled screen can still report a message. Empty strings are skipped.
                if (data != null && data.getStringExtra("toastMessageBlue") != null && data.getStringExtra("toastMessageBlue").length() > 0) {
                    toastMessageBlue(data.getStringExtra("toastMessageBlue"));
                }
                if (data != null && data.getStringExtra("toastMessageRed") != null && data.getStringExtra("toastMessageRed").length() > 0) {
                    toastMessageRed(data.getStringExtra("toastMessageRed"));
                }
            });

        Intent intent = getIntent();
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");
        routePunten = intent.getStringExtra("routePunten");
        // Absent extras default to 0, so every flag is off unless the caller sets it to 1.
        noOptions = intent.getIntExtra("noOptions", 0);
        noInfo = intent.getIntExtra("noInfo", 0);
        noGps = intent.getIntExtra("noGps", 0);
        addActiviteit = intent.getIntExtra("addActiviteit", 0);
        shareActiviteit = intent.getIntExtra("shareActiviteit", 0);
        allowOpnemen = intent.getIntExtra("allowOpnemen", 0);
        modeWandelen = intent.getIntExtra("modeWandelen", 0);
        eigenRoute = intent.getIntExtra("eigenRoute", 0);
        viaQrcode = intent.getIntExtra("viaQrcode", 0);
        vanVriend = intent.getIntExtra("vanVriend", 0);
        isTrip = intent.getIntExtra("isTrip", 0);
        isPublicRoute = intent.getIntExtra("isPublicRoute", 0);

        // Walking routes get the list options only when ALLOW_SAVE_WANDELEN is set.
        if (modeWandelen == 1 && !ALLOW_SAVE_WANDELEN)
            noOptions = 1;

        // Recording stays allowed only if the caller asked for it and registration is reclamevrij.
        if (allowOpnemen == 1)
            allowOpnemen = getRegistrationReclamevrij() ? 1 : 0;

        // All view wiring below depends on a route being passed. Without myRoute, the view fields
        // and GPS settings stay unset.
        if (myRoute != null) {

            // Activities and LF routes never show the list options.
            if (myRoute.activiteitId > 0 || myRoute.lfrouteId > 0)
                noOptions = 1;

            Interface iface = new Interface();
            // getScherm must return at least ten entries, because indices 0, 1, 5, 8 and 9 are
            // read here. A shorter array throws ArrayIndexOutOfBoundsException.
            String[] myScherm = iface.getScherm(this);
            schermGrotebalk = baseParseInt(myScherm[0]);
            schermAfstandenbalk = baseParseInt(myScherm[8]);
            schermSnelmenu = baseParseInt(myScherm[1]);
            schermEditpins = baseParseInt(myScherm[5]);
            schermMiniNavi = baseParseInt(myScherm[9]);
            // schermTeksten fills the string fields. It has to run before the offline check below,
            // which may show meldingListviewStr in a toast.
            schermTeksten();

            // 0,0 marks an unknown start point. The terug button refuses to route while both
            // values are still 0.
            baseStartpuntLat = 0;
            baseStartpuntLon = 0;

            String[] myOffline = iface.getOffline(this);
            zonderKaartweergave = baseParseInt(myOffline[0]);
            // Activities, LF routes and recordings always show the map, ignoring the offline
            // setting and connectivity. Other routes switch to list view with a notice when the
            // map was enabled but no connection is found.
            if (myRoute.activiteitId > 0 || myRoute.lfrouteId > 0 || myRoute.opnameId > 0) {
                zonderKaartweergave = 0;
            }
            else {
                CheckNetwork network = new CheckNetwork();
                if (zonderKaartweergave == 0 && network.getConnectivityStatus(this) == 0) {
                    zonderKaartweergave = 1;
                    toastMessageBlue(meldingListviewStr);
                }
            }

            infoOverlayScreen = (RelativeLayout)findViewById(R.id.infoOverlayScreen);
            RelativeLayout.LayoutParams infoOverlayScreenParams = (RelativeLayout.LayoutParams) infoOverlayScreen.getLayoutParams();
            // Keeps the layout's original top margin so the overlay can be put back in place after
            // it has moved.
            infoOverlayScreenTopmargin = infoOverlayScreenParams.topMargin;

            movingOptions = (LinearLayout)findViewById(R.id.movingOptions);

            startButton = (Button)findViewById(R.id.startButton);
            startButton.setText(gpsStartStr);
            startButton.setBackgroundResource(R.drawable.button_bg_startknop);
            startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_play, 0, 0, 0);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startRoute();
                }
            });

            opnemenButton = (ImageButton)findViewById(R.id.opnemenButton);
            opnemenButton.setBackgroundResource(R.drawable.button_bg_startknop);
            opnemenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    opnemenRoute();
                }
            });

            downloadButton = (ImageButton)findViewById(R.id.downloadButton);
            // Both opnemenButton and downloadButton must be assigned before showOpnemenDownloaden
            // runs. It is called again with false when noGps is 1.
            showOpnemenDownloaden(true);

            stopButton = (Button)findViewById(R.id.stopButton);
            stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The stop button calls the same startRoute as the start button.
                    startRoute();
                }
            });

            miniNaviStart = (ImageView)findViewById(R.id.miniNaviStart);

            terugButton = (ImageView)findViewById(R.id.screenOptionsTerug);
            terugButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckNetwork network = new CheckNetwork();
                    if (network.getConnectivityStatus(RouteActivity.this) == 0) {
                        toastNoServer();
                        return;
                    }
                    // Both coordinates at 0 means the start point was never set (see the reset
                    // above).
                    if (baseStartpuntLat == 0 && baseStartpuntLon == 0) {
                        toastNoData();
                        return;
                    }
                    AlertDialog.Builder dialogServer = new AlertDialog.Builder(RouteActivity.this);
                    dialogServer.setCancelable(false);
                    dialogServer.setTitle("Fietsknoop");
                    dialogServer.setMessage(startpuntTerugStr);
                    dialogServer.setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Routing mode 2 is used for walking and 1 for everything else.
                                int mode = modeWandelen == 1 ? 2 : 1;
                                baseGotoRouting(mode, baseStartpuntLat, baseStartpuntLon, false, true, "", null);
                            }
                        }
                    );
                    dialogServer.setNeutralButton(dialogAnnulerenStr, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialogServer.show();
                }
            });

            locatieButton = (ImageView)findViewById(R.id.screenOptionsLocatie);
            locatieButton.setVisibility(View.GONE);

            // noGps hides every navigation control, including recording and download.
            if (noGps == 1) {
                startButton.setVisibility(View.GONE);
                stopButton.setVisibility(View.GONE);
                miniNaviStart.setVisibility(View.GONE);
                terugButton.setVisibility(View.GONE);
                movingOptions.setVisibility(View.GONE);
                showOpnemenDownloaden(false);
            }

            imgKompas = (ImageView)findViewById(R.id.imageKompas);
            varAfstand = (TextView)findViewById(R.id.varAfstand);
            varTegaan = (TextView)findViewById(R.id.varTegaan);
            varSnelheid = (TextView)findViewById(R.id.varSnelheid);
            varAfstand.setText("0.0");
            varTegaan.setText("0.0");
            varSnelheid.setText("0.0");

            // instelling GPS
            String[] myGps = iface.getGPS(this);
            // getGPS must return at least twelve entries, because index 11 is read. Index 7 feeds
            // both maxAankondigingen and maxAfwijkingen. gpsHeatmap is always 0 here and reads no
            // entry.
            gpsSpraakondersteuning = baseParseInt(myGps[2]);
            gpsSchermvasthouden = baseParseInt(myGps[3]);
            gpsLijstvastzetten = baseParseInt(myGps[4]);
            gpsMeedraaien = baseParseInt(myGps[5]);
            gpsRadarShow = baseParseInt(myGps[6]);
            gpsHeatmap = 0;
            maxAankondigingen = baseParseInt(myGps[7]);
            maxAfwijkingen = baseParseInt(myGps[7]);
            gpsTrackmeldingen = gpsSpraakondersteuning; // Vinkje 'Spraakondersteuning AAN'
            gpsMijzelfvolgen = baseParseInt(myGps[9]);
            gpsAutoAfslaan = baseParseInt(myGps[10]);
            gpsGrotelocpijl = baseParseInt(myGps[11]);

            backImage = (ImageView)findViewById(R.id.backImage);
            horScroll = (LockableHorizontalScrollView)findViewById(R.id.horScroll);
            verScroll = (LockableVerticalScrollView)findViewById(R.id.verScroll);

            samePauzeRoute = checkPauze();

            loadRoute();
            // This is reset after loadRoute, so loadPauze runs with recording off.
            modeOpnemen = false;
            loadPauze();

            // Als er plaatjes zijn, toon dan aangeklikte
            if (myRoute.image.length() > 0) {
                ImageView imgView = (ImageView)findViewById(R.id.imageRoute);
                iface.loadImage(imgView, "/data/routes/image/" + myRoute.image);
                imgView.setVisibility(View.VISIBLE);
            }
            // Als er audio is, toon dan aangeklikte
            if (myRoute.audio.length() > 0) {
                LinearLayout llAudio = (LinearLayout)findViewById(R.id.contentAudio);
                llAudio.setVisibility(View.VISIBLE);
                gotoSoundno(null);
            }
            // Als er een profielfoto is, toon dan aangeklikte
            if (myRoute.pfoto.length() > 0) {
                ImageView imgView = (ImageView)findViewById(R.id.imagePfoto);
                iface.loadImage(imgView,myRoute.pfoto);
                imgView.setVisibility(View.VISIBLE);
            }
            // Als wandelen ipv fietsen
            if (myRoute.wandelen == 1) {
                ImageView imgView = (ImageView)findViewById(R.id.imageAfstand);
                imgView.setImageResource(R.drawable.walkicon64);
            }

            setVelden(myRoute);

            Button buttonActueel = (Button)findViewById(R.id.buttonActueel);
            buttonActueel.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
            // startActivity throws ActivityNotFoundException when no app can open the URI, and
            // that case shows toastNoData.
            if (myRoute.actueel.length() > 0) {
                buttonActueel.setVisibility(View.VISIBLE);
                buttonActueel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(myRoute.actueel.toString()));
                            startActivity(browserIntent);
                        }
                        catch (ActivityNotFoundException innfe) {
                            toastNoData();
                        }
                    }
                });
            }

            LinearLayout contentStartRow = (LinearLayout)findViewById(R.id.contentStartRow);
            contentStartRow.setVisibility(View.VISIBLE);

            final Button buttonStartpunt = (Button)findViewById(R.id.buttonStartpunt);
            // In list view the button is greyed out and gets no listener, so taps do nothing.
            if (zonderKaartweergave == 1)
                buttonStartpunt.setBackgroundResource(R.drawable.button_bg_rounded_corners_lightgrey);
            else {
                buttonStartpunt.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
                buttonStartpunt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (checkLocationPermission()) {
                            // The OK handler reads myTrackList.get(0), which needs at least one
                            // track entry. With trkList at 0, the user gets toastNoData before any
                            // dialog opens.
                            if (trkList == 0) {
                                toastNoData();
                                return;
                            }
                            CheckNetwork network = new CheckNetwork();
                            if (network.getConnectivityStatus(RouteActivity.this) == 0) {
                                toastNoServer();
                                return;
                            }
                            AlertDialog.Builder dialogServer = new AlertDialog.Builder(RouteActivity.this);
                            dialogServer.setCancelable(false);
                            dialogServer.setTitle("Fietsknoop");
                            dialogServer.setMessage(startpuntTekstStr);
                            dialogServer.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    RouteActivity.this.showInfoOverlay();
                                    terugButton.setVisibility(View.VISIBLE); // miniNavi start tonen

                                    int mode = modeWandelen == 1 ? 2 : 1;
                                    MyTrack myTrack = myTrackList.get(0);
                                    baseGotoRouting(mode, myTrack.lat, myTrack.lon,true, true,"", null);
                                    }
                                }
                            );
                            dialogServer.setNeutralButton(dialogAnnulerenStr, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    }
                                }
                            );
                            dialogServer.show();
                        }
                        else {
                            toastNoLocation();
                        }
                    }
                });
            }

            // Button Googlemaps naar het eerste punt van de track
            final ImageButton buttonGooglemaps = (ImageButton)findViewById(R.id.buttonGooglemaps);
            buttonGooglemaps.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
            buttonGooglemaps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (checkLocationPermission()) {
                        if (trkList == 0) {
                            toastNoData();
                            return;
                        }
                        CheckNetwork network = new CheckNetwork();
                        if (network.getConnectivityStatus(RouteActivity.this) == 0) {
                            toastNoServer();
                            return;
                        }
                        AlertDialog.Builder dialogServer = new AlertDialog.Builder(RouteActivity.this);
                        dialogServer.setCancelable(false);
                        dialogServer.setTitle("Fietsknoop");
                        dialogServer.setMessage(startGooglemapsStr);
                        dialogServer.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    MyTrack myTrack = myTrackList.get(0);
                                    baseGotoGooglemaps(myTrack.lat, myTrack.lon, false, true, "");
                                }
                            }
                        );
                        dialogServer.setNeutralButton(dialogAnnulerenStr, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                }
                            }
                        );
                        dialogServer.show();
                    }
                    else {
                        toastNoLocation();
                    }
                }
            });

            // Button route toevoegen lijst
            final ImageButton buttonAdd = (ImageButton)findViewById(R.id.buttonAdd);
            buttonAdd.setBackgroundResource(R.drawable.button_bg_rounded_corners_red);
            buttonAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogServer = new AlertDialog.Builder(RouteActivity.this);
                    dialogServer.setCancelable(false);
                    dialogServer.setTitle("Fietsknoop");
                    dialogServer.setMessage(askVoegtoeStr);
                    dialogServer.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            toevoegenRoute("delen", myRoute.id);
                        }
                    });
                    dialogServer.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialogServer.show();
                }
            });

            // Button activiteit toevoegen trip
            buttonAddActiviteit = (ImageButton)findViewById(R.id.buttonAddActiviteit);
            buttonAddActiviteit.setBackgroundResource(R.drawable.button_bg_rounded_corners_red);
            buttonAddActiviteit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder dialogServer = new AlertDialog.Builder(RouteActivity.this);
                    dialogServer.setCancelable(false);
                    dialogServer.setTitle("Fietsknoop");
                    dialogServer.setMessage(askVoegtoeStr);
                    dialogServer.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            toevoegenRoute("activiteit-toevoegen", myRoute.id);
                        }
                    });
                    dialogServer.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    dialogServer.show();
                }
            });

            buttonShareActiviteit = (ImageButton)findViewById(R.id.buttonShareActiviteit);
            buttonShareActiviteit.setBackgroundResource(R.drawable.button_bg_rounded_corners_green);
            buttonShareActiviteit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Interface iface = new Interface();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String title = iface.getLabel(myRoute.titel);
                    // Activity share links use activiteitId, while the route share below uses
                    // actionId.
                    String info = delenTekstStr+ ": https://www.cycleroutes.example/gpxroutes/route/" + myRoute.activiteitId + "/" + title;
                    share.putExtra(Intent.EXTRA_SUBJECT, delenTitelStr);
                    share.putExtra(Intent.EXTRA_TEXT, info);
                    startActivity(Intent.createChooser(share, "Fietsknoop"));
                }
            });

            // Button print
            final ImageButton buttonPrint = (ImageButton)findViewById(R.id.buttonPrint);
            buttonPrint.setBackgroundResource(R.drawable.button_bg_rounded_corners_green);
            buttonPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Printing needs a route id above 0. Otherwise only toastNoData is shown.
                    if (myRoute.id > 0) {
                        // Without cached route_points, the list comes from the web page.
                        // evaluateJavascript hands back a JSON-encoded string, which is why
                        // unescapeJson is applied. This branch passes the intent's modeWandelen,
                        // while the cached branch passes myRoute.wandelen.
                        if (myRoute.route_points == null || myRoute.route_points.length() == 0) {
                            webView.evaluateJavascript("getRouteLijst()", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String lijst) {
                                    Intent intent = new Intent(getApplicationContext(), PrintActivity.class);
                                    intent.putExtra("routeId", myRoute.id);
                                    intent.putExtra("lijstData", unescapeJson(lijst));
                                    intent.putExtra("modeWandelen", modeWandelen);
                                    startActivity(intent);
                                }
                            });
                        }
                        else {
                            try {
                                // route_points must be a JSON object with a string "points".
                                // Anything else ends in toastErrorUnknown.
                                JSONObject result = new JSONObject(myRoute.route_points);
                                Intent intent = new Intent(getApplicationContext(), PrintActivity.class);
                                intent.putExtra("routeId", myRoute.id);
                                intent.putExtra("lijstData", result.getString("points"));
                                intent.putExtra("modeWandelen", myRoute.wandelen);
                                startActivity(intent);
                            } catch (JSONException ignore) {
                                toastErrorUnknown();
                            }
                        }
                    }
                    else
                        toastNoData();
                }
            });

            // Button mail
            final ImageButton buttonMail = (ImageButton)findViewById(R.id.buttonMail);
            buttonMail.setBackgroundResource(R.drawable.button_bg_rounded_corners_green);
            buttonMail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), MailActivity.class);
                    intent.putExtra("myRoute", myRoute);
                    activityLauncher.launch(intent);
                }
            });

            // Button save
            final ImageButton buttonSave = (ImageButton)findViewById(R.id.buttonSave);
            buttonSave.setBackgroundResource(R.drawable.button_bg_rounded_corners_blue);
            buttonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), BewaarActivity.class);
                    intent.putExtra("myRoute", myRoute);
                    intent.putExtra("modeWandelen", modeWandelen);
                    activityLauncher.launch(intent);
                }
            });

            // Button rate
            final ImageButton buttonRate = (ImageButton)findViewById(R.id.buttonRate);
            buttonRate.setBackgroundResource(R.drawable.button_bg_rounded_corners_green);
            buttonRate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getApplicationContext(), WaardeerActivity.class);
                    intent.putExtra("myRoute", myRoute);
                    activityLauncher.launch(intent);
                }
            });

            // Button Delen Trips / route
            final ImageButton buttonDeel = (ImageButton)findViewById(R.id.buttonDeel);
            buttonDeel.setBackgroundResource(R.drawable.button_bg_rounded_corners_green);
            buttonDeel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Interface iface = new Interface();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String title = iface.getLabel(myRoute.titel);
                    String info = delenTekstStr+ ": https://www.cycleroutes.example/app/route/" + actionId + "/" + title;
                    share.putExtra(Intent.EXTRA_SUBJECT, delenTitelStr);
                    share.putExtra(Intent.EXTRA_TEXT, info);
                    startActivity(Intent.createChooser(share, "Fietsknoop"));
                }
            });

            // Overlay bar
            RelativeLayout routeButtons = (RelativeLayout)findViewById(R.id.layoutButtonRoute);
            // Touches go to this activity's onTouch first. The click, which closes the overlay,
            // only fires if onTouch does not consume the event.
            routeButtons.setOnTouchListener(this);
            routeButtons.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        closeInfoOverlay();
                    }
                });

            // Lijst opties
            if (noOptions == 1) {
                buttonAdd.setVisibility(View.GONE);
                buttonPrint.setVisibility(View.GONE);
                buttonMail.setVisibility(View.GONE);
                buttonSave.setVisibility(View.GONE);
                buttonRate.setVisibility(View.GONE);
                buttonDeel.setVisibility(View.GONE);
            }
            else {
                // These rules only apply when noOptions is 0. A publicRoute of 0 hides adding to
                // the list. Sharing needs a nonzero actionId and delen_iedereen exactly 1. Routes
                // from a friend get no mail button.
                if (publicRoute == 0)
                    buttonAdd.setVisibility(View.GONE);
                // Save and rate depend on delen_iedereen in opposite ways. A value above 1 hides
                // save, and 1 or less hides rate, so with publicRoute at 0 or above exactly one of
                // the two stays visible. A negative publicRoute hides both.
                if (publicRoute < 0 || myRoute.delen_iedereen > 1)
                    buttonSave.setVisibility(View.GONE);
                if (publicRoute < 0 || myRoute.delen_iedereen <= 1)
                    buttonRate.setVisibility(View.GONE);
                if (actionId == 0 || myRoute.delen_iedereen != 1)
                    buttonDeel.setVisibility(View.GONE);
                if (vanVriend == 1)
                    buttonMail.setVisibility(View.GONE);
            }
        }

    }

}
