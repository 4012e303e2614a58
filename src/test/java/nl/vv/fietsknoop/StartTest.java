/*
 * Robolectric tests of the start screen: its six boxes, the toolbar icons and language choice, the
 * drawer with its account and Plus checks, the ad banner, the internet button, the server's start
 * message, the start-app refresh and the GPX result. Each test begins with nieuwProces and fine
 * location granted, then launches StartActivity through the package's launcher intent. The
 * controller is kept in start, so later helpers and lifecycle calls act on that same activity.
 * Account and Plus state are set with meldAan and koopPlus before start() runs.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class StartTest {

    /**
     * Snackbar text for drawer items that need an account.
     */
    private static final String GEEN_ACCOUNT = "Alleen met een Fietsknoop account kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
    /**
     * Snackbar text for items that need Plus.
     */
    private static final String GEEN_PLUS = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
    /**
     * The four Plus items, in the same order as the screens expected in the Plus test.
     */
    private static final int[] PLUS_MENU = {R.id.nav_trips, R.id.nav_activiteiten, R.id.nav_infopins, R.id.nav_pluspunten};

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set by start(); every helper below reads the activity from it, so start() must run first.
     */
    private ActivityController<StartActivity> start;

    @Before
    public void setUp() {
        nieuwProces();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** StartActivity as the launcher starts it: the manifest's MAIN/LAUNCHER intent. */
    private StartActivity start() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher entry must name StartActivity, which checks the manifest as well.
        assertEquals(StartActivity.class.getName(), launcher.getComponent().getClassName());
        start = Robolectric.buildActivity(StartActivity.class, launcher).setup();
        return start.get();
    }

    private Menu lade() {
        return ((NavigationView) start.get().findViewById(R.id.nav_view)).getMenu();
    }

    private void kies(int menuId) {
        Testhulp.lade(start.get(), menuId);
    }

    /** The screen the last tap started must be this one; returns its intent. */
    private Intent opent(Class<? extends Activity> scherm) {
        return volgendeIntent(start.get(), scherm);
    }

    /** The snackbar text the last tap showed (toastMessageBlue/Red); lets it time out afterwards. */
    private String melding() {
        // Runs one second of main-looper time before reading, so the snackbar is posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String t = Testhulp.melding(start.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return t;
    }

    private List<String> boxen() {
        List<String> teksten = new ArrayList<>();
        // The six box captions, in screen order.
        for (int id : new int[]{R.id.startTxt1, R.id.startTxt2, R.id.startTxt3, R.id.startTxt4, R.id.startTxt5, R.id.startTxt6}) {
            teksten.add(tekst(start.get(), id));
        }
        return teksten;
    }

    private int icoon(int menuId) {
        Toolbar balk = start.get().findViewById(R.id.toolbar);
        // The drawable resource the toolbar item's icon was created from.
        return shadowOf(balk.getMenu().findItem(menuId).getIcon()).getCreatedFromResId();
    }

    private InstellingenActivity instellingen() {
        kies(R.id.nav_instellingen);
        return volgende(start.get(), InstellingenActivity.class);
    }

    @Test
    public void startschermToontZesBoxenMetGekozenSectiesEnIconen() {
        StartActivity a = start();
        InstellingenActivity s = instellingen();
        ((Spinner) s.findViewById(R.id.spinnerBox1)).setSelection(4);
        ((Spinner) s.findViewById(R.id.spinnerBox2)).setSelection(6);
        s.getOnBackPressedDispatcher().onBackPressed();
        // Pausing and resuming makes the start screen show the changed settings.
        start.pause().resume();

        assertEquals(List.of("Fietsen", "Wandelen", "Routes", "Zoeken", "Trips [+]", "Info pins [+]"), boxen());
        assertEquals(R.drawable.starttrips, shadowOf(((ImageView) a.findViewById(R.id.startImg5)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.startinfopins, shadowOf(((ImageView) a.findViewById(R.id.startImg6)).getDrawable()).getCreatedFromResId());
        // Items shown as boxes are hidden from the drawer, and GPX routes, a default box now
        // replaced, is back in the drawer.
        assertFalse(lade().findItem(R.id.nav_trips).isVisible());
        assertFalse(lade().findItem(R.id.nav_infopins).isVisible());
        assertTrue(lade().findItem(R.id.nav_gpxroutes).isVisible());
        // Without an account the plain account icon shows, and the language icon is the Dutch
        // flag.
        assertEquals(R.drawable.toolbar_account, icoon(R.id.action_account));
        assertEquals(R.drawable.toolbar_taal_nl, icoon(R.id.action_taal));
    }

    @Test
    public void taalkeuzeWijzigtDeTekstenEnBlijftBijDeVolgendeStart() {
        StartActivity a = start();
        shadowOf(a).clickMenuItem(R.id.action_taal);
        View overlay = a.findViewById(R.id.layoutLanguage);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Picking the flag alone is not enough; the last child of the overlay's panel confirms the
        // choice.
        a.findViewById(R.id.vlagEN).performClick();
        ViewGroup keuze = (ViewGroup) ((ViewGroup) overlay).getChildAt(0);
        keuze.getChildAt(keuze.getChildCount() - 1).performClick();

        assertEquals(View.GONE, overlay.getVisibility());
        // Boxes 5 and 6 keep their defaults, GPX routes and Mates, now in English.
        assertEquals(List.of("Biking", "Hiking", "Routes", "Search", "GPX routes", "Mates"), boxen());
        assertEquals("Settings", lade().findItem(R.id.nav_instellingen).getTitle().toString());
        assertEquals(R.drawable.toolbar_taal_en, icoon(R.id.action_taal));

        // The activity is destroyed and a new process started, so English must come back from
        // stored settings.
        start.pause().stop().destroy();
        nieuwProces();
        start();
        assertEquals(List.of("Biking", "Hiking", "Routes", "Search", "GPX routes", "Mates"), boxen());
    }

    @Test
    public void boxenEnMenuOpenenHunSchermen() {
        StartActivity a = start();
        a.findViewById(R.id.atartArea1).performClick();
        // Box 1 opens the planner with modeWandelen 0 and box 2 with 1; -1 would mean the extra is
        // missing.
        assertEquals(0, opent(PlannerActivity.class).getIntExtra("modeWandelen", -1));
        a.findViewById(R.id.atartArea2).performClick();
        assertEquals(1, opent(PlannerActivity.class).getIntExtra("modeWandelen", -1));
        a.findViewById(R.id.atartArea3).performClick();
        opent(RoutesActivity.class);
        a.findViewById(R.id.atartArea4).performClick();
        opent(Zoek2Activity.class);
        a.findViewById(R.id.atartArea5).performClick();
        opent(GpxroutesActivity.class);
        a.findViewById(R.id.atartArea6).performClick();
        opent(MaatjesActivity.class);
        shadowOf(a).clickMenuItem(R.id.action_account);
        opent(AccountActivity.class);
        shadowOf(a).clickMenuItem(R.id.action_qrcode);
        opent(BarcodeActivity.class);

        // Parallel arrays: drawer item menu[i] must open schermen[i].
        int[] menu = {R.id.nav_gpxroutes, R.id.nav_maatjes, R.id.nav_instellingen, R.id.nav_plus, R.id.nav_introductie,
                R.id.nav_handleiding, R.id.nav_contact};
        List<Class<? extends Activity>> schermen = List.of(GpxroutesActivity.class, MaatjesActivity.class,
                InstellingenActivity.class, PlusActivity.class, TourActivity.class, HandleidingActivity.class, ContactActivity.class);
        for (int i = 0; i < menu.length; i++) {
            kies(menu[i]);
            opent(schermen.get(i));
        }
    }

    @Test
    public void zonderAccountOfPlusWeigertHetMenuMetEigenMelding() {
        start();
        // Labels, friends and radar need an account; the Plus items need Plus, and none of them
        // opens a screen.
        for (int id : new int[]{R.id.nav_labels, R.id.nav_vrienden, R.id.nav_radar}) {
            kies(id);
            assertEquals(GEEN_ACCOUNT, melding());
        }
        for (int id : PLUS_MENU) {
            kies(id);
            assertEquals(GEEN_PLUS, melding());
        }
        assertNull(shadowOf(start.get()).getNextStartedActivity());
    }

    @Test
    public void metAccountOpenenLabelsEnVriendenEnRadarAlsDelenAanStaat() {
        meldAan("anna@example.nl", "Anna Fietst", "geheim123");
        start();
        // With an account the toolbar shows the account-ok icon.
        assertEquals(R.drawable.toolbar_accountok, icoon(R.id.action_account));
        kies(R.id.nav_labels);
        opent(LabelsActivity.class);
        kies(R.id.nav_vrienden);
        opent(VriendenActivity.class);
        kies(R.id.nav_trips);
        assertEquals(GEEN_PLUS, melding());
        kies(R.id.nav_radar);
        // Radar has its own refusal while sharing one's own position is off.
        assertEquals("Je kunt de Radar alleen bekijken als anderen ook jouw positie op de kaart mogen zien. Stel dit in op het scherm 'Instellingen'.", melding());

        InstellingenActivity s = instellingen();
        // Turning on switchShowRadar in settings lets radar open.
        s.findViewById(R.id.switchShowRadar).performClick();
        s.getOnBackPressedDispatcher().onBackPressed();
        kies(R.id.nav_radar);
        opent(RadarActivity.class);
    }

    @Test
    public void reclameZonderPlusEnMetPlusGeenReclameEnOpenenDePlusschermen() {
        meldAan("bram@example.nl", "Bram Wandelt", "geheim123");
        StartActivity a = start();
        // Without Plus the ad frame shows with its label.
        assertEquals(View.VISIBLE, a.findViewById(R.id.adFrame).getVisibility());
        assertEquals("- Advertentie -", tekst(a, R.id.adText));
        // The activity is destroyed before buying Plus, so the next start reads the new state.
        start.pause().stop().destroy();

        koopPlus();
        a = start();
        assertEquals(View.GONE, a.findViewById(R.id.adFrame).getVisibility());
        List<Class<? extends Activity>> schermen = List.of(GefietstActivity.class, ActiviteitenActivity.class,
                InfopinsActivity.class, PluspuntenActivity.class);
        for (int i = 0; i < PLUS_MENU.length; i++) {
            kies(PLUS_MENU[i]);
            opent(schermen.get(i));
        }
    }

    @Test
    public void internetknopToontZonderVerbindingEnVerdwijntAlsErWeerEenIs() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netwerk = cm.getActiveNetworkInfo();
        // The active network is kept so it can be restored; null means no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Button knop = start().findViewById(R.id.buttonInternet);
        assertEquals(View.VISIBLE, knop.getVisibility());
        // The button text ends in two spaces.
        assertEquals("Er is geen contact met de server  ", knop.getText().toString());
        knop.performClick();
        // Tapping while still offline keeps the button visible.
        assertEquals(View.VISIBLE, knop.getVisibility());

        shadowOf(cm).setActiveNetworkInfo(netwerk);
        knop.performClick();
        // With the network back, a tap hides the button.
        assertEquals(View.GONE, knop.getVisibility());
    }

    @Test
    public void startmeldingVanDeServerWordtGetoond() {
        // An app that started before keeps the message id it was sent; a new message still shows.
        start();
        // Waits until the start-app answer has been stored under "startapp.fietsknoop".
        wacht(() -> new Interface().getJsonStorage(app, "startapp.fietsknoop") != null);
        nieuwProces();
        backend("startMelding", "Nieuw in Fietsknoop", "De LF-routes staan erin.");
        start();
        // The new message appears as a dialog, with its title in alertTitle.
        wachtOpDialoog("De LF-routes staan erin.");
        assertEquals("Nieuw in Fietsknoop", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString());
    }

    @Test
    public void startAppBewaartNaamEnPlusdatumVanDeServer() throws Exception {
        meldAan("cor@example.nl", "Cor Knoop", "geheim123");
        koopPlus();
        Interface intf = new Interface();
        // Index 3 holds the display name and index 4 the value checked against after the refresh;
        // the first three are kept.
        String[] reg = intf.getRegistration(app);
        // As on a phone that kept only the login; four hours later the app starts again.
        intf.setRegistration(app, reg[0], reg[1], reg[2], "", "", "", "");
        Field timer = BaseActivity.class.getDeclaredField("startRefreshTimeSeconds");
        timer.setAccessible(true);
        // Sets the static startRefreshTimeSeconds to 0 so the next start counts as past the
        // refresh interval.
        timer.set(null, 0L);

        StartActivity a = start();
        // Waits until the start refreshes the registration and fills the name again.
        wacht(() -> !intf.getRegistration(app)[3].isEmpty());
        assertEquals("Cor Knoop", intf.getRegistration(app)[3]);
        assertEquals(reg[4], intf.getRegistration(app)[4]);
        // The refreshed registration marks the account as ad-free.
        assertTrue(a.getRegistrationReclamevrij());
    }

    @Test
    public void gpxResultaatVanGpxActivityWordtGemeld() {
        ActivityController<GpxActivity> gpx = Robolectric.buildActivity(GpxActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("content://downloads/route.gpx"))).setup();
        volgende(gpx.get(), StartActivity.class);
        // Without Plus, StartActivity reports the GPX refusal in a dialog.
        assertEquals(GEEN_PLUS, dialoog());
    }
}
