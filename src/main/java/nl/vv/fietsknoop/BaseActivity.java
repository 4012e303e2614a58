/*
 * Base screen for the app's activities. The first instance to be created reads the language and
 * registration, starts the ad SDK and a Play Billing connection, and asks for location permission
 * once. At most every four hours it fetches a start message and fresh registration fields from the
 * server. Purchases flow from the billing callbacks through handlePurchase to a consume call, then
 * to addInAppBilling, which stores the ad-free end date the server returns; checkAd later reads
 * that date to hide or show the banner. The static fields are shared by every subclass instance,
 * and a counter ties setup to the first onCreate and billing teardown to the last onDestroy. It
 * also holds the localized texts in four languages, snackbar and dialog helpers, map actions that
 * run JavaScript in the WebView, and the builder for server URLs.
 */
package nl.vv.fietsknoop;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The same instance is registered in onCreate as both the billing purchase listener and the
 * connection-state listener, so billing callbacks arrive on whichever activity was created first.
 * OnTaskCompleted is fired from verstuurOpnames after the server accepts an upload.
 */
public class BaseActivity extends AppCompatActivity implements OnTaskCompleted, PurchasesUpdatedListener, BillingClientStateListener {
    public static int FK_ACTIVITY_BEWAAR = 100;
    public static int FK_ACTIVITY_EDIT   = 101;
    public static int FK_ACTIVITY_LABEL  = 102;
    public static int FK_ACTIVITY_PRINT  = 103;
    public static int FK_ACTIVITY_ROUTE = 104;

    /**
     * Selects the text in every switch below: 1 gives English, 2 German, 3 French, and 0 or any
     * other value falls to the Dutch default. It is static, so it is loaded once by the first
     * instance and shared by every screen.
     */
    protected static int languageSetting = 0;
    protected WebView webView;

    /**
     * Parsed from the first registration field with baseParseInt, so a blank or non-numeric stored
     * id becomes 0. A value of 0 means no account: the ad-free checks return false early and URLs
     * carry registId=0.
     */
    protected static Integer baseRegistrationId = 0;
    protected static String baseRegistrationEm = "";
    private static String baseAndroidId = "";
    private static long packageVersionCode = 0;
    private static String packageVersionName = "";

    /**
     * Counts live BaseActivity instances: it goes up in each onCreate and down in each onDestroy.
     * One-time setup runs only on the 0 to 1 step, and billing teardown runs only on the step back
     * to 0.
     */
    private static int count = 0;
    /**
     * Epoch seconds after which the next onCreate fetches the start message again. It starts at 0,
     * so the very first onCreate always fetches.
     */
    private static long startRefreshTimeSeconds = 0;
    /**
     * 60 * 60 * 4 = 14,400 seconds, which is four hours between start-message fetches.
     */
    private static long startDelayTimeSeconds = (60 * 60 * 4); // Opnieuw melding ophalen
    /**
     * Taken from the cached start-app JSON and sent to the server as the soort parameter. It keeps
     * its previous value, 0 at first, when the cache is absent.
     */
    private static int startAppId = 0;

    private static int inappBillingLog = 0;
    /**
     * Holds display text until the product query succeeds. After that it holds the store's
     * formatted price for the ad-free product.
     */
    public  static String inappPlusbedrag = "€ ???";
    public  static boolean ALLOW_SAVE_WANDELEN = true;
    
    private static Toast baseToastObj;

    /**
     * Stays null until queryProductDetailsAsync returns the ad-free product. purchaseReclamevrij
     * refuses to start a purchase while it is null.
     */
    protected static ProductDetails reclamevrijProductDetails = null;
    final static String TAG = "InAppMvv";
    static final String SKU_RECLAMEVRIJ_12_MAANDEN = "reclamevrij_12_maanden";
    static final int RC_REQUEST = 10001;
    /**
     * One client shared across all screens. It is built in the first onCreate, and it is ended and
     * set to null in onDestroy when the last instance goes and the client reports ready.
     */
    private static BillingClient billingClient;
    /**
     * Per-instance guard that allows one location request at a time in the three goto methods;
     * each callback clears it. The two doubles keep the last fix when a caller passes centerShow.
     */
    private Boolean baseLocationLocked=false;double baseStartpuntLat=0.0;double baseStartpuntLon=0.0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets every subclass screen appear above the lock screen and switch the display on when
        // it comes to the front.
        setShowWhenLocked(true);
        setTurnScreenOn(true);

        Interface iface = new Interface();
        // The pre-increment makes the first instance see 1. Later instances see 2, 3 and so on,
        // skip this block, and reuse the statics already set.
        if (++count==1) { // Activity niet volledig opnieuw laden
            languageSetting = iface.getLanguage(this);
            // An unset registration still yields an array; the first field goes through
            // baseParseInt, so bad text gives id 0 instead of an exception.
            String[] ret = iface.getRegistration(this);
            baseRegistrationId = baseParseInt(ret[0]);
            baseRegistrationEm = ret[1];

            // The completion listener is empty, so checkAd does not wait for initialization before
            // it requests an ad.
            MobileAds.initialize(this, new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {}
            });

            // This id is sent as deviceId in every URL that baseGetUrlPrivate builds.
            baseAndroidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            PackageManager pm = getPackageManager();
            String packageName = getPackageName();
            try {
                PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
                packageVersionCode = packageInfo.getLongVersionCode();
                packageInfo = pm.getPackageInfo(packageName, 0);
                packageVersionName = packageInfo.versionName;
                // Dots are removed before the name is sent as the version parameter; for example
                // "3.2.1" becomes "321".
                packageVersionName = packageVersionName.replace(".", "");
            } catch (PackageManager.NameNotFoundException e1) {
                e1.printStackTrace();
            }

            // The Play Billing library requires pending purchases to be enabled before the client
            // can be built; here they are enabled for one-time products only.
            PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build();

            // With automatic service reconnection the library reconnects by itself, which is why
            // onBillingServiceDisconnected only logs.
            billingClient = BillingClient.newBuilder(this)
                    .setListener(this)
                    .enablePendingPurchases(pendingPurchasesParams)
                    .enableAutoServiceReconnection()
                    .build();
            // Connection is asynchronous; the product query and the purchase query start only from
            // onBillingSetupFinished.
            billingClient.startConnection(this);

            // Controleer of de locatierechten zijn uitgeschakeld.
            if (!checkLocationPermission()) {
                // The dialog cannot be cancelled, so the system permission prompt (request code 0)
                // appears only after the user presses OK. The answer is not awaited here; later
                // location actions check checkLocationPermission again.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle("Fietsknoop");
                builder.setMessage(explainMessageLocation());
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
                    }
                });
                builder.show();
            }
        }

        // Runs on every onCreate, not only the first. Example: with now = 1,000,000 s and a stored
        // value of 0 it fetches and sets the next time to 1,014,400, so a screen opened at
        // 1,010,000 skips the fetch.
        long currentTimeSeconds = System.currentTimeMillis() / 1000;
        if (startRefreshTimeSeconds < (currentTimeSeconds)) {
            startRefreshTimeSeconds = currentTimeSeconds + startDelayTimeSeconds;
            // Reads what runStartApp cached on an earlier run. The loop keeps the last element's
            // startAppId, and runStartApp always stores a one-element array. On a missing key the
            // exception is printed and the old id is kept.
            JSONArray json = iface.getJsonStorage(this, "startapp.fietsknoop");
            if (json != null) {
                try {
                    for (int i = 0; i < json.length(); i++) {
                        JSONObject oneObject =  json.getJSONObject(i);
                        startAppId = oneObject.getInt("startAppId");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Called with the cached id, so the request reflects the previous response, not the
            // one about to arrive.
            runStartApp(startAppId);
        }
    }

    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        // A non-OK setup result only shows a red snackbar. Neither query runs, so prices and owned
        // purchases stay unknown until a later billing setup succeeds.
        if (billingClient != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            Log.d(TAG, "Billing setup successful.");
            // Asks for the single one-time (INAPP) product. Its details are needed later to build
            // the purchase flow in purchaseReclamevrij.
            QueryProductDetailsParams queryProductDetailsParams0 =
                    QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                    ImmutableList.of(
                                            QueryProductDetailsParams.Product.newBuilder()
                                                    .setProductId(SKU_RECLAMEVRIJ_12_MAANDEN)
                                                    .setProductType(BillingClient.ProductType.INAPP)
                                                    .build()))
                            .build();
            ProductDetailsResponseListener productDetailsResponseListener0 =
                new ProductDetailsResponseListener() {
                    @Override
                    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull
                    QueryProductDetailsResult queryProductDetailsResult) {
                        int responseCode = billingResult.getResponseCode();
                        if (responseCode == BillingClient.BillingResponseCode.OK) {
                            List<ProductDetails> productDetailsList =queryProductDetailsResult.getProductDetailsList();
                            // For an INAPP product the price comes from the one-time purchase
                            // offer. Only a matching product id updates the shared price text and
                            // the stored details.
                            for (ProductDetails productDetail : productDetailsList) {
                                String thisProductId = productDetail.getProductId();
                                String thisProductPrice = productDetail.getOneTimePurchaseOfferDetails().getFormattedPrice();
                                if (SKU_RECLAMEVRIJ_12_MAANDEN.equals(thisProductId)) {
                                    Log.d(TAG, "Reclamevrij voor " + thisProductPrice);
                                    inappPlusbedrag = thisProductPrice;
                                    reclamevrijProductDetails = productDetail;
                                }
                            }
                        }
                    }
                };
            // The product query and the purchase query below both run asynchronously and
            // independently, so their callbacks may arrive in either order.
            billingClient.queryProductDetailsAsync(queryProductDetailsParams0, productDetailsResponseListener0);
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build();
            // Returns purchases the account still owns. Sending each through handlePurchase means
            // a purchase that was paid but never consumed, for example because the app closed
            // first, is consumed and credited at the next successful billing setup.
            billingClient.queryPurchasesAsync(
                    queryPurchasesParams,
                    new PurchasesResponseListener() {
                        @Override
                        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases) {
                            if (purchases != null) {
                                for(Purchase purchase : purchases) {
                                    Log.d(TAG, "Check purchases:  queryPurchasesAsync " + purchase);
                                    handlePurchase(purchase);
                                }
                            }
                        }
            });
        } else {
            switch (languageSetting) {
                case 1: toastMessageRed("There seems to be a problem with In-App purchases"); break;
                case 2: toastMessageRed("Es gibt ein Problem mit den In-App-Käufen"); break;
                case 3: toastMessageRed("Il y a un probème avec les achats In-App"); break;
                default: toastMessageRed("Er is een probleem met de In-App aankopen");
            }
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d(TAG, "onBillingServiceDisconnected connectToPlayBillingService");
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
        Log.d(TAG, "OnPurchasesUpdated");
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                Log.d(TAG, "OnPurchasesUpdated: Process purchase " + purchase);
                handlePurchase(purchase);
            }
      } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
        Log.d(TAG, "OnPurchasesUpdated: Already owned");
      } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
        Log.d(TAG, "OnPurchasesUpdated: Canceled by user");
        String msg;
        switch (languageSetting) {
            case 1: msg = "The purchase has been canceled."; break;
            case 2: msg = "Der Kauf wurde storniert."; break;
            case 3: msg = "L'achat a été annulé."; break;
            default: msg = "De aankoop is geannuleerd.";
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
      } else {
        Log.d(TAG, "OnPurchasesUpdated: Other error: " + billingResult.getResponseCode() + " - " +  billingResult.getDebugMessage());
        String msg;
        switch (languageSetting) {
            case 1: msg = "There is a problem with the In-App purchase. The purchase is not made. Try again."; break;
            case 2: msg = "Beim In-App-Kauf ist ein Problem aufgetreten. Der Kauf wird nicht getätigt. Versuchen Sie es noch einmal."; break;
            case 3: msg = "Il y a un problème avec l'achat In-App. L'achat n'est pas effectué. Essayez encore."; break;
            default: msg = "Er is een probleem met de In-App aankoop. De aankoop is niet gedaan. Probeer het opnieuw.";
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
      }
    }

    /**
     * The server must record every credit. Without a connection it returns before consuming, so
     * the purchase stays owned and comes back through queryPurchasesAsync on a later billing
     * setup.
     */
    void handlePurchase(Purchase purchase) {
        CheckNetwork checkNetwork = new CheckNetwork();
        int netStatus = checkNetwork.getConnectivityStatus(this);
        if (netStatus == 0) { // Geen internetverbinding
            switch (languageSetting) {
                case 1: toastMessageRed("It is currently impossible to process your purchase due to a lacking internet connection. Try again later."); break;
                case 2: toastMessageRed("Der Kauf ist momentan nicht möglich, weil keine Internetverbindung hergestellt werden konnte. Versuchen Sie es später nochmal."); break;
                case 3: toastMessageRed("En ce moment il est impossible de traiter votre commande faute de connexion Internet."); break;
                default: toastMessageRed("Het is op dit moment niet mogelijk de aankoop te verwerken omdat een internetverbinding ontbreekt. Probeer het later nog eens.");
            }
            return;
        }
        Log.d(TAG, "Handle purchases: " + purchase);
        // Only completed purchases are acted on; a PENDING purchase passes through without a
        // consume call or a credit.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            List<String> products = purchase.getProducts();
            for (String product : products) {
                if (product.equals(SKU_RECLAMEVRIJ_12_MAANDEN)) {
                    Log.d(TAG, "Init consume: " + product);
                    // Consuming makes the one-time product purchasable again, so a new
                    // twelve-month period can be bought later. The token ties the consume call to
                    // this exact purchase.
                    ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    ConsumeResponseListener listener = new ConsumeResponseListener() {
                    @Override
                    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String purchaseToken) {
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            // The server is told only after the consume succeeded. The order id
                            // comes from the purchase captured by the listener, not from
                            // purchaseToken.
                            addInAppBilling(purchase.getOrderId());
                        }
                        }
                    };
                    billingClient.consumeAsync(consumeParams, listener);
                }
            }
        }
    }

    /**
     * Only fine location counts. A user who granted just coarse location gets false, and every
     * location action then shows toastNoLocation.
     */
    public boolean checkLocationPermission() {
        return (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard keeps the counter from going below zero, so the next onCreate always sees
        // exactly 1 and runs setup again.
        if (count > 0) { --count; }
        if (count == 0) {
            // The client is ended and set to null only when it reports ready. The next first
            // onCreate builds a fresh client and connects again.
            if (billingClient != null && billingClient.isReady()) {
                billingClient.endConnection();
                billingClient = null;
            }
        }
    }

    /**
     * Expects the layout to hold adFrame, adText and adView; a layout without adFrame is left
     * alone. The label is localized first, then an ad-free user gets the frame hidden and the view
     * disabled without loading an ad.
     */
    protected void checkAd() {
        LinearLayout adframe = findViewById(R.id.adFrame);
        TextView tv = findViewById(R.id.adText);
        AdView mAdView = findViewById(R.id.adView);

        if (adframe != null) {
            switch (languageSetting) {
                case 1: tv.setText("- Advertisement -"); break;
                case 2: tv.setText("- Werbung -"); break;
                case 3: tv.setText("- Publicité -"); break;
                default: tv.setText("- Advertentie -"); break;
            }
            if (getRegistrationReclamevrij()) {
                adframe.setVisibility(View.GONE);
                mAdView.setEnabled(false);
                return;
            }
            adframe.setVisibility(View.VISIBLE);
            mAdView.setEnabled(true);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
    }

    /**
     * Sets the layout before checkAd, so the ad views exist when they are looked up. Up navigation
     * is always enabled; when terugNaarMenu is false only its icon changes to the menu drawable.
     */
    public void setupScreen(Integer layout, String title, boolean terugNaarMenu) {
        setContentView(layout);
        checkAd();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setDisplayHomeAsUpEnabled(true);
            if (!terugNaarMenu) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_action_menu);
            }
        }
    }

    /**
     * True only when both the static id and the freshly read stored id are above zero and the
     * stored ad-free date passes getDateAccepted. A missing account or an empty date gives false.
     */
    public boolean getRegistrationReclamevrij() {
        boolean reclamevrijwaarde = false;
        if (baseRegistrationId > 0) {
            String[] ret = new Interface().getRegistration(this);
            if (ret.length > 0) {
                if (baseParseInt(ret[0]) > 0) {
                    reclamevrijwaarde = getDateAccepted(ret[4]);
                }
            }
        }
        return reclamevrijwaarde;
    }

    /**
     * True only when ad-free is active and ends within 30 days; for example 20 days left gives
     * true and 45 gives false. days stays -1 whenever the account or active-date checks fail. An
     * active date always gives 0 or more, because the end date is today or later.
     */
    public boolean getRegistrationReclamevrijWarning() {
        boolean reclamevrijwaarde = false;
        int days=-1;
        if (baseRegistrationId > 0) {
            String[] ret = new Interface().getRegistration(this);
            if (ret.length > 0) {
                if (baseParseInt(ret[0]) > 0) {
                    reclamevrijwaarde = getDateAccepted(ret[4]);
                    if (reclamevrijwaarde) {
                        days = getDateDifferenceDays(ret[4]);
                        reclamevrijwaarde = (days <= (30));
                    }
                }
            }
        }
        // This reset therefore runs on every call where ad-free is not active. It keeps the first
        // eight comma-separated defaults and writes "0" for the last three, so the stored defaults
        // must hold at least eight fields or indexing throws.
        if (days<0) { // reset
            Interface iface = new Interface();
            String[] haystack = iface.getDefaults(this).split(",");
            iface.setDefaults(this,
                    haystack[0], haystack[1], haystack[2], haystack[3], haystack[4], haystack[5], haystack[6], haystack[7],
                    "0", "0", "0");
        }
        return (reclamevrijwaarde);
    }

    /**
     * Example: an ad-free end date 100 days ahead gives true, 200 days ahead gives false, and a
     * date already past gives false because getDateAccepted fails first.
     */
    public boolean getRegistrationReclamevrijMagVerlengen() {
        // Verlenging alleen als geregistreerd en reclamevrij nog hoogstens 183 dagen geldig
        boolean reclamevrijwaarde = false;
        if (baseRegistrationId > 0) {
            String[] ret = new Interface().getRegistration(this);
            if (ret.length > 0) {
                if (baseParseInt(ret[0]) > 0) {
                    reclamevrijwaarde = getDateAccepted(ret[4]);
                    if (reclamevrijwaarde) {
                        int dagenvervallen = getDateDifferenceDays(ret[4]);
                        reclamevrijwaarde = (dagenvervallen <= 183);
                    }
                }
            }
        }
        return (reclamevrijwaarde);
    }
    
    /**
     * Compares fixed-width, zero-padded yyyy-MM-dd strings, whose text order matches date order.
     * The result is true when today is on or before the given date, so a stored date equal to
     * today still counts as active; the parameter works as an end date.
     */
    public boolean getDateAccepted(String dateStart) {
        boolean accept = false;
        if (dateStart.equals("")) { dateStart = "1900-01-01"; } // Kan nooit geaccepteerd worden
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String ret = simpleDateFormat.format(new Date());
        accept = (ret.compareTo(dateStart) <= 0);
        return accept;
    }

    /**
     * Returns the given date minus today in whole days; both dates are parsed at local midnight
     * and the result is truncated toward zero. Three days of milliseconds (259,200,000) gives 3, a
     * past date gives a negative number, and a parse failure gives 0.
     */
    public int getDateDifferenceDays(String dateStart) {
        int days = 0;
        if (dateStart.equals("")) { dateStart = "1900-01-01"; } // Kan nooit geaccepteerd worden
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateStop = sdf.format(new Date());
        try {
            Date d1 = sdf.parse(dateStart);
            Date d2 = sdf.parse(dateStop);
            long diff = d1.getTime() - d2.getTime();
            days = (int) (diff / (1000 * 60 * 60 * 24));
        } catch (Exception e) {
            days = 0;
        }
        return days;
    }

    /**
     * A worker thread posts to the startApp mode with soort and the API token, then hands the JSON
     * to the main thread. There it caches the JSON, refreshes registration fields, sets the
     * billing flag and shows a dialog when the title is non-empty. A null response changes
     * nothing. A missing key raises JSONException, but changes made before that key are kept; for
     * example the registration is already saved when billingLog is absent.
     */
    private void runStartApp(int appId) {
        // Haal de startmelding en de registratiegegevens op in een aparte thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // A Handler on the main looper brings the result back to the UI thread, because storage
        // updates, dialogs and snackbars below touch views.
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String url = baseGetUrl("startApp", "");
                url += "&soort="+appId;
                    Interface iface = new Interface();
                    String[] ret = iface.getRegistration(BaseActivity.this);
                    String registrationApiToken = null;
                    try {
                        // Base64.DEFAULT ends the encoded token with a newline, which URL encoding
                        // turns into %0A. If encoding fails, the token stays null and the body
                        // carries check=null.
                        registrationApiToken = URLEncoder.encode(Base64.encodeToString(ret[2].getBytes(), Base64.DEFAULT), "utf-8");
                    } catch (UnsupportedEncodingException e) {
                    }
                    String parms = "&check="+registrationApiToken;
                    JSONParser jsonParser = new JSONParser();
                    JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(url, parms);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson!=null) {
                            Interface iface = new Interface();
                            
                            JSONArray jsonArray = new JSONArray();
                            jsonArray.put(finalJson);
                            // Stored as a one-element array, which is the shape the loop in
                            // onCreate reads on the next refresh.
                            iface.setJsonStorage(BaseActivity.this, "startapp.fietsknoop", jsonArray);

                            try {
                                String[] ret = iface.getRegistration(BaseActivity.this);
                                // Rechts lijst :  0=>registration_id, 1=>Emailadres, 2=>Api-token, 3=>Gebruikersnaam, 4=>Reclamevrij, 5=>Plusversie, 6=>pfoto

                                if (baseParseInt(ret[0]) > 0) {
                                    // Replaces the username, ad-free date, plus flag and photo
                                    // with server values, while the id, email and token stay as
                                    // stored. This runs only for a registered id above zero.
                                    ret[3] = finalJson.getString("username");
                                    ret[4] = finalJson.getString("reclamevrij");
                                    ret[5] = finalJson.getString("plusversie");
                                    ret[6] = finalJson.getString("pfoto");
                                    iface.setRegistration(BaseActivity.this, ret[0], ret[1], ret[2], ret[3], ret[4], ret[5], ret[6]);
                                }

                                inappBillingLog = finalJson.getInt("billingLog");
                                String startAppTitle = finalJson.getString("startAppTitle");
                                String startAppText = finalJson.getString("startAppText");
                                if (startAppTitle.length() > 0) {
                                    // Passing false lets OK close only the dialog, not the screen.
                                    confirmTitleMessage(startAppTitle, startAppText, false);
                                }
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                        }
                    }
                });
            }
        });
        // shutdown does not cancel the task already submitted; it lets the single worker thread
        // end once that task finishes.
        executor.shutdown();
    }

    /**
     * payload is only logged. A true result means the purchase sheet opened; the real outcome
     * arrives later in onPurchasesUpdated. Already-owned means an earlier purchase has not yet
     * been consumed and credited, so a dialog says so and false is returned.
     */
    public boolean purchaseReclamevrij(String payload) {
        if (reclamevrijProductDetails != null && billingClient != null) {
            Log.d(TAG, "Purchase starting now, payload: " + payload);
            ImmutableList productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(reclamevrijProductDetails)
                            .build()
            );
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();
            BillingResult billingResult = billingClient.launchBillingFlow(this, billingFlowParams);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG, "PurchaseReclamevrij: Purchase started");
                return true;
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                Log.d(TAG, "PurchaseReclamevrij: Already owned");
                String msg;
                switch (languageSetting) {
                    case 1: msg = "A previous purchase has been made and is still being processed."; break;
                    case 2: msg = "Ein vorheriger Kauf wurde getätigt und wird noch bearbeitet"; break;
                    case 3: msg = "Un achat précédent a été effectué et est toujours en cours de traitement"; break;
                    default: msg = "Er is een eerdere aankoop gedaan die nog in behandeling is";
                }
                confirmMessage(msg);
                return false;
            } else {
                Log.d(TAG, "PurchaseReclamevrij: " + billingResult.getResponseCode() + " - " +  billingResult.getDebugMessage());
                return false;
            }
        }
        // Reached only when the product details or the client are null; the two checks log which
        // one, and the user sees a generic error.
        Log.d(TAG, "Purchase started now, error!");
        if (reclamevrijProductDetails == null) {
            Log.d(TAG, "Purchase started now, empty recDet!");
        }
        if (billingClient == null) {
            Log.d(TAG, "Purchase started now, empty billCl!");
        }
        toastErrorUnknown();
        return false;
    }

    /**
     * Posts the order id to account-setting with soort add-reclamevrij. The server's
     * reclamevrijDatum is stored in the registration's ad-free field, the same field
     * getRegistrationReclamevrij and checkAd read, so ads disappear on the next checkAd. A null
     * response shows nothing.
     */
    private void addInAppBilling(String orderId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String url = baseGetUrl("account-setting", "");
                url += "&soort=add-reclamevrij";
                String parms = "identifier="+orderId;
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(url, parms);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (finalJson!=null) {
                            Interface iface = new Interface();
                            try {
                                boolean ok = false;
                                String message = "";
                                String[] ret = iface.getRegistration(BaseActivity.this);
                                // Rechts lijst :  0=>registration_id, 1=>Emailadres, 2=>Api-token, 3=>Gebruikersnaam, 4=>Reclamevrij, 5=>Plusversie, 6=>pfoto
                                if (baseParseInt(ret[0]) > 0) {
                                    // A missing reclamevrijDatum throws before anything is saved
                                    // and shows the unknown-error snackbar.
                                    ret[4] = finalJson.getString("reclamevrijDatum");
                                    iface.setRegistration(BaseActivity.this, ret[0], ret[1], ret[2], ret[3], ret[4], ret[5], ret[6]);
                                    ok = true;
                                    switch (languageSetting) {
                                        case 1: message = "OK. The app will be free of ads until " + ret[4]; break;
                                        case 2: message = "OK. Die App ist jetzt frei von Werbung bis zum " + ret[4]; break;
                                        case 3: message = "OK. L'appli sera sans publicités jusqu'à " + ret[4]; break;
                                        default: message = "OK. De app is reclamevrij tot " + ret[4];
                                    }
                                }
                
                                // An id of zero or less leaves ok false, so the user is told to
                                // contact the helpdesk even though the store purchase is already
                                // consumed.
                                if (!ok) {
                                    switch (languageSetting) {
                                        case 1: message = "The registration of your account was unsuccessful. Please, contact Fietsknoop Helpdesk."; break;
                                        case 2: message = "Die Registrierung Ihres Account ist fehlgeschlagen. Nehmen Sie Kontakt mit dem Fietsknoop-Helpdesk auf."; break;
                                        case 3: message = "L'enregistrement de votre compte a échoué. Merci de contacter le Helpdesk de Fietsknoop."; break;
                                        default: message = "De registratie op je account is niet goed verlopen. Neem hierover contact op met de Fietsknoop helpdesk.";
                                    }
                                }
                                // The message is always non-empty here, because either the success
                                // branch or the failure branch has set it.
                                if (message.length() > 0) {
                                    Log.d(TAG, message);
                                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Posts the product, the order id and the given purchase text to app-billing. The response is
     * read, but the main-thread callback does nothing with it.
     */
    private void logInAppBilling(String orderId, String each) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String url = baseGetUrl("app-billing", "");
                String parms = "product=reclamevrij&orderid="+orderId+"&purchase="+each;
                JSONParser jsonParser = new JSONParser();
                JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(url, parms);
                
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    /**
     * Scales by display density and truncates. At density 2.0, 16 dp gives 32 px; at 1.5, 3 dp
     * gives 4.5, which becomes 4.
     */
    protected int dp2px(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, r.getDisplayMetrics());
        return (int) px;
    }

  /**
   * Any failure, including null or text such as "abc", returns 0.0, so callers cannot tell bad
   * input from a real zero.
   */
  double baseParseDouble(String value) {
    try {
        return Double.parseDouble(value); }
    catch(Exception e) {
        return 0.0; }
  }

  /**
   * Returns 0 on any failure. "12abc" gives 0, and "3000000000" overflows int and also gives 0.
   */
  int baseParseInt(String value) {
        try {
            return Integer.parseInt(value); }
        catch(Exception e) {
            return 0; }
    }

    /**
     * Wraps the localized text in a minimal html and body pair so it can be shown as page content
     * in the WebView.
     */
    String webviewNoServerContact() {
        String html;
        switch (languageSetting) {
            case 1: html = "No contact with server. Check for a working internet connection. Is Fietsknoop blocked by a VPN or Adblocker?"; break;
            case 2: html = "Kein Kontakt mit dem Server. Kontrollieren Sie ob Ihre Internetverbindung aktiv ist und ob Fietsknoop nicht wegen ein VPN oder einen Adblocker blockiert wird."; break;
            case 3: html = "Pas de connexion avec le serveur. Vérifiez s'il y a une connexion Internet et si Fietsknoop n'est pas bloqué par un VPN ou un Adblocker."; break;
            default: html = "Er is geen contact met de server. Controleer of er een werkende internetverbinding is en of Fietsknoop niet geblokkeerd wordt door een VPN of Adblocker.";
        }
        html = "<html><body>" + html + "</body></html>";
        return html;
    }

    /**
     * Two spaces are appended to the localized text before it is returned.
     */
    String buttonNoServer() {
        String not = "";
        switch (languageSetting) {
            case 1: not = "No contact with server"; break;
            case 2: not = "Kein Kontakt mit dem Server"; break;
            case 3: not = "Pas de connexion avec le serveur"; break;
            default: not = "Er is geen contact met de server";
        }
        not = not + "  ";
        return not;
    }

    /**
     * Red snackbar. In this file red is used for errors and missing access, and blue for
     * informational notices such as toastNoRoutes and toastNoData.
     */
    void toastNoServer() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "No contact with server."; break;
            case 2: msg = "Kein Kontakt mit dem Server."; break;
            case 3: msg = "Pas de connexion avec le serveur."; break;
            default: msg = "Er is geen contact met de server.";
        }
        toastMessageRed(msg);
    }

    void toastNoRoutes() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "No routes found."; break;
            case 2: msg = "Keine Routen gefunden."; break;
            case 3: msg = "Aucun itinéraire trouvé."; break;
            default: msg = "Geen routes gevonden.";
        }
        toastMessageBlue(msg);
    }

    void toastNoData() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "No data read."; break;
            case 2: msg = "Keine Daten gelesen."; break;
            case 3: msg = "Pas de données lues."; break;
            default: msg = "Geen gegevens gelezen.";
        }
        toastMessageBlue(msg);
    }

    /**
     * Informational notice in blue that points the user to the Account screen.
     */
    void toastNoAccount() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "This feature can only be used with a valid Fietsknoop account. See the 'Account' screen for more information."; break;
            case 2: msg = "Sie können diese Feature nur mit einem Fietsknoopaccount benutzen. Weitere Informationen finden Sie unter 'Account'."; break;
            case 3: msg = "On peut seulement profiter de cette fonction avec un compte Fietsknoop. Consultez l'écran 'Compte' pour plus d'informations."; break;
            default: msg = "Alleen met een Fietsknoop account kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
        }
        toastMessageBlue(msg);
    }

    /**
     * Returns the same text that toastNoPlus shows, for callers that need the string instead of a
     * snackbar.
     */
    String messNoPlus() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "This feature can only be used with Fietsknoop[+]Plus. See the 'Account' screen for more information."; break;
            case 2: msg = "Sie können diese Feature nur mit Fietsknoop[+]Plus benutzen. Weitere Informationen finden Sie unter 'Account'."; break;
            case 3: msg = "On peut seulement profiter de cette fonction avec Fietsknoop[+]Plus. Consultez l'écran 'Compte' pour plus d'informations."; break;
            default: msg = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
        }
        return msg;
    }

    void toastNoPlus() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "This feature can only be used with Fietsknoop[+]Plus. See the 'Account' screen for more information."; break;
            case 2: msg = "Sie können diese Feature nur mit Fietsknoop[+]Plus benutzen. Weitere Informationen finden Sie unter 'Account'."; break;
            case 3: msg = "On peut seulement profiter de cette fonction avec Fietsknoop[+]Plus. Consultez l'écran 'Compte' pour plus d'informations."; break;
            default: msg = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";
        }
        toastMessageBlue(msg);
    }

    /**
     * This text is shown in the non-cancellable permission dialog during the first onCreate.
     */
    String explainMessageLocation() {
        String explainMessage;
        switch (languageSetting) {
            case 1: explainMessage = "During navigation, the app uses your location data for positioning and voice support, even in the background or when the app is closed or not in use. As soon as navigation stops, we no longer use your location data."; break;
            case 2: explainMessage = "Während der Navigation verwendet die App Ihre Standortdaten für die Positionsbestimmung und die Sprachunterstützung, auch im Hintergrund oder wenn die App geschlossen ist oder nicht verwendet wird. Sobald die Navigation beendet ist, verwenden wir Ihre Standortdaten nicht mehr."; break;
            case 3: explainMessage = "Pendant la navigation, l'application utilise vos données de localisation pour le positionnement et l'assistance vocale, même en arrière-plan ou lorsque l'application est fermée ou non utilisée. Dès que la navigation s'arrête, nous n'utilisons plus vos données de localisation."; break;
            default: explainMessage = "De app gebruikt tijdens het navigeren je locatiegegevens voor de plaatsbepaling en spraakondersteuning, ook in de achtergrond of wanneer de app gesloten of niet in gebruik is. Zodra de navigatie stopt gebruiken we je locatie gegevens niet meer.";
        }
        return explainMessage;
    }

    /**
     * Returns the same text that toastNoLocation shows in red.
     */
    String baseGetMessageNoLocation() {
        String explainMessage;
        switch (languageSetting) {
            case 1: explainMessage = "There is insufficient access to your location. Check your location permissions in the default SETTINGS app."; break;
            case 2: explainMessage = "Es gibt keinen ausreichenden Zugriff zu Ihrem Standort. Überprüfen Sie Ihre Standortberechtigungen in der Standardanwendung EINSTELLUNGEN."; break;
            case 3: explainMessage = "L'accès à votre localisation est insuffisant. Vérifiez vos autorisations de localisation dans l'application PARAMETRES par défaut."; break;
            default: explainMessage = "Er is onvoldoende toegang tot je locatie. Controleer je locatie machtigingen in de standaard INSTELLINGEN app.";
        }
        return explainMessage;
    }


    void toastNoLocation() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "There is insufficient access to your location. Check your location permissions in the default SETTINGS app."; break;
            case 2: msg = "Es gibt keinen ausreichenden Zugriff zu Ihrem Standort. Überprüfen Sie Ihre Standortberechtigungen in der Standardanwendung EINSTELLUNGEN."; break;
            case 3: msg = "L'accès à votre localisation est insuffisant. Vérifiez vos autorisations de localisation dans l'application PARAMETRES par défaut."; break;
            default: msg = "Er is onvoldoende toegang tot je locatie. Controleer je locatie machtigingen in de standaard INSTELLINGEN app.";
        }
        toastMessageRed(msg);
    }

    void toastNoCamera() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "There is no access to your camera. Check your permissions."; break;
            case 2: msg = "Es gibt keinen Zugang zu Ihrer Kamera. Überprüfen Sie Ihre Berechtigungen."; break;
            case 3: msg = "Il n'y a pas d'accès à votre caméra. Vérifiez vos autorisations."; break;
            default: msg = "Er is geen toegang tot je camera. Controleer je toegangsrechten.";
        }
        toastMessageRed(msg);
    }

    void toastNoRadar() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "You can only view the Radar if others can also see your position on the map. Set this on the 'Settings' screen."; break;
            case 2: msg = "Sie können das Radar nur anzeigen, wenn andere Personen auch Ihre Position auf der Karte sehen können. Stellen Sie dies auf dem Schirm 'Einstellungen' ein."; break;
            case 3: msg = "Vous ne pouvez afficher le Radar que si les autres peuvent également voir votre position sur la carte. Définissez ceci sur l'écran 'Paramètres'."; break;
            default: msg = "Je kunt de Radar alleen bekijken als anderen ook jouw positie op de kaart mogen zien. Stel dit in op het scherm 'Instellingen'.";
        }
        toastMessageBlue(msg);
    }

    /**
     * Shows the localized text from plainErrorUnknown in a red snackbar; the JSON and purchase
     * error paths in this file use it.
     */
    void toastErrorUnknown() {
        toastMessageRed(plainErrorUnknown());
    }

    String plainErrorUnknown() {
        String msg;
        switch (languageSetting) {
            case 1: msg = "An unknown error has occurred."; break;
            case 2: msg = "Ein unbekannter Fehler ist aufgetreten."; break;
            case 3: msg = "Une erreur inconnue s'est produite."; break;
            default: msg = "Er is een onbekende fout opgetreden.";
        }
        return msg;
    }

    /**
     * The text is wrapped in a white font tag and parsed as HTML, so it may carry markup. The
     * dialog is skipped while the activity is finishing, because showing a dialog on a closing
     * window fails. The background is replaced after create and before show.
     */
    void alertHelp(String mess) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this,R.style.AlertDialogTheme);
            builder.setMessage(Html.fromHtml("<font color='#FFFFFF'>"+mess+"</font>", 0));
            builder.setCancelable(false);
            builder.setNeutralButton("OK", null);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.button_bg_alertdialog);
            dialog.show();
        }
    }

    /**
     * alertMessage, confirmMessage and dialogMessageB all end in the same non-finishing dialog
     * titled Fietsknoop.
     */
    void alertMessage(String mess) {
        confirmTitleMessage("Fietsknoop", mess, false);
    }

    /**
     * OK closes the activity after the message is read.
     */
    void alertMessageFinish(String mess) {
        confirmTitleMessage("Fietsknoop", mess, true);
    }

    void confirmMessage(String mess) {
        confirmTitleMessage("Fietsknoop", mess, false);
    }

    /**
     * With finish true only the OK button ends the activity. The dialog keeps AlertDialog's
     * default cancelable setting, so dismissing it with back leaves the screen open.
     */
    void confirmTitleMessage(String title, String mess, Boolean finish) {
        if (!isFinishing()) {
            AlertDialog.Builder build = new AlertDialog.Builder(this);
            build.setTitle(title);
            build.setMessage(mess);
            if (finish) {
                build.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                });
            } else {
                build.setNeutralButton("OK", null);
            }
            AlertDialog dialog = build.create();
            dialog.show();
        }
    }

    void dialogMessageB(String text) {
        confirmMessage(text);
    }
 
    /**
     * Empty text shows nothing. The snackbar attaches to the content view, and setDuration(4000)
     * replaces the LONG constant with 4 seconds. Text may wrap to 8 lines. Any RuntimeException
     * while building or placing it is swallowed, so a failed snackbar never breaks the caller.
     */
    void toastMessageRed(String text) {
        Interface iface = new Interface();
        if (text.length() > 0) {
            try {
                Snackbar snackbar = Snackbar.make(this.getWindow().getDecorView().findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).setDuration(4000);
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(com.google.android.material.R.id.snackbar_text);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setMaxLines(8);
                snackbar.setBackgroundTint(iface.getColorRed());
                snackbar.show();
                // From API 35 the window is drawn edge to edge, so margins grow by the navigation
                // bar and the display cutout. Example: nav left 0 and cutout left 80 gives 80; a
                // bottom margin of 0 with a 48 px nav bar becomes 48. Only the navigation bar adds
                // to the bottom.
                if (Build.VERSION.SDK_INT >= 35) {
                    WindowInsets rootInsets = getWindow().getDecorView().getRootWindowInsets();
                    Insets insetsNavBar = rootInsets.getInsets(WindowInsets.Type.navigationBars());
                    Insets insetsDisplayCutout = rootInsets.getInsets(WindowInsets.Type.displayCutout());
                    int left  = Math.max(insetsNavBar.left,  insetsDisplayCutout.left);
                    int right = Math.max(insetsNavBar.right, insetsDisplayCutout.right);
                    FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                    mlp.setMargins(mlp.leftMargin + left, mlp.topMargin, mlp.rightMargin + right, mlp.bottomMargin + insetsNavBar.bottom);
                    sbView.setLayoutParams(mlp);
                }
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * Same layout and inset handling as toastMessageRed; only the background tint differs, and it
     * uses the normal blue from Interface.
     */
    void toastMessageBlue(String text) {
        Interface iface = new Interface();
        if (text.length() > 0) {
            try {
                Snackbar snackbar = Snackbar.make(this.getWindow().getDecorView().findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG).setDuration(4000);
                View sbView = snackbar.getView();
                TextView textView = (TextView) sbView.findViewById(com.google.android.material.R.id.snackbar_text);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setMaxLines(8);
                snackbar.setBackgroundTint(iface.getColorBlueNormal());
                snackbar.show();
                if (Build.VERSION.SDK_INT >= 35) {
                    WindowInsets rootInsets = getWindow().getDecorView().getRootWindowInsets();
                    Insets insetsNavBar = rootInsets.getInsets(WindowInsets.Type.navigationBars());
                    Insets insetsDisplayCutout = rootInsets.getInsets(WindowInsets.Type.displayCutout());
                    int left  = Math.max(insetsNavBar.left,  insetsDisplayCutout.left);
                    int right = Math.max(insetsNavBar.right, insetsDisplayCutout.right);
                    FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams) sbView.getLayoutParams();
                    mlp.setMargins(mlp.leftMargin + left, mlp.topMargin, mlp.rightMargin + right, mlp.bottomMargin + insetsNavBar.bottom);
                    sbView.setLayoutParams(mlp);
                }
            } catch (RuntimeException e) {
            }
        }
    }

    /**
     * These getters return localized labels chosen by languageSetting. German and Dutch share
     * "Ja", and English and French share "km/h".
     */
    String getWeetjehetzekerStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "Are you sure?"; break;
            case 2: str = "Sind Sie sicher?"; break;
            case 3: str = "Vous êtes sûr ?"; break;
            default: str = "Weet je het zeker?";
        }
        return str;
    }

    String getJaStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "Yes"; break;
            case 2: str = "Ja"; break;
            case 3: str = "Oui"; break;
            default: str = "Ja";
        }
        return str;
    }

    String getNeeStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "No"; break;
            case 2: str = "Nein"; break;
            case 3: str = "Non"; break;
            default: str = "Nee";
        }
        return str;
    }

    String getReparerenStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "Repair"; break;
            case 2: str = "Reparieren"; break;
            case 3: str = "Réparer"; break;
            default: str = "Repareren";
        }
        return str;
    }

    String getKmuStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "km/h"; break;
            case 2: str = "Km/Std"; break;
            case 3: str = "km/h"; break;
            default: str = "km/u";
        }
        return str;
    }

    String getReloadDataStr () {
        String str;
        switch (languageSetting) {
            case 1: str = "Data refreshed"; break;
            case 2: str = "Daten aktualisiert"; break;
            case 3: str = "Données actualisées"; break;
            default: str = "Gegevens ververst";
        }
        return str;
    }

    String getMaaktnietuit () {
        String str;
        switch (languageSetting) {
            case 1: str = "Doesn't matter"; break;
            case 2: str = "Das ist egal"; break;
            case 3: str = "Peu importe"; break;
            default: str = "Maakt niet uit";
        }
        return str;
    }

    String getVerteliklieverniet () {
        String str;
        switch (languageSetting) {
            case 1: str = "I'd rather not tell"; break;
            case 2: str = "Ich würde lieber nicht sagen"; break;
            case 3: str = "Je préfère ne pas le dire"; break;
            default: str = "Vertel ik liever niet";
        }
        return str;
    }

    /**
     * Returns the pull-to-refresh hint in the current language.
     */
    String getScrollRefresh () {
        String str;
        switch (languageSetting) {
            case 1: str = "Drag  screen to refresh."; break;
            case 2: str = "Ziehe den Schirm nach unten zum erneuern."; break;
            case 3: str = "Faire glisser l'écran en bas pour rafraîchir."; break;
            default: str = "Sleep het scherm omlaag om te vernieuwen.";
        }
        return str;
    }

    /**
     * baseGetUrl and baseGetWww differ only in the host; both produce the same query string.
     */
    public String baseGetUrl(String command, String query) {
        return baseGetUrlPrivate("android.routeapp.example", command, query);
    }

    public String baseGetWww(String command, String query) {
        return baseGetUrlPrivate("www.routeapp.example", command, query);
    }

    /**
     * A non-empty query replaces the identity: registId becomes 0 and email becomes the query.
     * With id 42 and stored email "a+b" the URL ends registId=42&email=a%2Bb. Callers append more
     * parameters such as &soort=, which works because the string already holds a query.
     */
    private String baseGetUrlPrivate(String www, String command, String query) {
        String url = "";
        int registId = baseRegistrationId;
        String email = baseRegistrationEm;
        if (query != null && query.length()!=0) {
            registId = 0;
            email = query;
        }
        // Only the email value is encoded here; the language, mode, device id and version values
        // are inserted as they are.
        email = formEncode(email);
        url = "https://"+www+"/mobile/50/index.php?taal="+ languageSetting+
        "&mode="+command+
        "&device=android"+
        "&deviceId="+ baseAndroidId+
        "&versionCode="+ packageVersionCode+
        "&version="+ packageVersionName+
        "&registId="+registId+
        "&email="+email;
        return url;
    }

    /** A value as it goes into a query string or form body: URL-encoded, so '+', '&' and '=' arrive as typed. */
    String formEncode(String value) {
        // URLEncoder turns a space into '+', so "a b&c" becomes "a+b%26c". The raw value comes
        // back only if the charset lookup throws.
        try {
            return URLEncoder.encode(value, "utf-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public boolean handleWebviewUrl(String url) {
        String[] stuur = url.split("/");
        if (stuur.length > 4) {
            if  (stuur[2].equals("www.routeapp.example") && stuur[3].equals("adressen")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }
        // A routenaar link needs the latitude and longitude at indexes 4 and 5;
        // ".../routenaar/52.1/5.3" gives 52.1 and 5.3. Non-numeric parts become 0.0, and
        // directions start from the current location.
        if (stuur.length > 5) {
            if  (stuur[2].equals("www.routeapp.example") && stuur[3].equals("routenaar")) {
                baseGotoGooglemaps(baseParseDouble(stuur[4]), baseParseDouble(stuur[5]), false, true, "");
            }
        }
        return true;
    }

    /**
     * The context and webView parameters are used instead of the field, so callers choose the
     * target page. The lock is cleared only inside the location callback, so taps made while a fix
     * is pending are ignored. With stil true no progress dialog is shown, but dismissDialog still
     * runs.
     */
    public void baseGotoCenter(Context context, WebView webView, boolean stil) {
        if (checkLocationPermission()) {
            if (!baseLocationLocked){ // Voorkomen dat de activiteit twee keer of vaker wordt betreden . . .
                baseLocationLocked = true;
                ProgressHelper progress = new ProgressHelper();
                if (!stil) {
                    ProgressHelper.showDialog(this, "Loading...");
                }
                MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
                    @Override
                    public void gotLocation(Location location){
                        baseLocationLocked = false;
                        if (location != null){
                            Interface iface = new Interface();
                            // The fix is saved through Interface before the page is asked to zoom,
                            // so the position is kept even if the JavaScript call throws.
                            iface.setPosition(context, location.getLatitude(), location.getLongitude());
                            try {
                                webView.evaluateJavascript("gpsLocationZoomLog("+ location.getLatitude() +","+ location.getLongitude() +",1)", null);
                            }
                            catch (Exception e) {}
                        }
                        // progress is a local that is never null, so the dialog is dismissed on
                        // every callback, including a null location.
                        if (progress != null) {
                            ProgressHelper.dismissDialog();
                        }
                    }
                };
                MyLocation myLocation = new MyLocation();
                myLocation.getLocation(context, locationResult);
            }
        } else {
            toastNoLocation();
        }
    }

    /**
     * Always shows a progress dialog while waiting. centerShow keeps the fix as the start point,
     * handlingShow opens directions, and a non-empty message is shown in blue. A null location
     * skips all three but still clears the lock and the dialog.
     */
    protected void baseGotoGooglemaps(double lat2,double lon2,boolean centerShow,boolean handlingShow,String message){
        if (checkLocationPermission()){
            if (!baseLocationLocked){ // Voorkomen dat de activiteit twee keer of vaker wordt betreden . . .
                baseLocationLocked = true;
                ProgressHelper progress = new ProgressHelper();
                ProgressHelper.showDialog(this, "Loading...");
                MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
                    @Override
                    public void gotLocation(Location location){
                        baseLocationLocked = false;
                        if (location != null){
                            double lat1 = location.getLatitude();
                            double lon1 = location.getLongitude();
                            if (centerShow){
                                baseStartpuntLat = lat1;
                                baseStartpuntLon = lon1;
                            }
                            if (handlingShow){
                                try {
                                    // Builds a Google Maps directions URL from the current fix to
                                    // the target: 52.0,4.0 to 52.1,5.3 gives
                                    // ".../dir/52.0,4.0/52.1,5.3".
                                    Intent intentNav = new Intent(Intent.ACTION_VIEW,Uri.parse("https://www.google.com/maps/dir/"+ lat1 +","+ lon1 +"/"+ lat2 +","+ lon2));
                                    startActivity(intentNav);
                                }
                                catch (Exception e) { toastErrorUnknown(); }
                            }
                            if (message.length() > 0){
                                toastMessageBlue(message);
                            }
                        }
                        if (progress != null) {
                            ProgressHelper.dismissDialog();
                        }
                    }
                };

                MyLocation myLocation = new MyLocation();
                myLocation.getLocation(this, locationResult);
            }
        } else {
            toastNoLocation();
        }
    }

    /**
     * Like baseGotoGooglemaps, but it draws the route in the field webView with mapRouteTo,
     * passing routingmode as the last argument. centerShow also makes the given gpsHandling button
     * visible. A RuntimeException during setup is swallowed.
     */
    protected void baseGotoRouting(int routingmode,double lat2,double lon2,boolean centerShow,boolean displayShow,String message,ImageView gpsHandling){
        if (checkLocationPermission()){
            if (!baseLocationLocked){ // Voorkomen dat de activiteit twee keer of vaker wordt betreden . . .
                baseLocationLocked = true;
                try {
                    ProgressHelper progress = new ProgressHelper();
                    ProgressHelper.showDialog(this, "Loading...");
                    MyLocation.LocationResult locationResult = new MyLocation.LocationResult(){
                        @Override
                        public void gotLocation(Location location) {
                            baseLocationLocked = false;
                            if (location != null) {
                                double lat1 = location.getLatitude();
                                double lon1 = location.getLongitude();
                                if (centerShow){
                                    baseStartpuntLat = lat1;
                                    baseStartpuntLon = lon1;
                                    if (gpsHandling != null){
                                        // Zet knop basis aan . . .
                                        gpsHandling.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (displayShow && webView != null) {
                                    // Arguments are joined in the order current lat, current lon,
                                    // target lat, target lon, mode, for example
                                    // mapRouteTo(52.0,4.0,52.1,5.3,1).
                                    webView.evaluateJavascript("mapRouteTo("+lat1+","+lon1+","+lat2+","+lon2+","+routingmode+")", null);
                                }
                                if (message.length() > 0){
                                    toastMessageBlue(message);
                                }
                            }
                            if (progress != null) ProgressHelper.dismissDialog();
                        }
                    };

                    MyLocation myLocation = new MyLocation();
                    myLocation.getLocation(this, locationResult);
                }
                catch (java.lang.RuntimeException err) {
                }
            }
        } else {
            toastNoLocation();
        }
    }

    /**
     * The stored location's first field is empty when the user has not set one, which gives a hint
     * instead of a zoom. Otherwise fields 1 and 2 are put into the JavaScript as they are, so they
     * must be numeric text.
     */
    public void baseGotoLocatie(Context context, WebView webView){
        Interface iface = new Interface();
        String[] latlon = iface.getLocation(context);
        if (latlon[0].equals("")) {
            String message;
            switch (languageSetting) {
                case 1: message = "Set your location in ‘Settings’."; break;
                case 2: message = "Stellen Sie zuerst Ihren Standort in 'Einstellungen' ein."; break;
                case 3: message = "Déterminez votre localisation dans ‘Paramètres’."; break;
                default: message = "Stel eerst je locatie in op het scherm 'Instellingen'.";
            }
            toastMessageBlue(message);
        }
        else {
            try {
                webView.evaluateJavascript("gpsLocationZoom("+ latlon[1] +","+ latlon[2] +")", null);
            }
            catch (Exception e) {}
        }
    }

    /**
     * gotoCenterHide and gotoCenterShow take a View, which fits a layout onClick handler, and they
     * do nothing when the screen lacks the button.
     */
    public void gotoCenterHide(View view){
        ImageView gpsHandling = findViewById(R.id.screenOptionsCenterShow);
        if (gpsHandling != null){
            // Zet knop basis uit . . .
            gpsHandling.setVisibility(View.GONE);
        }
    }

    public void gotoCenterShow(View view){
        ImageView gpsHandling = findViewById(R.id.screenOptionsCenterShow);
        if (gpsHandling != null){
            // Zet knop basis aan . . .
            gpsHandling.setVisibility(View.VISIBLE);
        }
    }

    // De drie opties bestaan uit ImageView met id's panes_show0, panes_show1 en panes_show2
    public void gotoPanes0(View view){
        // All three pane icons must exist in the layout, or setVisibility throws. Only the icon
        // for the chosen option stays visible.
        ImageView panesShow0 = findViewById(R.id.panes_show0);
        ImageView panesShow1 = findViewById(R.id.panes_show1);
        ImageView panesShow2 = findViewById(R.id.panes_show2);
        panesShow0.setVisibility(View.VISIBLE);
        panesShow1.setVisibility(View.GONE);
        panesShow2.setVisibility(View.GONE);
        // JavaScript runs only when a view is passed, so a call with null updates the icons alone.
        // Option 0 sends (1,0), option 1 sends (0,0), and option 2 sends (0,1) to baseHidePanes.
        if (view != null) {
            baseHidePanes(webView,1,0);
        }
    }

    public void gotoPanes1(View view){
        ImageView panesShow0 = findViewById(R.id.panes_show0);
        ImageView panesShow1 = findViewById(R.id.panes_show1);
        ImageView panesShow2 = findViewById(R.id.panes_show2);
        panesShow0.setVisibility(View.GONE);
        panesShow1.setVisibility(View.VISIBLE);
        panesShow2.setVisibility(View.GONE);
        if (view != null) {
            baseHidePanes(webView,0,0);
        }
    }

    public void gotoPanes2(View view){
        ImageView panesShow0 = findViewById(R.id.panes_show0);
        ImageView panesShow1 = findViewById(R.id.panes_show1);
        ImageView panesShow2 = findViewById(R.id.panes_show2);
        panesShow0.setVisibility(View.GONE);
        panesShow1.setVisibility(View.GONE);
        panesShow2.setVisibility(View.VISIBLE);
        if (view != null) {
            baseHidePanes(webView,0,1);
        }
    }

    /**
     * Asks the page to place the user's fixed Plus nodes and then confirms in blue. A JavaScript
     * failure, such as a null webView, is printed and no message is shown.
     */
    public void gotoPlusShow(View view){
        try {
            webView.evaluateJavascript("setPlusdataUser(0, '')", null);
            String message;
            switch (languageSetting) {
                case 1: message = "Your fixed Plus nodes have been placed."; break;
                case 2: message = "Ihre feste Pluspunkte wurden platziert."; break;
                case 3: message = "Vos  points-noeuds Plus fixes sont affichés."; break;
                default: message = "Je vaste Pluspunten zijn geplaatst.";
            }
            toastMessageBlue(message);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only shows the red message that the nodes are already placed; no JavaScript runs.
     */
    public void gotoPlusHide(View view){
        String message;
        switch (languageSetting) {
            case 1: message = "Your fixed Plus nodes are already placed."; break;
            case 2: message = "Ihre feste Pluspunkte sind bereits platziert."; break;
            case 3: message = "Vos points-noeuds Plus fixes sont déjà affichés."; break;
            default: message = "Je vaste Pluspunten zijn al geplaatst.";
        }
        toastMessageRed(message);
    }

    /**
     * Sends two statements in one call; first 1 and next 0 give "hidePanes(1); refreshBlock(0)".
     */
    public void baseHidePanes(WebView webView, int first, int next){
        try {
            webView.evaluateJavascript("hidePanes("+ first +"); refreshBlock("+ next +")", null);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null array means no server response and an empty array means no data. Each element starts
     * its own RouteActivity, so three elements open three screens. Only popups is optional; any
     * other missing key throws, shows the unknown error, and leaves the routes before it already
     * started.
     */
    public void baseJsonToRoute(JSONArray jsonArray, Integer allowOpen, Integer ranking, Integer viaQrcode, Integer isPublicRoute) {
        if (jsonArray != null) {
            try {
                if (jsonArray.length() == 0) {
                    toastNoData();
                } else {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject oneObject =  jsonArray.getJSONObject(i);
                        MyRoute myRoute = new MyRoute();
                        myRoute.id = (oneObject.getInt("route_id"));
                        myRoute.wandelen = (oneObject.getInt("wandelen"));
                        myRoute.titel = (oneObject.getString("title"));
                        myRoute.image = (oneObject.getString("image"));
                        myRoute.audio = (oneObject.getString("audio"));
                        myRoute.pfoto = (oneObject.getString("pfoto"));
                        myRoute.tekst = (oneObject.getString("tekst"));
                        if (oneObject.has("popups")) { // Als de server dit (nog) niet meegeeft
                            myRoute.popups = (oneObject.getString("popups")); }
                        myRoute.delen_iedereen = (oneObject.getInt("share"));
                        myRoute.delen_vrienden = (oneObject.getInt("delen_vrienden"));
                        myRoute.provincie_id = (oneObject.getInt("provincieId"));
                        myRoute.omgeving_id = (oneObject.getInt("omgevingId"));
                        myRoute.ookvoor_id = (oneObject.getInt("ookvoorId"));
                        myRoute.afstand = (oneObject.getString("distance"));
                        myRoute.lusroute = (oneObject.getInt("lusroute"));
                        myRoute.waardering_id = (oneObject.getInt("waarderingId"));
                        myRoute.fietsknoper = (oneObject.getString("username"));
                        myRoute.datum = (oneObject.getString("date_time"));
                        myRoute.url_titel = (oneObject.getString("url_title"));
                        JSONObject jobj = oneObject.getJSONObject("route_points");
                        // route_points must be a JSON object; it is turned back into text for the
                        // MyRoute field.
                        myRoute.route_points = jobj.toString();
                
                        Intent intentRoute = new Intent(this.getApplicationContext(), RouteActivity.class);
                        intentRoute.putExtra("myRoute", myRoute);
                        intentRoute.putExtra("modeWandelen", myRoute.wandelen);
                        intentRoute.putExtra("allowOpnemen", allowOpen);
                        intentRoute.putExtra("eigenRoute", ranking);
                        intentRoute.putExtra("viaQrcode", viaQrcode);
                        intentRoute.putExtra("isPublicRoute", isPublicRoute);
                        startActivity(intentRoute);
                    }
                }
            }
            catch (JSONException e) {
                toastErrorUnknown();
            }
        } else {
            toastNoServer();
        }
    }

    /**
     * Empty data returns without any message. A null response always shows no-server, while an ok
     * other than 1 shows it only when showErr is set. On ok 1 the stored recordings are cleaned up
     * first, so they are not sent again, and then the onTaskCompleted hook runs.
     */
    public void verstuurOpnames(String data, Boolean showErr) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            Handler handler = new Handler(Looper.getMainLooper());
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "verstuurOpnames " + data);
                    if (data.length() > 0) {
                        String url = baseGetUrl("gefietst-datalog", "");
                        String parms = "data="+data;
                        JSONParser jsonParser = new JSONParser();
                        JSONObject finalJson = jsonParser.getJSONObjectFromUrlPost(url, parms);

                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (finalJson==null) {
                                    toastNoServer();
                                } else {
                                    int ok=0;
                                    try {
                                        // A missing ok key shows the unknown error and leaves ok
                                        // at 0, which leads to the no-server branch as well when
                                        // showErr is set.
                                        ok = finalJson.getInt("ok");
                                    } catch (JSONException e) {
                                        toastErrorUnknown();
                                        ok = 0;
                                    }
                                    if (ok == 1) {
                                        // Opnames OK, niet opnieuw verzenden
                                        Interface iface = new Interface();
                                        iface.cleanupOpnemen(BaseActivity.this);
                                        BaseActivity.this.onTaskCompleted("");
                                    } else if (showErr) {
                                        toastNoServer();
                                    }
                                }
                            }
                        });
                    }
                }
            });
            executor.shutdown();
    }
    
    /**
     * Removes the first and last characters, expected to be quotes, then unescapes backslash pairs
     * and escaped quotes in that order; the text "a\"b" in quotes becomes a"b. Input shorter than
     * two characters throws.
     */
    public String unescapeJson(String response) {
        response = response.substring(1, response.length() - 1);
        response = response.replace("\\\\", "\\");
        response = response.replace("\\\"", "\"");
        return response;
    }

    /**
     * Empty here; subclasses may override it.
     */
    public void gotoPlusInit(){
    }

    @Override
    public void onTaskCompleted(String filename) {
    }
}
