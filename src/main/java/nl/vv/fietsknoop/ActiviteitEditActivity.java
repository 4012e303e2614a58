/*
 * Lets the user edit an activity's title, description, type and sharing level, which arrive as a
 * serialized MyRoute in the launching intent, and posts the changes to the server. onCreate fills
 * the views from myRoute. showSoort keeps the chosen type in schermSoort and highlights one of two
 * type buttons. The save button checks the title, encodes both texts, updates myRoute and calls
 * bewaarRoute. bewaarRoute posts on a background thread, then on the main thread puts the updated
 * myRoute and an optional message into the result intent and finishes. schermTeksten must run
 * before the views are filled, because it sets the localized strings they use.
 */
package nl.vv.fietsknoop;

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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

// edit een activiteit
public class ActiviteitEditActivity extends BaseActivity {

    /**
     * Localized texts filled by one of the schermTeksten methods; they stay null until
     * schermTeksten has run, so onCreate reads them only after that call.
     */
    String geenNaamStr, routeDelenStr, keuzeNietStr, keuzeVriendenStr, keuzeIedereenStr, knopSaveStr;

    /**
     * Route being edited; the save handler overwrites its titel, tekst and sharing fields, and the
     * same object goes back to the caller in the result intent.
     */
    MyRoute myRoute = null;

    EditText editText, editOms;
    /**
     * Selected type: 1 highlights the second type button and any other value the first; it changes
     * only through showSoort and is sent as soort when saving.
     */
    Integer schermSoort;
    RadioGroup radioDelen;
    RadioButton radioBtn0, radioBtn1, radioBtn2;
    TextView contentInfo;
    Button buttonSave;

    /**
     * Every item returns true, so all menu selections count as handled, but only the home/up item
     * closes the screen, and it sets no result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == android.R.id.home){
            // terug naar de vorige layout
            finish();
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activiteitedit);

        // de waarden van myRoute storen in globale variabelen myRoute
        Intent intent = getIntent();
        // The caller must supply a MyRoute under the key "myRoute"; the lines below read its
        // fields without a null check.
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");

        // Must precede the setText calls on the radio buttons and save button, since it fills the
        // string fields they use.
        schermTeksten();

        // Interface = eigen functies
        Interface intf = new Interface();

        editText = (EditText) findViewById(R.id.editText);
        editText.setText(myRoute.titel);
        editOms = (EditText) findViewById(R.id.editOms);
        editOms.setText(myRoute.tekst);
        showSoort(myRoute.wandelen);     // stel de keuzebutton in

        contentInfo = findViewById(R.id.contentInfo);
        radioDelen = findViewById(R.id.radioDelen);
        contentInfo.setText(routeDelenStr);
        radioDelen.setVisibility(View.VISIBLE);
        radioBtn0 = findViewById(R.id.radioBtn0);
        radioBtn1 = findViewById(R.id.radioBtn1);
        radioBtn2 = findViewById(R.id.radioBtn2);
        radioBtn0.setText(keuzeNietStr);
        radioBtn1.setText(keuzeVriendenStr);
        radioBtn2.setText(keuzeIedereenStr);
        // Default is not shared; delen_iedereen -1 switches to everyone and -2 to friends, and any
        // other value keeps the default, since checking a button in the RadioGroup unchecks the
        // others.
        radioBtn0.setChecked(true);
        if (myRoute.delen_iedereen == -1) {
            radioBtn2.setChecked(true);
        } else if (myRoute.delen_iedereen == -2) {
            radioBtn1.setChecked(true);
        }

        buttonSave = (Button)findViewById(R.id.buttonSave);
        buttonSave.setText(knopSaveStr);
        buttonSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                Interface intf = new Interface();

                String titel = editText.getText().toString().trim();
                String tekst = editOms.getText().toString().trim();
                // Only the trimmed title is required; an empty description is accepted and sent as
                // an encoded empty string.
                if (titel.length() == 0) {
                    // geen naam
                    dialogMessageB(geenNaamStr);
                } else {
                    // schakel de button even uit, voorkom dubbel verzenden
                    buttonSave.setEnabled(false);

                    String fieldTitel, fieldTekst;
                    try {
                        // Base64 output can contain '+', '/', '=' and, with Base64.DEFAULT, line
                        // breaks, so URL-encoding is needed before it goes into the form body;
                        // getBytes uses the platform default charset.
                        fieldTitel = URLEncoder.encode(Base64.encodeToString(titel.getBytes(),Base64.DEFAULT ), "UTF-8");
                        fieldTekst = URLEncoder.encode(Base64.encodeToString(tekst.getBytes(),Base64.DEFAULT), "UTF-8");
                        int soort = schermSoort;
                        // Sharing code sent as delen: 0 not shared, -2 friends, -1 everyone; the
                        // everyone check runs last, so it would win if both were checked, though
                        // the RadioGroup allows only one.
                        int delen = 0;
                        if (radioBtn1 != null && radioBtn1.isChecked()) {
                            delen = -2;     // vrienden
                        }
                        if (radioBtn2 != null && radioBtn2.isChecked()) {
                            delen = -1;     // iedereen
                        }
                        // werk de waarde in myRoute bij voor de eerstvolgende keer
                        myRoute.titel = titel;
                        myRoute.tekst = tekst;
                        // Example: friends gives delen -2, so delen_vrienden 1 and delen_iedereen
                        // -2; everyone gives 0 and -1; not sharing gives 0 and 0.
                        if (delen == -2) {
                            myRoute.delen_vrienden = 1;
                        } else {
                            myRoute.delen_vrienden = 0;
                        }
                        if (delen != 0) {
                            myRoute.delen_iedereen = delen;
                        } else {
                            myRoute.delen_iedereen = 0;
                        }

                        bewaarRoute(fieldTitel, fieldTekst, soort, delen);
                    } catch (Exception e) {
                        buttonSave.setEnabled(true);
                        toastErrorUnknown();
                    }
                }
            }
        });

        // Only an Enter key-down on the title field is consumed; every other key returns false, so
        // normal typing goes on.
        editText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // de enter-button is ingedrukt, verberg het toetsenbord
                    InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Receives the texts already encoded; myRoute.id, soort and delen go into the query string,
     * titel and tekst into the POST body.
     */
    private void bewaarRoute(final String titel, final String tekst, final int soort, final int delen) {
        // A new single-thread executor for each save; shutdown at the end lets the queued task
        // finish and then ends the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Bound to the main looper so the response handling, which touches views and calls finish,
        // runs on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable(){  // voer af op de achtergrond
            public void run(){
                String url = baseGetUrl("activiteit-edit", "") + "&routeId=" + myRoute.id +
                        "&soort=" + soort + "&delen=" + delen ;
                String urlParameters = "titel=" + titel + "&tekst=" + tekst;
                JSONParser jParser = new JSONParser();

                // haal het object op dat via JSON komt
                final JSONObject finalJson = jParser.getJSONObjectFromUrlPost(url, urlParameters);

                // verwerk het opgehaalde object op de main/UI thread
                handler.post(new Runnable() {
                    public void run() {
                        // Defaults stay in effect when the JSON lacks a field: ok 0 means not ok,
                        // and an empty mess passes no message on.
                        int ok = 0;
                        String mess = "";
                        // A null object means no response was parsed. The activity stays open
                        // without a result and the save button can be pressed again.
                        if (finalJson == null) {
                            toastNoServer();
                            buttonSave.setEnabled(true);
                            return;
                        }
                        // If reading "ok" or "mess" fails, an error toast is shown, yet the code
                        // goes on to return RESULT_OK with the locally updated myRoute.
                        try {
                            ok     = finalJson.getInt("ok");    // 1 = ok, anders niet ok
                            mess   = finalJson.getString("mess");
                        } catch (JSONException e){
                            toastErrorUnknown();
                        }

                        Intent intent = new Intent();
                        intent.putExtra("fkActivity", FK_ACTIVITY_BEWAAR);
                        intent.putExtra("myRoute", myRoute);

                        // deze activiteit kan gewoon sluiten en terug naar de vorige activity
                        setResult(RESULT_OK, intent);

                        // geef een eventuele mededeling mee, blauw bij ok, anders rood
                        if (mess.length() > 0) {
                            if (ok == 1) {
                                intent.putExtra("toastMessageBlue", mess);
                            } else {
                                intent.putExtra("toastMessageRed", mess);
                            }
                        }
                        finish();
                    }
                });
            }
        });
        executor.shutdown();
    }

    /**
     * Click handler for the type buttons: each view's tag holds the type number as a string, which
     * baseParseInt converts before showSoort applies it.
     */
    public void gotoSoort(View view) {
        showSoort(baseParseInt((String)view.getTag()));
    }

    /**
     * Both buttons are reset to grey first so exactly one ends up blue, the second only for soort
     * 1.
     */
    private void showSoort(Integer soort) {
        schermSoort = soort;
        LinearLayout imgBtn0 = (LinearLayout) findViewById(R.id.buttonSoort0);
        LinearLayout imgBtn1 = (LinearLayout) findViewById(R.id.buttonSoort1);

        // DDDDDD = grijs, 88BBFF = blauw
        imgBtn0.setBackgroundColor(0xFFDDDDDD);
        imgBtn1.setBackgroundColor(0xFFDDDDDD);

        if (soort == 1) {
            imgBtn1.setBackgroundColor(0xFF88BBFF);    // blauw
        } else {
            imgBtn0.setBackgroundColor(0xFF88BBFF);    // blauw
        }
    }

    /**
     * languageSetting 1 is English, 2 German, 3 French and anything else Dutch; each branch passes
     * the screen title to setupScreen, then fills the texts for that language.
     */
    private void schermTeksten() {
        // vaste teksten overzetten
        switch (languageSetting) {
            case 1:
                super.setupScreen(R.layout.activiteitedit, "Activity", true);
                schermTekstenEN();
                break;
            case 2:
                super.setupScreen(R.layout.activiteitedit, "Aktivität", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.activiteitedit, "Activité", true);
                schermTekstenFR();
                break;
            default:
                super.setupScreen(R.layout.activiteitedit, "Activiteit", true);
                schermTekstenNL();
        }
    }

    /**
     * Dutch texts; the hints mention 100 and 4000 characters, but nothing in this class checks the
     * lengths.
     */
    private void schermTekstenNL() {
        geenNaamStr = "Een titel ontbreekt. De activiteit is niet opgeslagen.";
        routeDelenStr = "Deel je activiteit";
        keuzeNietStr = "Niet delen";
        keuzeVriendenStr = "Vrienden";
        keuzeIedereenStr = "Iedereen";
        knopSaveStr = "Opslaan";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Titel");

        TextView contentSoort = (TextView) findViewById(R.id.contentSoort);
        contentSoort.setText("Soort");

        TextView contentOms = (TextView) findViewById(R.id.contentOms);
        contentOms.setText("Omschrijving");

        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint("Maximaal 100 tekens");

        EditText editOms = (EditText) findViewById(R.id.editOms);
        editOms.setHint("Maximaal 4000 tekens");
    }

    /**
     * English texts, set the same way as the Dutch ones.
     */
    private void schermTekstenEN() {
        geenNaamStr = "A title is lacking. The activity has not been saved.";
        routeDelenStr = "Share your activity";
        keuzeNietStr = "Do not share";
        keuzeVriendenStr = "Friends";
        keuzeIedereenStr = "Everybody";
        knopSaveStr = "Save";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Title");

        TextView contentSoort = (TextView) findViewById(R.id.contentSoort);
        contentSoort.setText("Type");

        TextView contentOms = (TextView) findViewById(R.id.contentOms);
        contentOms.setText("Description");

        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint("Up to 100 characters");

        EditText editOms = (EditText) findViewById(R.id.editOms);
        editOms.setHint("Up to 4000 characters");
    }

    /**
     * German texts, set the same way as the Dutch ones.
     */
    private void schermTekstenDE() {
        geenNaamStr = "Es fehlt ein Titel. Die Aktivität wurde nicht gespeichert.";
        routeDelenStr = "Teilen Sie Ihre Aktivität";
        keuzeNietStr = "Nicht teilen";
        keuzeVriendenStr = "Freunden";
        keuzeIedereenStr = "Jedem";
        knopSaveStr = "Speichern";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Titel");

        TextView contentSoort = (TextView) findViewById(R.id.contentSoort);
        contentSoort.setText("Typ");

        TextView contentOms = (TextView) findViewById(R.id.contentOms);
        contentOms.setText("Umschreibung");

        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint("Bis zu 100 Zeichen");

        EditText editOms = (EditText) findViewById(R.id.editOms);
        editOms.setHint("Bis zu 4000 Zeichen");
    }

    /**
     * French texts; here geenNaamStr only says that no title was given and leaves out that nothing
     * was saved.
     */
    private void schermTekstenFR() {
        geenNaamStr = "Vous n'avez pas indiqué de titre.";
        routeDelenStr = "Partagez votre activité";
        keuzeNietStr = "Ne pas partager";
        keuzeVriendenStr = "Des amis";
        keuzeIedereenStr = "Tout le monde";
        knopSaveStr = "Sauvegarder";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Titre");

        TextView contentSoort = (TextView) findViewById(R.id.contentSoort);
        contentSoort.setText("Type");

        TextView contentOms = (TextView) findViewById(R.id.contentOms);
        contentOms.setText("Description");

        EditText editText = (EditText) findViewById(R.id.editText);
        editText.setHint("Jusqu'à 100 caractères");

        EditText editOms = (EditText) findViewById(R.id.editOms);
        editOms.setHint("Jusqu'à 4000 caractères");
    }
}
