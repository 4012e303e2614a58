/*
 * Robolectric tests of the buddies screen. They cover a Plus user posting, replacing, searching,
 * filtering and deleting their own call, another account replying to and reporting that call, and
 * the rules screen. Posting goes through plaatsOproep or plaats, which fill the post screen and
 * return to the list. Later checks wait on the list's row count and the messages it has shown.
 * reagerenEnMisbruikMelden depends on sign-in order: the poster signs in last, then signs out
 * through an AccountActivity that is kept, and the same activity later signs the first account
 * back in.
 */
package nl.vv.fietsknoop;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class MaatjesTest {

    /**
     * Two test accounts that share one password.
     */
    private static final String AN = "an@voorbeeld.nl", BERT = "bert@voorbeeld.nl", WACHTWOORD = "geheim12";
    private static final String GEEN_ACCOUNT = "Alleen met een Fietsknoop account kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";
    /**
     * Shown on Add without Plus. GEEN_ACCOUNT is shown instead when opening a call while signed
     * out.
     */
    private static final String GEEN_PLUS = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. "
            + "Zie het scherm 'Account' voor meer informatie.";

    @Before
    public void setUp() {
        nieuwProces();
    }

    @Test
    public void oproepPlaatsenEnVervangen() {
        meldAan(BERT, "Bert", WACHTWOORD);
        koopPlus();
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView lijst = maatjes.findViewById(R.id.list);
        // With no calls stored, the list first reports that no data was read.
        melding(maatjes, "Geen gegevens gelezen.");
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        MaatjesvraagActivity vraag = volgende(maatjes, MaatjesvraagActivity.class);
        // Posting with an empty message is refused, and the post screen stays open.
        vraag.findViewById(R.id.buttonPlaatsen).performClick();
        assertEquals("Graag een bericht invullen.", dialoog());
        assertFalse(vraag.isFinishing());
        // Kind index 1 is the one whose row text is "Fietsen".
        plaats(maatjes, vraag, "Wie fietst mee naar Gouda?", 1);
        wacht(() -> meldingen(maatjes).contains("Je oproep staat erop.") && rijen(lijst) == 1);
        assertTrue(teksten(lijst).containsAll(List.of("Bert", "Wie fietst mee naar Gouda?", "Fietsen")));

        // A second Add while a call exists asks to delete that call first. Confirming leads to a
        // new post screen, and the new call replaces the old one, so the list keeps one row.
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        assertEquals("Je hebt al een oproep geplaatst. Wil je deze eerst verwijderen?", dialoog());
        knop(BUTTON_POSITIVE);
        plaats(maatjes, volgende(maatjes, MaatjesvraagActivity.class), "Wie wandelt mee?", 2);
        wacht(() -> teksten(lijst).contains("Wie wandelt mee?"));
        assertEquals(1, rijen(lijst));
    }

    @Test
    public void zoekenFilterenEnEigenOproepVerwijderen() {
        meldAan(BERT, "Bert", WACHTWOORD);
        koopPlus();
        MaatjesActivity maatjes = plaatsOproep("Wie fietst mee naar Gouda?", 1);
        ListView lijst = maatjes.findViewById(R.id.list);
        SearchView zoek = maatjes.findViewById(R.id.searchView);
        // Search ignores case, so "GOUDA" finds the call. It also matches "ber", which is not in
        // the message but only in the poster's account details.
        zoek.setQuery("GOUDA", false);
        assertEquals(1, rijen(lijst));
        zoek.setQuery("Utrecht", false);
        assertEquals(0, rijen(lijst));
        zoek.setQuery("ber", false);
        assertEquals(1, rijen(lijst));
        // buttonSelect2 hides the call and buttonSelect1 shows it again.
        maatjes.findViewById(R.id.buttonSelect2).performClick();
        assertEquals(0, rijen(lijst));
        maatjes.findViewById(R.id.buttonSelect1).performClick();
        assertEquals(1, rijen(lijst));

        // Opening one's own call shows the own-call layout with its delete button, not the reply
        // layout.
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        MaatjesreageerActivity oproep = volgende(maatjes, MaatjesreageerActivity.class);
        assertEquals(View.VISIBLE, oproep.findViewById(R.id.layoutEigen).getVisibility());
        assertEquals(View.GONE, oproep.findViewById(R.id.layoutAnder).getVisibility());
        oproep.findViewById(R.id.buttonVerwijder).performClick();
        knop(BUTTON_POSITIVE);
        terug(maatjes, oproep);
        wacht(() -> meldingen(maatjes).contains("Geen gegevens gelezen.") && rijen(lijst) == 0);
    }

    @Test
    public void reagerenEnMisbruikMelden() {
        meldAan(AN, "Anneke", WACHTWOORD);
        meldAan(BERT, "Bert", WACHTWOORD);
        // The wait on baseRegistrationEm makes the second account the signed-in one before
        // koopPlus and the post.
        wacht(() -> BaseActivity.baseRegistrationEm.equals(BERT));
        koopPlus();
        plaatsOproep("Wie wandelt mee?", 2);
        // Built directly and kept, so the same account screen can sign out now and sign the first
        // account back in later.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        knop(BUTTON_POSITIVE);
        MaatjesActivity zonderAccount = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView rij = zonderAccount.findViewById(R.id.list);
        // While signed out, the call still appears in the list. Opening it asks for an account,
        // Add asks for Plus, and neither starts an activity.
        wacht(() -> rijen(rij) == 1);
        rij.performItemClick(rij.getChildAt(0), 0, 0);
        melding(zonderAccount, GEEN_ACCOUNT);
        zonderAccount.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        melding(zonderAccount, GEEN_PLUS);
        assertNull(shadowOf(zonderAccount).getNextStartedActivity());
        ((EditText) account.findViewById(R.id.editEmail)).setText(AN);
        ((EditText) account.findViewById(R.id.editPassword)).setText(WACHTWOORD);
        account.findViewById(R.id.buttonAanmelden).performClick();
        wacht(() -> BaseActivity.baseRegistrationEm.equals(AN));

        // Signed in as the first account, the call belongs to someone else. The reply layout is
        // shown, prefilled with the signed-in account's name and address.
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        ListView lijst = maatjes.findViewById(R.id.list);
        wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        MaatjesreageerActivity oproep = volgende(maatjes, MaatjesreageerActivity.class);
        assertEquals(View.VISIBLE, oproep.findViewById(R.id.layoutAnder).getVisibility());
        assertEquals("Anneke", tekst(oproep, R.id.reageer_naam));
        assertEquals(AN, tekst(oproep, R.id.reageer_mail));
        oproep.findViewById(R.id.buttonReageer).performClick();
        assertEquals("Graag een bericht invullen.", dialoog());

        // Reporting abuse needs confirmation, then shows its message on the call screen.
        oproep.onOptionsItemSelected(new RoboMenuItem(R.id.action_misbruik));
        knop(BUTTON_POSITIVE);
        melding(oproep, "Het misbruik is gemeld.");
        ((EditText) oproep.findViewById(R.id.editReageer)).setText("Ik loop graag mee!");
        oproep.findViewById(R.id.buttonReageer).performClick();
        knop(BUTTON_POSITIVE);
        terug(maatjes, oproep);
        melding(maatjes, "Je reactie is verstuurd.");
        // The mail the backend holds for the poster must be the replier's name, then the address
        // in brackets, then the reply text.
        assertEquals("Anneke (an@voorbeeld.nl): Ik loop graag mee!", backend("mail", BERT));
    }

    @Test
    public void spelregels() {
        // The rules screen opens without any account.
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_info));
        MaatjesspelregelsActivity regels = volgende(maatjes, MaatjesspelregelsActivity.class);
        assertEquals("Regels bij gebruik", regels.getSupportActionBar().getTitle().toString());
        assertTrue(tekst(regels, R.id.spelregels)
                .startsWith("Het plaatsen van een oproep is alleen bedoeld voor het vinden van mensen"));
    }

    /** Buddies from the drawer, Add, and a post: the list then shows it. */
    private static MaatjesActivity plaatsOproep(String tekst, int soort) {
        // Add is pressed only after the list has shown a message, that is after the screen's first
        // load.
        MaatjesActivity maatjes = volgende(lade(R.id.nav_maatjes), MaatjesActivity.class);
        wacht(() -> meldingen(maatjes).size() > 0);
        maatjes.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        plaats(maatjes, volgende(maatjes, MaatjesvraagActivity.class), tekst, soort);
        wacht(() -> rijen(maatjes.findViewById(R.id.list)) == 1);
        return maatjes;
    }

    /**
     * Sets the kind by spinner index and the message text, presses Plaatsen and goes back to the
     * list via terug. Callers wait for the list themselves.
     */
    private static void plaats(MaatjesActivity maatjes, MaatjesvraagActivity vraag, String tekst, int soort) {
        ((Spinner) vraag.findViewById(R.id.spinner_ikzoek_soort)).setSelection(soort);
        ((EditText) vraag.findViewById(R.id.editBericht)).setText(tekst);
        vraag.findViewById(R.id.buttonPlaatsen).performClick();
        terug(maatjes, vraag);
    }
}
