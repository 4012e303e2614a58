/*
 * Drives the activities screens of the app through their views under Robolectric: the list with
 * search, sort, favourites and delete, the edit screen, and the map. Every test except the one
 * without plus gets its list from the private activiteiten helper, which enables plus, imports GPX
 * files through GpxTest.importeer and opens the list from the drawer of the last start screen.
 * Steps that finish asynchronously, such as saving a favourite or deleting a row, are passed to
 * wacht as a condition before the next assertion. Persisted changes are checked by building a
 * second activity from the first one's intent.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.GpxTest.GEEN_PLUS;
import static nl.vv.fietsknoop.GpxTest.mijnRoute;
import static nl.vv.fietsknoop.RoutesTest.titels;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Activities: list, edit and map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class ActiviteitenTest {

    @Before
    public void setUp() {
        // Runs before every test method, ahead of any plus or sign-in step the test itself makes.
        nieuwProces();
    }

    @Test
    public void lijstZoekenSorterenOpenenFavorietVerwijderen() {
        ActiviteitenActivity lijst = activiteiten("Bosrit.gpx", "Duinrit.gpx");
        // Duinrit was imported second yet is listed first, so the default order puts the later
        // import on top.
        assertEquals(List.of("Duinrit", "Bosrit"), titels(lijst));
        ((SearchView) lijst.findViewById(R.id.searchView)).setQuery("duin", false);
        assertEquals(List.of("Duinrit"), titels(lijst));
        ((SearchView) lijst.findViewById(R.id.searchView)).setQuery("", false);
        // The filter menu has to be opened first to reach buttonSort2, which turns the order to
        // Bosrit, Duinrit.
        shadowOf(lijst).clickMenuItem(R.id.action_filter);
        lijst.findViewById(R.id.buttonSort2).performClick();
        assertEquals(List.of("Bosrit", "Duinrit"), titels(lijst));

        ListView list = lijst.findViewById(R.id.list);
        // After the sort, position 1 is Duinrit, which the intent check below confirms.
        list.performItemClick(null, 1, 0);
        Intent open = volgendeIntent(lijst, RouteActivity.class);
        assertEquals("Duinrit", mijnRoute(open).titel);
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, open).setup().get();
        route.findViewById(R.id.imageFavorite).performClick();
        // The favourite is stored asynchronously; going back before the route's field reads 1
        // could reload the list without it.
        wacht(() -> route.myRoute.favoriet == 1);
        route.getOnBackPressedDispatcher().onBackPressed();
        // Only Duinrit was marked, so the favourite filter is expected to leave just that row once
        // the route screen has returned.
        shadowOf(lijst).clickMenuItem(R.id.action_favoriet);
        terug(lijst, route);
        assertEquals(List.of("Duinrit"), titels(lijst));

        // Row 0 is Duinrit, the one row left under the favourite filter; the positive dialog
        // button confirms its deletion.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        knop(DialogInterface.BUTTON_POSITIVE);
        wacht(() -> list.getAdapter().getCount() == 0);
        // A new list built from the same intent shows whether the deletion was stored, not only
        // removed from the adapter.
        ActiviteitenActivity opnieuw = Robolectric.buildActivity(ActiviteitenActivity.class, lijst.getIntent()).setup().get();
        wacht(() -> titels(opnieuw).equals(List.of("Bosrit")));
    }

    @Test
    public void zoektekstBlijftNaHetHerladen() {
        ActiviteitenActivity lijst = activiteiten("Bosrit.gpx", "Duinrit.gpx");
        ((SearchView) lijst.findViewById(R.id.searchView)).setQuery("duin", false);
        ListView list = lijst.findViewById(R.id.list);
        list.performItemClick(null, 0, 0);
        RouteActivity route = Robolectric.buildActivity(RouteActivity.class, volgendeIntent(lijst, RouteActivity.class)).setup().get();
        route.findViewById(R.id.imageFavorite).performClick();
        wacht(() -> route.myRoute.favoriet == 1);
        route.getOnBackPressedDispatcher().onBackPressed();
        // The current adapter is kept so the wait below can tell when returning from the route has
        // replaced it.
        Object gezocht = list.getAdapter();
        terug(lijst, route);
        wacht(() -> list.getAdapter() != gezocht);
        // The reloaded list still applies the search text "duin", so only Duinrit is shown.
        assertEquals(List.of("Duinrit"), titels(lijst));
    }

    @Test
    public void bewerkenEnFilterenOpSoortEnDelen() {
        ActiviteitenActivity lijst = activiteiten("Bosrit.gpx");
        ListView list = lijst.findViewById(R.id.list);
        list.getAdapter().getView(0, null, list).findViewById(R.id.buttonEditActiviteit).performClick();
        ActiviteitEditActivity edit = volgende(lijst, ActiviteitEditActivity.class);
        ((EditText) edit.findViewById(R.id.editText)).setText(" ");
        edit.findViewById(R.id.buttonSave).performClick();
        assertEquals("Een titel ontbreekt. De activiteit is niet opgeslagen.", dialoog());
        assertFalse(edit.isFinishing());

        ((EditText) edit.findViewById(R.id.editText)).setText("Heidewandeling");
        ((EditText) edit.findViewById(R.id.editOms)).setText("Over de hei");
        // The type and radio choices made here decide which of the list's select and share buttons
        // keep the row below.
        edit.findViewById(R.id.buttonSoort1).performClick();
        edit.findViewById(R.id.radioBtn1).performClick();
        edit.findViewById(R.id.buttonSave).performClick();
        terug(lijst, edit);
        melding(lijst, "Activiteit bewaard.");
        // The new title reaches the list only after the edit result is handled, hence the wait.
        wacht(() -> titels(lijst).equals(List.of("Heidewandeling")));

        // buttonSelect2 keeps the saved row and buttonSelect1 hides it; buttonSelect0 then resets
        // that filter so the share buttons are tested on their own.
        lijst.findViewById(R.id.buttonSelect2).performClick();
        assertEquals(1, list.getAdapter().getCount());
        lijst.findViewById(R.id.buttonSelect1).performClick();
        assertEquals(0, list.getAdapter().getCount());
        lijst.findViewById(R.id.buttonSelect0).performClick();
        lijst.findViewById(R.id.buttonDeel1).performClick();
        assertEquals(1, list.getAdapter().getCount());
        lijst.findViewById(R.id.buttonDeel2).performClick();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void kaartOpentActiviteit() {
        ActiviteitenActivity lijst = activiteiten("Bosrit.gpx");
        // The list's titles are read before myRouteList.get(0) is used for the map link below.
        titels(lijst);
        shadowOf(lijst).clickMenuItem(R.id.action_kaart);
        ActiviteitenMapActivity kaart = volgende(lijst, ActiviteitenMapActivity.class);
        assertTrue(RoutesTest.url(kaart).contains("mode=activiteiten-kaart&"));
        // The map link ends with the id of the first activity; tapping it must open RouteActivity
        // for Bosrit.
        GpxTest.klik(kaart, "https://www.routemap.example/activiteiten/route/" + lijst.myRouteList.get(0).id);
        Intent route = volgendeIntent(kaart, RouteActivity.class);
        assertEquals("Bosrit", mijnRoute(route).titel);
        // Routes opened from the activities map carry eigenRoute 2.
        assertEquals(2, route.getIntExtra("eigenRoute", 0));
    }

    @Test
    public void zonderPlusGeenActiviteiten() {
        // Signed in without plus, the drawer entry shows the GEEN_PLUS message and starts no
        // activity.
        meldAan("anna@voorbeeld.nl", "Anna", "geheim12");
        StartActivity aangemeld = start();
        lade(aangemeld, R.id.nav_activiteiten);
        melding(aangemeld, GEEN_PLUS);
        assertNull(shadowOf(aangemeld).getNextStartedActivity());
    }

    /**
     * Imports the files in order and keeps only the start screen of the last import; with no file
     * names start stays null, so every caller passes at least one.
     */
    private static ActiviteitenActivity activiteiten(String... bestanden) {
        plus();
        StartActivity start = null;
        for (String bestand : bestanden) start = GpxTest.importeer(bestand, GpxTest.GPX).get();
        return volgende(lade(start, R.id.nav_activiteiten), ActiviteitenActivity.class);
    }
}
