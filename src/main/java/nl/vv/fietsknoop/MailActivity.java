/*
 * Lets the user send a route through the server, either to an e-mail address or, for registrations
 * where getRegistrationReclamevrij() is true, to a friend picked from a spinner. The route arrives
 * as a serialized intent extra. The send button checks the input, encodes the address and message,
 * and hands them to mailRoute. mailRoute posts them on a worker thread, then on the main thread
 * re-enables the button, shows the server's message and closes on success. The friend list is
 * first filled from locally stored JSON, then refreshed by readVrienden; both paths go through
 * parseVrienden, which rebuilds the spinner.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MailActivity extends BaseActivity {
    MyRoute myRoute = null;
    EditText editText, editOms;
    CheckBox chkGPX;
    Button btnMail;
    Spinner vriendenSpinner;
    /**
     * Parallel to vriendenNamen: slot 0 holds id 0 for the "---" placeholder, and slot i+1 holds
     * the registration_id of the i-th friend in the JSON.
     */
    Integer[] vriendenIndex;
    String[] vriendenNamen;
    /**
     * Set near the end of onCreate and read by the send button to decide whether the friend
     * spinner counts.
     */
    Boolean isReclamevrij;
    /**
     * Filled by the language-specific text method and shown when neither an address nor a friend
     * is given.
     */
    String geenEmailStr;

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Returns true for every item, so even items that are not handled count as consumed.
        if (item.getItemId() == android.R.id.home) finish();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mail);
        // Sets the localized labels and geenEmailStr before the views are looked up and used
        // below.
        schermTeksten();
        Interface iE = new Interface();
        myRoute = (MyRoute) getIntent().getSerializableExtra("myRoute");
        editText = (EditText)findViewById(R.id.editEmail);
        String[] gps = iE.getGPS(this);
        // Prefills the address with the second element of the array that getGPS returns.
        editText.setText(gps[1]);
        editOms = (EditText)findViewById(R.id.editOms);
        chkGPX = (CheckBox)findViewById(R.id.checkGPX);
        btnMail = (Button) findViewById(R.id.buttonMail);
        btnMail.setOnClickListener((view) -> {
            String email = editText.getText().toString().trim();
            String tekst = editOms.getText().toString().trim();
            String gpx = chkGPX.isChecked() ? "1" : "0";
            int otherId = 0;
            // Maps the spinner position to a registration id; position 0 is the placeholder and
            // gives 0, meaning no friend.
            if (isReclamevrij && vriendenSpinner != null) otherId = vriendenIndex[vriendenSpinner.getSelectedItemPosition()];
            // Sending needs an address or a friend. If both are given, both are passed on to the
            // server.
            if (email.isEmpty() && otherId == 0) { dialogMessageB(geenEmailStr); return; }
            // Disabled to stop double sends. It is re-enabled in the catch below, or on the main
            // thread once mailRoute has an answer or refuses route id 0.
            btnMail.setEnabled(false);

            try {
                // Each value is Base64-encoded and then URL-encoded, because Base64.DEFAULT output
                // can contain '+', '/', '=' and line breaks that would otherwise break the query
                // string or form body.
                email = Base64.encodeToString(email.getBytes(), Base64.DEFAULT);
                email = URLEncoder.encode(email, "UTF-8");
                tekst = Base64.encodeToString(tekst.getBytes(), Base64.DEFAULT);
                tekst = URLEncoder.encode(tekst, "UTF-8");
                mailRoute(myRoute.id, email, tekst, gpx, otherId);
            }
            catch (Exception e) {
                btnMail.setEnabled(true);
                toastErrorUnknown();
            }
        });
        // Enter only hides the keyboard and is consumed, so it never reaches the field.
        editText.setOnKeyListener((view, keyCode, event) -> {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                InputMethodManager iMM = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                iMM.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return true;
            }
            return false;
        });
        // Without this flag the spinner is never built, vriendenSpinner stays null and otherId
        // stays 0.
        isReclamevrij = getRegistrationReclamevrij();
        if (isReclamevrij) {
            JSONArray json = iE.getJsonStorage(this, "vrienden.fietsknoop");
            // The cached list is shown at once; readVrienden then replaces it when the server
            // answers.
            if (json != null && json.length() > 0) parseVrienden(json);
            readVrienden();
        }
    }

    /**
     * Each call creates its own single-thread executor and shuts it down after submitting, so the
     * thread ends once this one task is done.
     */
    private void mailRoute(final int routeId, final String email, final String tekst, final String gpx, final int otherId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            View focusedView = getCurrentFocus();
            if (focusedView != null) imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            // A route id of 0 sends nothing; the button is re-enabled through the handler because
            // views must be touched on the main thread.
            if (routeId == 0) { handler.post(() -> btnMail.setEnabled(true)); return; }
            String url = baseGetUrl("mail", "");
            // The encoded address travels as "soort" and the friend id as "otherId", while the
            // message goes in the POST body.
            url += "&routeId=" + routeId + "&soort=" + email + "&gpx=" + gpx + "&otherId=" + otherId;
            JSONParser jsonParser = new JSONParser();
            // POST
            JSONObject json = jsonParser.getJSONObjectFromUrlPost(url, "tekst=" + tekst);
            handler.post(() -> {
                btnMail.setEnabled(true);
                // A null reply is treated as no server answer: the button is already re-enabled
                // and the screen stays open.
                if (json == null) {
                    toastNoServer();
                    return;
                }
                // Fields read before a JSONException keep their values and later ones keep these
                // defaults. For example, if "ok" is missing, ok stays 0 and the screen stays open
                // after the error toast.
                int ok = 0; String reden = "";
                try {
                    ok = json.getInt("ok");
                    reden = json.getString("mess");
                }
                catch (JSONException e) { toastErrorUnknown(); }
                // RESULT_OK is set whatever the outcome; the blue message is passed back to the
                // caller in this intent only when ok is 1.
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                if (!reden.isEmpty()) {
                    if (ok == 1) intent.putExtra("toastMessageBlue", reden);
                    else toastMessageRed(reden);
                }
                // Only success closes the screen; on failure the red toast is shown and the
                // re-enabled button allows another try.
                if (ok == 1) finish();
            });
        });
        executor.shutdown();
    }

    /**
     * Asks the server only for accepted friends. A null reply leaves the list built from storage
     * in place.
     */
    private void readVrienden() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            String url = baseGetUrl("vrienden", "") + "&onlyAccepted=1";
            JSONParser jsonParser = new JSONParser();
            JSONArray json = jsonParser.getJSONFromUrl(url);
            handler.post(() -> {
                if (json == null) return;
                parseVrienden(json);
            });
        });
        executor.shutdown();
    }

    /**
     * Builds arrays one longer than the JSON array, with the placeholder first. For example, two
     * friends with ids 7 and 9 give index [0, 7, 9] and names ["---", name7, name9]. The first
     * malformed entry shows a toast and stops the loop, and the spinner is then rebound with these
     * arrays.
     */
    private void parseVrienden(final JSONArray json) {
        if (json == null) return;
        final int nV = json.length();
        vriendenIndex = new Integer[nV + 1]; vriendenNamen = new String[nV + 1];
        int vId, iV = 0;
        vriendenIndex[iV] = 0;
        vriendenNamen[iV] = "---";
        while (iV < nV) {
            try {
                JSONObject vriend = json.getJSONObject(iV);
                vId = vriend.getInt("registration_id");
                vriendenIndex[iV + 1] = vId;
                vriendenNamen[iV + 1] = vriend.getString("username");
                iV++;
            }
            catch (JSONException e) { toastErrorUnknown(); break; }
        }
        // Each call sets a new adapter, so a refresh from the server resets the selection to the
        // placeholder.
        vriendenSpinner = (Spinner) findViewById(R.id.spinner_vrienden);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_spinner_item, vriendenNamen);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        vriendenSpinner.setAdapter(adapter);
        vriendenSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a real friend clears the typed address, so only the friend is sent
                // unless an address is typed again afterwards.
                if (position > 0) editText.setText("");
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * languageSetting 1, 2 and 3 select English, German and French; any other value gives Dutch.
     */
    private void schermTeksten() {
        switch (languageSetting) {
            case 1: super.setupScreen(R.layout.mail, "Mail route", true); schermTekstenEN(); break;
            case 2: super.setupScreen(R.layout.mail, "Route mailen", true); schermTekstenDE(); break;
            case 3: super.setupScreen(R.layout.mail, "Envoyer l'itinéraire", true); schermTekstenFR(); break;
            default: super.setupScreen(R.layout.mail, "Mail route", true);
                schermTekstenNL();
        }
    }
    private void schermTekstenNL() {
        geenEmailStr = "Je hebt geen emailadres ingevuld.";
        ((TextView) findViewById(R.id.contentTitle)).setText("Vul een emailadres in");
        ((TextView) findViewById(R.id.mailTitle)).setText("Tip: stel een vast adres in op het scherm 'Instellingen'.");
        ((TextView) findViewById(R.id.contentVriend)).setText("Of selecteer een Vriend (alleen [+])");
        ((TextView) findViewById(R.id.contentOms)).setText("Persoonlijk bericht");
        ((CheckBox) findViewById(R.id.checkGPX)).setText("GPX bestand bijvoegen");
        ((Button) findViewById(R.id.buttonMail)).setText("Verzenden");
    }
    private void schermTekstenEN() {
        geenEmailStr = "You didn't enter an email address.";
        ((TextView) findViewById(R.id.contentTitle)).setText("Enter an email address");
        ((TextView) findViewById(R.id.mailTitle)).setText("Tip: save an email address in ‘Settings’.");
        ((TextView) findViewById(R.id.contentVriend)).setText("Or select a Friend (only  [+])");
        ((TextView) findViewById(R.id.contentOms)).setText("Personal message");
        ((CheckBox) findViewById(R.id.checkGPX)).setText("Attach GPX data");
        ((Button) findViewById(R.id.buttonMail)).setText("Send");
    }
    private void schermTekstenDE() {
        geenEmailStr = "Sie haben keine E-Mail-Adresse angegeben.";
        ((TextView) findViewById(R.id.contentTitle)).setText("E-Mail-Adresse angeben");
        ((TextView) findViewById(R.id.mailTitle)).setText("Tipp: Geben Sie eine feste E-Mail-Adresse in 'Einstellungen' ein.");
        ((TextView) findViewById(R.id.contentVriend)).setText("Oder wählen Sie einen Freund (nur [+])");
        ((TextView) findViewById(R.id.contentOms)).setText("Persönliche Mitteilung");
        ((CheckBox) findViewById(R.id.checkGPX)).setText("GPX-Datei anhängen");
        ((Button) findViewById(R.id.buttonMail)).setText("Senden");
    }
    private void schermTekstenFR() {
        geenEmailStr = "Vous n'avez pas entré d'adresse email.";
        ((TextView) findViewById(R.id.contentTitle)).setText("Entrez une adresse email");
        ((TextView) findViewById(R.id.mailTitle)).setText("Astuce: entrez une adresse email dans 'Paramètres’.");
        ((TextView) findViewById(R.id.contentVriend)).setText("Ou sélectionnez un Ami (uniquement [+])");
        ((TextView) findViewById(R.id.contentOms)).setText("Message personnel");
        ((CheckBox) findViewById(R.id.checkGPX)).setText("Attachez les données GPX");
        ((Button) findViewById(R.id.buttonMail)).setText("Envoyer");
    }
}
