/*
 * Robolectric tests for the route screens. They plan a bike or walking route in PlannerActivity,
 * print it, open it in RouteActivity and save it through BewaarActivity. They then list, sort,
 * filter, search, refresh and delete saved routes in RoutesActivity. pagina stands in for the page
 * inside each screen's WebView: it checks the script the screen last evaluated and answers that
 * script's callback, so every pagina call must come right after the tap that made the screen run
 * that script. The static helpers at the end chain these steps, starting from a fresh
 * StartActivity each time.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/** Plan, save, my routes and opening a route; the route helpers the other tests share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class RoutesTest {

    /**
     * Three points as "lat;lon;knooppunt", joined by commas, matching the three entries of LIJST;
     * this is what the planner answers to getRoutePunten() and what RouteActivity gets back as
     * routePunten.
     */
    static final String PUNTEN = "52.0907;5.1214;12,52.1100;5.1000;34,52.1300;5.0500;56";
    /**
     * A second, two-point route, so that two saved routes differ in content and distance.
     */
    static final String KORT = "52.0907;5.1214;1,52.0950;5.1200;2";
    /**
     * Three point objects built by punt, with totaal at 0, 5.6 and 9.1, so row 1 of the print list
     * reads 5.6 km at Maarssen.
     */
    static final String LIJST = "[" + punt(1, 12, 52.0907, 5.1214, "0", "3.1", "Utrecht")
            + "," + punt(2, 34, 52.11, 5.1, "5.6", "5.6", "Maarssen") + "," + punt(3, 56, 52.13, 5.05, "9.1", "0", "Breukelen") + "]";

    @Before
    public void setUp() {
        nieuwProces();
    }

    /**
     * Box 2 opens the planner for walking and box 1 for biking; the bike route is then printed and
     * opened as a route.
     */
    @Test
    public void planRouteFietsEnWandel() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea2).performClick();
        PlannerActivity wandel = volgende(start, PlannerActivity.class);
        // The walking planner URL carries mode=planner and wandelen=1.
        assertTrue(url(wandel).contains("mode=planner&") && url(wandel).contains("&wandelen=1&grotebalk="));
        start.findViewById(R.id.atartArea1).performClick();
        PlannerActivity fiets = volgende(start, PlannerActivity.class);
        // The URL itself is the failure message, so a mismatch shows the full query string.
        assertTrue(url(fiets), url(fiets).contains("&wandelen=0&grotebalk=1&afstandenbalk=1&editPlus=1&lat=52&lon=5.5&soort=1,1,1,1,1,0,0,0,0,0,0"));

        // The print action makes the page evaluate getRouteLijst(); answering with LIJST gives
        // PrintActivity one row per point.
        fiets.onOptionsItemSelected(new RoboMenuItem(R.id.action_print));
        pagina(fiets, "getRouteLijst()", LIJST);
        PrintActivity print = volgende(fiets, PrintActivity.class);
        ListView lijst = print.findViewById(R.id.list);
        assertEquals(3, lijst.getAdapter().getCount());
        // Row 1 is the second point, so its texts hold its totaal "5.6 km" and its address.
        assertTrue(teksten(lijst.getAdapter().getView(1, null, lijst)).containsAll(List.of("5.6 km", "Maarssen")));

        fiets.onOptionsItemSelected(new RoboMenuItem(R.id.action_route));
        // The answer bundles the loop flag, the points string, the point objects and a three-entry
        // track in one JSON object.
        pagina(fiets, "getRouteLijstPuntenTrack()", "{\"lusroute\":0,\"punten\":\"" + PUNTEN + "\",\"points\":" + LIJST
                + ",\"track\":[\"52.0907;5.1214;0;2.6\",\"52.11;5.1;1;3.5\",\"52.13;5.05;2;0\"]}");
        RouteActivity route = volgende(fiets, RouteActivity.class);
        // With these three points, RouteActivity's horizontal list ends up with four children.
        assertEquals(4, ((LinearLayout) route.findViewById(R.id.horList)).getChildCount());
        // The route page is loaded with routeId 0, and the points string comes last in the query.
        assertTrue(url(route).contains("mode=route&") && url(route).contains("&routeId=0&") && url(route).endsWith("&routePunten=" + PUNTEN));
    }

    @Test
    public void routeBewarenStaatInMijnRoutes() {
        // delen 0 leaves the sharing choice untouched.
        bewaar(false, PUNTEN, "Rondje Vecht", 0);
        RoutesActivity routes = mijnRoutes();
        assertEquals(List.of("Rondje Vecht"), titels(routes));
        ListView lijst = routes.findViewById(R.id.list);
        // The second text of the row ends with the route's distance, 6.7 km for PUNTEN.
        assertTrue(teksten(lijst.getAdapter().getView(0, null, lijst)).get(1).endsWith(" afstand 6.7 km"));
    }

    @Test
    public void bewarenZonderServerKanOpnieuw() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start, PlannerActivity.class);
        planner.findViewById(R.id.imgButtonSave).performClick();
        pagina(planner, "getRoutePunten()", PUNTEN);
        BewaarActivity bewaar = volgende(planner, BewaarActivity.class);
        ((EditText) bewaar.findViewById(R.id.editText)).setText("Rondje Vecht");
        // With the server taken away, the save must report no contact and keep the button enabled
        // so the same press can be retried.
        serverWeg();
        bewaar.findViewById(R.id.buttonSave).performClick();
        melding(bewaar, "Er is geen contact met de server.");
        assertTrue(bewaar.findViewById(R.id.buttonSave).isEnabled());
        // Once the backend is started again, the same screen saves and returns to the planner.
        backend("start");
        bewaar.findViewById(R.id.buttonSave).performClick();
        terug(planner, bewaar);
        melding(planner, "Route bewaard.");
    }

    /**
     * Three refusals in a row: a walking route without an account, a route of only one point, and
     * a save without a name.
     */
    @Test
    public void bewarenWeigert() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea2).performClick();
        PlannerActivity wandel = volgende(start, PlannerActivity.class);
        wandel.findViewById(R.id.imgButtonSave).performClick();
        melding(wandel, "Alleen met een account kun je een wandelroute opslaan.");
        // The walking refusal comes before any script is evaluated, so the WebView has no last
        // script.
        assertEquals(null, shadowOf((WebView) wandel.findViewById(R.id.webView)).getLastEvaluatedJavascript());

        start.findViewById(R.id.atartArea1).performClick();
        PlannerActivity fiets = volgende(start, PlannerActivity.class);
        fiets.findViewById(R.id.imgButtonSave).performClick();
        // A single point is not enough for a route.
        pagina(fiets, "getRoutePunten()", "52.0907;5.1214;12");
        melding(fiets, "Plan eerst een route.");

        fiets.findViewById(R.id.imgButtonSave).performClick();
        pagina(fiets, "getRoutePunten()", PUNTEN);
        BewaarActivity bewaar = volgende(fiets, BewaarActivity.class);
        bewaar.findViewById(R.id.buttonSave).performClick();
        // A missing name shows a dialog while the save screen stays open and usable.
        assertEquals("Een routenaam ontbreekt. De route is niet opgeslagen.", dialoog());
        assertTrue(bewaar.findViewById(R.id.buttonSave).isEnabled());
        assertFalse(bewaar.isFinishing());
    }

    @Test
    public void mijnRoutesFiltersSorteringenEnZoeken() throws Exception {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        // Beta is a bike route saved with radioBtn2, and Alfa a walking route saved with
        // radioBtn1; the public route is added third.
        bewaar(false, PUNTEN, "Beta", R.id.radioBtn2);
        // Sleeps just over a second between saves so each route gets a later save time, which the
        // orders below depend on.
        Thread.sleep(1100);
        bewaar(true, KORT, "Alfa", R.id.radioBtn1);
        Thread.sleep(1100);
        voegToe(publiekeRoute());
        RoutesActivity r = mijnRoutes();
        // The default order puts the newest entry first.
        assertEquals(List.of("Rondje Utrecht", "Alfa", "Beta"), titels(r));
        assertEquals(List.of("Beta", "Alfa", "Rondje Utrecht"), klik(r, R.id.buttonSort1));
        assertEquals(List.of("Alfa", "Beta", "Rondje Utrecht"), klik(r, R.id.buttonSort2));
        assertEquals(List.of("Rondje Utrecht", "Beta", "Alfa"), klik(r, R.id.buttonSort3));
        assertEquals(List.of("Alfa", "Beta", "Rondje Utrecht"), klik(r, R.id.buttonSort4));
        assertEquals(List.of("Rondje Utrecht", "Beta", "Alfa"), klik(r, R.id.buttonSort5));
        assertEquals(List.of("Rondje Utrecht", "Alfa", "Beta"), klik(r, R.id.buttonSort0));
        // Select1 keeps the bike route Beta and the public route; Select2 keeps only the walking
        // route Alfa.
        assertEquals(List.of("Rondje Utrecht", "Beta"), klik(r, R.id.buttonSelect1));
        assertEquals(List.of("Alfa"), klik(r, R.id.buttonSelect2));
        // Select0 clears the filter so the sharing filters start from all three routes.
        klik(r, R.id.buttonSelect0);
        // Each sharing filter shows one route: Alfa (radioBtn1), Beta (radioBtn2), then the public
        // route.
        assertEquals(List.of("Alfa"), klik(r, R.id.buttonDeel1));
        assertEquals(List.of("Beta"), klik(r, R.id.buttonDeel2));
        assertEquals(List.of("Rondje Utrecht"), klik(r, R.id.buttonDeel3));
        klik(r, R.id.buttonDeel0);
        ((SearchView) r.findViewById(R.id.searchView)).setQuery("ET", false);
        assertEquals(List.of("Beta"), titels(r));
    }

    @Test
    public void mijnRoutesVerversenEnVerwijderen() throws Exception {
        bewaar(false, PUNTEN, "Eerste", 0);
        RoutesActivity routes = mijnRoutes();
        // A route saved after the list was opened is not shown until the list is pulled down to
        // refresh.
        bewaar(false, KORT, "Tweede", 0);
        assertEquals(List.of("Eerste"), titels(routes));
        trekOmlaag(routes.findViewById(R.id.swipe_container));
        wacht(() -> titels(routes).size() == 2);

        ListView lijst = routes.findViewById(R.id.list);
        // A long press on row 1 asks for confirmation, and the negative button keeps the route.
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, null, 1, 0);
        assertEquals("Wil je deze route echt verwijderen?", dialoog());
        knop(DialogInterface.BUTTON_NEGATIVE);
        // Row 0 holds the newer "Tweede", so confirming leaves only "Eerste".
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, null, 0, 0);
        knop(DialogInterface.BUTTON_POSITIVE);
        wacht(() -> titels(routes).equals(List.of("Eerste")));
        // A freshly opened list must also lack the deleted route.
        RoutesActivity opnieuw = mijnRoutes();
        wacht(() -> titels(opnieuw).equals(List.of("Eerste")));
    }

    @Test
    public void favorietenEnKaartAlleenMetAccount() {
        // Without an account, favourites is refused with the account message and the map action
        // starts no screen.
        RoutesActivity routes = mijnRoutes();
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_favoriet));
        melding(routes, "Alleen met een Fietsknoop account kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.");
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_kaart));
        assertEquals(null, shadowOf(routes).getNextStartedActivity());
    }

    // ---- shared helpers ----

    /** Plans a route on the planner page (bike or walk) and saves it through the check and BewaarActivity. */
    static void bewaar(boolean wandel, String punten, String naam, int delen) {
        StartActivity start = start();
        // true picks box 2 (walking), false box 1 (biking).
        start.findViewById(wandel ? R.id.atartArea2 : R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start, PlannerActivity.class);
        planner.findViewById(R.id.imgButtonSave).performClick();
        // The planner asks the page for its points before BewaarActivity opens.
        pagina(planner, "getRoutePunten()", punten);
        BewaarActivity bewaar = volgende(planner, BewaarActivity.class);
        ((EditText) bewaar.findViewById(R.id.editText)).setText(naam);
        ((EditText) bewaar.findViewById(R.id.editOms)).setText("Over " + naam);
        // delen is the id of a sharing radio button in BewaarActivity; 0 skips the click.
        if (delen != 0) bewaar.findViewById(delen).performClick();
        bewaar.findViewById(R.id.buttonSave).performClick();
        // After a successful save the screen closes back to the planner, which then shows the
        // confirmation.
        terug(planner, bewaar);
        melding(planner, "Route bewaard.");
    }

    /**
     * Box 3 opens the saved-routes list.
     */
    static RoutesActivity mijnRoutes() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea3).performClick();
        return volgende(start, RoutesActivity.class);
    }

    /** Route 101 of the seed, as the search list opens it. */
    static RouteActivity publiekeRoute() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea4).performClick();
        Zoek2Activity zoek = volgende(start, Zoek2Activity.class);
        zoek.findViewById(R.id.buttonLijst).performClick();
        SharesActivity lijst = volgende(zoek, SharesActivity.class);
        ((ListView) lijst.findViewById(R.id.list)).performItemClick(null, titels(lijst).indexOf("Rondje Utrecht"), 0);
        RouteActivity route = volgende(lijst, RouteActivity.class);
        // lenList must be above zero before the route is returned.
        wacht(() -> route.lenList > 0);
        return route;
    }

    static void voegToe(RouteActivity route) {
        // The add button must be visible, and it asks for confirmation before adding.
        assertEquals(View.VISIBLE, route.findViewById(R.id.buttonAdd).getVisibility());
        route.findViewById(R.id.buttonAdd).performClick();
        knop(DialogInterface.BUTTON_POSITIVE);
        melding(route, "Toegevoegd aan je lijst.");
    }

    /**
     * Taps a sort or filter button and returns the titles the list shows afterwards.
     */
    static List<String> klik(Activity a, int id) {
        a.findViewById(id).performClick();
        return titels(a);
    }

    static String url(Activity a) {
        // The URL most recently loaded into the screen's WebView.
        return shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /** Plays the page: checks the script the screen ran and answers it as evaluateJavascript does (a JSON string). */
    static void pagina(Activity a, String script, String antwoord) {
        WebView w = a.findViewById(R.id.webView);
        assertEquals(script, shadowOf(w).getLastEvaluatedJavascript());
        // Escapes every double quote and wraps the whole answer in quotes, the form a JavaScript
        // string result arrives in; for example {"a":1} is delivered as "{\"a\":1}".
        shadowOf(w).getLastEvaluatedJavascriptCallback().onReceiveValue("\"" + antwoord.replace("\"", "\\\"") + "\"");
    }

    static List<String> titels(Activity a) {
        ListView lijst = a.findViewById(R.id.list);
        List<String> l = new ArrayList<>();
        // Before reading, waits for the adapter to hold at least one row, so this does not return
        // an empty list straight away.
        wacht(() -> lijst.getAdapter() != null && lijst.getAdapter().getCount() > 0);
        // The first text of each row is its title.
        for (int i = 0; i < lijst.getAdapter().getCount(); i++) l.add(teksten(lijst.getAdapter().getView(i, null, lijst)).get(0));
        return l;
    }

    private static String punt(int nr, int knoop, double lat, double lon, String totaal, String totaal2, String adres) {
        // afstand, afstand2, prefix and hoogte are the same for every point; only the number,
        // knooppunt, position, totals and address vary.
        return "{\"punt\":" + nr + ",\"prefix\":0,\"knooppunt\":" + knoop + ",\"latitude\":" + lat + ",\"longitude\":" + lon
                + ",\"afstand\":\"2.6\",\"afstand2\":\"3.5\",\"totaal\":\"" + totaal + "\",\"totaal2\":\"" + totaal2
                + "\",\"adres\":\"" + adres + "\",\"hoogte\":\"-9999\"}";
    }
}
