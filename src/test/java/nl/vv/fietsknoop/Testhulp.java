package nl.vv.fietsknoop;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingClient;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Helpers for the tests: the stand-in backend (stubs/backend), a fresh app process, and waiting for the
 * background work that the screens post back to the main looper.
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

    /**
     * As a new app process: the backend is up and empty, and BaseActivity's process-wide state (first-activity
     * setup, the 4-hour startApp timer and message id, account, language, billing client) and the LocalBroadcastManager
     * are as at a cold start.
     */
    static void nieuwProces() {
        backend("start");
        backend("reset");
        zet(BaseActivity.class, "count", 0);
        zet(BaseActivity.class, "startRefreshTimeSeconds", 0L);
        zet(BaseActivity.class, "startAppId", 0);
        zet(BaseActivity.class, "billingClient", null);
        zet(LocalBroadcastManager.class, "mInstance", null); // else screens of earlier tests still get its broadcasts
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
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
}
