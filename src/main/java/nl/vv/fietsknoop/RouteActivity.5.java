package nl.vv.fietsknoop;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

public class RouteActivity extends BaseActivity implements View.OnTouchListener {


    String gpsStartStr;
    String dialogSluitenStr;
    String dialogPauzerenStr;
    String dialogStoppenStr;

    Button stopButton;
    Button startButton;
    ImageButton opnemenButton;
    ImageButton downloadButton;

    Integer gpsFollow;
    boolean clickLock;
    // Ratings
    MyRoute myRoute;
    View myRatingsView;
    ArrayList<MyRating> myRatingsList;

    int currentOpenPopup;

    // GPS
    Integer[] gpsVisitedList;
    Integer gpsSpraakondersteuning;
    Integer gpsSchermvasthouden;
    Integer gpsLijstvastzetten;
    int gpsThisKnooppuntIndex;
    double gpsThisKnooppuntDistance;
    int gpsTempKnooppuntIndex;
    boolean gpsThisDoorschuivenMag;
    Integer onTrackSkipMeldingen;
    LockableHorizontalScrollView horScroll;
    LockableVerticalScrollView verScroll;
    Integer zonderKaartweergave;
    Boolean globalPauzeStatus;

    boolean samePauzeRoute;

    // Activity on foreground
    boolean activityForeground;

    boolean isGrantedNotificationAccess;

    // MiniNavi
    Integer schermMiniNavi;
    ImageView miniNaviStart;
    int miniNaviMode;

    // Opnemen
    Integer allowOpnemen;
    Boolean opnemenSelected;
    String opnemenDataTmp;
    Boolean modeOpnemen;

    private Integer modeWandelen;

    Long prevMilliseconds;
    Long totalMilliseconds;
    Double prevLatitude;
    Double prevLongitude;
    Double totalDistance;

    // GPS
    Boolean infoOpen;
    private LocationUpdatesService mService;
    int indexLocationSampled;
    boolean gpsNuAfslaan;

    private void viewRatings()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ratings, null, false);

        ArrayList<Integer> ratingimg = new ArrayList<>();
        ArrayList<String> user = new ArrayList<>();
        ArrayList<String> comment = new ArrayList<>();

        for (MyRating r:myRatingsList)
        {
            // Ratings outside 1 to 5 fall back to the blank image. The three lists stay parallel,
            // one entry per rating, in list order.
            Integer img = R.drawable.leeg;

            if (r.rating == 1) img = R.drawable.ratingstars1f;
            if (r.rating == 2) img = R.drawable.ratingstars2f;
            if (r.rating == 3) img = R.drawable.ratingstars3f;
            if (r.rating == 4) img = R.drawable.ratingstars4f;
            if (r.rating == 5) img = R.drawable.ratingstars5f;
            ratingimg.add(img);
            user.add(r.username);
            comment.add(r.comment);
        }

        RatingsList adapter = new RatingsList(RouteActivity.this, ratingimg, user, comment);
        ListView list = popupView.findViewById(R.id.list);
        list.setAdapter(adapter);

        // size determine
        int width;
        int height;

        // On API 30+ the usable size is the window bounds minus the system bar insets. Older
        // versions subtract fixed margins of 40 px and 200 px instead.
        if (android.os.Build.VERSION.SDK_INT >= 30){
            WindowMetrics metrics = getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = metrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            int insetsWidth = insets.right + insets.left;
            int insetsHeight = insets.top + insets.bottom;

            Rect bounds = metrics.getBounds();
            width = bounds.width() - insetsWidth;
            height = bounds.height() - insetsHeight;
        }else{
            Display display = getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            width = size.x - 40;
            height = size.y - 200;
        }

        final int FIXED_POPUP_WIDTH = 640;
        final int FIXED_POPUP_HEIGHT = 800;

        // Caps the popup at 640 x 800 px. Example: 1080 x 2340 bounds with 192 px of bars gives
        // 1080 x 2148, which is capped to 640 x 800.
        if (width > FIXED_POPUP_WIDTH) width = FIXED_POPUP_WIDTH;
        if (height > FIXED_POPUP_HEIGHT) height = FIXED_POPUP_HEIGHT;

        final PopupWindow popWindow = new PopupWindow(popupView, width, height, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // Placed 80 px up from the bottom of the window holding myRatingsView. Focusable plus
        // outside-touchable lets a tap outside close the popup as well as the OK button.
        popWindow.showAtLocation(myRatingsView, Gravity.BOTTOM, 0, 80);

        Button okbtn = popupView.findViewById(R.id.okButton);
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View popupView) {
                popWindow.dismiss();
            }
        });
    }

    /**
     * Appends the pending recording buffer to the stored log and clears the buffer in memory and
     * in storage before sending. This way the same data cannot be appended twice. The whole
     * accumulated log is what gets sent.
     */
    public void storeOpnemen()
    {
        Interface i = new Interface();
        String opnemenLog = i.getStringStorage(this, "opnemenlog.fietsknoop");
        opnemenLog += opnemenDataTmp;
        opnemenDataTmp = "";
        i.setStringStorage(this, "opnemenlog.fietsknoop", opnemenLog);
        i.setStringStorage(this, "opnementmp.fietsknoop", opnemenDataTmp);
        verstuurOpnames(opnemenLog, false);
    }

    public void startRoute()
    {
        // gpsFollow 0 means no route is running. Only then are location permissions checked;
        // otherwise the call goes straight to stop or pause.
        if (clickLock)
            return;

        currentOpenPopup = -1;

        if (gpsFollow == 0)
        {
            if (Build.VERSION.SDK_INT < 29) {
                // Below API 29 there is no separate background permission. Request code 1 is
                // handled in onRequestPermissionsResult.
                if (!checkLocationPermission()) {
                    String cancelStr, acceptStr;

                    switch (languageSetting) {
                        case 1 -> {
                            acceptStr = "Set up";
                            cancelStr = "Ignore";
                        }
                        case 2 -> {
                            acceptStr = "Einrichten";
                            cancelStr = "Ignorieren";
                        }
                        case 3 -> {
                            acceptStr = "Mise en place";
                            cancelStr = "Ignorer";

                        }
                        default -> { // Dutch (0)
                            acceptStr = "Instellen";
                            cancelStr = "Negeren";
                        }

                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("Fietsknoop");
                    builder.setMessage(baseGetMessageNoLocation() + "\n\n" + explainMessageLocation());
                    builder.setPositiveButton(acceptStr, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ActivityCompat.requestPermissions(RouteActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
                        }
                    });
                    builder.setNegativeButton(cancelStr, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    builder.show();
                    return;
                }
                startRouteContinue();
            } else {
                // Android 10: ask for foreground location first
                if (Build.VERSION.SDK_INT == 29 && !checkLocationPermission()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setTitle("Fietsknoop");
                    builder.setMessage(explainMessageLocation());
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            ActivityCompat.requestPermissions(RouteActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
                        }
                    });
                    builder.show();
                    return;
                }
                if (checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    startRouteContinue();
                } else {
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        String cancelStr, acceptStr;
                        switch (languageSetting) {
                            case 1 -> {
                                acceptStr = "Set up";
                                cancelStr = "Ignore";
                            }
                            case 2 -> {
                                acceptStr = "Einrichten";
                                cancelStr = "Ignorieren";
                            }
                            case 3 -> {
                                acceptStr = "Mise en place";
                                cancelStr = "Ignorer";
                            }
                            default -> { // Dutch (0)
                                acceptStr = "Instellen";
                                cancelStr = "Negeren";
                            }
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle("Fietsknoop");
                        builder.setMessage(explainMessageLocation());
                        builder.setPositiveButton(acceptStr, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Request background location, or open the application settings when location is not granted
                                if (checkLocationPermission()) {
                                    ActivityCompat.requestPermissions(RouteActivity.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                                } else {
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(intent);
                                }
                            }
                        });
                        // Warn and continue without background location
                        builder.setNegativeButton(cancelStr, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                toastNoLocation();
                                startRouteContinue();
                            }
                        });
                        builder.show();
                    } else {
                        // No Android rationale
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setTitle("Fietsknoop");
                        builder.setMessage(explainMessageLocation());
                        // Without a rationale the request is made directly. A denial arrives as
                        // request code 3.
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                ActivityCompat.requestPermissions(RouteActivity.this, new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 3);
                            }
                        });
                        builder.show();
                    }
                }
            }
        }
        else // Route is running: stop or pause it
        {
            startRouteContinue();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Below Android 10
        if (requestCode == 1) {
            // An empty result array means the request was interrupted, and it is treated as
            // denied. A denial still starts the route, only with a warning.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRouteContinue();
            } else {
                toastNoLocation();
                startRouteContinue();
            }
        }
        // Android 10, foreground location
        if (requestCode == 2) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-enters startRoute so the background-location step follows the foreground
                // grant.
                startRoute();
            } else {
                toastNoLocation();
                startRouteContinue();
            }
        }
        // Background location
        if (requestCode == 3) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRouteContinue();
            }
            else {
                // sluitenStr labels the button that opens the settings. Ignoring starts the route
                // anyway.
                String sluitenStr, ignoreStr;

                switch (languageSetting) {
                    case 1 -> {
                        sluitenStr = "Set up";
                        ignoreStr = "Ignore";
                    }
                    case 2 -> {
                        sluitenStr = "Einrichten";
                        ignoreStr = "Ignorieren";
                    }
                    case 3 -> {
                        sluitenStr = "Mise en place";
                        ignoreStr = "Ignorer";
                    }
                    default -> { // Dutch (0)
                        sluitenStr = "Instellen";
                        ignoreStr = "Negeren";
                    }

                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Fietsknoop");
                builder.setMessage(baseGetMessageNoLocation());
                builder.setPositiveButton(sluitenStr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    }
                });
                builder.setNegativeButton(ignoreStr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startRouteContinue();
                    }
                });
                builder.show();
            }
        }

        // Notification permission
        if (requestCode == 77) {
            // Only a grant sets the flag. A denial leaves it as it was.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGrantedNotificationAccess = true;
            }
        }
    }

    public void startRouteContinue() {
        Interface i = new Interface();

        // Checked again here because this is also reached from dialog and permission callbacks,
        // not only from startRoute.
        if (clickLock)
            return;

        // Store recording data left over from an earlier run
        if (gpsFollow == 0 && !samePauzeRoute) {
            opnemenDataTmp = i.getStringStorage(this, "opnementmp.fietsknoop");
            if (opnemenDataTmp.length() > 0)
                storeOpnemen();
        }
        // Integer fields such as allowOpnemen, modeWandelen and gpsFollow are unboxed here. They
        // must be set before this runs, or a NullPointerException follows.
        if (gpsFollow == 0 && allowOpnemen == 1 && opnemenSelected) {
            modeOpnemen = true;
            opnemenRoute();
            // Adds 2 when the route belongs to an activity. Example: modeWandelen 1 on an activity
            // route gives 3.
            int modeTransport = modeWandelen;
            if (myRoute.activiteitId > 0)
                modeTransport += 2;
            // Record header: route id, registration id, start time in ms and transport mode, comma
            // separated.
            opnemenDataTmp += "R"
                    + myRoute.id + ","
                    + baseRegistrationId + ","
                    + System.currentTimeMillis() + "," + modeTransport;
        }

        // gpsFollow 1 means a route is being followed. Any other value starts one; 1 leads to stop
        // or pause.
        if (gpsFollow != 1) // Start
        {
            gpsFollow = 1;
            if (zonderKaartweergave == 0)
            {
                getSupportActionBar().hide();
                RelativeLayout rl = findViewById(R.id.backgroundView);
                rl.setBackgroundResource(R.color.fkGreenDark);
            }

            // A missing view only shows an error toast. The rest of the start sequence still runs.
            try
            {
                startButton.setVisibility(View.GONE);
                showOpnemenDownloaden(false);
                stopButton.setVisibility(View.VISIBLE);
                if (getRegistrationReclamevrij() && zonderKaartweergave == 0 && schermMiniNavi == 1)
                    miniNaviStart.setVisibility(View.VISIBLE);
            }
            catch (NullPointerException e)
            {
                toastErrorUnknown();
            }

            // The start marker is written only when there is pending recording data, so the buffer
            // never begins with it.
            if (allowOpnemen == 1 && opnemenDataTmp.length() > 0)
            {
                modeOpnemen = true;
                opnemenDataTmp += "S"
                        + "0,0,0,0";
            }

            if (gpsLijstvastzetten == 1) {
                horScroll.setScrollingEnabled(false);
                verScroll.setScrollingEnabled(false);
            }

            selectList(gpsThisKnooppuntIndex);

            if (gpsSchermvasthouden == 1)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (infoOpen)
                showInfoOverlay();

            if (zonderKaartweergave > 0)
            {
            }

            // The phrase depends on resume versus fresh start. This must run before
            // globalPauzeStatus is cleared below.
            if (gpsSpraakondersteuning == 1)
            {
                if (modeOpnemen)
                {
                    if (globalPauzeStatus) spreekZin(15);
                    else spreekZin(9);
                }
                else
                {
                    if (globalPauzeStatus) spreekZin(13);
                    else spreekZin(1);
                }
            }

            globalPauzeStatus = false;
            savePauze(true);

            // Maps the stored setting 0 to 4 onto 0, 1, 3, 5 or 8. For example, setting 2 gives 3.
            // Any other value leaves the previous onTrackSkipMeldingen unchanged.
            int tmpOntrack = baseParseInt(i.getGPS(this)[0]);
            switch (tmpOntrack) {
                case 0:
                    onTrackSkipMeldingen = 0;
                    break;
                case 1:
                    onTrackSkipMeldingen = 1;
                    break;
                case 2:
                    onTrackSkipMeldingen = 3;
                    break;
                case 3:
                    onTrackSkipMeldingen = 5;
                    break;
                case 4:
                    onTrackSkipMeldingen = 8;
                    break;
                default:
                    break;
            }

            // Location updates are requested only when the service is bound. Otherwise none are
            // requested here.
            if (mService != null)
                mService.requestLocationUpdates();
        }
        else // Stop or pause
        {
            if (miniNaviMode == 1)
                gotoCloseMiniNavi(null);

            // gpsNuAfslaan skips the dialog and stops straight away. It is cleared at the end of
            // this method, so it applies to one call only.
            if (!gpsNuAfslaan)
            {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Fietsknoop");
                // This button only closes the dialog and leaves the route running.
                builder.setPositiveButton(dialogSluitenStr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
                builder.setNegativeButton(dialogStoppenStr, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        new Interface();
                        if (gpsSpraakondersteuning == 1)
                        {
                            if (modeOpnemen) spreekZin(10);
                            else spreekZin(2);
                        }

                        gpsFollow = 0;
                        gpsStopMeuk();
                        // Stopping discards route progress via resetValues, and pausing does not.
                        // That difference is what lets a paused route resume where it was.
                        resetValues();
                        startButton.setVisibility(View.VISIBLE);
                        startButton.setText(gpsStartStr);
                        startButton.setBackgroundResource(R.drawable.button_bg_startknop);
                        startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_play, 0, 0, 0);
                        globalPauzeStatus = false;
                        savePauze(true);

                        if (modeOpnemen)
                        {
                            modeOpnemen = false;

                            storeOpnemen();
                        }
                        showOpnemenDownloaden(true);
                        stopButton.setVisibility(View.GONE);
                        miniNaviStart.setVisibility(View.GONE);
                    }
                });
                // Pausing is only offered for saved routes or activities, not for LF routes
                if (getRegistrationReclamevrij() && (myRoute.id > 0 || myRoute.activiteitId > 0) && myRoute.lfrouteId == 0)
                {
                    builder.setNeutralButton(dialogPauzerenStr, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            new Interface();
                            if (gpsSpraakondersteuning == 1)
                            {
                                if (modeOpnemen) spreekZin(14);
                                else spreekZin(12);
                            }

                            gpsFollow = 0;
                            gpsStopMeuk();
                            startButton.setVisibility(View.VISIBLE);
                            startButton.setBackgroundResource(R.drawable.button_bg_pauzeknop);
                            startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pause, 0, 0, 0);
                            globalPauzeStatus = true;
                            // Marks the next start as a resume, so the recording buffer is not
                            // flushed then. Pausing does not store it either; it stays pending.
                            samePauzeRoute = true;
                            savePauze(false);

                            if (modeOpnemen)
                            {
                                modeOpnemen = false;
                            }
                            stopButton.setVisibility(View.GONE);
                            miniNaviStart.setVisibility(View.GONE);
                        }
                    });
                }
                builder.show();
            }
            else
            {
                if (gpsSpraakondersteuning == 1)
                {
                    if (modeOpnemen) spreekZin(10);
                    else spreekZin(2);
                }

                gpsFollow = 0;
                gpsStopMeuk();
                globalPauzeStatus = false;
                savePauze(true);
                resetValues();
                startButton.setVisibility(View.VISIBLE);
                startButton.setText(gpsStartStr);
                startButton.setBackgroundResource(R.drawable.button_bg_startknop);
                startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_play, 0, 0, 0);

                if (modeOpnemen)
                {
                    modeOpnemen = false;

                    storeOpnemen();
                }
                showOpnemenDownloaden(true);
                stopButton.setVisibility(View.GONE);
                miniNaviStart.setVisibility(View.GONE);
            }

        }
        gpsNuAfslaan = false;
    }

    /**
     * Undoes the start branch's changes, each guarded by the same setting used when starting. It
     * also clears the last known position.
     */
    public void gpsStopMeuk()
    {

        if (mService != null)
        {
            mService.removeLocationUpdates();
        }

        if (zonderKaartweergave == 0)
        {
            getSupportActionBar().show();
            RelativeLayout rl = findViewById(R.id.backgroundView);
            rl.setBackgroundResource(R.color.fkBackground);

        }

        if (gpsLijstvastzetten == 1) {
            horScroll.setScrollingEnabled(true);
            verScroll.setScrollingEnabled(true);
        }

        if (gpsSchermvasthouden == 1)
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        prevLatitude = 0.0;
        prevLongitude = 0.0;

    }

    /**
     * Hiding always hides both buttons. Showing requires allowOpnemen 1, and the download button
     * also needs the map view and a saved route or activity.
     */
    private void showOpnemenDownloaden(Boolean show)
    {
        if (show)
        {
            if (allowOpnemen == 1)
            {
                opnemenButton.setVisibility(View.VISIBLE);
                if (zonderKaartweergave == 0)
                {
                    if (myRoute.id != 0 || myRoute.activiteitId != 0)
                        downloadButton.setVisibility(View.VISIBLE);
                }
            }
        }
        else
        {
            opnemenButton.setVisibility(View.GONE);
            downloadButton.setVisibility(View.GONE);
        }
    }

    public void resetValues()
    {
        // Entries are zeroed in place, and the array keeps its length. A null list is skipped.
        if (gpsVisitedList != null) {
            for (int index = 0, count = gpsVisitedList.length; index < count; index++) {
                gpsVisitedList[index] = 0;
            }
        }
        // -1 marks that no node index is set.
        gpsThisKnooppuntIndex = -1;
        gpsThisKnooppuntDistance = 0;
        gpsTempKnooppuntIndex = -1;
        gpsThisDoorschuivenMag = false;
        globalPauzeStatus = false;
        prevMilliseconds = 0L;
        totalMilliseconds = 0L;
        prevLatitude = 0.0;
        prevLongitude = 0.0;
        totalDistance = 0.0;
        indexLocationSampled = 0;

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Kept in step with the lifecycle so other code can tell whether the screen is in front.
        activityForeground = true;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        activityForeground = false;
    }
}
