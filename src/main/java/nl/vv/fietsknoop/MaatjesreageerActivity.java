/*
 * Shows one ride-partner request, passed in as a serialized MyMaatje extra, and lets the user act
 * on it through the server. onCreate first fills the localized labels and message strings through
 * schermTeksten. It then reads the request and the stored registration, and shows either the
 * own-request layout or the other-person layout by comparing registration ids. The respond, delete
 * and abuse actions each confirm with a dialog, then run one network call on a fresh single-thread
 * executor and post the result back to the main thread. Respond and delete end the activity with
 * RESULT_OK when the server answers; an abuse report only shows a toast.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on inherited members such as languageSetting, baseRegistrationId, baseGetUrl,
 * baseParseInt and the toast and yes/no text helpers; none of them are declared in this class.
 */
public class MaatjesreageerActivity extends BaseActivity {

    // Globals
    MyMaatje myMaatje;

    /**
     * Localized dialog texts, filled by whichever schermTekstenXX method runs. They stay null
     * until schermTeksten runs in onCreate, so every handler that reads them depends on that
     * order.
     */
    String alertBerichtStr, alertMisbruikStr, checkMisbruikStr, confirmMisbruikStr;


    @Override  // create top menu
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the action items, among them action_misbruik, which is handled in
        // onOptionsItemSelected; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.maatjesreageer_actions, menu);
        return true;
    }

    @Override  // handle top menu
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if(id == android.R.id.home) {
            finish();
        }

        if(id == R.id.action_misbruik) {
            // A registration id of 0 is treated as having no account, so the report is refused
            // with a toast and no dialog opens.
            if (baseRegistrationId == 0) {
                // Register first
                toastNoAccount();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Fietsknoop");
                builder.setMessage(checkMisbruikStr);
                builder.setPositiveButton(getJaStr(), (dialog, which) -> {
                    // The report is sent with the loaded request's id, and only when a request
                    // object is present.
                    if (myMaatje != null) {
                        misbruikMaatje(myMaatje.id);
                    }
                });
                builder.setNegativeButton(getNeeStr(),(dialog, which) -> { });
                builder.show();
            }
        }

        // Returns true for every item, so any selection counts as handled, including ids not
        // matched above.
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.maatjesreageer);
        // Must come after setContentView, because the schermTekstenXX methods look up views by id
        // and set text on them; called earlier, the lookups would find no views.
        schermTeksten();

        // Retrieve calling parameters (Serializable)
        Intent intent = getIntent();
        // The caller must put a MyMaatje under the key "myMaatje"; the rest of onCreate reads its
        // fields directly.
        myMaatje = (MyMaatje) intent.getSerializableExtra("myMaatje");

        // Settings
        Interface fitIfc = new Interface();
        // Registration values read through Interface: index 0 is compared as the owner id below,
        // and indexes 3 and 1 fill the responder name and mail fields.
        String[] fitReg = fitIfc.getRegistration(this);

        // Layout
        LinearLayout layoutAnder = (LinearLayout) findViewById(R.id.layoutAnder);

        LinearLayout layoutEigen = (LinearLayout) findViewById(R.id.layoutEigen);
        // Ownership test. If fitReg[0] parses through baseParseInt to 42 and the request's
        // registration_id is also 42, only layoutEigen shows. Any other pair of values shows only
        // layoutAnder with the reply form.
        if (myMaatje.registration_id == baseParseInt(fitReg[0])) {
            // Opens request of my own
            layoutAnder.setVisibility(View.GONE);
            layoutEigen.setVisibility(View.VISIBLE);
        } else {
            // Opens request of another
            layoutAnder.setVisibility(View.VISIBLE);
            layoutEigen.setVisibility(View.GONE);
        }

        TextView username = (TextView)findViewById(R.id.username);
        TextView zoek_datum = (TextView)findViewById(R.id.zoek_datum);
        TextView mijn_sexe = (TextView)findViewById(R.id.mijn_sexe);
        TextView mijn_leeftijd = (TextView)findViewById(R.id.mijn_leeftijd);
        TextView mijn_provincie = (TextView)findViewById(R.id.mijn_provincie);
        TextView mijn_snelheid = (TextView)findViewById(R.id.mijn_snelheid);
        TextView mijn_ebike = (TextView)findViewById(R.id.mijn_ebike);
        TextView zoek_sexe = (TextView)findViewById(R.id.zoek_sexe);
        TextView zoek_leeftijd = (TextView)findViewById(R.id.zoek_leeftijd);
        TextView zoek_provincie = (TextView)findViewById(R.id.zoek_provincie);
        TextView zoek_soort = (TextView)findViewById(R.id.zoek_soort);
        TextView zoek_afstand = (TextView)findViewById(R.id.zoek_afstand);
        TextView zoek_tekst = (TextView)findViewById(R.id.zoek_tekst);
        TextView reageer_naam = (TextView)findViewById(R.id.reageer_naam);
        TextView reageer_mail = (TextView)findViewById(R.id.reageer_mail);

        username.setText(myMaatje.username);
        zoek_datum.setText(myMaatje.datum_str);
        mijn_sexe.setText(myMaatje.mijn_sexe_str);
        mijn_leeftijd.setText(myMaatje.mijn_leeftijd_str);
        mijn_provincie.setText(myMaatje.mijn_provincie_str);
        // The speed is shown as the raw number plus the unit text, so 25 becomes "25 " followed by
        // getKmuStr().
        mijn_snelheid.setText(myMaatje.mijn_snelheid + " " + getKmuStr());
        // The e-bike flag counts as yes only when it is exactly 1; 0 or any other value shows the
        // "no" text.
        mijn_ebike.setText(myMaatje.mijn_ebike == 1 ? getJaStr() : getNeeStr());
        zoek_sexe.setText(myMaatje.zoek_sexe_str);
        zoek_leeftijd.setText(myMaatje.zoek_leeftijd_str);
        zoek_provincie.setText(myMaatje.zoek_provincie_str);
        zoek_soort.setText(myMaatje.zoek_soort_str);
        zoek_afstand.setText(myMaatje.zoek_afstand_str);
        zoek_tekst.setText(myMaatje.zoek_tekst);
        // Layout: "Reageren op"
        reageer_naam.setText(fitReg[3]);
        reageer_mail.setText(fitReg[1]);

        // Show image (maybe pfoto)
        ImageView imagView = (ImageView) findViewById(R.id.imagePfoto);
        // The photo is loaded only when the flag is 1 and the pfoto string is not empty; otherwise
        // GONE removes the image view from the layout entirely.
        if (myMaatje.mijn_pfoto == 1 && !myMaatje.pfoto.isEmpty()) {
            fitIfc.loadImage(imagView, myMaatje.pfoto);
            imagView.setVisibility(View.VISIBLE);
        } else {
            imagView.setVisibility(View.GONE);
        }
    }


    public void gotoScroll(View v) {

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        // The target y is the ScrollView's own visible height; smoothScrollTo clamps the target to
        // the scrollable range, so on short content this lands at the bottom.
        scrollView.smoothScrollTo(0, scrollView.getHeight());
    }

    /**
     * Has the public void (View) shape that an android:onClick layout attribute needs. It checks
     * the message, asks for confirmation, then hands the encoded text to reageerMaatje.
     */
    public void buttonReageren(View v) {

        // Get message from @id/editReageer
        EditText edit = (EditText) findViewById(R.id.editReageer);
        String tekst = edit.getText().toString();
        // An empty field stops here with an alert and no network call. Text of only spaces counts
        // as non-empty and goes on.
        if (tekst.isEmpty()) {
            dialogMessageB(alertBerichtStr);
            return;
        }

        // Uses the platform android.app.AlertDialog, while the menu handler uses the androidx
        // builder; both show the same yes/no pattern.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Fietsknoop");
        builder.setMessage(getWeetjehetzekerStr());
        builder.setPositiveButton(getJaStr(), (dialog, which) -> {
            try {
                // Encoding trace: "Hoi" becomes "SG9p\n", because the DEFAULT flag ends the output
                // with a line break, and URL encoding then gives "SG9p%0A". The second step is
                // needed because Base64 output can also hold '+', '/' and '=', which would change
                // meaning inside a form body.
                String message = Base64.encodeToString(tekst.getBytes(), Base64.DEFAULT);
                String message_b64 = URLEncoder.encode(message, "UTF-8");
                reageerMaatje(myMaatje.id, message_b64);
            } catch (Exception ex) {
                toastErrorUnknown();
            }
        });
        builder.setNegativeButton(getNeeStr(),(dialog, which) -> { });
        builder.show();

    }

    /**
     * Only asks for confirmation. deleteMaatje takes no request id; its URL comes only from
     * baseGetUrl with "maatje-verwijder".
     */
    public void buttonVerwijderen(View v) {

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Fietsknoop");
        builder.setMessage(getWeetjehetzekerStr());
        builder.setPositiveButton(getJaStr(), (dialog, which) -> deleteMaatje());
        builder.setNegativeButton(getNeeStr(),(dialog, which) -> { });
        builder.show();
    }


    // Methods

    private void reageerMaatje(int routeId, String tekst) {

        // Each call creates its own single-thread executor for one background request. The Handler
        // on the main looper makes the result handling run on the UI thread, where the toasts and
        // finish() are called.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here

            if (routeId == 0) {
                // A routeId of 0 ends the task without posting anything back, so the user sees no
                // toast and the activity stays open.
                return;
            }
            String url = baseGetUrl("maatje-reactie", "");
            // For routeId 17 this appends "&routeId=17" to the URL returned by baseGetUrl.
            url += "&routeId=" + routeId;

            // The message travels in the POST body as "tekst=" plus the encoded text, not in the
            // URL. A null result is treated below as the server not being reached.
            JSONParser jsonParser = new JSONParser();
            // Send as ParamPost
            JSONObject jObj = jsonParser.getJSONObjectFromUrlPost(url, "tekst=" + tekst);

            handler.post(() -> {
                String mess = "";
                // If the reply lacks the expected keys, goodNews stays 0 and mess stays empty.
                // After the error toast the activity still finishes, without any toast extra.
                int goodNews = 0;
                if (jObj == null) {
                    toastNoServer();
                } else {
                    // An empty object calls finish() here and returns, so the code below does not
                    // run.
                    if (jObj.length() == 0) {
                        finish();
                        return;
                    }
                    try {
                        // The expected reply holds an int "ok", where 1 means success, and a
                        // string "mess". If "ok" parses but "mess" is missing, goodNews keeps the
                        // parsed value while mess stays empty.
                        goodNews = jObj.getInt("ok");
                        mess = jObj.getString("mess");
                    } catch (JSONException e) {
                        toastErrorUnknown();
                    }

                    // Finish with an intent parameter
                    Intent outIntent = new Intent();
                    // RESULT_OK is returned whenever the server answered, even when "ok" is not 1.
                    setResult(RESULT_OK, outIntent);
                    // The caller receives mess under toastMessageBlue when ok is 1 and under
                    // toastMessageRed otherwise. An empty mess adds neither extra.
                    if (!mess.isEmpty()) {
                        if (goodNews == 1) {
                            outIntent.putExtra("toastMessageBlue", mess);
                        } else {
                            outIntent.putExtra("toastMessageRed", mess);
                        }
                    }
                    finish();
                }
            });

        });
        // shutdown lets the already submitted task run to its end and then stops the thread, so no
        // executor outlives its single request.
        executor.shutdown();

    }

    private void deleteMaatje() {

        // Uses the same per-call executor and main-thread Handler pattern as reageerMaatje.
        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here

            // URL (JSON)
            String url = baseGetUrl("maatje-verwijder", "");

            JSONParser jsonParser = new JSONParser();
            // A GET through getJSONFromUrl. Only null versus non-null matters below; the array
            // contents are never read.
            JSONArray jArr = jsonParser.getJSONFromUrl(url);

            handler.post(() -> {
                // UI Thread here

                if (jArr == null) {
                    // On failure the delete button is set enabled and a toast is shown, while the
                    // activity stays open so the user can try again.
                    Button buttonVerwijder = (Button)findViewById(R.id.buttonVerwijder);
                    buttonVerwijder.setEnabled(true);
                    toastNoServer();
                } else {
                    // Finish
                    Intent outIntent = new Intent();
                    // Any non-null answer counts as success. RESULT_OK goes back with an empty
                    // Intent, so the caller gets no toast extras from a delete.
                    setResult(RESULT_OK, outIntent);
                    finish();
                }

            });
        });
        executor.shutdown();
    }

    /**
     * Reports the request given by routeId. Unlike reageerMaatje it does not stop on a routeId of
     * 0, and it never finishes the activity, so the user stays on this screen after the toast.
     */
    private void misbruikMaatje(int routeId) {

        final ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(() -> {
            // Background work here

            // URL (JSON)
            String url = baseGetUrl("maatje-meld-misbruik", "");
            url += "&routeId=" + routeId;

            JSONParser jsonParser = new JSONParser();
            // Any non-null array counts as reported; its contents are not inspected before
            // confirmMisbruikStr is shown.
            JSONArray jArr = jsonParser.getJSONFromUrl(url);

            handler.post(() -> {
                // UI Thread here
                if (jArr == null) {
                    toastNoServer();
                    return;
                }
                toastMessageBlue(confirmMisbruikStr);

            });
        });
        executor.shutdown();
    }


    /**
     * Each branch passes the same layout and true to setupScreen and differs only in the title,
     * then fills the matching strings. A languageSetting of 0, or any number not listed, falls to
     * the Dutch branch.
     */
    private void schermTeksten() {
        // Screen texts (1 = EN, 2 = DE, 3 = FR, otherwise NL)

        switch (languageSetting) {
            case 1 -> {
                super.setupScreen(R.layout.maatjesreageer, "Request", true);
                schermTekstenEN();
            }
            case 2 -> {
                super.setupScreen(R.layout.maatjesreageer, "Aufruf", true);
                schermTekstenDE();
            }
            case 3 -> {
                super.setupScreen(R.layout.maatjesreageer, "Appel", true);
                schermTekstenFR();
            }
            default -> {
                super.setupScreen(R.layout.maatjesreageer, "Oproep", true);
                schermTekstenNL();
            }
        }
    }

    /**
     * Dutch texts. Each of the four language methods sets the same four message fields, the same
     * seventeen labels and the same two buttons, so a new label or message must be added to all
     * four.
     */
    private void schermTekstenNL() {

        alertBerichtStr = "Graag een bericht invullen.";
        alertMisbruikStr = "Alleen met een Fietsknoop account kun je een misbruik melden.";
        checkMisbruikStr = "Wil je een misbruik van deze oproep melden?";
        confirmMisbruikStr = "Het misbruik is gemeld.";

        TextView gezocht_door = (TextView)findViewById(R.id.gezocht_door);
        TextView text_datum = (TextView)findViewById(R.id.text_datum);
        TextView text_sexe = (TextView)findViewById(R.id.text_sexe);
        TextView text_leeftijd = (TextView)findViewById(R.id.text_leeftijd);
        TextView text_provincie = (TextView)findViewById(R.id.text_provincie);
        TextView text_soort = (TextView)findViewById(R.id.text_soort);
        TextView text_afstand = (TextView)findViewById(R.id.text_afstand);
        TextView text_naam = (TextView)findViewById(R.id.text_naam);
        TextView text_sexe2 = (TextView)findViewById(R.id.text_sexe2);
        TextView text_leeftijd2 = (TextView)findViewById(R.id.text_leeftijd2);
        TextView text_provincie2 = (TextView)findViewById(R.id.text_provincie2);
        TextView text_snelheid = (TextView)findViewById(R.id.text_snelheid);
        TextView text_ebike = (TextView)findViewById(R.id.text_ebike);
        TextView reageren = (TextView)findViewById(R.id.reageren);
        TextView text_rnaam = (TextView)findViewById(R.id.text_rnaam);
        TextView text_rmail = (TextView)findViewById(R.id.text_rmail);
        TextView textReageer = (TextView)findViewById(R.id.textReageer);

        gezocht_door.setText("Gezocht door");
        text_datum.setText("Datum");
        text_sexe.setText("Geslacht");
        text_leeftijd.setText("Leeftijd");
        text_provincie.setText("Provincie");
        text_soort.setText("Voor");
        text_afstand.setText("Afstand");
        text_naam.setText("Naam");
        text_sexe2.setText("Geslacht");
        text_leeftijd2.setText("Leeftijd");
        text_provincie2.setText("Provincie");
        text_snelheid.setText("Snelheid");
        text_ebike.setText("E-bike");
        reageren.setText("Ik wil reageren!");
        text_rnaam.setText("Mijn naam");
        text_rmail.setText("Emailadres");
        textReageer.setText("Bericht");

        // The two action buttons are looked up here rather than in onCreate, so their captions
        // follow the chosen language.
        Button buttonReageer = (Button)findViewById(R.id.buttonReageer);
        Button buttonVerwijder = (Button)findViewById(R.id.buttonVerwijder);
        buttonReageer.setText("Reageer!");
        buttonVerwijder.setText("Oproep verwijderen");
    }

    /**
     * English texts, covering the same fields and views as schermTekstenNL.
     */
    private void schermTekstenEN() {

        alertBerichtStr = "Please enter a message.";
        alertMisbruikStr = "Only with a Fietsknoop account can you report abuse.";
        checkMisbruikStr = "Do you want to report an abuse of this request?";
        confirmMisbruikStr = "The abuse has been reported.";

        TextView gezocht_door = (TextView)findViewById(R.id.gezocht_door);
        TextView text_datum = (TextView)findViewById(R.id.text_datum);
        TextView text_sexe = (TextView)findViewById(R.id.text_sexe);
        TextView text_leeftijd = (TextView)findViewById(R.id.text_leeftijd);
        TextView text_provincie = (TextView)findViewById(R.id.text_provincie);
        TextView text_soort = (TextView)findViewById(R.id.text_soort);
        TextView text_afstand = (TextView)findViewById(R.id.text_afstand);
        TextView text_naam = (TextView)findViewById(R.id.text_naam);
        TextView text_sexe2 = (TextView)findViewById(R.id.text_sexe2);
        TextView text_leeftijd2 = (TextView)findViewById(R.id.text_leeftijd2);
        TextView text_provincie2 = (TextView)findViewById(R.id.text_provincie2);
        TextView text_snelheid = (TextView)findViewById(R.id.text_snelheid);
        TextView text_ebike = (TextView)findViewById(R.id.text_ebike);
        TextView reageren = (TextView)findViewById(R.id.reageren);
        TextView text_rnaam = (TextView)findViewById(R.id.text_rnaam);
        TextView text_rmail = (TextView)findViewById(R.id.text_rmail);
        TextView textReageer = (TextView)findViewById(R.id.textReageer);

        gezocht_door.setText("Searched by");
        text_datum.setText("Date");
        text_sexe.setText("Gender");
        text_leeftijd.setText("Age");
        text_provincie.setText("Province");
        text_soort.setText("For");
        text_afstand.setText("Distance");
        text_naam.setText("Name");
        text_sexe2.setText("Gender");
        text_leeftijd2.setText("Age");
        text_provincie2.setText("Province");
        text_snelheid.setText("Speed");
        text_ebike.setText("E-bike");
        reageren.setText("I want to respond!");
        text_rnaam.setText("My name");
        text_rmail.setText("Email address");
        textReageer.setText("Message");

        Button buttonReageer = (Button)findViewById(R.id.buttonReageer);
        Button buttonVerwijder = (Button)findViewById(R.id.buttonVerwijder);
        buttonReageer.setText("Respond!");
        buttonVerwijder.setText("Delete request");
    }

    /**
     * German texts, covering the same fields and views. Characters such as ö and ü require the
     * source to be compiled with a matching encoding such as UTF-8.
     */
    private void schermTekstenDE() {

        alertBerichtStr = "Bitte geben Sie eine Nachricht ein.";
        alertMisbruikStr = "Nur mit einem Fietsknoop-Account können Sie Missbrauch melden.";
        checkMisbruikStr = "Möchten Sie einen Missbrauch dieses Aufrufs melden?";
        confirmMisbruikStr = "Der Missbrauch wurde gemeldet.";

        TextView gezocht_door = (TextView)findViewById(R.id.gezocht_door);
        TextView text_datum = (TextView)findViewById(R.id.text_datum);
        TextView text_sexe = (TextView)findViewById(R.id.text_sexe);
        TextView text_leeftijd = (TextView)findViewById(R.id.text_leeftijd);
        TextView text_provincie = (TextView)findViewById(R.id.text_provincie);
        TextView text_soort = (TextView)findViewById(R.id.text_soort);
        TextView text_afstand = (TextView)findViewById(R.id.text_afstand);
        TextView text_naam = (TextView)findViewById(R.id.text_naam);
        TextView text_sexe2 = (TextView)findViewById(R.id.text_sexe2);
        TextView text_leeftijd2 = (TextView)findViewById(R.id.text_leeftijd2);
        TextView text_provincie2 = (TextView)findViewById(R.id.text_provincie2);
        TextView text_snelheid = (TextView)findViewById(R.id.text_snelheid);
        TextView text_ebike = (TextView)findViewById(R.id.text_ebike);
        TextView reageren = (TextView)findViewById(R.id.reageren);
        TextView text_rnaam = (TextView)findViewById(R.id.text_rnaam);
        TextView text_rmail = (TextView)findViewById(R.id.text_rmail);
        TextView textReageer = (TextView)findViewById(R.id.textReageer);

        gezocht_door.setText("Gesucht von");
        text_datum.setText("Datum");
        text_sexe.setText("Geschlecht");
        text_leeftijd.setText("Alter");
        text_provincie.setText("Provinz");
        text_soort.setText("Für");
        text_afstand.setText("Distanz");
        text_naam.setText("Name");
        text_sexe2.setText("Geschlecht");
        text_leeftijd2.setText("Alter");
        text_provincie2.setText("Provinz");
        text_snelheid.setText("Tempo");
        text_ebike.setText("E-Bike");
        reageren.setText("Ich möchte antworten!");
        text_rnaam.setText("Mein Name");
        text_rmail.setText("E-Mail-Adresse");
        textReageer.setText("Nachricht");

        Button buttonReageer = (Button)findViewById(R.id.buttonReageer);
        Button buttonVerwijder = (Button)findViewById(R.id.buttonVerwijder);
        buttonReageer.setText("Antworten!");
        buttonVerwijder.setText("Aufruf löschen");
    }

    /**
     * French texts, covering the same fields and views. Accented characters such as é and Â
     * require the same source encoding as the German texts.
     */
    private void schermTekstenFR() {

        alertBerichtStr = "Veuillez entrer un message.";
        alertMisbruikStr = "Vous pouvez signaler un abus uniquement avec un compte Fietsknoop.";
        checkMisbruikStr = "Voulez-vous signaler un abus de cet appel";
        confirmMisbruikStr = "L'abus a été signalé.";

        TextView gezocht_door = (TextView)findViewById(R.id.gezocht_door);
        TextView text_datum = (TextView)findViewById(R.id.text_datum);
        TextView text_sexe = (TextView)findViewById(R.id.text_sexe);
        TextView text_leeftijd = (TextView)findViewById(R.id.text_leeftijd);
        TextView text_provincie = (TextView)findViewById(R.id.text_provincie);
        TextView text_soort = (TextView)findViewById(R.id.text_soort);
        TextView text_afstand = (TextView)findViewById(R.id.text_afstand);
        TextView text_naam = (TextView)findViewById(R.id.text_naam);
        TextView text_sexe2 = (TextView)findViewById(R.id.text_sexe2);
        TextView text_leeftijd2 = (TextView)findViewById(R.id.text_leeftijd2);
        TextView text_provincie2 = (TextView)findViewById(R.id.text_provincie2);
        TextView text_snelheid = (TextView)findViewById(R.id.text_snelheid);
        TextView text_ebike = (TextView)findViewById(R.id.text_ebike);
        TextView reageren = (TextView)findViewById(R.id.reageren);
        TextView text_rnaam = (TextView)findViewById(R.id.text_rnaam);
        TextView text_rmail = (TextView)findViewById(R.id.text_rmail);
        TextView textReageer = (TextView)findViewById(R.id.textReageer);

        gezocht_door.setText("Recherché par");
        text_datum.setText("Date");
        text_sexe.setText("Genre");
        text_leeftijd.setText("Âge");
        text_provincie.setText("Province");
        text_soort.setText("Pour");
        text_afstand.setText("Distance");
        text_naam.setText("Nom");
        text_sexe2.setText("Genre");
        text_leeftijd2.setText("Âge");
        text_provincie2.setText("Province");
        text_snelheid.setText("Vitesse");
        text_ebike.setText("E-Bike");
        reageren.setText("Je veux répondre!");
        text_rnaam.setText("Mon nom");
        text_rmail.setText("Adresse email");
        textReageer.setText("Message");

        Button buttonReageer = (Button)findViewById(R.id.buttonReageer);
        Button buttonVerwijder = (Button)findViewById(R.id.buttonVerwijder);
        buttonReageer.setText("Répondre!");
        buttonVerwijder.setText("Supprimer l'appel");
    }

}
