package nl.vv.fietsknoop;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static nl.vv.fietsknoop.RoutesTest.KORT;
import static nl.vv.fietsknoop.RoutesTest.bewaar;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The nl qualifier gives the screens their Dutch strings, which the assertions compare word for
 * word.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class VriendenTest {

    /**
     * Both accounts share one password, so wissel can log in as either of them.
     */
    private static final String AN = "an@voorbeeld.nl", BERT = "bert@voorbeeld.nl", WACHTWOORD = "geheim12";

    @Before
    public void setUp() {
        // Gives a fresh backend and process state, so the two meldAan calls can register the same
        // addresses in every test.
        nieuwProces();
        meldAan(AN, "Anneke", WACHTWOORD);
        meldAan(BERT, "Bert", WACHTWOORD);
    }

    @Test
    public void vriendZoekenEnUitnodigen() {
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        // nodigUit returns the search screen still open, so its message bar can be read and it can
        // be closed by hand.
        VriendaddActivity zoek = nodigUit(vrienden, "Ann", "Zullen we samen fietsen?");
        melding(zoek, "Uitnodiging verstuurd.");
        assertEquals("Bert: Zullen we samen fietsen?", backend("mail", AN));

        zoek.getOnBackPressedDispatcher().onBackPressed();
        // Pressing back finishes the search screen; terug waits for that and hands its result to
        // the friends list.
        terug(vrienden, zoek);
        ListView lijst = vrienden.findViewById(R.id.list);
        // The one row has two visible texts: the friend's name and the state of the friendship.
        wacht(() -> teksten(lijst).equals(List.of("Anneke", "Door jou uitgenodigd")));
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        melding(vrienden, "Je kunt alleen verder als jullie vrienden zijn.");
        // Until the invitation is accepted, a tap on the row only shows a message and starts no
        // screen.
        assertNull(shadowOf(vrienden).getNextStartedActivity());
    }

    @Test
    public void uitnodigingAccepterenEnVriendVerwijderen() {
        nodigUit(volgende(lade(R.id.nav_vrienden), VriendenActivity.class), "Ann", "");
        // From here Anneke is logged in and sees Bert's invitation.
        wissel(AN);
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        ListView lijst = vrienden.findViewById(R.id.list);
        wacht(() -> teksten(lijst).equals(List.of("Bert", "Je bent uitgenodigd, klik om te accepteren")));
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        // A tap on an invitation opens a dialog; its positive button accepts.
        knop(BUTTON_POSITIVE);
        wacht(() -> teksten(lijst).equals(List.of("Bert", "Jullie zijn vrienden")));

        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        // A long press asks for confirmation before the friend is removed.
        assertEquals("Wil je deze vriend echt verwijderen?", dialoog());
        knop(BUTTON_POSITIVE);
        wacht(() -> rijen(lijst) == 0);
        VriendenActivity opnieuw = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        melding(opnieuw, "Geen gegevens gelezen.");
        // Unlike rijen, this calls getAdapter() directly, so the reopened screen must also have
        // set an adapter, even one with no rows.
        assertEquals(0, ((ListView) opnieuw.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void routesVanEenVriend() {
        // Bert saves three routes, each with a different radio button; the headings asserted below
        // show which choice is public, which is for friends only, and that the third is absent
        // from a friend's view.
        bewaar(false, KORT, "Rondje Utrecht", R.id.radioBtn2);
        bewaar(false, KORT, "Geheim rondje", R.id.radioBtn1);
        bewaar(false, KORT, "Alleen voor mij", R.id.radioBtn0);
        // After this Anneke is logged in and is Bert's friend.
        VriendenActivity vrienden = wordVrienden();
        ((ListView) vrienden.findViewById(R.id.list)).performItemClick(null, 0, 0);

        VriendshwActivity bekijk = volgende(vrienden, VriendshwActivity.class);
        assertEquals("Bert", bekijk.getSupportActionBar().getTitle().toString());
        ListView routes = bekijk.findViewById(R.id.list);
        // Two headings and two routes; "Alleen voor mij" is not listed.
        wacht(() -> rijen(routes) == 4);
        List<String> t = teksten(routes);
        // Index 2 of the texts is not checked; index 3 is the second heading.
        assertEquals(List.of("Routes voor iedereen", "Rondje Utrecht", "Routes voor vrienden", "Geheim rondje"),
                List.of(t.get(0), t.get(1), t.get(3), t.get(4)));
        // Row 3 is "Geheim rondje", the route for friends only.
        routes.performItemClick(routes.getChildAt(3), 3, 0);
        RouteActivity route = volgende(bekijk, RouteActivity.class);
        wacht(() -> teksten(route.getWindow().getDecorView()).contains("Geheim rondje"));
        // On a friend's route the mail button is hidden.
        assertEquals(View.GONE, route.findViewById(R.id.buttonMail).getVisibility());
    }

    @Test
    public void routeMailenAanEenVriend() {
        // Plus goes to Bert, who is still logged in, while no screen is open, as koopPlus needs.
        koopPlus();
        wordVrienden();
        // wordVrienden leaves Anneke logged in; switching back makes Bert the owner of the route
        // saved next.
        wissel(BERT);
        bewaar(false, KORT, "Rondje Utrecht", R.id.radioBtn2);
        RoutesActivity routes = RoutesTest.mijnRoutes();
        wacht(() -> rijen(routes.findViewById(R.id.list)) == 1);
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, 0, 0);
        RouteActivity route = volgende(routes, RouteActivity.class);
        route.findViewById(R.id.buttonMail).performClick();
        MailActivity mail = volgende(route, MailActivity.class);
        Spinner vriend = mail.findViewById(R.id.spinner_vrienden);
        // The spinner holds two entries; the friend is at position 1.
        wacht(() -> vriend.getCount() == 2);
        assertEquals("Anneke", vriend.getItemAtPosition(1));
        vriend.setSelection(1);
        ((EditText) mail.findViewById(R.id.editOms)).setText("Zin in?");
        mail.findViewById(R.id.buttonMail).performClick();
        terug(route, mail);
        // The mail starts with sender and message, then the route title on its own line; the rest
        // is not checked.
        assertTrue(((String) backend("mail", AN)).startsWith("Bert: Zin in?\nRondje Utrecht\n"));
    }

    @Test
    public void zonderAccountOfMetKorteZoektermNiets() {
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        vrienden.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        VriendaddActivity zoek = volgende(vrienden, VriendaddActivity.class);
        ListView lijst = zoek.findViewById(R.id.list);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("Ann");
        // Three letters find Anneke as the one hit.
        wacht(() -> rijen(lijst) == 1);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("An");
        wachtEenSeconde();
        // After two letters the list stays empty for a full second.
        assertEquals(0, rijen(lijst));
        // shortened again before the answer for "Ann" is in
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("Ann");
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("An");
        // The answer for "Ann" may still arrive, but it must not fill the list once the term has
        // been shortened.
        wachtEenSeconde();
        assertEquals(0, rijen(lijst));

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        // The positive button of the confirmation dialog logs out.
        knop(BUTTON_POSITIVE);
        StartActivity start = lade(R.id.nav_vrienden);
        melding(start, "Alleen met een Fietsknoop account kun je deze functie gebruiken. "
                + "Zie het scherm 'Account' voor meer informatie.");
        // Without an account the drawer item shows a message on the start screen and starts no
        // screen.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** Bert invites Anneke, who accepts: they are friends and Anneke is logged in. */
    private static VriendenActivity wordVrienden() {
        nodigUit(volgende(lade(R.id.nav_vrienden), VriendenActivity.class), "Ann", "");
        wissel(AN);
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        ListView lijst = vrienden.findViewById(R.id.list);
        // Anneke sees one row, Bert's invitation, before accepting it.
        wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        knop(BUTTON_POSITIVE);
        wacht(() -> teksten(lijst).contains("Jullie zijn vrienden"));
        return vrienden;
    }

    /** From the friends list: Add, search, tap the one found, Yes, then the invitation screen with a message. */
    private static VriendaddActivity nodigUit(VriendenActivity vrienden, String term, String bericht) {
        vrienden.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        VriendaddActivity zoek = volgende(vrienden, VriendaddActivity.class);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText(term);
        ListView lijst = zoek.findViewById(R.id.list);
        // Typing the term starts the search; the term must match exactly one user.
        wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        // Confirming the found user makes the search screen start VriendsndActivity.
        knop(BUTTON_POSITIVE);
        VriendsndActivity stuur = volgende(zoek, VriendsndActivity.class);
        ((EditText) stuur.findViewById(R.id.editOms)).setText(bericht);
        stuur.findViewById(R.id.buttonMail).performClick();
        // terug waits for the send screen to finish and hands its result to the search screen.
        terug(zoek, stuur);
        return zoek;
    }

    /** Account screen: log out, then log in as an existing user. */
    private static void wissel(String email) {
        // Built without an intent, as the Account screen is in these tests.
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        knop(BUTTON_POSITIVE);
        ((EditText) account.findViewById(R.id.editEmail)).setText(email);
        ((EditText) account.findViewById(R.id.editPassword)).setText(WACHTWOORD);
        account.findViewById(R.id.buttonAanmelden).performClick();
        // Waits on the process-wide account email, which only changes once the backend's login
        // answer is handled.
        wacht(() -> BaseActivity.baseRegistrationEm.equals(email));
    }
}
