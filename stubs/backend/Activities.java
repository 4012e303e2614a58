// Stand-in backend: activities (imported GPX tracks), trips ("gefietst") and the GPS recordings the app uploads.
package backend;

import static backend.Call.o;

import backend.BackendServer.Route;
import backend.BackendServer.Trip;
import backend.BackendServer.User;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Activities {
  private static final Pattern POINT = Pattern.compile("<(trkpt|rtept)\\b([^>]*?)(/>|>(.*?)</\\1>)", Pattern.DOTALL);
  private static final Pattern ELE = Pattern.compile("<ele>([^<]*)</ele>");
  private static final Pattern RECORD = Pattern.compile("([RSP])([^RSP]*)");

  private Activities() { }

  static Object answer(Call c) throws Exception {
    Route a = Routes.find(c.i("routeId"), true), mine = a != null && c.mine(a.owner) ? a : null;
    Trip trip = BackendServer.trips.get(c.i("gefietstId"));
    if (trip != null && !c.mine(trip.owner)) trip = null;
    return switch (c.mode) {
      case "activiteiten" -> {
        if (c.p.containsKey("routeId")) yield one(c, a);
        List<Route> list = BackendServer.routes.values().stream().filter(x -> x.act && c.mine(x.owner)).toList();
        yield array(c, Routes.sorted(list, 0));
      }
      case "qrcodegpx" -> one(c, a);
      case "gpxlijst" -> array(c, Routes.sorted(BackendServer.routes.values().stream()
          .filter(x -> x.act && Routes.matches(c, x)).toList(), 0));
      case "gpxroute" -> {
        Route none = new Route();
        none.owner = "";
        none.date = "";
        yield json(c, a != null && Routes.visible(c, a) ? a : none);
      }
      case "activiteit-verwijderen" -> {
        if (mine != null) BackendServer.routes.remove(mine.id);
        yield new JSONArray();
      }
      case "activiteit-edit" -> {
        if (mine == null) yield o("ok", 0, "mess", c.t("Niet gevonden.", "Not found."));
        mine.title = c.b64("titel").trim();
        mine.tekst = c.b64("tekst").trim();
        mine.wandelen = c.i("soort");
        mine.share = c.i("delen") == -1 ? 1 : mine.share > 1 ? mine.share : 0;
        mine.vrienden = c.i("delen") == -2 ? 1 : 0;
        yield o("ok", 1, "mess", c.t("Activiteit bewaard.", "Activity saved."));
      }
      case "activiteit-importeren" -> {
        List<double[]> trk = marked(gpx(c.s("data")));
        if (trk.size() < 2) yield o("code", -1, "mess", c.t("Geen route in dit GPX-bestand.", "No route in this GPX file."));
        activity(c, c.s("naam").replaceFirst("(?i)\\.gpx$", ""), 0, trk);
        yield o("code", 1, "mess", c.t("Activiteit toegevoegd.", "Activity added."));
      }
      case "activiteit-favoriet" -> Routes.favourite(c, a);
      case "activiteit-kopieren" -> Routes.copy(c, a);
      case "activiteit-omdraaien" -> Routes.reverse(mine);
      case "activiteit-toevoegen" -> Routes.add(c, a);
      case "gefietst" -> {
        List<Trip> list = BackendServer.trips.values().stream()
            .filter(t -> c.mine(t.owner) && (!c.p.containsKey("routeId") || t.id == c.i("routeId")))
            .sorted(Comparator.<Trip, String>comparing(t -> t.datum).thenComparingInt(t -> t.id).reversed()).toList();
        JSONArray r = new JSONArray();
        for (Trip t : list) r.put(json(t));
        yield r;
      }
      case "gefietst-verwijderen" -> {
        if (trip != null) BackendServer.trips.remove(trip.id);
        yield new JSONArray();
      }
      case "gefietst-toevoegen" -> {
        if (trip == null) {
          Route r = BackendServer.routes.get(c.i("routeId"));
          trip = new Trip();
          trip.id = Call.id();
          trip.owner = c.who;
          trip.routeId = c.i("routeId");
          trip.actId = r != null && r.act ? r.id : 0;
          trip.wandelen = r != null ? r.wandelen : 0;
          BackendServer.trips.put(trip.id, trip);
        }
        trip.titel = c.b64("soort").trim();
        trip.datum = c.s("datum").trim();
        trip.tekst = c.b64("tekst").trim();
        yield o("ok", 1);
      }
      case "gefietst-datalog" -> record(c);
      case "gefietst-activiteit" -> {
        if (trip == null || trip.trk == null || trip.trk.size() < 2)
          yield o("ok", 0, "mess", c.t("Deze rit heeft geen opname.", "This trip has no recording."));
        List<double[]> trk = new ArrayList<>();
        for (double[] p : trip.trk) trk.add(p.clone());
        activity(c, trip.titel, trip.wandelen, marked(trk));
        yield o("ok", 1, "mess", c.t("Activiteit gemaakt.", "Activity created."));
      }
      default -> null;
    };
  }

  private static JSONArray one(Call c, Route a) throws JSONException {
    return a != null && Routes.visible(c, a) ? new JSONArray().put(json(c, a)) : new JSONArray();
  }

  private static JSONArray array(Call c, List<Route> list) throws JSONException {
    JSONArray r = new JSONArray();
    for (Route a : list) r.put(json(c, a));
    return r;
  }

  /** The activity shape (all keys its readers use). delen: 0 private, -2 friends, -1 everyone, >1 copied from. */
  private static JSONObject json(Call c, Route a) throws JSONException {
    User o = Call.user(a.owner);
    return o("id", a.id, "titel", a.title, "tekst", a.tekst, "image", a.image, "wandelen", a.wandelen,
        "afstand", Call.km(Routes.length(a.trk)), "datum", a.date, "fietsknoper", o == null ? a.seedName : o.name,
        "pfoto", o == null ? "" : o.pfoto, "provincie", a.provincie, "omgeving", a.omgeving,
        "delen", a.share > 1 ? a.share : a.share == 1 ? -1 : a.vrienden == 1 ? -2 : 0,
        "favoriet", a.favs.contains(c.who) ? 1 : 0, "trips", Routes.trips(c, a));
  }

  private static JSONObject json(Trip t) throws JSONException {
    Route r = BackendServer.routes.get(t.routeId);
    double km = t.trk != null ? Routes.length(t.trk) : r != null ? Routes.length(r.trk) : 0;
    return o("id", t.id, "route_id", t.routeId, "activiteit_id", t.actId, "opname", t.trk != null ? 1 : 0,
        "wandelen", t.wandelen, "titel", t.titel, "opmerking", t.tekst, "afstand", Call.km(km), "datum", t.datum);
  }

  private static void activity(Call c, String title, int wandelen, List<double[]> trk) {
    Route a = new Route();
    a.id = Call.id();
    a.act = true;
    a.owner = c.who;
    a.date = Call.now();
    a.title = title;
    a.wandelen = wandelen;
    a.trk = trk;
    BackendServer.routes.put(a.id, a);
  }

  /** Track points of a GPX text (trkpt or rtept, with ele when given). */
  static List<double[]> gpx(String xml) {
    List<double[]> t = new ArrayList<>();
    Matcher m = POINT.matcher(xml);
    while (m.find()) {
      Matcher e = ELE.matcher(m.group(4) == null ? "" : m.group(4));
      try {
        t.add(new double[] {attr(m.group(2), "lat"), attr(m.group(2), "lon"),
            e.find() ? Double.parseDouble(e.group(1).trim()) : Double.NaN, Double.NaN});
      } catch (RuntimeException notAPoint) {
      }
    }
    return t;
  }

  private static double attr(String attrs, String name) {
    Matcher m = Pattern.compile("\\b" + name + "\\s*=\\s*[\"']([^\"']+)").matcher(attrs);
    if (!m.find()) throw new IllegalArgumentException(name);
    return Double.parseDouble(m.group(1));
  }

  /** The first and last entry become the track's points. */
  private static List<double[]> marked(List<double[]> t) {
    if (t.size() > 1) {
      t.get(0)[3] = -100;
      t.get(t.size() - 1)[3] = -100;
    }
    return t;
  }

  /** The recording log: "R<routeId>,<registId>,<startMillis>,<mode>" starts a trip, "P<millis>,<lat>,<lon>,<km>" adds to it. */
  private static JSONObject record(Call c) throws JSONException {
    Trip t = null;
    Matcher m = RECORD.matcher(c.s("data"));
    while (m.find()) {
      String[] f = m.group(2).split(",");
      try {
        if (m.group(1).equals("R")) {
          int id = Integer.parseInt(f[0].trim()), mode = Integer.parseInt(f[3].trim());
          Route r = BackendServer.routes.get(id);
          t = new Trip();
          t.id = Call.id();
          t.owner = c.who;
          t.routeId = id;
          t.actId = mode >= 2 ? id : 0;
          t.wandelen = mode % 2;
          t.titel = r != null ? r.title : c.t("Opname", "Recording");
          t.datum = Instant.ofEpochMilli(Long.parseLong(f[2].trim())).atZone(ZoneId.systemDefault()).toLocalDate().toString();
          t.trk = new ArrayList<>();
          BackendServer.trips.put(t.id, t);
        } else if (m.group(1).equals("P") && t != null) {
          t.trk.add(new double[] {Double.parseDouble(f[1]), Double.parseDouble(f[2]), Double.NaN, Double.NaN});
        }
      } catch (RuntimeException badRecord) {
      }
    }
    return o("ok", 1);
  }
}
