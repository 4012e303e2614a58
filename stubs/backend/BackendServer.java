// Stand-in for the app's backend (android.routeapp.example/mobile/50/index.php and the image, audio and file hosts):
// a JDK HTTPS server on 127.0.0.1:443 that answers the app's JSON modes from state it keeps in memory.
// Key and self-signed certificate for every host name: stubs/backend.p12 (PKCS12, password "standin"); clients use
// the same file as trust store and stubs/hosts as -Djdk.net.hosts.file. Seed data: directory -Dbackend.data
// (default stubs/data).
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import org.json.JSONArray;
import org.json.JSONObject;

public final class BackendServer {

  static final class User {
    int id, nieuwsbrief, vindbaar = 1, radar, wandelen;
    boolean active;
    String email, name, pw, plus = "", pfoto = "";
    double lat, lon;
  }

  /** A saved route, or with act an activity (imported GPX). trk holds {lat, lon, ele or NaN, node or NaN}. */
  static final class Route {
    int id, wandelen, share, vrienden, provincie, omgeving, ookvoor, stars;
    boolean act;
    String owner, seedName = "", title = "", tekst = "", image = "", audio = "", popups = "", date;
    List<double[]> trk = new ArrayList<>();
    final Set<String> favs = new HashSet<>();
  }

  static final class Trip {
    int id, routeId, actId, wandelen;
    String owner, titel, tekst = "", datum;
    List<double[]> trk; // null when nothing was recorded
  }

  static final class Label {
    int id;
    String owner, titel, tekst;
    final Set<Integer> routes = new LinkedHashSet<>();
  }

  static final class Friend { int id, from, to, status; }

  static final class Rating { int id, routeId, stars; String who, username, comment, date; }

  static final class Buddy { int id, owner; String date, tekst; JSONObject ints; }

  static File data;
  static int next;
  static final Map<Integer, User> users = new LinkedHashMap<>();
  static final Map<Integer, Route> routes = new LinkedHashMap<>();
  static final Map<Integer, Trip> trips = new LinkedHashMap<>();
  static final Map<Integer, Label> labels = new LinkedHashMap<>();
  static final Map<Integer, Friend> friends = new LinkedHashMap<>();
  static final Map<Integer, Buddy> buddies = new LinkedHashMap<>();
  static final List<Rating> ratings = new ArrayList<>();
  static final List<String> reports = new ArrayList<>();
  static final Map<String, String> codes = new HashMap<>(), outbox = new HashMap<>();
  static final Map<String, byte[]> photos = new HashMap<>();
  static JSONObject startApp;
  static JSONArray lfroutes, infopins, pluspunten, places;
  private static HttpsServer server;
  /** The loopback address it listens on; the hosts file (-Djdk.net.hosts.file) points the app's host names at it. */
  private static final String ADRES = System.getProperty("backend.adres", "127.0.0.1");

  private BackendServer() { }

  /** Reads the seed files and starts listening; a second call does nothing. */
  public static synchronized void start() {
    if (server != null) return;
    try {
      data = new File(System.getProperty("backend.data", "stubs/data"));
      reset();
      char[] pw = "standin".toCharArray();
      KeyStore ks = KeyStore.getInstance("PKCS12");
      try (InputStream in = new FileInputStream(System.getProperty("backend.keystore", "stubs/backend.p12"))) {
        ks.load(in, pw);
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(ks, pw);
      // Robolectric puts Conscrypt first among the security providers, whose key generator refuses the JDK's x25519
      // parameters: so the JDK's TLS here keeps to the NIST curves.
      if (System.getProperty("jdk.tls.namedGroups") == null) System.setProperty("jdk.tls.namedGroups", "secp256r1,secp384r1");
      SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
      ssl.init(kmf.getKeyManagers(), null, null);
      HttpsServer s = HttpsServer.create(new InetSocketAddress(ADRES, 443), 0);
      s.setHttpsConfigurator(new HttpsConfigurator(ssl));
      s.createContext("/", BackendServer::serve);
      // Started from a daemon thread, so the server's own thread is a daemon too and never keeps the JVM alive.
      Thread t = new Thread(s::start);
      t.setDaemon(true);
      t.start();
      t.join();
      server = s;
      warmUp(ks);
    } catch (Exception e) {
      throw new IllegalStateException("backend stand-in did not start", e);
    }
  }

  /**
   * With Conscrypt first the JDK's TLS classes cannot initialise (Conscrypt knows no binary-field EC curves), so one
   * request to the server itself initialises them here, with Conscrypt set aside.
   */
  private static void warmUp(KeyStore ks) throws Exception {
    Provider first = Security.getProviders()[0];
    boolean aside = first.getName().equals("Conscrypt");
    if (aside) Security.removeProvider(first.getName());
    try {
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(ks);
      SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
      client.init(null, tmf.getTrustManagers(), null);
      try (Socket so = client.getSocketFactory().createSocket(ADRES, 443)) {
        so.getOutputStream().write("GET / HTTP/1.1\r\nHost: localhost\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
        so.getInputStream().readAllBytes();
      }
    } finally {
      if (aside) Security.insertProviderAt(first, 1);
    }
  }

  /** Forgets everything users did and reloads the seed files. */
  public static synchronized void reset() {
    try {
      load();
    } catch (Exception e) {
      throw new IllegalStateException("backend stand-in: bad seed data in " + data, e);
    }
  }

  /**
   * Seed files: routes.json (public routes: the route shape's keys plus "punten", see Routes.parsePunten; with
   * "activiteit": 1 a public activity, a GPX route),
   * plaatsen.json (naam, latitude, longitude), startapp.json, and lfroutes, infopins and pluspunten in the app's shapes.
   */
  private static void load() throws Exception {
    for (Map<?, ?> m : List.of(users, routes, trips, labels, friends, buddies, codes, outbox, photos)) m.clear();
    ratings.clear();
    reports.clear();
    next = 2; // never 1: the app reads a route's share 1 as "public" and a share above 1 as the id it was copied from
    startApp = new JSONObject(seed("startapp.json", "{}"));
    lfroutes = new JSONArray(seed("lfroutes.json", "[]"));
    infopins = new JSONArray(seed("infopins.json", "[]"));
    pluspunten = new JSONArray(seed("pluspunten.json", "[]"));
    places = new JSONArray(seed("plaatsen.json", "[]"));
    JSONArray rs = new JSONArray(seed("routes.json", "[]"));
    for (int i = 0; i < rs.length(); i++) {
      JSONObject o = rs.getJSONObject(i);
      Route r = new Route();
      r.id = o.getInt("route_id");
      r.owner = "";
      r.share = 1;
      r.act = o.optInt("activiteit") == 1;
      r.seedName = o.optString("username");
      r.title = o.optString("title");
      r.tekst = o.optString("tekst");
      r.image = o.optString("image");
      r.audio = o.optString("audio");
      r.popups = o.optString("popups");
      r.wandelen = o.optInt("wandelen");
      r.provincie = o.optInt("provincieId");
      r.omgeving = o.optInt("omgevingId");
      r.ookvoor = o.optInt("ookvoorId");
      r.stars = o.optInt("waarderingId");
      r.date = o.optString("date_time");
      r.trk = Routes.parsePunten(o.optString("punten"));
      routes.put(r.id, r);
      next = Math.max(next, r.id + 1);
    }
  }

  /** The latest registration pin or password-reset code made for this email, or null. */
  public static synchronized String pin(String email) {
    return codes.get(email.trim().toLowerCase());
  }

  /** The latest mail the stand-in would have sent to this address (route mail, invitation, buddy reply), or null. */
  public static synchronized String mail(String to) {
    return outbox.get(to.trim().toLowerCase());
  }

  /** Tests: a new start message (a new startAppId) that startApp returns to an app that has not seen it yet, until the next reset. */
  public static synchronized void startMelding(String title, String text) throws Exception {
    startApp.put("startAppId", startApp.optInt("startAppId") + 1).put("startAppTitle", title).put("startAppText", text);
  }

  private static String seed(String name, String empty) throws Exception {
    File f = new File(data, name);
    return f.isFile() ? Files.readString(f.toPath()) : empty;
  }

  private static void serve(HttpExchange x) {
    try (x) {
      String path = x.getRequestURI().getPath(), type = "application/json; charset=utf-8";
      byte[] body = x.getRequestBody().readAllBytes(), out;
      if (path.endsWith("/index.php") && x.getRequestMethod().equals("POST")) {
        Object r = answer(x.getRequestURI().getRawQuery(), new String(body, StandardCharsets.ISO_8859_1));
        out = r == null ? null : r.toString().getBytes(StandardCharsets.UTF_8);
      } else {
        out = path.startsWith("/data/") ? file(path) : null;
        type = URLConnection.guessContentTypeFromName(path);
        if (type == null) type = "application/octet-stream";
      }
      if (out == null) {
        x.sendResponseHeaders(404, -1);
        return;
      }
      x.getResponseHeaders().set("Content-Type", type);
      x.sendResponseHeaders(200, out.length);
      x.getResponseBody().write(out);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** One JSON mode; null (404) for a mode the stand-in does not serve. */
  static synchronized Object answer(String query, String body) throws Exception {
    Call c = new Call(query, body);
    Object r = Accounts.answer(c);
    if (r == null) r = Routes.answer(c);
    if (r == null) r = Activities.answer(c);
    if (r == null) r = People.answer(c);
    return r;
  }

  /** An uploaded profile photo, or a file under the seed directory: /data/routes/image/x.jpg is data/routes/image/x.jpg. */
  private static synchronized byte[] file(String path) throws Exception {
    if (photos.containsKey(path)) return photos.get(path);
    File f = new File(data, path.substring("/data/".length()));
    return !path.contains("..") && f.isFile() ? Files.readAllBytes(f.toPath()) : null;
  }
}
