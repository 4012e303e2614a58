/*
 * Robolectric tests, run with the Dutch resource qualifier, that open the settings screen from the
 * start screen's drawer and change its switches, radio buttons, spinners and fixed-location field.
 * Each test then leaves the screen and checks the saved values in three places: a freshly opened
 * settings screen, the Interface getters and the planner's web view. setUp starts every test from
 * nieuwProces with fine location granted. instellingen builds one StartActivity per test and
 * reuses it, so the planner is reached from the same start screen whose settings were changed.
 * Plus-only controls are expected disabled without an account, and enabled after meldAan and
 * koopPlus.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class InstellingenTest {

    /**
     * Toggles any user may change. The first test clicks each one and expects the inverse after
     * reopening. Index 6 (checkSchermGrotebalk) and index 7 (checkSchermAfstandenbalk) also drive
     * the planner URL check.
     */
    private static final int[] SCHAKELAARS = {R.id.switchCheckBox1, R.id.switchCheckBox2, R.id.switchCheckBox3,
            R.id.switchCheckBox4, R.id.switchCheckBox5, R.id.switchCheckBox6, R.id.checkSchermGrotebalk,
            R.id.checkSchermAfstandenbalk, R.id.checkKaartweergave, R.id.checkSpraakondersteuning,
            R.id.checkSchermvasthouden, R.id.checkLijstvastzetten, R.id.checkMeedraaien, R.id.checkGrotelocpijl,
            R.id.checkAutoafslaan};
    /**
     * Toggles that need a Plus account: expected disabled in the first test, and enabled and
     * flipped in the last.
     */
    private static final int[] PLUS_SCHAKELAARS = {R.id.checkEditplus, R.id.checkEditpins, R.id.checkMiniNavi,
            R.id.checkMijzelfvolgen, R.id.switchCheckBox7, R.id.switchCheckBox8, R.id.switchCheckBox9};

    /**
     * Built on the first call to instellingen and kept for the rest of the test, so every reopened
     * settings screen and the planner come from this one start activity.
     */
    private ActivityController<StartActivity> start;

    @Before
    public void setUp() {
        nieuwProces();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Each call goes through the drawer item and returns a new InstellingenActivity. The tests use
     * this to check that values were stored, not merely kept in the old views.
     */
    private InstellingenActivity instellingen() {
        if (start == null) start = Robolectric.buildActivity(StartActivity.class).setup();
        return volgende(lade(start.get(), R.id.nav_instellingen), InstellingenActivity.class);
    }

    /**
     * Types a place into the fixed-location field, presses Instellen and returns the text of the
     * dialog that follows.
     */
    private static String zoekOp(InstellingenActivity s, String plaats) {
        // The current dialog is remembered so that the wait ends only once a different dialog is
        // the latest, not on one left over from an earlier lookup.
        Dialog vorige = ShadowDialog.getLatestDialog();
        ((EditText) s.findViewById(R.id.editVasteLocatie)).setText(plaats);
        assertTrue(s.findViewById(R.id.buttonInstellen).isEnabled());
        s.findViewById(R.id.buttonInstellen).performClick();
        wacht(() -> ShadowDialog.getLatestDialog() != vorige);
        return dialoog();
    }

    private static boolean aan(Activity a, int id) {
        return ((CompoundButton) a.findViewById(id)).isChecked();
    }

    @Test
    public void instellingenBewaardBijTerugEnGevolgd() {
        InstellingenActivity s = instellingen();
        // Each switch's starting state is recorded before its click, so the later check does not
        // depend on the defaults: whatever a switch began as, it must come back inverted.
        boolean[] was = new boolean[SCHAKELAARS.length];
        for (int i = 0; i < SCHAKELAARS.length; i++) {
            was[i] = aan(s, SCHAKELAARS[i]);
            s.findViewById(SCHAKELAARS[i]).performClick();
        }
        s.findViewById(R.id.radioMax1).performClick();
        s.findViewById(R.id.buttonSort3).performClick();
        // These choices are checked only after the back press and reopening. Spinner index 19 of
        // spinnerSnelheid must then read back as "20", and index 3 of spinnerSnelheidw as "4".
        s.findViewById(R.id.buttonNauw4).performClick();
        ((Spinner) s.findViewById(R.id.spinnerSnelheid)).setSelection(19);
        ((Spinner) s.findViewById(R.id.spinnerSnelheidw)).setSelection(3);
        ((Spinner) s.findViewById(R.id.spinnerBox1)).setSelection(6);
        ((Spinner) s.findViewById(R.id.spinnerBox2)).setSelection(7);
        // Back goes through the OnBackPressedDispatcher, so the activity's registered back
        // handling must both keep the changes and finish. thuisknopBewaartOok covers the Up path.
        s.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(s.isFinishing());

        s = instellingen();
        for (int i = 0; i < SCHAKELAARS.length; i++) assertEquals("schakelaar " + i, !was[i], aan(s, SCHAKELAARS[i]));
        assertTrue(aan(s, R.id.radioMax1));
        assertEquals("20", ((Spinner) s.findViewById(R.id.spinnerSnelheid)).getSelectedItem());
        assertEquals("4", ((Spinner) s.findViewById(R.id.spinnerSnelheidw)).getSelectedItem());
        // Reads the stored values through Interface rather than the widgets, so a value that is
        // shown but not stored fails here.
        String[] gps = new Interface().getGPS(s);
        assertEquals("4", gps[0]);
        assertEquals("1", gps[7]);
        assertEquals("3", new Interface().getScherm(s)[3]);
        // Without Plus every Plus toggle is disabled, and the radar switch must be both disabled
        // and off.
        for (int id : PLUS_SCHAKELAARS) assertFalse(s.findViewById(id).isEnabled());
        assertFalse(s.findViewById(R.id.switchShowRadar).isEnabled() || aan(s, R.id.switchShowRadar));

        // The start activity is paused and resumed before its labels are read, so the texts
        // checked are those after the settings screen has closed.
        start.pause().resume();
        assertEquals("Info pins [+]", tekst(start.get(), R.id.startTxt5));
        assertEquals("Pluspunten [+]", tekst(start.get(), R.id.startTxt6));
        start.get().findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start.get(), PlannerActivity.class);
        String url = shadowOf(planner.webView).getLastLoadedUrl();
        // Each bar flag is 0 or 1, the inverse of the switch state recorded at index 6 or 7. For
        // example, a big-bar switch that was on before its click must give "&grotebalk=0".
        assertTrue(url, url.contains("&grotebalk=" + (was[6] ? 0 : 1) + "&afstandenbalk=" + (was[7] ? 0 : 1)));
        assertTrue(url, url.endsWith("&soort=1,1,0,0,0,1,1,1,0,0,0"));
    }

    @Test
    public void thuisknopBewaartOok() {
        InstellingenActivity s = instellingen();
        // Same round trip as the first test, for one switch, but leaving through the Up menu item
        // (android.R.id.home) instead of Back.
        boolean was = aan(s, R.id.switchCheckBox1);
        s.findViewById(R.id.switchCheckBox1).performClick();
        s.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(s.isFinishing());
        assertEquals(!was, aan(instellingen(), R.id.switchCheckBox1));
    }

    @Test
    public void thuislocatieOpgezochtEnGewist() {
        InstellingenActivity s = instellingen();
        // A known place stores its name and coordinates. These coordinates then appear as lat and
        // lon in the planner URL and in the JavaScript that the planner's location button runs.
        assertEquals("De locatie is ingesteld.", zoekOp(s, "Utrecht"));
        assertArrayEquals(new String[]{"Utrecht", "52.0907", "5.1214"}, new Interface().getLocation(s));
        start.get().findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start.get(), PlannerActivity.class);
        assertTrue(shadowOf(planner.webView).getLastLoadedUrl().contains("&lat=52.0907&lon=5.1214&"));
        planner.findViewById(R.id.screenOptionsLocatie).performClick();
        assertEquals("gpsLocationZoom(52.0907,5.1214)", shadowOf(planner.webView).getLastEvaluatedJavascript());

        // The second button clears the location: both the stored name and the text field must
        // become empty.
        s.findViewById(R.id.buttonInstellen2).performClick();
        assertEquals("De locatie is gewist.", dialoog());
        assertEquals("", new Interface().getLocation(s)[0]);
        assertEquals("", tekst(s, R.id.editVasteLocatie));
    }

    @Test
    public void onbekendeOfLegeLocatie() {
        InstellingenActivity s = instellingen();
        // An unknown place is not stored, and the location stays empty.
        assertEquals("De locatie is onbekend en is daarom niet ingesteld.", zoekOp(s, "Atlantis"));
        assertEquals("", new Interface().getLocation(s)[0]);
        assertEquals("De locatie is ingesteld.", zoekOp(s, "Utrecht"));

        s = instellingen();
        // A whitespace-only entry on a reopened screen gets the cleared message. Instellen stays
        // enabled afterwards so that another lookup can follow.
        assertEquals("De locatie is gewist.", zoekOp(s, "  "));
        assertTrue(s.findViewById(R.id.buttonInstellen).isEnabled());
    }

    @Test
    public void plusSchakelaarsEnRadarMetPlus() {
        // A signed-in account with Plus, which the checks below expect to enable the Plus toggles
        // and the radar switch.
        meldAan("plus@example.nl", "Plusser", "geheim12");
        koopPlus();
        InstellingenActivity s = instellingen();
        boolean[] was = new boolean[PLUS_SCHAKELAARS.length];
        for (int i = 0; i < PLUS_SCHAKELAARS.length; i++) {
            assertTrue(s.findViewById(PLUS_SCHAKELAARS[i]).isEnabled());
            was[i] = aan(s, PLUS_SCHAKELAARS[i]);
            s.findViewById(PLUS_SCHAKELAARS[i]).performClick();
        }
        assertTrue(s.findViewById(R.id.switchShowRadar).isEnabled());
        s.findViewById(R.id.switchShowRadar).performClick();
        s.getOnBackPressedDispatcher().onBackPressed();

        s = instellingen();
        for (int i = 0; i < PLUS_SCHAKELAARS.length; i++) assertEquals(!was[i], aan(s, PLUS_SCHAKELAARS[i]));
        assertTrue(aan(s, R.id.switchShowRadar));
    }
}
