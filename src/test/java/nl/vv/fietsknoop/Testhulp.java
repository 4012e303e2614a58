package nl.vv.fietsknoop;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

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
     * setup, the 4-hour startApp timer, account, language, billing client) is as at a cold start.
     */
    static void nieuwProces() {
        backend("start");
        backend("reset");
        zet("count", 0);
        zet("startRefreshTimeSeconds", 0L);
        zet("billingClient", null);
        BaseActivity.reclamevrijProductDetails = null;
        BaseActivity.baseRegistrationId = 0;
        BaseActivity.baseRegistrationEm = "";
        BaseActivity.languageSetting = 0;
        com.android.billingclient.api.BillingClient.setTestProduct(null, null);
        com.android.billingclient.api.BillingClient.approveNextPurchase(null);
    }

    private static void zet(String veld, Object waarde) {
        try {
            Field f = BaseActivity.class.getDeclaredField(veld);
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
}
