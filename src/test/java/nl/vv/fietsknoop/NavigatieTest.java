/*
 * Drives the route screen through Robolectric. Each test opens a public or own route, grants
 * permissions and presses start, then feeds GPS fixes with fix or rij and checks the tiles,
 * distance texts, map JavaScript, notification and spoken clips. Spoken clips are caught by a
 * create listener that adds every ShadowMediaPlayer to spelers. gehoord waits until no new players
 * appear and all have finished, then returns the raw resource names added since its previous call
 * and moves gehoordTot forward. Helpers from RoutesTest and Testhulp save routes, open lists and
 * answer dialogs.
 */
package nl.vv.fietsknoop;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static nl.vv.fietsknoop.RoutesTest.bewaar;
import static nl.vv.fietsknoop.RoutesTest.mijnRoutes;
import static nl.vv.fietsknoop.RoutesTest.publiekeRoute;
import static nl.vv.fietsknoop.RoutesTest.titels;
import static nl.vv.fietsknoop.Testhulp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Navigating along route 101's nodes 12, 34, 56 and back to 12 (or an own copy of it), fed simulated fixes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "nl")
public class NavigatieTest {

    /**
     * Coordinates of nodes 12, 34 and 56, equal to the points in HEUVELS, so a fix at one of them
     * lands on that node.
     */
    private static final double[] K12 = {52.0907, 5.1214}, K34 = {52.11, 5.10}, K56 = {52.13, 5.05};
    /**
     * Four points of lat;lon;node;height that start and end at node 12. The heights 5, 25, 10 and
     * 5 give a climb of 20 and a descent of 15 + 5 = 20, which the height profile title checks.
     */
    private static final String HEUVELS = "52.0907;5.1214;12;5,52.1100;5.1000;34;25,52.1300;5.0500;56;10,52.0907;5.1214;12;5";
    /**
     * Only a player given this source gets a length of 60 s from the media info provider in setUp,
     * so route audio stays started when the tests check it.
     */
    private static final String AUDIO = "https://www.cycleapp.example/data/routes/audio/rondje-utrecht.wav";
    /**
     * A reached node's tile turns GROEN and the next node's tile turns GEEL.
     */
    private static final int GROEN = Color.rgb(160, 255, 0), GEEL = Color.rgb(255, 255, 0);
    private final Application app = RuntimeEnvironment.getApplication();
    private final LocationManager locaties = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    /**
     * Synchronized because announcement players are created off the test thread; gehoord and
     * uitgespeeld read it under its lock.
     */
    private final List<ShadowMediaPlayer> spelers = Collections.synchronizedList(new ArrayList<>());
    /**
     * Index into spelers of the first player that gehoord has not yet reported.
     */
    private int gehoordTot = 0;

    @Before
    public void setUp() {
        nieuwProces();
        DataSource audio = DataSource.toDataSource(AUDIO);
        // The provider answers 60000 ms for AUDIO and 0 for every other source, the raw
        // announcement clips included.
        ShadowMediaPlayer.setMediaInfoProvider(bron -> new ShadowMediaPlayer.MediaInfo(bron.equals(audio) ? 60000 : 0, 0));
        // Records each shadow player as it is created, on whatever thread creates it.
        ShadowMediaPlayer.setCreateListener((speler, schaduw) -> spelers.add(schaduw));
    }

    /**
     * Grants fine, coarse and background location and notification posting up front, so pressing
     * start needs no permission round trip.
     */
    private void toestemming() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
    }

    /** The newest route of My routes (with heights when just saved), as its list opens it. */
    private static RouteActivity eigenRoute(boolean bewaren) {
        if (bewaren) bewaar(false, HEUVELS, "Heuvels", 0);
        RoutesActivity routes = mijnRoutes();
        titels(routes);
        ((ListView) routes.findViewById(R.id.list)).performItemClick(null, 0, 0);
        return volgende(routes, RouteActivity.class);
    }

    /** A GPS fix; the app times fixes by the wall clock, so each comes at least 2 ms after the one before. */
    private void fix(double lat, double lon) {
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            // The interrupt is rethrown unchecked so fix needs no throws clause.
            throw new IllegalStateException(e);
        }
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locaties).simulateLocation(l);
        // Runs the main-looper work the fix posted, moving the simulated clock 2 s, before any
        // assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** A jump is dropped once as a bad reading (above 80 km/h); the same fix again is taken. */
    private void rij(double[] punt) {
        fix(punt[0], punt[1]);
        fix(punt[0], punt[1]);
    }

    /** The raw clips played since the last call (PlayMedia starts each announcement on a thread of its own). */
    private List<String> gehoord() throws InterruptedException {
        // Polls up to 50 times, 100 ms apart (about 5 s). It stops once a pass sees the same
        // player count as the pass before and every clip has finished; n starts at -1, so the body
        // always runs at least once.
        for (int n = -1, i = 0; i < 50 && (n != spelers.size() || !uitgespeeld()); i++, Thread.sleep(100)) {
            n = spelers.size();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        List<String> clips = new ArrayList<>();
        synchronized (spelers) {
            for (ShadowMediaPlayer s : spelers.subList(gehoordTot, spelers.size()))
                if (s.getSourceResId() != 0) clips.add(app.getResources().getResourceEntryName(s.getSourceResId()));
            // Marks every player up to now as heard, the skipped ones included.
            gehoordTot = spelers.size();
        }
        return clips;
    }

    /**
     * True when every player with a raw resource source has ended or completed; players set by URI
     * are ignored.
     */
    private boolean uitgespeeld() {
        synchronized (spelers) {
            for (ShadowMediaPlayer s : spelers)
                if (s.getSourceResId() != 0 && s.getState() != ShadowMediaPlayer.State.END
                        && s.getState() != ShadowMediaPlayer.State.PLAYBACK_COMPLETED) return false;
        }
        return true;
    }

    private static int zicht(RouteActivity route, int id) {
        return route.findViewById(id).getVisibility();
    }

    private static int kleur(RouteActivity route, int tegel) {
        // Node tiles have ids 20000 plus their index, so tile 0 is the first node; the cast needs
        // a plain colour background.
        return ((ColorDrawable) route.findViewById(20000 + tegel).getBackground()).getColor();
    }

    private static String js(RouteActivity route) {
        // The last script run in the map WebView, which is how these tests see map updates.
        return shadowOf((WebView) route.findViewById(R.id.webView)).getLastEvaluatedJavascript();
    }

    private String notificatie() {
        // The navigation notification has id 200, and its text names the current and the next
        // node.
        Notification n = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(200);
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /**
     * Start shows an information dialog and then requests background location only, which is
     * granted through onRequestPermissionsResult. Then a fix at node 12 and one about 56 m north
     * follow.
     */
    @Test
    public void navigatieStartenVolgtDePositie() throws InterruptedException {
        RouteActivity route = publiekeRoute();
        route.findViewById(R.id.startButton).performClick();
        assertTrue(dialoog().contains("De app gebruikt tijdens het navigeren je locatiegegevens"));
        knop(BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest vraag = shadowOf(route).getLastRequestedPermission();
        assertEquals(List.of(Manifest.permission.ACCESS_BACKGROUND_LOCATION), List.of(vraag.requestedPermissions));
        toestemming();
        route.onRequestPermissionsResult(vraag.requestCode, vraag.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});

        assertEquals(View.GONE, zicht(route, R.id.startButton));
        assertEquals(View.VISIBLE, zicht(route, R.id.stopButton));
        assertEquals(LocationUpdatesService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(1, shadowOf(locaties).getLocationUpdateListeners().size());
        fix(K12[0], K12[1]);
        assertEquals(GROEN, kleur(route, 0));
        assertEquals(GEEL, kleur(route, 1));
        // Distance to the next node: from 12 to 34 is about 2.60 km.
        assertEquals("2,60", tekst(route, R.id.varTegaan));
        // A real sleep, because the app times fixes by the wall clock. 0.0005° of latitude (about
        // 56 m) in about 3 s gives about 67 km/h, inside the asserted 10 to 80 window and below
        // the jump limit.
        Thread.sleep(3000);
        fix(52.0912, 5.1214);
        assertEquals("gpsHeadingPositionCoord(52.091200,5.121400,0,0)", js(route));
        // Distance ridden so far: about 0.056 km, shown with one decimal.
        assertEquals("0,1", tekst(route, R.id.varAfstand));
        double kmh = Double.parseDouble(tekst(route, R.id.varSnelheid).replace(',', '.'));
        assertTrue("snelheid " + kmh, kmh > 10 && kmh < 80);
        rij(K34);
        assertEquals(GROEN, kleur(route, 1));
        assertEquals(GEEL, kleur(route, 2));
        // At node 34, the next leg to 56 is about 4.07 km.
        assertEquals("4,07", tekst(route, R.id.varTegaan));
    }

    /**
     * Rides the whole loop and checks each batch of announcements: start, first node with its
     * target, leaving the track, returning, approaching each node, the end, and a stop after one
     * more fix.
     */
    @Test
    public void spraakBijKnooppuntenAfwijkingEnEinde() throws InterruptedException {
        toestemming();
        RouteActivity route = publiekeRoute();
        route.findViewById(R.id.startButton).performClick();
        assertEquals(List.of("lan0_routestart"), gehoord());
        rij(K12);
        assertEquals(List.of("lan0_starting", "lan0_d12", "lan0_next", "lan0_d34"), gehoord());
        // About 0.003° east of node 12, roughly 200 m off the track, which triggers the off-route
        // clip.
        rij(new double[] {52.0907, 5.1244});
        assertEquals(List.of("lan0_trackoff"), gehoord());
        rij(K12);
        assertEquals(List.of("lan0_trackon"), gehoord());
        rij(K34);
        assertEquals(List.of("lan0_approach", "lan0_d34", "lan0_next", "lan0_d56"), gehoord());
        rij(K56);
        assertEquals(List.of("lan0_approach", "lan0_d56", "lan0_next", "lan0_d12"), gehoord());
        rij(K12);
        assertEquals(List.of("lan0_approach", "lan0_d12", "lan0_end"), gehoord());
        // One fix after the end finishes navigation: the stop clip plays, the start button returns
        // and the location listener is removed.
        fix(K12[0], K12[1]);
        assertEquals(List.of("lan0_routestop"), gehoord());
        assertEquals(View.VISIBLE, zicht(route, R.id.startButton));
        assertEquals(0, shadowOf(locaties).getLocationUpdateListeners().size());
    }

    @Test
    public void spraakUitInDeInstellingenZwijgt() throws InterruptedException {
        InstellingenActivity instellingen = Robolectric.buildActivity(InstellingenActivity.class).setup().get();
        // Turns speech support off in settings and leaves that screen before the route opens.
        instellingen.findViewById(R.id.checkSpraakondersteuning).performClick();
        instellingen.getOnBackPressedDispatcher().onBackPressed();
        toestemming();
        RouteActivity route = publiekeRoute();
        route.findViewById(R.id.startButton).performClick();
        rij(K12);
        assertEquals(List.of(), gehoord());
        // Tile 1 is yellow, so navigation still moved past node 12 while speech stayed silent.
        assertEquals(GEEL, kleur(route, 1));
    }

    @Test
    public void pauzerenEnLaterHervatten() throws InterruptedException {
        // Pausing needs plus; without it the stop dialog offers stop only, as
        // zonderPlusGeenPauzeOpnameMiniNaviOfRadar shows.
        plus();
        toestemming();
        RouteActivity route = eigenRoute(true);
        route.findViewById(R.id.startButton).performClick();
        rij(K12);
        assertEquals("12   ->   34", notificatie());
        // Drains the node-12 clips so the next assertion sees only what the halfway fix triggers.
        gehoord();
        // Half-way between two nodes the rider is still on the saved route's track.
        rij(new double[] {(K12[0] + K34[0]) / 2, (K12[1] + K34[1]) / 2});
        assertEquals(List.of(), gehoord());
        // Half of the 2.60 km leg, so distance to go is measured from the fix and not from the
        // last node.
        assertEquals("1,30", tekst(route, R.id.varTegaan));
        rij(K34);
        gehoord();
        route.findViewById(R.id.stopButton).performClick();
        assertEquals("Wil je pauzeren of stoppen?", dialoog());
        // The neutral button pauses: the pause clip plays and location updates stop.
        knop(BUTTON_NEUTRAL);
        assertEquals(List.of("lan0_routepauze"), gehoord());
        assertEquals(0, shadowOf(locaties).getLocationUpdateListeners().size());

        // Reopens the same saved route without saving it again; the paused progress remains: tile
        // 1 green and 2,6 km ridden.
        RouteActivity weer = eigenRoute(false);
        assertEquals(GROEN, kleur(weer, 1));
        assertEquals("2,6", tekst(weer, R.id.varAfstand));
        weer.findViewById(R.id.startButton).performClick();
        assertEquals(List.of("lan0_routehervat"), gehoord());
        rij(K56);
        // Resuming continues toward node 56, so the first fix there announces the approach and
        // then node 12 as next.
        assertEquals(List.of("lan0_approach", "lan0_d56", "lan0_next", "lan0_d12"), gehoord());
        assertEquals("56   ->   12", notificatie());
    }

    @Test
    public void ritOpnemenEnInRittenZien() throws InterruptedException {
        plus();
        toestemming();
        RouteActivity route = eigenRoute(true);
        // Recording is switched on before start, so start plays the recording clip instead of the
        // route-start clip.
        route.findViewById(R.id.opnemenButton).performClick();
        route.findViewById(R.id.startButton).performClick();
        assertEquals(List.of("lan0_opnamestart"), gehoord());
        // The app's Interface class reads the app's stored text files.
        Interface opslag = new Interface();
        rij(K12);
        String log = opslag.getStringStorage(route, "opnementmp.fietsknoop");
        // After one node the temporary file holds a header and one point record with node 12's
        // coordinates to six decimals.
        assertTrue(log, log.matches("R\\d+,\\d+,\\d+,0S0,0,0,0P\\d+,52\\.090700,5\\.121400,0\\.000"));
        rij(K34);
        // Each later fix appends a P record after the existing text.
        assertTrue(opslag.getStringStorage(route, "opnementmp.fietsknoop").startsWith(log + "P"));
        assertTrue(opslag.getStringStorage(route, "opnementmp.fietsknoop").contains(",52.110000,5.100000,"));
        gehoord();
        route.findViewById(R.id.stopButton).performClick();
        // The negative button stops rather than pauses, which also ends the recording.
        knop(BUTTON_NEGATIVE);
        assertEquals(List.of("lan0_opnamestop"), gehoord());
        // The log file is emptied asynchronously after stopping, so the test waits for it.
        wacht(() -> opslag.getStringStorage(route, "opnemenlog.fietsknoop").isEmpty());

        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_gefietst));
        // The recorded ride is listed under the route's title.
        assertEquals(List.of("Heuvels"), titels(volgende(route, GefietstActivity.class)));
    }

    @Test
    public void kompasPaneelEnRouteAudio() {
        toestemming();
        RouteActivity route = publiekeRoute();
        route.findViewById(R.id.startButton).performClick();
        rij(K12);
        rij(K34);
        View kompas = route.findViewById(R.id.imageKompas);
        float draaiing = kompas.getRotation();
        // Riding from 12 to 34 heads north-west, so the compass image is turned.
        assertNotEquals(0f, draaiing, 0.1f);
        kompas.performClick();
        // The first click resets both map and compass rotation to 0.
        assertEquals("gpsMapRotation(0)", js(route));
        assertEquals(0f, kompas.getRotation(), 0.1f);
        kompas.performClick();
        // The second click turns the map back by the negated compass rotation, cut to an int.
        assertEquals("gpsMapRotation(" + (int) -draaiing + ")", js(route));

        View paneel = route.findViewById(R.id.movingOptions);
        paneel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One click slides the options panel left by 90 % of its width; the 1 s idle lets the
        // animation end.
        assertEquals(-0.9f * paneel.getWidth(), paneel.getTranslationX(), 1f);
        paneel.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, paneel.getTranslationX(), 1f);

        route.findViewById(R.id.buttonSoundya).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The newest player belongs to the sound button. It has the URI source and stays STARTED
        // because that source was given a 60 s length.
        ShadowMediaPlayer audio = spelers.get(spelers.size() - 1);
        assertEquals(AUDIO, audio.getSourceUri().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, audio.getState());
        assertEquals(View.VISIBLE, zicht(route, R.id.buttonSoundno));
        route.findViewById(R.id.buttonSoundno).performClick();
        // Sound off moves the player to END, the state a released player has.
        assertEquals(ShadowMediaPlayer.State.END, audio.getState());
        assertEquals(View.VISIBLE, zicht(route, R.id.buttonSoundya));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void vlakHoogteprofielToontStaven() {
        Bitmap profiel = new HoogteProfielClass().getProfiel("50,50,50");
        // Opaque green at (300, 140) shows the bars are drawn even when the profile has no rise.
        assertEquals(0xFF00FF00, profiel.getPixel(300, 140));
    }

    @Test
    public void hoogteprofielMiniNaviEnOfflineKaart() {
        plus();
        toestemming();
        RouteActivity route = eigenRoute(true);
        route.onOptionsItemSelected(new RoboMenuItem(R.id.action_hoogte));
        assertEquals(View.VISIBLE, zicht(route, R.id.hoogteOverlayScreen));
        // The title ends with the climb and descent from the HEUVELS heights: 20 up and 20 down.
        assertTrue(tekst(route, R.id.contentHoogteTitel).endsWith("▲ 20 m    ▼ 20 m"));

        route.findViewById(R.id.downloadButton).performClick();
        // Confirming the download runs offlineTiles() in the map and shows the back overlay.
        knop(BUTTON_POSITIVE);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("offlineTiles()", js(route));
        assertEquals(View.VISIBLE, zicht(route, R.id.backOverlayScreen));
        WebView kaart = route.findViewById(R.id.webView);
        // The page's "offlineFinished" alert, passed through the chrome client, hides the overlay;
        // the JsResult callback does nothing.
        shadowOf(kaart).getWebChromeClient().onJsAlert(kaart, "", "offlineFinished", new JsResult(r -> { }));
        assertEquals(View.GONE, zicht(route, R.id.backOverlayScreen));

        route.findViewById(R.id.startButton).performClick();
        rij(K12);
        route.findViewById(R.id.miniNaviStart).performClick();
        assertEquals("setMiniNavi(1)", js(route));
        assertEquals(View.VISIBLE, zicht(route, R.id.backMiniNaviScreen));
        // The labels show the reached node and the next one, and they move on at node 34.
        assertEquals(List.of("12", "34"), List.of(tekst(route, R.id.miniNaviLabelOne), tekst(route, R.id.miniNaviLabelTwo)));
        rij(K34);
        assertEquals(List.of("34", "56"), List.of(tekst(route, R.id.miniNaviLabelOne), tekst(route, R.id.miniNaviLabelTwo)));
        route.findViewById(R.id.buttonMiniNaviClose).performClick();
        assertEquals(View.GONE, zicht(route, R.id.backMiniNaviScreen));
        // Closing mini navigation leaves navigation running, with stop still shown.
        assertEquals(View.VISIBLE, zicht(route, R.id.stopButton));
    }

    @Test
    public void radarGecentreerdVanafDeRoute() {
        meldAan("anna@voorbeeld.nl", "Anna", "geheim1");
        toestemming();
        RouteActivity route = publiekeRoute();
        route.findViewById(R.id.screenOptionsRadar).performClick();
        // Radar is refused until the user lets others see their position.
        melding(route, "Je kunt de Radar alleen bekijken als anderen ook jouw positie op de kaart mogen zien. Stel dit in op het scherm 'Instellingen'.");
        InstellingenActivity instellingen = Robolectric.buildActivity(InstellingenActivity.class).setup().get();
        instellingen.findViewById(R.id.switchShowRadar).performClick();
        instellingen.getOnBackPressedDispatcher().onBackPressed();

        route.findViewById(R.id.screenOptionsRadar).performClick();
        Intent intent = volgendeIntent(route, RadarActivity.class);
        // The route screen asks the radar to centre, with toCenter set to 1.
        assertEquals(1, intent.getIntExtra("toCenter", 0));
        RadarActivity radar = Robolectric.buildActivity(RadarActivity.class, intent).setup().get();
        WebView kaart = radar.findViewById(R.id.webView);
        // Reports the page load as finished before the fix, so the fix goes to a loaded map.
        shadowOf(kaart).getWebViewClient().onPageFinished(kaart, shadowOf(kaart).getLastLoadedUrl());
        fix(K12[0], K12[1]);
        // The first fix centres and zooms the radar on the position, with coordinates in their
        // shortest form.
        assertEquals("gpsLocationZoomLog(52.0907,5.1214,1)", shadowOf(kaart).getLastEvaluatedJavascript());
    }

    @Test
    public void zonderPlusGeenPauzeOpnameMiniNaviOfRadar() throws InterruptedException {
        toestemming();
        // The route is saved without plus; opening it only reads My routes.
        bewaar(false, HEUVELS, "Heuvels", 0);
        RouteActivity route = eigenRoute(false);
        assertEquals(View.GONE, zicht(route, R.id.opnemenButton));
        assertEquals(View.GONE, zicht(route, R.id.downloadButton));
        route.findViewById(R.id.screenOptionsRadar).performClick();
        melding(route, "Alleen met een Fietsknoop account kun je deze functie gebruiken. Zie het scherm 'Account' voor meer informatie.");
        route.findViewById(R.id.startButton).performClick();
        assertEquals(View.GONE, zicht(route, R.id.miniNaviStart));
        route.findViewById(R.id.stopButton).performClick();
        assertEquals("Wil je stoppen?", dialoog());
        // The stop-only dialog hides the neutral pause button.
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_NEUTRAL).getVisibility());
        knop(BUTTON_NEGATIVE);
        // Without recording, start and stop play the route clips, gathered in one call.
        assertEquals(List.of("lan0_routestart", "lan0_routestop"), gehoord());
        assertEquals(View.VISIBLE, zicht(route, R.id.startButton));
    }
}
