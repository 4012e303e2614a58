package nl.vv.fietsknoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class LabelsTest {

    private static final String GEEN_ACCOUNT = "Alleen met een Fietsknoop account kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";

    @Before
    public void setUp() {
        Testhulp.nieuwProces();
    }

    @Test
    public void labelToevoegenEnVerwijderen() {
        Testhulp.meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        nieuwLabel(labels, "Zomer", "Lange ritten");
        ListView lijst = labels.findViewById(R.id.list);
        assertEquals(List.of("Zomer", "Aantal routes: 0", "Lange ritten"), teksten(lijst));

        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        assertEquals("Wil je dit label echt verwijderen?", dialoogtekst());
        ja();
        Testhulp.wacht(() -> lijst.getAdapter().getCount() == 0);
        LabelsActivity opnieuw = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        Testhulp.wacht(() -> meldingen(opnieuw).contains("Geen gegevens gelezen."));
        assertEquals(0, ((ListView) opnieuw.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void routesVanEenLabel() {
        Testhulp.meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        bewaarRoute("Rondje Utrecht");
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        nieuwLabel(labels, "Zomer", "");
        ListView labelLijst = labels.findViewById(R.id.list);
        labelLijst.performItemClick(labelLijst.getChildAt(0), 0, 0);
        RoutesActivity routes = volgende(labels, RoutesActivity.class);
        Spinner keuze = routes.findViewById(R.id.spinnerRoutes);
        Testhulp.wacht(() -> keuze.getAdapter() != null);
        assertEquals("[geen omschrijving]", ((TextView) routes.findViewById(R.id.labelTekst)).getText().toString());

        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_route));
        assertEquals(View.VISIBLE, routes.findViewById(R.id.contentRoute).getVisibility());
        assertEquals("Rondje Utrecht", keuze.getSelectedItem());
        routes.findViewById(R.id.buttonRoutes).performClick();
        ListView lijst = routes.findViewById(R.id.list);
        Testhulp.wacht(() -> teksten(lijst).contains("Rondje Utrecht"));
        Testhulp.wacht(() -> keuze.getAdapter().getCount() == 0);

        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        assertEquals("Route uit label verwijderen", dialoogtitel());
        ja();
        Testhulp.wacht(() -> lijst.getAdapter().getCount() == 0 && keuze.getAdapter().getCount() == 1);

        routes.onOptionsItemSelected(new RoboMenuItem(R.id.action_label));
        LabeladdActivity wijzig = volgende(routes, LabeladdActivity.class);
        assertEquals("Zomer", ((EditText) wijzig.findViewById(R.id.editTitel)).getText().toString());
        ((EditText) wijzig.findViewById(R.id.editTitel)).setText("Herfst");
        ((EditText) wijzig.findViewById(R.id.editTekst)).setText("Bladeren");
        wijzig.findViewById(R.id.buttonSave).performClick();
        Testhulp.wacht(wijzig::isFinishing);
        terug(routes, wijzig);
        assertEquals("Herfst", routes.getSupportActionBar().getTitle().toString());
        assertEquals("Bladeren", ((TextView) routes.findViewById(R.id.labelTekst)).getText().toString());

        routes.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        terug(labels, routes);
        Testhulp.wacht(() -> teksten(labelLijst).equals(List.of("Herfst", "Aantal routes: 0", "Bladeren")));
    }

    @Test
    public void zonderAccountOfTitelGeenLabel() {
        StartActivity start = lade(R.id.nav_labels);
        Testhulp.wacht(() -> meldingen(start).contains(GEEN_ACCOUNT));
        assertNull(shadowOf(start).getNextStartedActivity());

        Testhulp.meldAan("an@voorbeeld.nl", "Anneke", "geheim12");
        LabelsActivity labels = volgende(lade(R.id.nav_labels), LabelsActivity.class);
        labels.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        LabeladdActivity nieuw = volgende(labels, LabeladdActivity.class);
        ((EditText) nieuw.findViewById(R.id.editTitel)).setText("   ");
        nieuw.findViewById(R.id.buttonSave).performClick();
        assertEquals("Vul een titel in.", dialoogtekst());
        assertFalse(nieuw.isFinishing());
        assertTrue(nieuw.findViewById(R.id.buttonSave).isEnabled());
    }

    private static void nieuwLabel(LabelsActivity labels, String titel, String tekst) {
        labels.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        LabeladdActivity nieuw = volgende(labels, LabeladdActivity.class);
        ((EditText) nieuw.findViewById(R.id.editTitel)).setText(titel);
        ((EditText) nieuw.findViewById(R.id.editTekst)).setText(tekst);
        nieuw.findViewById(R.id.buttonSave).performClick();
        Testhulp.wacht(nieuw::isFinishing);
        terug(labels, nieuw);
        Testhulp.wacht(() -> teksten(labels.findViewById(R.id.list)).contains(titel));
    }

    /** Plans a route in the planner (the page's part played: two points) and saves it as the user does. */
    private static void bewaarRoute(String titel) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start, PlannerActivity.class);
        planner.findViewById(R.id.imgButtonSave).performClick();
        shadowOf((WebView) planner.findViewById(R.id.webView)).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"52.0907;5.1214;21,52.1003;5.1302;22\"");
        Testhulp.wacht(() -> shadowOf(planner).peekNextStartedActivity() != null);
        BewaarActivity bewaar = volgende(planner, BewaarActivity.class);
        ((EditText) bewaar.findViewById(R.id.editText)).setText(titel);
        bewaar.findViewById(R.id.buttonSave).performClick();
        Testhulp.wacht(bewaar::isFinishing);
    }

    private static StartActivity lade(int item) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((NavigationView) start.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return start;
    }

    private static <T extends Activity> T volgende(Activity van, Class<T> klasse) {
        Intent intent = shadowOf(van).getNextStartedActivity();
        assertEquals(klasse.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(klasse, intent).setup().get();
    }

    /** Hands a finished screen's result to the screen that launched it. */
    private static void terug(Activity ouder, Activity kind) {
        shadowOf(ouder).receiveResult(kind.getIntent(), shadowOf(kind).getResultCode(), shadowOf(kind).getResultIntent());
    }

    private static void ja() {
        Dialog d = ShadowDialog.getLatestDialog();
        View knop = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        knop.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String dialoogtekst() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static String dialoogtitel() {
        return shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    private static List<String> meldingen(Activity a) {
        List<String> l = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView()))
            if (v.getId() == com.google.android.material.R.id.snackbar_text) l.add(((TextView) v).getText().toString());
        return l;
    }

    private static List<String> teksten(View wortel) {
        List<String> l = new ArrayList<>();
        for (View v : views(wortel))
            if (v instanceof TextView && v.getVisibility() == View.VISIBLE) l.add(((TextView) v).getText().toString());
        return l;
    }

    private static List<View> views(View v) {
        List<View> l = new ArrayList<>(List.of(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(views(((ViewGroup) v).getChildAt(i)));
        return l;
    }
}
