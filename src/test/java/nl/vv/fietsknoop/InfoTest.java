/*
 * Tests the information and map screens reached from the start screen: help, manual in Dutch and
 * English, contact, introduction, plus page, plus points, info pins, radar and weather, and
 * refusals without an account, plus or location access. setUp grants fine and coarse location
 * before each test, and one StartActivity controller is built lazily and reused for the whole
 * test. Buttons wired through android:onClick are found by their method name with a reflective
 * search of the view tree, menu items are fired directly with RoboMenuItem, and links are played
 * through each WebView's client. centreer enables GPS, simulates a fixed location and checks that
 * the map and Interface.getPosition both report it.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class InfoTest {

    /**
     * Built on first use by start() and kept, so every step of a test works on the same start
     * screen.
     */
    private ActivityController<StartActivity> start;

    @Before
    public void setUp() {
        nieuwProces();
        // Location access is granted up front; the last test revokes fine location to get the
        // refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Declared in this class, it takes precedence over Testhulp's statically imported start() for
     * every call here.
     */
    private StartActivity start() {
        if (start == null) start = Robolectric.buildActivity(StartActivity.class).setup();
        return start.get();
    }

    /**
     * Opens a drawer item that must be refused: no activity may start, and the message shown is
     * returned for comparison.
     */
    private String geweigerd(int item) {
        lade(start(), item);
        assertNull(shadowOf(start()).getNextStartedActivity());
        return melding(start());
    }

    /**
     * Fires the item directly and returns the started intent's action and data joined by a space,
     * or null when nothing was started.
     */
    private static String menu(Activity a, int item) {
        a.onOptionsItemSelected(new RoboMenuItem(item));
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getAction() + " " + i.getDataString();
    }

    private static String rij(Activity a, int rij, int veld) {
        ListView list = a.findViewById(R.id.list);
        // Inflates row rij fresh from the adapter and reads the text of field veld.
        return ((TextView) list.getAdapter().getView(rij, null, list).findViewById(veld)).getText().toString();
    }

    /** The view whose android:onClick names this method. */
    private static View onClick(View v, String methode) {
        // Listeners that layouts create for android:onClick keep the method name in a field
        // mMethodName; other listeners have no such field and end up in the catch.
        if (v.hasOnClickListeners()) {
            Object l = shadowOf(v).getOnClickListener();
            try {
                Field f = l.getClass().getDeclaredField("mMethodName");
                f.setAccessible(true);
                if (methode.equals(f.get(l))) return v;
            } catch (ReflectiveOperationException e) {
                // not a layout onClick
            }
        }
        // Searches depth first and returns the first match; for views that are not groups the loop
        // does not run. klik needs a match, since it calls performClick on the result.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = onClick(((ViewGroup) v).getChildAt(i), methode);
            if (w != null) return w;
        }
        return null;
    }

    private static void klik(Activity a, String methode) {
        onClick(a.getWindow().getDecorView(), methode).performClick();
    }

    private static void centreer(BaseActivity kaart) {
        LocationManager lm = (LocationManager) kaart.getSystemService(Context.LOCATION_SERVICE);
        // GPS must be enabled before gotoCenter is clicked, so the screen has a provider to listen
        // to.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        klik(kaart, "gotoCenter");
        Location hier = new Location(LocationManager.GPS_PROVIDER);
        hier.setLatitude(52.25);
        hier.setLongitude(5.5);
        // The simulated fix is 52.25, 5.5; the map must be asked to zoom there and Interface must
        // return the same two values as strings.
        shadowOf(lm).simulateLocation(hier);
        wacht(() -> "gpsLocationZoomLog(52.25,5.5,1)".equals(shadowOf(kaart.webView).getLastEvaluatedJavascript()));
        assertArrayEquals(new String[]{"52.25", "5.5"}, new Interface().getPosition(kaart));
    }

    private void meldAanMetRadar() {
        // Signs in and switches the radar on in the settings; going back leaves the start screen
        // ready for the radar drawer item.
        meldAan("radar@example.nl", "Radar", "geheim12");
        InstellingenActivity s = volgende(lade(start(), R.id.nav_instellingen), InstellingenActivity.class);
        s.findViewById(R.id.switchShowRadar).performClick();
        s.getOnBackPressedDispatcher().onBackPressed();
    }

    @Test
    public void hulpVanafPlanner() {
        start().findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start(), PlannerActivity.class);
        planner.onOptionsItemSelected(new RoboMenuItem(R.id.action_help));
        HelpActivity hulp = volgende(planner, HelpActivity.class);
        // The help list has 32 rows; row 12 is about the set location, and both menu items open
        // web pages.
        assertEquals(32, ((ListView) hulp.findViewById(R.id.list)).getCount());
        assertEquals("Je ingestelde locatie", rij(hulp, 12, R.id.ttl));
        assertEquals(Intent.ACTION_VIEW + " https://www.cyclingplanner.example/videos/0/0", menu(hulp, R.id.action_video));
        assertEquals(Intent.ACTION_VIEW + " https://www.cyclingplanner.example/info/handleiding/0/0", menu(hulp, R.id.action_manual));
        // The close button is found by its onClick name and must finish the help screen.
        klik(hulp, "gotoCloseHelp");
        assertTrue(hulp.isFinishing());
    }

    @Test
    public void handleiding() {
        HandleidingActivity h = volgende(lade(start(), R.id.nav_handleiding), HandleidingActivity.class);
        // The manual has 16 rows; row 14 is Settings with its text.
        assertEquals(16, ((ListView) h.findViewById(R.id.list)).getCount());
        assertEquals("Instellingen", rij(h, 14, R.id.ttl));
        assertTrue(rij(h, 14, R.id.txt).startsWith("Stel je eigen app-voorkeuren in."));
        assertEquals(Intent.ACTION_VIEW + " https://www.cycleplanner.example/videos/0/0", menu(h, R.id.action_video));
        assertEquals(Intent.ACTION_VIEW + " https://www.cycleplanner.example/info/handleiding/0/0", menu(h, R.id.action_manual));
    }

    @Test
    @Config(qualifiers = "en")
    public void handleidingEngelsTitelsBijHunTekst() {
        HandleidingActivity h = volgende(lade(start(), R.id.nav_handleiding), HandleidingActivity.class);
        assertEquals("Settings", rij(h, 14, R.id.ttl));
        assertTrue(rij(h, 14, R.id.txt).startsWith("Set your own app preferences."));
        assertEquals("Contact and Info", rij(h, 15, R.id.ttl));
        assertTrue(rij(h, 15, R.id.txt).startsWith("Contact information"));
    }

    @Test
    public void contact() throws Exception {
        ContactActivity c = volgende(lade(start(), R.id.nav_contact), ContactActivity.class);
        assertTrue(tekst(c, R.id.contentVragen).startsWith("Heb je vragen"));
        // The version name is read from the package manager, so the assertion follows whatever
        // version is installed.
        String versie = c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
        assertEquals("Fietsknoop versie " + versie, tekst(c, R.id.contentVersion));
        List<String> geopend = new ArrayList<>();
        // Each of the twelve buttons must start exactly one intent; the expected list below keeps
        // the same order.
        for (String m : new String[]{"gotoContact", "gotoHandleiding", "gotoLegenda", "gotoKnooppunt", "gotoBordjewegNL",
                "gotoBordjewegVL", "gotoPrivacy", "gotoNederland", "gotoWandelnet", "gotoVlaanderen", "gotoOSM", "gotoOSRM"}) {
            klik(c, m);
            Intent i = shadowOf(c).getNextStartedActivity();
            // The mail buttons start a chooser; its wrapped intent gives the action, the first
            // address and the subject.
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                Intent mail = i.getParcelableExtra(Intent.EXTRA_INTENT);
                geopend.add(mail.getAction() + " " + mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0] + " "
                        + mail.getStringExtra(Intent.EXTRA_SUBJECT));
            } else {
                geopend.add(i.getDataString());
            }
        }
        assertEquals(Arrays.asList(
                Intent.ACTION_SEND + " info@routeapp.example Reactie Fietsknoop Android",
                "https://www.routeapp.example/info/handleiding/0/0",
                "https://www.routeapp.example/info/legenda/0/0",
                Intent.ACTION_SEND + " info@routeapp.example Nieuw knooppunt Android",
                "https://www.routeapp.example/meldpunt/0",
                "https://www.routeapp.example/meldpunt/1",
                "https://www.routeapp.example/privacy/0/0",
                "https://www.fietsplatform.nl",
                "https://www.wandelnet.nl",
                "https://www.toerismevlaanderen.be",
                "https://www.openstreetmap.org/copyright",
                "http://project-osrm.org/"), geopend);
    }

    @Test
    public void introductie() {
        TourActivity t = volgende(lade(start(), R.id.nav_introductie), TourActivity.class);
        ListView list = t.findViewById(R.id.list);
        // The introduction has eight rows; row 0 holds the intro video in a WebView and hides its
        // title.
        assertEquals(8, list.getCount());
        View video = list.getAdapter().getView(0, null, list);
        assertEquals("https://www.cyclenode.example/public/video/app-intro-video.php",
                shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, video.findViewById(R.id.titelTour).getVisibility());
        assertEquals("Plan je route", rij(t, 1, R.id.titelTour));
        klik(t, "gotoCloseTour");
        assertTrue(t.isFinishing());
    }

    @Test
    public void plusPaginaZonderPlus() {
        PlusActivity p = volgende(lade(start(), R.id.nav_plus), PlusActivity.class);
        // Without plus the status reads Not set, and the page loads its video.
        assertEquals("Niet ingesteld", tekst(p, R.id.plusText));
        assertEquals("https://www.app-host.example/public/video/app-mini-navi.php",
                shadowOf((WebView) p.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void pluspuntenEnInfopinsMetPlus() {
        meldAan("plus@example.nl", "Plusser", "geheim12");
        koopPlus();
        // After buying plus, the status starts with its end date.
        assertTrue(tekst(volgende(lade(start(), R.id.nav_plus), PlusActivity.class), R.id.plusText).startsWith("Geldig tot: "));

        PluspuntenActivity pp = volgende(lade(start(), R.id.nav_pluspunten), PluspuntenActivity.class);
        String url = shadowOf(pp.webView).getLastLoadedUrl();
        // The plus points map must end with the soort value Interface returns as its default.
        assertTrue(url, url.contains("mode=plusdata&") && url.endsWith("&soort=" + new Interface().getDefaults(pp)));
        pp.onOptionsItemSelected(new RoboMenuItem(R.id.action_pins));
        assertEquals("showInfopins()", shadowOf(pp.webView).getLastEvaluatedJavascript());
        centreer(pp);
        // Opening the list after centring; its adapter is set asynchronously, so the test waits
        // for it before reading row 0.
        pp.onOptionsItemSelected(new RoboMenuItem(R.id.action_list));
        PluspuntenListActivity ppl = volgende(pp, PluspuntenListActivity.class);
        wacht(() -> ((ListView) ppl.findViewById(R.id.list)).getAdapter() != null);
        assertEquals("Uitzichtpunt", rij(ppl, 0, R.id.ttl));

        InfopinsActivity ip = volgende(lade(start(), R.id.nav_infopins), InfopinsActivity.class);
        assertTrue(shadowOf(ip.webView).getLastLoadedUrl().contains("mode=infopins&"));
        ip.onOptionsItemSelected(new RoboMenuItem(R.id.action_plus));
        assertEquals("showPluspunten()", shadowOf(ip.webView).getLastEvaluatedJavascript());
        // The client reports the address link as handled and starts an activity with that address.
        assertTrue(shadowOf(ip.webView).getWebViewClient().shouldOverrideUrlLoading(ip.webView,
                verzoek("https://www.routeapp.example/adressen/12/fietsenmaker")));
        assertEquals("https://www.routeapp.example/adressen/12/fietsenmaker", shadowOf(ip).getNextStartedActivity().getDataString());
        ip.onOptionsItemSelected(new RoboMenuItem(R.id.action_list));
        InfopinsListActivity ipl = volgende(ip, InfopinsListActivity.class);
        wacht(() -> ((ListView) ipl.findViewById(R.id.list)).getAdapter() != null);
        assertEquals("Fietsenmaker", rij(ipl, 0, R.id.ttl));
        assertEquals("Open op zaterdag.", rij(ipl, 0, R.id.txt));
    }

    @Test
    public void radar() {
        meldAanMetRadar();
        RadarActivity r = volgende(lade(start(), R.id.nav_radar), RadarActivity.class);
        String url = shadowOf(r.webView).getLastLoadedUrl();
        // The radar map must ask for mode fietsradar and end with routeId=1.
        assertTrue(url, url.contains("mode=fietsradar&") && url.endsWith("&routeId=1"));
        centreer(r);
    }

    @Test
    public void weer() {
        klik(start(), "gotoWeer");
        WeerActivity w = volgende(start(), WeerActivity.class);
        assertTrue(shadowOf(w.webView).getLastLoadedUrl().contains("mode=radar&"));
        // A weather link is handled by opening it in another app.
        assertTrue(shadowOf(w.webView).getWebViewClient().shouldOverrideUrlLoading(w.webView,
                verzoek("https://www.weerplaza.nl/nederland/buienradar/")));
        assertEquals("https://www.weerplaza.nl/nederland/buienradar/", shadowOf(w).getNextStartedActivity().getDataString());
        // The other address and the tel: link are also reported handled, yet the assertNull below
        // shows neither started an activity.
        assertTrue(shadowOf(w.webView).getWebViewClient().shouldOverrideUrlLoading(w.webView,
                verzoek("https://www.example.com/elders")));
        assertTrue(shadowOf(w.webView).getWebViewClient().shouldOverrideUrlLoading(w.webView, verzoek("tel:0301234567")));
        assertNull(shadowOf(w).getNextStartedActivity());
    }

    @Test
    public void weerZonderServer() {
        klik(start(), "gotoWeer");
        WeerActivity w = volgende(start(), WeerActivity.class);
        // An error for a resource that is not the main frame leaves the page as it is.
        shadowOf(w.webView).getWebViewClient().onReceivedError(w.webView, verzoek("https://www.routemap.example/plaatje.png", false), null);
        assertNull(shadowOf(w.webView).getLastLoadData());
        // An error for the loaded page address replaces the page with empty data and shows the
        // server message.
        shadowOf(w.webView).getWebViewClient().onReceivedError(w.webView, verzoek(shadowOf(w.webView).getLastLoadedUrl()), null);
        assertEquals("", shadowOf(w.webView).getLastLoadData().data);
        assertEquals("Er is geen contact met de server.", melding(w));
    }

    @Test
    public void zonderAccountOfPlusGeweigerd() {
        String geenPlus = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
        // Info pins and plus points are refused without plus; the radar asks for an account first.
        assertEquals(geenPlus, geweigerd(R.id.nav_infopins));
        assertEquals(geenPlus, geweigerd(R.id.nav_pluspunten));
        assertTrue(geweigerd(R.id.nav_radar).startsWith("Alleen met een Fietsknoop account"));

        // Signed in without the radar setting, the radar is refused with another message, and plus
        // points still need plus.
        meldAan("geenradar@example.nl", "Zonder", "geheim12");
        assertTrue(geweigerd(R.id.nav_radar).startsWith("Je kunt de Radar alleen bekijken"));
        assertEquals(geenPlus, geweigerd(R.id.nav_pluspunten));
    }

    @Test
    public void kaartknoppenCentrerenEnThuislocatie() {
        start().findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start(), PlannerActivity.class);
        // Going home before a location is set in the settings only gives a hint; centring on the
        // current position works.
        klik(planner, "gotoLocatie");
        assertEquals("Stel eerst je locatie in op het scherm 'Instellingen'.", melding(planner));
        centreer(planner);

        // With fine location revoked, centring is refused with a message about location access.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        klik(planner, "gotoCenter");
        assertTrue(melding(planner).startsWith("Er is onvoldoende toegang tot je locatie."));
    }
}
