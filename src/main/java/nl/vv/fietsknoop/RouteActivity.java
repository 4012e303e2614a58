package nl.vv.fietsknoop;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

// Klasse met de huidige route, plus diverse overlays
public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    String[] wptList;

    Integer lenList = 0;
    Integer trkList = 0;
    Double[] latList;
    Double[] lonList;
    Integer[] kpnList;

    Integer[] popupsIdxList;
    Double[] popupsLatList;
    Double[] popupsLonList;
    String[] popupsTxtList;
    String[] popupsTtlList;

    Integer[] soundZinnen;
    Integer[] soundLetters;
    Integer[] soundCijfersD;
    Integer[] soundCijfersH;
    Integer[] soundCijfersS;

    Double[] tot1List;
    Double[] tot2List;
    Integer[] prfList;
    Double[] dst1List;
    Double[] dst2List;

    Integer[] gpsVisitedList;

    String alertMisbruikStr;
    String checkMisbruikStr;
    String confirmMisbruikStr;

    MediaPlayer audioMedia;
    int[] soundIDs;
    int soundIndex;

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

    LockableHorizontalScrollView horScroll;
    LockableVerticalScrollView verScroll;

    String geenServerStr;
    String geenToegangStr;
    String geenLusrouteStr;
    String meldingListviewStr;
    HoogteProfielClass hoogteProfiel;

    LinearLayout movingOptions;
    Boolean movingOptionsOpen = true;
    Boolean movingOptionsUsed = false;

    RelativeLayout infoOverlayScreen;
    private int infoOverlayScreenTopmargin;
    private int infoOverlayScreenHeight;
    private int infoOverlayScreenDeltaY;
    private int infoOverlayScreenUsed = -1;

    private Integer eigenRoute = 0;
    private Integer viaQrcode = 0;
    private Integer modeWandelen = 0;
    private Integer isTrip = 0;
    private Integer isPublicRoute = 0;

    MyRoute myRoute = null;
    Boolean parentReload = false;

    ArrayList<MyTrack> myTrackList = new ArrayList<MyTrack>();

    ActivityResultLauncher<Intent> activityLauncher;

    String gpsStartStr;
    Boolean audioAan = false;
    Boolean infoOpen = false;
    Integer noOptions = 0;
    Integer noInfo = 0;
    Integer noGps = 0;
    Integer addActiviteit = 0;
    Integer shareActiviteit = 0;
    Integer allowOpnemen = 0;
    Boolean opnemenSelected = false;

    int routeVerschoven = 0;
    boolean  samePauzeRoute = false;
    Boolean isRegistrationReclamevrij = false;
    String nietWaarderenStr;
    String delenTitelStr;
    String delenTekstStr;
    String nietDelenStr;
    String nietWijzigenStr;
    String askKopierenStr;
    String askVoegtoeStr;
    View myRatingsView;

    Integer schermGrotebalk = 1;
    Integer schermAfstandenbalk = 1;
    Integer schermSnelmenu = 1;
    Integer schermEditpins = 0;
    Integer schermMiniNavi = 0;
    Integer publicRoute = 0;
    Integer vanVriend = 0;
    Integer gpsFollow = 0;
    Integer mapShowPunten = 0;

    Menu actionbarMenu = null;
    int miniNaviMode = 0;

    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location location = null;
            // From API 33 the typed getParcelableExtra is used; older versions only have the
            // untyped form, which is deprecated from 33 on.
            if (Build.VERSION.SDK_INT >= 33) {
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location", Location.class);
            } else {
                location = intent.getParcelableExtra("nl.vv.fietsknoop.location");
            }

            // Only fixes with a reported accuracy radius under 50 metres reach onLocationChanged.
            // A missing extra and coarser fixes are dropped without notice.
            if (location != null && location.getAccuracy() < 50) {
                onLocationChanged(location);
            }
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
    String opnemenDataTmp = "";
    Boolean modeOpnemen = false;

    Integer actionId;

    public static final int NOTIFICATION_TRACKON  = -1;
    public static final int NOTIFICATION_TRACKOFF = -2;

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

    int gpsTempKnooppuntIndex;
    int gpsThisKnooppuntIndex = -1;
    boolean gpsThisDoorschuivenMag = false;
    double gpsThisKnooppuntDistance;

    Integer onTrackPrev = -1;
    Integer onTrackIndex = 0;
    Integer onTrackSkipMeldingen = 0;
    Integer onTrackSkipIndex = 0;

    String  myHoogteprofiel = "";
    Integer myHoogtemeters = 0;
    Integer myLaagtemeters = 0;

    Integer gpsSpraakondersteuning = 1;
    Integer gpsSchermvasthouden = 1;
    Integer gpsLijstvastzetten = 1;
    Integer gpsMeedraaien = 1;
    Integer gpsGrotelocpijl = 0;
    Integer gpsMijzelfvolgen = 0;
    Integer gpsAutoAfslaan = 1;
    boolean gpsNuAfslaan = false;
    Integer gpsRadarShow = 0;
    Integer gpsHeatmap = 0;

    Integer zonderKaartweergave = 0;

    int indexLocationSampled = 0;

    MediaPlayer audioSingle = null;
    PlayMedia playAudio = null;
    Integer idxAankondigingen = 0;
    Integer maxAankondigingen = 3;
    Integer gpsTrackmeldingen = 1;
    Integer idxAfwijkingen = 0;
    Integer maxAfwijkingen = 3;

    Long prev_sample_time = 0L;
    Long delta_sample_time = 30000L;
    Long sample_time;
    Long prevMilliseconds = 0L;
    Long totalMilliseconds = 0L;
    Double prevLatitude = 0.0;
    Double prevLongitude = 0.0;
    Boolean prevSkipped = false;
    Double totalDistance = 0.0;

    Boolean  isMapDownloading = false;
    Boolean  isMapDownloaded  = false;
    Boolean  globalPauzeStatus = false;
    int      hoogteOverlayScreenDelta = 0;
    Boolean  hoogteOverlayScreenOpen = false;
    Boolean  hoogteOverlayScreenUsed = false;

    ArrayList<MyRating> myRatingsList = new ArrayList<MyRating>();
    boolean activityForeground = true;

    private LocationUpdatesService mService = null;
    int prevDegrees = 0;
    private boolean mBound = false;
    boolean isGrantedNotificationAccess = false;

    // Houdt de verbinding met de LocationUpdatesService bij
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            // A service reference is kept only if none is set yet, so a second connect keeps the
            // first instance. mBound becomes true either way.
            if (mService == null) {
                mService = binder.getService();
            }
            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Both are cleared together, so callers can test either one before using the service.
            mService = null;
            mBound = false;
        }
    };

    int currentOpenPopup = -1;
    int lengthRoutePopups = 0;

    boolean clickLock = false;
    int trackWithSpeed = 0;
    private MyReceiver myReceiver;

    private float touchDownX;
    private float touchDownY;
    private float touchUpX;
    private float touchUpY;

    float[] mGravity;
    float[] mGeomagnetic;

    private LocationRequest mLocationRequest;

    String lat_string;
    String lon_string;

    String wearJebenterweer;
    String wearKloptjeroutenog;

    Boolean firstWebError = true;

    private int currentBearing = 0;
    private int storedBearing = -1;
    private int previousBearing = -999;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept so its items can be changed after creation.
        actionbarMenu = menu;

        final MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.route_actions, menu);

        // Shows the item icons in the overflow list too. This only applies when appcompat supplies
        // its own MenuBuilder.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder)menu).setOptionalIconsVisible(true);
        }

        // Every findItem in this method expects the id to exist in route_actions. A missing id
        // returns null, and the next call then throws.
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

        // Both items start hidden and at most one is shown. A public route offers misbruik; any
        // other route without activiteitId offers controleren.
        controleren.setVisible(false);
        misbruik.setVisible(false);
        if (myRoute != null) {
            if (isPublicRoute == 1) {
                misbruik.setVisible(true);
            } else if (myRoute.activiteitId == 0) {
                controleren.setVisible(true);
            }
        }

        // A route whose delen_iedereen is above 1 cannot be edited here.
        if (myRoute != null && myRoute.delen_iedereen > 1) {
            aanpassen.setVisible(false);
        }

        // The blocks below run in order, and a later setVisible overrides an earlier one. The
        // Integer flags compared here are unboxed, so they must never be null.
        if (publicRoute == -1 || publicRoute == -2) {
            menu.findItem(R.id.action_gefietst).setVisible(false);
            menu.findItem(R.id.action_aanpassen).setVisible(false);
            menu.findItem(R.id.action_startpunt).setVisible(false);
            menu.findItem(R.id.action_kopieren).setVisible(false);
            menu.findItem(R.id.action_omdraaien).setVisible(false);
        }

        // noOptions hides controleren as well, even when the block above showed it.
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

        // On a trip, laadtrip takes the place of laad.
        if (isTrip == 1) {
            menu.findItem(R.id.action_laadtrip).setVisible(true);
            menu.findItem(R.id.action_laad).setVisible(false);
        }

        // The speedometer appears only when both options and info are off and opnameId is
        // positive.
        if (noOptions == 1 && noInfo == 1 && myRoute != null && myRoute.opnameId > 0) {
            // toon de speedometer bij een opname
            menu.findItem(R.id.action_speed).setVisible(true);
        }

        // Any non-zero opnameId, negative ones included, shows maak.
        if (myRoute != null && myRoute.opnameId != 0) {
            menu.findItem(R.id.action_maak).setVisible(true);
        }

        // This runs after the noOptions and noInfo blocks. For an activity that is neither being
        // added nor a trip, it shows hoogte, kopieren and omdraaien again, even if those blocks
        // hid them.
        if (myRoute != null && myRoute.activiteitId != 0) {
            if (addActiviteit == 0 && isTrip == 0) {
                menu.findItem(R.id.action_hoogte).setVisible(true);
                menu.findItem(R.id.action_kopieren).setVisible(true);
                menu.findItem(R.id.action_omdraaien).setVisible(true);
            }
        }

        // Here the start button is set from the pause state, so startButton must be assigned
        // before the menu is created. The condition also holds with noOptions set, for activity
        // and lfroute routes.
        if (noOptions == 0 || (myRoute != null && (myRoute.activiteitId > 0 || myRoute.lfrouteId > 0))) {

            if (globalPauzeStatus) {
                startButton.setBackgroundResource(R.drawable.button_bg_pauzeknop);
                startButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pause, 0, 0, 0);
            } else {
                // The info overlay opens only when not paused and when info is allowed.
                if (noInfo == 0) {
                    showInfoOverlay();
                }
            }
        }
        // Returning true makes the menu show.
        return true;
    }

}
