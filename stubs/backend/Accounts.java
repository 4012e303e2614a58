// Stand-in backend: accounts, profile, Plus licence (reclamevrij), start-up message and the seeded look-up lists.
package backend;

import static backend.Call.o;

import backend.BackendServer.User;
import java.time.LocalDate;
import java.util.Random;
import org.json.JSONArray;
import org.json.JSONObject;

final class Accounts {
  private static final Random RANDOM = new Random();

  private Accounts() { }

  static Object answer(Call c) throws Exception {
    User u = c.u;
    return switch (c.mode) {
      case "startApp" -> startApp(c);
      case "aanmelden01v2" -> login(c);
      case "registreren" -> register(c);
      case "registreren2" -> confirm(c);
      case "registrerenAnnuleren" -> {
        User p = Call.byEmail(c.email("email"));
        if (p != null && !p.active) BackendServer.users.remove(p.id);
        yield o("ok", 1);
      }
      case "wachtwoord" -> {
        User a = Call.byEmail(c.email("email"));
        if (a == null || !a.active) yield o("ok", 0, "message", c.t("Onbekend e-mailadres.", "Unknown email address."));
        code(a.email);
        yield o("ok", 1, "message", c.t("We hebben een code naar " + a.email + " gestuurd.", "We sent a code to " + a.email + "."));
      }
      case "wachtwoord2" -> {
        User a = Call.byEmail(c.email("email"));
        String pw = c.b64("password1");
        if (a == null || !a.active || !c.s("code").trim().equals(BackendServer.codes.get(a.email)))
          yield o("ok", 0, "message", c.t("De code klopt niet.", "The code is not correct."));
        if (pw.length() < 6 || !pw.equals(c.b64("password2")))
          yield o("ok", 0, "message", c.t("Wachtwoorden ongelijk of te kort.", "Passwords differ or are too short."));
        a.pw = pw;
        yield o("ok", 1, "message", c.t("Je wachtwoord is gewijzigd.", "Your password has been changed."));
      }
      case "check-account" -> {
        if (u == null) yield o("code", 0, "mess", c.t("Meld je eerst aan.", "Please log in first."));
        if (!u.plus.isEmpty() && LocalDate.parse(u.plus).isAfter(LocalDate.now().plusDays(183)))
          yield o("code", 0, "mess", c.t("Je hebt Plus al tot " + u.plus + ".", "You already have Plus until " + u.plus + "."));
        yield o("code", 1, "mess", "");
      }
      case "account-setting" -> {
        if (!c.s("soort").equals("add-reclamevrij")) yield null;
        if (u == null) yield o("reclamevrijDatum", "");
        LocalDate from = LocalDate.now();
        if (!u.plus.isEmpty() && LocalDate.parse(u.plus).isAfter(from)) from = LocalDate.parse(u.plus);
        u.plus = from.plusYears(1).toString();
        yield o("reclamevrijDatum", u.plus);
      }
      case "profiel-dataGet" -> u == null ? o("ok", 0, "nieuwsbrief", 0, "vindbaar", 0)
          : o("ok", 1, "nieuwsbrief", u.nieuwsbrief, "vindbaar", u.vindbaar);
      case "profiel-dataPut" -> {
        if (u == null) yield o("ok", 0);
        u.nieuwsbrief = c.i("nieuwsbrief");
        u.vindbaar = c.i("vindbaar");
        yield o("ok", 1);
      }
      case "profiel-fotoUpl" -> {
        byte[] jpeg = c.bytes("data");
        if (u == null || jpeg.length == 0) yield o("ok", 0, "mess", "", "pfoto", "");
        BackendServer.photos.remove(u.pfoto);
        u.pfoto = "/data/pfoto/" + u.id + "-" + Call.id() + ".jpg";
        BackendServer.photos.put(u.pfoto, jpeg);
        yield o("ok", 1, "mess", c.t("Foto bewaard.", "Photo saved."), "pfoto", u.pfoto);
      }
      case "profiel-fotoDel" -> {
        if (u == null) yield o("ok", 0, "mess", "");
        BackendServer.photos.remove(u.pfoto);
        u.pfoto = "";
        yield o("ok", 1, "mess", c.t("Foto verwijderd.", "Photo deleted."));
      }
      case "username-wijzigen", "wachtwoord-wijzigen", "emailadres-wijzigen", "verwijderen-account" -> change(c);
      case "geolocArr" -> {
        String name = c.b64("soort").trim();
        for (int i = 0; i < BackendServer.places.length(); i++) {
          JSONObject pl = BackendServer.places.getJSONObject(i);
          if (pl.getString("naam").equalsIgnoreCase(name))
            yield new JSONArray().put(o("found", 1, "latitude", pl.getString("latitude"), "longitude", pl.getString("longitude")));
        }
        yield new JSONArray().put(o("found", 0, "latitude", "", "longitude", ""));
      }
      case "infopins-list01" -> BackendServer.infopins;
      case "pluspunten-list01" -> BackendServer.pluspunten;
      case "lfroutes" -> BackendServer.lfroutes;
      default -> null;
    };
  }

  private static JSONObject startApp(Call c) throws Exception {
    User u = c.u;
    JSONObject s = BackendServer.startApp;
    boolean seen = c.i("soort") == s.optInt("startAppId");
    return o("startAppId", s.optInt("startAppId"), "username", u == null ? "" : u.name,
        "reclamevrij", u == null ? "" : u.plus, "plusversie", u == null ? "" : u.plus, "pfoto", u == null ? "" : u.pfoto,
        "billingLog", 0, "startAppTitle", seen ? "" : s.optString("startAppTitle"),
        "startAppText", seen ? "" : s.optString("startAppText"));
  }

  private static JSONObject login(Call c) throws Exception {
    User u = Call.byEmail(c.email("eml"));
    if (u == null || !u.active || !u.pw.equals(c.b64("b64")))
      return o("code", 0, "mess", c.t("E-mailadres of wachtwoord klopt niet.", "Wrong email address or password."),
          "registid", 0, "username", "", "reclamevrij", "", "pfoto", "");
    return o("code", 1, "mess", c.t("Welkom", "Welcome"), "registid", u.id, "username", u.name,
        "reclamevrij", u.plus, "pfoto", u.pfoto);
  }

  /** A new account waits, with a pin mailed to its address, until registreren2. */
  private static JSONObject register(Call c) throws Exception {
    String email = c.email("email"), name = c.b64("username").trim(), pw = c.b64("password1");
    User u = Call.byEmail(email);
    String err = !Call.validEmail(email) ? c.t("Ongeldig e-mailadres.", "Invalid email address.")
        : name.length() < 4 ? c.t("De naam is te kort.", "The name is too short.")
        : pw.length() < 6 || !pw.equals(c.b64("password2")) ? c.t("Wachtwoorden ongelijk of te kort.", "Passwords differ or are too short.")
        : u != null && u.active ? c.t("Er is al een account met dit e-mailadres.", "There already is an account with this email address.")
        : null;
    if (err != null) return o("ok", 0, "message", err);
    if (u == null) {
      u = new User();
      u.id = Call.id();
      BackendServer.users.put(u.id, u);
    }
    u.email = email;
    u.name = name;
    u.pw = pw;
    u.nieuwsbrief = c.i("nieuwsbrief");
    code(email);
    return o("ok", 1, "message", c.t("We hebben een code naar " + email + " gestuurd.", "We sent a code to " + email + "."));
  }

  private static JSONObject confirm(Call c) throws Exception {
    User u = Call.byEmail(c.email("email"));
    if (u == null || u.active || !c.s("code").trim().equals(BackendServer.codes.get(u.email)))
      return o("ok", 0, "message", c.t("De code klopt niet.", "The code is not correct."));
    u.active = true;
    return o("ok", 1, "message", c.t("Je account is actief. Meld je nu aan.", "Your account is active. Please log in."));
  }

  /** The four profile changes that need the current password (wachtwoord64). */
  private static JSONObject change(Call c) throws Exception {
    User u = c.u;
    if (u == null || !u.pw.equals(c.b64("wachtwoord64")))
      return o("ok", 0, "message", c.t("Het wachtwoord klopt niet.", "The password is not correct."));
    switch (c.mode) {
      case "username-wijzigen" -> {
        String name = c.b64("username").trim();
        if (name.length() < 4) return o("ok", 0, "message", c.t("De naam is te kort.", "The name is too short."));
        u.name = name;
      }
      case "wachtwoord-wijzigen" -> {
        String pw = c.b64("pw1");
        if (pw.length() < 6 || !pw.equals(c.b64("pw2")))
          return o("ok", 0, "message", c.t("Wachtwoorden ongelijk of te kort.", "Passwords differ or are too short."));
        u.pw = pw;
      }
      case "emailadres-wijzigen" -> {
        String email = c.email("email");
        User other = Call.byEmail(email);
        if (!Call.validEmail(email) || other != null && other != u)
          return o("ok", 0, "message", c.t("Dit e-mailadres kan niet.", "This email address cannot be used."));
        u.email = email;
      }
      default -> delete(u);
    }
    return o("ok", 1, "message", c.mode.startsWith("verwijderen") ? c.t("Je account is verwijderd.", "Your account has been deleted.")
        : c.t("Gewijzigd.", "Changed."));
  }

  private static void delete(User u) {
    String who = String.valueOf(u.id);
    BackendServer.users.remove(u.id);
    BackendServer.photos.remove(u.pfoto);
    BackendServer.routes.values().removeIf(r -> r.owner.equals(who));
    BackendServer.trips.values().removeIf(t -> t.owner.equals(who));
    BackendServer.labels.values().removeIf(l -> l.owner.equals(who));
    BackendServer.friends.values().removeIf(f -> f.from == u.id || f.to == u.id);
    BackendServer.buddies.values().removeIf(b -> b.owner == u.id);
  }

  private static void code(String email) {
    String pin = String.format("%04d", RANDOM.nextInt(10000));
    BackendServer.codes.put(email, pin);
    Call.mail(email, "Code: " + pin);
  }
}
