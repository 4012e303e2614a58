package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.RoutesTest.*;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

/** Searching public routes (Zoek2Activity, the older ZoekActivity) and the routes map (KaartActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class ZoekTest {

    /**
     * The tail every search map URL built here ends with: the filter ids the first select button
     * and the text give, with soortId=1. The old search screen differs only in soortId=0.
     */
    static final String FILTERS = "&labelId=0&soortId=1&provincieId=0&omgevingId=0&ookvoorId=0&afstandId=0&waarderingId=0"
            + "&fietsknooproutes=0&lusroutes=0&zoekTekst=dmVjaHQ%3D%0A";

    @Before
    public void setUp() {
        // Tests run without an account unless they log in themselves, so the map URL carries
        // registrationId=0.
        nieuwProces();
    }

    @Test
    public void zoekenNaarLijstEnKaart() {
        StartActivity start = start();
        // This tile on the start screen opens Zoek2Activity.
        start.findViewById(R.id.atartArea4).performClick();
        Zoek2Activity zoek = volgende(start, Zoek2Activity.class);
        zoek.findViewById(R.id.buttonSelect1).performClick();
        ((EditText) zoek.findViewById(R.id.editText)).setText("vecht");
        zoek.findViewById(R.id.buttonLijst).performClick();
        assertEquals(List.of("Rondje Utrecht"), titels(volgende(zoek, SharesActivity.class)));

        zoek.findViewById(R.id.buttonKaart).performClick();
        KaartActivity kaart = volgende(zoek, KaartActivity.class);
        // The assertion message is the URL itself, so a failure shows what the map loaded.
        assertTrue(url(kaart), url(kaart).contains("mode=sharesMap&") && url(kaart).endsWith("&registrationId=0" + FILTERS));
        // Without an account the map hides its routes item.
        assertFalse(menu(kaart).findItem(R.id.action_routes).isVisible());

        zoek.findViewById(R.id.buttonSelect2).performClick();
        // The second select button, with the same text, makes the search match nothing.
        zoek.findViewById(R.id.buttonLijst).performClick();
        melding(volgende(zoek, SharesActivity.class), "Geen routes gevonden.");
    }

    @Test
    public void toplijstOpentRoute() {
        StartActivity start = start();
        start.findViewById(R.id.atartArea4).performClick();
        Zoek2Activity zoek = volgende(start, Zoek2Activity.class);
        TextView titel = zoek.findViewById(R.id.horListTitl0);
        // The top list fills in from the backend after the screen opens, so its first title is
        // waited for.
        wacht(() -> titel.getText().toString().equals("Rondje Utrecht"));
        assertEquals("13 km", tekst(zoek, R.id.horListDist0));
        zoek.findViewById(R.id.horListItem0).performClick();
        RouteActivity route = volgende(zoek, RouteActivity.class);
        assertEquals("Rondje Utrecht", tekst(route, R.id.contentTitel));
    }

    @Test
    public void oudZoekschermLijstEnKaart() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), ZoekActivity.class.getName());
        // ZoekActivity must still resolve when started by its class name.
        assertEquals(ZoekActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ZoekActivity zoek = Robolectric.buildActivity(ZoekActivity.class, intent).setup().get();
        ((EditText) zoek.findViewById(R.id.editText)).setText("vecht");
        zoek.findViewById(R.id.buttonLijst).performClick();
        assertEquals(List.of("Rondje Utrecht"), titels(volgende(zoek, SharesActivity.class)));
        zoek.findViewById(R.id.buttonKaart).performClick();
        KaartActivity kaart = volgende(zoek, KaartActivity.class);
        // Same search as the new screen, but the old screen sends soortId=0.
        assertTrue(url(kaart), url(kaart).endsWith(FILTERS.replace("soortId=1", "soortId=0")));
    }

    @Test
    public void routekaartMetPlusEnLinks() {
        // Logs in with an account that has Plus; the next asserts expect its id in the URL and the
        // routes item shown.
        plus();
        RoutesActivity routes = mijnRoutes();
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_kaart));
        KaartActivity kaart = volgende(routes, KaartActivity.class);
        assertTrue(url(kaart), url(kaart).contains("mode=sharesMap&") && url(kaart).contains("&registrationId=" + BaseActivity.baseRegistrationId + "&labelId=0&"));
        assertTrue(menu(kaart).findItem(R.id.action_routes).isVisible());
        kaart.onOptionsItemSelected(new RoboMenuItem(R.id.action_routes));
        // Menu items call functions of the page in the WebView instead of opening screens.
        assertEquals("appShowAllTracks()", shadowOf((WebView) kaart.findViewById(R.id.webView)).getLastEvaluatedJavascript());
        kaart.onOptionsItemSelected(new RoboMenuItem(R.id.action_pins));
        assertEquals("showInfopins()", shadowOf((WebView) kaart.findViewById(R.id.webView)).getLastEvaluatedJavascript());

        GpxTest.klik(kaart, "https://www.routekaart.example/fietsknoop/route/101");
        // A route link in the map starts RouteActivity with the route from that link.
        Intent route = volgendeIntent(kaart, RouteActivity.class);
        assertEquals("Rondje Utrecht", GpxTest.mijnRoute(route).titel);
        GpxTest.klik(kaart, "https://www.routekaart.example/activiteiten/route/102");
        Intent activiteit = volgendeIntent(kaart, RouteActivity.class);
        assertEquals(102, GpxTest.mijnRoute(activiteit).activiteitId);
        // An activity link starts the same screen, but with the activity id and the addActiviteit
        // flag set to 1.
        assertEquals(1, activiteit.getIntExtra("addActiviteit", 0));
    }

    /**
     * Builds a fresh menu through onCreateOptionsMenu only, so the visibility read is what that
     * method sets for the screen's state at this moment.
     */
    private static RoboMenu menu(Activity a) {
        RoboMenu menu = new RoboMenu(a);
        a.onCreateOptionsMenu(menu);
        return menu;
    }
}
