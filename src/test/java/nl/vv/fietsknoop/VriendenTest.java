package nl.vv.fietsknoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import android.widget.RadioButton;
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
public class VriendenTest {

    private static final String AN = "an@voorbeeld.nl", BERT = "bert@voorbeeld.nl", WACHTWOORD = "geheim12";

    @Before
    public void setUp() {
        Testhulp.nieuwProces();
        Testhulp.meldAan(AN, "Anneke", WACHTWOORD);
        Testhulp.meldAan(BERT, "Bert", WACHTWOORD);
        Testhulp.wacht(() -> BaseActivity.baseRegistrationEm.equals(BERT));
    }

    @Test
    public void vriendZoekenEnUitnodigen() {
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        VriendaddActivity zoek = nodigUit(vrienden, "Ann", "Zullen we samen fietsen?");
        Testhulp.wacht(() -> meldingen(zoek).contains("Uitnodiging verstuurd."));
        assertEquals("Bert: Zullen we samen fietsen?", Testhulp.backend("mail", AN));

        zoek.getOnBackPressedDispatcher().onBackPressed();
        terug(vrienden, zoek);
        ListView lijst = vrienden.findViewById(R.id.list);
        Testhulp.wacht(() -> teksten(lijst).equals(List.of("Anneke", "Door jou uitgenodigd")));
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        Testhulp.wacht(() -> meldingen(vrienden).contains("Je kunt alleen verder als jullie vrienden zijn."));
        assertNull(shadowOf(vrienden).getNextStartedActivity());
    }

    @Test
    public void uitnodigingAccepterenEnVriendVerwijderen() {
        nodigUit(volgende(lade(R.id.nav_vrienden), VriendenActivity.class), "Ann", "");
        wissel(AN);
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        ListView lijst = vrienden.findViewById(R.id.list);
        Testhulp.wacht(() -> teksten(lijst).equals(List.of("Bert", "Je bent uitgenodigd, klik om te accepteren")));
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        ja();
        Testhulp.wacht(() -> teksten(lijst).equals(List.of("Bert", "Jullie zijn vrienden")));

        lijst.getOnItemLongClickListener().onItemLongClick(lijst, lijst.getChildAt(0), 0, 0);
        assertEquals("Wil je deze vriend echt verwijderen?", dialoogtekst());
        ja();
        Testhulp.wacht(() -> rijen(lijst) == 0);
        VriendenActivity opnieuw = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        Testhulp.wacht(() -> meldingen(opnieuw).contains("Geen gegevens gelezen."));
        assertEquals(0, ((ListView) opnieuw.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void routesVanEenVriend() {
        bewaarRoute("Rondje Utrecht", R.id.radioBtn2);
        bewaarRoute("Geheim rondje", R.id.radioBtn1);
        bewaarRoute("Alleen voor mij", R.id.radioBtn0);
        nodigUit(volgende(lade(R.id.nav_vrienden), VriendenActivity.class), "Ann", "");
        wissel(AN);
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        ListView lijst = vrienden.findViewById(R.id.list);
        Testhulp.wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        ja();
        Testhulp.wacht(() -> teksten(lijst).contains("Jullie zijn vrienden"));
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);

        VriendshwActivity bekijk = volgende(vrienden, VriendshwActivity.class);
        assertEquals("Bert", bekijk.getSupportActionBar().getTitle().toString());
        ListView routes = bekijk.findViewById(R.id.list);
        Testhulp.wacht(() -> rijen(routes) == 4);
        List<String> t = teksten(routes);
        assertEquals(List.of("Routes voor iedereen", "Rondje Utrecht", "Routes voor vrienden", "Geheim rondje"),
                List.of(t.get(0), t.get(1), t.get(3), t.get(4)));
        routes.performItemClick(routes.getChildAt(3), 3, 0);
        RouteActivity route = volgende(bekijk, RouteActivity.class);
        Testhulp.wacht(() -> teksten(route.getWindow().getDecorView()).contains("Geheim rondje"));
        assertEquals(View.GONE, route.findViewById(R.id.buttonMail).getVisibility());
    }

    @Test
    public void zonderAccountOfMetKorteZoektermNiets() {
        VriendenActivity vrienden = volgende(lade(R.id.nav_vrienden), VriendenActivity.class);
        vrienden.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        VriendaddActivity zoek = volgende(vrienden, VriendaddActivity.class);
        ListView lijst = zoek.findViewById(R.id.list);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("Ann");
        Testhulp.wacht(() -> rijen(lijst) == 1);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText("An");
        long tot = System.currentTimeMillis() + 1000;
        Testhulp.wacht(() -> System.currentTimeMillis() > tot);
        assertEquals(0, rijen(lijst));

        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        ja();
        StartActivity start = lade(R.id.nav_vrienden);
        Testhulp.wacht(() -> meldingen(start).contains("Alleen met een Fietsknoop account kun je deze functie gebruiken. "
                + "Zie het scherm 'Account' voor meer informatie."));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    /** From the friends list: Add, search, tap the one found, Yes, then the invitation screen with a message. */
    private static VriendaddActivity nodigUit(VriendenActivity vrienden, String term, String bericht) {
        vrienden.onOptionsItemSelected(new RoboMenuItem(R.id.action_add));
        VriendaddActivity zoek = volgende(vrienden, VriendaddActivity.class);
        ((EditText) zoek.findViewById(R.id.searchTerm)).setText(term);
        ListView lijst = zoek.findViewById(R.id.list);
        Testhulp.wacht(() -> rijen(lijst) == 1);
        lijst.performItemClick(lijst.getChildAt(0), 0, 0);
        ja();
        VriendsndActivity stuur = volgende(zoek, VriendsndActivity.class);
        ((EditText) stuur.findViewById(R.id.editOms)).setText(bericht);
        stuur.findViewById(R.id.buttonMail).performClick();
        Testhulp.wacht(stuur::isFinishing);
        terug(zoek, stuur);
        return zoek;
    }

    /** Account screen: log out, then log in as an existing user. */
    private static void wissel(String email) {
        AccountActivity account = Robolectric.buildActivity(AccountActivity.class).setup().get();
        account.findViewById(R.id.buttonAfmelden).performClick();
        ja();
        ((EditText) account.findViewById(R.id.editEmail)).setText(email);
        ((EditText) account.findViewById(R.id.editPassword)).setText(WACHTWOORD);
        account.findViewById(R.id.buttonAanmelden).performClick();
        Testhulp.wacht(() -> BaseActivity.baseRegistrationEm.equals(email));
    }

    /** Plans a route in the planner (the page's part played: two points) and saves it with a share choice. */
    private static void bewaarRoute(String titel, int delen) {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.atartArea1).performClick();
        PlannerActivity planner = volgende(start, PlannerActivity.class);
        planner.findViewById(R.id.imgButtonSave).performClick();
        shadowOf((WebView) planner.findViewById(R.id.webView)).getLastEvaluatedJavascriptCallback()
                .onReceiveValue("\"52.0907;5.1214;21,52.1003;5.1302;22\"");
        Testhulp.wacht(() -> shadowOf(planner).peekNextStartedActivity() != null);
        BewaarActivity bewaar = volgende(planner, BewaarActivity.class);
        ((EditText) bewaar.findViewById(R.id.editText)).setText(titel);
        ((RadioButton) bewaar.findViewById(delen)).setChecked(true);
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
