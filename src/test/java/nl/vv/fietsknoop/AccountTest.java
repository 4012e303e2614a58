/*
 * Drives the account screens end to end under Robolectric with the Dutch resource qualifier, so
 * every asserted dialog, toast and label is the Dutch text. Each test builds activities, types
 * into fields with tik, clicks buttons and then waits on dialogs or conditions through the
 * Testhulp helpers, since many results appear only later. Screens opened from another screen are
 * built from the intent that screen actually started, so the extras the app passes take part in
 * each check. Account state is arranged either through the screens themselves or beforehand with
 * meldAan or plus.
 */
package nl.vv.fietsknoop;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/** Register, log in and out, forgotten password, profile, profile photo, buying Plus, the Plus screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class AccountTest {

    private static final String EMAIL = "anna@voorbeeld.nl";
    /**
     * The message asserted for every rejected input in these tests: names that are too short,
     * mismatched passwords and codes with too few digits.
     */
    private static final String ONVOLLEDIG = "Niet alle gegevens zijn volledig ingevuld.";

    @Before
    public void setUp() {
        // Called before every test so each one starts from the state that nieuwProces sets up.
        nieuwProces();
    }

    @Test
    public void registreren() {
        AccountActivity account = account();
        RegistrerenActivity r = formulier(account, EMAIL, "Anna", "geheim1", "geheim1");
        ((CheckBox) r.findViewById(R.id.checkNieuwsbrief)).setChecked(true);
        // Submitting moves the form to its second block, where the emailed code is entered; the
        // dialog names the address.
        r.findViewById(R.id.buttonVerzenden).performClick();
        wachtOpDialoog("We hebben een code naar " + EMAIL + " gestuurd.");
        assertEquals(View.VISIBLE, r.findViewById(R.id.contentBlok2).getVisibility());
        knop(BUTTON_NEUTRAL);
        // Types the pin that backend holds for this address.
        tik(r, R.id.editPincode, (String) backend("pin", EMAIL));
        r.findViewById(R.id.buttonBevestigen).performClick();
        wachtOpDialoog("Je account is actief. Meld je nu aan.");
        knop(BUTTON_POSITIVE);
        // Confirming the activation dialog closes the registration screen.
        assertTrue(r.isFinishing());
        // A fresh registration screen must start at the first block again, so the finished sign-up
        // leaves no half-done state.
        RegistrerenActivity opnieuw = klik(account, R.id.buttonNaam, RegistrerenActivity.class);
        assertEquals(View.VISIBLE, opnieuw.findViewById(R.id.contentBlok1).getVisibility());

        // Signs in with the new account to check that the newsletter choice made at registration
        // was stored; the profile checkbox turns checked once the profile has loaded.
        aanmelden(account, EMAIL, "geheim1");
        wachtOpDialoog("Welkom: Anna");
        ProfielActivity profiel = klik(account, R.id.buttonProfiel, ProfielActivity.class);
        wacht(() -> ((CheckBox) profiel.findViewById(R.id.checkNieuwsbrief)).isChecked());
    }

    @Test
    public void registrerenAnnuleren() {
        AccountActivity account = account();
        RegistrerenActivity r = formulier(account, EMAIL, "Anna", "geheim1", "geheim1");
        r.findViewById(R.id.buttonVerzenden).performClick();
        wacht(() -> r.findViewById(R.id.contentBlok2).getVisibility() == View.VISIBLE);
        // Cancelling during code entry asks for confirmation; accepting it resets the form to the
        // first block with the email cleared.
        r.findViewById(R.id.buttonAnnuleren).performClick();
        assertEquals("Weet je het zeker?", dialoog());
        knop(BUTTON_POSITIVE);
        wacht(() -> r.findViewById(R.id.contentBlok1).getVisibility() == View.VISIBLE);
        assertEquals("", tekst(r, R.id.editEmail));
        RegistrerenActivity opnieuw = klik(account, R.id.buttonNaam, RegistrerenActivity.class);
        assertEquals(View.VISIBLE, opnieuw.findViewById(R.id.contentBlok1).getVisibility());
    }

    @Test
    public void registrerenFouten() {
        // An existing account is needed for the duplicate-address case further down.
        meldAan(EMAIL, "Anna", "geheim1");
        RegistrerenActivity r = formulier(account(), "bert@voorbeeld.nl", "Ber", "geheim2", "geheim2");
        // The three-letter name Ber is rejected as incomplete and the name field is emptied.
        r.findViewById(R.id.buttonVerzenden).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        assertEquals("", tekst(r, R.id.editNaam));
        knop(BUTTON_NEUTRAL);
        tik(r, R.id.editNaam, "Bert");
        // Mismatched passwords are also reported as incomplete; both password fields are cleared
        // and backend holds no pin for the address yet.
        tik(r, R.id.editPassword2, "geheim3");
        r.findViewById(R.id.buttonVerzenden).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        assertEquals("", tekst(r, R.id.editPassword1) + tekst(r, R.id.editPassword2));
        assertNull(backend("pin", "bert@voorbeeld.nl"));
        knop(BUTTON_NEUTRAL);

        // Reusing the existing account's address is refused and the form stays on its first block.
        tik(r, R.id.editEmail, EMAIL);
        tik(r, R.id.editPassword1, "geheim2");
        tik(r, R.id.editPassword2, "geheim2");
        r.findViewById(R.id.buttonVerzenden).performClick();
        wachtOpDialoog("Er is al een account met dit e-mailadres.");
        assertEquals(View.VISIBLE, r.findViewById(R.id.contentBlok1).getVisibility());
        knop(BUTTON_NEUTRAL);

        tik(r, R.id.editEmail, "bert@voorbeeld.nl");
        r.findViewById(R.id.buttonVerzenden).performClick();
        wacht(() -> r.findViewById(R.id.contentBlok2).getVisibility() == View.VISIBLE);
        knop(BUTTON_NEUTRAL);
        // A three-digit code counts as incomplete; only a four-digit code reaches the check that
        // reports a wrong code.
        tik(r, R.id.editPincode, "123");
        r.findViewById(R.id.buttonBevestigen).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        knop(BUTTON_NEUTRAL);
        // Picks a four-digit code that surely differs from the real one: 1111 if the pin is 0000,
        // otherwise 0000.
        tik(r, R.id.editPincode, backend("pin", "bert@voorbeeld.nl").equals("0000") ? "1111" : "0000");
        r.findViewById(R.id.buttonBevestigen).performClick();
        wachtOpDialoog("De code klopt niet.");
        knop(BUTTON_POSITIVE);
        // A wrong code keeps the screen open so the user can try again.
        assertFalse(r.isFinishing());
    }

    @Test
    public void aanmeldenEnAfmelden() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        // Signing out shows the create-account block, empties element 1 of the stored registration
        // and resets BaseActivity.baseRegistrationId to 0.
        afmelden(account);
        assertEquals(View.VISIBLE, account.findViewById(R.id.createAccount).getVisibility());
        assertEquals("", new Interface().getRegistration(account)[1]);
        assertEquals(0, (int) BaseActivity.baseRegistrationId);

        // Signing back in fills the account block; the account number shown equals
        // baseRegistrationId, and Plus reads as not set for this account.
        aanmelden(account, EMAIL, "geheim1");
        wachtOpDialoog("Welkom: Anna");
        assertEquals(View.VISIBLE, account.findViewById(R.id.showAccount).getVisibility());
        assertEquals(EMAIL, tekst(account, R.id.dataEmailadres));
        assertEquals("Anna", tekst(account, R.id.dataNaam));
        assertEquals(String.valueOf(BaseActivity.baseRegistrationId), tekst(account, R.id.dataAccount));
        assertEquals("niet ingesteld", tekst(account, R.id.dataRecl));
    }

    @Test
    public void aanmeldenFouten() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        afmelden(account);
        account.findViewById(R.id.buttonAanmelden).performClick();
        assertEquals("Vul eerst je gegevens in.", dialoog());
        knop(BUTTON_NEUTRAL);
        // A wrong password clears the password field and leaves baseRegistrationId at 0.
        aanmelden(account, EMAIL, "fout99");
        wachtOpDialoog("E-mailadres of wachtwoord klopt niet.");
        assertEquals("", tekst(account, R.id.editPassword));
        assertEquals(0, (int) BaseActivity.baseRegistrationId);
        // Profile needs a signed-in account: a message appears and no activity is started.
        account.findViewById(R.id.buttonProfiel).performClick();
        assertEquals("Alleen met een Fietsknoop account kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.",
                melding(account));
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void wachtwoordVergeten() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        // The forgotten-password screen opens with the registered account's address already filled
        // in.
        WachtwoordActivity w = klik(account, R.id.contentWachtwoord, WachtwoordActivity.class);
        assertEquals(EMAIL, tekst(w, R.id.editEmail));
        w.findViewById(R.id.buttonVerzenden).performClick();
        wachtOpDialoog("We hebben een code naar " + EMAIL + " gestuurd.");
        knop(BUTTON_NEUTRAL);
        // Code, then the new password twice, then confirm; afterwards only the new password signs
        // in.
        tik(w, R.id.editPincode, (String) backend("pin", EMAIL));
        tik(w, R.id.editPassword1, "nieuw12");
        tik(w, R.id.editPassword2, "nieuw12");
        w.findViewById(R.id.buttonBevestigen).performClick();
        wachtOpDialoog("Je wachtwoord is gewijzigd.");
        knop(BUTTON_POSITIVE);
        assertTrue(w.isFinishing());

        afmelden(account);
        aanmelden(account, EMAIL, "nieuw12");
        wachtOpDialoog("Welkom: Anna");
    }

    @Test
    public void wachtwoordFouten() {
        meldAan(EMAIL, "Anna", "geheim1");
        WachtwoordActivity w = klik(account(), R.id.contentWachtwoord, WachtwoordActivity.class);
        // An empty address is incomplete, while an unknown address gets its own dialog and keeps
        // the first block visible.
        tik(w, R.id.editEmail, "");
        w.findViewById(R.id.buttonVerzenden).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        knop(BUTTON_NEUTRAL);
        tik(w, R.id.editEmail, "onbekend@voorbeeld.nl");
        w.findViewById(R.id.buttonVerzenden).performClick();
        wachtOpDialoog("Onbekend e-mailadres.");
        assertEquals(View.VISIBLE, w.findViewById(R.id.contentBlok1).getVisibility());
        knop(BUTTON_NEUTRAL);

        tik(w, R.id.editEmail, EMAIL);
        w.findViewById(R.id.buttonVerzenden).performClick();
        wacht(() -> w.findViewById(R.id.contentBlok2).getVisibility() == View.VISIBLE);
        knop(BUTTON_NEUTRAL);
        String pin = (String) backend("pin", EMAIL);
        tik(w, R.id.editPincode, pin);
        tik(w, R.id.editPassword1, "nieuw12");
        tik(w, R.id.editPassword2, "nieuw13");
        w.findViewById(R.id.buttonBevestigen).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        assertEquals("", tekst(w, R.id.editPassword1) + tekst(w, R.id.editPassword2));
        knop(BUTTON_NEUTRAL);
        // Same choice of a surely wrong four-digit code as in registrerenFouten.
        tik(w, R.id.editPincode, pin.equals("0000") ? "1111" : "0000");
        tik(w, R.id.editPassword1, "nieuw12");
        tik(w, R.id.editPassword2, "nieuw12");
        w.findViewById(R.id.buttonBevestigen).performClick();
        wachtOpDialoog("De code klopt niet.");
        knop(BUTTON_POSITIVE);
        assertFalse(w.isFinishing());
    }

    @Test
    public void profielInstellingen() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        ProfielActivity p = klik(account, R.id.buttonProfiel, ProfielActivity.class);
        // Waits for the profile to load: for the account made by meldAan, vindbaar starts checked
        // and the newsletter unchecked.
        wacht(() -> ((CheckBox) p.findViewById(R.id.checkVindbaar)).isChecked());
        assertFalse(((CheckBox) p.findViewById(R.id.checkNieuwsbrief)).isChecked());
        ((CheckBox) p.findViewById(R.id.checkNieuwsbrief)).setChecked(true);
        ((CheckBox) p.findViewById(R.id.checkVindbaar)).setChecked(false);
        // Leaving via the Up item is enough to store both checkbox changes, as reopening the
        // profile shows.
        p.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(p.isFinishing());

        ProfielActivity weer = klik(account, R.id.buttonProfiel, ProfielActivity.class);
        wacht(() -> ((CheckBox) weer.findViewById(R.id.checkNieuwsbrief)).isChecked());
        assertFalse(((CheckBox) weer.findViewById(R.id.checkVindbaar)).isChecked());
    }

    @Test
    public void profielWijzigen() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        ProfielActivity p = klik(account, R.id.buttonProfiel, ProfielActivity.class);
        // Name, password and email are changed one after another, each confirmed with the current
        // password, so the email change must use the password just set.
        p.findViewById(R.id.buttonUsername).performClick();
        tik(p, R.id.usernameUsername, "Annabel");
        tik(p, R.id.usernamePassword, "geheim1");
        p.findViewById(R.id.saveUsername).performClick();
        wachtOpDialoog("Gewijzigd.");
        knop(BUTTON_NEUTRAL);
        p.findViewById(R.id.buttonPassword).performClick();
        tik(p, R.id.passwordPassword, "geheim1");
        tik(p, R.id.passwordPassword1, "nieuw12");
        tik(p, R.id.passwordPassword2, "nieuw12");
        p.findViewById(R.id.savePassword).performClick();
        wachtOpDialoog("Gewijzigd.");
        knop(BUTTON_NEUTRAL);
        p.findViewById(R.id.buttonEmailadd).performClick();
        tik(p, R.id.emailaddEmailadd, "bel@voorbeeld.nl");
        tik(p, R.id.emailaddPassword, "nieuw12");
        p.findViewById(R.id.saveEmailadd).performClick();
        wachtOpDialoog("Gewijzigd.");
        assertEquals(View.VISIBLE, p.findViewById(R.id.changeProfile).getVisibility());

        // Signing in with the new address and password shows the new name, so all three changes
        // reached the account.
        afmelden(account);
        aanmelden(account, "bel@voorbeeld.nl", "nieuw12");
        wachtOpDialoog("Welkom: Annabel");
        assertEquals("bel@voorbeeld.nl", tekst(account, R.id.dataEmailadres));
    }

    @Test
    public void profielOpheffen() {
        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        ProfielActivity p = klik(account, R.id.buttonProfiel, ProfielActivity.class);
        // Deleting needs the password and a confirmation; afterwards the screen closes and the
        // stored registration and id are cleared as after a sign-out.
        p.findViewById(R.id.buttonOpheffen).performClick();
        tik(p, R.id.opheffenPassword, "geheim1");
        p.findViewById(R.id.saveOpheffen).performClick();
        assertEquals("Weet je het zeker?", dialoog());
        knop(BUTTON_POSITIVE);
        wacht(p::isFinishing);
        assertEquals(0, (int) BaseActivity.baseRegistrationId);
        assertEquals("", new Interface().getRegistration(p)[1]);

        // The old credentials no longer sign in after deletion.
        AccountActivity weer = account();
        assertEquals(View.VISIBLE, weer.findViewById(R.id.createAccount).getVisibility());
        aanmelden(weer, EMAIL, "geheim1");
        wachtOpDialoog("E-mailadres of wachtwoord klopt niet.");
    }

    @Test
    public void profielFouten() {
        meldAan(EMAIL, "Anna", "geheim1");
        ProfielActivity p = klik(account(), R.id.buttonProfiel, ProfielActivity.class);
        p.findViewById(R.id.buttonUsername).performClick();
        // Ann is too short and rejected as incomplete, like Ber at registration.
        tik(p, R.id.usernameUsername, "Ann");
        tik(p, R.id.usernamePassword, "geheim1");
        p.findViewById(R.id.saveUsername).performClick();
        assertEquals(ONVOLLEDIG, dialoog());
        knop(BUTTON_NEUTRAL);
        tik(p, R.id.usernameUsername, "Annabel");
        // A wrong password keeps the change-name panel open and leaves the stored name, element 3
        // of the registration, unchanged.
        tik(p, R.id.usernamePassword, "fout99");
        p.findViewById(R.id.saveUsername).performClick();
        wachtOpDialoog("Het wachtwoord klopt niet.");
        assertEquals(View.VISIBLE, p.findViewById(R.id.changeUsername).getVisibility());
        assertEquals("Anna", new Interface().getRegistration(p)[3]);
        knop(BUTTON_NEUTRAL);
        // Choosing from the library needs Plus, so without it a message shows and nothing starts.
        p.findViewById(R.id.buttonLibrary).performClick();
        assertEquals("Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.",
                melding(p));
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profielFoto() throws Exception {
        // Plus is needed because the library button is Plus-only, as profielFouten shows.
        plus();
        ProfielActivity p = klik(account(), R.id.buttonProfiel, ProfielActivity.class);
        // Gives the device a camera feature, the CAMERA permission and an activity that resolves
        // ACTION_IMAGE_CAPTURE before the camera button is pressed.
        shadowOf(p.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(p.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        p.findViewById(R.id.buttonCamera).performClick();
        Intent opname = shadowOf(p).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, opname.getAction());
        // Returns a 160 by 120 bitmap in the data extra, the form a capture result takes when no
        // output URI is given.
        shadowOf(p).receiveResult(opname, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
        melding(p, "Foto bewaard.");
        // Element 6 of the registration holds the photo path, expected under /data/pfoto/; a new
        // account screen then shows the photo.
        String camerafoto = new Interface().getRegistration(p)[6];
        assertTrue(camerafoto.startsWith("/data/pfoto/"));
        ImageView foto = account().findViewById(R.id.imagePfoto);
        assertEquals(View.VISIBLE, foto.getVisibility());
        wacht(() -> foto.getDrawable() != null);

        // Serves a 90 by 140 PNG for a content URI so that picking from the library can read it
        // through the ContentResolver.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(90, 140, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri beeld = Uri.parse("content://media/internal/images/media/7");
        shadowOf(p.getContentResolver()).registerInputStream(beeld, new ByteArrayInputStream(png.toByteArray()));
        p.findViewById(R.id.buttonLibrary).performClick();
        Intent kies = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, kies.getAction());
        shadowOf(p).receiveResult(kies, Activity.RESULT_OK, new Intent().setData(beeld));
        // The library pick counts as done once the stored path differs from the camera photo's
        // path.
        wacht(() -> !camerafoto.equals(new Interface().getRegistration(p)[6]));

        // Deleting clears element 6 and hides the photo view.
        p.findViewById(R.id.buttonDelete).performClick();
        melding(p, "Foto verwijderd.");
        assertEquals("", new Interface().getRegistration(p)[6]);
        assertEquals(View.GONE, p.findViewById(R.id.imagePfoto).getVisibility());
    }

    @Test
    public void plusKopen() {
        meldAan(EMAIL, "Anna", "geheim1");
        // Registers the 12-month ad-free product and its price so the start screen can load
        // product details; the price string reappears in the Plus screen text.
        BillingClient.setTestProduct("reclamevrij_12_maanden", "€ 9,99");
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        wacht(() -> BaseActivity.reclamevrijProductDetails != null);
        assertEquals(View.VISIBLE, start.get().findViewById(R.id.adFrame).getVisibility());
        start.get().onOptionsItemSelected(new RoboMenuItem(R.id.action_account));
        AccountActivity account = volgende(start.get(), AccountActivity.class);
        InappActivity inapp = klik(account, R.id.buttonRecl, InappActivity.class);
        assertTrue(tekst(inapp, R.id.contentInapp).contains("Slechts € 9,99 per 12 maanden."));
        // Without approveNextPurchase this attempt ends as cancelled and the account stays without
        // Plus.
        inapp.findViewById(R.id.buttonReclamevrij).performClick();
        wacht(() -> "De aankoop is geannuleerd.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(account.getRegistrationReclamevrij());

        account.findViewById(R.id.buttonRecl).performClick();
        Intent naarInapp = shadowOf(account).getNextStartedActivity();
        // The second Plus screen is built from the intent the account screen started, so its
        // result can be fed back to that same request below.
        InappActivity weer = Robolectric.buildActivity(InappActivity.class, naarInapp).setup().get();
        BillingClient.approveNextPurchase("GPA.1");
        weer.findViewById(R.id.buttonReclamevrij).performClick();
        // Validity runs one year from today; the toast shows LocalDate's ISO form while the
        // account label uses the Dutch long form from datumNl.
        LocalDate tot = LocalDate.now().plusYears(1);
        wacht(() -> ("OK. De app is reclamevrij tot " + tot).equals(ShadowToast.getTextOfLatestToast()));
        weer.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        // Delivers the Plus screen's result code to the account screen as if Up had returned
        // there, after which the label shows the end date and ads are hidden.
        shadowOf(account).receiveResult(naarInapp, shadowOf(weer).getResultCode(), null);
        assertEquals(datumNl(tot), tekst(account, R.id.dataRecl));
        assertEquals(View.GONE, account.findViewById(R.id.adFrame).getVisibility());

        // Ads on the start screen are checked again after a pause and resume, and the Plus-only
        // trips item now opens GefietstActivity.
        start.pause().resume();
        assertEquals(View.GONE, start.get().findViewById(R.id.adFrame).getVisibility());
        start.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_trips));
        volgendeIntent(start.get(), GefietstActivity.class);
    }

    @Test
    public void plusGeweigerd() {
        // Without any account the Plus button only shows a message.
        AccountActivity zonder = account();
        zonder.findViewById(R.id.buttonRecl).performClick();
        assertEquals("Maak eerst een gratis Fietsknoop account aan.", melding(zonder));
        assertNull(shadowOf(zonder).getNextStartedActivity());

        meldAan(EMAIL, "Anna", "geheim1");
        AccountActivity account = account();
        InappActivity inapp = klik(account, R.id.buttonRecl, InappActivity.class);
        // No product is registered with setTestProduct in this test, so reading the store ends in
        // an error dialog and the buy button stays visible.
        inapp.findViewById(R.id.buttonReclamevrij).performClick();
        assertEquals("Fout bij het lezen van de Google Play Store.", dialoog());
        assertEquals(View.VISIBLE, inapp.findViewById(R.id.buttonReclamevrij).getVisibility());
        assertFalse(inapp.getRegistrationReclamevrij());
        StartActivity start = start();
        // Trips stay locked without Plus.
        start.onNavigationItemSelected(new RoboMenuItem(R.id.nav_trips));
        assertEquals("Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.",
                melding(start));
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void plusVerlengenTeVroeg() {
        plus();
        AccountActivity account = account();
        // Renewal opens only half a year before expiry; with a full year left, more than six
        // months remain, so a dialog shows the end date and no purchase screen starts.
        account.findViewById(R.id.buttonRecl).performClick();
        assertEquals("Je Fietsknoop[+]Plus is nog geldig tot\n" + datumNl(LocalDate.now().plusYears(1))
                + ".\n\nVerlengen kan vanaf een half jaar voor het einde van de geldigheidsperiode.", dialoog());
        assertNull(shadowOf(account).getNextStartedActivity());
    }

    @Test
    public void plusScherm() {
        // Without Plus the screen reads Niet ingesteld; after plus() it shows the end date one
        // year ahead in the Dutch long form.
        assertEquals("Niet ingesteld", plusTekst());
        plus();
        assertEquals("Geldig tot: " + datumNl(LocalDate.now().plusYears(1)), plusTekst());
    }

    /** The Plus screen as the start screen's menu opens it; closes both screens again. */
    private static String plusTekst() {
        ActivityController<StartActivity> start = Robolectric.buildActivity(StartActivity.class).setup();
        start.get().onNavigationItemSelected(new RoboMenuItem(R.id.nav_plus));
        ActivityController<PlusActivity> plus = Robolectric.buildActivity(PlusActivity.class,
                shadowOf(start.get()).getNextStartedActivity()).setup();
        String tekst = tekst(plus.get(), R.id.plusText);
        // Destroys both screens so plusTekst can run twice in one test without leftover
        // activities.
        plus.destroy();
        start.destroy();
        return tekst;
    }

    private static String datumNl(LocalDate datum) {
        // Day without a leading zero, full Dutch month name and four-digit year, matching the
        // labels the app shows.
        return datum.format(DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("nl")));
    }

    private static AccountActivity account() {
        // Builds the account screen through its full lifecycle from an explicit intent, so each
        // call yields a fresh instance that reads the current stored state.
        return Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup().get();
    }

    /** The screen that a click on the view starts, built from the intent the app passes. */
    private static <T extends Activity> T klik(Activity a, int id, Class<T> klasse) {
        a.findViewById(id).performClick();
        return volgende(a, klasse);
    }

    /**
     * Opens registration from the account screen and fills the four fields without submitting,
     * leaving the click to the caller.
     */
    private static RegistrerenActivity formulier(AccountActivity account, String email, String naam, String pw1, String pw2) {
        RegistrerenActivity r = klik(account, R.id.buttonNaam, RegistrerenActivity.class);
        tik(r, R.id.editEmail, email);
        tik(r, R.id.editNaam, naam);
        tik(r, R.id.editPassword1, pw1);
        tik(r, R.id.editPassword2, pw2);
        return r;
    }

    /**
     * Only fills the fields and clicks; callers wait for the resulting dialog themselves.
     */
    private static void aanmelden(AccountActivity account, String email, String wachtwoord) {
        tik(account, R.id.editEmail, email);
        tik(account, R.id.editPassword, wachtwoord);
        account.findViewById(R.id.buttonAanmelden).performClick();
    }

    /**
     * Sign-out asks for confirmation first, which this helper checks and accepts.
     */
    private static void afmelden(AccountActivity account) {
        account.findViewById(R.id.buttonAfmelden).performClick();
        assertEquals("Weet je het zeker?", dialoog());
        knop(BUTTON_POSITIVE);
    }

    /**
     * Replaces the field's whole text in one call; an empty string clears it.
     */
    private static void tik(Activity a, int id, String tekst) {
        ((EditText) a.findViewById(id)).setText(tekst);
    }
}
