/*
 * Lets the user name, describe, classify and optionally share a route, then posts it to the
 * server. onCreate fills the form from the MyRoute passed in the intent. The save button checks
 * the name, encodes the texts and copies the form back into myRoute. bewaarRoute then sends the
 * request on a background thread and finishes on the main thread with a result that carries the
 * updated route and any server message. The language-specific text setters must run before
 * onCreate reads the strings they fill.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class BewaarActivity extends BaseActivity {

    /**
     * Only looked up when the user has an account; otherwise it is hidden.
     */
    RadioGroup radioDelen;
    private Spinner spinnerProvincies;
    private Spinner spinnerOmgevingen;
    private Spinner spinnerOokvoors;
    EditText editText;
    EditText editOms;

    TextView contentInfo;
    /**
     * Stays null when there is no account, which is why the save handler null-checks the radio
     * buttons.
     */
    RadioButton radioBtn0;
    RadioButton radioBtn1;
    RadioButton radioBtn2;
    Button buttonSave;

    /**
     * Filled from the "myRoute" intent extra, edited in place on save, and returned to the caller
     * in the result intent.
     */
    MyRoute myRoute = null;
    /**
     * A value of 1 hides the "suitable for" section and leaves spinnerOokvoors null.
     */
    private Integer modeWandelen = 0;
    /**
     * Sent to the server only when saving a new route, that is one whose id is 0.
     */
    String routePunten = "";

    /**
     * Localised UI strings, filled by the schermTeksten* methods before onCreate uses them.
     */
    String geenNaamStr;
    String geenAccountStr;
    String routeDelenStr;
    String keuzeNietStr;
    String keuzeVriendenStr;
    String keuzeIedereenStr;
    String knopBewaarStr;

    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home arrow closes the screen. True is returned for every item, so no item
        // is passed on.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bewaar);

        Intent intent = getIntent();
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");
        modeWandelen = intent.getIntExtra("modeWandelen", 0);
        // Must come before the views below are filled, because it sets geenAccountStr,
        // routeDelenStr and the radio labels.
        schermTeksten();
        Interface ffi = new Interface();
        routePunten = intent.getStringExtra("routePunten");

        editText = findViewById(R.id.editText);
        editText.setText(myRoute.titel);
        editOms = findViewById(R.id.editOms);
        editOms.setText(myRoute.tekst);

        // False here for both the spinner lists and the initial positions, so each list and its
        // selected index match.
        Boolean inclAl = false;
        spinnerProvincies = findViewById(R.id.spinnerProvincies);
        ArrayAdapter<CharSequence> adapterProv = new ArrayAdapter<>(this,  android.R.layout.simple_spinner_item, kiesProvincies(inclAl, languageSetting));
        adapterProv.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProvincies.setAdapter(adapterProv);
        // Turns the route's stored provincie_id into the index to preselect in the spinner built
        // from the same list.
        Integer provinciePos = ffi.setProvincie(myRoute.provincie_id, inclAl);
        spinnerProvincies.setSelection(provinciePos);

        spinnerOmgevingen = findViewById(R.id.spinnerOmgevingen);
        ArrayAdapter<CharSequence> adapterOmg = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, kiesOmgevingen(inclAl, languageSetting));
        adapterOmg.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOmgevingen.setAdapter(adapterOmg);
        Integer omgevingPos = ffi.setOmgeving(myRoute.omgeving_id, inclAl);
        spinnerOmgevingen.setSelection(omgevingPos);

        // In walking mode the "suitable for" spinner is hidden and never initialised, so saving
        // must not touch it.
        if (modeWandelen == 1) {
            TextView tvOok = findViewById(R.id.contentOokvoors);
            tvOok.setVisibility(View.GONE);
            LinearLayout llOok = findViewById(R.id.layoutOokvoors);
            llOok.setVisibility(View.GONE);
        } else {
            spinnerOokvoors = findViewById(R.id.spinnerOokvoors);
            ArrayAdapter<CharSequence> adapterOok = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, kiesOokvoors(inclAl, languageSetting));
            adapterOok.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerOokvoors.setAdapter(adapterOok);
            Integer ookvoorPos = ffi.setOokvoor(myRoute.ookvoor_id, inclAl);
            spinnerOokvoors.setSelection(ookvoorPos);
        }

        contentInfo = findViewById(R.id.contentInfo);
        radioDelen = findViewById(R.id.radioDelen);
        // A registration id of 0 means no account. The sharing choice is hidden and a hint about
        // the account is shown instead.
        if (baseRegistrationId == 0) {
            contentInfo.setText(geenAccountStr);
            radioDelen.setVisibility(View.GONE);
        } else {
            contentInfo.setText(routeDelenStr);
            radioDelen.setVisibility(View.VISIBLE);
            radioBtn0 = findViewById(R.id.radioBtn0);
            radioBtn1 = findViewById(R.id.radioBtn1);
            radioBtn2 = findViewById(R.id.radioBtn2);
            radioBtn0.setText(keuzeNietStr);
            radioBtn1.setText(keuzeVriendenStr);
            radioBtn2.setText(keuzeIedereenStr);
            // "Everyone" wins over "friends". For example, delen_iedereen=1 with delen_vrienden=1
            // checks radioBtn2, and both 0 checks radioBtn0.
            if (myRoute.delen_iedereen == 0) {
                if (myRoute.delen_vrienden == 0) {
                    radioBtn0.setChecked(true);
                } else {
                    radioBtn1.setChecked(true);
                }
            } else {
                radioBtn2.setChecked(true);
            }
        }
        buttonSave = findViewById(R.id.buttonSave);
        buttonSave.setText(knopBewaarStr);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Interface ffi = new Interface();
                String name = editText.getText().toString().trim();
                String desc = editOms.getText().toString().trim();
                // The sharing code sent to the server: 2 for friends, 1 for everyone, and -1 when
                // "not shared" is checked or no radios exist.
                int delen = -1;
                // The name is trimmed first, so a name of only spaces is also rejected and nothing
                // is saved.
                if (name.length() == 0) {
                    dialogMessageB(geenNaamStr);
                } else {
                    // Disabled to block double submits. It is re-enabled only on a local error or
                    // when the server cannot be reached.
                    buttonSave.setEnabled(false);
                    try {
                        // Base64.DEFAULT wraps lines and ends with a newline, and its alphabet has
                        // '+', '/' and '='. URL-encoding makes the text safe in a query or form
                        // body, e.g. "Ab" -> "QWI=\n" -> "QWI%3D%0A".
                        String base64 = new String(Base64.encodeToString(name.getBytes(), Base64.DEFAULT));
                        String nameParam = URLEncoder.encode(base64, "UTF-8");
                        base64 = new String(Base64.encodeToString(desc.getBytes(), Base64.DEFAULT));
                        String descParam = URLEncoder.encode(base64, "UTF-8");

                        // Checks run in order, so if both were somehow checked the later one
                        // (everyone, 1) would win.
                        if (radioBtn1 != null && radioBtn1.isChecked()) {
                            delen = 2;
                        }
                        if (radioBtn2 != null && radioBtn2.isChecked()) {
                            delen = 1;
                        }
                        myRoute.titel = name;
                        myRoute.tekst = desc;
                        // Both flags are reset and then at most one is set, keeping myRoute in the
                        // same friends/everyone shape that onCreate reads back.
                        myRoute.delen_vrienden = 0;
                        if (delen == 2)
                            myRoute.delen_vrienden = 1;
                        myRoute.delen_iedereen = 0;
                        if (delen == 1)
                            myRoute.delen_iedereen = 1;
                        // The selected spinner index goes through the same Interface mapping with
                        // true as second argument. The result is what is stored in myRoute and
                        // sent as the id.
                        int provinciePos = ffi.setProvincie(spinnerProvincies.getSelectedItemPosition(), true);
                        int omgevingPos = ffi.setOmgeving(spinnerOmgevingen.getSelectedItemPosition(), true);
                        int ookvoorPos = 0;
                        // Guards the hidden spinner in walking mode; ookvoor id 0 is sent instead.
                        if (modeWandelen != 1)
                            ookvoorPos = ffi.setOokvoor(spinnerOokvoors.getSelectedItemPosition(), true);
                        myRoute.provincie_id = provinciePos;
                        myRoute.omgeving_id = omgevingPos;
                        myRoute.ookvoor_id = ookvoorPos;

                        // Only encoded texts go to the request. myRoute keeps the plain name and
                        // description for the caller.
                        bewaarRoute(nameParam, descParam, delen, provinciePos, omgevingPos, ookvoorPos);
                    } catch (Exception e) {
                        // Any encoding or mapping failure leaves the form usable again.
                        toastErrorUnknown();
                        buttonSave.setEnabled(true);
                    }
                }
            }
        });

        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Hide the soft keyboard
                    InputMethodManager imm = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Returning true consumes the Enter key, so no line break is added to the
                    // name.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * A fresh single-thread executor per save. shutdown() right after execute lets the queued task
     * finish and then frees the thread. The Handler on the main looper brings the response back to
     * the UI thread, where views and the activity result may be touched.
     */
    private void bewaarRoute(String name, String desc, int delen, int provinciePos, int omgevingPos, int ookvoorPos) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {

            @Override
            public void run() {
                String apiUrl = baseGetUrl("bewaar", "");

                // The encoded name travels as the "soort" query parameter; the route id tells the
                // server which route to update.
                apiUrl += "&wandelen=" + modeWandelen + "&routeId=" + myRoute.id + "&delen=" + delen +
                        "&soort=" + name + "&provincieId=" + provinciePos + "&omgevingId=" + omgevingPos +
                        "&ookvoorId=" + ookvoorPos;

                // The encoded description goes in the POST body rather than the URL, which suits
                // texts of up to 4000 characters.
                String apiParams = "tekst=" + desc;
                // Route points are included only for a new route (id 0) and only when some were
                // passed in.
                if (myRoute.id == 0 && routePunten.length() > 0) {
                    apiParams += "&routePunten=" + routePunten;
                }

                JSONParser jParser = new JSONParser();
                final JSONObject finalJson = jParser.getJSONObjectFromUrlPost(apiUrl, apiParams);

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        String mess = "";
                        int isOk = 0;
                        // A null response means no server reply. The user stays on the form with
                        // the button enabled so they can retry.
                        if (finalJson == null) {
                            toastNoServer();
                            buttonSave.setEnabled(true);
                        } else {
                            // If "ok" or "mess" is missing, isOk stays 0 and mess empty, so the
                            // screen still closes with RESULT_OK but without a toast message.
                            try {
                                isOk = finalJson.getInt("ok");
                                mess = finalJson.getString("mess");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }

                            Intent intent = new Intent();
                            intent.putExtra("fkActivity", FK_ACTIVITY_BEWAAR);
                            // The updated route goes back so the caller can show the new sharing
                            // state.
                            intent.putExtra("myRoute", myRoute); // voor iedereen/vrienden
                            // setResult keeps this Intent object, so the toast extras put in
                            // afterwards still reach the caller when finish() delivers the result.
                            setResult(Activity.RESULT_OK, intent);
                            if (mess.length() > 0) {
                                // ok=1 asks the caller for a blue toast; any other value asks for
                                // a red one. An empty message adds no toast extra.
                                if (isOk == 1) {
                                    intent.putExtra("toastMessageBlue", mess);
                                } else {
                                    intent.putExtra("toastMessageRed", mess);
                                }
                            }
                            finish();
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * inclAl is passed through to the Interface list, together with the language index.
     */
    private String[] kiesProvincies(Boolean inclAl, int languageSetting) {
        Interface ffi = new Interface();
        return ffi.getProvincies(inclAl, languageSetting);
    }

    private String[] kiesOmgevingen(Boolean inclAl, int languageSetting) {
        Interface ffi = new Interface();
        return ffi.getOmgevingen(inclAl, languageSetting);
    }

    private String[] kiesOokvoors(Boolean inclAl, int languageSetting) {
        Interface ffi = new Interface();
        return ffi.getOokvoors(inclAl, languageSetting);
    }

    private void schermTeksten() {
        // 1 is English, 2 German, 3 French; any other value falls back to Dutch. Each branch sets
        // the screen title and fills the matching strings.
        switch (languageSetting) {
            case 1: // english
                super.setupScreen(R.layout.bewaar, "Save", true);
                schermTekstenEN();
                break;
            case 2: // deutsch
                super.setupScreen(R.layout.bewaar, "Speichern", true);
                schermTekstenDE();
                break;
            case 3: // français
                super.setupScreen(R.layout.bewaar, "Suavegarder", true);
                schermTekstenFR();
                break;
            default: // nederlands
                super.setupScreen(R.layout.bewaar, "Opslaan", true);
                schermTekstenNL();
                break;
        }
    }

    /**
     * Fills the Dutch message strings and writes labels and hints straight into the views, so
     * setContentView must already have run.
     */
    private void schermTekstenNL() {
        geenNaamStr = "Een routenaam ontbreekt. De route is niet opgeslagen.";
        geenAccountStr = "Met je Fietsknoop account kun je deze route delen met anderen.";
        routeDelenStr = "Deel je route";
        keuzeNietStr = "Niet delen";
        keuzeVriendenStr = "Vrienden";
        keuzeIedereenStr = "Iedereen";
        knopBewaarStr = "Opslaan";

        TextView tvt = findViewById(R.id.contentTitle);
        tvt.setText("Geef een naam voor deze route");

        TextView tvo = findViewById(R.id.contentOms);
        tvo.setText("Omschrijving");
        EditText et = findViewById(R.id.editText);
        et.setHint("Maximaal 100 tekens");
        EditText eto = findViewById(R.id.editOms);
        eto.setHint("Maximaal 4000 tekens");

        TextView tvp = findViewById(R.id.contentProvincies);
        tvp.setText("Provincie");

        TextView tvo2 = findViewById(R.id.contentOmgevingen);
        tvo2.setText("Omgeving");

        TextView tvo3 = findViewById(R.id.contentOokvoors);
        tvo3.setText("Geschikt voor");

    }

    /**
     * English version of the same strings and labels as schermTekstenNL.
     */
    private void schermTekstenEN() {
        geenNaamStr = "A route name is lacking. The route has not been saved.";
        geenAccountStr = "Share your route with others, using your Fietsknoop account.";
        routeDelenStr = "Share your route";
        keuzeNietStr = "Do not share";
        keuzeVriendenStr = "Friends";
        keuzeIedereenStr = "Everybody";
        knopBewaarStr = "Save";

        TextView tvt = findViewById(R.id.contentTitle);
        tvt.setText("Name this route");

        TextView tvo = findViewById(R.id.contentOms);
        tvo.setText("Description");
        EditText et = findViewById(R.id.editText);
        et.setHint("Up to 100 characters");
        EditText eto = findViewById(R.id.editOms);
        eto.setHint("Up to 4000 characters");

        TextView tvp = findViewById(R.id.contentProvincies);
        tvp.setText("Province");

        TextView tvo2 = findViewById(R.id.contentOmgevingen);
        tvo2.setText("Environment");

        TextView tvo3 = findViewById(R.id.contentOokvoors);
        tvo3.setText("Suitable for");

    }

    /**
     * German version of the same strings and labels.
     */
    private void schermTekstenDE() {
        geenNaamStr = "Es wurde kein Routename eingegeben. Die Route wurde nicht gespeichert.";
        geenAccountStr = "Mit Ihrem Fietsknoopaccount können Sie diese Route  mit anderen teilen.";
        routeDelenStr = "Teilen Sie Ihre Route";
        keuzeNietStr = "Nicht teilen";
        keuzeVriendenStr = "Freunden";
        keuzeIedereenStr = "Jedem";
        knopBewaarStr = "Speichern";

        TextView tvt = findViewById(R.id.contentTitle);
        tvt.setText("Einen Name für diese Route eingeben");

        TextView tvo = findViewById(R.id.contentOms);
        tvo.setText("Umschreibung");
        EditText et = findViewById(R.id.editText);
        et.setHint("Bis zu 100 Zeichen");
        EditText eto = findViewById(R.id.editOms);
        eto.setHint("Bis zu 4000 Zeichen");

        TextView tvp = findViewById(R.id.contentProvincies);
        tvp.setText("Provinz");

        TextView tvo2 = findViewById(R.id.contentOmgevingen);
        tvo2.setText("Umgebung");

        TextView tvo3 = findViewById(R.id.contentOokvoors);
        tvo3.setText("Geeignet für");

    }

    /**
     * French version of the same strings and labels.
     */
    private void schermTekstenFR() {
        geenNaamStr = "Vous n'avez pas indiqué de titre.";
        geenAccountStr = "Partagez votre itinéraire avec des autres en utilisant un compte Fietsknoop.";
        routeDelenStr = "Partagez votre itinéraire";
        keuzeNietStr = "Ne pas partager";
        keuzeVriendenStr = "Des amis";
        keuzeIedereenStr = "Tout le monde";
        knopBewaarStr = "Sauvegarder";

        TextView tvt = findViewById(R.id.contentTitle);
        tvt.setText("Titre de cet itinéraire");
        TextView tvo = findViewById(R.id.contentOms);
        tvo.setText("Description");
        EditText et = findViewById(R.id.editText);
        et.setHint("Jusqu'à 100 caractères");
        EditText eto = findViewById(R.id.editOms);
        eto.setHint("Jusqu'à 4000 caractères");

        TextView tvp = findViewById(R.id.contentProvincies);
        tvp.setText("Province");

        TextView tvo2 = findViewById(R.id.contentOmgevingen);
        tvo2.setText("Environnement");

        TextView tvo3 = findViewById(R.id.contentOokvoors);
        tvo3.setText("Adapté à");

    }

}
