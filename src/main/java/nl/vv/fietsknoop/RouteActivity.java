package nl.vv.fietsknoop;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.animation.TranslateAnimation;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Klasse met de huidige route, plus diverse overlays
public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Optional per-point code from the "knooppunt2" key, empty when the key is absent; walking
     * mode shows and speaks it instead of the number, and -100 points show it as a badge on their
     * tile.
     */
    String[] wptList;

    /**
     * Number of route points read fully by parseJsonPoints; the per-point arrays are sized to the
     * JSON length, only indices below lenList are used, and the list views build lenList+1 rows,
     * the last being the end row.
     */
    Integer lenList = 0;
    /**
     * Size of myTrackList after parseJsonTrack has densified it; 0 means no track, which makes the
     * start-point buttons show a no-data toast and keeps checkOnTrack from running.
     */
    Integer trkList = 0;
    /**
     * Coordinates per point, index-aligned with kpnList, wptList, prfList and the distance arrays;
     * verschuifRoute rotates all of them together so the alignment holds.
     */
    Double[] latList;
    Double[] lonList;
    /**
     * Node number per point: 0 to 999 select a node image and spoken number, -100 and -101 mark
     * special kinds with their own image, label and clip, and other values fall back to the
     * unknown clip.
     */
    Integer[] kpnList;

    /**
     * Popup data from the server, one entry per index; popupsIdxList holds the id passed to the
     * map's openRoutePopup script, the other arrays the position used for the proximity check and
     * the texts for the fallback dialog and notification.
     */
    Integer[] popupsIdxList;
    Double[] popupsLatList;
    Double[] popupsLonList;
    String[] popupsTxtList;
    String[] popupsTtlList;

    /**
     * Resource ids of audio clips for the current language, filled by the schermTeksten methods;
     * callers index these arrays by position, so every language must keep the same order and
     * length.
     */
    Integer[] soundZinnen;
    Integer[] soundLetters;
    /**
     * soundCijfersD covers 0 to 99 by value, while soundCijfersH (whole hundreds) and
     * soundCijfersS (hundreds prefix before a remainder) are indexed by the hundreds digit, slot 0
     * holding the unknown clip.
     */
    Integer[] soundCijfersD;
    Integer[] soundCijfersH;
    Integer[] soundCijfersS;

    /**
     * Cumulative distances per point; tot2List feeds the 'to go' column of the lists, and
     * verschuifRoute recomputes tot1List and tot2List when a loop route is rotated.
     */
    Double[] tot1List;
    Double[] tot2List;
    /**
     * Prefix flag per point; getImgImg uses 1 to pick the alternate image set and, in walking
     * mode, -1 to pick a different empty image, while getTxtImg uses -1 for the grey label.
     */
    Integer[] prfList;
    /**
     * Leg distance per point, shown in each row; dst2List is carried along by verschuifRoute but
     * not displayed here.
     */
    Double[] dst1List;
    Double[] dst2List;

    /**
     * 1 for every point already passed while following; pointNearby skips these so a route that
     * crosses itself does not reselect an earlier node, and resetValues sets them all back to 0.
     */
    Integer[] gpsVisitedList;

    String alertMisbruikStr;
    String checkMisbruikStr;
    String confirmMisbruikStr;

    /**
     * Player for the route's own streamed audio fragment, created in gotoSoundya and released by
     * gotoSoundno, finishFinalActivity and onDestroy.
     */
    MediaPlayer audioMedia;
    /**
     * Clip buffer assembled by gpsSound; soundIndex is both the next write position and, when
     * playback starts, the number of clips PlayMedia plays.
     */
    int[] soundIDs;
    int soundIndex;

    /**
     * Live readouts: varTegaan shows the distance left in the current track segment and
     * varSnelheid the speed of the last step; varAfstand below shows the total distance.
     */
    TextView varTegaan;
    TextView varSnelheid;
    ImageView locatieButton;
    ImageButton downloadButton;
    ImageButton opnemenButton;
    ImageView miniNaviStart;
    Button stopButton;

    ImageView backImage;
    ImageView imgKompas;
    ImageButton buttonAddActiviteit;
    ImageButton buttonShareActiviteit;

    /**
     * Pixel sizes derived from dp in loadMap: boxSize is one node tile, padSize the padding and
     * padSizeHalf half of it; boxHeight is set by the list builders and used by selectList for
     * vertical scrolling.
     */
    int padSize;
    int padSizeHalf;
    int boxHeight, boxSize;

    Button startButton;
    TextView varAfstand;
    ImageView terugButton;

    String routeTegaanStr;
    String routeAfstandStr;
    String routeBeginStr;
    String routeTotaalStr;
    String routeEindeStr;
    /**
     * Points passed in the intent for an unsaved route; loadMap appends them to the map address
     * only when myRoute.id is 0 and the string is not empty.
     */
    String routePunten = "";
    String routeOmgedraaidStr;
    String routeGekopieerdStr;
    String routeControlerenOk;
    String routeControlerenNotok;
    String startpuntTekstStr;
    String startpuntTerugStr;
    String startGooglemapsStr;

    String dialogSluitenStr;
    String dialogAnnulerenStr;
    String dialogStoppenStr;
    String dialogAlleenStoppenStr;
    String dialogPauzerenStr;
    String dialogPauzerenStoppenStr;

    String zonderKaartStr;
    String downloadMapStr;
    String meldingDownloadedMapStr;

    /**
     * Scroll views for the horizontal node strip (map mode) and the vertical list (list mode);
     * startRouteContinue locks their scrolling during a ride when gpsLijstvastzetten is 1 and
     * gpsStopMeuk unlocks it.
     */
    LockableHorizontalScrollView horScroll;
    LockableVerticalScrollView verScroll;

    String geenServerStr;
    String geenToegangStr;
    String geenLusrouteStr;
    String meldingListviewStr;
    /**
     * Built on the first successful opening of the elevation overlay; once it exists,
     * gotoHoogteprofiel only slides the overlay in and out.
     */
    HoogteProfielClass hoogteProfiel;

    /**
     * Side panel of options; movingOptionsOpen tracks its position and movingOptionsUsed blocks
     * new slides until the running 300 ms animation has ended.
     */
    LinearLayout movingOptions;
    Boolean movingOptionsOpen = true;
    Boolean movingOptionsUsed = false;

    /**
     * infoOverlayScreenUsed works as a small state machine: -1 until the overlay is first shown, 0
     * when idle and 1 while a slide animation runs, so taps during a slide are ignored.
     */
    RelativeLayout infoOverlayScreen;
    private int infoOverlayScreenTopmargin;
    private int infoOverlayScreenHeight;
    private int infoOverlayScreenDeltaY;
    private int infoOverlayScreenUsed = -1;

    /**
     * Flags from the launching intent: eigenRoute above 0 shows the favourite star and 2 selects
     * the activity favourite endpoint, viaQrcode is passed to the map, isTrip switches map and
     * menu to trip mode and isPublicRoute shows the abuse-report item.
     */
    private Integer eigenRoute = 0;
    private Integer viaQrcode = 0;
    private Integer modeWandelen = 0;
    private Integer isTrip = 0;
    private Integer isPublicRoute = 0;

    /**
     * The route being shown; onCreate configures the screen only when the intent supplies one, and
     * many methods below use it without a null check.
     */
    MyRoute myRoute = null;
    /**
     * Set when an action on this screen changed the route list; finishFinalActivity then returns
     * RESULT_OK with FK_ACTIVITY_ROUTE so the caller reloads.
     */
    Boolean parentReload = false;

    /**
     * Track points after parseJsonTrack: idx is the segment number and dst the distance still to
     * go inside that segment from this point.
     */
    ArrayList<MyTrack> myTrackList = new ArrayList<MyTrack>();

    /**
     * Launcher for child screens whose results are all handled by the single callback registered
     * in onCreate.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    /**
     * gpsStartStr labels the start button; infoOpen is true while the info overlay is open and
     * decides which way showInfoOverlay slides next.
     */
    String gpsStartStr;
    Boolean audioAan = false;
    Boolean infoOpen = false;
    /**
     * noOptions, noInfo and noGps come from the intent and hide the option buttons, the info menu
     * items and the GPS controls; noOptions is also forced to 1 for walks that may not be saved,
     * activities and routes with an lfrouteId.
     */
    Integer noOptions = 0;
    Integer noInfo = 0;
    Integer noGps = 0;
    Integer addActiviteit = 0;
    Integer shareActiviteit = 0;
    /**
     * allowOpnemen stays 1 only when the intent allows recording and getRegistrationReclamevrij()
     * is true; opnemenSelected is toggled by the record button and consumed when the ride starts.
     */
    Integer allowOpnemen = 0;
    Boolean opnemenSelected = false;

    /**
     * Steps by which a loop route was rotated on first contact; stored with the pause state so
     * loadPauze applies the same rotation before restoring the node index.
     */
    int routeVerschoven = 0;
    /**
     * True when the stored pause belongs to this route; startRouteContinue then keeps the stored
     * recording buffer instead of filing it as leftover data.
     */
    boolean  samePauzeRoute = false;
    /**
     * Cached once in onCreate and checked on every followed sample before the pause state is
     * saved.
     */
    Boolean isRegistrationReclamevrij = false;
    String nietWaarderenStr;
    String delenTitelStr;
    String delenTekstStr;
    String nietDelenStr;
    String nietWijzigenStr;
    String askKopierenStr;
    String askVoegtoeStr;
    View myRatingsView;

    /**
     * Screen settings read from iface.getScherm in onCreate: big bar, distance bar, quick menu,
     * pin editing and mini navigation.
     */
    Integer schermGrotebalk = 1;
    Integer schermAfstandenbalk = 1;
    Integer schermSnelmenu = 1;
    Integer schermEditpins = 0;
    Integer schermMiniNavi = 0;
    /**
     * publicRoute is -1 or -2 for public listings (copied from delen_iedereen) and 0 otherwise;
     * vanVriend hides mail and adds a parameter to server requests; mapShowPunten is reset by
     * loadRoute.
     */
    Integer publicRoute = 0;
    Integer vanVriend = 0;
    /**
     * 1 while a route is being followed; blocks back navigation and most menu items and switches
     * onLocationChanged into guidance mode.
     */
    Integer gpsFollow = 0;
    Integer mapShowPunten = 0;

    /**
     * Menu captured by onCreateOptionsMenu, null until then; downloadRoute disables its group 0
     * and the map's offlineFinished alert enables it again.
     */
    Menu actionbarMenu = null;
    /**
     * 1 while the mini navigation screen is open; the stop flow closes it before showing its
     * dialog.
     */
    int miniNaviMode = 0;

    /**
     * Receives the locations broadcast by LocationUpdatesService and forwards accurate ones to
     * onLocationChanged on the main thread.
     */
    private class MyReceiver extends BroadcastReceiver
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            Location location;
            // From Android 13 the typed getParcelableExtra overload is used; older releases only
            // offer the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location", Location.class);
            else
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location");
            // Accuracy is in metres, so fixes with an uncertainty of 50 m or more are dropped
            // before they can change distance, node or track state.
            if (location != null && location.getAccuracy() < 50)
                onLocationChanged(location);
        }
    }

    String actionControlerenStr;
    String actionAanpassenStr;
    String actionStartpuntStr;
    String actionKopierenStr;
    String actionOmdraaienStr;
    String actionMaakStr;
    String actionLaadStr;
    String actionMisbruikStr;
    String actionPositieStr;

    String actionOptionsStr;
    String actionIngesteldStr;

    String actionHideStr;
    String actionShowStr;
    /**
     * Recording buffer of concatenated records: an 'R' header with route id, registration id,
     * start time and transport mode, an 'S' marker at each start or resume, and a 'P' sample of
     * time, latitude, longitude and step distance for every second followed location.
     */
    String opnemenDataTmp = "";
    /**
     * True while the current ride is recorded; picks the spoken clips at start, stop and pause and
     * enables the 'P' samples in onLocationChanged.
     */
    Boolean modeOpnemen = false;

    /**
     * Id used in the route share text; 0 hides the share button. loadRoute derives it from
     * delen_iedereen.
     */
    Integer actionId;

    /**
     * Match the -1 and -2 arguments that checkOnTrack passes to showNotification for the
     * back-on-track and off-track texts.
     */
    public static final int NOTIFICATION_TRACKON  = -1;
    public static final int NOTIFICATION_TRACKOFF = -2;

    /**
     * Values equal the soundZinnen indices that the code passes to spreekZin as literals, for
     * example 1 for route start, 9 for recording start and 17 for the bell.
     */
    public static final int PLAY_GPSAAN = 1;
    public static final int PLAY_GPSUIT = 2;
    public static final int PLAY_TRACKON = 7;
    public static final int PLAY_TRACKOFF = 8;
    public static final int PLAY_RECAAN = 9;
    public static final int PLAY_RECUIT = 10;
    public static final int PLAY_GPSPAUZE = 12;
    public static final int PLAY_GPSHERVAT = 13;
    public static final int PLAY_RECPAUZE = 14;
    public static final int PLAY_RECHERVAT = 15;
    public static final int PLAY_FIETSBEL = 17;

    /**
     * Candidate node seen out of order; pointNearby accepts a jump only when the node after it is
     * seen next, and -1 means no candidate.
     */
    int gpsTempKnooppuntIndex;
    /**
     * Index of the current node, -1 before the first node has been reached.
     */
    int gpsThisKnooppuntIndex = -1;
    /**
     * Set once the current node was passed closely; the next list entry is highlighted only after
     * the rider has moved away again.
     */
    boolean gpsThisDoorschuivenMag = false;
    /**
     * Closest distance in km measured to the current node so far; pointNearby compares new
     * readings against it.
     */
    double gpsThisKnooppuntDistance;

    /**
     * onTrackPrev states: -1 never on the track, 0 just left it, 1 back on it but not yet
     * announced, 2 on it; onTrackIndex is where the next circular scan starts.
     */
    Integer onTrackPrev = -1;
    Integer onTrackIndex = 0;
    /**
     * onTrackSkipMeldingen is how many off-track samples pass between warnings, set from GPS
     * setting 0 at each start; onTrackSkipIndex counts those down.
     */
    Integer onTrackSkipMeldingen = 0;
    Integer onTrackSkipIndex = 0;

    /**
     * Elevation data delivered by lijstRoute, used by gotoHoogteprofiel when route_points has
     * none.
     */
    String  myHoogteprofiel = "";
    Integer myHoogtemeters = 0;
    Integer myLaagtemeters = 0;

    /**
     * GPS preferences with defaults, overwritten in onCreate from iface.getGPS when a route is
     * given.
     */
    Integer gpsSpraakondersteuning = 1;
    Integer gpsSchermvasthouden = 1;
    Integer gpsLijstvastzetten = 1;
    Integer gpsMeedraaien = 1;
    Integer gpsGrotelocpijl = 0;
    Integer gpsMijzelfvolgen = 0;
    /**
     * When 1, reaching the last node stops the ride without a dialog; gpsNuAfslaan marks such an
     * automatic stop for startRouteContinue, which clears it at its end.
     */
    Integer gpsAutoAfslaan = 1;
    boolean gpsNuAfslaan = false;
    /**
     * Flags sent to the map script with each followed position; heatmap is forced to 0 in
     * onCreate.
     */
    Integer gpsRadarShow = 0;
    Integer gpsHeatmap = 0;

    /**
     * 1 to show the route as a list without the map; comes from the offline setting or is switched
     * on when no network is available at start.
     */
    Integer zonderKaartweergave = 0;

    /**
     * Counts followed samples; on even counts a recording sample is added and the pause state
     * saved.
     */
    int indexLocationSampled = 0;

    /**
     * audioSingle plays one phrase at a time and is released before the next; playAudio plays the
     * clip sequences assembled by gpsSound.
     */
    MediaPlayer audioSingle = null;
    PlayMedia playAudio = null;
    /**
     * Announcements made for the current node, reset when a new node is selected and capped by
     * maxAankondigingen.
     */
    Integer idxAankondigingen = 0;
    Integer maxAankondigingen = 3;
    /**
     * Copy of the speech setting taken in onCreate; pointNearby sets it to 0 at the last node,
     * which turns off the closest-point search in checkOnTrack when meld is false.
     */
    Integer gpsTrackmeldingen = 1;
    /**
     * Off-track warnings given since the rider was last on the track, capped by maxAfwijkingen.
     */
    Integer idxAfwijkingen = 0;
    Integer maxAfwijkingen = 3;

    /**
     * Throttle for position posts to the server: at most one post per delta_sample_time, which is
     * 30,000 ms.
     */
    Long prev_sample_time = 0L;
    Long delta_sample_time = 30000L;
    Long sample_time;
    /**
     * Time, position and running totals of the last accepted sample; latitude and longitude of 0
     * mean there is none, so the next fix only seeds them.
     */
    Long prevMilliseconds = 0L;
    Long totalMilliseconds = 0L;
    Double prevLatitude = 0.0;
    Double prevLongitude = 0.0;
    /**
     * Set after dropping one implausibly fast sample, so the next sample is accepted even if it
     * looks just as fast.
     */
    Boolean prevSkipped = false;
    /**
     * Distance covered in km; restored from the pause state on resume and reset by resetValues.
     */
    Double totalDistance = 0.0;

    /**
     * Offline map download state; a finished download makes leaving the screen ask for
     * confirmation.
     */
    Boolean  isMapDownloading = false;
    Boolean  isMapDownloaded  = false;
    /**
     * True while the ride is paused; loadPauze restores it, onCreateOptionsMenu shows the pause
     * icon for it, and most menu items refuse to run.
     */
    Boolean  globalPauzeStatus = false;
    /**
     * hoogteOverlayScreenDelta is the elevation overlay's slide distance in pixels;
     * hoogteOverlayScreenUsed blocks taps during its animation.
     */
    int      hoogteOverlayScreenDelta = 0;
    Boolean  hoogteOverlayScreenOpen = false;
    Boolean  hoogteOverlayScreenUsed = false;

    /**
     * Ratings fetched once by readRatings and reused by later showRatings calls.
     */
    ArrayList<MyRating> myRatingsList = new ArrayList<MyRating>();
    /**
     * False while the screen is not visible; onLocationChanged then skips the map rotation
     * scripts.
     */
    boolean activityForeground = true;

    /**
     * Service bound in onStart; stays null until onServiceConnected, so calls into it are guarded
     * in most places.
     */
    private LocationUpdatesService mService = null;
    int prevDegrees = 0;
    private boolean mBound = false;
    /**
     * Whether notifications may be posted; set from the POST_NOTIFICATIONS check in onCreate or a
     * later grant.
     */
    boolean isGrantedNotificationAccess = false;

    // Houdt de verbinding met de LocationUpdatesService bij
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The LocalBinder cast is possible because the service runs in this process and hands
            // out its own binder.
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            // Keeps the first instance if the connection is set up again.
            if (mService == null) {
                mService = binder.getService();
            }
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing both makes the guards around mService skip service calls until a new
            // connection arrives.
            mService = null;
            mBound = false;
        }
    };

    /**
     * Index of the popup last opened by proximity, -1 for none; checkRoutePopups acts only when
     * the nearest popup differs from it.
     */
    int currentOpenPopup = -1;
    /**
     * Popup count from the last parseJsonPopups; 0 skips checkRoutePopups.
     */
    int lengthRoutePopups = 0;

    /**
     * Set during the offline map download; most buttons return at once while it is true.
     */
    boolean clickLock = false;
    /**
     * 0 or 1, flipped by the speed menu item and passed to the map's reloadOpname script.
     */
    int trackWithSpeed = 0;
    private MyReceiver myReceiver;

    /**
     * Touch coordinates of the last down and up events, compared in onTouch to detect a downward
     * swipe.
     */
    private float touchDownX;
    private float touchDownY;
    private float touchUpX;
    private float touchUpY;

    float[] mGravity;
    float[] mGeomagnetic;

    private LocationRequest mLocationRequest;

    /**
     * Last position as text with six decimals and a dot separator, shared by the map scripts, the
     * position post and the recording buffer.
     */
    String lat_string;
    String lon_string;

    /**
     * Texts for the back-on-track and off-track notifications, set per language.
     */
    String wearJebenterweer;
    String wearKloptjeroutenog;

    /**
     * True until the first page load finishes or the first main-frame error, so at most one
     * no-server toast comes from page errors.
     */
    Boolean firstWebError = true;

    /**
     * currentBearing is the latest heading in degrees; storedBearing holds it while the compass
     * button shows north up and is -1 otherwise; previousBearing records the last bearing sent to
     * the map.
     */
    private int currentBearing = 0;
    private int storedBearing = -1;
    private int previousBearing = -999;


    /**
     * Builds the screen. Everything after the intent extras is configured only when a MyRoute was
     * passed. The sequence matters: schermTeksten must fill texts and sound arrays before buttons
     * are labelled, views must be found before loadRoute and loadPauze use them, and loadPauze
     * runs after loadRoute so a saved pause can overwrite the fresh route state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.route);

        isRegistrationReclamevrij = getRegistrationReclamevrij();
        // ydpi/160 converts dp to pixels, so the elevation overlay slides by about 300 dp; for
        // example ydpi 320 gives 600 px.
        hoogteOverlayScreenDelta = Math.round(getResources().getDisplayMetrics().ydpi / 160f * 300);

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Back goes through finishActivity, so it is refused while following and asks for
        // confirmation after an offline map download.
        OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finishActivity();
            }
        };
        onBackPressedDispatcher.addCallback(this, backPressedCallback);

        // Ontvang locaties
        myReceiver = new MyReceiver();
        // Registered before the service is bound so no broadcast location is missed; unregistered
        // again in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(myReceiver, new IntentFilter("nl.vv.fietsknoop.broadcast"));

        // Makes onCreateOptionsMenu run, which may also show the info overlay for the first time.
        invalidateOptionsMenu();

        // The notification permission is asked only when getRegistrationReclamevrij() is true;
        // request code 77 is matched in onRequestPermissionsResult. Below Android 13 there is no
        // runtime permission, so access is assumed.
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

        // Result handler for every child screen started with activityLauncher: a save returns an
        // updated route, an edit or print result clears route_points so loadRoute fetches fresh
        // data, and any screen may hand back a blue or red toast.
        activityLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // After saving, the returned route replaces myRoute, the info texts are
                    // refilled and the caller's list must reload.
                    if (data != null && data.getIntExtra("fkActivity",0) == FK_ACTIVITY_BEWAAR) {
                        myRoute = (MyRoute) data.getSerializableExtra("myRoute");
                        setVelden(myRoute);
                        parentReload = true;
                    }
                    if (data != null && data.getIntExtra("fkActivity",0) == FK_ACTIVITY_EDIT) {
                        // Clearing route_points makes loadRoute ask the server instead of reusing
                        // the cached JSON.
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
                // Toast extras are shown whatever the result code was.
                if (data != null && data.getStringExtra("toastMessageBlue") != null && data.getStringExtra("toastMessageBlue").length() > 0) {
                    toastMessageBlue(data.getStringExtra("toastMessageBlue"));
                }
                if (data != null && data.getStringExtra("toastMessageRed") != null && data.getStringExtra("toastMessageRed").length() > 0) {
                    toastMessageRed(data.getStringExtra("toastMessageRed"));
                }
            });

        Intent intent = getIntent();
        // myRoute may be null; most of onCreate below depends on it.
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");
        routePunten = intent.getStringExtra("routePunten");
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

        // Walks get no option buttons unless saving walks is allowed.
        if (modeWandelen == 1 && !ALLOW_SAVE_WANDELEN)
            noOptions = 1;

        // Recording is kept only when getRegistrationReclamevrij() is true.
        if (allowOpnemen == 1)
            allowOpnemen = getRegistrationReclamevrij() ? 1 : 0;

        if (myRoute != null) {

            // Activities and routes with an lfrouteId never show the option buttons.
            if (myRoute.activiteitId > 0 || myRoute.lfrouteId > 0)
                noOptions = 1;

            // Slots of the getScherm array: 0 big bar, 8 distance bar, 1 quick menu, 5 pin
            // editing, 9 mini navigation. schermTeksten then loads the language texts and sound
            // clips that everything below uses.
            Interface iface = new Interface();
            String[] myScherm = iface.getScherm(this);
            schermGrotebalk = baseParseInt(myScherm[0]);
            schermAfstandenbalk = baseParseInt(myScherm[8]);
            schermSnelmenu = baseParseInt(myScherm[1]);
            schermEditpins = baseParseInt(myScherm[5]);
            schermMiniNavi = baseParseInt(myScherm[9]);
            schermTeksten();

            // Start point cleared for this route; loadPauze restores it from a saved pause, and
            // the return-to-parking button checks it.
            baseStartpuntLat = 0;
            baseStartpuntLon = 0;

            String[] myOffline = iface.getOffline(this);
            // Activities, routes with an lfrouteId and recordings always show the map; otherwise a
            // missing network switches to list mode and tells the user.
            zonderKaartweergave = baseParseInt(myOffline[0]);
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
            infoOverlayScreenTopmargin = infoOverlayScreenParams.topMargin;

            movingOptions = (LinearLayout)findViewById(R.id.movingOptions);

            // Start and stop buttons both call startRoute, which starts when not following and
            // otherwise opens the stop or pause flow.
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
            // Shows the record and download buttons according to allowOpnemen and map mode.
            showOpnemenDownloaden(true);

            stopButton = (Button)findViewById(R.id.stopButton);
            stopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startRoute();
                }
            });

            miniNaviStart = (ImageView)findViewById(R.id.miniNaviStart);

            // Return-to-parking button: needs a network and a stored start point, then asks and
            // routes there with mode 2 for walking and 1 for cycling.
            terugButton = (ImageView)findViewById(R.id.screenOptionsTerug);
            terugButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckNetwork network = new CheckNetwork();
                    if (network.getConnectivityStatus(RouteActivity.this) == 0) {
                        toastNoServer();
                        return;
                    }
                    // Both coordinates 0 means no parking position is stored.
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
            // Hidden here and not shown again by this class.
            locatieButton.setVisibility(View.GONE);

            // Without GPS the start, stop, mini navigation, return and options controls are all
            // hidden.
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
            // Readouts start at zero until the first accepted sample arrives.
            varAfstand.setText("0.0");
            varTegaan.setText("0.0");
            varSnelheid.setText("0.0");

            // instelling GPS
            String[] myGps = iface.getGPS(this);
            // Slots of the getGPS array: 2 speech, 3 keep screen on, 4 lock list, 5 rotate map, 6
            // radar, 7 maximum announcements, 9 follow myself, 10 auto stop at the end, 11 large
            // location arrow; slot 0 is read in startRouteContinue.
            gpsSpraakondersteuning = baseParseInt(myGps[2]);
            gpsSchermvasthouden = baseParseInt(myGps[3]);
            gpsLijstvastzetten = baseParseInt(myGps[4]);
            gpsMeedraaien = baseParseInt(myGps[5]);
            gpsRadarShow = baseParseInt(myGps[6]);
            // Heatmap is always off on this screen.
            gpsHeatmap = 0;
            // One setting caps both node announcements and off-track warnings.
            maxAankondigingen = baseParseInt(myGps[7]);
            maxAfwijkingen = baseParseInt(myGps[7]);
            gpsTrackmeldingen = gpsSpraakondersteuning; // Vinkje 'Spraakondersteuning AAN'
            gpsMijzelfvolgen = baseParseInt(myGps[9]);
            gpsAutoAfslaan = baseParseInt(myGps[10]);
            gpsGrotelocpijl = baseParseInt(myGps[11]);

            backImage = (ImageView)findViewById(R.id.backImage);
            horScroll = (LockableHorizontalScrollView)findViewById(R.id.horScroll);
            verScroll = (LockableVerticalScrollView)findViewById(R.id.verScroll);

            // Evaluated before any start, so startRouteContinue knows whether stored recording
            // data belongs to this paused route.
            samePauzeRoute = checkPauze();

            // Loads the map and route data; with lijstRoute the node list arrives later on the
            // main thread.
            loadRoute();
            // Recording mode starts off; loadPauze may switch it back on from the stored pause.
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
                // Called with a null view to set the initial play and stop icons of the audio
                // fragment.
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

            // Fills the info overlay texts and icons from the route.
            setVelden(myRoute);

            Button buttonActueel = (Button)findViewById(R.id.buttonActueel);
            buttonActueel.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
            // Opens the route's current-info address in a browser; without an app that can open it
            // a no-data toast is shown.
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
            // In list mode the start-point button is greyed and gets no action.
            if (zonderKaartweergave == 1)
                buttonStartpunt.setBackgroundResource(R.drawable.button_bg_rounded_corners_lightgrey);
            else {
                buttonStartpunt.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
                buttonStartpunt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Needs location permission, track data and a network; the first track
                        // point is used as the route's start, and the confirmation text says the
                        // trip there is added to the route.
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
                            dialogServer.setMessage(startpuntTekstStr);
                            dialogServer.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                    // Toggles the info overlay, closing it when open, so the map
                                    // is visible for the routing.
                                    RouteActivity.this.showInfoOverlay();
                                    terugButton.setVisibility(View.VISIBLE); // miniNavi start tonen

                                    // Mode 2 for walking, 1 for cycling; the call carries the
                                    // first track point's coordinates.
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
                    // Same checks as the start-point button, then hands the first track point to
                    // baseGotoGooglemaps after confirmation.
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
                            // Adds the route to the user's list through the 'delen' server action.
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
                            // Adds the activity through the 'activiteit-toevoegen' server action.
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
                    // Share text is delenTekstStr followed by an address built from the activity
                    // id and the route's title label; delenTitelStr is the subject.
                    Interface iface = new Interface();
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    String title = iface.getLabel(myRoute.titel);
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
                    // Printing needs a saved route. Without cached route_points the node list is
                    // asked from the map script, whose result arrives as a JSON string literal and
                    // is unescaped; otherwise the 'points' string of the cached JSON is passed.
                    if (myRoute.id > 0) {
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
                    // The mail screen gets the whole route; its result goes through the shared
                    // handler.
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
                    // The save screen returns the updated route with FK_ACTIVITY_BEWAAR, which
                    // replaces myRoute.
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
                    // The rating screen gets the whole route.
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
                    // Share text uses actionId, so this only works for routes whose delen_iedereen
                    // gave one.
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
            // The touch listener detects a downward swipe; a plain tap reaches this click
            // listener, which closes the overlay.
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
                if (publicRoute == 0)
                    buttonAdd.setVisibility(View.GONE);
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

    /**
     * Sets the localized titles and the visibility of the menu items, and also either shows the
     * pause icon on the start button for a restored pause or calls showInfoOverlay.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so downloadRoute and the map's offlineFinished alert can switch group 0 off and on.
        actionbarMenu = menu;

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.route_actions, menu);

        // MenuBuilder is the appcompat menu; enabling optional icons makes icons show in the
        // overflow.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        MenuItem controleren = menu.findItem(R.id.action_controleren);
        controleren.setTitle(actionControlerenStr);

        MenuItem aanpassen = menu.findItem(R.id.action_aanpassen);
        aanpassen.setTitle(actionAanpassenStr);

        MenuItem startpunt = menu.findItem(R.id.action_startpunt);
        startpunt.setTitle(actionStartpuntStr);

        MenuItem kopieren = menu.findItem(R.id.action_kopieren);
        kopieren.setTitle(actionKopierenStr);

        MenuItem omdraaien = menu.findItem(R.id.action_omdraaien);
        omdraaien.setTitle(actionOmdraaienStr);

        MenuItem maak = menu.findItem(R.id.action_maak);
        maak.setTitle(actionMaakStr);

        MenuItem laad = menu.findItem(R.id.action_laad);
        laad.setTitle(actionLaadStr);

        MenuItem misbruik = menu.findItem(R.id.action_misbruik);
        misbruik.setTitle(actionMisbruikStr);

        // Verify and abuse start hidden; a public route shows abuse, other non-activity routes
        // show verify.
        controleren.setVisible(false);
        misbruik.setVisible(false);
        if (myRoute != null) {
            if (isPublicRoute == 1) {
                misbruik.setVisible(true);
            } else if (myRoute.activiteitId == 0) {
                controleren.setVisible(true);
            }
        }

        // Routes with delen_iedereen above 1 cannot be edited from here.
        if (myRoute != null && myRoute.delen_iedereen > 1) {
            aanpassen.setVisible(false);
        }

        // Public listings hide the items that change or ride the route as the user's own.
        if (publicRoute == -1 || publicRoute == -2) {
            menu.findItem(R.id.action_gefietst).setVisible(false);
            menu.findItem(R.id.action_aanpassen).setVisible(false);
            menu.findItem(R.id.action_startpunt).setVisible(false);
            menu.findItem(R.id.action_kopieren).setVisible(false);
            menu.findItem(R.id.action_omdraaien).setVisible(false);
        }

        if (noOptions == 1) {
            menu.findItem(R.id.action_gefietst).setVisible(false);
            menu.findItem(R.id.action_controleren).setVisible(false);
            menu.findItem(R.id.action_aanpassen).setVisible(false);
            menu.findItem(R.id.action_startpunt).setVisible(false);
            menu.findItem(R.id.action_kopieren).setVisible(false);
            menu.findItem(R.id.action_omdraaien).setVisible(false);
        }

        if (noInfo == 1) {
            menu.findItem(R.id.action_info).setVisible(false);
            menu.findItem(R.id.action_hoogte).setVisible(false);
        }

        if (isTrip == 1) {
            menu.findItem(R.id.action_laadtrip).setVisible(true);
            menu.findItem(R.id.action_laad).setVisible(false);
        }

        // The speed toggle appears only for recordings opened without options and info.
        if (noOptions == 1 && noInfo == 1 && myRoute != null && myRoute.opnameId > 0) {
            // toon de speedometer bij een opname
            menu.findItem(R.id.action_speed).setVisible(true);
        }

        if (myRoute != null && myRoute.opnameId != 0) {
            menu.findItem(R.id.action_maak).setVisible(true);
        }

        // Activities opened plainly, not for adding and not as a trip, get elevation, copy and
        // reverse back even when noOptions hid them above.
        if (myRoute != null && myRoute.activiteitId != 0) {
            if (addActiviteit == 0 && isTrip == 0) {
                menu.findItem(R.id.action_hoogte).setVisible(true);
                menu.findItem(R.id.action_kopieren).setVisible(true);
                menu.findItem(R.id.action_omdraaien).setVisible(true);
            }
        }

        // Runs at each menu build; with a restored pause the start button gets the pause look,
        // otherwise showInfoOverlay runs, which on its first call shows the overlay without
        // animation.
        if (noOptions == 0 || (myRoute != null && (myRoute.activiteitId > 0 || myRoute.lfrouteId > 0))) {

            if (globalPauzeStatus) {
                startButton.setBackgroundResource(R.drawable.button_bg_pauzeknop);
                startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pause, 0, 0, 0);
            } else {
                if (noInfo == 0) {
                    showInfoOverlay();
                }
            }
        }
        return true;
    }


    // --------------------------------------------------------------------------------------------
    // Global variables
    // --------------------------------------------------------------------------------------------

    // --------------------------------------------------------------------------------------------
    // Options Menu
    // --------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Dispatches the menu items; home and elevation profile work at any time, every other item
        // is refused while following or paused. Items marked [+] need getRegistrationReclamevrij()
        // and show a toast otherwise. The method returns true on all paths, so the event is always
        // consumed.
        Interface myInterface = new Interface();
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finishActivity();
            return true;
        }
        // The elevation profile stays usable during a ride.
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
        // The ridden-routes screen gets the route id and title, or 0 and an empty title without a
        // route.
        if (id == R.id.action_gefietst) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else {
                Intent intent = new Intent(getApplicationContext(), GefietstActivity.class);
                if (myRoute != null) {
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
        // Starts the server check for the route.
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
        // The edit screen's result clears route_points and reloads through the shared handler.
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

        // Changing the start point is only allowed for loop routes; PrintActivity is opened in
        // selection mode with the cached node list.
        if (id == R.id.action_startpunt) {
            if (!getRegistrationReclamevrij()) {
                toastNoPlus();
            }
            else if ((gpsFollow == 1) || globalPauzeStatus) {
                toastMessageRed(geenToegangStr);
            }
            else if (myRoute != null) {
                if (myRoute.lusroute == 0) {
                    toastMessageBlue(geenLusrouteStr);
                }
                else {
                    // A null route_points ends in the NullPointerException branch and passes null;
                    // after a JSON error the toast appears and PrintActivity still opens, with
                    // null list data.
                    String lijstData = null;
                    try {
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
                alertDialog.setCancelable(false);
                alertDialog.setTitle("Fietsknoop");
                alertDialog.setMessage(askKopierenStr);
                alertDialog.setPositiveButton(getJaStr(),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Activities are copied through the activity endpoint, routes
                                // through the route endpoint.
                                if (myRoute != null) {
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
                // Same choice of endpoint as for copying.
                if (myRoute.activiteitId != 0) {
                    omdraaienRoute(myRoute.activiteitId, true);
                }
                else {
                    omdraaienRoute(myRoute.id, false);
                }
            }
        }

        if (id == R.id.action_maak) {
            // Turns a recording into an activity on the server; only the reply message is shown.
            if (myRoute.opnameId == 0) {
                toastNoData();
            }
            else {
                // Pattern used for every server call in this class: the request runs on a
                // one-thread executor, the reply is posted to the main looper for UI work, and
                // shutdown lets the thread end after its single task.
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
                                if (json == null) {
                                    toastNoServer();
                                }
                                else {
                                    try {
                                        // The reply carries ok (1 for success) and mess; success
                                        // messages are blue, others red, and an empty message
                                        // shows nothing.
                                        ok = json.getInt("ok");
                                        mess = json.getString("mess");
                                    } catch (JSONException e1) {
                                        toastErrorUnknown();
                                        mess = "";
                                    }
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
                executor.shutdown();
            }
        }

        // Reloading the map or trip needs a network.
        if ((id == R.id.action_laad) || (id == R.id.action_laadtrip)) {
            int status = new CheckNetwork().getConnectivityStatus(this);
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
            // Reporting needs a registered account, i.e. a registration id other than 0.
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
                // Example: after one tap trackWithSpeed is 1 and the script receives
                // reloadOpname(1); a second tap sends reloadOpname(0).
                String jsCommand = "reloadOpname(" + trackWithSpeed + ")";
                webView.evaluateJavascript(jsCommand, null);
            }
        }

        return true;
    }

    /**
     * Leaves the screen unless a route is being followed; after an offline map download the user
     * confirms first, since leaving drops that map.
     */
    public void finishActivity() {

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
            builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                }
            });

            builder.show();
            return;
        }

        finishFinalActivity();
    }

    /**
     * Final exit: stops a running ride, releases the fragment player, reports a changed list to
     * the caller and finishes.
     */
    public void finishFinalActivity() {

        // With gpsFollow 1, startRouteContinue takes its stop or pause branch.
        if ( gpsFollow == 1 ) {
            startRouteContinue();
        }

        MediaPlayer mp = audioMedia;
        if (mp != null) {
            // Release audio resources
            mp.release();
        }

        // Only a reload request sets a result; otherwise the default result stays.
        if (parentReload) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("fkActivity", FK_ACTIVITY_ROUTE);
            setResult(RESULT_OK, resultIntent);
        }

        finish();
    }

    /**
     * showInfoOverlay toggles, so it is only called when the overlay is open.
     */
    public void closeInfoOverlay() {
        if ( infoOpen ) {
            // Is open. Close by simulating click
            showInfoOverlay();
        }
    }

    /**
     * Toggles the info overlay. It picks the button row from noOptions and the activity flags,
     * shows the overlay directly on the first call, and afterwards slides infoOverlayScreen by 1.2
     * times the backdrop height over 300 ms in the matching direction. infoOverlayScreenUsed stays
     * 1 until the animation ends, so taps during a slide do nothing.
     */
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

        // With options the normal row shows; without, the activity row appears only when adding or
        // sharing was requested and getRegistrationReclamevrij() is true, each of its buttons
        // shown by its own flag.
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

        if ( infoOverlayScreenUsed == -1 ) {
            // First use: show directly without animation
            if (infoOverlay != null)
                infoOverlay.setVisibility(View.VISIBLE);
            if (infoOverlayScreen != null)
                infoOverlayScreen.setVisibility(View.VISIBLE);
            // Idle from now on; infoOpen true means the next call closes it.
            infoOverlayScreenUsed = 0;
            infoOpen = true;
            return;
        }

        // Check if already in move
        if ( infoOverlayScreenUsed == 1 ) {
            return;
        }

        // Set moving in progress
        infoOverlayScreenUsed = 1;

        // Open or close
        if ( infoOpen ) {
            // Closing hides the backdrop at once and slides the panel down by 1.2 backdrop
            // heights; opening shows the backdrop and slides the panel up by the same amount.
            if (infoOverlay != null)
                infoOverlay.setVisibility( View.GONE );
            if ( infoOverlayScreen != null ) {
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
     * Swipe detection on the overlay bar: ACTION_DOWN is consumed so the up event arrives, and an
     * up event whose y is larger than the down y (finger moved down) closes the overlay. Every
     * other event falls through to performClick, which runs the bar's click listener, and returns
     * false.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch (View v, MotionEvent event) {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN: {
                touchDownX = event.getX();
                touchDownY = event.getY();
                // Avoid scrolling
                return true;
            }

            case MotionEvent.ACTION_UP: {
                touchUpX = event.getX();
                touchUpY = event.getY();

                // Example: down at y 200 and up at y 260 gives deltaY -60, a downward swipe.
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
        return false;
    }

    /**
     * Resets the ride state, derives publicRoute and actionId from delen_iedereen, starts the map
     * load and fills the node, track and popup data. Plain routes use cached route_points JSON
     * when present and otherwise, or after a JSON error, ask the server; activities always ask the
     * server. Routes that only have an lfrouteId get no list from here.
     */
    public void loadRoute() {
        // Load data in webview
        mapShowPunten = 0;
        resetValues();
        // delen_iedereen -1 and -2 mark public listings, and only -1 has a shareable id. For own
        // routes 1 shares the route's own id and a value above 1 is itself the id, so
        // delen_iedereen 512 gives actionId 512.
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
                // Popups are read first, then points (which rebuild the list) and the track; a
                // missing key jumps to the catch and the server list is fetched instead.
                try {
                    // Popups for route
                    if ( myRoute.popups.length() > 0 ) {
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
            // Activities always read their list from the server.
            lijstRoute(myRoute.id, myRoute.activiteitId);
            return;
        }

    }

    /**
     * Builds the map address from the route and settings and loads it into the WebView, or
     * switches to list mode when zonderKaartweergave is 1. It also sizes the node tiles and wires
     * the JavaScript callbacks. Called from loadRoute and the reload menu items, so it resets the
     * WebView each time.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void loadMap() {
        // Load map from Java-script in WebView

        if ( (schermGrotebalk == 1) || (zonderKaartweergave == 1) ) {
            // Higher toolbar
            boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76, getResources().getDisplayMetrics());
            // 76 dp tiles with the big bar or in list mode, 44 dp otherwise, and 4 dp padding in
            // both; at density 2 that is 152 or 88 px with 8 px padding.
            padSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        } else {
            boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
            padSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        }
        // Half of the padding, truncated by the int cast.
        padSizeHalf = (int) (padSize * 0.5);

        Interface complInterface = new Interface();
        String myColor = complInterface.getDefaults(this);
        Boolean isRegistered = getRegistrationReclamevrij();
        // 0 without a route; further down myRoute is used directly.
        int routeId =    ( myRoute == null )   ?   0   :   myRoute.id;

        // Map option: trip or route
        String url = baseGetUrl((isTrip==1) ? "trip" : "route","");

        // Query parameters are appended in a fixed sequence; each value is a number or a stored
        // setting string.
        url = url + "&wandelen=" + modeWandelen;

        url = url + "&routeId=" + routeId + "&delen=" + publicRoute;

        url = url + "&soort=" + myColor;

        url = url + "&editPins=" + schermEditpins;

        // Map rotation parameter: 0 off, 1 when rotation is wanted, 2 when it is wanted and
        // getRegistrationReclamevrij() is true.
        int modeRotate = 0;
        if ( gpsMeedraaien == 1 )
            modeRotate =  ( isRegistered ) ? 2 : 1;
        url = url + "&modeRotateMap=" + modeRotate;

        url = url + "&grp=" + gpsGrotelocpijl;

        // Showing one's own track is passed only for registered users with the setting on.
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

        // Unsaved routes (id 0) carry their points in the address.
        if ( (myRoute.id == 0) && (routePunten != null) )
            if ( routePunten.length() > 0 )
                url = url + "&routePunten=" + routePunten;

        if ( vanVriend == 1 )
            url = url + "&vanVriend=" + vanVriend;

        if ( viaQrcode == 1 )
            url = url + "&viaQrcode=" + viaQrcode;

        CheckNetwork connection = new CheckNetwork();

        webView = (WebView) findViewById(R.id.webView);
        LinearLayout screenOptions = (LinearLayout) findViewById(R.id.screenOptions);

        // List mode clears the map view, hides the map options and shows the vertical list with a
        // white options panel.
        if ( zonderKaartweergave == 1 ) {
            webView.removeAllViews();
            screenOptions.setVisibility(View.GONE);
            // No jswebview options
            backImage.setVisibility(View.VISIBLE);
            horScroll.setVisibility(View.GONE);
            verScroll.setVisibility(View.VISIBLE);
            movingOptions.setBackgroundColor(complInterface.getColorWhite());
        } else {

            // Map mode clears cache and child views, enables JavaScript, lets scripts open windows
            // and allows mixed content in compatibility mode.
            webView.clearCache(true);
            webView.removeAllViews();
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants the page's geolocation request and retains the grant.
                    callback.invoke(origin, true, true);
                }

                @Override
                // callback used in JS
                public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                    // The page uses alert() as a message channel: the alert is confirmed at once,
                    // 'offlineFinished' ends the map download, and any other message longer than
                    // one character becomes a blue toast.
                    result.confirm();
                    if (message.length() > 1) {
                        if (message.equals("offlineFinished")) {
                            // Undoes what downloadRoute set: the flags, the download icon, menu
                            // group 0, clickLock and the blocking backdrop.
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
                    // After the first full load later errors no longer show the no-server toast.
                    firstWebError = false;
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    String url = request.getUrl().toString();
                    // Link handling is passed to handleWebviewUrl; returning true keeps the
                    // WebView from loading the address itself.
                    return handleWebviewUrl( url );
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only on first error
                    if (!request.isForMainFrame()) return;
                    // Only the first main-frame error before a successful load is reported, and
                    // not for code -1 (ERROR_UNKNOWN); the page is blanked so no error page stays
                    // visible.
                    if ((firstWebError) && (error.getErrorCode() != -1)) {
                        // Connection error. Show message
                        webView.loadData("", "text/html", null);

                        toastNoServer();
                    }
                    firstWebError = false;
                }

            });

            // Without a network the address is not loaded at all and the user is told.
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
            imageRadar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only flips the selection and the button look; recording itself starts in startRouteContinue,
     * which also calls this to reset the button.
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
     * Asks to store the map tiles for offline use. Not possible in list mode, after a finished
     * download or without a network. On confirmation the overlay closes, a blocking backdrop and
     * clickLock stop other input, menu group 0 is disabled and the page's offlineTiles() script
     * starts; the 'offlineFinished' alert in loadMap undoes the locks.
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

    /**
     * Flips the favourite flag on the server and mirrors the result in myRoute and the star icon.
     */
    public void showFavorite(View v) {
        // Toggle the favorite state of this route

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {

                // soort is the requested new state: 1 when the route is not yet a favourite, 0
                // when it is.
                final int soort = ( myRoute.favoriet == 1 )   ?   0   :   1;

                // eigenRoute 2 means an activity, so the activity endpoint and activiteitId are
                // used.
                String url = (eigenRoute == 2) ? baseGetUrl("activiteit-favoriet","") + "&routeId=" + myRoute.activiteitId + "&soort="+ soort
                        : baseGetUrl("route-favoriet","") + "&routeId=" + myRoute.id + "&soort="+ soort;

                final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(url, "");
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

                        // Only with ok 1 is the local state changed and the parent list marked for
                        // reload; otherwise the server message or a generic error is shown.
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
        executor.shutdown();

    }

    /**
     * Fetches ratings the first time and shows the cached list afterwards; the tapped view anchors
     * the popup.
     */
    public void showRatings(View v) {
        // Show the ratings, with stars!
        myRatingsView = v;

        if ( myRatingsList.size() == 0 ) {
            // Read and (after that) show
            readRatings( myRoute.id );
        } else {
            // Show now
            viewRatings();
        }
    }

    /**
     * Reads the ratings as a JSON array; each element needs rating_id, rating, date_time, username
     * and comment, and a missing key ends the parse without showing anything.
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
                            // A new list replaces the old one before filling, so a second fetch
                            // does not duplicate entries.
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
                            return;
                        }
                    }
                });
            }
        });
        executor.shutdown();

    }

    /**
     * Shows the ratings in a focusable popup list with star images, sized to the window.
     */
    private void viewRatings()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.ratings, null, false);

        ArrayList<Integer> ratingimg = new ArrayList<>();
        ArrayList<String> user = new ArrayList<>();
        ArrayList<String> comment = new ArrayList<>();

        for (MyRating r:myRatingsList)
        {
            // Ratings outside 1 to 5 get the empty image.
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

        // From API 30 the window bounds minus the system bar insets give the usable size; older
        // devices use the display size less 40 px wide and 200 px high.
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

        // Capped at 640 by 800 px; a 1080 by 2200 window gives 640 by 800.
        if (width > FIXED_POPUP_WIDTH) width = FIXED_POPUP_WIDTH;
        if (height > FIXED_POPUP_HEIGHT) height = FIXED_POPUP_HEIGHT;

        final PopupWindow popWindow = new PopupWindow(popupView, width, height, true);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        // Shown at the bottom of the window, raised by 80 px.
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
     * Appends the in-memory recording buffer to the stored recording log, clears both the buffer
     * and its stored copy, and passes the whole log to verstuurOpnames.
     */
    public void storeOpnemen()
    {
        Interface i = new Interface();
        String opnemenLog = i.getStringStorage(this, "opnemenlog.fietsknoop");
        opnemenLog += opnemenDataTmp;
        opnemenDataTmp = "";
        i.setStringStorage(this, "opnemenlog.fietsknoop", opnemenLog);
        // The stored copy is cleared too, because startRouteContinue files any non-empty stored
        // copy and would otherwise append it again.
        i.setStringStorage(this, "opnementmp.fietsknoop", opnemenDataTmp);
        verstuurOpnames(opnemenLog, false);
    }

    /**
     * Entry for the start and stop buttons. While following it goes straight to
     * startRouteContinue. Otherwise it settles location permission first: below Android 10 the
     * foreground permission (request code 1), on Android 10 the foreground permission first (code
     * 2), and from Android 10 on the background permission (code 3). A denied permission result
     * still leads to a start, after a toast or a settings offer.
     */
    public void startRoute()
    {
        if (clickLock)
            return;

        // A new ride may reopen the popup that was open during the previous one.
        currentOpenPopup = -1;

        if (gpsFollow == 0)
        {
            if (Build.VERSION.SDK_INT < 29) {
                if (!checkLocationPermission()) {
                    String cancelStr, acceptStr;

                    // Button labels per language; 0 and any unlisted value fall back to Dutch.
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
                    // The message joins the base no-location text and the explanation.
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
                // Permission present: start directly.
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
                // From Android 10 background location is checked on its own; when granted the ride
                // starts.
                if (checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    startRouteContinue();
                } else {
                    // With a rationale the user can ask for background location (or open the app
                    // settings when even foreground location is missing) or ride without it.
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
                        // Without a rationale the explanation is shown and the background
                        // permission is requested.
                        builder.setCancelable(false);
                        builder.setTitle("Fietsknoop");
                        builder.setMessage(explainMessageLocation());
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

    /**
     * Continues startRoute's flow per request code; 77 is the notification request from onCreate.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Below Android 10
        if (requestCode == 1) {
            // Code 1: the ride starts whether or not permission was granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRouteContinue();
            } else {
                toastNoLocation();
                startRouteContinue();
            }
        }
        // Android 10, foreground location
        if (requestCode == 2) {
            // Code 2: after a grant startRoute runs again to reach the background check; a denial
            // starts without location.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRoute();
            } else {
                toastNoLocation();
                startRouteContinue();
            }
        }
        // Background location
        if (requestCode == 3) {
            // Code 3: a denial offers the app settings or starting anyway; sluitenStr holds the
            // settings label here.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startRouteContinue();
            }
            else {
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
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                isGrantedNotificationAccess = true;
            }
        }
    }

    /**
     * Toggles following. Not following: it files leftover recording data, opens a new recording
     * when selected, hides the toolbar in map mode, swaps buttons, locks scrolling, highlights the
     * current node, keeps the screen on, speaks a start clip, clears the saved pause and asks the
     * service for updates. Following: it stops or pauses, through a dialog unless gpsNuAfslaan
     * requests the automatic end-of-route stop.
     */
    public void startRouteContinue() {
        Interface i = new Interface();

        if (clickLock)
            return;

        // Store recording data left over from an earlier run
        if (gpsFollow == 0 && !samePauzeRoute) {
            // A stored buffer from an earlier ride of another route is appended to the log before
            // a new ride starts.
            opnemenDataTmp = i.getStringStorage(this, "opnementmp.fietsknoop");
            if (opnemenDataTmp.length() > 0)
                storeOpnemen();
        }
        // New recording: opnemenRoute flips the selection back off and resets its button, and the
        // header is added; a walking activity with route id 7 gets mode 1+2=3, giving
        // 'R7,<registration id>,<time in ms>,3'.
        if (gpsFollow == 0 && allowOpnemen == 1 && opnemenSelected) {
            modeOpnemen = true;
            opnemenRoute();
            int modeTransport = modeWandelen;
            if (myRoute.activiteitId > 0)
                modeTransport += 2;
            opnemenDataTmp += "R"
                    + myRoute.id + ","
                    + baseRegistrationId + ","
                    + System.currentTimeMillis() + "," + modeTransport;
        }

        if (gpsFollow != 1) // Start
        {
            gpsFollow = 1;
            if (zonderKaartweergave == 0)
            {
                // Map mode hides the action bar and turns the background green during the ride;
                // gpsStopMeuk undoes both.
                getSupportActionBar().hide();
                RelativeLayout rl = findViewById(R.id.backgroundView);
                rl.setBackgroundResource(R.color.fkGreenDark);
            }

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

            // Every start or resume with a non-empty buffer adds an 'S0,0,0,0' marker, which also
            // switches recording back on after a pause.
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

            // Highlights the current node, which is -1 on a fresh start, so only row 0 turns
            // yellow.
            selectList(gpsThisKnooppuntIndex);

            if (gpsSchermvasthouden == 1)
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            if (infoOpen)
                showInfoOverlay();

            if (zonderKaartweergave > 0)
            {
            }

            // Clip choice: recording resumed 15 or started 9, ride resumed 13 or started 1.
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
            // Clearing the pause state keeps only the recording flag.
            savePauze(true);

            // GPS slot 0 sets how many off-track samples pass between warnings: 0→0, 1→1, 2→3,
            // 3→5, 4→8; other values keep the previous count.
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

            // Updates come through the service; if it is not bound yet nothing is requested here.
            if (mService != null)
                mService.requestLocationUpdates();
        }
        else // Stop or pause
        {
            // Mini navigation is closed before the dialog so its buttons come back.
            if (miniNaviMode == 1)
                gotoCloseMiniNavi(null);

            if (!gpsNuAfslaan)
            {
                // Dialog: the positive button keeps riding, the negative one stops and resets, the
                // neutral one pauses.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Fietsknoop");
                builder.setMessage(dialogAlleenStoppenStr);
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

                        // Stop: ends updates, clears node progress and totals, resets the start
                        // button, clears the pause and files the recording.
                        gpsFollow = 0;
                        gpsStopMeuk();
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
                    // Pausing keeps node index and totals (no resetValues) and stores them with
                    // savePauze(false), together with the recording buffer, so loadPauze can
                    // restore them on a later visit.
                    builder.setMessage(dialogPauzerenStoppenStr);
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
                            // Marks the pause as this route's own, so a resume does not file its
                            // recording buffer as leftover data.
                            samePauzeRoute = true;
                            savePauze(false);

                            if (modeOpnemen)
                            {
                                // Recording is marked off but its buffer is kept; the resume turns
                                // it back on because the buffer is not empty.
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
                // Automatic stop at the end of the route: same steps as Stop, without asking.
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
        // Cleared so the next stop asks again.
        gpsNuAfslaan = false;
    }

    /**
     * Undoes the ride setup: stops service updates, restores the action bar and background in map
     * mode, unlocks scrolling, drops the keep-screen-on flag and forgets the previous position, so
     * the first sample of a later ride only seeds it.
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
     * true shows the record button when recording is allowed, plus the download button in map mode
     * for saved routes or activities; false hides both.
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

    /**
     * Clears node progress, visited marks and totals before a new ride; also ends the pause flag.
     */
    public void resetValues()
    {
        if (gpsVisitedList != null) {
            for (int index = 0, count = gpsVisitedList.length; index < count; index++) {
                gpsVisitedList[index] = 0;
            }
        }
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

    /**
     * activityForeground tracks visibility for onLocationChanged's rotation scripts.
     */
    @Override
    protected void onResume()
    {
        super.onResume();
        activityForeground = true;
    }

    /**
     * Not visible any more, so map rotation updates stop.
     */
    @Override
    protected void onPause()
    {
        super.onPause();
        activityForeground = false;
    }

	/**
	 * Binds the location service each time the screen becomes visible; BIND_AUTO_CREATE creates it
	 * when needed.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		activityForeground = true;
		bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
	}
	
	/**
	 * Unbinds when hidden; only mBound is cleared here, mService keeps its value.
	 */
	@Override
	protected void onStop() {
		activityForeground = false;
		if (mBound) {
			unbindService(mServiceConnection);
			mBound = false;
		}
		super.onStop();
	}
	
	/**
	 * Stops the service's configuration and updates and the service itself, unregisters the
	 * location receiver, drops the keep-screen-on flag of a running ride and releases both
	 * players.
	 */
	@Override
	protected void onDestroy() {
		activityForeground = false;
		if (mService != null) {
			mService.mvvStopConfiguration();
			mService.removeLocationUpdates();
			mService.stopSelf();
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
		if(gpsFollow == 1 && gpsSchermvasthouden == 1)
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if(audioSingle != null)
			audioSingle.release();
		if(audioMedia != null)
			audioMedia.release();
		super.onDestroy();
	}
											
	/**
	 * Posts the route id to the server action named by vw; a negative ok shows the message red,
	 * otherwise blue, and an empty message shows nothing.
	 */
	private void toevoegenRoute(String vw, int routeId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		final String uc_mode = vw;
		final int final_route_id = routeId;
		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				String send_url = baseGetUrl(uc_mode, "");
				send_url = send_url+"&routeId="+final_route_id;
				
				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
					
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}						
						// Reactie server:
						int ok = 0;
						String mess = "";
						try {
							ok = finalJson.getInt("ok");
							mess = finalJson.getString("mess");
						} catch (JSONException e) {
							toastErrorUnknown();
						}

						if (mess.length() > 0) {
							if(ok < 0)
								toastMessageRed(mess);
							else
								toastMessageBlue(mess);
						}								
					}
				});
			}
		});
		executor.shutdown();
	}

	/**
	 * Asks the server whether the route still matches the node data. ok 1 shows an OK alert;
	 * otherwise a dialog explains the mismatch and, for routes not from a friend, offers a repair
	 * that posts 'repareren', clears route_points, reloads the route and shows the server message.
	 */
	private void controleerRoute(int routeId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		final String uc_mode = "controleren";
		final int final_route_id = routeId;
		executor.execute(new Runnable() {

			@Override
			public void run() {
				String send_url = baseGetUrl(uc_mode, "");
				send_url = send_url+"&routeId="+final_route_id;

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						// Reactie server:
						int ok = 0;
						try {
							ok = finalJson.getInt("ok");
						} catch (JSONException e) {
							toastErrorUnknown();
						}
						// No dialog is built once the activity is finishing, since it has no
						// window left to attach it to.
						if(isFinishing())
							return;
						if(ok == 1) {
							alertMessage(routeControlerenOk);
						} else {
							AlertDialog.Builder bldg = new AlertDialog.Builder(RouteActivity.this);
							bldg.setCancelable(false);
							bldg.setTitle("Fietsknoop");
							bldg.setMessage(routeControlerenNotok);
							bldg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Geen actie
								}
							});
							// Eventueel ook repareren/aanvullen:
							if(vanVriend == 0) {
								bldg.setNegativeButton(getReparerenStr(), new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										ExecutorService executor = Executors.newSingleThreadExecutor();
										Handler handler = new Handler(Looper.getMainLooper());
										executor.execute(new Runnable() {
											public void run() {
												String send_url = baseGetUrl("repareren", "");
												// routeId is the method parameter captured by the
												// nested runnable.
												send_url = send_url+"&routeId="+routeId;
												final JSONObject finalJsonPost = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
												handler.post(new Runnable() {
													public void run() {
														if (finalJsonPost == null) {
															toastNoServer();
															return;
														}
														// Reload route:
														myRoute.route_points = null;
														loadRoute();
														// Reactie server:
														try {
															String mess = finalJsonPost.getString("mess");
															if(!mess.isEmpty()) {
																alertMessage(mess);
															}
														} catch (JSONException e) {
															toastErrorUnknown();
														}
													}});
											}});
										executor.shutdown();
									}
								});
							}
							bldg.show();
						}
					}
				});
			}
		});
		executor.shutdown();
	}


	/**
	 * Fetches the node list, track, popups and elevation data; activities are asked by
	 * activiteitId, routes by routeId plus vanVriend when set. Keys are read in a fixed sequence,
	 * so a missing key leaves the later ones unread.
	 */
	private void lijstRoute(final int routeId, final int activiteitId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				String send_url = baseGetUrl("lijsttrack", "");
				if(activiteitId > 0)
					send_url = send_url+"&activiteitId="+activiteitId;
				else {
					send_url = send_url+"&routeId="+routeId;
					if(vanVriend == 1)
						send_url = send_url+"&vanVriend="+vanVriend;
				}

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
				
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}						
						// Server result: array of points:
						try {
							parseJsonPoints(finalJson.getJSONArray("points"));
							parseJsonTrack(finalJson.getJSONArray("track"));		
							parseJsonPopups(finalJson.getJSONArray("popups"));
							// 'hoogte', 'hoogtemeters' and 'laagtemeters' feed gotoHoogteprofiel
							// when route_points holds no profile.
							myHoogteprofiel = finalJson.getString("hoogte");
							myHoogtemeters = finalJson.getInt("hoogtemeters");
							myLaagtemeters = finalJson.getInt("laagtemeters");
						} catch (JSONException e) {
							toastErrorUnknown();
						}
					}
				});
			}
		});
		executor.shutdown();
	}
	
	/**
	 * Replaces every per-point array with new ones of the JSON length and fills them from prefix,
	 * knooppunt, optional knooppunt2, latitude, longitude, afstand, afstand2, totaal and totaal2.
	 * lenList counts rows read fully; a JSON error stops the loop, shows a toast and skips
	 * buildList. A null or empty array leaves the previous data in place.
	 */
	private void parseJsonPoints(JSONArray jswpt) {
		if (jswpt == null || jswpt.length() == 0)
			return;

		int lengthRoutePoints = jswpt.length();
		lenList = 0;
		prfList = new Integer[lengthRoutePoints];
	    kpnList = new Integer[lengthRoutePoints];
		wptList = new String[lengthRoutePoints];
		latList = new Double[lengthRoutePoints];
		lonList = new Double[lengthRoutePoints];
	    dst1List = new Double[lengthRoutePoints];
	    dst2List = new Double[lengthRoutePoints];
	    tot1List = new Double[lengthRoutePoints];
	    tot2List = new Double[lengthRoutePoints];
	    gpsVisitedList = new Integer[lengthRoutePoints];
	    try {
		    
		    for (int i=0; i < lengthRoutePoints; i++) {
		        JSONObject json = jswpt.getJSONObject(i);
		        prfList[i] = json.getInt("prefix");
		        kpnList[i] = json.getInt("knooppunt");
		        wptList[i] = json.has("knooppunt2") ? json.getString("knooppunt2") : "";
		        latList[i] = json.getDouble("latitude");
		        lonList[i] = json.getDouble("longitude");		        
		        dst1List[i] = json.getDouble("afstand");
		        dst2List[i] = json.getDouble("afstand2");
		        tot1List[i] = json.getDouble("totaal");
		        tot2List[i] = json.getDouble("totaal2");
		        // New points start unvisited.
		        gpsVisitedList[i] = 0;
		        lenList++;
		    }
		 
			if(lenList > 0) {
				buildList();
			}
		 
		} catch (JSONException e) {
			toastErrorUnknown();
		}	
	}
	
	/**
	 * Turns the server track into myTrackList in three passes: parse, turn each point's step
	 * distance into the distance still to go inside its segment, then insert midpoints between
	 * neighbours of one segment whose remaining distances differ by more than 0.1, giving
	 * checkOnTrack denser points to match.
	 */
	private void parseJsonTrack(JSONArray jstrk) {
		
		String[] tmp;
		int lengthRouteTrack = jstrk.length();
		myTrackList = new ArrayList<MyTrack>(); 		
		trkList = 0;
		
		for (int i=0; i < lengthRouteTrack; i++) {
		    String stmp;
		    try {
				// Each element is 'lat;lon' optionally followed by segment index and step
				// distance, separated by semicolons; '52.1;5.2;3;0.25' gives segment 3 with step
				// 0.25, and a missing index or step becomes 0.
				stmp = jstrk.getString(i);
				tmp = stmp.split(";");
			    MyTrack myTrack = new MyTrack();
				myTrack.lat = Double.parseDouble(tmp[0]);
				myTrack.lon = Double.parseDouble(tmp[1]);			
				myTrack.idx = tmp.length > 2 ? baseParseInt(tmp[2]) : 0;
				myTrack.dst = tmp.length > 3 ? Double.parseDouble(tmp[3]) : 0;
				myTrackList.add(myTrack);
			} catch (JSONException e) {
				toastErrorUnknown();
				break;
			}
		}
		
		// resterende afstand binnen elk segment
		if(myTrackList.size() > 0) {
			// First pass: sums the steps of each run of equal idx into tmplist, one total per run
			// in list order.
			ArrayList<Double> tmplist = new ArrayList<Double>();
			int lastIdx = -1;
			double tmpSum = 0;
			for(MyTrack track : myTrackList) {
				if(track.idx != lastIdx) {
					if(lastIdx >= 0)
						tmplist.add(tmpSum);
					lastIdx = track.idx;
					tmpSum = 0;
				}
				tmpSum += track.dst;
			}			
			if(lastIdx >= 0) {
				tmplist.add(tmpSum);
			}
			// Second pass: each point gets its run total minus the steps before it; steps 0.3, 0.5
			// and 0.2 in one run (total 1.0) become 1.0, 0.7 and 0.2. Negative results are clamped
			// to 0.
			ArrayList<MyTrack> newTrackList = new ArrayList<MyTrack>();
			int lastTmpIdx = 0;
			lastIdx = -1;
			for(MyTrack track : myTrackList) {
				if(track.idx != lastIdx) {
					tmpSum = tmplist.get(lastTmpIdx++);
					lastIdx = track.idx;
				}
				if(tmpSum < 0)
					tmpSum = 0;
				MyTrack newTrack = new MyTrack();
				newTrack.idx = track.idx;
				newTrack.lat = track.lat;
				newTrack.lon = track.lon;
				newTrack.idx = track.idx;
				newTrack.dst = tmpSum;
				newTrackList.add(newTrack);
				tmpSum -= track.dst;
			}
			myTrackList = newTrackList;
		}
		
		// invoeglijnen die te lang zijn
		if(myTrackList.size() > 0) {
			// Third pass, repeated: a midpoint with averaged position and distance, marked insert
			// 1, goes between same-segment neighbours differing by more than 0.1. Another pass
			// runs while a new midpoint has more than 0.1 to go; 0.7 and 0.2 get 0.45, then the
			// next pass adds 0.575 and 0.325.
			boolean again = true;
			while(again) {
				again = false;
				ArrayList<MyTrack> newTrackList = new ArrayList<MyTrack>();
				MyTrack lastTrack = null;
				for(MyTrack track : myTrackList) {
					if(lastTrack != null && lastTrack.idx == track.idx) {
						if(Math.abs(lastTrack.dst - track.dst) > 0.1) {
							MyTrack newTrack = new MyTrack();
							newTrack.idx = track.idx;
							newTrack.lat = (lastTrack.lat + track.lat) * 0.5;
							newTrack.lon = (lastTrack.lon + track.lon) * 0.5;
							newTrack.dst = (lastTrack.dst + track.dst) * 0.5;
							newTrack.insert = 1;
							newTrackList.add(newTrack);
							if(newTrack.dst > 0.1) again = true;
						}
					}
					newTrackList.add(track);
					lastTrack = track;
				}
				myTrackList = newTrackList;
			}
		}
		
		// trkList always equals the final list size.
		trkList = myTrackList.size();		
	}

	// Parse popups bijgeleverd door server bij uitlezen route:
	private void parseJsonPopups(JSONArray jspop) {

		// Null or empty input keeps the previous popups.
		if (jspop == null || jspop.length() == 0)
			return;

		// Keys per popup: id, titel, tekst, lat and lon; the count is what checkRoutePopups loops
		// over.
		lengthRoutePopups = jspop.length();
		popupsIdxList = new Integer[lengthRoutePopups];
	    popupsTtlList = new String[lengthRoutePopups];
	    popupsTxtList = new String[lengthRoutePopups];
	    popupsLatList = new Double[lengthRoutePopups];
	    popupsLonList = new Double[lengthRoutePopups];
		try {
			for (int i=0; i < lengthRoutePopups; i++) {
				JSONObject obj = jspop.getJSONObject(i);
				popupsIdxList[i] = obj.getInt("id");
				popupsTtlList[i] = obj.getString("titel");
				popupsTxtList[i] = obj.getString("tekst");
				popupsLatList[i] = obj.getDouble("lat");
				popupsLonList[i] = obj.getDouble("lon");
			}
		} catch (JSONException e) {
			toastErrorUnknown();
		}
	}

	// Check pauze:
	private boolean checkPauze() {
		// True when getRegistrationReclamevrij() holds, the route is saved, and the stored pause
		// has this route id (slot 0), activiteitId (slot 8) and lfrouteId (slot 9).
		Interface iface = new Interface();
		if(getRegistrationReclamevrij() && myRoute.id > 0) {
			String[] tmpStr = iface.getPauze(this);
			if(myRoute.id == baseParseInt(tmpStr[0])) {
				if(myRoute.activiteitId == baseParseInt(tmpStr[8]) && myRoute.lfrouteId == baseParseInt(tmpStr[9]))
					return true;
			}
		}
		return false;
	}

	/**
	 * Restores a saved pause with the same match as checkPauze. Slots follow the argument order of
	 * setPauze in savePauze: 0 route id, 2 recording flag, 3 rotation steps, 4 node index, 5 node
	 * distance, 6 total km, 7 total ms, 8 activiteitId, 9 lfrouteId, 10 candidate node, 11 and 12
	 * start point. Node state comes back only for plain routes; totals and start point for all.
	 */
	private boolean loadPauze() {
		Interface iface = new Interface();
		if(getRegistrationReclamevrij() && myRoute.id > 0) {
			String[] tmpStr = iface.getPauze(this);
			if(myRoute.id == baseParseInt(tmpStr[0])) {
				if(myRoute.activiteitId == baseParseInt(tmpStr[8]) && myRoute.lfrouteId == baseParseInt(tmpStr[9])) {
					if(infoOpen)
						showInfoOverlay();

					if(myRoute.activiteitId == 0 && myRoute.lfrouteId == 0) {
						routeVerschoven = baseParseInt(tmpStr[3]);
						// The rotation is applied before the node index, which refers to the
						// rotated order.
						verschuifRoute(routeVerschoven);
						gpsThisKnooppuntIndex = baseParseInt(tmpStr[4]);
						gpsTempKnooppuntIndex = baseParseInt(tmpStr[10]);
						gpsThisKnooppuntDistance = Double.parseDouble(tmpStr[5]);
						selectList(gpsThisKnooppuntIndex);
						// markeer bezochte knooppunten:
						if (gpsVisitedList != null) {
							// All nodes before the current one count as visited; index 3 marks 0,
							// 1 and 2.
							for (int i = 0; i < gpsVisitedList.length; i++)
								gpsVisitedList[i] = i < gpsThisKnooppuntIndex ? 1 : 0;
						}
					}
					totalDistance = Double.parseDouble(tmpStr[6]);
					totalMilliseconds = Long.parseLong(tmpStr[7]);
					// Totals from 100 km are shown without decimals, e.g. 123.4 as 123.
					if(totalDistance >= 100.0) {
						varAfstand.setText(String.format("%d", totalDistance.intValue()));
					} else {
						varAfstand.setText(String.format("%.1f", totalDistance));
					}
					baseStartpuntLat = Double.parseDouble(tmpStr[11]);
					baseStartpuntLon = Double.parseDouble(tmpStr[12]);
					globalPauzeStatus = true;
					// With recording allowed the download button returns but the record button
					// stays hidden, and the stored buffer and recording flag come back for the
					// resume; otherwise both buttons stay hidden.
					if(allowOpnemen == 1) {
						showOpnemenDownloaden(true);
						opnemenButton.setVisibility(View.GONE);
						opnemenDataTmp = iface.getStringStorage(this,"opnementmp.fietsknoop");
						modeOpnemen = (baseParseInt(tmpStr[2]) == 1) ? true : false;
					} else { // Geen opnemen > geen download:
						showOpnemenDownloaden(false);
					}
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * clear true writes an empty pause (route id 0, indices -1) that keeps only the recording
	 * flag; false stores the full ride state and, while recording, the buffer as well.
	 */
	private void savePauze (boolean clear) {
   		Interface iface = new Interface();
	    if(clear) {
	    	iface.setPauze(this, 0, 0, modeOpnemen?1:0, 0, -1, 0.0, 0.0, 0L, 0, 0, -1, 0.0, 0.0);
	    } else {
	    	iface.setPauze(this, myRoute.id, 0, modeOpnemen?1:0, routeVerschoven, gpsThisKnooppuntIndex, gpsThisKnooppuntDistance, totalDistance, totalMilliseconds, myRoute.activiteitId, myRoute.lfrouteId, gpsTempKnooppuntIndex, baseStartpuntLat, baseStartpuntLon);
	    	if(modeOpnemen)
	    		iface.setStringStorage(this,"opnementmp.fietsknoop", opnemenDataTmp);
	    }
     
	}

	// Copy route
	private void kopierenRoute(final int routeId, final boolean inspiratie) {
		// Copies the route or activity on the server; any reply counts as success, marks the list
		// for reload and shows the copied notice.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {			
				String send_url = baseGetUrl(inspiratie ? "activiteit-kopieren" : "kopieren", "");
				send_url = send_url+"&routeId="+routeId;
				
				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
				
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						
						parentReload = true;
						alertMessage(routeGekopieerdStr);
					}});
			}});
		executor.shutdown();
	}			

	/**
	 * Reverses the route on the server, then clears route_points and reloads so map and list show
	 * the new order.
	 */
	private void omdraaienRoute(final int routeId, final boolean inspiratie) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {
				String send_url = baseGetUrl(inspiratie ? "activiteit-omdraaien" : "omdraaien", "");
				send_url = send_url + "&routeId=" + routeId;

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}

						// Reload route:
						myRoute.route_points = null;
						loadRoute();
						alertMessage(routeOmgedraaidStr);
					}
				});
			}});
		executor.shutdown();
	}

	/**
	 * Reports the route, or the activity for activities; with id 0 the request carries neither
	 * parameter. Any non-null reply shows the confirmation.
	 */
	private void misbruikRoute() {
		if(myRoute == null)
			return;
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {
				String request = "";
				if(myRoute.id > 0 && myRoute.activiteitId == 0) request = "&routeId=" + myRoute.id;
				if(myRoute.id > 0 && myRoute.activiteitId > 0) request = "&activiteitId=" + myRoute.activiteitId;
				String send_url = baseGetUrl("meld-misbruik", "")+request;

				final JSONArray finalJson = new JSONParser().getJSONFromUrl(send_url);

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						String mytext = confirmMisbruikStr;
						toastMessageBlue(mytext);
					}
				});
			}
		});
		executor.shutdown();
	}

    /**
     * Handles each accepted location: computes the step from the previous sample, drops one
     * implausible jump, updates totals, readouts and compass, and moves the map marker. While
     * following it also posts positions when due, adds recording samples, saves the pause state
     * and runs the node, track and popup checks.
     */
    protected void onLocationChanged(Location location) {
        double stepSpeedKmh;

        double stepDistanceKm = 0;

        Interface appmethods = new Interface();

        if (location==null) return;

        // A latitude or longitude of exactly 0 is treated as no fix.
        if (location.getLatitude()==0 || location.getLongitude()==0) return;

        // String.format uses the default locale, which may write a decimal comma; the replace
        // keeps the dot that the scripts and the server read.
        lat_string = String.format("%.6f",location.getLatitude()).replace(",",".");
        lon_string = String.format("%.6f",location.getLongitude()).replace(",",".");
        sample_time = System.currentTimeMillis();

        // The first sample after a start only seeds the previous values.
        if (prevLatitude != 0 && prevLongitude != 0) {
            // Step distance to previous sample
            stepDistanceKm = appmethods.distanceLatLon(prevLatitude, prevLongitude, location.getLatitude(), location.getLongitude());

            // Step speed to previous sample (average speed in this step)
            stepSpeedKmh = 0;
            if (stepDistanceKm > 0 && (sample_time - prevMilliseconds) > 0) {
                // km divided by hours: 0.05 km in 6000 ms is 0.05 / (6000 / 3,600,000) = 30 km/h.
                stepSpeedKmh = stepDistanceKm / ((sample_time - prevMilliseconds) / 3600000.0);
            }

            // A step faster than 80 km/h is dropped once; the previous values stay, so the next
            // sample is measured from the last accepted one and accepted even if still fast.
            if (stepSpeedKmh>80 && prevSkipped==false) {
                // skip incorrect GPS reading, but reprocess next step
                prevSkipped=true;
                return;
            }

            currentBearing = appmethods.bearingLatLon(prevLatitude, prevLongitude, location.getLatitude(), location.getLongitude());
            // A new heading ends the compass button's north-up mode.
            storedBearing=-1;

            // timing between samples
            totalMilliseconds = totalMilliseconds + (sample_time - prevMilliseconds);

            // distance between samples
            totalDistance = totalDistance + stepDistanceKm;

            // totale afstand, vanaf 100 in hele km's
            if (varAfstand != null) {
                // 123.4 km shows as 123, 12.34 km as 12.3.
                if (totalDistance >= 100) {
                    varAfstand.setText(String.format("%d", totalDistance.intValue()));
                } else {
                    varAfstand.setText(String.format("%.1f", totalDistance));
                }
            }

            // step speed to previous sample (average speed in this step)
            if (varSnelheid != null) {
                // Speed also drops its decimal once the total passes 100 km.
                if (totalDistance >= 100) {
                    varSnelheid.setText(String.format("%d", (int) stepSpeedKmh));
                } else {
                    varSnelheid.setText(String.format("%.1f", stepSpeedKmh));
                }
            }

            if (imgKompas != null) {
                // The compass image turns against the heading so it keeps pointing north.
                imgKompas.setRotation(currentBearing * -1);
            }
        }
        prevMilliseconds = sample_time;
        prevLatitude = location.getLatitude();
        prevLongitude = location.getLongitude();
        prevSkipped = false;

        try {
            // The marker moves on every sample, following or not; rotation scripts are sent only
            // while the screen is visible, map rotation when gpsMeedraaien is 1 and arrow rotation
            // otherwise.
            if (zonderKaartweergave==0) {
                webView.evaluateJavascript("gpsHeadingPositionMap(" +lat_string+","+lon_string+ ")", null);
                if (activityForeground) {
                    if (gpsMeedraaien==1) {
                        // draai kaart
                        webView.evaluateJavascript("gpsMapRotation(" + currentBearing + ")", null);
                    }
                    else{
                        // draai kompaspijl midden in kaart
                        webView.evaluateJavascript("gpsHeadingRotation(" + currentBearing + ")", null);
                    }
                    previousBearing = currentBearing;
                }
            }


            if(gpsFollow == 1)
            {
                Boolean bgServiceActive=true;
                // bgServiceActive is true when the service does not report running in the
                // foreground, and stays true without a service.
                if (mService != null) { bgServiceActive=!mService.serviceIsRunningInForeground(this); }

                if (zonderKaartweergave==0) {
                    // While following the map also gets the position together with the radar and
                    // heatmap flags.
                    webView.evaluateJavascript("gpsHeadingPositionCoord(" + lat_string + "," + lon_string + "," + gpsRadarShow + "," + gpsHeatmap + ")", null);
                }

                // Marker bewegen wanneer kaartweergave afwezig en/of service actief
                if ((zonderKaartweergave==1 || !bgServiceActive) && (sample_time > prev_sample_time + delta_sample_time))
                {
                    // At most one position post every 30 s, in list mode or when the service
                    // reports foreground running; the post runs in the background and its reply is
                    // ignored.
                    prev_sample_time=sample_time;

                    // update backend API met view positie
                    ExecutorService executor;
                    Handler handler;

                    executor = Executors.newSingleThreadExecutor();
                    handler = new Handler(Looper.getMainLooper());

                    executor.execute(new Runnable() {
                        @Override
                        public void run() {

                            // ajax call
                            JSONParser myParser = new JSONParser();
                            String postData="wandelen=" + modeWandelen + "&radar=" + gpsRadarShow + "&lat=" + lat_string + "&lon=" + lon_string;
                            myParser.getJSONObjectFromUrlPost(baseGetUrl("log-positie", ""), postData);

                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        }
                    });
                    executor.shutdown();
                }

                if (modeOpnemen) {
                    // Every second followed sample becomes a recording record, e.g. 'P<time in
                    // ms>,52.100000,5.200000,0.035'.
                    if (indexLocationSampled%2 == 0) {
                        opnemenDataTmp+="P" + sample_time + "," + lat_string + "," + lon_string + "," + String.format("%.3f",stepDistanceKm).replace(",",".");
                    }
                }
                if (isRegistrationReclamevrij) {
                    if (indexLocationSampled%2 == 0) { // opname een halve keer dan locaties
                        // The pause state is saved every second sample for saved routes and
                        // activities without an lfrouteId, so a later visit can resume from near
                        // this point.
                        if ((myRoute.id>0 || myRoute.activiteitId>0) && myRoute.lfrouteId==0) {
                            savePauze(false);
                        }
                    }
                }
                // Node detection needs the node list.
                if(lenList > 0)
                    pointNearby(location);

                Boolean noOffTrackWithSoundEffects=false;
                // True when speech and track messages are both on.
                if (gpsSpraakondersteuning==1 && gpsTrackmeldingen==1) { noOffTrackWithSoundEffects=true; }

                if (trkList > 0)
                {
                    // With bgServiceActive the track check runs with meld true; otherwise it runs
                    // only with speech on, with meld false.
                    if (bgServiceActive) {
                        checkOnTrack(location, true, noOffTrackWithSoundEffects);
                    }
                    else
                    {
                        if (noOffTrackWithSoundEffects) {
                            checkOnTrack(location, false, noOffTrackWithSoundEffects);
                        }
                    }
                }
                if (lengthRoutePopups > 0) { checkRoutePopups(location); }

                // Incremented last, so the even checks above see 0 on the first followed sample.
                indexLocationSampled++;
            }
        } catch(NullPointerException e) { }
    }

    /**
     * Decides which node the rider is at from the nearest unvisited node within 0.2 km walking or
     * 0.4 km cycling. A node is accepted when it is the next one, the first of a ride, or the
     * second of two consecutive out-of-order nodes. For the current node it tracks approach and
     * passing, and the last node can end the ride. Accepted or clearly closer approaches highlight
     * the list and, below the cap, notify and speak.
     */
    public void pointNearby(Location clocation)
    {
        int closestIndex = -1;
        double closestDistance = 999999;

        Interface appmethods = new Interface();
        double closeBy;

        if (modeWandelen==1) closeBy = 0.2; else closeBy = 0.4;

        for (int i=0; i < lenList; i++)
        {
            // visited punten overslaan (zodat bij een drukke route geen vals punt gekozen wordt dat eerder is bezocht)
            if (gpsVisitedList[i] != 0) continue;

            double LocLat = latList[i];
            double LocLon = lonList[i];

            double afstandtotloc = appmethods.distanceLatLon(clocation.getLatitude(), clocation.getLongitude(), LocLat, LocLon);

            if (afstandtotloc<closestDistance)
            {
                closestIndex = i;
                closestDistance = afstandtotloc;
            }
        }

        if (closestIndex==-1) return;
        if (closestDistance>closeBy) return;

        boolean selectZin = false;
        if (closestIndex!=gpsThisKnooppuntIndex) {
            // ander punt dan het vorige gevonden
            gpsThisDoorschuivenMag=false;
            // Example: current 3 and nearest 4 is accepted. Nearest 7 instead is remembered as
            // candidate; if 8 follows, the candidate becomes 8 and is accepted, so a jump needs
            // two nodes in sequence.
            if (closestIndex==(gpsThisKnooppuntIndex+1) || gpsThisKnooppuntIndex==-1) {
                selectZin=true;
            }
            else if (gpsTempKnooppuntIndex>=0 && closestIndex==(gpsTempKnooppuntIndex+1)) {
                gpsTempKnooppuntIndex++;
                selectZin=true;
            }
            else gpsTempKnooppuntIndex=closestIndex;

            if (selectZin) {
                // First contact with a loop route anywhere but the start: the lists are rotated so
                // the nearest node becomes index 0, and the rotation is remembered for the pause
                // state.
                if (myRoute.lusroute==1 && closestIndex>0 && gpsThisKnooppuntIndex==-1) {
                    // dit is een nieuwe route (gpsThisKnooppuntIndex==-1) en lus_route, dus de route verschuiven
                    routeVerschoven=closestIndex;
                    verschuifRoute(closestIndex);
                    closestIndex=0;
                    // lijsten hebben verse data
                }
                gpsThisKnooppuntIndex=closestIndex;
                gpsThisKnooppuntDistance=closestDistance;
                gpsTempKnooppuntIndex=-1;

                // nu alle voorgaande punten op visited zetten, voor de zekerheid
                for (int v = 0; v < closestIndex; v++) { gpsVisitedList[v] = 1; }

                // A new node starts its announcement count at zero.
                idxAankondigingen=0;
            }
        }
        else {
            // punt blijkt (weer) hetzelfde te zijn, toch even kijken of hij wel dichterbij is
            if (closestDistance<=(gpsThisKnooppuntDistance*0.6)) {
                // Same node at no more than 60 % of the stored distance, e.g. 0.3 km after 0.5 km;
                // after a first announcement a closer one repeats it unless already within 10 m.
                gpsThisKnooppuntDistance=closestDistance;
                selectZin = true;
                if (idxAankondigingen != 0) {
                    if (gpsThisKnooppuntDistance <= 0.010) { selectZin = false; } // dus 2e waarschuwing geven bij dichterbij komen
                }

                // Passed when closer than 40 m (30 m walking): at the last node track messages
                // stop and, with auto stop, the ride ends without a dialog; otherwise advancing is
                // allowed.
                double minimumDistance = 0.04;
                if (modeWandelen == 1) minimumDistance = 0.030;
                if (gpsThisKnooppuntDistance < minimumDistance) {
                    // dus: dit punt gepasseerd, doorschuiven naar volgende punt in lijst
                    if (closestIndex >= lenList - 1) {
                        gpsTrackmeldingen = 0;
                        if (gpsAutoAfslaan==1) {
                            // einde route bereikt
                            gpsNuAfslaan=true;
                            startRouteContinue();
                        }
                    }
                    else {
                        gpsThisDoorschuivenMag = true;
                    }
                }
            }
            else {
                if (gpsThisDoorschuivenMag==true) {
                    // After passing, moving more than 150 m beyond the closest distance highlights
                    // the next entry; the current index stays until the next node is detected.
                    if (closestDistance>(gpsThisKnooppuntDistance+0.150)) {
                        gpsThisDoorschuivenMag=false;
                        selectList(gpsThisKnooppuntIndex + 1);
                    }
                }
            }
        }

        if (selectZin) {
            selectList(gpsThisKnooppuntIndex);

            if (gpsSpraakondersteuning==1) {
                // Below the cap the node is announced by notification and by speech.
                if (idxAankondigingen<maxAankondigingen) {
                    showNotification(closestIndex);
                    gpsSound(closestIndex);
                    idxAankondigingen++;
                }
            }
        }

    }

    /**
     * Checks the position against the densified track, scanning circularly from the last on-track
     * point. Points outside a box of 0.005° latitude by 0.010° longitude get distance 999 without
     * a calculation. Within 0.12 km counts as on track; in search mode (meld or track messages on)
     * the closest point is sought, stopping early within 0.02 km, otherwise the first hit ends the
     * scan. Returns the segment of the closest point or -1.
     */
    public Integer checkOnTrack(Location clocation, Boolean meld, Boolean speakOut)
    {
        Interface appmethods = new Interface();

        if (myTrackList==null) return -1;
        if (trkList==0) return -1;

        int closestIndex = -1;
        double closestDistance = 999999;
        double closeByTrack = 0.12;
        double closeBy10Meter = 0.02;

        boolean stopLooking=false;
        boolean foundOnTrack=false;
        double distTrack=0;
        double closestDistTrack=0;
        int startIndex=onTrackIndex;
        int i2 = 0;
        for (int i=0;i<trkList;i++)
        {
            i2 = (startIndex+i);
            // Wraps around: with trkList 100 and start 95, i 7 gives i2 2.
            if (i2 >= trkList) i2 = i2  - trkList;
            MyTrack lastMyTrack = myTrackList.get(i2);
            double clat=clocation.getLatitude();
            double clon=clocation.getLongitude();
            double tlat=lastMyTrack.lat;
            double tlon=lastMyTrack.lon;

            // 0.005 graden is ongeveer 0.5km afstand
            if((tlat-clat)<-0.005 || (tlat-clat)>0.005 || (tlon-clon)<-0.010 || (tlon-clon)>0.010) { distTrack=999; }
            else { distTrack= appmethods.distanceLatLon(clat,clon, lastMyTrack.lat, lastMyTrack.lon); }

            // ga terug en vindt het dichtstbijzijnde punt op het spoor
            if (distTrack<closeByTrack)
            {
                idxAfwijkingen=0;
                foundOnTrack=true;
                if (meld || gpsTrackmeldingen==1) {
                    // dichtstbijzijnde punt op het spoor zoeken; binnen 10 meter direct stoppen
                    if (distTrack < closestDistance) {
                        // closestIndex is the segment number, not the list position; the point's
                        // remaining distance feeds varTegaan.
                        closestIndex = lastMyTrack.idx;
                        closestDistTrack = lastMyTrack.dst;
                        closestDistance = distTrack;
                        if (distTrack < closeBy10Meter) stopLooking=true;
                    }
                }
                else stopLooking=true;
            }
            if (stopLooking) break;
        }
        if (foundOnTrack) {
            // (weer) op het spoor: status bijwerken
            onTrackPrev = (onTrackPrev==0 || onTrackPrev==1) ? 1 : 2;
            if (onTrackPrev==1) {
                // terug op de route melden wanneer dichtbij
                if (distTrack<0.06) {
                    if (speakOut) {
                        showNotification(-1); // tekstmelding
                        spreekZin(7);
                    }
                    onTrackPrev=2;
                }
            }
            onTrackIndex=i2;
            onTrackSkipIndex=0;
        }
        else {
            // Leaving the track after having been on it warns at once, then skips
            // onTrackSkipMeldingen samples: with 3 the warnings come on off-track samples 1, 5, 9
            // and so on, at most maxAfwijkingen times.
            if (onTrackPrev != -1) {
                // zojuist nog wel op route
                if (onTrackSkipIndex==0) {
                    if (idxAfwijkingen<maxAfwijkingen) {
                        if (speakOut) {
                            showNotification(-2); // tekstmelding
                            spreekZin(8);
                        }
                        idxAfwijkingen++;
                    }
                    onTrackSkipIndex = onTrackSkipMeldingen;
                }
                else {
                    onTrackSkipIndex--;
                }
                onTrackPrev = 0;
            }
        }

        // afstand langs het spoor tonen
        if (closestIndex >= 0) {
            // Ten km or more shows one decimal, less shows two.
            if (closestDistTrack >= 10) { varTegaan.setText(String.format("%.1f", closestDistTrack)); }
            else { varTegaan.setText(String.format("%.2f", closestDistTrack)); }
        }

        return closestIndex;
    }

    /**
     * Finds the nearest popup within 0.200 km and opens it when it differs from the last one: a
     * bell clip, then the map's popup script or a dialog in list mode, and a notification when
     * allowed. currentOpenPopup becomes -1 when none is near, so leaving and coming back opens the
     * same popup again.
     */
    public void checkRoutePopups(Location pLoc)
    {
        Interface appmethods = new Interface();
        double distToPopup;
        double minDistToPopup = 999999;
        int minDistIndex=-1;

        for(int i = 0; i < lengthRoutePopups; i++)
        {
            distToPopup=appmethods.distanceLatLon(pLoc.getLatitude(), pLoc.getLongitude(), popupsLatList[i], popupsLonList[i]);
            if (distToPopup<0.200 && distToPopup<minDistToPopup) {
                minDistToPopup=distToPopup;
                minDistIndex=i;
            }
        }

        if (minDistIndex>=0 && minDistIndex!=currentOpenPopup) {
            spreekZin(17);
            if (zonderKaartweergave==0 && webView!=null) webView.evaluateJavascript("openRoutePopup(" + popupsIdxList[minDistIndex] + ")", null);
            else {
                confirmTitleMessage(popupsTtlList[minDistIndex], popupsTxtList[minDistIndex], false);
            }

            if (isGrantedNotificationAccess) {
                // popup ook als notificatie tonen
                mService.mNotificationManager.notify(200, mService.getNotificationWear(popupsTtlList[minDistIndex], popupsTxtList[minDistIndex]));
            }
        }
        currentOpenPopup=minDistIndex;
    }

    /**
     * Rotates the per-point lists of a loop route by steps positions so the node met first becomes
     * the start, recomputes the cumulative distances and rebuilds the list. The data is first
     * copied into holding arrays because the originals are overwritten in place.
     */
    private void verschuifRoute(int steps)
    {
        if (steps==0) return;
        if (lenList==0) return;

        // first, make a copy
        Integer[] hldPrfList = new Integer[lenList];
        Integer[] hldKpnList = new Integer[lenList];
        String[] hldWptList = new String[lenList];
        Double[] hldLatList = new Double[lenList];
        Double[] hldLonList = new Double[lenList];
        Double[] hldDst1List = new Double[lenList];
        Double[] hldDst2List = new Double[lenList];
        // Starting values of the running totals: d1 grows and d2 shrinks by each leg taken over.
        Double dp1 = dst1List[0];
        Double d1 = tot1List[0];
        Double d2 = tot2List[0];
        for (int i = 0; i < lenList; i++) {
            hldPrfList[i]=prfList[i];
            hldKpnList[i]=kpnList[i];
            hldWptList[i]=wptList[i];
            hldLatList[i]=latList[i];
            hldLonList[i]=lonList[i];
            hldDst1List[i]=dst1List[i];
            hldDst2List[i]=dst2List[i];
        }

        // shift lists
        for (int i=0; i<lenList ; i++)
        {
            int i2 = (i+steps);
            if (i2 >= lenList) { i2=i2-(lenList-1); }
            Double dstA1;
            // The new first point has leg distance 0.
            if (i == 0) {
                dstA1 = 0.0;
            }
            else
            {
                dstA1 = hldDst1List[i2];
                d1=d1+hldDst1List[i2];
                d2=d2-hldDst1List[i2];
            }

            prfList[i]=hldPrfList[i2];
            kpnList[i]=hldKpnList[i2];
            wptList[i]=hldWptList[i2];
            latList[i]=hldLatList[i2];
            lonList[i]=hldLonList[i2];
            dst1List[i]=dstA1;
            dst2List[i]=hldDst2List[i2];
            // Math.abs keeps the shown totals non-negative.
            tot1List[i]=Math.abs(d1);
            tot2List[i]=Math.abs(d2);
        }

        // lijst opnieuw opbouwen
        buildList();
    }

    /**
     * Assembles and plays the announcement for a node: 'starting' for index 0 or 'approaching'
     * otherwise, the node itself, then 'end' for the last node or 'next' plus the following node.
     * Cycling nodes 45 then 112 at index 2 of 5 give: approaching, 45, next, hundreds prefix 1,
     * 12.
     */
    private void gpsSound(int knoopIndex) {
        int knoopNr;
        // A fresh 100-slot buffer; soundIndex ends as the clip count passed to PlayMedia.
        soundIDs = new int[100];
        soundIndex = 0;

        if (knoopIndex==0) {
            // gpsIndex 0 betekent altijd Start
            soundIDs[0] = soundZinnen[3];
            soundIndex++;
        }
        else {
            soundIDs[0] = soundZinnen[4];
            soundIndex++;
        }

        knoopNr = kpnList[knoopIndex];
        soundThisKnooppunt(knoopNr, wptList[knoopIndex]);

        if (knoopIndex >= lenList-1) {
            soundIDs[soundIndex] = soundZinnen[6]; // einde route
            soundIndex++;
        }
        else {
            soundIDs[soundIndex] = soundZinnen[5]; // richting volgend knooppunt
            soundIndex++;

            knoopNr = kpnList[knoopIndex + 1];
            soundThisKnooppunt(knoopNr, wptList[knoopIndex + 1]);
        }

        playAudio = new PlayMedia();
        playAudio.playMedia(this, soundIDs, soundIndex);
    }

    /**
     * Appends the clips for one node. -101 and -100 have their own clips, -100 followed by the
     * last three digits of its code when positive; 0 to 999 speak the number when cycling or spell
     * the code when walking; other values get the unknown clip.
     */
    private void soundThisKnooppunt(int knoopNr, String knoopCode) {
        String currentNumber = "";
        int n;

        if (knoopNr == -101) {
            soundIDs[soundIndex] = soundZinnen[11];
            soundIndex++;
        }
        else if (knoopNr == -100) {
            // knoopCode gebruiken, alleen de laatste drie cijfers uitspreken
            soundIDs[soundIndex] = soundZinnen[16];
            soundIndex++;
            // A code of '1234' speaks 234.
            if (baseParseInt(knoopCode)>0) { soundThisNumber(baseParseInt(knoopCode)%1000); }
        }
        else if (knoopNr>=0 && knoopNr<=999) {
            if (modeWandelen != 1) {
                // voertuigroute, normaal met integer-knoopnummer
                if (knoopNr == 0) {
                    // op geen enkel punt
                    soundIDs[soundIndex] = soundZinnen[0];
                    soundIndex++;
                }
                else {
                    soundThisNumber(knoopNr);
                }
            }
            else {
                // Walking with an empty or '0' code uses the unknown clip.
                if (knoopCode.length()==0 || knoopCode.equals("0")) {
                    // op geen enkel punt
                    soundIDs[soundIndex] = soundZinnen[0];
                    soundIndex++;
                }
                else {
                    // splits knoopcode op in letters en getallen
                    String w = knoopCode;
                    // Letters split the code: '12a3' speaks 12, a, 3. Any character that is not a
                    // letter is collected into the pending number.
                    int codeLength = w.length();
                    for (int i=0; i< codeLength; i++) {
                        String ltr = w.substring(0, 1).toLowerCase();
                        switch (ltr) {
                            case "a":
                            case "b":
                            case "c":
                            case "d":
                            case "e":
                            case "f":
                            case "g":
                            case "h":
                            case "i":
                            case "j":
                            case "k":
                            case "l":
                            case "m":
                            case "n":
                            case "o":
                            case "p":
                            case "q":
                            case "r":
                            case "s":
                            case "t":
                            case "u":
                            case "v":
                            case "w":
                            case "x":
                            case "y":
                            case "z":
                                if (currentNumber.length() > 0) {
                                    n = baseParseInt(currentNumber);
                                    soundThisNumber(n);
                                }
                                soundThisLetter(ltr);
                                currentNumber = "";
                                break;
                            default:
                                currentNumber += ltr;
                                break;
                        }
                        // Drops the character just handled; one per loop.
                        w = w.substring(1);
                    }
                    if (currentNumber.length() > 0) {
                        n = baseParseInt(currentNumber);
                        soundThisNumber(n);
                    }
                }
            }
        }
        else {
            // geen geldig nummer
            soundIDs[soundIndex] = soundZinnen[0];
            soundIndex++;
        }
    }


    /**
     * Appends the clip for one lower-case letter, index 0 for a up to 25 for z; anything else adds
     * nothing.
     */
    private void soundThisLetter(String letter) {
        switch(letter) {
            case "a": soundIDs[soundIndex++] = soundLetters[0];break;
            case "b": soundIDs[soundIndex++] = soundLetters[1];break;
            case "c": soundIDs[soundIndex++] = soundLetters[2];break;
            case "d": soundIDs[soundIndex++] = soundLetters[3];break;
            case "e": soundIDs[soundIndex++] = soundLetters[4];break;
            case "f": soundIDs[soundIndex++] = soundLetters[5];break;
            case "g": soundIDs[soundIndex++] = soundLetters[6];break;
            case "h": soundIDs[soundIndex++] = soundLetters[7];break;
            case "i": soundIDs[soundIndex++] = soundLetters[8];break;
            case "j": soundIDs[soundIndex++] = soundLetters[9];break;
            case "k": soundIDs[soundIndex++] = soundLetters[10];break;
            case "l": soundIDs[soundIndex++] = soundLetters[11];break;
            case "m": soundIDs[soundIndex++] = soundLetters[12];break;
            case "n": soundIDs[soundIndex++] = soundLetters[13];break;
            case "o": soundIDs[soundIndex++] = soundLetters[14];break;
            case "p": soundIDs[soundIndex++] = soundLetters[15];break;
            case "q": soundIDs[soundIndex++] = soundLetters[16];break;
            case "r": soundIDs[soundIndex++] = soundLetters[17];break;
            case "s": soundIDs[soundIndex++] = soundLetters[18];break;
            case "t": soundIDs[soundIndex++] = soundLetters[19];break;
            case "u": soundIDs[soundIndex++] = soundLetters[20];break;
            case "v": soundIDs[soundIndex++] = soundLetters[21];break;
            case "w": soundIDs[soundIndex++] = soundLetters[22];break;
            case "x": soundIDs[soundIndex++] = soundLetters[23];break;
            case "y": soundIDs[soundIndex++] = soundLetters[24];break;
            case "z": soundIDs[soundIndex++] = soundLetters[25];break;
        }

    }

    /**
     * Appends clips for 0 to 999: below 100 one clip from soundCijfersD, whole hundreds one clip
     * from soundCijfersH, others a hundreds prefix from soundCijfersS plus the remainder from
     * soundCijfersD. 347 gives hs 3, S[3] then D[47]; 500 gives H[5].
     */
    private void soundThisNumber(int nrsh) {
        if (nrsh==0) { soundIDs[soundIndex] =  soundCijfersD[0]; soundIndex++;
        } else {
            if (nrsh<100) {
                soundIDs[soundIndex] = soundCijfersD[nrsh];
                soundIndex++;
            } else {
                int hs  = (int) Math.floor(nrsh*0.01);
                int h00 = hs*100;
                if (h00==nrsh) {
                    soundIDs[soundIndex] = soundCijfersH[hs];
                    soundIndex++;
                } else {
                    soundIDs[soundIndex] = soundCijfersS[hs];
                    soundIndex++;
                    soundIDs[soundIndex] = soundCijfersD[nrsh-h00];
                    soundIndex++;
                }
            }
        }
    }

    /**
     * Posts the status notification for a node index or the -1 and -2 track states, only when
     * notifications are allowed. The fixed id 200 makes each message replace the previous one. For
     * a node the text is 'node   ->   next node', or the end text past the last node.
     */
    private void showNotification(int currentKNnr) {
        NotificationManager mNotificationManager;
        if (isGrantedNotificationAccess) {
            String notTekst="";
            if (currentKNnr == -1 ) {
                notTekst = wearJebenterweer;
            }
            if (currentKNnr == -2 ) {
                notTekst = wearKloptjeroutenog;
            }
            if (currentKNnr >= 0) {
                if (currentKNnr >= lenList) {
                    notTekst = routeEindeStr;
                } else {
                    notTekst = getKnooppuntTxt(currentKNnr) + "   ->   " + getKnooppuntTxt(currentKNnr + 1);
                }
            }
            mNotificationManager = mService.mNotificationManager;
            mNotificationManager.notify(200, mService.getNotificationWear("Fietsknoop", notTekst));
        }
    }

    /**
     * Label for a list position: below 0 the start text, at or past lenList the end text, -100
     * 'Plus', -101 'vdValk', walking the code or '-', otherwise the node number. Other values
     * below -100 give an empty string. The mini navigation labels test for the 'Plus' value.
     */
    private String getKnooppuntTxt(Integer strNo) {
        String t = "";

        if (strNo < 0) { t = routeBeginStr;
        } else if (strNo>=lenList) { t = routeEindeStr;
        } else if (kpnList[strNo]<=-100) {
            if (kpnList[strNo]==-100) { t = "Plus";}
            if (kpnList[strNo]==-101) { t = "vdValk";}
        } else {
            if (modeWandelen == 1) {
                t = ""+(wptList[strNo].isEmpty() ? '-' : wptList[strNo]);
            } else {
                t = ""+kpnList[strNo];
            }
        }
        return (t);
    }

    /**
     * Rebuilds the node strip for the current mode and resets the mini navigation labels to start
     * and the first node. Rows get ids 20000+i, which selectList looks up.
     */
    private void buildList() {

        if (lenList == 0) {return;}

        Interface int1 = new Interface();
        if (zonderKaartweergave == 0) {
            LinearLayout stackLayout = (LinearLayout) findViewById(R.id.horList);
            stackLayout.removeAllViewsInLayout();
            buildListHorizontal(stackLayout);
        } else {
            LinearLayout stackLayout = (LinearLayout) findViewById(R.id.verList);
            stackLayout.removeAllViewsInLayout();
            buildListVertical(stackLayout);
        }

        setMiniNaviLabelOne(-1);
        setMiniNaviLabelTwo(0);

    }

    /**
     * Builds lenList+1 columns for map mode: each holds a distance column and, except the last, a
     * node tile that zooms the map on tap. With the big bar the distance column shows leg and
     * remaining distance with captions; otherwise only the leg distance.
     */
    private void buildListHorizontal(LinearLayout stackLayout) {
        int i;
        LinearLayout.LayoutParams childParamsBord;
        LinearLayout.LayoutParams childParamsLeft;
        LinearLayout.LayoutParams childParamsMid;
        LinearLayout.LayoutParams childParamsRite;
        RelativeLayout.LayoutParams childParamsRitebottom;
        Interface int1 = new Interface();

        RelativeLayout mv = (RelativeLayout) findViewById(R.id.masterView);
        mv.setBackgroundColor(int1.getColorBlue());

        childParamsLeft = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsMid  = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRite = new LinearLayout.LayoutParams(boxSize, boxSize);
        childParamsLeft.setMargins(0,0,0,0);
        childParamsLeft.width = boxSize;
        if (schermGrotebalk == 1) {
            // With the big bar the caption rows are four padding units high.
            childParamsLeft.height = padSize * 4;
        } else {
            childParamsLeft.height = boxSize;
        }
        childParamsMid.setMargins(0,0,0,0);
        childParamsMid.width = boxSize;
        childParamsMid.height = padSize * 5;
        boxHeight = boxSize + padSize;

        RelativeLayout.LayoutParams rtoparm = new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT);
        childParamsRitebottom = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        Double tot2Dbl = 0D;
        for (i=0; i<=lenList; i++) {
            LinearLayout ll = new LinearLayout(this);
            childParamsBord = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            ll.setLayoutParams(childParamsBord);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            // Columns are two tiles wide with the distance bar, which is why selectList then
            // scrolls two tiles per node.
            ll.setMinimumWidth(boxSize * (schermAfstandenbalk==1 ? 2 : 1));
            ll.setMinimumHeight(boxHeight);

            LinearLayout col1 = new LinearLayout(this);
            col1.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
            col1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout spaceLayout = new LinearLayout(this);

            if (schermGrotebalk == 1) {
                TextView tvDstla = new TextView(this);
                tvDstla.setLayoutParams(childParamsLeft);
                tvDstla.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDstla.setText("");
                } else if (i == lenList) {
                    tvDstla.setText("");
                } else {
                    tvDstla.setText(routeAfstandStr);
                }
                tvDstla.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvDstla.setTypeface(tvDstla.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDstla);

                TextView tvDst = new TextView(this);
                tvDst.setLayoutParams(childParamsMid);
                tvDst.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDst.setText(routeBeginStr);
                } else if (i == lenList) {
                    tvDst.setText(routeEindeStr);
                } else {
                    tvDst.setText(String.format("%.1f km", dst1List[i]));
                }
                tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvDst.setTypeface(tvDst.getTypeface(), Typeface.BOLD);
                col1.addView(tvDst);

                TextView tvDsttl = new TextView(this);
                tvDsttl.setLayoutParams(childParamsLeft);
                tvDsttl.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    tvDsttl.setText("");
                } else if (i == lenList) {
                    tvDsttl.setText("");
                } else {
                    tvDsttl.setText(routeTegaanStr);
                }
                tvDsttl.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tvDsttl.setTypeface(tvDsttl.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDsttl);

                TextView tvDstt = new TextView(this);
                tvDstt.setLayoutParams(childParamsMid);
                tvDstt.setPadding(padSize, 0, 0, 0);
                if (i == 0) {
                    if (schermGrotebalk == 1) {
                        tvDstt.setText("");
                    } else {
                        tvDstt.setText(routeBeginStr);
                    }
                } else if (i == lenList) {
                    if (schermGrotebalk == 1) {
                        tvDstt.setText("");
                    } else {
                        tvDstt.setText(routeEindeStr);
                    }
                } else {
                    // The 'to go' value comes from tot2Dbl, which is updated at the end of each
                    // pass and so holds the previous row's tot2List entry; from 100 km it has no
                    // decimals.
                    if (tot2Dbl < 100.0) {
                        tvDstt.setText(String.format("%.1f km", tot2Dbl));
                    } else {
                        tvDstt.setText(String.format("%.0f km", tot2Dbl));
                    }
                }
                tvDstt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                tvDstt.setTypeface(tvDstt.getTypeface(), Typeface.BOLD);
                col1.addView(tvDstt);

            } else {

                TextView tvDst = new TextView(this);
                tvDst.setLayoutParams(childParamsLeft);
                if (i == 0) {
                    tvDst.setPadding(padSize, padSize * 3, 0, 0);
                    tvDst.setText(routeBeginStr);
                } else if (i == lenList) {
                    tvDst.setPadding(padSize, padSize * 3, 0, 0);
                    tvDst.setText(routeEindeStr);
                } else {
                    tvDst.setPadding(padSize*3, padSize * 3, 0, 0);
                    tvDst.setText(String.format("%.1f", dst1List[i]));
                }
                tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                tvDst.setTypeface(tvDst.getTypeface(), Typeface.NORMAL);
                col1.addView(tvDst);

            }
            // Without the distance bar an empty layout takes the column's place, except in the end
            // column.
            if ((schermAfstandenbalk == 1) || (i == lenList) ) {
                ll.addView(col1);
            } else {
                ll.addView(spaceLayout);
            }

            if (i < lenList) {
                RelativeLayout rl = new RelativeLayout(this);
                rl.setLayoutParams(new RelativeLayout.LayoutParams(boxSize, boxSize));

                LinearLayout ll1;
                // Walking nodes (number 0 or more, or -100) get a text tile, all others an image
                // tile.
                if ((modeWandelen == 1) && ((kpnList[i] >= 0) || (kpnList[i] == -100))) {
                    ll1 = getTxtImg(kpnList[i],wptList[i],prfList[i],schermGrotebalk);
                } else {
                    ll1 = getImgImg(i,schermGrotebalk);
                }
                final int nr = i;
                // tapping a node zooms the map to it, unless the map follows the GPS position
                ll1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping zooms only while not following, so it does not fight the GPS
                        // view.
                        if (gpsFollow == 0) {
                            if (webView != null) {
                                String s = "gpsLocationZoomNM(" + latList[nr].toString() + "," + lonList[nr].toString() + ")";
                                webView.evaluateJavascript(s, null);
                            }
                        }
                    }
                });
                rl.addView(ll1);


                // -100 points with a code get a coloured badge with the code in the tile's bottom
                // right corner.
                if ((kpnList[i] == -100) && (wptList[i].length() != 0)) {
                    RelativeLayout rll = new RelativeLayout(this);
                    rll.setLayoutParams(childParamsRitebottom);
                    rll.setBackgroundColor(int1.getColorPluspuntIndex());
                    TextView tvp = new TextView(this);
                    tvp.setPadding(padSize, 0, padSize, 0);
                    tvp.setTextColor(int1.getColorWhite());
                    if (schermGrotebalk == 1) {
                        tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    } else {
                        tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                    }
                    tvp.setTypeface(tvp.getTypeface(), Typeface.NORMAL);
                    tvp.setText(wptList[i]);
                    rll.addView(tvp);
                    rl.addView(rll);
                }

                ll.addView(rl);
            }

            ll.setBackgroundColor(int1.getColorBlue());
            // Id scheme shared with selectList.
            ll.setId(20000+i);

            stackLayout.addView(ll);

            if (i < lenList) { tot2Dbl = tot2List[i]; }
        }
    }

    /**
     * Builds the rows for list mode: each node row holds the tile, the leg distance and the
     * distance to go; row lenList shows the end text, and rows lenList+1 to lenList+3 are empty.
     */
    private void buildListVertical(LinearLayout stackLayout) {
        int i;
        LinearLayout.LayoutParams childParamsBord;
        LinearLayout.LayoutParams childParamsLeft;
        LinearLayout.LayoutParams childParamsMid;
        RelativeLayout.LayoutParams childParamsRitebottom;
        Interface int1 = new Interface();

        childParamsLeft = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsMid  = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsLeft.setMargins(0,0,0,0);
        childParamsLeft.width = (int)(boxSize * 1.3);
        childParamsLeft.height = (int)(boxSize * 0.5);
        childParamsMid.setMargins(0,0,0,0);
        childParamsMid.width = boxSize + padSize*4;
        childParamsMid.height = boxSize;
        boxHeight = boxSize + padSize;

        childParamsRitebottom = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        childParamsRitebottom.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

        Double tot2Dbl = 0D;
        // Runs four rows past the last node to add the end row and three empty ones.
        for (i=0; i<=lenList+3; i++) {
            LinearLayout ll = new LinearLayout(this);
            childParamsBord = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
            ll.setLayoutParams(childParamsBord);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            ll.setMinimumWidth(boxSize*4);
            ll.setMinimumHeight(boxHeight);

            if (i < lenList) {

                RelativeLayout rl = new RelativeLayout(this);
                rl.setLayoutParams(new RelativeLayout.LayoutParams(boxSize, boxSize));

                LinearLayout ll1;
                if ((modeWandelen == 1) && ((kpnList[i] >= 0) || (kpnList[i] == -100))) {
                    ll1 = getTxtImg(kpnList[i],wptList[i],prfList[i],1);
                } else {
                    ll1 = getImgImg(i, 1);
                }
                rl.addView(ll1);

                if ((kpnList[i] == -100) && (wptList[i].length() != 0)) {
                    RelativeLayout rll = new RelativeLayout(this);
                    rll.setLayoutParams(childParamsRitebottom);
                    rll.setBackgroundColor(int1.getColorPluspuntIndex());
                    TextView tvp = new TextView(this);
                    tvp.setPadding(padSize,0,padSize,0);
                    tvp.setTextColor(int1.getColorWhite());
                    tvp.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvp.setTypeface(tvp.getTypeface(), Typeface.NORMAL);
                    tvp.setText(wptList[i]);
                    rll.addView(tvp);
                    rl.addView(rll);
                }

                ll.addView(rl);

                LinearLayout col1 = new LinearLayout(this);
                col1.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                col1.setOrientation(LinearLayout.VERTICAL);
                col1.setMinimumHeight(boxHeight);

                    TextView tvDst = new TextView(this);
                    tvDst.setLayoutParams(childParamsLeft);
                    tvDst.setPadding(padSize,padSize*3,0,0);
                    tvDst.setText(routeAfstandStr);
                    tvDst.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvDst.setTypeface(tvDst.getTypeface(), Typeface.BOLD);
                    TextView tvK3 = new TextView(this);
                    tvK3.setLayoutParams(childParamsLeft);
                    tvK3.setPadding(padSize,0,0,0);
                    tvK3.setText(String.format("%.1f km", dst1List[i]));
                    tvK3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvK3.setTypeface(tvK3.getTypeface(), Typeface.BOLD);
                    col1.addView(tvDst);
                    col1.addView(tvK3);
                ll.addView(col1);

                LinearLayout col3 = new LinearLayout(this);
                col3.setLayoutParams(new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
                col3.setOrientation(LinearLayout.VERTICAL);
                    TextView tvT3a = new TextView(this);
                    tvT3a.setLayoutParams(childParamsLeft);
                    tvT3a.setPadding(padSize,padSize*3,0,0);
                    tvT3a.setText(routeTegaanStr);
                    tvT3a.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tvT3a.setTypeface(tvT3a.getTypeface(), Typeface.BOLD);
                    TextView tvtot2 = new TextView(this);
                    tvtot2.setLayoutParams(childParamsLeft);
                    tvtot2.setPadding(padSize,0,0,0);
                    if (tot2List[i] < 100.0) {
                        tvtot2.setText(String.format("%.1f km",tot2List[i]));
                    } else {
                        tvtot2.setText(String.format("%.0f km",tot2List[i]));
                    }
                    tvtot2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
                    tvtot2.setTypeface(tvtot2.getTypeface(), Typeface.BOLD);
                    col3.addView(tvT3a);
                    col3.addView(tvtot2);
                ll.addView(col3);

            } else {
                if (i==lenList) {
                    TextView tvK1 = new TextView(this);
                    tvK1.setLayoutParams(childParamsMid);
                    tvK1.setPadding(padSize*2,padSize*2,0,0);
                    tvK1.setText(routeEindeStr);
                    tvK1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
                    tvK1.setTypeface(tvK1.getTypeface(), Typeface.BOLD);
                    ll.addView(tvK1);
                    // MINIMAAL 2 TextView toevoegen aan ll
                    TextView tvK2 = new TextView(this);
                    tvK2.setLayoutParams(childParamsLeft);
                    ll.addView(tvK2);
                    TextView tvK3 = new TextView(this);
                    tvK3.setLayoutParams(childParamsLeft);
                    ll.addView(tvK3);
                }
            }

            ll.setBackgroundColor(int1.getColorBlueGreyTr());
            ll.setId(20000+i);

            stackLayout.addView(ll);
        }
    }

    /**
     * Image tile for node nr: -100 picks a plus image by mode and prefix, -101 its own image,
     * cycling nodes use the Knooppunten arrays indexed by node number (clamped to 0 outside 0 to
     * 999, prefix 1 choosing the other array), and walking nodes an empty image chosen by prefix.
     */
    private LinearLayout getImgImg(int nr, int fe) {
        LinearLayout.LayoutParams childParamsRlDc;

        childParamsRlDc = new LinearLayout.LayoutParams(boxSize, boxSize);

        LinearLayout ll1 = new LinearLayout(this);
        ll1.setLayoutParams(childParamsRlDc);
        ll1.setOrientation(LinearLayout.VERTICAL);

        Knooppunten rw = new Knooppunten();

        ImageView iv = new ImageView(this);
        int imageID = 0;
        if (kpnList[nr] == -100) {
            if (modeWandelen == 0) {
                if (prfList[nr] == 1) {
                    imageID = R.drawable.rdplus;
                } else {
                    imageID = R.drawable.kpplus;
                }
            } else {
                imageID = R.drawable.wpplus;
            }
        } else {
            if (kpnList[nr] == -101) {
                imageID = R.drawable.kp_101_80;
            } else {
                if (modeWandelen == 0) {
                    int strNo = kpnList[nr];
                    if ((strNo < 0) || (strNo > 999)) { strNo = 0; }
                    if (prfList[nr] == 1) {
                        imageID = rw.nrw[strNo];
                    } else {
                        imageID = rw.img[strNo];
                    }
                } else {
                    if (prfList[nr] == -1) {
                        imageID = R.drawable.vtnul;
                    } else {
                        imageID = R.drawable.wpnul;
                    }
                }
            }
        }
        iv.setImageResource(imageID);
        // Full padding with the big bar, half padding otherwise.
        if (schermGrotebalk == 1) {
            iv.setPadding(padSize, padSize, padSize, padSize);
        } else {
            iv.setPadding(padSizeHalf,padSizeHalf,padSizeHalf,padSizeHalf);
        }
        ll1.addView(iv);

        return ll1;

    }


	/**
	 * Text tile for walking nodes: the code on a rounded background, grey for prefix -1 and brown
	 * otherwise. Big tiles use 20 sp and small ones 14 sp, 2 sp less for codes of four or more
	 * characters; -100 shows a large '+' instead.
	 */
	private LinearLayout getTxtImg(Integer itemType, String labelText, int selectIt, int boxSmallBig) {
		String myTxtTxt = labelText;
		Interface inter = new Interface();

		LinearLayout myListPane = new LinearLayout(this);
		myListPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize, boxSize));
		myListPane.setOrientation(LinearLayout.VERTICAL);

		TextView myTextPane = new TextView(this);
		myTextPane.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		if (selectIt == -1) {
			if (boxSmallBig == 1) {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_grey);
			} else {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_grey_small);
			}
		} else {
			if (boxSmallBig == 1) {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_brown);
			} else {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_brown_small);
			}
		}
		myTextPane.setText(myTxtTxt);
		myTextPane.setTextColor(inter.getColorWhite());
		myTextPane.setMinWidth(boxSize);
		myTextPane.setMaxWidth(boxSize);
		myTextPane.setGravity(Gravity.CENTER);
		if (boxSmallBig == 1) {
			int txtSize = 20;
			if (myTxtTxt.length() >= 4) {
				txtSize -= 2;
			}
			myListPane.setPadding(padSize, padSize * 3, padSize, 0);
			myTextPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize - (2 * padSize), boxSize - (6 * padSize)));
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.BOLD);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
		} else {
			int txtSize = 14;
			if (myTxtTxt.length() >= 4) {
				txtSize -= 2;
			}
			myListPane.setPadding(padSizeHalf, padSize, padSizeHalf, 0);
			myTextPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize - (2 * padSizeHalf), boxSize - (2 * padSize)));
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.NORMAL);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
		}
		if (itemType == -100) {
			myTextPane.setText("+");
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.BOLD);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, (boxSmallBig == 1) ? 32 : 22);
		}
		myListPane.addView(myTextPane);
		return myListPane;
	}

	/**
	 * Highlights the current row and the next one, scrolls them into view and updates the mini
	 * navigation labels. Rows 0 to lenList are reset to the mode's base colour first. Map mode
	 * with distance bar and boxSize 152 px: selectIt 3 scrolls to 3 × 304 = 912 px.
	 */
	private void selectList(int selectIt) {
		int i;
		Interface inter = new Interface();
		if (lenList == 0) {
			return;
		}
		for (i = 0; i <= lenList; i++) {
			LinearLayout myList = findViewById(10000 + 10000 + i);
			if (zonderKaartweergave == 1) {
				myList.setBackgroundColor(inter.getColorBlueGreyTr());
			} else {
				myList.setBackgroundColor(inter.getColorBlue());
			}
		}
		// selectIt -1 highlights no current row, but the next-row check still marks row 0 yellow.
		if (selectIt >= 0 && selectIt <= lenList) {
			LinearLayout myList = (LinearLayout) findViewById(10000 + 10000 + selectIt);
			myList.setBackgroundColor(Color.rgb(160, 255, 0));
		}
		if (selectIt + 1 >= 0 && selectIt + 1 <= lenList) {
			LinearLayout myList = (LinearLayout) findViewById(10000 + 10000 + selectIt + 1);
			myList.setBackgroundColor(Color.rgb(255, 255, 0));
		}
		// scroll
		if (zonderKaartweergave == 0) {
			int setScrollPos = selectIt * boxSize;
			if (schermAfstandenbalk == 1) {
				setScrollPos = selectIt * (boxSize + boxSize);
			}
			horScroll.scrollTo(setScrollPos, 0);
		} else {
			int setScrollPos = selectIt * boxHeight;
			// set direct
			verScroll.scrollTo(0, setScrollPos);
		}
		// set labels
		int labelPos = selectIt;
		// Labels clamp -1 to 0 so the first node shows.
		if (labelPos < 0) {
			labelPos = 0;
		}
		setMiniNaviLabelOne(labelPos);
		setMiniNaviLabelTwo(labelPos + 1);

	}

	/**
	 * Elevation overlay. Once built it slides hoogteOverlayScreenDelta to open or back to close
	 * over 300 ms. The first call builds the profile image and the title with climb and descent
	 * from the route_points keys hoogteprofiel, hoogtemeters and laagtemeters, or from the data
	 * lijstRoute stored, and shows it. hoogteOverlayScreenUsed blocks calls while an animation
	 * runs.
	 */
	public void gotoHoogteprofiel(View v) {
		final LinearLayout hoogteOverlayScreen = (LinearLayout) findViewById(R.id.hoogteOverlayScreen);
		if (hoogteOverlayScreenUsed) {
			return;
		}
		hoogteOverlayScreenUsed = true;
		if (hoogteProfiel != null) {
			if (hoogteOverlayScreenOpen) {
				// now close it
				hoogteOverlayScreenOpen = false;
				int deltaY = -hoogteOverlayScreenDelta;
				hoogteOverlayScreen.animate().translationYBy(deltaY).setDuration(300)
						.withEndAction(
								new Runnable() {
									@Override
									public void run() {
										hoogteOverlayScreenUsed = false;
									}
								}
						);
				return;
			}
			hoogteOverlayScreenOpen = true;
			int deltaY = hoogteOverlayScreenDelta;
			hoogteOverlayScreen.animate().translationYBy(deltaY).setDuration(300)
					.withEndAction(
							new Runnable() {
								@Override
								public void run() {
									hoogteOverlayScreenUsed = false;
								}
							}
					);
			return;
		}
		if (myRoute != null && myRoute.route_points != null && !myRoute.route_points.isEmpty()) {
			try {
				JSONObject jObject = new JSONObject(myRoute.route_points);
				String myHoogteprofiel = jObject.getString("hoogteprofiel");
				Integer myHoogtemeters = jObject.getInt("hoogtemeters");
				Integer myLaagtemeters = jObject.getInt("laagtemeters");
				hoogteProfiel = new HoogteProfielClass();
				ImageView hoogteImage = findViewById(R.id.imageHoogte);
				hoogteImage.setImageDrawable(new BitmapDrawable
						(getResources(), hoogteProfiel.getProfiel(myHoogteprofiel)));
				TextView hoogteTitel = findViewById(R.id.contentHoogteTitel);
				// Appends climb and descent to the current title, e.g. '    ▲ 120 m    ▼ 115 m'.
				String myone = hoogteTitel.getText() + "    ▲ " + myHoogtemeters + " m";
				String mytwo = myone + "    ▼ " + myLaagtemeters + " m";
				hoogteTitel.setText(mytwo);
				hoogteOverlayScreenOpen = true;
				hoogteOverlayScreen.setVisibility(View.VISIBLE);
				hoogteOverlayScreenUsed = false;
			} catch (JSONException e) {
				hoogteOverlayScreenUsed = false;
			}
			return;
		}
		if (!myHoogteprofiel.isEmpty()) {
			hoogteProfiel = new HoogteProfielClass();
			ImageView hoogteImage = (ImageView) findViewById(R.id.imageHoogte);
			hoogteImage.setImageDrawable(new BitmapDrawable(getResources(), hoogteProfiel.getProfiel(myHoogteprofiel)));
			TextView hoogteTitel = (TextView) findViewById(R.id.contentHoogteTitel);
			String myone = hoogteTitel.getText() + "    ▲ " + myHoogtemeters + " m";
			String mytwo = myone + "    ▼ " + myLaagtemeters + " m";
			hoogteTitel.setText(mytwo);
			hoogteOverlayScreenOpen = true;
			hoogteOverlayScreen.setVisibility(View.VISIBLE);
			hoogteOverlayScreenUsed = false;
		}
		hoogteOverlayScreenUsed = false;
	}

	/**
	 * Slides the options panel by 90 % of its width, left to close and right to open; a 200 px
	 * panel moves 180 px.
	 */
	public void gotoMovingOptions(View v) {
		if (movingOptions == null) {
			return;
		}
		if (movingOptionsUsed) {
			return;
		}
		movingOptionsUsed = true;
		float trans = (float) (movingOptions.getWidth() * 0.9);
		if (movingOptionsOpen) {
			movingOptionsOpen = false;
			trans = trans * -1;
		} else {
			movingOptionsOpen = true;
		}
		movingOptions.animate().translationXBy(trans).setDuration(300)
				.withEndAction(
						new Runnable() {
							@Override
							public void run() {
								movingOptionsUsed = false;
							}
						}
				);
	}

	/**
	 * Streams the route's audio fragment: needs a network, releases any earlier player, builds a
	 * new one and starts it once prepared, swapping the play and stop icons.
	 */
	public void gotoSoundya(View v) {
		if (clickLock) {
			return;
		}
		// check network connectivity
		if (new CheckNetwork().getConnectivityStatus(RouteActivity.this) == 0) {
			toastNoServer();
			return;
		} else {
			try {
				String soundUrl = "https://www.cycleapp.example/data/routes/audio/" + myRoute.audio;
				Uri soundUri = Uri.parse(soundUrl);
				// release an existing
				if (audioMedia != null) {
					audioMedia.release();
				}
				// create at this place
				audioMedia = new MediaPlayer();
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
						.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
						.build();
				audioMedia.setAudioAttributes(audioAttributes);
				audioMedia.setOnErrorListener(
						new MediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(MediaPlayer player, int what, int extra) {
								// what=1 === unknownError === disfunction
								// what=100 == server died == noData
								switch (what) {
									case 1:
										toastErrorUnknown();
										break;
									case 100:
										toastNoData();
										break;
									default:
										break;
								}
								return true;
							}
						}
				);
				try {
					audioMedia.setOnPreparedListener(
							new MediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer player) {
									// Only the first prepared event starts playback.
									if (!audioAan) {
										audioAan = true;
										ImageView buttonSoundya = (ImageView) findViewById(R.id.buttonSoundya);
										ImageView buttonSoundno = (ImageView) findViewById(R.id.buttonSoundno);
										buttonSoundya.setVisibility(View.GONE);
										buttonSoundno.setVisibility(View.VISIBLE);
										player.start();
									}
								}
							}
					);
					AudioAttributes musicAttributes = new AudioAttributes.Builder()
							.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
							.build();
					audioMedia.setAudioAttributes(musicAttributes);
					audioMedia.setDataSource(this, soundUri);
					// prepareAsync returns at once; onPrepared starts playback later.
					audioMedia.prepareAsync();
				} catch (Exception ex) {
					toastErrorUnknown();
				}
			} catch (Exception ex) {
				toastNoServer();
			}
		}
	}

	/**
	 * Stops the fragment and shows the play icon; onCreate also calls it to set the initial icons.
	 */
	public void gotoSoundno(View v) {
		if (clickLock) {
			return;
		}
		if (audioMedia != null) {
			audioMedia.release();
		}
		audioAan = false;
		ImageView buttonSoundya = (ImageView) findViewById(R.id.buttonSoundya);
		ImageView buttonSoundno = (ImageView) findViewById(R.id.buttonSoundno);
		buttonSoundya.setVisibility(View.VISIBLE);
		buttonSoundno.setVisibility(View.GONE);
	}

	/**
	 * Centres the map through the base class; ignored during a map download.
	 */
	public void gotoCenter(View v) {
		if (clickLock) {
			return;
		}
		baseGotoCenter(this, webView, false);
	}

	/**
	 * Moves the map to the user's location through the base class; ignored during a map download.
	 */
	public void gotoLocatie(View v) {
		if (clickLock) {
			return;
		}
		baseGotoLocatie(this, webView);
	}

	/**
	 * Opens the radar screen centred; needs an account and GPS slot 6 (radar) switched on.
	 */
	public void gotoRadar(View v) {
		if (baseRegistrationId == 0) {
			toastNoAccount();
			return;
		}
		Interface inter = new Interface();
		String[] routeArray = inter.getGPS(this);
		if (baseParseInt(routeArray[6]) == 0) {
			toastNoRadar();
			return;
		}
		Intent radarIntent = new Intent(getApplicationContext(), RadarActivity.class);
		radarIntent.putExtra("toCenter", 1);
		startActivity(radarIntent);
	}

	/**
	 * With map rotation on, each tap alternates between north up (bearing stored, 0 sent) and the
	 * stored bearing; the next accepted sample ends north-up by clearing storedBearing.
	 */
	public void gotoCompassHit(View v) {
		if (gpsMeedraaien == 1) {
			// do turn the screen
			if (storedBearing == -1) {
				storedBearing = currentBearing;
				currentBearing = 0;
			} else {
				currentBearing = storedBearing;
				storedBearing = -1;
			}
			if (webView != null) {
				webView.evaluateJavascript("gpsMapRotation(" + currentBearing + ")", null);
			}
			if (imgKompas != null) {
				imgKompas.setRotation((float)currentBearing * -1);
			}
		}
	}

	public void gotoCloseLayout(View v) {
		closeInfoOverlay();
	}

	/**
	 * Opens mini navigation: shows its screen and, when nodes exist, the node labels, hides start,
	 * stop and map options and tells the map script.
	 */
	public void gotoOpenMiniNavi(View v) {
		miniNaviMode = 1;
		LinearLayout myScreen = (LinearLayout) findViewById(R.id.backMiniNaviScreen);
		LinearLayout myPunten = (LinearLayout) findViewById(R.id.backMiniNaviPunten);
		if (myScreen != null) {
			myScreen.setVisibility(View.VISIBLE);
			if (myPunten != null && lenList > 0) {
				myPunten.setVisibility(View.VISIBLE);
			}
			miniNaviStart.setVisibility(View.GONE);
			stopButton.setVisibility(View.GONE);
			LinearLayout myOptions = (LinearLayout) findViewById(R.id.screenOptions);
			if (myOptions != null) {
				myOptions.setVisibility(View.GONE);
			}
			webView.evaluateJavascript("setMiniNavi(" + miniNaviMode + ")", null);
		}
	}

	/**
	 * Closes mini navigation and brings the start, stop and map options back.
	 */
	public void gotoCloseMiniNavi(View v) {
		miniNaviMode = 0;
		LinearLayout myScreen = (LinearLayout) findViewById(R.id.backMiniNaviScreen);
		LinearLayout myPunten = (LinearLayout) findViewById(R.id.backMiniNaviPunten);
		if (myScreen != null) {
			myScreen.setVisibility(View.GONE);
			if (myPunten != null) {
				myPunten.setVisibility(View.GONE);
			}
			miniNaviStart.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.VISIBLE);
			LinearLayout myOptions = (LinearLayout) findViewById(R.id.screenOptions);
			if (myOptions != null) {
				myOptions.setVisibility(View.VISIBLE);
			}
			webView.evaluateJavascript("setMiniNavi(" + miniNaviMode + ")", null);
		}
	}

	/**
	 * Sets the first mini navigation label from getKnooppuntTxt; list mode does nothing. A 'Plus'
	 * node shows '+' with its code in the index badge when it has one.
	 */
	public void setMiniNaviLabelOne(Integer myPoint) {
		if (zonderKaartweergave != 1) {
			TextView miniNaviIdx1 = (TextView) findViewById(R.id.miniNaviIndexOne);
			miniNaviIdx1.setVisibility(View.GONE);
			TextView miniNaviLab1 = (TextView) findViewById(R.id.miniNaviLabelOne);
			String myItem = getKnooppuntTxt(myPoint);
			if (!myItem.equals("Plus")) {
				miniNaviLab1.setText(myItem);
			} else {
				miniNaviLab1.setText("+");
				if (wptList[myPoint].length() != 0) {
					miniNaviIdx1.setText(wptList[myPoint]);
					miniNaviIdx1.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Same for the second label, which selectList calls with the next position.
	 */
	public void setMiniNaviLabelTwo(Integer myPoint) {
		if (zonderKaartweergave != 1) {
			TextView miniNaviIdx2 = (TextView) findViewById(R.id.miniNaviIndexTwo);
			miniNaviIdx2.setVisibility(View.GONE);
			TextView miniNaviLab2 = (TextView) findViewById(R.id.miniNaviLabelTwo);
			String myItem = getKnooppuntTxt(myPoint);
			if (!myItem.equals("Plus")) {
				miniNaviLab2.setText(myItem);
			} else {
				miniNaviLab2.setText("+");
				if (wptList[myPoint].length() != 0) {
					miniNaviIdx2.setText(wptList[myPoint]);
					miniNaviIdx2.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Makes the view visible and slides it up from one view height below over 500 ms; setFillAfter
	 * keeps the end position.
	 */
	public void slideUp(View scr) {
		scr.setVisibility(View.VISIBLE);
		TranslateAnimation animate = new TranslateAnimation(
				0,                 // fromXDelta
				0,                 // toXDelta
				scr.getHeight(),  // fromYDelta
				0);                // toYDelta
		animate.setDuration(500);
		animate.setFillAfter(true);
		scr.startAnimation(animate);
	}

	/**
	 * Slides the view down by its height less 200 px over 500 ms and keeps it there.
	 */
	public void slideDown(View scr) {
		TranslateAnimation animate = new TranslateAnimation(
				0,                 // fromXDelta
				0,                 // toXDelta
				0,                 // fromYDelta
				scr.getHeight() - 200); // toYDelta
		animate.setDuration(500);
		animate.setFillAfter(true);
		scr.startAnimation(animate);
	}

	/**
	 * Fills the info overlay: title, text (hidden when blank, scrollable otherwise), distance in
	 * km, duration estimate, favourite star, rating stars 1 to 5, date, province, surroundings and
	 * suitability rows (hidden when their id is 0), author and route code. afstand must be a
	 * numeric string, as Double.parseDouble reads it.
	 */
	private void setVelden(MyRoute netRoute) {
		Interface inter = new Interface();
		TextView text = (TextView) findViewById(R.id.contentTitel);
		String txt = netRoute.titel;
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentTekst);
		txt = netRoute.tekst;
		if (txt.trim().equals("")) {
			text.setVisibility(View.GONE);
		} else {
			text.setVisibility(View.VISIBLE);
			text.setText(txt);
			text.setMovementMethod(new ScrollingMovementMethod());
		}
		text = (TextView) findViewById(R.id.contentAfstand);
		txt = netRoute.afstand;
		txt += " km";
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentDuur);
		double afstand = Double.parseDouble(netRoute.afstand);
		int lan = languageSetting;
		txt = inter.getRouteduur(this, afstand, netRoute.wandelen, lan);
		text.setText(txt);
		// The star shows only for registered users and eigenRoute above 0.
		if (baseRegistrationId > 0 && eigenRoute > 0) {
			ImageView fav = (ImageView) findViewById(R.id.imageFavorite);
			if (netRoute.favoriet == 0) {
				fav.setImageResource(R.drawable.ic_action_favoritenot);
			}
			if (netRoute.favoriet == 1) {
				fav.setImageResource(R.drawable.ic_action_favoriteyes);
			}
			fav.setVisibility(View.VISIBLE);
		}
		if (netRoute.waardering_id > 0) {
			ImageView rating = (ImageView) findViewById(R.id.imageRating);
			if (netRoute.waardering_id == 1) {
				rating.setImageResource(R.drawable.ratingstars1f);
			}
			if (netRoute.waardering_id == 2) {
				rating.setImageResource(R.drawable.ratingstars2f);
			}
			if (netRoute.waardering_id == 3) {
				rating.setImageResource(R.drawable.ratingstars3f);
			}
			if (netRoute.waardering_id == 4) {
				rating.setImageResource(R.drawable.ratingstars4f);
			}
			if (netRoute.waardering_id == 5) {
				rating.setImageResource(R.drawable.ratingstars5f);
			}
			rating.setVisibility(View.VISIBLE);
		}
		text = (TextView) findViewById(R.id.contentDatum);
		txt = inter.getDateNl(netRoute.datum, lan);
		text.setText(txt);
		LinearLayout myProvRow = (LinearLayout) findViewById(R.id.contentRowProv);
		if (netRoute.provincie_id == 0) {
			myProvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentProv);
			boolean forDirection = false;
			txt = inter.getProvincie(netRoute.provincie_id, forDirection, lan);
			text.setText(txt);
			myProvRow.setVisibility(View.VISIBLE);
		}
		LinearLayout myOmgvRow = (LinearLayout) findViewById(R.id.contentRowOmgv);
		if (netRoute.omgeving_id == 0) {
			myOmgvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentOmgv);
			boolean forDirection = false;
			txt = inter.getOmgeving(netRoute.omgeving_id, forDirection, lan);
			text.setText(txt);
			myOmgvRow.setVisibility(View.VISIBLE);
		}
		LinearLayout myOokvRow = (LinearLayout) findViewById(R.id.contentRowOokv);
		if (netRoute.ookvoor_id == 0) {
			myOokvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentOokv);
			boolean forDirection = false;
			txt = inter.getOokvoor(netRoute.ookvoor_id, forDirection, lan);
			text.setText(txt);
			myOokvRow.setVisibility(View.VISIBLE);
		}
		text = (TextView) findViewById(R.id.contentFietsknoper);
		txt = netRoute.fietsknoper;
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentCode);
		txt = "" + netRoute.id;
		text.setText(txt);
	}

	/**
	 * Plays one phrase from soundZinnen with navigation-guidance speech attributes, releasing the
	 * previous phrase player first. MediaPlayer.create returns null when the clip cannot be
	 * prepared, and then nothing plays.
	 */
	private void spreekZin(int zin) {
		if (audioSingle != null) {
			audioSingle.release();
		}
		// create at this place
		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
				.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
				.build();
		audioSingle = MediaPlayer.create(this, soundZinnen[zin],
				audioAttributes, AudioManager.AUDIO_SESSION_ID_GENERATE);
		if (audioSingle != null) {
			audioSingle.start();
		}
	}

	/**
	 * Sets the screen title (Trip for trips) and loads texts and clips for languageSetting 0
	 * Dutch, 1 English, 2 German, 3 French, Dutch for any other value. Must run before sound
	 * arrays or localized strings are used.
	 */
	private void schermTeksten() {
		String pageName;
		switch (BaseActivity.languageSetting) {
			case 0:
				// NL
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenNL();
				break;
			case 1:
				// EN
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenEN();
				break;
			case 2:
				// DE
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenDE();
				break;
			case 3:
				// FR
				pageName = "Itinéraire";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenFR();
				break;
			default:
				// NL
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenNL();
				break;
		}
	}


	//	Fixed screen texts and sound clips in current locale

	// Texts set for dutch language
	private void schermTekstenNL()
		{
		// Phrase clips; positions 0 to 17 are the indices passed to spreekZin and used by the
		// announcement builders, so the order must match the other languages.
		soundZinnen = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_routestart,
				R.raw.lan0_routestop,
				R.raw.lan0_starting,
				R.raw.lan0_approach,
				R.raw.lan0_next,
				R.raw.lan0_end,
				R.raw.lan0_trackon,
				R.raw.lan0_trackoff,
				R.raw.lan0_opnamestart,
				R.raw.lan0_opnamestop,
				R.raw.lan0_vandervalk,
				R.raw.lan0_routepauze,		// 12
				R.raw.lan0_routehervat,
				R.raw.lan0_opnamepauze,
				R.raw.lan0_opnamehervat,
				R.raw.lan0_plus,
				R.raw.alg_deurbel };
		
		// Letter clips a to z at 0 to 25, as soundThisLetter expects.
		soundLetters = new Integer [] {
				R.raw.lan0_a,
				R.raw.lan0_b,
				R.raw.lan0_c,
				R.raw.lan0_d,
				R.raw.lan0_e,
				R.raw.lan0_f,
				R.raw.lan0_g,
				R.raw.lan0_h,
				R.raw.lan0_i,
				R.raw.lan0_j,
				R.raw.lan0_k,
				R.raw.lan0_l,
				R.raw.lan0_m,
				R.raw.lan0_n,
				R.raw.lan0_o,
				R.raw.lan0_p,
				R.raw.lan0_q,
				R.raw.lan0_r,
				R.raw.lan0_s,
				R.raw.lan0_t,
				R.raw.lan0_u,
				R.raw.lan0_v,
				R.raw.lan0_w,
				R.raw.lan0_x,
				R.raw.lan0_y,
				R.raw.lan0_z };
		// Number clips 0 to 99, indexed directly by value.
		soundCijfersD = new Integer [] {
				R.raw.lan0_d00,		// 0
				R.raw.lan0_d01,
				R.raw.lan0_d02,
				R.raw.lan0_d03,		// 3
				R.raw.lan0_d04,
				R.raw.lan0_d05,
				R.raw.lan0_d06,
				R.raw.lan0_d07,
				R.raw.lan0_d08,
				R.raw.lan0_d09,
				R.raw.lan0_d10,
				R.raw.lan0_d11,
				R.raw.lan0_d12,
				R.raw.lan0_d13,
				R.raw.lan0_d14,
				R.raw.lan0_d15,
				R.raw.lan0_d16,
				R.raw.lan0_d17,
				R.raw.lan0_d18,
				R.raw.lan0_d19,
				R.raw.lan0_d20,		// 20
				R.raw.lan0_d21,
				R.raw.lan0_d22,
				R.raw.lan0_d23,
				R.raw.lan0_d24,
				R.raw.lan0_d25,
				R.raw.lan0_d26,
				R.raw.lan0_d27,
				R.raw.lan0_d28,
				R.raw.lan0_d29,
				R.raw.lan0_d30,		// 30
				R.raw.lan0_d31,
				R.raw.lan0_d32,
				R.raw.lan0_d33,
				R.raw.lan0_d34,
				R.raw.lan0_d35,
				R.raw.lan0_d36,
				R.raw.lan0_d37,
				R.raw.lan0_d38,
				R.raw.lan0_d39,
				R.raw.lan0_d40,		// 40
				R.raw.lan0_d41,
				R.raw.lan0_d42,
				R.raw.lan0_d43,
				R.raw.lan0_d44,
				R.raw.lan0_d45,
				R.raw.lan0_d46,
				R.raw.lan0_d47,
				R.raw.lan0_d48,
				R.raw.lan0_d49,
				R.raw.lan0_d50,		// 50
				R.raw.lan0_d51,
				R.raw.lan0_d52,
				R.raw.lan0_d53,
				R.raw.lan0_d54,
				R.raw.lan0_d55,
				R.raw.lan0_d56,
				R.raw.lan0_d57,
				R.raw.lan0_d58,
				R.raw.lan0_d59,
				R.raw.lan0_d60,		// 60
				R.raw.lan0_d61,
				R.raw.lan0_d62,
				R.raw.lan0_d63,
				R.raw.lan0_d64,
				R.raw.lan0_d65,
				R.raw.lan0_d66,
				R.raw.lan0_d67,
				R.raw.lan0_d68,
				R.raw.lan0_d69,
				R.raw.lan0_d70,		// 70
				R.raw.lan0_d71,
				R.raw.lan0_d72,
				R.raw.lan0_d73,
				R.raw.lan0_d74,
				R.raw.lan0_d75,
				R.raw.lan0_d76,
				R.raw.lan0_d77,
				R.raw.lan0_d78,
				R.raw.lan0_d79,
				R.raw.lan0_d80,		// 80
				R.raw.lan0_d81,
				R.raw.lan0_d82,
				R.raw.lan0_d83,
				R.raw.lan0_d84,
				R.raw.lan0_d85,
				R.raw.lan0_d86,
				R.raw.lan0_d87,
				R.raw.lan0_d88,
				R.raw.lan0_d89,
				R.raw.lan0_d90,
				R.raw.lan0_d91,
				R.raw.lan0_d92,
				R.raw.lan0_d93,
				R.raw.lan0_d94,
				R.raw.lan0_d95,
				R.raw.lan0_d96,
				R.raw.lan0_d97,
				R.raw.lan0_d98,
				R.raw.lan0_d99};
		// Clips for whole hundreds at indices 1 to 9; index 0 is a placeholder.
		soundCijfersH = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_h01,
				R.raw.lan0_h02,
				R.raw.lan0_h03,
				R.raw.lan0_h04,
				R.raw.lan0_h05,
				R.raw.lan0_h06,
				R.raw.lan0_h07,
				R.raw.lan0_h08,
				R.raw.lan0_h09};
		// Hundreds prefixes spoken before a remainder, same indexing.
		soundCijfersS = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_s01,
				R.raw.lan0_s02,
				R.raw.lan0_s03,
				R.raw.lan0_s04,
				R.raw.lan0_s05,
				R.raw.lan0_s06,
				R.raw.lan0_s07,
				R.raw.lan0_s08,
				R.raw.lan0_s09,};
		
		((TextView)findViewById(R.id.titelAudio)).setText("Beluister geluidsfragment");
		((TextView)findViewById(R.id.omsCode)).setText("Routecode");
		((TextView)findViewById(R.id.omsDatum)).setText("Datum");
		((TextView)findViewById(R.id.omsProv)).setText("Provincie");
		((TextView)findViewById(R.id.omsOmgv)).setText("Omgeving");
		((TextView)findViewById(R.id.omsOokv)).setText("Geschikt voor");
		((TextView)findViewById(R.id.omsFietsknoper)).setText("Fietsknoper");
		((TextView)findViewById(R.id.contentHoogteTitel)).setText("Hoogteprofiel");
		((Button)findViewById(R.id.buttonActueel)).setText("Actuele info");
		((Button)findViewById(R.id.buttonStartpunt)).setText("Route naar startpunt");
		// Dialog texts for the start-point, return-to-parking and external navigation buttons.
		startpuntTekstStr = "Sla je huidige locatie op als je parkeerplek. De tocht naar het startpunt wordt aan de route toegevoegd.\n\nKlik op de P op het routescherm om naar je parkeerplek terug te keren.";		
		startpuntTerugStr = "Terugkeren naar je parkeerplek?";
		startGooglemapsStr = "Navigeer met Google Maps naar het startpunt van je route.";
		((Button)findViewById(R.id.buttonRoute)).setText("Route");
		((TextView)findViewById(R.id.ttlAfstand)).setText("Afstand");
		((TextView)findViewById(R.id.ttlTegaan)).setText("Tot KP");
		((TextView)findViewById(R.id.ttlSnelheid)).setText("Snelheid");
		// Menu titles; [+] marks features gated by getRegistrationReclamevrij().
		actionOptionsStr = "Opties";
		actionPositieStr = "Mijn positie";
		actionIngesteldStr = "Mijn ingestelde locatie";
		actionControlerenStr = "Controleren [+]";
		actionAanpassenStr = "Aanpassen [+]";
		actionStartpuntStr = "Startpunt [+]";
		actionKopierenStr = "Kopieren [+]";
		actionOmdraaienStr = "Omdraaien [+]";
		actionMaakStr = "Maak Activiteit [+]";
		actionShowStr = "Toon netwerk";
		actionHideStr = "Verberg netwerk";
		actionLaadStr = "Herlaad kaart";
		actionMisbruikStr = "Meld misbruik";

		// Notices for list mode, missing server, blocked features and routes that are not loops.
		zonderKaartStr = "Je gebruikt Fietsknoop zonder kaartweergave. Je kunt gewoon de route starten samen met de spraakondersteuning.";		
		geenServerStr = "Er is geen contact met de server. Je kunt je route toch fietsen met de knooppunten boven in het scherm en je kunt daarbij de START knop gebruiken samen met de spraakondersteuning.";
		geenToegangStr = "Je kunt deze functie nu niet gebruiken.";
		geenLusrouteStr = "De route is geen gesloten rondje. Je kunt het startpunt niet wijzigen.";
		
		// Labels for the node strip and list rows.
		routeBeginStr = "Start";
		routeEindeStr = "Einde";
		routeAfstandStr = "Afstand";
		routeTegaanStr = "Te gaan";
		routeTotaalStr = "Totaal";

		// Start button and stop or pause dialog labels; dialogSluitenStr labels the keep-riding
		// choice.
		gpsStartStr = "Start";
		dialogPauzerenStoppenStr = "Wil je pauzeren of stoppen?";		
		dialogAlleenStoppenStr = "Wil je stoppen?";
		dialogPauzerenStr = "Pauzeren";		
		dialogStoppenStr = "Stoppen";
		dialogSluitenStr = "Doorgaan";
		dialogAnnulerenStr = "Annuleren";

		nietWijzigenStr = "Van deze route kun je de gegevens niet wijzigen.";
		nietWaarderenStr = "Helaas kun je een eigen route niet waarderen.";
		nietDelenStr = "Helaas kun je een priv\u00e9 route niet delen.";
		
        // Share texts and server result messages.
        delenTitelStr = "Fietsknoop route";
        delenTekstStr = "Deze Fietsknoop route vind ik leuk";
        routeGekopieerdStr = "De route is gekopieerd en staat bovenin je lijst.";
        routeOmgedraaidStr = "De route is omgedraaid.";
        routeControlerenOk = "De route is OK.";
        routeControlerenNotok = "De route klopt niet met de laatst bekende knooppuntgegevens.";
        alertMisbruikStr = "Alleen met een Fietsknoop account kun je een misbruik melden.";
        checkMisbruikStr = "Wil je een misbruik van deze route melden?";
        confirmMisbruikStr = "Het misbruik is gemeld.";
        // Download confirmation; meldingDownloadedMapStr is asked when leaving after a download.
        downloadMapStr = "Wil je de kaart laden voor offline gebruik?\n\nLet op: dit kost enige tijd en de kaart wordt alleen tijdelijk bij deze route bewaard. Sluit je dit scherm of de app, dan worden deze gegevens gewist.";
        askVoegtoeStr = "Weet je zeker dat je deze route aan je lijst wilt toevoegen?";
        askKopierenStr = "Weet je zeker dat je deze route wilt kopieren?";
        meldingListviewStr = "Er is geen internetverbinding met onze server. De route wordt als lijst getoond.";
        meldingDownloadedMapStr = "Je hebt de offline kaart gedownload. Als je dit scherm verlaat dan verlies je deze kaart. Wil je toch afsluiten?";
        
        // Texts for the back-on-track and off-track notifications.
        wearJebenterweer = "Je bent er weer!";
        wearKloptjeroutenog = "Klopt je route nog?";
		}
	
	// Texts set for english language
	private void schermTekstenEN()
		{
		// English phrase clips, same index order as the Dutch set.
		soundZinnen = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_routestart,
				R.raw.lan1_routestop,
				R.raw.lan1_starting,
				R.raw.lan1_approach,
				R.raw.lan1_next,
				R.raw.lan1_end,
				R.raw.lan1_trackon,
				R.raw.lan1_trackoff,
				R.raw.lan1_opnamestart,
				R.raw.lan1_opnamestop,
				R.raw.lan1_vandervalk,
				R.raw.lan1_routepauze,		// 12
				R.raw.lan1_routehervat,
				R.raw.lan1_opnamepauze,
				R.raw.lan1_opnamehervat,
				R.raw.lan1_plus,			// 16
				R.raw.alg_deurbel };

		// English letter clips a to z.
		soundLetters = new Integer [] {
				R.raw.lan1_a,
				R.raw.lan1_b,
				R.raw.lan1_c,
				R.raw.lan1_d,
				R.raw.lan1_e,
				R.raw.lan1_f,
				R.raw.lan1_g,
				R.raw.lan1_h,
				R.raw.lan1_i,
				R.raw.lan1_j,
				R.raw.lan1_k,
				R.raw.lan1_l,
				R.raw.lan1_m,
				R.raw.lan1_n,
				R.raw.lan1_o,
				R.raw.lan1_p,
				R.raw.lan1_q,
				R.raw.lan1_r,
				R.raw.lan1_s,
				R.raw.lan1_t,
				R.raw.lan1_u,
				R.raw.lan1_v,
				R.raw.lan1_w,
				R.raw.lan1_x,
				R.raw.lan1_y,
				R.raw.lan1_z };
		// English number clips 0 to 99.
		soundCijfersD = new Integer [] {
				R.raw.lan1_d00,		// 0
				R.raw.lan1_d01,
				R.raw.lan1_d02,
				R.raw.lan1_d03,
				R.raw.lan1_d04,
				R.raw.lan1_d05,
				R.raw.lan1_d06,
				R.raw.lan1_d07,		// 7
				R.raw.lan1_d08,
				R.raw.lan1_d09,
				R.raw.lan1_d10,
				R.raw.lan1_d11,
				R.raw.lan1_d12,
				R.raw.lan1_d13,
				R.raw.lan1_d14,
				R.raw.lan1_d15,
				R.raw.lan1_d16,
				R.raw.lan1_d17,
				R.raw.lan1_d18,		// 18
				R.raw.lan1_d19,
				R.raw.lan1_d20,
				R.raw.lan1_d21,
				R.raw.lan1_d22,
				R.raw.lan1_d23,
				R.raw.lan1_d24,
				R.raw.lan1_d25,
				R.raw.lan1_d26,
				R.raw.lan1_d27,		// 27
				R.raw.lan1_d28,
				R.raw.lan1_d29,
				R.raw.lan1_d30,
				R.raw.lan1_d31,
				R.raw.lan1_d32,
				R.raw.lan1_d33,
				R.raw.lan1_d34,
				R.raw.lan1_d35,
				R.raw.lan1_d36,
				R.raw.lan1_d37,		// 37
				R.raw.lan1_d38,
				R.raw.lan1_d39,
				R.raw.lan1_d40,
				R.raw.lan1_d41,
				R.raw.lan1_d42,
				R.raw.lan1_d43,
				R.raw.lan1_d44,
				R.raw.lan1_d45,
				R.raw.lan1_d46,
				R.raw.lan1_d47,		// 47
				R.raw.lan1_d48,
				R.raw.lan1_d49,
				R.raw.lan1_d50,
				R.raw.lan1_d51,
				R.raw.lan1_d52,
				R.raw.lan1_d53,
				R.raw.lan1_d54,
				R.raw.lan1_d55,
				R.raw.lan1_d56,
				R.raw.lan1_d57,		// 57
				R.raw.lan1_d58,
				R.raw.lan1_d59,
				R.raw.lan1_d60,
				R.raw.lan1_d61,
				R.raw.lan1_d62,
				R.raw.lan1_d63,
				R.raw.lan1_d64,
				R.raw.lan1_d65,
				R.raw.lan1_d66,
				R.raw.lan1_d67,		// 67
				R.raw.lan1_d68,
				R.raw.lan1_d69,
				R.raw.lan1_d70,
				R.raw.lan1_d71,
				R.raw.lan1_d72,
				R.raw.lan1_d73,
				R.raw.lan1_d74,
				R.raw.lan1_d75,
				R.raw.lan1_d76,
				R.raw.lan1_d77,		// 77
				R.raw.lan1_d78,
				R.raw.lan1_d79,
				R.raw.lan1_d80,
				R.raw.lan1_d81,
				R.raw.lan1_d82,
				R.raw.lan1_d83,
				R.raw.lan1_d84,
				R.raw.lan1_d85,
				R.raw.lan1_d86,
				R.raw.lan1_d87,
				R.raw.lan1_d88,
				R.raw.lan1_d89,
				R.raw.lan1_d90,
				R.raw.lan1_d91,
				R.raw.lan1_d92,
				R.raw.lan1_d93,
				R.raw.lan1_d94,
				R.raw.lan1_d95,
				R.raw.lan1_d96,
				R.raw.lan1_d97,
				R.raw.lan1_d98,
				R.raw.lan1_d99 };
		// English whole-hundreds clips with a placeholder at 0.
		soundCijfersH = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_h01,
				R.raw.lan1_h02,
				R.raw.lan1_h03,
				R.raw.lan1_h04,
				R.raw.lan1_h05,
				R.raw.lan1_h06,
				R.raw.lan1_h07,
				R.raw.lan1_h08,
				R.raw.lan1_h09};
		// English hundreds prefixes with a placeholder at 0.
		soundCijfersS = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_s01,
				R.raw.lan1_s02,
				R.raw.lan1_s03,
				R.raw.lan1_s04,
				R.raw.lan1_s05,
				R.raw.lan1_s06,
				R.raw.lan1_s07,
				R.raw.lan1_s08,
				R.raw.lan1_s09,};
		
		((TextView)findViewById(R.id.titelAudio)).setText("Listen to audio clip");
		((TextView)findViewById(R.id.omsCode)).setText("Routecode");
		((TextView)findViewById(R.id.omsDatum)).setText("Date");
		((TextView)findViewById(R.id.omsProv)).setText("Province");
		((TextView)findViewById(R.id.omsOmgv)).setText("Surroundings");
		((TextView)findViewById(R.id.omsOokv)).setText("Suitable for");
		((TextView)findViewById(R.id.omsFietsknoper)).setText("Username");
		((TextView)findViewById(R.id.contentHoogteTitel)).setText("Elevation profile");
		((Button)findViewById(R.id.buttonActueel)).setText("Latest info");
		((Button)findViewById(R.id.buttonStartpunt)).setText("Route to starting point");
		// English texts for the start-point, return-to-parking and navigation dialogs.
		startpuntTekstStr = "Save your current location as your parking location. The journey to the starting point will be added to the route.\n\nClick the P on the route screen to return to your parking location.";
		startpuntTerugStr = "Return to your parking position?";
		startGooglemapsStr = "Navigate to the starting point of your route with Google Maps.";
		((Button)findViewById(R.id.buttonRoute)).setText("Route");
		((TextView)findViewById(R.id.ttlAfstand)).setText("Distance");
		((TextView)findViewById(R.id.ttlTegaan)).setText("To Node");
		((TextView)findViewById(R.id.ttlSnelheid)).setText("Speed");
		// English menu titles.
		actionOptionsStr = "Options";
		actionPositieStr = "My position";
		actionIngesteldStr = "My set location";
		actionControlerenStr = "Verify [+]";
		actionAanpassenStr = "Edit [+]";
		actionStartpuntStr = "Starting point [+]";
		actionKopierenStr = "Copy [+]";
		actionOmdraaienStr = "Reverse [+]";
		actionMaakStr = "Create Activity [+]";
		actionShowStr = "Show network";
		actionHideStr = "Hide network";
		actionLaadStr = "Reload map";		
		actionMisbruikStr = "Report abuse";

		// English notices for list mode, missing server, blocked features and non-loop routes.
		zonderKaartStr = "You use Fietsknoop without map view. You will be able to use GPS combined with voice support.";		
		geenServerStr = "No contact with server. Ride your route anyway with the bike nodes on top of your screen and use START button with voice support, if you like.";
		geenToegangStr = "You can not use this feature now.";
		geenLusrouteStr = "The route is not a closed circuit. You can not change the starting point.";

		// English labels for the node strip.
		routeBeginStr = "Start";
		routeEindeStr = "End";
		routeAfstandStr = "Distance";
		routeTegaanStr = "To go";
		routeTotaalStr = "Total";

		// English start button and stop or pause dialog labels.
		gpsStartStr = "Start";
		dialogPauzerenStoppenStr = "Do you want to pause or to stop?";		
		dialogAlleenStoppenStr = "Do you want to stop?";
		dialogPauzerenStr = "Pause";		
		dialogStoppenStr = "Stop";
		dialogSluitenStr = "Continue";
		dialogAnnulerenStr = "Cancel";
		
		nietWijzigenStr = "It's not possible to change data of this route.";
		nietWaarderenStr = "Unfortunately, you can't rate your own routes.";
		nietDelenStr = "Unfortunately, you can't share your private routes.";

		// English share texts and server result messages.
		delenTitelStr = "Fietsknoop route";
        delenTekstStr = "I like this Fietsknoop route";
		routeGekopieerdStr = "This route has been copied and is listed at the top of your list.";
		routeOmgedraaidStr = "This route has been reversed.";
		routeControlerenOk = "This route is OK.";
		routeControlerenNotok = "This route is not correct with the latest known node data.";
		alertMisbruikStr = "Only with a Fietsknoop account can you report abuse.";
		checkMisbruikStr = "Do you want to report an abuse of this route?";
		confirmMisbruikStr = "The abuse has been reported.";
		// English download confirmation and leave warning.
		downloadMapStr = "Would you like to download the map for offline use?\n\nPlease note that this will take some time. The map will only be temporarily saved for this route. If you close this screen or the app, this data will be cleared.\n";
		askVoegtoeStr = "Are you sure you want to add this route to your list?";
        askKopierenStr = "Are you sure you want to copy this route?";
        meldingListviewStr = "There is no internet connection to our server. The route is shown as a list.";
		meldingDownloadedMapStr = "You have downloaded the offline map. If you leave this screen, you will lose this map. Do you still want to close?";

		// English notification texts.
		wearJebenterweer = "Welcome back on track!";
		wearKloptjeroutenog = "Are you still on track?";
		}

    /**
     * German texts and clips, in the same layout and index order as the other languages.
     */
    private void schermTekstenDE(){

        // Duitse soundbites, positie in de array is de index van de zin
        soundZinnen = new Integer[] {
                R.raw.lan2_unknown, //0
                R.raw.lan2_routestart, //1
                R.raw.lan2_routestop, //2
                R.raw.lan2_starting, //3
                R.raw.lan2_approach, //4
                R.raw.lan2_next, //5
                R.raw.lan2_end, //6
                R.raw.lan2_trackon, //7
                R.raw.lan2_trackoff, //8
                R.raw.lan2_opnamestart, //9
                R.raw.lan2_opnamestop, //10
                R.raw.lan2_vandervalk, //11
                R.raw.lan2_routepauze, //12
                R.raw.lan2_routehervat, //13
                R.raw.lan2_opnamepauze, //14
                R.raw.lan2_opnamehervat, //15
                R.raw.lan2_plus,        //16
                R.raw.alg_deurbel //17

        };

        // Audio-soundbites per letter
        soundLetters = new Integer[]{
                R.raw.lan2_a, //0
                R.raw.lan2_b,
                R.raw.lan2_c,
                R.raw.lan2_d,
                R.raw.lan2_e,
                R.raw.lan2_f,
                R.raw.lan2_g,
                R.raw.lan2_h,
                R.raw.lan2_i,
                R.raw.lan2_j,
                R.raw.lan2_k,   //10
                R.raw.lan2_l,
                R.raw.lan2_m,
                R.raw.lan2_n,
                R.raw.lan2_o,
                R.raw.lan2_p,
                R.raw.lan2_q,
                R.raw.lan2_r,
                R.raw.lan2_s,
                R.raw.lan2_t,
                R.raw.lan2_u,   //20
                R.raw.lan2_v,
                R.raw.lan2_w,
                R.raw.lan2_x,
                R.raw.lan2_y,
                R.raw.lan2_z,  //25
        };

        // German number clips 0 to 99.
        soundCijfersD = new Integer[]{
                R.raw.lan2_d00,       //0
                R.raw.lan2_d01,
                R.raw.lan2_d02,
                R.raw.lan2_d03,
                R.raw.lan2_d04,
                R.raw.lan2_d05, //5
                R.raw.lan2_d06,
                R.raw.lan2_d07,
                R.raw.lan2_d08,
                R.raw.lan2_d09,
                R.raw.lan2_d10, //10
                R.raw.lan2_d11,
                R.raw.lan2_d12,
                R.raw.lan2_d13,
                R.raw.lan2_d14,
                R.raw.lan2_d15, //15
                R.raw.lan2_d16,
                R.raw.lan2_d17,
                R.raw.lan2_d18,
                R.raw.lan2_d19,
                R.raw.lan2_d20, //20
                R.raw.lan2_d21,
                R.raw.lan2_d22,
                R.raw.lan2_d23,
                R.raw.lan2_d24,
                R.raw.lan2_d25, //25
                R.raw.lan2_d26,
                R.raw.lan2_d27,
                R.raw.lan2_d28,
                R.raw.lan2_d29,
                R.raw.lan2_d30, //30
                R.raw.lan2_d31,
                R.raw.lan2_d32,
                R.raw.lan2_d33,
                R.raw.lan2_d34,
                R.raw.lan2_d35, //35
                R.raw.lan2_d36,
                R.raw.lan2_d37,
                R.raw.lan2_d38,
                R.raw.lan2_d39,
                R.raw.lan2_d40, //40
                R.raw.lan2_d41,
                R.raw.lan2_d42,
                R.raw.lan2_d43,
                R.raw.lan2_d44,
                R.raw.lan2_d45, //45
                R.raw.lan2_d46,
                R.raw.lan2_d47,
                R.raw.lan2_d48,
                R.raw.lan2_d49,
                R.raw.lan2_d50, //50
                R.raw.lan2_d51,
                R.raw.lan2_d52,
                R.raw.lan2_d53,
                R.raw.lan2_d54,
                R.raw.lan2_d55, //55
                R.raw.lan2_d56,
                R.raw.lan2_d57,
                R.raw.lan2_d58,
                R.raw.lan2_d59,
                R.raw.lan2_d60, //60
                R.raw.lan2_d61,
                R.raw.lan2_d62,
                R.raw.lan2_d63,
                R.raw.lan2_d64,
                R.raw.lan2_d65, //65
                R.raw.lan2_d66,
                R.raw.lan2_d67,
                R.raw.lan2_d68,
                R.raw.lan2_d69,
                R.raw.lan2_d70, //70
                R.raw.lan2_d71,
                R.raw.lan2_d72,
                R.raw.lan2_d73,
                R.raw.lan2_d74,
                R.raw.lan2_d75, //75
                R.raw.lan2_d76,
                R.raw.lan2_d77,
                R.raw.lan2_d78,
                R.raw.lan2_d79,
                R.raw.lan2_d80, //80
                R.raw.lan2_d81,
                R.raw.lan2_d82,
                R.raw.lan2_d83,
                R.raw.lan2_d84,
                R.raw.lan2_d85, //85
                R.raw.lan2_d86,
                R.raw.lan2_d87,
                R.raw.lan2_d88,
                R.raw.lan2_d89,
                R.raw.lan2_d90, //90
                R.raw.lan2_d91,
                R.raw.lan2_d92,
                R.raw.lan2_d93,
                R.raw.lan2_d94,
                R.raw.lan2_d95, //95
                R.raw.lan2_d96,
                R.raw.lan2_d97,
                R.raw.lan2_d98,
                R.raw.lan2_d99,

        };

        // German whole-hundreds clips with a placeholder at 0.
        soundCijfersH = new Integer[]{
                R.raw.lan2_unknown,       //0
                R.raw.lan2_h01,
                R.raw.lan2_h02,
                R.raw.lan2_h03,
                R.raw.lan2_h04,
                R.raw.lan2_h05,
                R.raw.lan2_h06,
                R.raw.lan2_h07,
                R.raw.lan2_h08,
                R.raw.lan2_h09,

        };
        // German hundreds prefixes with a placeholder at 0.
        soundCijfersS = new Integer[]{
                R.raw.lan2_unknown,       //0
                R.raw.lan2_s01,
                R.raw.lan2_s02,
                R.raw.lan2_s03,
                R.raw.lan2_s04,
                R.raw.lan2_s05,
                R.raw.lan2_s06,
                R.raw.lan2_s07,
                R.raw.lan2_s08,
                R.raw.lan2_s09,

        };

        ((TextView) findViewById(R.id.titelAudio)).setText("Soundclip anhören");

        // SCHERM: Tekstvelden
        ((TextView) findViewById(R.id.omsCode)).setText("Routecode");
        ((TextView) findViewById(R.id.omsDatum)).setText("Datum");
        ((TextView) findViewById(R.id.omsProv)).setText("Provinz");
        ((TextView) findViewById(R.id.omsOmgv)).setText("Umgebung");
        ((TextView) findViewById(R.id.omsOokv)).setText("Geeignet für");
        ((TextView) findViewById(R.id.omsFietsknoper)).setText("Benutzer");

        ((TextView) findViewById(R.id.contentHoogteTitel)).setText("Höhenprofil");

        ((Button) findViewById(R.id.buttonActueel)).setText("Aktuelle Infos");
        ((Button) findViewById(R.id.buttonStartpunt)).setText("Route zum Anfang");
        // German texts for the start-point, return-to-parking and navigation dialogs.
        startpuntTekstStr = "Speichern Sie Ihren aktuellen Standort als Ihren Parkplatz. Die Anfahrt zum Startpunkt wird zur Route hinzugefügt.\n\nKlicken Sie auf das P auf dem Routenbildschirm, um zu Ihrem Parkplatz zurückzukehren.";
        startpuntTerugStr = "Zurück zu Ihrem Parkplatz?";
        startGooglemapsStr = "Navigieren Sie mit Google Maps zum Startpunkt Ihrer Route.";

        ((Button) findViewById(R.id.buttonRoute)).setText("Route");

        ((TextView) findViewById(R.id.ttlAfstand)).setText("Distanz");
        ((TextView) findViewById(R.id.ttlTegaan)).setText("Bis KP");
        ((TextView) findViewById(R.id.ttlSnelheid)).setText("Tempo");

        // German menu titles.
        actionOptionsStr = "Optionen";
        actionPositieStr = "Meine Position";
        actionIngesteldStr = "Meine eingestellte Standort";
        actionControlerenStr = "Kontrollieren [+]";
        actionAanpassenStr = "Anpassen [+]";
        actionStartpuntStr = "Startpunkt [+]";
        actionKopierenStr = "Kopieren [+]";
        actionOmdraaienStr = "Umdrehen [+]";
        actionMaakStr = "Aktivität erstellen [+]";
        actionShowStr = "Netz anzeigen";
        actionHideStr = "Netz ausblenden";
        actionLaadStr = "Karte neu laden";
        actionMisbruikStr = "Missbrauch melden";

        // German notices for list mode, missing server, blocked features and non-loop routes.
        zonderKaartStr = "Sie benutzen Fietsknoop ohne Kartenansicht. Sie können die Route zusammen mit der Sprachunterstützung starten.";
        geenServerStr = "Es konnte keinen Verbindung zum Server hergestellt werden. Sie können die Route trotzdem fahren mit den Knotenpunkte oben auf dem Bildschirm." +
                "Sie können die START-Taste zusammen mit der Sprachunterstützung benutzen.";
        geenToegangStr = "Sie können diese Funktion jetzt nicht nutzen.";
        geenLusrouteStr = "Die Route ist kein geschlossener Runde. Sie können den Startpunkt nicht ändern.";
        // German labels for the node strip.
        routeBeginStr = "Start";
        routeEindeStr = "Ende";
        routeAfstandStr = "Abstand";
        routeTegaanStr = "Zu gehen";
        routeTotaalStr = "Gesamt";
        // German start button and stop or pause dialog labels.
        gpsStartStr = "Start";
        dialogPauzerenStoppenStr = "Wollen Sie pausieren oder stoppen?";
        dialogAlleenStoppenStr = "Wollen Sie stoppen?";
        dialogPauzerenStr = "Pausieren";
        dialogStoppenStr = "Stoppen";
        dialogSluitenStr = "Fortsetzen";
        dialogAnnulerenStr = "Annullieren";
        nietWijzigenStr = "Sie können die Daten dieser Route nicht ändern.";
        nietWaarderenStr = "Leider können Sie Ihre eigene Route nicht bewerten.";
        nietDelenStr = "Leider können Sie Ihre eigene Route nicht bewerten.";
        // German share texts and server result messages.
        delenTitelStr = "Fietsknoop Route";
        delenTekstStr = "Mir gefällt diese Fietsknooproute";
        routeGekopieerdStr = "Diese Route ist kopiert und steht oben auf der Liste.";
        routeOmgedraaidStr = "Diese Route ist umgedreht.";
        routeControlerenOk = "Diese Route ist OK.";
        routeControlerenNotok = "Diese Route ist mit den neuesten Knotendaten nicht korrekt.";
        alertMisbruikStr = "Nur mit einem Fietsknoop-Account können Sie Missbrauch melden.";
        checkMisbruikStr = "Möchten Sie einen Missbrauch dieser Route melden?";
        confirmMisbruikStr = "Der Missbrauch wurde gemeldet.";
        // German download confirmation and leave warning.
        downloadMapStr = "Möchten Sie die Karte zur Offline-Verwendung herunterladen?\n\nBitte beachten Sie, dass dies einige Zeit in Anspruch nehmen wird. Die Karte wird nur zwischengespeichert für diese Route. Wenn Sie diesen Bildschirm oder die App schließen, werden diese Daten gelöscht.";
        askVoegtoeStr = "Sind Sie sicher, dass Sie diese Route an Ihre Liste hinzuzufügen wollen?";
        askKopierenStr = "Sind Sie sicher, dass Sie diese Route kopieren wollen?";
        meldingListviewStr = "Es gibt keine Internetverbindung zu unserem Server. Die Route wird in einer Liste angezeigt.";
        meldingDownloadedMapStr = "Sie haben die Offline-Karte heruntergeladen. Wenn Sie diesen Bildschirm verlassen, verlieren Sie diese Karte. Möchten Sie immer noch schließen?";

        /* Wear OS texts */
        wearJebenterweer = "Du bist wieder da!";
        wearKloptjeroutenog = "Stimmt deine Route noch?";
    }

    // texts for French language
    private void schermTekstenFR() {
        // French phrase clips, same index order as the other languages.
        soundZinnen = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_routestart, R.raw.lan3_routestop,
                R.raw.lan3_starting, R.raw.lan3_approach, R.raw.lan3_next, R.raw.lan3_end,
                R.raw.lan3_trackon, R.raw.lan3_trackoff,
                R.raw.lan3_opnamestart, R.raw.lan3_opnamestop,
                R.raw.lan3_vandervalk, R.raw.lan3_routepauze, R.raw.lan3_routehervat,
                R.raw.lan3_opnamepauze, R.raw.lan3_opnamehervat, R.raw.lan3_plus,
                R.raw.alg_deurbel};
        // French letter clips a to z.
        soundLetters = new Integer[] {R.raw.lan3_a, R.raw.lan3_b, R.raw.lan3_c, R.raw.lan3_d, R.raw.lan3_e, R.raw.lan3_f,
                R.raw.lan3_g, R.raw.lan3_h, R.raw.lan3_i, R.raw.lan3_j, R.raw.lan3_k, R.raw.lan3_l, R.raw.lan3_m, R.raw.lan3_n,
                R.raw.lan3_o, R.raw.lan3_p, R.raw.lan3_q, R.raw.lan3_r, R.raw.lan3_s, R.raw.lan3_t, R.raw.lan3_u, R.raw.lan3_v,
                R.raw.lan3_w, R.raw.lan3_x, R.raw.lan3_y, R.raw.lan3_z};
        // French number clips 0 to 99.
        soundCijfersD = new Integer[] {R.raw.lan3_d00, R.raw.lan3_d01, R.raw.lan3_d02, R.raw.lan3_d03, R.raw.lan3_d04,
                R.raw.lan3_d05, R.raw.lan3_d06, R.raw.lan3_d07, R.raw.lan3_d08, R.raw.lan3_d09, R.raw.lan3_d10, R.raw.lan3_d11,
                R.raw.lan3_d12, R.raw.lan3_d13, R.raw.lan3_d14, R.raw.lan3_d15, R.raw.lan3_d16, R.raw.lan3_d17, R.raw.lan3_d18,
                R.raw.lan3_d19, R.raw.lan3_d20, R.raw.lan3_d21, R.raw.lan3_d22, R.raw.lan3_d23, R.raw.lan3_d24, R.raw.lan3_d25,
                R.raw.lan3_d26, R.raw.lan3_d27, R.raw.lan3_d28, R.raw.lan3_d29, R.raw.lan3_d30, R.raw.lan3_d31, R.raw.lan3_d32,
                R.raw.lan3_d33, R.raw.lan3_d34, R.raw.lan3_d35, R.raw.lan3_d36, R.raw.lan3_d37, R.raw.lan3_d38, R.raw.lan3_d39,
                R.raw.lan3_d40, R.raw.lan3_d41, R.raw.lan3_d42, R.raw.lan3_d43, R.raw.lan3_d44, R.raw.lan3_d45, R.raw.lan3_d46,
                R.raw.lan3_d47, R.raw.lan3_d48, R.raw.lan3_d49, R.raw.lan3_d50, R.raw.lan3_d51, R.raw.lan3_d52, R.raw.lan3_d53, R.raw.lan3_d54,
                R.raw.lan3_d55, R.raw.lan3_d56, R.raw.lan3_d57, R.raw.lan3_d58, R.raw.lan3_d59, R.raw.lan3_d60, R.raw.lan3_d61,
                R.raw.lan3_d62, R.raw.lan3_d63, R.raw.lan3_d64, R.raw.lan3_d65, R.raw.lan3_d66, R.raw.lan3_d67, R.raw.lan3_d68,
                R.raw.lan3_d69, R.raw.lan3_d70, R.raw.lan3_d71, R.raw.lan3_d72, R.raw.lan3_d73, R.raw.lan3_d74, R.raw.lan3_d75,
                R.raw.lan3_d76, R.raw.lan3_d77, R.raw.lan3_d78, R.raw.lan3_d79, R.raw.lan3_d80, R.raw.lan3_d81, R.raw.lan3_d82,
                R.raw.lan3_d83, R.raw.lan3_d84, R.raw.lan3_d85, R.raw.lan3_d86, R.raw.lan3_d87, R.raw.lan3_d88, R.raw.lan3_d89,
                R.raw.lan3_d90, R.raw.lan3_d91, R.raw.lan3_d92, R.raw.lan3_d93, R.raw.lan3_d94, R.raw.lan3_d95, R.raw.lan3_d96,
                R.raw.lan3_d97, R.raw.lan3_d98, R.raw.lan3_d99};
        // French whole-hundreds clips with a placeholder at 0.
        soundCijfersH = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_h01, R.raw.lan3_h02, R.raw.lan3_h03, R.raw.lan3_h04,
                R.raw.lan3_h05, R.raw.lan3_h06, R.raw.lan3_h07, R.raw.lan3_h08, R.raw.lan3_h09};
        // French hundreds prefixes with a placeholder at 0.
        soundCijfersS = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_s01, R.raw.lan3_s02, R.raw.lan3_s03, R.raw.lan3_s04,
                R.raw.lan3_s05, R.raw.lan3_s06, R.raw.lan3_s07, R.raw.lan3_s08, R.raw.lan3_s09};

        ((TextView) findViewById(R.id.titelAudio)).setText("Écoutez le clip sonore");
        ((TextView) findViewById(R.id.omsCode)).setText("Code");
        ((TextView) findViewById(R.id.omsDatum)).setText("Date");
        ((TextView) findViewById(R.id.omsProv)).setText("Province");
        ((TextView) findViewById(R.id.omsOmgv)).setText("Environnement");
        ((TextView) findViewById(R.id.omsOokv)).setText("Adapté à");
        ((TextView) findViewById(R.id.omsFietsknoper)).setText("Nom d'usager");
        ((TextView) findViewById(R.id.contentHoogteTitel)).setText("Profil d'altitude");
        ((Button) findViewById(R.id.buttonActueel)).setText("Info actuelle");
        ((Button) findViewById(R.id.buttonStartpunt)).setText("Route vers le départ");
        // French texts for the start-point, return-to-parking and navigation dialogs.
        startpuntTekstStr = "Sauvez votre emplacement actuel comme votre place de parking. Le trajet jusqu'au point de départ sera ajouté à l'itinéraire.\n\nCliquez sur le P sur l'écran de l'itinéraire pour retourner à votre place de parking.";
        startpuntTerugStr = "Retourner à votre place de parking?";
        startGooglemapsStr = "Naviguez jusqu'au point de départ de votre itinéraire avec Google Maps.";
        ((Button) findViewById(R.id.buttonRoute)).setText("L'itinéraire");
        ((TextView) findViewById(R.id.ttlAfstand)).setText("Distance");
        ((TextView) findViewById(R.id.ttlTegaan)).setText("Jusqu'à PN");
        ((TextView) findViewById(R.id.ttlSnelheid)).setText("Vitesse");

        // French menu titles.
        actionOptionsStr = "Options";
        actionPositieStr = "Ma position";
        actionIngesteldStr = "Mon position affichée";
        actionControlerenStr = "Vérifier [+]";
        actionAanpassenStr = "Ajuster [+]";
        actionStartpuntStr = "Point de départ [+]";
        actionKopierenStr = "Copier [+]";
        actionOmdraaienStr = "Inverser [+]";
        actionMaakStr = "Créer une Activité [+]";
        actionShowStr = "Montrer le réseau";
        actionHideStr = "Cacher le réseau";
        actionLaadStr = "Recharger la carte";
        actionMisbruikStr = "Signaler un abus";
        // French notices for list mode, missing server, blocked features and non-loop routes.
        zonderKaartStr = "Vous utilisez Fietsknoop sans visuel de la carte. Vous pourrez commencer l'itinéraire à l'aide de GPS et de la fonctionnalité Voix.";
        geenServerStr = "Il n'y a pas de connexion avec le serveur. Vous pourrez quand même suivre l'itinéraire à l'aide des points-noeuds en haut de l'écran et en utilisant le bouton START avec la fonctionnalité Voix à souhait.";
        geenToegangStr = "Vous ne pouvez pas utiliser cette fonctionnalité maintenant.";
        geenLusrouteStr = "L'itinéraire n'est pas un circuit fermé. Vous ne pouvez pas modifier le point de départ.";
        // French labels for the node strip.
        routeBeginStr = "Start";
        routeEindeStr = "Fin";
        routeAfstandStr = "Distance";
        routeTegaanStr = "À aller";
        routeTotaalStr = "Total";
        // French start button and stop or pause dialog labels.
        gpsStartStr = "Start";
        dialogPauzerenStoppenStr = "Voulez-vous faire une pause ou arrêter?";
        dialogAlleenStoppenStr = "Voulez-vous arrêter?";
        dialogPauzerenStr = "Pause";
        dialogStoppenStr = "Arrêter";
        dialogSluitenStr = "Continuer";
        dialogAnnulerenStr = "Annuler";
        nietWijzigenStr = "Il n'est pas possible de changer les données de cet itinéraire.";
        nietWaarderenStr = "Hélas, vous ne pouvez pas apprécier vos propres itinéraires.";
        nietDelenStr = "Hélas, vous ne pouvez pas partager vos itinéraires privés.";
        // French share texts and server result messages.
        delenTitelStr = "Itinéraire Fietsknoop";
        delenTekstStr = "J'aime cet itinéraire cyclable";
        routeGekopieerdStr = "Cet itinéraire a été copié et figure en haut de votre liste.";
        routeOmgedraaidStr = "Cet itinéraire a été inversé.";
        routeControlerenOk = "Cet itinéraire est correcte.";
        routeControlerenNotok = "Cet itinéraire n'est pas correcte avec les dernières données de noeuds connues.";
        alertMisbruikStr = "Vous pouvez signaler un abus uniquement avec un compte Fietsknoop.";
        checkMisbruikStr = "Voulez-vous signaler un abus de cette itinéraire?";
        confirmMisbruikStr = "L'abus a été signalé.";
        // French download confirmation and leave warning.
        downloadMapStr = "Voulez-vous télécharger la carte pour une utilisation hors ligne?\n\nVeuillez noter que cela prendra un certain temps et que la carte ne sera sauvegardée avec cet itinéraire que temporairement. Si vous fermez cet écran ou l'application, ces données seront supprimées.";
        askVoegtoeStr = "Êtes-vous sûr que vous voulez ajouter cet itinéraire à votre liste?";
        askKopierenStr = "Êtes-vous sûr que vous voulez copier cet itinéraire?";
        meldingListviewStr = "Il n'y a pas de connexion internet à notre serveur. L'itinéraire est présenté sous forme de liste.";
        meldingDownloadedMapStr = "Vous avez téléchargé la carte hors ligne. Si vous quittez cet écran, vous perdrez cette carte. Vous voulez toujours fermer?";
        // French notification texts.
        wearJebenterweer = "Vous revoilà en route.";
        wearKloptjeroutenog = "Vous quittez l'tinéraire.";
    }

    /**
     * Click handler that does nothing with the tap it receives.
     */
    public void preventClicks(View v) {}

}
