// Stand-in backend: routes (own, public, shared with friends), their points and track, ratings and labels.
package backend;

import static backend.Call.o;

import backend.BackendServer.Label;
import backend.BackendServer.Rating;
import backend.BackendServer.Route;
import backend.BackendServer.User;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.StringJoiner;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Routes {
  private static final double[] BANDS = {0, 10, 20, 40, 60, 100, Double.MAX_VALUE};

  private Routes() { }

  static Object answer(Call c) throws Exception {
    Route r = find(c.i("routeId"), false), mine = r != null && c.mine(r.owner) ? r : null;
    Label l = BackendServer.labels.get(c.i("labelId"));
    if (l != null && !c.mine(l.owner)) l = null;
    final Label label = l;
    return switch (c.mode) {
      case "routes" -> {
        JSONArray a = new JSONArray();
        for (Route x : sorted(BackendServer.routes.values().stream()
            .filter(x -> !x.act && c.mine(x.owner) && (c.i("labelId") == 0 || label != null && label.routes.contains(x.id)))
            .toList(), c.i("sort"))) a.put(json(c, x));
        yield a;
      }
      case "delete" -> {
        if (label != null && r != null) label.routes.remove(r.id);
        else if (c.i("labelId") == 0 && mine != null) {
          BackendServer.routes.remove(mine.id);
          BackendServer.labels.values().forEach(x -> x.routes.remove(mine.id));
        }
        yield new JSONArray();
      }
      case "sharesAll" -> {
        if (c.p.containsKey("routeId")) yield one(c, r);
        JSONArray a = new JSONArray();
        for (Route x : sorted(BackendServer.routes.values().stream().filter(x -> !x.act && matches(c, x)).toList(), 0))
          a.put(json(c, x));
        yield a;
      }
      case "qrcode" -> one(c, r);
      case "routes-toplist" -> {
        JSONArray a = new JSONArray();
        for (Route x : BackendServer.routes.values().stream().filter(x -> !x.act && x.share == 1)
            .sorted(Comparator.comparingInt(Routes::stars).thenComparing(x -> x.date).reversed()).limit(5).toList())
          a.put(o("route_id", x.id, "wandelen", x.wandelen, "image", x.image, "title", x.title,
              "distance", (int) Math.round(length(x.trk))));
        yield a;
      }
      case "bewaar" -> save(c, mine);
      case "lijst" -> r != null && visible(c, r) ? track(r.trk, r.wandelen, "hoogte").getJSONArray("points") : new JSONArray();
      case "lijsttrack" -> {
        Route x = c.i("activiteitId") > 0 ? find(c.i("activiteitId"), true) : r;
        boolean ok = x != null && visible(c, x);
        yield track(ok ? x.trk : List.of(), ok ? x.wandelen : 0, "hoogte").put("popups", new JSONArray(ok && !x.popups.isEmpty() ? x.popups : "[]"));
      }
      case "startpunt" -> {
        List<Integer> m = marks(mine == null ? List.of() : mine.trk);
        int k = c.i("delen") - 1;
        if (mine == null || !loop(mine.trk) || k < 0 || k >= m.size()) yield o("ok", 0);
        List<double[]> t = mine.trk, n = new ArrayList<>(t.subList(m.get(k), t.size() - 1));
        n.addAll(t.subList(0, m.get(k)));
        n.add(t.get(m.get(k)).clone());
        mine.trk = n;
        yield o("ok", 1);
      }
      case "controleren" -> o("ok", r != null && r.trk.size() >= 2 && repaired(r.trk).size() == r.trk.size() ? 1 : 0);
      case "repareren" -> {
        int removed = mine == null ? 0 : mine.trk.size() - repaired(mine.trk).size();
        if (mine != null) mine.trk = repaired(mine.trk);
        yield o("mess", removed == 0 ? c.t("Er was niets te herstellen.", "There was nothing to repair.")
            : c.t(removed + " punten verwijderd.", removed + " points removed."));
      }
      case "route-favoriet" -> favourite(c, r);
      case "kopieren" -> copy(c, r);
      case "omdraaien" -> reverse(mine);
      case "delen" -> add(c, r);
      case "route-ratings" -> {
        JSONArray a = new JSONArray();
        for (int i = BackendServer.ratings.size() - 1; i >= 0; i--) {
          Rating x = BackendServer.ratings.get(i);
          if (r != null && x.routeId == target(r))
            a.put(o("rating_id", x.id, "rating", x.stars, "date_time", x.date, "username", x.username, "comment", x.comment));
        }
        yield a;
      }
      case "waardeer" -> {
        if (c.u == null || r == null) yield o("ok", 0, "mess", c.t("Meld je eerst aan.", "Please log in first."));
        BackendServer.ratings.removeIf(x -> x.routeId == target(r) && x.who.equals(c.who));
        Rating x = new Rating();
        x.id = Call.id();
        x.routeId = target(r);
        x.stars = Math.max(1, Math.min(5, c.i("waarderingId")));
        x.who = c.who;
        x.username = c.u.name;
        x.comment = c.b64("tekst").trim();
        x.date = Call.now();
        BackendServer.ratings.add(x);
        yield o("ok", 1, "mess", c.t("Bedankt voor je waardering.", "Thank you for your rating."));
      }
      case "labels" -> {
        JSONArray a = new JSONArray();
        for (Label x : BackendServer.labels.values())
          if (c.mine(x.owner)) a.put(o("label_id", x.id, "aantal", x.routes.size(), "titel", x.titel, "tekst", x.tekst));
        yield a;
      }
      case "label-toevoegen" -> {
        Label x = label;
        if (x == null) {
          x = new Label();
          x.id = Call.id();
          x.owner = c.who;
          BackendServer.labels.put(x.id, x);
        }
        x.titel = c.b64("soort").trim();
        x.tekst = c.b64("tekst").trim();
        yield o("ok", 1);
      }
      case "label-verwijderen" -> {
        if (label != null) BackendServer.labels.remove(label.id);
        yield new JSONArray();
      }
      case "routes-titels" -> {
        JSONArray a = new JSONArray();
        for (Route x : BackendServer.routes.values())
          if (!x.act && c.mine(x.owner) && label != null && !label.routes.contains(x.id)) a.put(o("titel", x.title, "route_id", x.id));
        yield a;
      }
      case "label-route" -> {
        if (label != null && mine != null) label.routes.add(mine.id);
        yield new JSONArray();
      }
      default -> null;
    };
  }

  static Route find(int id, boolean act) {
    Route r = BackendServer.routes.get(id);
    return r != null && r.act == act ? r : null;
  }

  static boolean visible(Call c, Route r) {
    return c.mine(r.owner) || r.share == 1 || r.vrienden == 1 && c.u != null && People.friends(c.u.id, r.owner);
  }

  private static JSONArray one(Call c, Route r) throws JSONException {
    return r != null && visible(c, r) ? new JSONArray().put(json(c, r)) : new JSONArray();
  }

  /** The route shape every route list and route opener reads (all keys, always). */
  static JSONObject json(Call c, Route r) throws JSONException {
    User o = Call.user(r.owner);
    return o("route_id", r.id, "wandelen", r.wandelen, "title", r.title, "image", r.image, "audio", r.audio,
        "pfoto", o == null ? "" : o.pfoto, "tekst", r.tekst, "popups", r.popups,
        "share", c.mine(r.owner) ? r.share : r.share == 1 ? -1 : -2, "delen_vrienden", r.vrienden,
        "provincieId", r.provincie, "omgevingId", r.omgeving, "ookvoorId", r.ookvoor, "distance", Call.km(length(r.trk)),
        "lusroute", loop(r.trk) ? 1 : 0, "waarderingId", stars(r), "username", o == null ? r.seedName : o.name,
        "date_time", r.date, "url_title", r.title.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", ""),
        "route_points", track(r.trk, r.wandelen, "hoogteprofiel"), "favoriet", r.favs.contains(c.who) ? 1 : 0, "trips", trips(c, r));
  }

  /** The public-search filters of sharesAll and gpxlijst. */
  static boolean matches(Call c, Route r) {
    int soort = c.i("soortId"), afstand = c.i("afstandId");
    double km = length(r.trk);
    return r.share == 1 && (soort != 1 && soort != 2 || r.wandelen == soort - 1)
        && (c.i("provincieId") == 0 || r.provincie == c.i("provincieId"))
        && (c.i("omgevingId") == 0 || r.omgeving == c.i("omgevingId"))
        && (c.i("ookvoorId") == 0 || r.ookvoor == c.i("ookvoorId"))
        && (afstand < 1 || afstand > 6 || km >= BANDS[afstand - 1] && km < BANDS[afstand])
        && stars(r) >= c.i("waarderingId")
        && (c.i("fietsknooproutes") == 0 || r.trk.stream().anyMatch(p -> p[3] >= 0))
        && (c.i("lusroutes") == 0 || loop(r.trk))
        && (r.title + " " + r.tekst).toLowerCase().contains(c.b64("zoekTekst").trim().toLowerCase());
  }

  static List<Route> sorted(List<Route> rs, int sort) {
    Comparator<Route> date = Comparator.<Route, String>comparing(r -> r.date).thenComparingInt(r -> r.id);
    Comparator<Route> title = Comparator.comparing(r -> r.title, String.CASE_INSENSITIVE_ORDER);
    Comparator<Route> km = Comparator.comparingDouble(r -> length(r.trk));
    Comparator<Route> by = switch (sort) {
      case 1 -> date;
      case 2 -> title;
      case 3 -> title.reversed();
      case 4 -> km;
      case 5 -> km.reversed();
      default -> date.reversed();
    };
    return rs.stream().sorted(by).toList();
  }

  private static JSONObject save(Call c, Route mine) throws JSONException {
    if (c.i("checkOnly") == 1)
      return c.u == null && c.i("wandelen") == 1
          ? o("ok", 0, "mess", c.t("Meld je aan om wandelroutes te bewaren.", "Log in to save walking routes."))
          : o("ok", 1, "mess", "");
    Route r = mine;
    if (c.i("routeId") == 0) {
      List<double[]> trk = parsePunten(c.s("routePunten"));
      if (trk.size() < 2) return o("ok", 0, "mess", c.t("Er is geen route om te bewaren.", "There is no route to save."));
      r = new Route();
      r.id = Call.id();
      r.owner = c.who;
      r.date = Call.now();
      r.trk = filled(trk);
      BackendServer.routes.put(r.id, r);
    } else if (r == null) return o("ok", 0, "mess", c.t("Route niet gevonden.", "Route not found."));
    int delen = c.i("delen");
    r.title = c.b64("soort").trim();
    r.tekst = c.b64("tekst").trim();
    r.wandelen = c.i("wandelen");
    r.share = delen == 1 ? 1 : r.share > 1 ? r.share : 0;
    r.vrienden = delen == 2 ? 1 : 0;
    r.provincie = c.i("provincieId");
    r.omgeving = c.i("omgevingId");
    r.ookvoor = c.i("ookvoorId");
    return o("ok", 1, "mess", c.t("Route bewaard.", "Route saved."));
  }

  // Changes shared by routes and activities.

  static JSONObject favourite(Call c, Route r) throws JSONException {
    if (r == null || !visible(c, r)) return o("ok", 0, "mess", c.t("Niet gevonden.", "Not found."));
    if (c.i("soort") == 1) r.favs.add(c.who);
    else r.favs.remove(c.who);
    return o("ok", 1, "mess", "");
  }

  static JSONObject copy(Call c, Route r) throws JSONException {
    if (r != null && visible(c, r)) copy(c, r, 0);
    return o("ok", r == null ? 0 : 1);
  }

  static JSONObject reverse(Route mine) throws JSONException {
    if (mine != null) Collections.reverse(mine.trk);
    return o("ok", mine == null ? 0 : 1);
  }

  /** Adds someone else's public route or activity to the caller's list, as a copy that remembers its source. */
  static JSONObject add(Call c, Route r) throws JSONException {
    if (r == null || !visible(c, r) || c.mine(r.owner)) return o("ok", -1, "mess", c.t("Niet gevonden.", "Not found."));
    if (BackendServer.routes.values().stream().anyMatch(x -> c.mine(x.owner) && x.share == r.id))
      return o("ok", -1, "mess", c.t("Staat al in je lijst.", "Already in your list."));
    copy(c, r, r.id);
    return o("ok", 1, "mess", c.t("Toegevoegd aan je lijst.", "Added to your list."));
  }

  static Route copy(Call c, Route r, int share) {
    Route n = new Route();
    n.id = Call.id();
    n.act = r.act;
    n.owner = c.who;
    n.share = share;
    n.date = Call.now();
    n.wandelen = r.wandelen;
    n.provincie = r.provincie;
    n.omgeving = r.omgeving;
    n.ookvoor = r.ookvoor;
    n.stars = r.stars;
    n.title = r.title;
    n.tekst = r.tekst;
    n.image = r.image;
    n.audio = r.audio;
    n.popups = r.popups;
    for (double[] p : r.trk) n.trk.add(p.clone());
    BackendServer.routes.put(n.id, n);
    return n;
  }

  static int trips(Call c, Route r) {
    return BackendServer.trips.values().stream().anyMatch(t -> c.mine(t.owner) && (t.routeId == r.id || t.actId == r.id)) ? 1 : 0;
  }

  /** Ratings of a copy count for the public route it was copied from. */
  private static int target(Route r) { return r.share > 1 ? r.share : r.id; }

  static int stars(Route r) {
    int n = 0, sum = 0;
    for (Rating x : BackendServer.ratings) if (x.routeId == target(r)) { n++; sum += x.stars; }
    Route src = BackendServer.routes.get(target(r));
    return n > 0 ? Math.round((float) sum / n) : src != null ? src.stars : r.stars;
  }

  // Geometry: a track is a list of {lat, lon, ele or NaN, node or NaN}; entries with a node (-100 = waypoint) are
  // the route's points.

  /** The planner's route string: "lat;lon[;node[;ele]]" entries, comma-separated; without a node it is a waypoint. */
  static List<double[]> parsePunten(String s) {
    List<double[]> t = new ArrayList<>();
    for (String e : s.split(",")) {
      String[] f = e.trim().split(";");
      try {
        t.add(new double[] {Double.parseDouble(f[0]), Double.parseDouble(f[1]),
            f.length > 3 ? Double.parseDouble(f[3]) : Double.NaN, f.length > 2 ? Double.parseDouble(f[2]) : -100});
      } catch (RuntimeException notAPoint) {
      }
    }
    return t;
  }

  static double dist(double[] a, double[] b) {
    double r = Math.PI / 180, dLat = (b[0] - a[0]) * r, dLon = (b[1] - a[1]) * r;
    double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a[0] * r) * Math.cos(b[0] * r) * Math.pow(Math.sin(dLon / 2), 2);
    return 12742 * Math.asin(Math.sqrt(h));
  }

  static double length(List<double[]> t) {
    double km = 0;
    for (int i = 1; i < t.size(); i++) km += dist(t.get(i - 1), t.get(i));
    return km;
  }

  static boolean loop(List<double[]> t) { return t.size() > 2 && dist(t.get(0), t.get(t.size() - 1)) < 0.05; }

  private static List<Integer> marks(List<double[]> t) {
    List<Integer> m = new ArrayList<>();
    for (int j = 0; j < t.size(); j++) if (!Double.isNaN(t.get(j)[3])) m.add(j);
    return m;
  }

  /** Without points outside the globe, at 0,0 or repeating the one before. */
  private static List<double[]> repaired(List<double[]> t) {
    List<double[]> kept = new ArrayList<>();
    for (double[] p : t) {
      double[] last = kept.isEmpty() ? null : kept.get(kept.size() - 1);
      if (Math.abs(p[0]) <= 90 && Math.abs(p[1]) <= 180 && (p[0] != 0 || p[1] != 0) && (last == null || last[0] != p[0] || last[1] != p[1]))
        kept.add(p);
    }
    return kept;
  }

  /** The planner's points with points between them along the straight line, at most 50 m apart, as a road would give. */
  private static List<double[]> filled(List<double[]> t) {
    List<double[]> n = new ArrayList<>();
    for (int j = 0; j < t.size(); j++) {
      double[] a = j > 0 ? t.get(j - 1) : null, b = t.get(j);
      int steps = a == null ? 0 : (int) Math.ceil(dist(a, b) / 0.05);
      for (int s = 1; s < steps; s++)
        n.add(new double[] {a[0] + (b[0] - a[0]) * s / steps, a[1] + (b[1] - a[1]) * s / steps, Double.NaN, Double.NaN});
      n.add(b);
    }
    return n;
  }

  /**
   * points, track ("lat;lon;point index;km to the next track entry") and height profile of a track; a walking route's
   * points carry their node's number as label (knooppunt2).
   */
  static JSONObject track(List<double[]> t, int wandelen, String heightKey) throws JSONException {
    int n = t.size();
    double[] cum = new double[n];
    for (int j = 1; j < n; j++) cum[j] = cum[j - 1] + dist(t.get(j - 1), t.get(j));
    List<Integer> m = marks(t);
    JSONArray points = new JSONArray(), track = new JSONArray();
    for (int k = 0; k < m.size(); k++) {
      int j = m.get(k);
      double[] p = t.get(j);
      double before = k > 0 ? cum[m.get(k - 1)] : cum[j], after = k < m.size() - 1 ? cum[m.get(k + 1)] : cum[j];
      points.put(o("prefix", 0, "knooppunt", (int) p[3], "latitude", p[0], "longitude", p[1], "afstand", r3(cum[j] - before),
          "afstand2", r3(after - cum[j]), "totaal", r3(cum[j]), "totaal2", r3(cum[n - 1] - cum[j]), "punt", k + 1, "adres", "",
          "hoogte", Double.isNaN(p[2]) ? "-9999" : String.valueOf(Math.round(p[2])),
          "knooppunt2", wandelen == 1 && p[3] >= 0 ? String.valueOf((int) p[3]) : ""));
    }
    StringJoiner heights = new StringJoiner(",");
    double up = 0, down = 0, last = Double.NaN;
    for (int j = 0, k = 0; j < n; j++) {
      double[] p = t.get(j);
      if (k + 1 < m.size() && m.get(k + 1) <= j) k++;
      track.put(p[0] + ";" + p[1] + ";" + k + ";" + r3(j < n - 1 ? cum[j + 1] - cum[j] : 0));
      if (Double.isNaN(p[2])) continue;
      heights.add(String.valueOf(Math.round(p[2])));
      if (!Double.isNaN(last)) {
        up += Math.max(0, p[2] - last);
        down += Math.max(0, last - p[2]);
      }
      last = p[2];
    }
    return o("points", points, "track", track, heightKey, heights.toString(), "hoogtemeters", (int) Math.round(up),
        "laagtemeters", (int) Math.round(down));
  }

  private static double r3(double km) { return Math.round(km * 1000) / 1000.0; }
}
