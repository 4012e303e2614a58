/*
 * Exercises the route screen's menu actions and buttons without navigating. Each test saves routes
 * through RoutesTest helpers, or opens a public or LF route, then checks the map URL, the node
 * tiles, dialogs, snackbar messages and the activities or intents started. Results that arrive
 * asynchronously are awaited with wacht and wachtOpDialoog, and child screens opened with volgende
 * are left with terug. eigenRoute, knopen, wis and code read the route screen's views to open a
 * route by title, list node images, clear messages and read the route's code.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.RoutesTest.*;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** The route screen (RouteActivity) and the screens its menu and buttons open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class RouteSchermTest {

    /**
     * PUNTEN with node 12 appended at the first point's position, closing it into a loop whose
     * tiles are 12, 34, 56, 12.
     */
    static final String LUS = PUNTEN + ",52.0907;5.1214;12";

    @Before
    public void setUp() {
        nieuwProces();
    }

    @Test
    public void routeOpenenKaartEnLijst() {
        RouteActivity route = eigenRoute("Rondje Vecht", PUNTEN);
        // The map page is loaded in route mode with the route's code as routeId.
        assertTrue(url(route), url(route).contains("mode=route&") && url(route).contains("&wandelen=0&routeId=" + code(route) + "&delen=0&soort="));
        assertEquals(List.of("kp012", "kp034", "kp056"), knopen(route, R.id.horList));
        assertEquals(View.VISIBLE, route.findViewById(R.id.infoOverlayScreen).getVisibility());
        // The info overlay opens by itself, with the title, its "Over" heading and the length of
        // 6.7 km.
        assertTrue(teksten(route.findViewById(R.id.infoOverlayScreen)).containsAll(List.of("Rondje Vecht", "Over Rondje Vecht", "6.7 km")));
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_info));
        // After the info menu item, the back overlay is hidden.
        assertEquals(View.GONE, route.findViewById(R.id.backOverlayScreen).getVisibility());

        StartActivity start = start();
        start.onNavigationItemSelected(new RoboMenuItem(R.id.nav_instellingen));
        InstellingenActivity instellingen = volgende(start, InstellingenActivity.class);
        // The map view check in settings switches routes to the vertical node list.
        instellingen.findViewById(R.id.checkKaartweergave).performClick();
        instellingen.getOnBackPressedDispatcher().onBackPressed();
        // Null points opens the route already saved without saving a second copy.
        RouteActivity lijst = eigenRoute("Rondje Vecht", null);
        assertEquals(View.VISIBLE, lijst.findViewById(R.id.verScroll).getVisibility());
        assertEquals(View.GONE, lijst.findViewById(R.id.horScroll).getVisibility());
        assertEquals(List.of("kp012", "kp034", "kp056"), knopen(lijst, R.id.verList));
    }

    @Test
    public void plusActiesWeigerenZonderPlus() {
        RouteActivity route = eigenRoute("Rondje Vecht", LUS);
        for (int actie : new int[] {R.id.action_kopieren, R.id.action_omdraaien, R.id.action_controleren, R.id.action_aanpassen,
                R.id.action_startpunt, R.id.action_gefietst}) {
            // Clears earlier snackbars so each check sees this action's refusal and not the
            // previous one.
            wis(route);
            route.onOptionsItemSelected(new RoboMenuItem(actie));
            melding(route, GEEN_PLUS);
        }
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_misbruik));
        // Reporting abuse needs an account rather than plus; no activity starts and the favourite
        // star stays hidden.
        melding(route, "Alleen met een Fietsknoop account kun je een misbruik melden.");
        assertEquals(null, shadowOf(route).getNextStartedActivity());
        assertEquals(View.GONE, route.findViewById(R.id.imageFavorite).getVisibility());
    }

    @Test
    public void kopierenEnOmdraaien() {
        plus();
        RouteActivity route = eigenRoute("Heen", PUNTEN);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_kopieren));
        knop(DialogInterface.BUTTON_POSITIVE);
        wachtOpDialoog("De route is gekopieerd en staat bovenin je lijst.");
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_omdraaien));
        wachtOpDialoog("De route is omgedraaid.");
        // Reversing puts the tiles in the order 56, 34, 12.
        wacht(() -> knopen(route, R.id.horList).equals(List.of("kp056", "kp034", "kp012")));
        RoutesActivity routes = mijnRoutes();
        // The copy and the original are both listed as Heen.
        wacht(() -> titels(routes).equals(List.of("Heen", "Heen")));
    }

    @Test
    public void controlerenEnRepareren() {
        plus();
        // Node 12 appears twice at the start, which the check flags.
        RouteActivity route = eigenRoute("Dubbel", "52.0907;5.1214;12," + PUNTEN);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_controleren));
        wachtOpDialoog("De route klopt niet met de laatst bekende knooppuntgegevens.");
        // The negative button repairs the route, removing the duplicate point.
        knop(DialogInterface.BUTTON_NEGATIVE);
        wachtOpDialoog("1 punten verwijderd.");
        wacht(() -> knopen(route, R.id.horList).equals(List.of("kp012", "kp034", "kp056")));
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_controleren));
        wachtOpDialoog("De route is OK.");
    }

    @Test
    public void aanpassenInEditor() {
        plus();
        RouteActivity route = eigenRoute("Rondje Vecht", PUNTEN);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_aanpassen));
        EditActivity edit = volgende(route, EditActivity.class);
        // The editor page is loaded in edit mode for this route's code.
        assertTrue(url(edit), url(edit).contains("mode=edit&") && url(edit).endsWith("&wandelen=0&routeId=" + code(route) + "&soort=1,1,1,1,1,0,0,0,0,0,0"));
        ((ViewGroup) edit.findViewById(R.id.editButtons)).getChildAt(0).performClick();
        assertEquals("saveRoute()", shadowOf(edit.webView).getLastEvaluatedJavascript());
        assertEquals("De route is opgeslagen.", dialoog());
        knop(DialogInterface.BUTTON_NEUTRAL);
        terug(route, edit);
        route.findViewById(R.id.buttonPrint).performClick();
        // The print button asks the page for its route list.
        assertEquals("getRouteLijst()", shadowOf(route.webView).getLastEvaluatedJavascript());
    }

    @Test
    public void startpuntVanRondje() {
        plus();
        RouteActivity route = eigenRoute("Rondje", LUS);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_startpunt));
        PrintActivity print = volgende(route, PrintActivity.class);
        assertEquals("Klik op het knooppunt waar je wilt starten.", dialoog());
        ((ListView) print.findViewById(R.id.list)).performItemClick(null, 1, 0);
        wachtOpDialoog("Nieuw startpunt ingesteld.");
        knop(DialogInterface.BUTTON_NEUTRAL);
        terug(route, print);
        wacht(() -> knopen(route, R.id.horList).equals(List.of("kp034", "kp056", "kp012", "kp034")));
    }

    @Test
    public void favorietEnAlleenFavorieten() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        bewaar(false, KORT, "Kort", 0);
        bewaar(false, PUNTEN, "Lang", 0);
        RoutesActivity routes = mijnRoutes();
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, titels(routes).indexOf("Kort"), 0);
        RouteActivity route = volgende(routes, RouteActivity.class);
        ImageView ster = route.findViewById(R.id.imageFavorite);
        ster.performClick();
        // The star switches to the filled favourite image once the change is done.
        wacht(() -> shadowOf(ster.getDrawable()).getCreatedFromResId() == R.drawable.ic_action_favoriteyes);
        route.getOnBackPressedDispatcher().onBackPressed();
        terug(routes, route);
        // The favourites filter leaves only Kort.
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_favoriet));
        wacht(() -> titels(routes).equals(List.of("Kort")));
    }

    @Test
    public void misbruikMelden() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        RouteActivity route = publiekeRoute();
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_misbruik));
        assertEquals("Wil je een misbruik van deze route melden?", dialoog());
        knop(DialogInterface.BUTTON_POSITIVE);
        melding(route, "Het misbruik is gemeld.");
    }

    @Test
    public void publiekeRouteToevoegen() {
        RouteActivity route = publiekeRoute();
        assertEquals(List.of("kp012", "kp034", "kp056", "kp012"), knopen(route, R.id.horList));
        voegToe(route);
        assertEquals(List.of("Rondje Utrecht"), titels(mijnRoutes()));
        RouteActivity nogmaals = publiekeRoute();
        // Adding the same public route a second time is refused.
        nogmaals.findViewById(R.id.buttonAdd).performClick();
        knop(DialogInterface.BUTTON_POSITIVE);
        melding(nogmaals, "Staat al in je lijst.");
    }

    @Test
    public void wijzigingenBewaren() {
        RouteActivity route = eigenRoute("Oud", PUNTEN);
        route.findViewById(R.id.buttonSave).performClick();
        BewaarActivity bewaar = volgende(route, BewaarActivity.class);
        // The save screen is filled in with the current title.
        assertEquals("Oud", tekst(bewaar, R.id.editText));
        ((EditText) bewaar.findViewById(R.id.editText)).setText("Nieuw");
        bewaar.findViewById(R.id.buttonSave).performClick();
        terug(route, bewaar);
        melding(route, "Route bewaard.");
        assertEquals("Nieuw", tekst(route, R.id.contentTitel));
        RoutesActivity routes = mijnRoutes();
        wacht(() -> titels(routes).equals(List.of("Nieuw")));
    }

    @Test
    public void rittenVanDezeRoute() {
        plus();
        RouteActivity route = eigenRoute("Rondje Vecht", PUNTEN);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_gefietst));
        Intent ritten = volgendeIntent(route, GefietstActivity.class);
        // The rides list is opened for this route through its code and title extras.
        assertEquals(code(route), "" + ritten.getIntExtra("routeId", 0));
        assertEquals("Rondje Vecht", ritten.getStringExtra("routeTitel"));
    }

    @Test
    public void actueleInfoVanLfRoute() {
        LFroutesActivity lf = Robolectric.buildActivity(LFroutesActivity.class).setup().get();
        titels(lf);
        ((ListView) lf.findViewById(R.id.list)).performItemClick(null, 0, 0);
        RouteActivity route = volgende(lf, RouteActivity.class);
        assertEquals(View.VISIBLE, route.findViewById(R.id.buttonActueel).getVisibility());
        route.findViewById(R.id.buttonActueel).performClick();
        // The actueel button starts a view intent for an external web page.
        Intent web = volgendeIntent(route, null);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.lfroutes.example/lf-kustroute/actueel", web.getDataString());
    }

    @Test
    public void googleMapsNaarStartpunt() {
        // Only foreground location is granted; this directions link needs just the current fix.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RouteActivity route = eigenRoute("Rondje Vecht", PUNTEN);
        route.findViewById(R.id.buttonGooglemaps).performClick();
        assertEquals("Navigeer met Google Maps naar het startpunt van je route.", dialoog());
        knop(DialogInterface.BUTTON_POSITIVE);
        Location hier = new Location(LocationManager.GPS_PROVIDER);
        hier.setLatitude(52.0);
        hier.setLongitude(5.0);
        // The simulated fix at 52.0, 5.0 becomes the origin of the directions URL, and the route's
        // first point (node 12) its destination.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(hier);
        Intent maps = volgendeIntent(route, null);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        assertEquals("https://www.google.com/maps/dir/52.0,5.0/52.0907,5.1214", maps.getDataString());
    }

    @Test
    public void waarderenEnWaarderingenZien() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        voegToe(publiekeRoute());
        RouteActivity route = eigenRoute("Rondje Utrecht", null);
        route.findViewById(R.id.buttonRate).performClick();
        WaardeerActivity waardeer = volgende(route, WaardeerActivity.class);
        waardeer.findViewById(R.id.buttonWaardeer).performClick();
        assertEquals("Je hebt geen waardering aangegeven.", dialoog());
        ((Spinner) waardeer.findViewById(R.id.spinnerWaarderingen)).setSelection(5);
        ((EditText) waardeer.findViewById(R.id.editOms)).setText("Prachtig!");
        waardeer.findViewById(R.id.buttonWaardeer).performClick();
        terug(route, waardeer);
        melding(route, "Bedankt voor je waardering.");

        // The rating image opens a popup listing each rater and their comment.
        route.findViewById(R.id.imageRating).performClick();
        wacht(() -> shadowOf(app()).getLatestPopupWindow() != null);
        ListView lijst = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.list);
        assertEquals(List.of("Anna", "Prachtig!"), teksten(lijst.getAdapter().getView(0, null, lijst)));
    }

    @Test
    public void delenEnMailen() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        bewaar(false, PUNTEN, "Rondje Vecht", R.id.radioBtn2);
        RouteActivity route = eigenRoute("Rondje Vecht", null);
        route.findViewById(R.id.buttonDeel).performClick();
        Intent kiezer = volgendeIntent(route, null);
        // The share chooser wraps the actual send intent in EXTRA_INTENT.
        Intent delen = kiezer.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text holds the route code and the title in lower case, joined by a hyphen.
        assertEquals("Deze Fietsknoop route vind ik leuk: https://www.cycleroutes.example/app/route/" + code(route) + "/rondje-vecht",
                delen.getStringExtra(Intent.EXTRA_TEXT));

        route.findViewById(R.id.buttonMail).performClick();
        MailActivity mail = volgende(route, MailActivity.class);
        mail.findViewById(R.id.buttonMail).performClick();
        assertEquals("Je hebt geen emailadres ingevuld.", dialoog());
        ((EditText) mail.findViewById(R.id.editEmail)).setText("bert@voorbeeld.nl");
        ((EditText) mail.findViewById(R.id.editOms)).setText("Zin in?");
        mail.findViewById(R.id.buttonMail).performClick();
        terug(route, mail);
        melding(route, "De route is gemaild.");
        // The mail recorded for the address starts with the sender's name and note, then the
        // title.
        assertTrue(((String) backend("mail", "bert@voorbeeld.nl")).startsWith("Anna: Zin in?\nRondje Vecht\n"));
    }

    @Test
    public void knooppuntenlijstPrinten() {
        // A walking route: its tiles and print list show each node's label.
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        // True as the first argument saves the route as a walking route.
        bewaar(true, PUNTEN, "Rondje Vecht", 0);
        RouteActivity route = eigenRoute("Rondje Vecht", null);
        wacht(() -> teksten(route.findViewById(R.id.horList)).containsAll(List.of("12", "34", "56")));
        route.findViewById(R.id.buttonPrint).performClick();
        PrintActivity print = volgende(route, PrintActivity.class);
        ListView lijst = print.findViewById(R.id.list);
        // Row 2 is node 56: a leg of 4.074 km from 34 and 6.671 km from the start, so the first
        // leg is 6.671 − 4.074 = 2.597 km.
        assertEquals(List.of("56", "4.074 km", "6.671 km", "0 km"), teksten(lijst.getAdapter().getView(2, null, lijst)).subList(0, 4));
    }

    /**
     * The refusal shown for every action that needs plus.
     */
    static final String GEEN_PLUS = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";

    /** Saves a bike route with these points (unless null), then opens the route of that name from My routes. */
    private static RouteActivity eigenRoute(String naam, String punten) {
        if (punten != null) bewaar(false, punten, naam, 0);
        RoutesActivity routes = mijnRoutes();
        // Saving may finish asynchronously, so the test waits for the title before clicking its
        // row.
        wacht(() -> titels(routes).contains(naam));
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, titels(routes).indexOf(naam), 0);
        return volgende(routes, RouteActivity.class);
    }

    /** The node images on the route screen's node list, by resource name. */
    private static List<String> knopen(RouteActivity route, int lijst) {
        List<String> l = new ArrayList<>();
        for (View v : views(route.findViewById(lijst))) {
            // Skips views that are not images or have no image; only names of kp followed by
            // digits are kept, so other icons in the list are ignored.
            if (!(v instanceof ImageView) || ((ImageView) v).getDrawable() == null) continue;
            String naam = route.getResources().getResourceEntryName(shadowOf(((ImageView) v).getDrawable()).getCreatedFromResId());
            if (naam.matches("kp\\d+")) l.add(naam);
        }
        return l;
    }

    /** Blanks the messages shown so far, so the next one is seen. */
    private static void wis(Activity a) {
        for (View v : views(a.getWindow().getDecorView()))
            if (v.getId() == com.google.android.material.R.id.snackbar_text) ((TextView) v).setText("");
    }

    /** The route's code, as the info overlay shows it. */
    private static String code(RouteActivity route) {
        // The expected URLs and extras are built from this code.
        return tekst(route, R.id.contentCode);
    }

    private static Application app() {
        // Tests use it to grant permissions and to find popups through shadowOf.
        return RuntimeEnvironment.getApplication();
    }
}
