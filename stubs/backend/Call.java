// Stand-in backend: one call of the app to index.php (its query and form body, the caller) and small helpers.
package backend;

import backend.BackendServer.User;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

final class Call {
  final Map<String, String> p = new HashMap<>();
  final String mode, who;
  final User u;
  final boolean nl;

  /** Query and body are form-encoded; body fields win. The caller is registId's account, else the device. */
  Call(String query, String body) {
    parse(query);
    parse(body);
    mode = s("mode");
    nl = i("taal") == 0;
    User user = BackendServer.users.get(i("registId"));
    u = user != null && user.active ? user : null;
    who = u != null ? String.valueOf(u.id) : "d:" + s("deviceId");
  }

  private void parse(String s) {
    if (s == null) return;
    for (String kv : s.split("&")) {
      int e = kv.indexOf('=');
      if (e <= 0) continue;
      String v = kv.substring(e + 1);
      try {
        v = URLDecoder.decode(v, StandardCharsets.UTF_8);
      } catch (IllegalArgumentException raw) { // a raw value with a stray '%'
      }
      p.put(kv.substring(0, e), v);
    }
  }

  String s(String k) { return p.getOrDefault(k, ""); }

  int i(String k) {
    try {
      return Integer.parseInt(s(k).trim());
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  double d(String k) {
    try {
      return Double.parseDouble(s(k).trim().replace(',', '.'));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /** A Base64 field (sent URL-encoded, with line breaks); a '+' that a raw value lost to form decoding comes back. */
  String b64(String k) {
    return new String(bytes(k), StandardCharsets.UTF_8);
  }

  byte[] bytes(String k) {
    try {
      return Base64.getMimeDecoder().decode(s(k).replace(' ', '+'));
    } catch (IllegalArgumentException e) {
      return new byte[0];
    }
  }

  /** An email sent raw: a '+' in it arrives as a space. */
  String email(String k) { return s(k).trim().replace(' ', '+').toLowerCase(); }

  String t(String nl, String en) { return this.nl ? nl : en; }

  boolean mine(String owner) { return who.equals(owner); }

  static User byEmail(String email) {
    for (User u : BackendServer.users.values()) if (u.email.equals(email)) return u;
    return null;
  }

  static User user(String owner) {
    try {
      return BackendServer.users.get(Integer.parseInt(owner));
    } catch (NumberFormatException e) {
      return null;
    }
  }

  static int id() { return BackendServer.next++; }

  static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

  static String today() { return LocalDate.now().toString(); }

  static String km(double km) { return String.format(Locale.ROOT, "%.1f", km); }

  static JSONObject o(Object... kv) throws JSONException {
    JSONObject o = new JSONObject();
    for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
    return o;
  }

  static boolean validEmail(String e) { return e.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

  static void mail(String to, String text) { BackendServer.outbox.put(to.toLowerCase(), text); }
}
