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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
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
public class MaatjesTest {

    private static final String AN = "an@voorbeeld.nl", BERT = "bert@voorbeeld.nl", WACHTWOORD = "geheim12";
    private static final String GEEN_ACCOUNT = "Alleen met een Fietsknoop account kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";
    private static final String GEEN_PLUS = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";

    @Before
    public void setUp() {
        Testhulp.nieuwProces();
    }

    @Test
    public void oproepPlaatsenEnVervangen() {
        Testhulp.meldAan(BERT, "Bert", WACHTWOORD);
        Testhulp.koopPlus();
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView lijst = maatjes.findViewById(R.id.list);
        Testhulp.wacht(() -> meldingen(maatjes).contains("Geen gegevens gelezen."));
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        MaatjesvraagActivity vraag = volgende(maatjes, MaatjesvraagActivity.class);
        vraag.findViewById(R.id.buttonPlaatsen).performClick();
        assertEquals("Graag een bericht invullen.", dialoogtekst());
        assertFalse(vraag.isFinishing());
        plaats(maatjes, vraag, "Wie fietst mee naar Gouda?", 1);
        Testhulp.wacht(() -> meldingen(maatjes).contains("Je oproep staat erop.") && rijen(lijst) == 1);
        assertTrue(teksten(lijst).containsAll(List.of("Bert", "Wie fietst mee naar Gouda?", "Fietsen")));

        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        assertEquals("Je hebt al een oproep geplaatst. Wil je deze eerst verwijderen?", dialoogtekst());
        ja();
        Testhulp.wacht(() -> shadowOf(maatjes).peekNextStartedActivity() != null);
        plaats(maatjes, volgende(maatjes, MaatjesvraagActivity.class), "Wie wandelt mee?", 2);
        Testhulp.wacht(() -> teksten(lijst).contains("Wie wandelt mee?"));
        assertEquals(1, rijen(lijst));
    }

    @Test
    public void zoekenFilterenEnEigenOproepVerwijderen() {
        Testhulp.meldAan(BERT, "Bert", WACHTWOORD);
        Testhulp.koopPlus();
        MaatjesActivity maatjes = plaatsOproep("Wie fietst mee naar Gouda?", 1);
        ListView lijst = maatjes.findViewById(R.id.list);
        SearchView zoek = maatjes.findViewById(R.id.searchView);
        zoek.setQuery("GOUDA", false);
        assertEquals(1, rijen(lijst));
        zoek.setQuery("Utrecht", false);
        assertEquals(0, rijen(lijst));
        zoek.setQuery("ber", false);
        assertEquals(1, rijen(lijst));
        maatjes.findViewById(R.id.buttonSelect2).performClick();
        assertEquals(0, rijen(lijst));
        maatjes.findViewById(R.id.buttonSelect1).performClick();
        assertEquals(1, rijen(lijst));

        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        MaatjesreageerActivity oproep = volgende(maatjes, MaatjesreageerActivity.class);
        assertEquals(View.VISIBLE, oproep.findViewById(R.id.layoutEigen).getVisibility());
        assertEquals(View.GONE, oproep.findViewById(R.id.layoutAnder).getVisibility());
        oproep.findViewById(R.id.buttonVerwijder).performClick();
        ja();
        Testhulp.wacht(oproep::isFinishing);
        terug(maatjes, oproep);
        Testhulp.wacht(() -> meldingen(maatjes).contains("Geen gegevens gelezen.") && rijen(lijst) == 0);
    }

    @Test
    public void reagerenEnMisbruikMelden() {
        Testhulp.meldAan(AN, "Anneke", WACHTWOORD);
        Testhulp.meldAan(BERT, "Bert", WACHTWOORD);
        Testhulp.wacht(() -> BaseActivity.baseRegistrationEm.equals(BERT));
        Testhulp.koopPlus();
        plaatsOproep("Wie wandelt mee?", 2);
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        ja();
        MaatjesActivity zonderAccount = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView rij = zonderAccount.findViewById(R.id.list);
        Testhulp.wacht(() -> rijen(rij) == 1);
        rij.performItemClick(rij.getChildAt(0), 0, 0);
        Testhulp.wacht(() -> meldingen(zonderAccount).contains(GEEN_ACCOUNT));
        zonderAccount.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        Testhulp.wacht(() -> meldingen(zonderAccount).contains(GEEN_PLUS));
        assertNull(shadowOf(zonderAccount).getNextStartedActivity());
        ((EditText) account.findViewById(R.id.editEmail)).setText(AN);
        ((EditText) account.findViewById(R.id.editPassword)).setText(WACHTWOORD);
        account.findViewById(R.id.buttonAanmelden).performClick();
        Testhulp.wacht(() -> BaseActivity.baseRegistrationEm.equals(AN));

        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView lijst = maatjes.findViewById(R.id.list);
        Testhulp.wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        MaatjesreageerActivity oproep = volgende(maatjes, MaatjesreageerActivity.class);
        assertEquals(View.VISIBLE, oproep.findViewById(R.id.layoutAnder).getVisibility());
        assertEquals("Anneke", ((TextView) oproep.findViewById(R.id.reageer_naam)).getText().toString());
        assertEquals(AN, ((TextView) oproep.findViewById(R.id.reageer_mail)).getText().toString());
        oproep.findViewById(R.id.buttonReageer).performClick();
        assertEquals("Graag een bericht invullen.", dialoogtekst());

        oproep.onOptionsItemSelected(new RoboMenuItem(R.id.action_misbruik));
        ja();
        Testhulp.wacht(() -> meldingen(oproep).contains("Het misbruik is gemeld."));
        ((EditText) oproep.findViewById(R.id.editReageer)).setText("Ik loop graag mee!");
        oproep.findViewById(R.id.buttonReageer).performClick();
        ja();
        Testhulp.wacht(oproep::isFinishing);
        terug(maatjes, oproep);
        Testhulp.wacht(() -> meldingen(maatjes).contains("Je reactie is verstuurd."));
        assertEquals("Anneke (an@voorbeeld.nl): Ik loop graag mee!", Testhulp.backend("mail", BERT));
    }

    @Test
    public void spelregels() {
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_info));
        MaatjesspelregelsActivity regels = volgende(maatjes, MaatjesspelregelsActivity.class);
        assertEquals("Regels bij gebruik", regels.getSupportActionBar().getTitle().toString());
        assertTrue(((TextView) regels.findViewById(R.id.spelregels)).getText().toString()
                .startsWith("Het plaatsen van een oproep is alleen bedoeld voor het vinden van mensen"));
    }

    /** Buddies from the drawer, Add, and a post: the list then shows it. */
    private static MaatjesActivity plaatsOproep(String tekst, int soort) {
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        Testhulp.wacht(() -> meldingen(maatjes).size() > 0);
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        plaats(maatjes, volgende(maatjes, MaatjesvraagActivity.class), tekst, soort);
        Testhulp.wacht(() -> rijen(maatjes.findViewById(R.id.list)) == 1);
        return maatjes;
    }

    private static void plaats(MaatjesActivity maatjes, MaatjesvraagActivity vraag, String tekst, int soort) {
        ((Spinner) vraag.findViewById(R.id.spinner_ikzoek_soort)).setSelection(soort);
        ((EditText) vraag.findViewById(R.id.editBericht)).setText(tekst);
        vraag.findViewById(R.id.buttonPlaatsen).performClick();
        Testhulp.wacht(vraag::isFinishing);
        terug(maatjes, vraag);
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

    private static int rijen(ListView lijst) {
        return lijst.getAdapter() == null ? 0 : lijst.getAdapter().getCount();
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
