// Stand-in backend: friends, buddy posts ("maatjes"), mailing a route, radar positions and abuse reports.
package backend;

import static backend.Call.o;

import backend.BackendServer.Buddy;
import backend.BackendServer.Friend;
import backend.BackendServer.Route;
import backend.BackendServer.User;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class People {
  private static final String[] BUDDY_INTS = {"mijn_pfoto", "mijn_sexe", "mijn_leeftijd", "mijn_provincie", "mijn_ebike",
      "zoek_sexe", "zoek_leeftijd", "zoek_provincie", "zoek_soort", "zoek_afstand"};

  private People() { }

  static Object answer(Call c) throws Exception {
    User u = c.u, other = BackendServer.users.get(c.i("routeId"));
    Friend f = BackendServer.friends.get(c.i("vriendId"));
    if (f != null && (u == null || f.from != u.id && f.to != u.id)) f = null;
    return switch (c.mode) {
      case "vrienden" -> {
        JSONArray a = new JSONArray();
        for (Friend x : BackendServer.friends.values()) {
          if (u == null || x.from != u.id && x.to != u.id || x.status == -1 && x.to == u.id) continue;
          if (c.i("onlyAccepted") == 1 && x.status != 1) continue;
          User o = BackendServer.users.get(x.from == u.id ? x.to : x.from);
          a.put(o("vriend_id", x.id, "registration_id", o.id, "status_id", x.status, "username", o.name, "pfoto", o.pfoto,
              "uitgenodigd", x.from, "geaccepteerd", x.status == 1 ? 1 : 0));
        }
        yield a;
      }
      case "vriend-zoeken" -> {
        JSONArray a = new JSONArray();
        String term = c.b64("soort").trim().toLowerCase();
        for (User x : BackendServer.users.values())
          if (x.active && x.vindbaar == 1 && x != u && x.name.toLowerCase().contains(term))
            a.put(o("registration_id", x.id, "username", x.name, "pfoto", x.pfoto));
        yield a;
      }
      case "vriend-uitnodigen" -> {
        if (u == null || other == null || !other.active || other == u)
          yield o("ok", 0, "mess", c.t("Niet gevonden.", "Not found."));
        if (BackendServer.friends.values().stream().anyMatch(x -> x.from == u.id && x.to == other.id || x.from == other.id && x.to == u.id))
          yield o("ok", 0, "mess", c.t("Jullie zijn al vrienden of uitgenodigd.", "You are already friends or invited."));
        Friend x = new Friend();
        x.id = Call.id();
        x.from = u.id;
        x.to = other.id;
        BackendServer.friends.put(x.id, x);
        Call.mail(other.email, u.name + ": " + c.b64("tekst"));
        yield o("ok", 1, "mess", c.t("Uitnodiging verstuurd.", "Invitation sent."));
      }
      case "vriend-accepteren" -> {
        if (f != null && f.to == u.id && f.status == 0) f.status = 1;
        yield o("ok", f == null ? 0 : 1);
      }
      case "vriend-verwijderen" -> {
        // Refusing an invitation leaves it for the inviter as "rejected"; anything else ends the friendship.
        if (f != null && f.to == u.id && f.status == 0) f.status = -1;
        else if (f != null) BackendServer.friends.remove(f.id);
        yield new JSONArray();
      }
      case "vriend-bekijken" -> {
        JSONArray a = new JSONArray();
        if (u == null || f == null || f.status != 1) yield a;
        String owner = String.valueOf(f.from == u.id ? f.to : f.from);
        List<Route> own = Routes.sorted(BackendServer.routes.values().stream()
            .filter(r -> !r.act && r.owner.equals(owner) && (r.share == 1 || r.vrienden == 1)).toList(), 0);
        for (int section = 1; section <= 2; section++)
          for (Route r : own)
            if ((r.share == 1) == (section == 1)) a.put(Routes.json(c, r).put("section_id", section));
        yield a;
      }
      case "maatjes" -> {
        JSONArray a = new JSONArray();
        List<Buddy> list = new ArrayList<>(BackendServer.buddies.values());
        for (int i = list.size() - 1; i >= 0; i--) {
          Buddy b = list.get(i);
          User o = BackendServer.users.get(b.owner);
          JSONObject j = new JSONObject(b.ints.toString());
          a.put(j.put("id", b.id).put("registration_id", b.owner).put("datum_tijd", b.date).put("username", o.name)
              .put("pfoto", o.pfoto).put("mijn_snelheid", 0).put("zoek_tekst", b.tekst));
        }
        yield a;
      }
      case "maatje-vraag" -> {
        if (u == null) yield o("ok", 0, "mess", c.t("Meld je eerst aan.", "Please log in first."));
        BackendServer.buddies.values().removeIf(b -> b.owner == u.id);
        Buddy b = new Buddy();
        b.id = Call.id();
        b.owner = u.id;
        b.date = Call.now();
        b.tekst = c.b64("zoek_tekst").trim();
        b.ints = new JSONObject();
        for (String k : BUDDY_INTS) b.ints.put(k, c.i(k));
        BackendServer.buddies.put(b.id, b);
        yield o("ok", 1, "mess", c.t("Je oproep staat erop.", "Your post has been placed."));
      }
      case "maatje-verwijder" -> {
        if (u != null) BackendServer.buddies.values().removeIf(b -> b.owner == u.id);
        yield new JSONArray();
      }
      case "maatje-reactie" -> {
        Buddy b = BackendServer.buddies.get(c.i("routeId"));
        if (u == null || b == null) yield o("ok", 0, "mess", c.t("Niet gevonden.", "Not found."));
        Call.mail(BackendServer.users.get(b.owner).email, u.name + " (" + u.email + "): " + c.b64("tekst"));
        yield o("ok", 1, "mess", c.t("Je reactie is verstuurd.", "Your reply has been sent."));
      }
      case "mail" -> {
        Route r = BackendServer.routes.get(c.i("routeId"));
        String to = c.b64("soort").trim();
        User friend = BackendServer.users.get(c.i("otherId"));
        boolean toFriend = friend != null && u != null && friends(u.id, String.valueOf(friend.id));
        if (r == null || !Routes.visible(c, r) || (to.isEmpty() ? !toFriend : !Call.validEmail(to)))
          yield o("ok", 0, "mess", c.t("Geen geldig adres.", "No valid address."));
        String text = (u == null ? "" : u.name + ": ") + c.b64("tekst") + "\n" + r.title
            + "\nhttps://www.cycleroutes.example/app/route/" + r.id + (c.i("gpx") == 1 ? "\nGPX: " + r.id + ".gpx" : "");
        if (!to.isEmpty()) Call.mail(to, text);
        if (toFriend) Call.mail(friend.email, text);
        yield o("ok", 1, "mess", c.t("De route is gemaild.", "The route has been mailed."));
      }
      case "log-positie" -> {
        if (u != null) {
          u.lat = c.d("lat");
          u.lon = c.d("lon");
          u.radar = c.i("radar");
          u.wandelen = c.i("wandelen");
        }
        yield o("ok", 1);
      }
      case "meld-misbruik", "maatje-meld-misbruik" -> {
        BackendServer.reports.add(c.mode + " " + c.s("routeId") + c.s("activiteitId") + " by " + c.who);
        yield new JSONArray();
      }
      default -> null;
    };
  }

  static boolean friends(int id, String owner) {
    return BackendServer.friends.values().stream().anyMatch(f -> f.status == 1
        && (String.valueOf(f.from).equals(owner) && f.to == id || String.valueOf(f.to).equals(owner) && f.from == id));
  }
}
