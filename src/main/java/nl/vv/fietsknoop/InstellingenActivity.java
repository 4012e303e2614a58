/*
 * Lets the user view and change the app's stored preferences on one screen. onCreate first sets
 * the dialog strings and spinner titles for the chosen language. It then reads six setting groups
 * through Interface into switches, radio buttons, spinners and highlighted button rows, and wires
 * up the location and email controls. Most changes stay in the widgets and in a few fields
 * (accuracy, sort choice, email) until saveData writes five groups back when the user leaves
 * through the up arrow or the back action. The start location is the exception: it is cleared at
 * once, or looked up on a server on a background thread and stored when the answer is posted back
 * to the main thread.
 */
package nl.vv.fietsknoop;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.SwitchCompat;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on BaseActivity for languageSetting, baseParseInt, baseRegistrationId, baseGetUrl, the
 * dialog and toast helpers and setupScreen, none of which are declared here.
 */
public class InstellingenActivity extends BaseActivity {

    /**
     * Holds the start location's name. It is read on the set-location tap and emptied by the clear
     * button. Its window token is also used to hide the keyboard for the email controls.
     */
    EditText vasteText;
    /**
     * Disabled while a lookup is in flight. It is enabled again by the posted callback in
     * setGeolocation, or by the error path of its own click handler.
     */
    Button instellenButton;
    Button instellen2Button;
    /**
     * Typing here changes nothing by itself; only the two email buttons copy the text into
     * locmailadres, and only that field is saved.
     */
    EditText mailadresText;
    Button mailadresButton;
    Button mailadres2Button;

    /**
     * Map-layer switches: chk1..chk9 map one to one onto positions 2..10 of the comma-separated
     * defaults string and onto the waarde1..waarde9 arguments of setDefaults.
     */
    SwitchCompat chk1;
    SwitchCompat chk2;
    SwitchCompat chk3;
    SwitchCompat chk4;
    SwitchCompat chk5;
    SwitchCompat chk6;
    SwitchCompat chk7;
    SwitchCompat chk8;
    SwitchCompat chk9;
    /**
     * Navigation switches. Each is filled from one gps[] index in onCreate and written back as one
     * positional setGPS argument in saveData.
     */
    SwitchCompat GPSspraakondersteuning;
    /**
     * The three choices for the announcement count, stored as "1", "2" or "3"; saveData turns
     * "none checked" into "3".
     */
    RadioButton GPSaankondigingen1;
    RadioButton GPSaankondigingen2;
    RadioButton GPSaankondigingen3;
    SwitchCompat GPSschermvasthouden;
    SwitchCompat GPSlijstvastzetten;
    SwitchCompat GPSMeedraaien;
    SwitchCompat GPSgrotelocpijl;
    SwitchCompat GPSmijzelfvolgen;
    SwitchCompat GPSautoAfslaan;
    SwitchCompat GPSshowRadar;
    /**
     * Screen switches written through setScherm; checkKaartweergave alone is stored through
     * setOffline and is inverted on both read and write.
     */
    SwitchCompat checkGrotebalk;
    SwitchCompat checkAfstandenbalk;
    SwitchCompat checkKaartweergave;
    SwitchCompat checkEditplus;
    SwitchCompat checkEditpins;
    SwitchCompat checkMiniNavi;

    /**
     * Both speed spinners list the same getSnelheden() entries. The saved value is the entry text
     * at the selected position, not the position itself.
     */
    Spinner spinnerSnelheid;
    Spinner spinnerSnelheidw;

    /**
     * Show boxTitles. Unlike the speed spinners, the value they save is the selected position
     * itself.
     */
    Spinner spinnerStartschermBox1;
    Spinner spinnerStartschermBox2;

    /**
     * Dialog texts in the current language, filled by the schermTeksten helpers. They stay null
     * until that runs, so onCreate calls schermTeksten before any handler can fire.
     */
    String locatieGewistStr;
    String locatieIngesteldStr;
    String locatieOnbekendStr;
    String mailadresGewistStr;
    String mailadresIngesteldStr;

    /**
     * Trimmed text from the last set-location tap. The server callback stores it as the location
     * name alongside the returned coordinates, so it is read when the answer arrives, not when the
     * request is sent.
     */
    String locLocation;
    /**
     * Email address waiting to be saved. It is loaded from gps[1], changed only by the two email
     * buttons, and written by saveData as the second setGPS argument.
     */
    String locmailadres;
    /**
     * Accuracy choice as a string, taken from gps[0] or from the tag of the tapped accuracy
     * button. saveData passes it back unchanged as the first setGPS argument.
     */
    String gpsNauwkeurigheid;

    /**
     * The first eight menu titles, used by both start-screen spinners. It is built in
     * schermTeksten, which must run before the adapters are created in onCreate.
     */
    String[] boxTitles;

    /**
     * Sort choice as a string, taken from scherm[3] or from the tag of the tapped sort button. It
     * is saved as the fourth setScherm value; no widget holds it.
     */
    String schermSorteer;

    /**
     * Returning true lets the inflated action items be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {  // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.instellingen_actions, menu);
        return true;
    }

    /**
     * Returning true for every id also consumes menu items this method does not handle.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface intf = new Interface();
        // Handle action bar item clicks here.
        int id = item.getItemId();  //noinspection SimplifiableIfStatement

        // The up arrow saves before finishing, matching the back callback. These are the only two
        // places saveData is called.
        if (id == android.R.id.home) {
            saveData(); // aanvulling voor hoogste navigatie knop
            finish();
        }

        if (id == R.id.action_help) {
            // Entry 14 of the manual texts for the current language, so that array needs at least
            // fifteen entries.
            alertHelp(intf.getHandleidingTekst(languageSetting)[14]);
        }
        return true;
    }

    /**
     * Order matters here. setContentView and schermTeksten run before the views are looked up and
     * before boxTitles feeds the start-screen adapters. Every setting is then copied from storage
     * into its widget, and the handlers are wired last. Stored flags are compared with 1, so any
     * other value, including one baseParseInt does not read as 1, leaves a switch off.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instellingen);

        // Needs the layout set just above, because its label helpers look up and relabel views; it
        // also builds boxTitles and the dialog strings.
        schermTeksten();
        Interface intf = new Interface();

        vasteText = (EditText) findViewById(R.id.editVasteLocatie);
        instellenButton = (Button) findViewById(R.id.buttonInstellen);
        instellen2Button = (Button) findViewById(R.id.buttonInstellen2);
        mailadresText = (EditText) findViewById(R.id.editVasteMailadres);
        mailadresButton = (Button) findViewById(R.id.buttonMailadresInstellen);
        mailadres2Button = (Button) findViewById(R.id.buttonMailadresInstellen2);
        chk1 = (SwitchCompat) findViewById(R.id.switchCheckBox1);
        chk2 = (SwitchCompat) findViewById(R.id.switchCheckBox2);
        chk3 = (SwitchCompat) findViewById(R.id.switchCheckBox3);
        chk4 = (SwitchCompat) findViewById(R.id.switchCheckBox4);
        chk5 = (SwitchCompat) findViewById(R.id.switchCheckBox5);
        chk6 = (SwitchCompat) findViewById(R.id.switchCheckBox6);
        chk7 = (SwitchCompat) findViewById(R.id.switchCheckBox7);
        chk8 = (SwitchCompat) findViewById(R.id.switchCheckBox8);
        chk9 = (SwitchCompat) findViewById(R.id.switchCheckBox9);

        GPSspraakondersteuning = (SwitchCompat) findViewById(R.id.checkSpraakondersteuning);
        GPSaankondigingen1 = (RadioButton) findViewById(R.id.radioMax1);
        GPSaankondigingen2 = (RadioButton) findViewById(R.id.radioMax2);
        GPSaankondigingen3 = (RadioButton) findViewById(R.id.radioMax3);
        GPSschermvasthouden = (SwitchCompat) findViewById(R.id.checkSchermvasthouden);
        GPSlijstvastzetten = (SwitchCompat) findViewById(R.id.checkLijstvastzetten);
        GPSMeedraaien = (SwitchCompat) findViewById(R.id.checkMeedraaien);
        GPSgrotelocpijl = (SwitchCompat) findViewById(R.id.checkGrotelocpijl);
        GPSmijzelfvolgen = (SwitchCompat) findViewById(R.id.checkMijzelfvolgen);
        GPSautoAfslaan = (SwitchCompat) findViewById(R.id.checkAutoafslaan);
        checkGrotebalk = (SwitchCompat) findViewById(R.id.checkSchermGrotebalk);
        checkAfstandenbalk = (SwitchCompat) findViewById(R.id.checkSchermAfstandenbalk);
        checkKaartweergave = (SwitchCompat) findViewById(R.id.checkKaartweergave);
        checkEditplus = (SwitchCompat) findViewById(R.id.checkEditplus);
        checkEditpins = (SwitchCompat) findViewById(R.id.checkEditpins);
        checkMiniNavi = (SwitchCompat) findViewById(R.id.checkMiniNavi);

        // Looked up separately because its size is adjusted right after.
        GPSshowRadar = (SwitchCompat) findViewById(R.id.switchShowRadar);
        // Both setters take raw pixels, so 60 and 20 give different physical sizes on screens of
        // different density.
        GPSshowRadar.setSwitchMinWidth(60);
        GPSshowRadar.setSwitchPadding(20);

        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed. While it is enabled, the back action no longer finishes
        // the activity by itself, which is why the callback calls finish after saving.
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        onBackPressedDispatcher.addCallback(this, new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // Handle the back button event
                Log.e("MVV InstellingenActivity", "handleOnBackPressed");
                saveData(); // toegevoegd voor back navigatie
                finish();
            }
        });

        // The indices follow the argument order of setGPS in saveData: 0 accuracy, 1 email, 2
        // voice support, 3 keep screen on, 4 lock node bar, 5 rotating map, 6 radar, 7
        // announcements, 9 follow yourself, 10 automatic stop, 11 large arrow. Index 8 is not read
        // here, and saveData always writes "1" there.
        String[]gps = intf.getGPS(this);
        gpsNauwkeurigheid = gps[0];
        // Paints the accuracy buttons for the loaded value; later taps go through
        // gotoNauwkeurigheid.
        showNauwkeurigheid(gpsNauwkeurigheid);
        GPSspraakondersteuning.setChecked((baseParseInt(gps[2]) == 1));
        GPSschermvasthouden.setChecked((baseParseInt(gps[3]) == 1));
        GPSlijstvastzetten.setChecked((baseParseInt(gps[4]) == 1));
        GPSMeedraaien.setChecked((baseParseInt(gps[5]) == 1));
        // Without a positive baseRegistrationId the stored radar value is ignored: the switch is
        // forced off and disabled, so saveData writes "0" for it.
        if (baseRegistrationId > 0) {
            GPSshowRadar.setChecked((baseParseInt(gps[6]) == 1));
        } else {
            GPSshowRadar.setChecked(false);
            GPSshowRadar.setEnabled(false);
        }
        // A stored value outside 1..3 checks none of the three radios; saveData then saves "3".
        int aankondigingen = baseParseInt(gps[7]);
        GPSmijzelfvolgen.setChecked((baseParseInt(gps[9]) == 1));
        GPSautoAfslaan.setChecked((baseParseInt(gps[10]) == 1));
        GPSgrotelocpijl.setChecked((baseParseInt(gps[11]) == 1));
        GPSaankondigingen1.setChecked((aankondigingen == 1));
        GPSaankondigingen2.setChecked((aankondigingen == 2));
        GPSaankondigingen3.setChecked((aankondigingen == 3));

        // Only the name at index 0 is shown. The coordinates stay in storage and change only
        // through setLocation.
        String[]locLatLng = intf.getLocation(this);
        vasteText.setText(locLatLng[0]);

        // Scherm
        String[] scherm = intf.getScherm(this);
        // The indices match each value's position in the setScherm argument list in saveData: 0
        // large bar, 2 bike speed, 3 sort, 4 walking speed, 5 pins, 7 plus nodes, 8 distances, 9
        // MiniNavi. Positions 1 and 6 are not read and are saved as the constants "1" and "0".
        checkGrotebalk.setChecked((baseParseInt(scherm[0]) == 1));
        checkAfstandenbalk.setChecked((baseParseInt(scherm[8]) == 1));
        checkEditplus.setChecked((baseParseInt(scherm[7]) == 1));
        checkEditpins.setChecked((baseParseInt(scherm[5]) == 1));
        checkMiniNavi.setChecked((baseParseInt(scherm[9]) == 1));

        // Passed as false to both setSnelheid calls, which turn a stored speed into a spinner
        // position.
        boolean spinnerPublic = false;
        spinnerSnelheid = (Spinner) findViewById(R.id.spinnerSnelheid);
        ArrayAdapter<String> adapterSnelheid = new ArrayAdapter<String>(
                InstellingenActivity.this, android.R.layout.simple_spinner_item, intf.getSnelheden());
        adapterSnelheid.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSnelheid.setAdapter(adapterSnelheid);
        // setSnelheid maps the stored number to an index in getSnelheden(). saveData reverses this
        // by taking the entry text at the selected index.
        int iSpn = intf.setSnelheid(baseParseInt(scherm[2]), spinnerPublic);
        spinnerSnelheid.setSelection(iSpn);

        // Gets its own adapter over a fresh getSnelheden() array rather than sharing the
        // bike-speed adapter.
        spinnerSnelheidw = (Spinner) findViewById(R.id.spinnerSnelheidw);
        ArrayAdapter<String> adapterSnelheidw = new ArrayAdapter<String>(
                InstellingenActivity.this, android.R.layout.simple_spinner_item, intf.getSnelheden());
        adapterSnelheidw.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSnelheidw.setAdapter(adapterSnelheidw);
        // Same mapping as the bike speed, applied to scherm[4].
        iSpn = intf.setSnelheid(baseParseInt(scherm[4]), spinnerPublic);
        spinnerSnelheidw.setSelection(iSpn);

        // Kept in a field because the sort buttons carry no checked state; showSort only paints
        // them.
        schermSorteer = scherm[3];
        showSort(schermSorteer);

        String[] offlinezetting = intf.getOffline(this);
        // The switch means map view on, so it is checked when the stored offline flag is 0.
        // saveData inverts it back: switch on gives "0", switch off gives "1".
        checkKaartweergave.setChecked((baseParseInt(offlinezetting[0]) == 0));

        String[]startscherm = intf.getStartscherm(this);
        spinnerStartschermBox1 = findViewById(R.id.spinnerBox1);
        // boxTitles must already be built here, which schermTeksten at the top of onCreate
        // ensures.
        ArrayAdapter<String> adapterStartscherm = new ArrayAdapter<>(InstellingenActivity.this, android.R.layout.simple_spinner_item, boxTitles);
        adapterStartscherm.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStartschermBox1.setAdapter(adapterStartscherm);
        // The stored value is used directly as a position in boxTitles, so it is expected to be in
        // 0..7.
        iSpn = baseParseInt(startscherm[0]);
        spinnerStartschermBox1.setSelection(iSpn);

        spinnerStartschermBox2 = findViewById(R.id.spinnerBox2);
        ArrayAdapter<String> adapterStartscherm2 = new ArrayAdapter<>(InstellingenActivity.this, android.R.layout.simple_spinner_item, boxTitles);
        adapterStartscherm2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStartschermBox2.setAdapter(adapterStartscherm2);
        iSpn = baseParseInt(startscherm[1]);
        spinnerStartschermBox2.setSelection(iSpn);

        // Consumes only the key-down of Enter and hides the keyboard, so that key never reaches
        // the field. Other keys, and the key-up of Enter, return false and are handled normally.
        vasteText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Empty input clears the stored location at once, with no server call. Non-empty input is
        // sent off for lookup, and the result is stored later by setGeolocation's callback.
        instellenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                Interface intf = new Interface();
                locLocation = vasteText.getText().toString();
                // Trimming makes whitespace-only input count as empty, which takes the clearing
                // path.
                locLocation = locLocation.trim();
                if (locLocation.length() == 0) {
                    dialogMessageB(locatieGewistStr);
                    // Empty name and coordinates, in the same name, latitude, longitude order that
                    // setGeolocation uses when it stores a found location.
                    intf.setLocation(InstellingenActivity.this, "", "", "");
                    return;
                }

                // Disabled until the answer (or no answer) arrives so a second tap cannot send
                // another request meanwhile.
                instellenButton.setEnabled(false);
                String encodedBytes;
                try {
                    // Flag 0 is Base64.DEFAULT, whose output contains '+', '/' and '=' and can end
                    // with a line break. URL encoding then escapes these ('+' becomes %2B, '/'
                    // %2F, '=' %3D, the line break %0A) so the text survives as a query value.
                    // getBytes uses the platform default charset, UTF-8 on Android.
                    encodedBytes = Base64.encodeToString(locLocation.getBytes(),0);
                    encodedBytes = URLEncoder.encode(encodedBytes, "UTF-8");
                    setGeolocation(encodedBytes);
                } catch (Exception e) {
                    toastErrorUnknown();
                    instellenButton.setEnabled(true);
                }
            }
        });

        // Clears both the field and the stored location right away without any network call. It
        // uses the intf created in onCreate.
        instellen2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                locLocation = "";
                vasteText.setText(locLocation);
                dialogMessageB(locatieGewistStr);
                intf.setLocation(InstellingenActivity.this, "", "", "");
            }
        });

        // The field and the pending value start out equal; only mailadresButton and
        // mailadres2Button copy a change into locmailadres.
        mailadresText.setText(gps[1]);
        locmailadres = gps[1];

        mailadresText.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Uses vasteText's window token; both fields sit in the same window, so the
                    // token is the same.
                    imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Persists nothing itself. It updates locmailadres, which saveData stores when the screen
        // is left. Whitespace-only input becomes "" and is reported as erased.
        mailadresButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                locmailadres = mailadresText.getText().toString();
                locmailadres = locmailadres.trim();
                if (locmailadres.length() == 0) {
                    dialogMessageB(mailadresGewistStr);
                    return;
                }
                dialogMessageB(mailadresIngesteldStr);
            }
        });

        // Empties the field and the pending value. The stored address becomes "" only when
        // saveData runs.
        mailadres2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(vasteText.getWindowToken(), 0);
                locmailadres = "";
                mailadresText.setText(locmailadres);
                dialogMessageB(mailadresGewistStr);
            }
        });

        // The defaults are one comma-separated string. Positions 2..10 feed chk1..chk9, and
        // saveData writes "1" into positions 0 and 1. With fewer than eleven parts after split,
        // which drops trailing empty parts, the indexing below throws
        // ArrayIndexOutOfBoundsException.
        String[] menuoptions = intf.getDefaults(this).split(",");
        chk1.setChecked((baseParseInt(menuoptions[2]) == 1));
        chk2.setChecked((baseParseInt(menuoptions[3]) == 1));
        chk3.setChecked((baseParseInt(menuoptions[4]) == 1));
        chk4.setChecked((baseParseInt(menuoptions[5]) == 1));
        chk5.setChecked((baseParseInt(menuoptions[6]) == 1));
        chk6.setChecked((baseParseInt(menuoptions[7]) == 1));
        chk7.setChecked((baseParseInt(menuoptions[8]) == 1));
        chk8.setChecked((baseParseInt(menuoptions[9]) == 1));
        chk9.setChecked((baseParseInt(menuoptions[10]) == 1));

        // These are the seven controls whose labels carry [+]. Disabling them keeps the state
        // loaded above, and saveData still writes that state back unchanged.
        if (getRegistrationReclamevrij() == false) {
            checkEditplus.setEnabled(false);
            checkEditpins.setEnabled(false);
            checkMiniNavi.setEnabled(false);
            GPSmijzelfvolgen.setEnabled(false);
            chk7.setEnabled(false);
            chk8.setEnabled(false);
            chk9.setEnabled(false);
        }
    }

    /**
     * Turns each widget back into the "1"/"0" strings used in storage and writes five groups:
     * screen, offline, GPS, defaults and start screen. The location is not written here, because
     * its buttons store it directly. The method is private and is called only from the up-arrow
     * and back handlers, so leaving the screen any other way saves nothing from this class.
     */
    private void saveData() {
        Interface intf = new Interface();
        String omsGrotebalk;
        String omsAfstandenbalk;
        String omsEditplus;
        String omsEditpins;
        String omsMiniNavi;
        if (checkGrotebalk.isChecked()) {
            omsGrotebalk = "1";
        } else {
            omsGrotebalk = "0";
        }
        if (checkAfstandenbalk.isChecked()) {
            omsAfstandenbalk = "1";
        } else {
            omsAfstandenbalk = "0";
        }
        if (checkEditplus.isChecked()) {
            omsEditplus = "1";
        } else {
            omsEditplus = "0";
        }
        if (checkEditpins.isChecked()) {
            omsEditpins = "1";
        } else {
            omsEditpins = "0";
        }
        if (checkMiniNavi.isChecked()) {
            omsMiniNavi = "1";
        } else {
            omsMiniNavi = "0";
        }

        // Both spinners were filled from getSnelheden(), so a selected position indexes this
        // array; for example, position 2 stores the text snelheden[2].
        String[] snelheden = intf.getSnelheden();
        String omsSnelheid = snelheden[spinnerSnelheid.getSelectedItemPosition()];
        String omsSnelheidw = snelheden[spinnerSnelheidw.getSelectedItemPosition()];
        // The argument order matches the scherm[] indices read in onCreate. Positions 1 and 6 are
        // fixed at "1" and "0" rather than taken from a widget.
        intf.setScherm(this, omsGrotebalk, "1", omsSnelheid, schermSorteer, omsSnelheidw, omsEditpins, "0", omsEditplus, omsAfstandenbalk, omsMiniNavi);

        String omsOffline;
        // Inverted on purpose: the switch shows map view, and the stored value is the offline
        // flag.
        if (checkKaartweergave.isChecked()) {
            omsOffline = "0";
        } else {
            omsOffline = "1";
        }
        intf.setOffline(this, omsOffline);

        // The pending address from the email buttons, not the field's current text.
        String mailadres = locmailadres;
        String spraakondersteuning;
        if (GPSspraakondersteuning.isChecked()) {
            spraakondersteuning = "1";
        } else {
            spraakondersteuning = "0";
        }
        String schermvasthouden;
        if (GPSschermvasthouden.isChecked()) {
            schermvasthouden = "1";
        } else {
            schermvasthouden = "0";
        }
        String lijstvastzetten;
        if (GPSlijstvastzetten.isChecked()) {
            lijstvastzetten = "1";
        } else {
            lijstvastzetten = "0";
        }
        String gpsMeedraaien;
        if (GPSMeedraaien.isChecked()) {
            gpsMeedraaien = "1";
        } else {
            gpsMeedraaien = "0";
        }
        String gpsGrotelocpijl;
        if (GPSgrotelocpijl.isChecked()) {
            gpsGrotelocpijl = "1";
        } else {
            gpsGrotelocpijl = "0";
        }
        String mijzelfvolgen;
        if (GPSmijzelfvolgen.isChecked()) {
            mijzelfvolgen = "1";
        } else {
            mijzelfvolgen = "0";
        }
        String autoAfslaan;
        if (GPSautoAfslaan.isChecked()) {
            autoAfslaan = "1";
        } else {
            autoAfslaan = "0";
        }

        String gpsShowRadar;
        // A radar switch disabled in onCreate is unchecked, so this yields "0" without a
        // registration id.
        if (GPSshowRadar.isChecked()) {
            gpsShowRadar = "1";
        } else {
            gpsShowRadar = "0";
        }

        // Starts from radio 1: checked gives "1", otherwise "3". Radio 2 then overrides to "2" and
        // radio 3 to "3". If no radio is checked the result stays "3".
        String aankondigingen;
        if (GPSaankondigingen1.isChecked()) {
            aankondigingen = "1";
        } else {
            aankondigingen = "3";
        }
        if (GPSaankondigingen2.isChecked()) {
            aankondigingen = "2";
        }
        if (GPSaankondigingen3.isChecked()) {
            aankondigingen = "3";
        }
        // Position 8 is always "1"; the other positions line up with the gps[] indices read in
        // onCreate.
        intf.setGPS(this, gpsNauwkeurigheid, mailadres, spraakondersteuning, schermvasthouden, lijstvastzetten, gpsMeedraaien, gpsShowRadar, aankondigingen, "1", mijzelfvolgen, autoAfslaan, gpsGrotelocpijl);

        String waarde1;
        if (chk1.isChecked()) {
            waarde1 = "1";
        } else {
            waarde1 = "0";
        }
        String waarde2;
        if (chk2.isChecked()) {
            waarde2 = "1";
        } else {
            waarde2 = "0";
        }
        String waarde3;
        if (chk3.isChecked()) {
            waarde3 = "1";
        } else {
            waarde3 = "0";
        }
        String waarde4;
        if (chk4.isChecked()) {
            waarde4 = "1";
        } else {
            waarde4 = "0";
        }
        String waarde5;
        if (chk5.isChecked()) {
            waarde5 = "1";
        } else {
            waarde5 = "0";
        }
        String waarde6;
        if (chk6.isChecked()) {
            waarde6 = "1";
        } else {
            waarde6 = "0";
        }
        String waarde7;
        if (chk7.isChecked()) {
            waarde7 = "1";
        } else {
            waarde7 = "0";
        }
        String waarde8;
        if (chk8.isChecked()) {
            waarde8 = "1";
        } else {
            waarde8 = "0";
        }
        String waarde9;
        if (chk9.isChecked()) {
            waarde9 = "1";
        } else {
            waarde9 = "0";
        }
        // The first two defaults positions are always written as "1"; positions 2..10 carry the
        // nine map-layer switches.
        intf.setDefaults(this, "1", "1", waarde1, waarde2, waarde3, waarde4, waarde5, waarde6, waarde7, waarde8, waarde9);

        //Startschermbox1, Startschermbox2
        intf.setStartscherm(this, spinnerStartschermBox1.getSelectedItemPosition(), spinnerStartschermBox2.getSelectedItemPosition());
    }

    // Looks up the coordinates of the entered location on the server and stores them
    private void setGeolocation(final String urlSoort) {

        // A new single-thread executor per lookup runs the blocking HTTP call off the main thread.
        // The Handler on the main looper brings the result back, since views may only be touched
        // on the UI thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        final Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The already Base64- and URL-encoded location travels as the soort query
                // parameter.
                String url = baseGetUrl("geolocArr", "") + "&soort=" + urlSoort;
                // Blocks this worker thread until the call returns; a null result is treated below
                // as no server answer.
                final JSONArray finalJson = new JSONParser().getJSONFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Re-enabled first, so every outcome below, including no answer and a
                        // parse error, leaves the button usable.
                        instellenButton.setEnabled(true);
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        Interface intf = new Interface();
                        try {
                            String melding = "";
                            // Each element is handled on its own. found 0 shows the
                            // unknown-location message. found 1 stores the typed name with the
                            // returned latitude and longitude and sets the success message. Other
                            // values store nothing.
                            for (int i = 0; i < finalJson.length(); i++) {
                                JSONObject e = (JSONObject) finalJson.getJSONObject(i);
                                int found = e.getInt("found");
                                if (found == 0) {
                                    dialogMessageB(locatieOnbekendStr);
                                }
                                if (found == 1) {
                                    String latitude = e.getString("latitude");
                                    String longitude = e.getString("longitude");
                                    // Uses the locLocation field as it is when the answer arrives.
                                    intf.setLocation(InstellingenActivity.this, locLocation, latitude, longitude);
                                    melding = locatieIngesteldStr;
                                }
                                if (melding.length() > 0) {
                                    dialogMessageB(melding);
                                }
                            }
                        } catch (JSONException e) {
                            toastErrorUnknown();
                        }
                    }
                });
            }
        });
        // Lets the submitted task finish and then ends the worker thread. The executor accepts no
        // more tasks, so each tap creates a new one.
        executor.shutdown();
    }

    /**
     * Public with a single View parameter, the form an android:onClick handler takes. The tapped
     * button's tag, cast to String, becomes the new sort value, which is saved only by saveData.
     */
    public void gotoSort(View view) {
        schermSorteer = (String) view.getTag();
        showSort(schermSorteer);
    }

    /**
     * Paints all six sort buttons grey (0xFFDDDDDD, opaque ARGB), then the chosen one white. A
     * value outside 1..5 marks button 0; for example "3" whitens buttonSort3, while "0" or "9"
     * whitens buttonSort0.
     */
    private void showSort(String schermSorteer) {
        int sort = baseParseInt(schermSorteer);
        Button btn0 = (Button) findViewById(R.id.buttonSort0);
        Button btn1 = (Button) findViewById(R.id.buttonSort1);
        Button btn2 = (Button) findViewById(R.id.buttonSort2);
        Button btn3 = (Button) findViewById(R.id.buttonSort3);
        Button btn4 = (Button) findViewById(R.id.buttonSort4);
        Button btn5 = (Button) findViewById(R.id.buttonSort5);
        btn0.setBackgroundColor(0xFFDDDDDD);
        btn1.setBackgroundColor(0xFFDDDDDD);
        btn2.setBackgroundColor(0xFFDDDDDD);
        btn3.setBackgroundColor(0xFFDDDDDD);
        btn4.setBackgroundColor(0xFFDDDDDD);
        btn5.setBackgroundColor(0xFFDDDDDD);
        switch (sort) {
            case 1:
                btn1.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                btn2.setBackgroundColor(0xFFFFFFFF);
                break;
            case 3:
                btn3.setBackgroundColor(0xFFFFFFFF);
                break;
            case 4:
                btn4.setBackgroundColor(0xFFFFFFFF);
                break;
            case 5:
                btn5.setBackgroundColor(0xFFFFFFFF);
                break;
            default:
                btn0.setBackgroundColor(0xFFFFFFFF);
        }
    }

    /**
     * Same pattern as gotoSort: the tapped button's String tag becomes the accuracy value held for
     * saveData.
     */
    public void gotoNauwkeurigheid(View view) {
        gpsNauwkeurigheid = (String) view.getTag();
        showNauwkeurigheid(gpsNauwkeurigheid);
    }

    /**
     * Paints all five accuracy buttons grey, then the chosen one white. A value outside 1..4 marks
     * button 0; for example "2" whitens buttonNauw2, while "7" whitens buttonNauw0.
     */
    private void showNauwkeurigheid(String gpsNauwkeurigheid) {
        int gps = baseParseInt(gpsNauwkeurigheid);
        Button btn0 = (Button) findViewById(R.id.buttonNauw0);
        Button btn1 = (Button) findViewById(R.id.buttonNauw1);
        Button btn2 = (Button) findViewById(R.id.buttonNauw2);
        Button btn3 = (Button) findViewById(R.id.buttonNauw3);
        Button btn4 = (Button) findViewById(R.id.buttonNauw4);
        btn0.setBackgroundColor(0xFFDDDDDD);
        btn1.setBackgroundColor(0xFFDDDDDD);
        btn2.setBackgroundColor(0xFFDDDDDD);
        btn3.setBackgroundColor(0xFFDDDDDD);
        btn4.setBackgroundColor(0xFFDDDDDD);
        switch (gps) {
            case 1:
                btn1.setBackgroundColor(0xFFFFFFFF);
                break;
            case 2:
                btn2.setBackgroundColor(0xFFFFFFFF);
                break;
            case 3:
                btn3.setBackgroundColor(0xFFFFFFFF);
                break;
            case 4:
                btn4.setBackgroundColor(0xFFFFFFFF);
                break;
            default:
                btn0.setBackgroundColor(0xFFFFFFFF);
        }
    }

    /**
     * languageSetting 1, 2 and 3 select English, German and French; any other value, 0 included,
     * falls back to Dutch. Each branch passes the translated title to setupScreen and then fills
     * the dialog strings and labels.
     */
    private void schermTeksten() {
        switch (languageSetting) {
            case 3:
                super.setupScreen(R.layout.instellingen, "Paramètres", true);
                schermTekstenFR();
                break;
            case 2:
                super.setupScreen(R.layout.instellingen, "Einstellungen", true);
                schermTekstenDE();
                break;
            case 1:
                super.setupScreen(R.layout.instellingen, "Settings", true);
                schermTekstenEN();
                break;
            default:
                super.setupScreen(R.layout.instellingen, "Instellingen", true);
                schermTekstenNL();
        }
        Interface intf = new Interface();
        // getMenuTitles must return at least eight titles. Only the first eight are offered, which
        // is why stored start-screen positions range over 0..7.
        String[]boxTitle = intf.getMenuTitles(languageSetting);
        boxTitles = new String[]{boxTitle[0], boxTitle[1], boxTitle[2],boxTitle[3],boxTitle[4],boxTitle[5],boxTitle[6],boxTitle[7]};
    }

    /**
     * Sets the five Dutch messages used by the location and email handlers, then the Dutch labels.
     */
    private void schermTekstenNL() {
        locatieGewistStr = "De locatie is gewist.";
        locatieIngesteldStr = "De locatie is ingesteld.";
        locatieOnbekendStr = "De locatie is onbekend en is daarom niet ingesteld.";
        mailadresGewistStr = "Het emailadres is gewist.";
        mailadresIngesteldStr = "Het emailadres is ingesteld.";
        dutch_schermTekstenNL();
    }

    /**
     * Sets the five English messages used by the location and email handlers, then the English
     * labels.
     */
    private void schermTekstenEN() {
        locatieGewistStr = "The location has been erased.";
        locatieIngesteldStr = "The location has been set.";
        locatieOnbekendStr = "The location is unknown and  therefore has not been set.";
        mailadresGewistStr ="The email address has been erased.";
        mailadresIngesteldStr ="The email address has been set.";
        english_schermTekstenENV();
    }

    /**
     * Sets the five German messages used by the location and email handlers, then the German
     * labels.
     */
    private void schermTekstenDE() {
        locatieGewistStr = "Der Standort wurde gelöscht.";
        locatieIngesteldStr = "Der Standort wurde geändert.";
        locatieOnbekendStr = "Der Standort ist unbekannt und wurde deswegen nicht geändert.";
        mailadresGewistStr ="Die E-Mail-Adresse wurde gelöscht.";
        mailadresIngesteldStr ="Die E-Mail-Adresse wurde eingestellt.";
        german_schermTekstenENV();
    }

    /**
     * Sets the five French messages used by the location and email handlers, then the French
     * labels.
     */
    private void schermTekstenFR() {
        locatieGewistStr = "La localisation a été effacée.";
        locatieIngesteldStr = "La localisation a été déterminée.";
        locatieOnbekendStr = "La localisation est inconnue et par conséquent n'a pas été déterminée.";
        mailadresGewistStr ="L'adresse email a été effacée.";
        mailadresIngesteldStr ="L'adresse email a été déterminée.";
        french_schermTekstenENV();
    }

    /**
     * Overwrites every label of the settings layout with fixed Dutch text, whatever the layout
     * itself holds. The views must already exist, which setContentView in onCreate ensures before
     * schermTeksten runs.
     */
    private void dutch_schermTekstenNL() {
        TextView textViewAlgemeen = findViewById(R.id.textViewAlgemeen);
        textViewAlgemeen.setText("Algemene instellingen");
        TextView locatieTitle = findViewById(R.id.locatieTitle);
        locatieTitle.setText("Je startlocatie");
        TextView mailadresTitle = findViewById(R.id.mailadresTitle);
        mailadresTitle.setText("Je emailadres");
        TextView textViewScreen = findViewById(R.id.textViewScreen);
        textViewScreen.setText("Scherm instellingen");
        // A local lookup of the same view that onCreate later stores in the checkGrotebalk field;
        // only its text is set here.
        SwitchCompat checkSchermGrotebalk = findViewById(R.id.checkSchermGrotebalk);
        checkSchermGrotebalk.setText("Grote knooppunten in de balk");
        SwitchCompat checkSchermAfstandenbalk = findViewById(R.id.checkSchermAfstandenbalk);
        checkSchermAfstandenbalk.setText("Afstanden in de balk");
        TextView omsSnelheid = findViewById(R.id.omsSnelheid);
        omsSnelheid.setText("Fietssnelheid");
        TextView omsEenheid = findViewById(R.id.omsEenheid);
        omsEenheid.setText("km/u");
        TextView omsSnelheidw = findViewById(R.id.omsSnelheidw);
        omsSnelheidw.setText("Wandelsnelheid");
        TextView omsEenheidw = findViewById(R.id.omsEenheidw);
        omsEenheidw.setText("km/u");
        TextView txtSorteer = findViewById(R.id.txtSorteer);
        txtSorteer.setText("Toon routes op");
        SwitchCompat checkKaartweergave = findViewById(R.id.checkKaartweergave);
        checkKaartweergave.setText("Route met kaartweergave");
        TextView opmerkingOffline = findViewById(R.id.opmerkingOffline);
        opmerkingOffline.setText("Geen kaart = minder dataverbruik");
        // The [+] suffix marks the same seven switches that onCreate disables when
        // getRegistrationReclamevrij() is false, so a new [+] label needs a matching setEnabled
        // call there.
        SwitchCompat checkEditplus = findViewById(R.id.checkEditplus);
        checkEditplus.setText("Pluspunten gebruiken [+]");
        SwitchCompat checkEditpins = findViewById(R.id.checkEditpins);
        checkEditpins.setText("Pins bewerken op routescherm [+]");
        SwitchCompat checkMiniNavi = findViewById(R.id.checkMiniNavi);
        checkMiniNavi.setText("MiniNavi op routescherm [+]");

        TextView textViewGps = findViewById(R.id.textViewGps);
        textViewGps.setText("Navigatie instellingen");
        SwitchCompat checkSpraakondersteuning = findViewById(R.id.checkSpraakondersteuning);
        checkSpraakondersteuning.setText("Spraakondersteuning");
        TextView txtAankondigingen = findViewById(R.id.txtAankondigingen);
        txtAankondigingen.setText("Aantal aankondigingen");
        SwitchCompat checkSchermvasthouden = findViewById(R.id.checkSchermvasthouden);
        checkSchermvasthouden.setText("Scherm aanlaten tijdens navigeren");
        SwitchCompat checkLijstvastzetten = findViewById(R.id.checkLijstvastzetten);
        checkLijstvastzetten.setText("Knooppuntenbalk vergrendelen tijdens navigeren");
        SwitchCompat checkMeedraaien = findViewById(R.id.checkMeedraaien);
        checkMeedraaien.setText("Route met meedraaiende kaart");
        SwitchCompat checkGrotelocpijl = findViewById(R.id.checkGrotelocpijl);
        checkGrotelocpijl.setText("Gebruik grote locatiepijl");
        SwitchCompat checkMijzelfvolgen = findViewById(R.id.checkMijzelfvolgen);
        checkMijzelfvolgen.setText("Volg jezelf op de kaart [+]");
        SwitchCompat checkAutoafslaan = findViewById(R.id.checkAutoafslaan);
        checkAutoafslaan.setText("Automatisch stoppen op eindpunt");
        TextView opmerkingGPS = findViewById(R.id.opmerkingGPS);
        opmerkingGPS.setText("Nauwkeuriger GPS kost meer energie");
        TextView txtGPS = findViewById(R.id.txtGPS);
        txtGPS.setText("GPS nauwkeurigheid");

        TextView textViewRadar = findViewById(R.id.textViewRadar);
        textViewRadar.setText("Radar instellingen");
        // The label of GPSshowRadar, which stays disabled without a positive baseRegistrationId.
        SwitchCompat checkShowRadar = findViewById(R.id.switchShowRadar);
        checkShowRadar.setText("Anderen mogen je locatie zien");

        TextView textViewVoorkeuren = findViewById(R.id.textViewVoorkeuren);
        textViewVoorkeuren.setText("Kaart instellingen");
        // Labels for chk1..chk9 in order; the last three carry [+] and are the ones that can be
        // disabled.
        SwitchCompat switchCheckBox1 = findViewById(R.id.switchCheckBox1);
        switchCheckBox1.setText("Fietsers Welkom!");
        SwitchCompat switchCheckBox2 = findViewById(R.id.switchCheckBox2);
        switchCheckBox2.setText("Rustpunten");
        SwitchCompat switchCheckBox3 = findViewById(R.id.switchCheckBox3);
        switchCheckBox3.setText("Toeristische Overstappunten");
        SwitchCompat switchCheckBox4 = findViewById(R.id.switchCheckBox4);
        switchCheckBox4.setText("Oplaadpunten");
        SwitchCompat switchCheckBox5 = findViewById(R.id.switchCheckBox5);
        switchCheckBox5.setText("Picknicktafels");
        SwitchCompat switchCheckBox6 = findViewById(R.id.switchCheckBox6);
        switchCheckBox6.setText("Openbare toiletten");
        SwitchCompat switchCheckBox7 = findViewById(R.id.switchCheckBox7);
        switchCheckBox7.setText("Restaurants [+]");
        SwitchCompat switchCheckBox8 = findViewById(R.id.switchCheckBox8);
        switchCheckBox8.setText("Stations [+]");
        SwitchCompat switchCheckBox9 = findViewById(R.id.switchCheckBox9);
        switchCheckBox9.setText("Watertaps [+]");

        // Headings for the two start-screen spinners, whose entries come from boxTitles rather
        // than from these labels.
        TextView textViewStartscherm = findViewById(R.id.textViewStartscherm);
        textViewStartscherm.setText("Startscherm");
        TextView omsStartschermBox1 = findViewById(R.id.omsStartschermBox1);
        omsStartschermBox1.setText("Keuze box 1");
        TextView omsStartschermBox2 = findViewById(R.id.omsStartschermBox2);
        omsStartschermBox2.setText("Keuze box 2");
    }

    /**
     * Sets the same views in the same order as the Dutch version, with English text. A view added
     * to the layout needs a label in all four language methods, or it keeps the layout's own text
     * in that language.
     */
    private void english_schermTekstenENV() {
        TextView textViewAlgemeen = findViewById(R.id.textViewAlgemeen);
        textViewAlgemeen.setText("General settings");
        TextView locatieTitle = findViewById(R.id.locatieTitle);
        locatieTitle.setText("Your start location");
        TextView mailadresTitle = findViewById(R.id.mailadresTitle);
        mailadresTitle.setText("Your email address");
        TextView textViewScreen = findViewById(R.id.textViewScreen);
        textViewScreen.setText("Screen settings");
        SwitchCompat checkSchermGrotebalk = findViewById(R.id.checkSchermGrotebalk);
        checkSchermGrotebalk.setText("Large node icons in bar");
        SwitchCompat checkSchermAfstandenbalk = findViewById(R.id.checkSchermAfstandenbalk);
        checkSchermAfstandenbalk.setText("Distances in bar");
        TextView omsSnelheid = findViewById(R.id.omsSnelheid);
        omsSnelheid.setText("Biking speed");
        TextView omsEenheid = findViewById(R.id.omsEenheid);
        omsEenheid.setText("km/h");
        TextView omsSnelheidw = findViewById(R.id.omsSnelheidw);
        omsSnelheidw.setText("Hiking speed");
        TextView omsEenheidw = findViewById(R.id.omsEenheidw);
        omsEenheidw.setText("km/h");
        TextView txtSorteer = findViewById(R.id.txtSorteer);
        txtSorteer.setText("Show routes on");
        SwitchCompat checkKaartweergave = findViewById(R.id.checkKaartweergave);
        checkKaartweergave.setText("Routes with map view");
        TextView opmerkingOffline = findViewById(R.id.opmerkingOffline);
        opmerkingOffline.setText("Without card = less data consumption");
        SwitchCompat checkEditplus = findViewById(R.id.checkEditplus);
        checkEditplus.setText("Use Plus nodes [+]");
        SwitchCompat checkEditpins = findViewById(R.id.checkEditpins);
        checkEditpins.setText("Edit pins on route screen [+]");
        SwitchCompat checkMiniNavi = findViewById(R.id.checkMiniNavi);
        checkMiniNavi.setText("MiniNavi on route screen [+]");

        // Navigation section; the item wording matches the order of the gps[] indices read in
        // onCreate.
        TextView textViewGps = findViewById(R.id.textViewGps);
        textViewGps.setText("Navigation settings");
        SwitchCompat checkSpraakondersteuning = findViewById(R.id.checkSpraakondersteuning);
        checkSpraakondersteuning.setText("Voice support");
        TextView txtAankondigingen = findViewById(R.id.txtAankondigingen);
        txtAankondigingen.setText("Number of notifications");
        SwitchCompat checkSchermvasthouden = findViewById(R.id.checkSchermvasthouden);
        checkSchermvasthouden.setText("Keep screen on while navigating");
        SwitchCompat checkLijstvastzetten = findViewById(R.id.checkLijstvastzetten);
        checkLijstvastzetten.setText("Lock node bar while navigating");
        SwitchCompat checkMeedraaien = findViewById(R.id.checkMeedraaien);
        checkMeedraaien.setText("Route with rotating map");
        SwitchCompat checkGrotelocpijl = findViewById(R.id.checkGrotelocpijl);
        checkGrotelocpijl.setText("Use large location arrow");
        SwitchCompat checkMijzelfvolgen = findViewById(R.id.checkMijzelfvolgen);
        checkMijzelfvolgen.setText("Follow yourself on the map [+]");
        SwitchCompat checkAutoafslaan = findViewById(R.id.checkAutoafslaan);
        checkAutoafslaan.setText("Automatic stop at end point");
        TextView opmerkingGPS = findViewById(R.id.opmerkingGPS);
        opmerkingGPS.setText("More accurate GPS costs more energy");
        TextView txtGPS = findViewById(R.id.txtGPS);
        txtGPS.setText("GPS accuracy");

        TextView textViewRadar = findViewById(R.id.textViewRadar);
        textViewRadar.setText("Radar settings");
        SwitchCompat checkShowRadar = findViewById(R.id.switchShowRadar);
        checkShowRadar.setText("Others are allowed to see your location");

        TextView textViewVoorkeuren = findViewById(R.id.textViewVoorkeuren);
        textViewVoorkeuren.setText("Map settings");
        SwitchCompat switchCheckBox1 = findViewById(R.id.switchCheckBox1);
        switchCheckBox1.setText("Bikers welcome!");
        SwitchCompat switchCheckBox2 = findViewById(R.id.switchCheckBox2);
        switchCheckBox2.setText("Resting points");
        SwitchCompat switchCheckBox3 = findViewById(R.id.switchCheckBox3);
        switchCheckBox3.setText("Tourist Transfer Points");
        SwitchCompat switchCheckBox4 = findViewById(R.id.switchCheckBox4);
        switchCheckBox4.setText("Charging points");
        SwitchCompat switchCheckBox5 = findViewById(R.id.switchCheckBox5);
        switchCheckBox5.setText("Picnic tables");
        SwitchCompat switchCheckBox6 = findViewById(R.id.switchCheckBox6);
        switchCheckBox6.setText("Public toilets");
        SwitchCompat switchCheckBox7 = findViewById(R.id.switchCheckBox7);
        switchCheckBox7.setText("Restaurants [+]");
        SwitchCompat switchCheckBox8 = findViewById(R.id.switchCheckBox8);
        switchCheckBox8.setText("Stations [+]");
        SwitchCompat switchCheckBox9 = findViewById(R.id.switchCheckBox9);
        switchCheckBox9.setText("Water taps [+]");

        TextView textViewStartscherm = findViewById(R.id.textViewStartscherm);
        textViewStartscherm.setText("Start screen");
        TextView omsStartschermBox1 = findViewById(R.id.omsStartschermBox1);
        omsStartschermBox1.setText("Choice box 1");
        TextView omsStartschermBox2 = findViewById(R.id.omsStartschermBox2);
        omsStartschermBox2.setText("Choice box 2");
    }

    /**
     * Sets the same views in the same order as the Dutch version, with German text; keep it in
     * step with the other three language methods.
     */
    private void german_schermTekstenENV() {
        TextView textViewAlgemeen = findViewById(R.id.textViewAlgemeen);
        textViewAlgemeen.setText("Allgemeine Einstellungen");
        TextView locatieTitle = findViewById(R.id.locatieTitle);
        locatieTitle.setText("Ihr Startort");
        TextView mailadresTitle = findViewById(R.id.mailadresTitle);
        mailadresTitle.setText("Ihre E-Mail Adresse");
        TextView textViewScreen = findViewById(R.id.textViewScreen);
        textViewScreen.setText("Bildschirm Einstellungen");
        SwitchCompat checkSchermGrotebalk = findViewById(R.id.checkSchermGrotebalk);
        checkSchermGrotebalk.setText("Große Knotenpunkte in der Leiste");
        SwitchCompat checkSchermAfstandenbalk = findViewById(R.id.checkSchermAfstandenbalk);
        checkSchermAfstandenbalk.setText("Abstände in der Leiste");
        TextView omsSnelheid = findViewById(R.id.omsSnelheid);
        omsSnelheid.setText("Tempo Radeln");
        TextView omsEenheid = findViewById(R.id.omsEenheid);
        omsEenheid.setText("Km/Std");
        TextView omsSnelheidw = findViewById(R.id.omsSnelheidw);
        omsSnelheidw.setText("Tempo Wandern");
        TextView omsEenheidw = findViewById(R.id.omsEenheidw);
        omsEenheidw.setText("Km/Std");
        TextView txtSorteer = findViewById(R.id.txtSorteer);
        txtSorteer.setText("Zeige Routen auf");
        SwitchCompat checkKaartweergave = findViewById(R.id.checkKaartweergave);
        checkKaartweergave.setText("Route mit Kartenanzeige");
        TextView opmerkingOffline = findViewById(R.id.opmerkingOffline);
        opmerkingOffline.setText("Ohne Karte = weniger Datenverbrauch");
        SwitchCompat checkEditplus = findViewById(R.id.checkEditplus);
        checkEditplus.setText("Pluspunkte benutzen [+]");
        SwitchCompat checkEditpins = findViewById(R.id.checkEditpins);
        checkEditpins.setText("Pins auf dem Routenschirm anpassen [+]");
        SwitchCompat checkMiniNavi = findViewById(R.id.checkMiniNavi);
        checkMiniNavi.setText("MiniNavi auf dem Routenschirm [+]");

        TextView textViewGps = findViewById(R.id.textViewGps);
        textViewGps.setText("Navigation Einstellungen");
        SwitchCompat checkSpraakondersteuning = findViewById(R.id.checkSpraakondersteuning);
        checkSpraakondersteuning.setText("Sprachunterstützung");
        TextView txtAankondigingen = findViewById(R.id.txtAankondigingen);
        txtAankondigingen.setText("Anzahl der Ankündigungen");
        SwitchCompat checkSchermvasthouden = findViewById(R.id.checkSchermvasthouden);
        checkSchermvasthouden.setText("Bildschirm beim Navigieren anlassen");
        SwitchCompat checkLijstvastzetten = findViewById(R.id.checkLijstvastzetten);
        checkLijstvastzetten.setText("Knotenpunktleiste während Navigation sperren");
        SwitchCompat checkMeedraaien = findViewById(R.id.checkMeedraaien);
        checkMeedraaien.setText("Route mit rotierender Karte");
        SwitchCompat checkGrotelocpijl = findViewById(R.id.checkGrotelocpijl);
        checkGrotelocpijl.setText("Großen Standortpfeil verwenden");
        SwitchCompat checkMijzelfvolgen = findViewById(R.id.checkMijzelfvolgen);
        checkMijzelfvolgen.setText("Folgen Sie sich auf der Karte [+]");
        SwitchCompat checkAutoafslaan = findViewById(R.id.checkAutoafslaan);
        checkAutoafslaan.setText("Automatischer stop am Endpunkt");
        TextView opmerkingGPS = findViewById(R.id.opmerkingGPS);
        opmerkingGPS.setText("Genaueres GPS kostet mehr Energie");
        TextView txtGPS = findViewById(R.id.txtGPS);
        txtGPS.setText("GPS-Genauigkeit");

        // Radar heading and label for GPSshowRadar, as in the other languages.
        TextView textViewRadar = findViewById(R.id.textViewRadar);
        textViewRadar.setText("Radar Einstellungen");
        SwitchCompat checkShowRadar = findViewById(R.id.switchShowRadar);
        checkShowRadar.setText("Andere dürfen Ihren Standort sehen");

        TextView textViewVoorkeuren = findViewById(R.id.textViewVoorkeuren);
        textViewVoorkeuren.setText("Karten Einstellungen");
        SwitchCompat switchCheckBox1 = findViewById(R.id.switchCheckBox1);
        switchCheckBox1.setText("Fahrräder willkommen!");
        SwitchCompat switchCheckBox2 = findViewById(R.id.switchCheckBox2);
        switchCheckBox2.setText("Rastpunkte");
        SwitchCompat switchCheckBox3 = findViewById(R.id.switchCheckBox3);
        switchCheckBox3.setText("Touristische Umsteigepunkte");
        SwitchCompat switchCheckBox4 = findViewById(R.id.switchCheckBox4);
        switchCheckBox4.setText("Ladepunkte");
        SwitchCompat switchCheckBox5 = findViewById(R.id.switchCheckBox5);
        switchCheckBox5.setText("Picknicktische");
        SwitchCompat switchCheckBox6 = findViewById(R.id.switchCheckBox6);
        switchCheckBox6.setText("Öffentliche Toiletten");
        SwitchCompat switchCheckBox7 = findViewById(R.id.switchCheckBox7);
        switchCheckBox7.setText("Restaurants [+]");
        SwitchCompat switchCheckBox8 = findViewById(R.id.switchCheckBox8);
        switchCheckBox8.setText("Bahnhöfe [+]");
        SwitchCompat switchCheckBox9 = findViewById(R.id.switchCheckBox9);
        switchCheckBox9.setText("Wasserhähne [+]");

        TextView textViewStartscherm = findViewById(R.id.textViewStartscherm);
        textViewStartscherm.setText("Startbildschirm");
        TextView omsStartschermBox1 = findViewById(R.id.omsStartschermBox1);
        omsStartschermBox1.setText("Auswahlbox 1");
        TextView omsStartschermBox2 = findViewById(R.id.omsStartschermBox2);
        omsStartschermBox2.setText("Auswahlbox 2");
    }


    /**
     * Sets the same views in the same order as the Dutch version, with French text; keep it in
     * step with the other three language methods.
     */
    private void french_schermTekstenENV() {
        TextView textViewAlgemeen = findViewById(R.id.textViewAlgemeen);
        textViewAlgemeen.setText("Paramètres généraux");
        TextView locatieTitle = findViewById(R.id.locatieTitle);
        locatieTitle.setText("Votre localisation de départ");
        TextView mailadresTitle = findViewById(R.id.mailadresTitle);
        mailadresTitle.setText("Votre adresse e-mail");
        TextView textViewScreen = findViewById(R.id.textViewScreen);
        textViewScreen.setText("Paramètres de l'écran");
        SwitchCompat checkSchermGrotebalk = findViewById(R.id.checkSchermGrotebalk);
        checkSchermGrotebalk.setText("Grand points-noeuds dans la barre");
        SwitchCompat checkSchermAfstandenbalk = findViewById(R.id.checkSchermAfstandenbalk);
        checkSchermAfstandenbalk.setText("Distances dans la barre");
        TextView omsSnelheid = findViewById(R.id.omsSnelheid);
        omsSnelheid.setText("Vitesse à vélo");
        TextView omsEenheid = findViewById(R.id.omsEenheid);
        omsEenheid.setText("km/h");
        TextView omsSnelheidw = findViewById(R.id.omsSnelheidw);
        omsSnelheidw.setText("Vitesse de randonnée");
        TextView omsEenheidw = findViewById(R.id.omsEenheidw);
        omsEenheidw.setText("km/h");
        TextView txtSorteer = findViewById(R.id.txtSorteer);
        txtSorteer.setText("Montrer les itinéaires");
        SwitchCompat checkKaartweergave = findViewById(R.id.checkKaartweergave);
        checkKaartweergave.setText("Itinéraire avec affichage de la carte");
        TextView opmerkingOffline = findViewById(R.id.opmerkingOffline);
        opmerkingOffline.setText("Pas de carte = moins de consommation de données");
        SwitchCompat checkEditplus = findViewById(R.id.checkEditplus);
        checkEditplus.setText("Utiliser des points-noeuds Plus [+]");
        SwitchCompat checkEditpins = findViewById(R.id.checkEditpins);
        checkEditpins.setText("Modifier les repères sur l'écran d'itinéraire [+]");
        SwitchCompat checkMiniNavi = findViewById(R.id.checkMiniNavi);
        checkMiniNavi.setText("MiniNavi sur l'écran d'itinéraire [+]");

        TextView textViewGps = findViewById(R.id.textViewGps);
        textViewGps.setText("Paramètres de navigation");
        SwitchCompat checkSpraakondersteuning = findViewById(R.id.checkSpraakondersteuning);
        checkSpraakondersteuning.setText("Support vocal");
        TextView txtAankondigingen = findViewById(R.id.txtAankondigingen);
        txtAankondigingen.setText("Nombre d'annonces");
        SwitchCompat checkSchermvasthouden = findViewById(R.id.checkSchermvasthouden);
        checkSchermvasthouden.setText("Garder l’écran ouvert pendant navigation");
        SwitchCompat checkLijstvastzetten = findViewById(R.id.checkLijstvastzetten);
        checkLijstvastzetten.setText("Verouiller la liste des points-noeuds pendant navigation");
        SwitchCompat checkMeedraaien = findViewById(R.id.checkMeedraaien);
        checkMeedraaien.setText("Itinéraire avec carte rotative");
        SwitchCompat checkGrotelocpijl = findViewById(R.id.checkGrotelocpijl);
        checkGrotelocpijl.setText("Utiliser une grande flèche de localisation");
        SwitchCompat checkMijzelfvolgen = findViewById(R.id.checkMijzelfvolgen);
        checkMijzelfvolgen.setText("Suivez vous sur la carte [+]");
        SwitchCompat checkAutoafslaan = findViewById(R.id.checkAutoafslaan);
        checkAutoafslaan.setText("Arrêt automatique au point final");
        TextView opmerkingGPS = findViewById(R.id.opmerkingGPS);
        opmerkingGPS.setText("Un GPS plus précis coûte plus d'énergie");
        TextView txtGPS = findViewById(R.id.txtGPS);
        txtGPS.setText("Précision GPS");

        TextView textViewRadar = findViewById(R.id.textViewRadar);
        textViewRadar.setText("Paramètres de radar");
        SwitchCompat checkShowRadar = findViewById(R.id.switchShowRadar);
        checkShowRadar.setText("D'autres sont autorisés à voir votre localisation");

        // Map-layer labels for chk1..chk9; items 7 to 9 carry [+], matching the switches disabled
        // in onCreate.
        TextView textViewVoorkeuren = findViewById(R.id.textViewVoorkeuren);
        textViewVoorkeuren.setText("Paramètres de la carte");
        SwitchCompat switchCheckBox1 = findViewById(R.id.switchCheckBox1);
        switchCheckBox1.setText("Bienvenue aux cyclistes!");
        SwitchCompat switchCheckBox2 = findViewById(R.id.switchCheckBox2);
        switchCheckBox2.setText("Points de repos");
        SwitchCompat switchCheckBox3 = findViewById(R.id.switchCheckBox3);
        switchCheckBox3.setText("Points de transfer des touristes");
        SwitchCompat switchCheckBox4 = findViewById(R.id.switchCheckBox4);
        switchCheckBox4.setText("Stations de recharge");
        SwitchCompat switchCheckBox5 = findViewById(R.id.switchCheckBox5);
        switchCheckBox5.setText("Tables de pique-nique");
        SwitchCompat switchCheckBox6 = findViewById(R.id.switchCheckBox6);
        switchCheckBox6.setText("Toilettes publiques");
        SwitchCompat switchCheckBox7 = findViewById(R.id.switchCheckBox7);
        switchCheckBox7.setText("Restaurants [+]");
        SwitchCompat switchCheckBox8 = findViewById(R.id.switchCheckBox8);
        switchCheckBox8.setText("Gares [+]");
        SwitchCompat switchCheckBox9 = findViewById(R.id.switchCheckBox9);
        switchCheckBox9.setText("Robinets d'eau [+]");

        TextView textViewStartscherm = findViewById(R.id.textViewStartscherm);
        textViewStartscherm.setText("Premier écran");
        TextView omsStartschermBox1 = findViewById(R.id.omsStartschermBox1);
        omsStartschermBox1.setText("Boîte de choix 1");
        TextView omsStartschermBox2 = findViewById(R.id.omsStartschermBox2);
        omsStartschermBox2.setText("Boîte de choix 2");
    }
}
