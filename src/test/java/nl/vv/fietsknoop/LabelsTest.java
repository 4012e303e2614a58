/*
 * Robolectric tests of labels: creating and deleting them on the labels list, and opening a
 * label's routes screen to add and remove routes and edit the label. They also cover the messages
 * shown without an account or with a blank title. nieuwLabel goes through the add screen and back,
 * then waits until the list shows the new title. Other steps reuse bewaar, KORT and titels from
 * RoutesTest. Several steps act before an earlier request has visibly completed, and the later
 * wacht conditions state the list sizes that must result.
 */
package nl.vv.fietsknoop;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static nl.vv.fietsknoop.RoutesTest.KORT;
import static nl.vv.fietsknoop.RoutesTest.bewaar;
import static nl.vv.fietsknoop.RoutesTest.titels;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class LabelsTest {

    /**
     * Text shown when the labels item is chosen without being signed in. It must match the Dutch
     * string resource word for word.
     */
    private static final String GEEN_ACCOUNT = "Alleen met een Fietsknoop account kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";

    @Before
    public void setUp() {
        nieuwProces();
    }

    @Test
    public void labelToevoegenEnVerwijderen() {
        meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        nieuwLabel(labels, "Zomer", "Lange ritten");
        ListView lijst = labels.findViewById(R.id.list);
        // A new label's row shows, in order, its title, a route count of 0 and its description.
        assertEquals(List.of("Zomer", "Aantal routes: 0", "Lange ritten"), teksten(lijst));
        nieuwLabel(labels, "Winter", "");
        // Titles are read once both labels exist, so the expected survivor is taken from the list
        // itself rather than assumed from the order of creation.
        List<String> beide = titels(labels);

        // a long press on the other row before the server has answered the delete
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        assertEquals("Wil je dit label echt verwijderen?", dialoog());
        knop(BUTTON_POSITIVE);
        // The second long press is cancelled, so only the row-0 label is deleted. The wait needs
        // the list down to one row, and that row must be beide.get(1).
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(1), 1, 0);
        knop(BUTTON_NEGATIVE);
        wacht(() -> lijst.getAdapter().getCount() == 1);
        assertEquals(List.of(beide.get(1)), titels(labels));
        // Deleting the last label empties the list. A freshly opened labels screen must then
        // report no data read and show no rows, so the deletes must reach the stored data and not
        // only the adapter.
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        knop(BUTTON_POSITIVE);
        wacht(() -> lijst.getAdapter().getCount() == 0);
        LabelsActivity opnieuw = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        melding(opnieuw, "Geen gegevens gelezen.");
        assertEquals(0, ((ListView) opnieuw.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void routesVanEenLabel() {
        meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        bewaar(false, KORT, "Rondje Utrecht", 0);
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        nieuwLabel(labels, "Zomer", "");
        ListView labelLijst = labels.findViewById(R.id.list);
        labelLijst.performItemClick(labelLijst.getChildAt(0), 0, 0);
        RoutesActivity routes = volgende(labels, RoutesActivity.class);
        Spinner keuze = routes.findViewById(R.id.spinnerRoutes);
        wacht(() -> keuze.getAdapter() != null);
        // The label was created with an empty description, so the routes screen shows the
        // placeholder text.
        assertEquals("[geen omschrijving]", tekst(routes, R.id.labelTekst));
        // The map action opens KaartActivity titled with the label's name.
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_kaart));
        assertEquals("Zomer", volgende(routes, KaartActivity.class).getSupportActionBar().getTitle().toString());

        // The add-route action shows the picker with the only saved route preselected. Adding it
        // moves it from the picker to the list, so the picker ends with zero items.
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_route));
        assertEquals(View.VISIBLE, routes.findViewById(R.id.contentRoute).getVisibility());
        assertEquals("Rondje Utrecht", keuze.getSelectedItem());
        routes.findViewById(R.id.buttonRoutes).performClick();
        ListView lijst = routes.findViewById(R.id.list);
        wacht(() -> teksten(lijst).contains("Rondje Utrecht"));
        wacht(() -> keuze.getAdapter().getCount() == 0);

        // Removing the route from the label reverses the move: the list ends empty and the picker
        // holds the route again.
        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        assertEquals("Route uit label verwijderen", dialoogtitel());
        knop(BUTTON_POSITIVE);
        wacht(() -> lijst.getAdapter().getCount() == 0 && keuze.getAdapter().getCount() == 1);

        // The edit screen is prefilled with the current title. After saving, the routes screen's
        // title bar and description show the new values without being reopened.
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_label));
        LabeladdActivity wijzig = volgende(routes, LabeladdActivity.class);
        assertEquals("Zomer", tekst(wijzig, R.id.editTitel));
        ((EditText) wijzig.findViewById(R.id.editTitel)).setText("Herfst");
        ((EditText) wijzig.findViewById(R.id.editTekst)).setText("Bladeren");
        wijzig.findViewById(R.id.buttonSave).performClick();
        terug(routes, wijzig);
        assertEquals("Herfst", routes.getSupportActionBar().getTitle().toString());
        assertEquals("Bladeren", tekst(routes, R.id.labelTekst));

        // Up returns to the labels list, whose row must end with the edited title, a count of 0
        // and the new description.
        routes.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        terug(labels, routes);
        wacht(() -> teksten(labelLijst).equals(List.of("Herfst", "Aantal routes: 0", "Bladeren")));
    }

    @Test
    public void routeTweemaalToevoegenVoordatDeKeuzeIsBijgewerkt() {
        meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        bewaar(false, KORT, "Rondje Utrecht", 0);
        bewaar(false, KORT, "Rondje Vecht", 0);
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        nieuwLabel(labels, "Zomer", "");
        ListView labelLijst = labels.findViewById(R.id.list);
        labelLijst.performItemClick(labelLijst.getChildAt(0), 0, 0);
        RoutesActivity routes = volgende(labels, RoutesActivity.class);
        Spinner keuze = routes.findViewById(R.id.spinnerRoutes);
        // Both saved routes must be in the picker before one is chosen, so the selection is never
        // read from a partly filled adapter.
        wacht(() -> keuze.getAdapter() != null && keuze.getAdapter().getCount() == 2);
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_route));
        Object gekozen = keuze.getSelectedItem();
        routes.findViewById(R.id.buttonRoutes).performClick();
        // Reopening the picker straight after the first add must still show the same route. The
        // second add therefore repeats it, and after one second the label must hold that route
        // exactly once.
        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_route));
        assertEquals(gekozen, keuze.getSelectedItem());
        routes.findViewById(R.id.buttonRoutes).performClick();
        wachtEenSeconde();
        assertEquals(List.of(gekozen), titels(routes));
    }

    @Test
    public void zonderAccountOfTitelGeenLabel() {
        // Without an account the drawer item only shows the message and starts no activity.
        StartActivity start = lade(R.id.nav_labels);
        melding(start, GEEN_ACCOUNT);
        assertNull(shadowOf(start).getNextStartedActivity());

        meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        labels.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        LabeladdActivity nieuw = volgende(labels, LabeladdActivity.class);
        ((EditText) nieuw.findViewById(R.id.editTitel)).setText("   ");
        nieuw.findViewById(R.id.buttonSave).performClick();
        assertEquals("Vul een titel in.", dialoog());
        assertFalse(nieuw.isFinishing());
        assertTrue(nieuw.findViewById(R.id.buttonSave).isEnabled());
    }

    /**
     * Adds a label through the add screen and waits until the labels list contains its title.
     * Waiting on the title rather than a row count lets it work when other labels already exist.
     */
    private static void nieuwLabel(LabelsActivity labels, String titel, String tekst) {
        labels.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        LabeladdActivity nieuw = volgende(labels, LabeladdActivity.class);
        ((EditText) nieuw.findViewById(R.id.editTitel)).setText(titel);
        ((EditText) nieuw.findViewById(R.id.editTekst)).setText(tekst);
        nieuw.findViewById(R.id.buttonSave).performClick();
        terug(labels, nieuw);
        wacht(() -> teksten(labels.findViewById(R.id.list)).contains(titel));
    }

    /**
     * Title of the latest dialog, cast to the platform AlertDialog. A dialog of another class
     * would throw ClassCastException here.
     */
    private static String dialoogtitel() {
        return shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
    }
}
