/*
 * Builds a route search screen with five spinners filled from Interface lists, two checkboxes and
 * a free-text field, and sets its labels in one of four languages chosen by languageSetting.
 * onCreate must run first, because it fills in the widget fields that the menu handler and
 * processData read later. The list and map buttons both call processData. processData passes the
 * spinner positions through Interface, turns the checkboxes into 0/1 flags and encodes the text.
 * It then starts KaartActivity or SharesActivity, each with the same eight extras. The clear menu
 * action puts those same widgets back to their first entry, unchecked or empty.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;

public class ZoekActivity extends BaseActivity {


    // GUI elementen
    private Spinner spinnerProvincies;
    /**
     * Looked up in onCreate. processData and the clear action read these fields, so both need
     * onCreate to have run.
     */
    private Spinner spinnerOmgevingen;
    private Spinner spinnerOokvoors;
    private Spinner spinnerAfstanden;
    private Spinner spinnerWaarderingen;

    /**
     * Read in processData and sent as 0/1 int extras, not as booleans.
     */
    private CheckBox checkFietsknoop;
    private CheckBox checkLus;

    Button buttonLijst;
    Button buttonKaart;

    EditText editText;


    /**
     * Set to the localized word for the clear action by whichever schermTekstenXX variant runs.
     * The menu itself comes from R.menu.zoek_actions.
     */
    String actionWisStr;


// Haal menu elementen
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Returning true lets the inflated menu be shown.
        getMenuInflater().inflate(R.menu.zoek_actions, menu);
        return true;
    }


// Menukeuzes actie
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ifs compare against different ids, so at most one branch runs. Every item, known or
        // not, is reported as handled by the final return true.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {          // backarrow in toolbar
            finish();
        }
        if (itemId == R.id.action_help) {           // Alert dialog info
            Interface afaceHalp = new Interface();
            // Only entry 2 of the returned help array is shown, so the array for every language
            // must have at least three entries.
            String[] omsTxtsHalp = afaceHalp.getHandleidingTekst(languageSetting);
            alertHelp(omsTxtsHalp[2]);
        }
        if (itemId == R.id.action_wis) {            // wis
            // Position 0 is the entry a spinner shows when its adapter is first set, so clearing
            // returns the form to its opening state.
            spinnerProvincies.setSelection(0);
            spinnerOmgevingen.setSelection(0);
            spinnerOokvoors.setSelection(0);
            spinnerAfstanden.setSelection(0);
            spinnerWaarderingen.setSelection(0);
            checkFietsknoop.setChecked(false);
            checkLus.setChecked(false);
            editText.setText("");
        }
        return true;
    }

// On create
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The content view must be set before schermTeksten, because the label methods call
        // findViewById on this layout. Without it the lookups return null and setText throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zoek);

    // Schermteksten
        schermTeksten();

    // Get data Interfaces
        Interface iface = new Interface();


   // Referenties GUI elementen ArrayAdapters
        editText = (EditText)findViewById(R.id.editText);

        spinnerProvincies = (Spinner)findViewById(R.id.spinnerProvincies);
        // Each list comes from Interface in the current language with true as the first argument.
        // processData hands the selected position back to the matching Interface setter, also with
        // true, so list order and setter handling must stay aligned.
        ArrayAdapter<String> spinnerArrayAdapterProvincies = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, iface.getProvincies(true, languageSetting));
        spinnerArrayAdapterProvincies.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        spinnerProvincies.setAdapter(spinnerArrayAdapterProvincies);

        spinnerOmgevingen = (Spinner)findViewById(R.id.spinnerOmgevingen);
        ArrayAdapter<String> spinnerArrayAdapterOmgevingen = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, iface.getOmgevingen(true, languageSetting));
        spinnerArrayAdapterOmgevingen.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        spinnerOmgevingen.setAdapter(spinnerArrayAdapterOmgevingen);

        spinnerOokvoors = (Spinner)findViewById(R.id.spinnerOokvoors);
        ArrayAdapter<String> spinnerArrayAdapterOokvoors = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, iface.getOokvoors(true, languageSetting));
        spinnerArrayAdapterOokvoors.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        spinnerOokvoors.setAdapter(spinnerArrayAdapterOokvoors);

        spinnerAfstanden = (Spinner)findViewById(R.id.spinnerAfstanden);
        ArrayAdapter<String> spinnerArrayAdapterAfstanden = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, iface.getAfstanden(true, languageSetting));
        spinnerArrayAdapterAfstanden.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        spinnerAfstanden.setAdapter(spinnerArrayAdapterAfstanden);

        spinnerWaarderingen = (Spinner)findViewById(R.id.spinnerWaarderingen);
        ArrayAdapter<String> spinnerArrayAdapterWaarderingen = new ArrayAdapter<String>(this,
            android.R.layout.simple_spinner_item, iface.getWaarderingen(true, languageSetting));
        spinnerArrayAdapterWaarderingen.setDropDownViewResource(
            android.R.layout.simple_spinner_dropdown_item);
        spinnerWaarderingen.setAdapter(spinnerArrayAdapterWaarderingen);

        checkFietsknoop = (CheckBox)findViewById(R.id.checkFietsknooproutes);
        checkLus = (CheckBox)findViewById(R.id.checkLusroutes);


   // Button lijst
        buttonLijst = (Button)findViewById(R.id.buttonLijst);
        buttonLijst.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // false picks the list screen (SharesActivity) in processData.
                processData(false);
            }
        });

   // Button kaart
        buttonKaart = (Button)findViewById(R.id.buttonKaart);
        buttonKaart.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // true picks the map screen (KaartActivity) in processData.
                processData(true);
            }

        });

   // On key enter: keyboard weg
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN of Enter is acted on, so the keyboard is hidden once per press.
                // Returning true consumes that event, so the field does not handle that Enter
                // itself.
                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                    && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken() , 0);
                    return true;
                }
                return false;
            }
        });

    } // Einde Oncreate




// Data en intent keuzen lijst
    public void processData(Boolean doeKaart) {

    // Get data Interfaces
        Interface iface = new Interface();

    // Tekst uit tekstveld verwerken tot geschikt voor intent
        String zoekTekst = editText.getText().toString().trim();
        // A blank or whitespace-only field is trimmed to length 0, stays "" and is sent as an
        // empty zoekTekst extra.
        String zoekTekstEnc = "";
        if (zoekTekst.length() > 0) {
            try {
                // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. The text is
                // turned into bytes with the platform default charset. Example: "ab" gives
                // "YWI=\n", which URLEncoder then turns into "YWI%3D%0A".
                zoekTekstEnc = Base64.encodeToString(zoekTekst.getBytes(), 0);
                zoekTekstEnc = URLEncoder.encode(zoekTekstEnc, "UTF-8");
            } catch (Exception err) {
                // On any encoding failure an error toast is shown and the search text is dropped,
                // but the target screen is still started.
                toastErrorUnknown();
                zoekTekstEnc = "";
            }
        }

    // Data spinners en checks voor mee te geven aan intent
        int provPos = iface.setProvincie(
                            spinnerProvincies.getSelectedItemPosition(), true);
        int omgPos = iface.setOmgeving(
                           spinnerOmgevingen.getSelectedItemPosition(), true);
        int ookvPos = iface.setOokvoor(
                           spinnerOokvoors.getSelectedItemPosition(), true);
        int afstPos = iface.setAfstand(
                            spinnerAfstanden.getSelectedItemPosition(), true);
        int warPos = iface.setWaardering(
                            spinnerWaarderingen.getSelectedItemPosition(), true);

        int isFirst;
        // The checkboxes become int flags, 1 when checked and 0 when not, because the receiving
        // screens get them as int extras.
        if (checkFietsknoop.isChecked()) isFirst = 1;
        else isFirst = 0;
        int isCircle;
        if (checkLus.isChecked()) isCircle = 1;
        else isCircle = 0;

    // Verwijs naar de gegevens lijst of kaart
        Intent intent;
        // Both targets get exactly the same eight keys, so any key renamed here must also be
        // renamed in both receiving activities.
        if (doeKaart) intent = new Intent(getApplicationContext(), KaartActivity.class);
        else          intent = new Intent(getApplicationContext(), SharesActivity.class);
        intent.putExtra("provincieId", provPos);
        intent.putExtra("omgevingId", omgPos);
        intent.putExtra("ookvoorId", ookvPos);
        intent.putExtra("afstandId", afstPos);
        intent.putExtra("waarderingId", warPos);
        intent.putExtra("fietsknooproutes", isFirst);
        intent.putExtra("lusroutes", isCircle);
        intent.putExtra("zoekTekst", zoekTekstEnc);
        startActivity(intent);
    } // Einde processData





// Private methodes




// Schermteksten setup

    private void schermTeksten() {
        // languageSetting 1 is English, 2 German and 3 French. Any other value falls to Dutch.
        // Each branch passes the layout and a translated title to setupScreen, then sets the
        // matching labels.
        switch (languageSetting) {
            case 1: super.setupScreen(R.layout.zoek, "Search route", true);
                    schermTekstenEN();
                    break;
            case 2: super.setupScreen(R.layout.zoek, "Suche route", true);
                    schermTekstenDE();
                    break;
            case 3: super.setupScreen(R.layout.zoek, "Rechercher itinéraire", true);
                    schermTekstenFR();
                    break;
            default:super.setupScreen(R.layout.zoek, "Zoek route", true);
                    schermTekstenNL();
                    break;
        }
    }



    /**
     * All four variants set the same widgets and actionWisStr. A new label or widget text has to
     * be added to each of them, or it keeps its layout default in some languages.
     */
    private void schermTekstenNL() {
        actionWisStr = "Wis";
    // Labels in contentscreen
        TextView textView;
        textView = findViewById(R.id.omsProv);  textView.setText("Provincie");
        textView = findViewById(R.id.omsOmgv);  textView.setText("Omgeving");
        textView = findViewById(R.id.omsOokv);  textView.setText("Ook voor");
        textView = findViewById(R.id.omsAfst);  textView.setText("Afstand");
        textView = findViewById(R.id.omsWaar);  textView.setText("Waardering");
        CheckBox checkBox;
        checkBox = findViewById(R.id.checkFietsknooproutes);
                checkBox.setText(" Alleen Fietsknoop routes");
        checkBox = findViewById(R.id.checkLusroutes);
                checkBox.setText(" Alleen rondjes");
        textView = findViewById(R.id.contentTitle);
                textView.setText("Geef een routecode of zoektekst");
        Button button;
        button = findViewById(R.id.buttonLijst);  button.setText("Toon in lijst");
        button = findViewById(R.id.buttonKaart);  button.setText("Toon op kaart");
    }


    /**
     * English labels for the same widgets as schermTekstenNL.
     */
    private void schermTekstenEN() {
        actionWisStr = "Clear";
    // Labels in contentscreen
        TextView textView;
        textView = findViewById(R.id.omsProv);  textView.setText("Province");
        textView = findViewById(R.id.omsOmgv);  textView.setText("Surroundings");
        textView = findViewById(R.id.omsOokv);  textView.setText("Also for");
        textView = findViewById(R.id.omsAfst);  textView.setText("Distance");
        textView = findViewById(R.id.omsWaar);  textView.setText("Rating");
        CheckBox checkBox;
        checkBox = findViewById(R.id.checkFietsknooproutes);
                checkBox.setText(" Only Fietsknoop routes");
        checkBox = findViewById(R.id.checkLusroutes);
                checkBox.setText(" Only rounds");
        textView = findViewById(R.id.contentTitle);
                textView.setText("Enter a route code or text");
        Button button;
        button = findViewById(R.id.buttonLijst);  button.setText("Show in list");
        button = findViewById(R.id.buttonKaart);  button.setText("Show on map");
    }


    /**
     * German labels for the same widgets as schermTekstenNL.
     */
    private void schermTekstenDE() {
        actionWisStr = "Löschen";
    // Labels in contentscreen
        TextView textView;
        textView = findViewById(R.id.omsProv);  textView.setText("Provinz");
        textView = findViewById(R.id.omsOmgv);  textView.setText("Umgebung");
        textView = findViewById(R.id.omsOokv);  textView.setText("Auch für");
        textView = findViewById(R.id.omsAfst);  textView.setText("Distanz");
        textView = findViewById(R.id.omsWaar);  textView.setText("Bewertung");
        CheckBox checkBox;
        checkBox = findViewById(R.id.checkFietsknooproutes);
                checkBox.setText(" Nur Fietsknoop Routen");
        checkBox = findViewById(R.id.checkLusroutes);
                checkBox.setText(" Nur Runden");
        textView = findViewById(R.id.contentTitle);
                textView.setText("Geben Sie einen Routencode oder Suchtext ein");
        Button button;
        button = findViewById(R.id.buttonLijst);  button.setText("Zeige in der Liste");
        button = findViewById(R.id.buttonKaart);  button.setText("Zeige auf der Karte");
    }


    /**
     * French labels for the same widgets as schermTekstenNL.
     */
    private void schermTekstenFR() {
        actionWisStr = "Effacer";
    // Labels in contentscreen
        TextView textView;
        textView = findViewById(R.id.omsProv);  textView.setText("Province");
        textView = findViewById(R.id.omsOmgv);  textView.setText("Environs");
        textView = findViewById(R.id.omsOokv);  textView.setText("Aussi pour");
        textView = findViewById(R.id.omsAfst);  textView.setText("Distance");
        textView = findViewById(R.id.omsWaar);  textView.setText("Appréciation");
        CheckBox checkBox;
        checkBox = findViewById(R.id.checkFietsknooproutes);
                checkBox.setText(" Seulement les itinéraires de Fietsknoop");
        checkBox = findViewById(R.id.checkLusroutes);
                checkBox.setText(" Seulement tours");
        textView = findViewById(R.id.contentTitle);
                textView.setText("Entrez un code d'itinéraire ou un texte");
        Button button;
        button = findViewById(R.id.buttonLijst);  button.setText("Dans la liste");
        button = findViewById(R.id.buttonKaart);  button.setText("Sur la carte");
    }

}
