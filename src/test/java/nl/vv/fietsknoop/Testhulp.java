package nl.vv.fietsknoop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.navigation.NavigationView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the tests: the stand-in backend (stubs/backend), a fresh app process, waiting for the background work
 * that the screens post back to the main looper, an account with Plus, and going from screen to screen and reading
 * them as a user does.
 */
final class Testhulp {

    private Testhulp() {}

    /** The stand-in backend, loaded once per JVM by the system class loader (not per Robolectric sandbox). */
    static Object backend(String methode, String... args) {
        try {
            Class<?> c = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer");
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            return c.getMethod(methode, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in stops listening, as a server out of reach; backend("start") starts it again, empty. */
    static void serverWeg() {
        try {
            Field f = ClassLoader.getSystemClassLoader().loadClass("backend.BackendServer").getDeclaredField("server");
            f.setAccessible(true);
            ((com.sun.net.httpserver.HttpServer) f.get(null)).stop(0);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * As a new app process: the backend is up and empty, and BaseActivity's process-wide state (first-activity
     * setup, the 4-hour startApp timer and message id, account, language, billing client), the LocalBroadcastManager
     * and the queue of message bars are as at a cold start.
     */
    static void nieuwProces() {
        backend("start");
        backend("reset");
        zet(BaseActivity.class, "count", 0);
        zet(BaseActivity.class, "startRefreshTimeSeconds", 0L);
        zet(BaseActivity.class, "startAppId", 0);
        zet(BaseActivity.class, "billingClient", null);
        zet(LocalBroadcastManager.class, "mInstance", null); // else screens of earlier tests still get its broadcasts
        try {
            // else a message bar of an earlier test can hold up this test's bars
            zet(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        BaseActivity.reclamevrijProductDetails = null;
        BaseActivity.baseRegistrationId = 0;
        BaseActivity.baseRegistrationEm = "";
        BaseActivity.languageSetting = 0;
        BillingClient.setTestProduct(null, null);
        BillingClient.approveNextPurchase(null);
    }

    private static void zet(Class<?> klasse, String veld, Object waarde) {
        try {
            Field f = klasse.getDeclaredField(veld);
            f.setAccessible(true);
            f.set(null, waarde);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for a second of wall-clock time: long enough for any answer the backend still owes. */
    static void wachtEenSeconde() {
        long eind = System.currentTimeMillis() + 1000;
        wacht(() -> System.currentTimeMillis() > eind);
    }

    /** Runs the main looper until the condition holds (background calls to the backend post their results there). */
    static void wacht(BooleanSupplier klaar) {
        long eind = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (klaar.getAsBoolean()) return;
            if (System.currentTimeMillis() > eind) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A pull on a list: the layout calls its refresh listener (after an animation only a real screen runs); then waits
     * until the screen has the server's list and stops the spinner.
     */
    static void trekOmlaag(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        assertTrue(swipe.isEnabled());
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
        wacht(() -> !swipe.isRefreshing());
    }

    /**
     * Makes an account as a user does: Account -> Maak Account (RegistrerenActivity), the pin the stand-in made,
     * then logs in with it on the Account screen. Closes the screens it opened.
     */
    static void meldAan(String email, String naam, String wachtwoord) {
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup();
        account.get().findViewById(R.id.buttonNaam).performClick();
        ActivityController<RegistrerenActivity> registreren = Robolectric.buildActivity(RegistrerenActivity.class,
                shadowOf(account.get()).getNextStartedActivity()).setup();
        RegistrerenActivity r = registreren.get();
        ((EditText) r.findViewById(R.id.editEmail)).setText(email);
        ((EditText) r.findViewById(R.id.editNaam)).setText(naam);
        ((EditText) r.findViewById(R.id.editPassword1)).setText(wachtwoord);
        ((EditText) r.findViewById(R.id.editPassword2)).setText(wachtwoord);
        r.findViewById(R.id.buttonVerzenden).performClick();
        wacht(() -> r.findViewById(R.id.contentBlok2).getVisibility() == View.VISIBLE);
        Dialog vorige = ShadowDialog.getLatestDialog();
        ((EditText) r.findViewById(R.id.editPincode)).setText((String) backend("pin", email));
        r.findViewById(R.id.buttonBevestigen).performClick();
        wacht(() -> ShadowDialog.getLatestDialog() != vorige);
        knop(DialogInterface.BUTTON_POSITIVE);
        wacht(r::isFinishing);
        registreren.destroy();

        ((EditText) account.get().findViewById(R.id.editEmail)).setText(email);
        ((EditText) account.get().findViewById(R.id.editPassword)).setText(wachtwoord);
        account.get().findViewById(R.id.buttonAanmelden).performClick();
        wacht(() -> email.equals(BaseActivity.baseRegistrationEm));
        account.destroy();
    }

    /**
     * Buys Plus for the logged-in account as the app does: the store offers the product when the first screen connects
     * (so call this with no screen open), Account -> Koop Plus -> InappActivity, and the store approves one purchase.
     */
    static void koopPlus() {
        BillingClient.setTestProduct("reclamevrij_12_maanden", "€ 9,99");
        ActivityController<AccountActivity> account = Robolectric.buildActivity(AccountActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountActivity.class)).setup();
        wacht(() -> BaseActivity.reclamevrijProductDetails != null);
        account.get().findViewById(R.id.buttonRecl).performClick();
        ActivityController<InappActivity> inapp = Robolectric.buildActivity(InappActivity.class,
                shadowOf(account.get()).getNextStartedActivity()).setup();
        BillingClient.approveNextPurchase("GPA.1");
        inapp.get().findViewById(R.id.buttonReclamevrij).performClick();
        wacht(() -> inapp.get().getRegistrationReclamevrij());
        inapp.destroy();
        account.destroy();
    }

    /** An account (anna@voorbeeld.nl) with Plus, made and bought as meldAan and koopPlus do. */
    static void plus() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        koopPlus();
    }

    /** The launcher's screen. */
    static StartActivity start() {
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Taps an item of the start screen's drawer; returns the start screen. */
    static StartActivity lade(StartActivity start, int item) {
        ((NavigationView) start.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        return start;
    }

    /** The same on a new start screen. */
    static StartActivity lade(int item) {
        return lade(start(), item);
    }

    /** The intent of the screen this one started (waits for it); its class is checked unless klasse is null. */
    static Intent volgendeIntent(Activity van, Class<? extends Activity> klasse) {
        Intent[] i = new Intent[1];
        wacht(() -> (i[0] = shadowOf(van).getNextStartedActivity()) != null);
        if (klasse != null) assertEquals(klasse.getName(), i[0].getComponent().getClassName());
        return i[0];
    }

    /** The screen this one started, built from the intent the app passed. */
    static <T extends Activity> T volgende(Activity van, Class<T> klasse) {
        return Robolectric.buildActivity(klasse, volgendeIntent(van, klasse)).setup().get();
    }

    /** Waits for a screen to close and hands its result to the screen that started it. */
    static void terug(Activity ouder, Activity kind) {
        wacht(kind::isFinishing);
        shadowOf(ouder).receiveResult(kind.getIntent(), shadowOf(kind).getResultCode(), shadowOf(kind).getResultIntent());
    }

    /** The message of the dialog on screen, or "" when none is showing. */
    static String dialoog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? "" : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    static void wachtOpDialoog(String tekst) {
        wacht(() -> tekst.equals(dialoog()));
    }

    /** Taps a button (DialogInterface.BUTTON_*) of the latest dialog, androidx or framework. */
    static void knop(int welke) {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof AlertDialog) ((AlertDialog) d).getButton(welke).performClick();
        else ((android.app.AlertDialog) d).getButton(welke).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the app's message bars (Snackbars, its toastMessage...) on this screen. */
    static List<String> meldingen(Activity a) {
        List<String> l = new ArrayList<>();
        for (View v : views(a.getWindow().getDecorView()))
            if (v.getId() == com.google.android.material.R.id.snackbar_text) l.add(((TextView) v).getText().toString());
        return l;
    }

    /** Waits until the screen shows this message. */
    static void melding(Activity a, String tekst) {
        try {
            wacht(() -> meldingen(a).contains(tekst) || tik());
        } catch (AssertionError e) {
            fail(tekst + " not in " + meldingen(a));
        }
    }

    /** The newest message on the screen (waits for one). */
    static String melding(Activity a) {
        wacht(() -> !meldingen(a).isEmpty() || tik());
        List<String> l = meldingen(a);
        return l.get(l.size() - 1);
    }

    /** Lets 100 ms of the screen's time pass, so a message bar queued behind an earlier one shows once that is gone. */
    private static boolean tik() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return false;
    }

    static String tekst(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the visible TextViews in this view and below it. */
    static List<String> teksten(View v) {
        List<String> l = new ArrayList<>();
        for (View t : views(v)) if (t instanceof TextView && t.getVisibility() == View.VISIBLE) l.add(((TextView) t).getText().toString());
        return l;
    }

    static List<View> views(View v) {
        List<View> l = new ArrayList<>(List.of(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(views(((ViewGroup) v).getChildAt(i)));
        return l;
    }

    static int rijen(ListView lijst) {
        return lijst.getAdapter() == null ? 0 : lijst.getAdapter().getCount();
    }

    /** A tap on a link of a page, as a WebViewClient gets it. */
    static WebResourceRequest verzoek(String url) {
        return verzoek(url, true);
    }

    /** A request of a page itself (hoofdframe) or of a part of it, such as an image. */
    static WebResourceRequest verzoek(String url, boolean hoofdframe) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return hoofdframe; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
