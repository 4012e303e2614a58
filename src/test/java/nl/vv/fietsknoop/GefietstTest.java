/*
 * Tests the trips screen, trips added from a saved route or from recordings, and the maps for
 * trips and recordings. The private ritten helper enables plus, writes two recordings into the
 * storage key opnemenlog.fietsknoop and opens Trips from the drawer; the tests then expect that
 * log to be sent and the two trips listed as Opname and Rondje Utrecht. ritten also stores its
 * start screen in the start field, which one test reuses to open the activities list. The rij
 * helper builds a row view from the list adapter so its buttons and texts can be checked. Tests
 * without plus check that both ways into Trips are refused.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.GpxTest.GEEN_PLUS;
import static nl.vv.fietsknoop.GpxTest.mijnRoute;
import static nl.vv.fietsknoop.RoutesTest.titels;
import static nl.vv.fietsknoop.RoutesTest.url;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Trips and the recordings map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class GefietstTest {

    /**
     * Set only by ritten; tests that did not call ritten leave it null.
     */
    private StartActivity start;

    @Before
    public void setUp() {
        nieuwProces();
    }

    @Test
    public void ritToevoegenVanafEigenRoute() {
        plus();
        // Saves a route named Vechtrit with RoutesTest's points so that Trips can be reached from
        // its route screen.
        RoutesTest.bewaar(false, RoutesTest.PUNTEN, "Vechtrit", 0);
        RoutesActivity routes = RoutesTest.mijnRoutes();
        assertEquals(List.of("Vechtrit"), titels(routes));
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, 0, 0);
        RouteActivity route = volgende(routes, RouteActivity.class);
        shadowOf(route).clickMenuItem(R.id.action_gefietst);
        GefietstActivity trips = volgende(route, GefietstActivity.class);
        shadowOf(trips).clickMenuItem(R.id.action_add);
        GefietstaddActivity rit = volgende(trips, GefietstaddActivity.class);
        // A trip added from a route starts with that route's title already filled in.
        assertEquals("Vechtrit", tekst(rit, R.id.editTitel));
        ((EditText) rit.findViewById(R.id.editTekst)).setText("Met de wind mee");
        rit.findViewById(R.id.buttonSave).performClick();
        terug(trips, rit);
        wacht(() -> titels(trips).equals(List.of("Vechtrit")));
        List<String> rij = teksten(rij(trips, 0));
        // The second text of the row must begin with today's date in yyyy-MM-dd form followed by "
        // afstand "; the row's texts are the failure message.
        assertTrue(rij.toString(), rij.contains("Met de wind mee") && rij.get(1).startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " afstand "));

        // without the server the trip is not saved: the screen stays open
        shadowOf(trips).clickMenuItem(R.id.action_add);
        GefietstaddActivity nogEen = volgende(trips, GefietstaddActivity.class);
        // With the server gone the save fails: a message is shown, the screen stays open and the
        // save button is enabled again so the user can retry.
        serverWeg();
        nogEen.findViewById(R.id.buttonSave).performClick();
        melding(nogEen, "Er is geen contact met de server.");
        assertFalse(nogEen.isFinishing());
        assertTrue(nogEen.findViewById(R.id.buttonSave).isEnabled());
    }

    @Test
    public void opnameSyncZoekenBewerkenVerwijderen() {
        GefietstActivity verstuurd = ritten();
        assertEquals(List.of("Opname", "Rondje Utrecht"), titels(verstuurd));
        // The log is empty only once both recordings have been sent.
        wacht(() -> new Interface().getStringStorage(verstuurd, "opnemenlog.fietsknoop").isEmpty());
        // Opened again with nothing left to send, Trips reads its list once.
        GefietstActivity trips = Robolectric.buildActivity(GefietstActivity.class, verstuurd.getIntent()).setup().get();
        assertEquals(List.of("Opname", "Rondje Utrecht"), titels(trips));
        // Row 1, Rondje Utrecht, shows the recording button.
        assertEquals(View.VISIBLE, rij(trips, 1).findViewById(R.id.buttonOpname).getVisibility());
        ((SearchView) trips.findViewById(R.id.searchView)).setQuery("rondje", false);
        assertEquals(List.of("Rondje Utrecht"), titels(trips));
        ((SearchView) trips.findViewById(R.id.searchView)).setQuery("", false);

        rij(trips, 0).findViewById(R.id.buttonEditOpname).performClick();
        GefietstaddActivity bewerk = volgende(trips, GefietstaddActivity.class);
        ((EditText) bewerk.findViewById(R.id.editTitel)).setText("Ochtendrit");
        bewerk.findViewById(R.id.buttonSave).performClick();
        terug(trips, bewerk);
        // Renaming row 0 keeps its place: the expected order is Ochtendrit, then Rondje Utrecht.
        wacht(() -> titels(trips).equals(List.of("Ochtendrit", "Rondje Utrecht")));

        ListView lijst = trips.findViewById(R.id.list);
        // Long click on row 0 (Ochtendrit) and confirm; a second Trips built from the same intent
        // checks that only Rondje Utrecht is stored.
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, null, 0, 0);
        knop(DialogInterface.BUTTON_POSITIVE);
        wacht(() -> lijst.getAdapter().getCount() == 1);
        GefietstActivity opnieuw = Robolectric.buildActivity(GefietstActivity.class, trips.getIntent()).setup().get();
        wacht(() -> titels(opnieuw).equals(List.of("Rondje Utrecht")));
    }

    @Test
    public void activiteitMakenVanOpname() {
        GefietstActivity trips = ritten();
        titels(trips);
        ((ListView) trips.findViewById(R.id.list)).performItemClick(null, 1, 0);
        Intent open = volgendeIntent(trips, RouteActivity.class);
        // A row opened from Trips carries isTrip 1.
        assertEquals(1, open.getIntExtra("isTrip", 0));
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, open).setup().get();
        shadowOf(route).clickMenuItem(R.id.action_maak);
        melding(route, "Activiteit gemaakt.");
        // Uses the start screen kept by ritten; the activity made from the recording appears in
        // the activities list under its title.
        assertEquals(List.of("Rondje Utrecht"), titels(volgende(lade(start, R.id.nav_activiteiten), ActiviteitenActivity.class)));
    }

    @Test
    public void kaartVanRittenEnOpnames() {
        GefietstActivity trips = ritten();
        titels(trips);
        shadowOf(trips).clickMenuItem(R.id.action_kaart);
        KaartActivity kaart = volgende(trips, KaartActivity.class);
        // The trips map asks for mode sharesMap and must end with gefietst=1 and this device's
        // registration id.
        assertTrue(url(kaart).contains("mode=sharesMap&") && url(kaart).endsWith("&gefietst=1&registrationId=" + BaseActivity.baseRegistrationId));
        // The id of row 1 is put at the end of the map link; the route it opens must have that
        // value as its opnameId.
        int opname = trips.myGefietstList.get(1).id;
        GpxTest.klik(kaart, "https://www.routekaart.example/routes/opname/" + opname);
        assertEquals(opname, mijnRoute(volgendeIntent(kaart, RouteActivity.class)).opnameId);

        shadowOf(trips).clickMenuItem(R.id.action_opnames);
        OpnamesActivity opnames = volgende(trips, OpnamesActivity.class);
        assertTrue(url(opnames).contains("mode=opnamesMap&"));
        shadowOf(opnames).clickMenuItem(R.id.action_pins);
        // The pins menu item runs showInfopins() in the recordings map's WebView.
        assertEquals("showInfopins()", shadowOf((WebView) opnames.findViewById(R.id.webView)).getLastEvaluatedJavascript());
        GpxTest.klik(opnames, "https://www.routeapp.example/adressen/utrecht");
        // A link that is not a route is handed to another activity with the same data string.
        assertEquals("https://www.routeapp.example/adressen/utrecht", shadowOf(opnames).getNextStartedActivity().getDataString());
    }

    @Test
    public void zonderPlusGeenTrips() {
        // Without plus, Trips is refused both from the drawer and from the route screen's menu,
        // each time with GEEN_PLUS and no started activity.
        StartActivity zonder = start();
        lade(zonder, R.id.nav_trips);
        melding(zonder, GEEN_PLUS);
        assertNull(shadowOf(zonder).getNextStartedActivity());
        RoutesTest.bewaar(false, RoutesTest.PUNTEN, "Vechtrit", 0);
        RoutesActivity routes = RoutesTest.mijnRoutes();
        titels(routes);
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, 0, 0);
        RouteActivity route = volgende(routes, RouteActivity.class);
        shadowOf(route).clickMenuItem(R.id.action_gefietst);
        melding(route, GEEN_PLUS);
        assertNull(shadowOf(route).getNextStartedActivity());
    }

    /** Plus, and two recordings whose upload did not get through (as RouteActivity logs them); Trips sends them. */
    private GefietstActivity ritten() {
        plus();
        // Three points one minute (60000 ms) apart, starting at the current time; the same points
        // serve both entries.
        long t = System.currentTimeMillis();
        String punten = "P" + t + ",52.0907,5.1214,0.000P" + (t + 60000) + ",52.1100,5.1000,2.600P" + (t + 120000) + ",52.1300,5.0500,3.500";
        // Two entries follow each other in one string, both with this device's registration id and
        // time t; the test expects them to show up as Opname and Rondje Utrecht.
        new Interface().setStringStorage(RuntimeEnvironment.getApplication(), "opnemenlog.fietsknoop",
                "R101," + BaseActivity.baseRegistrationId + "," + t + ",0S0,0,0,0" + punten
                        + "R0," + BaseActivity.baseRegistrationId + "," + t + ",0S0,0,0,0" + punten);
        start = start();
        return volgende(lade(start, R.id.nav_trips), GefietstActivity.class);
    }

    /**
     * Passing null as convertView makes the adapter inflate a fresh row, so its buttons can be
     * clicked and its texts read.
     */
    private static View rij(Activity a, int positie) {
        ListView lijst = a.findViewById(R.id.list);
        return lijst.getAdapter().getView(positie, null, lijst);
    }
}
