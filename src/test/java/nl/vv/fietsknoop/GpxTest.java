/*
 * Tests GPX import from a file manager, the GPX route search in list and map, route links, QR code
 * scans and the LF route list, and provides helpers that ActiviteitenTest and GefietstTest reuse.
 * A file import registers the Bestanden provider and the file's bytes with the content resolver,
 * sends GpxActivity a VIEW intent and follows it to the start screen. A scan draws a QR image to a
 * temporary PNG, names it in the system property camera.beeld and opens BarcodeActivity from the
 * start screen; tearDown clears that property and each scan destroys the previous scanner. Links
 * go through LinkActivity, and the gestart helper collects every started intent into gezien so
 * that intents for other screens stay available for later checks.
 */
package nl.vv.fietsknoop;

import static nl.vv.fietsknoop.RoutesTest.titels;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** GPX import, GPX routes, route links, QR codes and LF routes; shared helpers of ActiviteitenTest and GefietstTest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class GpxTest {

    /**
     * One track segment of three points: the smallest file the import accepts as a route.
     */
    static final String GPX = "<?xml version=\"1.0\"?>\n<gpx version=\"1.1\"><trk><trkseg>\n"
            + "<trkpt lat=\"52.1551\" lon=\"5.3872\"></trkpt>\n<trkpt lat=\"52.1702\" lon=\"5.4011\"></trkpt>\n"
            + "<trkpt lat=\"52.1803\" lon=\"5.3650\"></trkpt>\n</trkseg></trk></gpx>\n";
    /**
     * The refusal shown wherever a function needs plus; ActiviteitenTest and GefietstTest compare
     * against it too.
     */
    static final String GEEN_PLUS = "Alleen met Fietsknoop[+]Plus kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.";

    /**
     * Holds the PNG images scan writes; the rule removes them after each test.
     */
    @Rule
    public TemporaryFolder map = new TemporaryFolder();
    /**
     * Intents already taken from the application but not yet matched by gestart.
     */
    private final List<Intent> gezien = new ArrayList<>();
    /**
     * The last scanner opened, so the next scan can destroy it first.
     */
    private ActivityController<BarcodeActivity> scanner;

    @Before
    public void setUp() {
        nieuwProces();
    }

    @After
    public void tearDown() {
        // Cleared so a camera image named by one test is not left in the property for the next.
        System.clearProperty("camera.beeld");
    }

    @Test
    public void gpxBestandImporteren() {
        plus();
        StartActivity start = importeer("Bosrit.gpx", GPX).get();
        // The import confirms with a dialog, and the activity takes the file name without .gpx as
        // its title.
        assertEquals("Activiteit toegevoegd.", dialoog());
        assertEquals(List.of("Bosrit"), titels(volgende(lade(start, R.id.nav_activiteiten), ActiviteitenActivity.class)));
    }

    @Test
    public void gpxImportZonderPlusOfZonderRoute() {
        // Without plus the file is refused; that start screen is destroyed before plus is turned
        // on for the second import.
        ActivityController<StartActivity> start = importeer("Bosrit.gpx", GPX);
        assertEquals(GEEN_PLUS, dialoog());
        start.destroy();
        plus();
        // Valid GPX without track points gives its own message instead of adding an activity.
        importeer("Leeg.gpx", "<gpx></gpx>");
        assertEquals("Geen route in dit GPX-bestand.", dialoog());
    }

    @Test
    public void gpxRoutesZoekenInLijstEnOpKaart() {
        GpxroutesActivity zoek = volgende(lade(start(), R.id.nav_gpxroutes), GpxroutesActivity.class);
        // buttonSelect2 picks the type filter that later appears as soortId=2 in the map address.
        zoek.findViewById(R.id.buttonSelect2).performClick();
        ((EditText) zoek.findViewById(R.id.editText)).setText("heuvelrug");
        zoek.findViewById(R.id.buttonLijst).performClick();
        GpxlijstActivity lijst = volgende(zoek, GpxlijstActivity.class);
        assertEquals(List.of("Heuvelrug wandeling"), titels(lijst));
        ((ListView) lijst.findViewById(R.id.list)).performItemClick(null, 0, 0);
        Intent route = volgendeIntent(lijst, RouteActivity.class);
        // Opening a GPX route gives RouteActivity the activity id 102 and addActiviteit 1 instead
        // of a route id.
        assertEquals(102, mijnRoute(route).activiteitId);
        assertEquals(1, route.getIntExtra("addActiviteit", 0));

        zoek.findViewById(R.id.buttonKaart).performClick();
        KaartActivity kaart = volgende(zoek, KaartActivity.class);
        assertTrue(RoutesTest.url(kaart).contains("mode=gpxkaart&"));
        // All filters but the type stay 0; the typed search text is carried in zoekTekst, so the
        // whole tail is fixed.
        assertTrue(RoutesTest.url(kaart).endsWith("&soortId=2&provincieId=0&omgevingId=0&afstandId=0&zoekTekst=aGV1dmVscnVn%0A"));
        klik(kaart, "https://www.routekaart.example/activiteiten/route/102");
        assertEquals("Heuvelrug wandeling", mijnRoute(volgendeIntent(kaart, RouteActivity.class)).titel);

        // buttonSelect1 together with the same search text finds nothing, and the list screen says
        // so.
        zoek.findViewById(R.id.buttonSelect1).performClick();
        zoek.findViewById(R.id.buttonLijst).performClick();
        melding(volgende(zoek, GpxlijstActivity.class), "Geen routes gevonden.");
    }

    @Test
    public void routelinksOpenenRouteOfActiviteit() {
        // All four path forms lead to route 101; each also starts StartActivity, and gestart picks
        // both out of gezien in either order.
        for (String pad : new String[] {"fietsroute/101", "wandelroute/101", "fietsknoop/route/101", "fietsknoop/view/101"}) {
            Robolectric.buildActivity(LinkActivity.class, link("https://www.cycleroutes.example/" + pad)).setup();
            gestart(StartActivity.class);
            assertEquals("Rondje Utrecht", mijnRoute(gestart(RouteActivity.class)).titel);
        }
        // The gpxroutes path opens activity 102, not a route, marked with addActiviteit 1.
        Robolectric.buildActivity(LinkActivity.class, link("https://www.cycleroutes.example/gpxroutes/route/102")).setup();
        Intent activiteit = gestart(RouteActivity.class);
        assertEquals(102, mijnRoute(activiteit).activiteitId);
        assertEquals(1, activiteit.getIntExtra("addActiviteit", 0));
    }

    @Test
    public void andereLinkOfOnbekendeRoute() {
        // A path outside the handled forms must not match any activity of the app, so the browser
        // keeps such links.
        Intent ander = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.cycleroutes.example/nieuws/101")).addCategory(Intent.CATEGORY_BROWSABLE);
        assertTrue(pm().queryIntentActivities(ander, PackageManager.MATCH_DEFAULT_ONLY).isEmpty());
        // Route 999 has no data: LinkActivity shows its message and still goes to the start
        // screen, and an empty gezien shows nothing else was started.
        LinkActivity link = Robolectric.buildActivity(LinkActivity.class, link("https://www.cycleroutes.example/fietsroute/999")).setup().get();
        melding(link, "Geen gegevens gelezen.");
        gestart(StartActivity.class);
        assertTrue(gezien.isEmpty());
    }

    @Test
    public void qrCodeOpentRouteEnActiviteit() throws Exception {
        // Scanning a route link opens RouteActivity for route 101; a gpxroutes link opens activity
        // 102.
        assertEquals(101, mijnRoute(volgendeIntent(scan("https://www.bikenodes.example/fietsroute/101"), RouteActivity.class)).id);
        Intent activiteit = volgendeIntent(scan("https://www.bikenodes.example/gpxroutes/route/102"), RouteActivity.class);
        assertEquals(102, mijnRoute(activiteit).activiteitId);
        assertEquals(1, activiteit.getIntExtra("addActiviteit", 0));
    }

    @Test
    public void qrCodeGpxBestandImporteren() throws Exception {
        plus();
        // the file is fetched beside the screen, not on its main thread
        List<Thread> ophalers = Collections.synchronizedList(new ArrayList<>());
        ProxySelector net = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                if (uri.getPath().endsWith(".gpx")) ophalers.add(Thread.currentThread());
                return net.select(uri);
            }
            public void connectFailed(URI uri, SocketAddress adres, IOException e) {
                net.connectFailed(uri, adres, e);
            }
        });
        try {
            // Plain http here; the scanner must still fetch the file and finish once the
            // activities list is started.
            BarcodeActivity scan = scan("http://www.bikenodes.example/data/routes/gpx/heuvelrug.gpx");
            Intent lijst = volgendeIntent(scan, ActiviteitenActivity.class);
            assertEquals("Activiteit toegevoegd.", lijst.getStringExtra("toastMessageBlue"));
            assertTrue(scan.isFinishing());
            assertEquals(List.of("heuvelrug"), titels(Robolectric.buildActivity(ActiviteitenActivity.class, lijst).setup().get()));
        } finally {
            ProxySelector.setDefault(net);
        }
        // One fetch, and not on the main looper's thread.
        assertEquals(1, ophalers.size());
        assertNotSame(Looper.getMainLooper().getThread(), ophalers.get(0));
        // A file the server does not have gives the general error message.
        melding(scan("https://www.bikenodes.example/data/routes/gpx/onbekend.gpx"), "Er is een onbekende fout opgetreden.");
    }

    @Test
    public void qrZonderCodeZonderPlusOfGeenRoute() throws Exception {
        // With a blank image nothing is decoded: no activity is started and no snackbar text
        // exists.
        BarcodeActivity leeg = scan(null);
        wacht(() -> true);
        assertNull(shadowOf(leeg).getNextStartedActivity());
        assertNull(leeg.findViewById(com.google.android.material.R.id.snackbar_text));
        // A GPX link without plus is refused; a link that is neither a route nor a GPX file cannot
        // be read.
        melding(scan("https://www.bikenodes.example/data/routes/gpx/heuvelrug.gpx"), GEEN_PLUS);
        melding(scan("https://www.bikenodes.example/nieuws"), "Deze route kan niet ingelezen worden.");
    }

    @Test
    public void lfRoutesLijstEnOpenen() {
        // An explicit component is used; resolveActivity checks that the manifest declares
        // LFroutesActivity.
        Intent intent = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), LFroutesActivity.class));
        assertEquals(LFroutesActivity.class.getName(), pm().resolveActivity(intent, 0).activityInfo.name);
        LFroutesActivity lf = Robolectric.buildActivity(LFroutesActivity.class, intent).setup().get();
        assertEquals(List.of("LF Kustroute"), titels(lf));
        ListView lijst = lf.findViewById(R.id.list);
        // The row shows country and distance in one text, "België, afstand 570 km".
        assertTrue(teksten(lijst.getAdapter().getView(0, null, lijst)).contains("België, afstand 570 km"));
        lijst.performItemClick(null, 0, 0);
        // An LF route reaches RouteActivity with lfrouteId set instead of a route id.
        MyRoute route = mijnRoute(volgendeIntent(lf, RouteActivity.class));
        assertEquals(1, route.lfrouteId);
        assertEquals("LF Kustroute", route.titel);
    }

    // ---- shared helpers ----

    /** Taps a file in a file manager: Android sends GpxActivity the VIEW intent of its content uri. Returns the start screen it goes on to. */
    static ActivityController<StartActivity> importeer(String bestand, String gpx) {
        // The file name is encoded into the last path segment, which Bestanden returns as the
        // display name.
        Robolectric.setupContentProvider(Bestanden.class, "nl.test.bestanden");
        Uri uri = Uri.parse("content://nl.test.bestanden/downloads/" + Uri.encode(bestand));
        // Opening this uri through the resolver yields the given GPX bytes in UTF-8.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream(gpx.getBytes(StandardCharsets.UTF_8)));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/gpx+xml").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The manifest must send a VIEW intent of type application/gpx+xml to GpxActivity.
        assertEquals(GpxActivity.class.getName(), pm().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        ActivityController<GpxActivity> gpxActivity = Robolectric.buildActivity(GpxActivity.class, view).setup();
        // GpxActivity hands over to StartActivity and finishes; it is destroyed here and the
        // started StartActivity is returned, which callers may destroy.
        Intent naarStart = volgendeIntent(gpxActivity.get(), StartActivity.class);
        assertTrue(gpxActivity.get().isFinishing());
        gpxActivity.destroy();
        return Robolectric.buildActivity(StartActivity.class, naarStart).setup();
    }

    /** Plays the map page: the user taps a link in it. */
    static void klik(Activity a, String url) {
        WebView w = a.findViewById(R.id.webView);
        // Calls the page's client as if the link were tapped; whether the client reports it
        // handled is not checked here.
        shadowOf(w).getWebViewClient().shouldOverrideUrlLoading(w, verzoek(url));
    }

    static MyRoute mijnRoute(Intent i) {
        // The route travels as a serialized MyRoute under the key myRoute.
        return (MyRoute) i.getSerializableExtra("myRoute");
    }

    static PackageManager pm() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    /** A file manager's provider: the name of a file; its bytes come through the resolver's registered stream. */
    public static class Bestanden extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[] {uri.getLastPathSegment()});
            return c;
        }
        public String getType(Uri uri) { return "application/gpx+xml"; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * The camera films a picture of this QR code (null: a blank one); the start screen's QR icon opens the scanner. The
     * scanner before it is closed.
     */
    private BarcodeActivity scan(String inhoud) throws Exception {
        // A new scanner is built each time; the previous one is destroyed so only one is alive.
        if (scanner != null) scanner.destroy();
        BufferedImage beeld = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
        // Each module of the 400 by 400 matrix becomes one pixel: set modules black (0), the rest
        // white (0xFFFFFF); with no content the whole image is white.
        BitMatrix m = inhoud == null ? null : new QRCodeWriter().encode(inhoud, BarcodeFormat.QR_CODE, 400, 400);
        for (int x = 0; x < 400; x++)
            for (int y = 0; y < 400; y++) beeld.setRGB(x, y, m != null && m.get(x, y) ? 0 : 0xFFFFFF);
        File png = map.newFile();
        ImageIO.write(beeld, "png", png);
        // The scanner screen reads its camera image from the path named in this property.
        System.setProperty("camera.beeld", png.getPath());
        Application app = RuntimeEnvironment.getApplication();
        // Camera permission and a camera feature are granted so the scanner can open.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        StartActivity start = start();
        shadowOf(start).clickMenuItem(R.id.action_qrcode);
        scanner = Robolectric.buildActivity(BarcodeActivity.class, volgendeIntent(start, BarcodeActivity.class)).setup();
        return scanner.get();
    }

    private Intent link(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(LinkActivity.class.getName(), pm().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        return intent;
    }

    /** Waits until klasse was started and takes that intent from the ones seen so far. */
    private Intent gestart(Class<? extends Activity> klasse) {
        // A one-element array lets the lambda hand back the matched intent.
        Intent[] gevonden = new Intent[1];
        wacht(() -> {
            // Drains every newly started intent into gezien, so intents for other classes stay
            // there for later calls.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) gezien.add(i);
            gezien.stream().filter(i -> i.getComponent().getClassName().equals(klasse.getName())).findFirst()
                    .ifPresent(i -> gevonden[0] = i);
            // The condition holds once a matching intent is found and removed; with none found,
            // gevonden[0] is null and remove returns false, so wacht is asked again.
            return gezien.remove(gevonden[0]);
        });
        return gevonden[0];
    }
}
