/*
 * Shows the list of posted mate requests. On create it first renders the JSON cached in local
 * storage, then readMaatjes fetches fresh JSON on a background thread, saves it and re-parses it
 * on the main thread. parseMaatjes rebuilds myMaatjeList and ikStaInDeLijst. showMaatjes then
 * filters that list by searchText and selectMaatjes into a new adapter. The add action either
 * opens the request form or, when the user's own registration is already listed, offers to delete
 * that request first. Results from the launched screens trigger a reload and optional toasts.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maatjes: list with posted requests
 * <p>
 */

public class MaatjesActivity extends BaseActivity {

    SearchView searchView;
    ListView listView;

    /**
     * Set in onCreate from getRegistrationReclamevrij; when false, the add action only shows
     * toastNoPlus.
     */
    Boolean isPlusversie = false;

    /**
     * Replaced as a whole by each parseMaatjes call and never filtered in place; showMaatjes
     * builds a separate filtered copy for the adapter.
     */
    ArrayList<MyMaatje> myMaatjeList = new ArrayList<MyMaatje>();

    /**
     * One-shot flag: the reload menu action sets it, and the next showMaatjes shows the reload
     * toast once and resets it.
     */
    Boolean reloadDataMelden = false;

    /**
     * Localised confirmation text filled by schermTeksten, so it is ready before the add action
     * can show the dialog.
     */
    String indelijstAlert;
    /**
     * True when any parsed entry's registration_id equals baseRegistrationId; reset to false at
     * the start of every parse.
     */
    Boolean ikStaInDeLijst = false;

/// menu start ///

    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.maatjes_actions, menu);
        return true;
    }

    /**
     * Each item id is checked by its own if rather than an else chain, and true is returned for
     * every item, including ids not handled here.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        Interface fietsknoopInterface = new Interface();
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        if (id == R.id.action_help) {
            // The fifth entry of the returned help texts is the one shown for this screen.
            String[] handleitekst = fietsknoopInterface.getHandleidingTekst(languageSetting);
            alertHelp(handleitekst[4]);
        }
        if (id == R.id.action_info) {
            Intent intent = new Intent(getApplicationContext(), MaatjesspelregelsActivity.class);
             startActivity(intent);
        }
        if (id == R.id.action_filter) {
            RelativeLayout filterView = findViewById(R.id.filterView);
            // Toggles the filter panel: GONE becomes VISIBLE, and any other state becomes GONE.
            int filterVisibility = filterView.getVisibility() == View.GONE ? View.VISIBLE : View.GONE;
            filterView.setVisibility(filterVisibility);
        }
        if (id == R.id.action_add) {
            // Order matters: the plus check comes first, so a non-plus user never reaches the
            // delete dialog, even when already listed.
            if (!isPlusversie) {
                toastNoPlus();
            }
            else if (ikStaInDeLijst) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Fietsknoop");
                builder.setMessage(indelijstAlert);
                // Yes deletes the existing request on the server; deleteMaatje then opens the
                // request form when the server answered.
                builder.setPositiveButton(getJaStr(), (dialog, which) -> deleteMaatje());
                builder.setNegativeButton(getNeeStr(), (dialog, which) -> {});
                builder.show();
            } else {
                plusMaatjeShow();
            }
        }
        if (id == R.id.action_laad) {
            // The flag is set before clearing the search and reloading, so the reload toast
            // appears on a later render.
            reloadDataMelden = true;
            searchView.setQuery("", false);
            searchView.clearFocus();
            readMaatjes();
        }
        return true;
    }

/// menu einde ///

    String searchText = "";
    /**
     * Selection filter: 0 shows all entries; 1 and 2 keep only entries whose zoek_soort has that
     * value. gotoSelect sets it from a button tag.
     */
    int selectMaatjes = 0;

    /**
     * Shared launcher for the reply and request screens; its callback reloads the list on
     * RESULT_OK.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.maatjes);

        // Runs right after setContentView, so the views it looks up exist; it also fills
        // indelijstAlert for the chosen language.
        schermTeksten();

        Interface fietsknoopInterface = new Interface();

        isPlusversie = getRegistrationReclamevrij();

        // Registered during onCreate because AndroidX requires result launchers to be registered
        // before the activity is started.
        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                (result) -> {
                    // Only RESULT_OK triggers a reload. The blue and red toasts are shown whenever
                    // their extra is present and non-empty, whatever the result code.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        readMaatjes();
                    }
                    Intent mIntent = result.getData();
                    if (mIntent != null && mIntent.getStringExtra("toastMessageBlue") != null && !mIntent.getStringExtra("toastMessageBlue").isEmpty()) {
                        toastMessageBlue(mIntent.getStringExtra("toastMessageBlue"));
                    }
                    if (mIntent != null && mIntent.getStringExtra("toastMessageRed") != null && !mIntent.getStringExtra("toastMessageRed").isEmpty()) {
                        toastMessageRed(mIntent.getStringExtra("toastMessageRed"));
                    }
                }
        );

        searchView = findViewById(R.id.searchView);
        // Every text change re-filters the current list immediately. Submit does nothing extra and
        // returns false, so the default handling still applies.
        searchView.setOnQueryTextListener (new  SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                Log.d("MVVSEARCH", newText);
                searchText = newText;
                showMaatjes(searchText, selectMaatjes);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }
        });

        //      Storage json
        JSONArray maatjesJson = fietsknoopInterface.getJsonStorage(this, "maatjes.fietsknoop");
        // A cached list is shown at once while readMaatjes refreshes it. A missing or empty cache
        // is skipped, so no "no data" toast appears at startup.
        if (maatjesJson != null && maatjesJson.length() > 0) {
            parseMaatjes(maatjesJson);
        }

        readMaatjes();
    }

/// haal data uit json bestand ///

    private void readMaatjes() {
        // A new single-thread executor is created per call and shut down from inside its own task
        // once the fetch returns. The result is handed to the main looper, because parsing ends in
        // view updates.
        ExecutorService maatjesExecutor = Executors.newSingleThreadExecutor();
        Handler maatjesHandler = new Handler(Looper.getMainLooper());
        maatjesExecutor.execute(() -> {
            // async background thread
            JSONArray maatjesJson;
            String par = "";
            String maatjesUrl = baseGetUrl("maatjes", par );
            JSONParser maatjesParser = new JSONParser();
            maatjesJson = maatjesParser.getJSONFromUrl( maatjesUrl );
            maatjesExecutor.shutdown();
            maatjesHandler.post(() -> {
                // run in UI thread
                if (maatjesJson == null) {
                    toastNoServer();
                } else {
                    //      Save json
                    Interface fietsknoopInterface = new Interface();
                    // The fresh JSON is stored before parsing, so the next start shows this data
                    // from the cache.
                    fietsknoopInterface.setJsonStorage(this, "maatjes.fietsknoop", maatjesJson);
                    //      Parse
                    parseMaatjes(maatjesJson);
                }
            });
        });
    }

    private void parseMaatjes(JSONArray mJson) {

        Interface fietsknoopInterface = new Interface();

        // Null input leaves myMaatjeList untouched. An empty array only toasts and then continues,
        // clearing the list and rendering it empty.
        if (mJson == null) {
            toastNoServer();
            return;
        }
        if (mJson.length() == 0) {
            toastNoData();
        }

        myMaatjeList = new ArrayList<MyMaatje>();

        ikStaInDeLijst = false;

        // A JSONException on any entry stops the loop. Entries parsed before it stay in the list
        // and are still rendered below.
        try {
            int myMaatjeCount = mJson.length();
            for (int i = 0; i < myMaatjeCount; i++) {
                JSONObject alist = mJson.getJSONObject(i);

                MyMaatje thisMaatje = new MyMaatje();

                thisMaatje.id = alist.getInt("id");
                thisMaatje.registration_id = alist.getInt("registration_id");
                thisMaatje.datum = alist.getString("datum_tijd");
                thisMaatje.username = alist.getString("username");
                thisMaatje.pfoto = alist.getString("pfoto");
                thisMaatje.mijn_pfoto = alist.getInt("mijn_pfoto");
                thisMaatje.mijn_sexe = alist.getInt("mijn_sexe");
                thisMaatje.mijn_leeftijd = alist.getInt("mijn_leeftijd");
                thisMaatje.mijn_provincie = alist.getInt("mijn_provincie");
                thisMaatje.mijn_snelheid = alist.getInt("mijn_snelheid");
                thisMaatje.mijn_ebike = alist.getInt("mijn_ebike");
                thisMaatje.zoek_sexe = alist.getInt("zoek_sexe");
                thisMaatje.zoek_leeftijd = alist.getInt("zoek_leeftijd");
                thisMaatje.zoek_provincie = alist.getInt("zoek_provincie");
                thisMaatje.zoek_soort = alist.getInt("zoek_soort");
                thisMaatje.zoek_afstand = alist.getInt("zoek_afstand");
                thisMaatje.zoek_tekst = alist.getString("zoek_tekst");

                thisMaatje.datum_str = fietsknoopInterface.getDateNl(thisMaatje.datum, languageSetting);
                // A value of 0 means "not given": own details get the getVerteliklieverniet text
                // and sought details the getMaaktnietuit text. Other values go through the
                // Interface lookups in the current language.
                thisMaatje.mijn_sexe_str = thisMaatje.mijn_sexe == 0 ? getVerteliklieverniet() : fietsknoopInterface.getSexe(thisMaatje.mijn_sexe, true, languageSetting);
                thisMaatje.mijn_leeftijd_str = thisMaatje.mijn_leeftijd == 0 ? getVerteliklieverniet() : fietsknoopInterface.getLeeftijd(thisMaatje.mijn_leeftijd, true, languageSetting);
                thisMaatje.mijn_provincie_str = thisMaatje.mijn_provincie == 0 ? getVerteliklieverniet() : fietsknoopInterface.getProvincie(thisMaatje.mijn_provincie, true, languageSetting);
                thisMaatje.zoek_sexe_str = thisMaatje.zoek_sexe == 0 ? getMaaktnietuit() : fietsknoopInterface.getSexe(thisMaatje.zoek_sexe, true, languageSetting);
                thisMaatje.zoek_leeftijd_str = thisMaatje.zoek_leeftijd == 0 ? getMaaktnietuit() : fietsknoopInterface.getLeeftijd(thisMaatje.zoek_leeftijd, true, languageSetting);
                thisMaatje.zoek_provincie_str = thisMaatje.zoek_provincie == 0 ? getMaaktnietuit() : fietsknoopInterface.getProvincie(thisMaatje.zoek_provincie, true, languageSetting);
                thisMaatje.zoek_soort_str = thisMaatje.zoek_soort == 0 ? getMaaktnietuit() : fietsknoopInterface.getSoort(thisMaatje.zoek_soort, true, languageSetting);
                thisMaatje.zoek_afstand_str = thisMaatje.zoek_afstand == 0 ? getMaaktnietuit() : fietsknoopInterface.getAfstand(thisMaatje.zoek_afstand, true, languageSetting);

                myMaatjeList.add(thisMaatje);

                // For example, with baseRegistrationId 42, an entry with registration_id 42 marks
                // the user as already listed, which switches the add action to the delete dialog.
                if (thisMaatje.registration_id == baseRegistrationId) {
                    ikStaInDeLijst = true;
                }

            }
        } catch (JSONException e) {
            toastErrorUnknown();
        }

        // listview starten

        showMaatjes(searchText, selectMaatjes);

    }

    /**
     * Rebuilds the visible list from myMaatjeList, the given search text and the selection. It
     * also highlights the matching selection button and creates a fresh adapter and click handler
     * each time.
     */
    private void showMaatjes(String zoektext, int selection) {

        ArrayList<MyMaatje> myMaatjesFilter = new ArrayList<MyMaatje>();

        showSelect(selection);

        for (MyMaatje m:myMaatjeList) {
            // Case-insensitive substring match on username or zoek_tekst; an empty search matches
            // every entry. For example, "rit" matches a username "Ritje".
            boolean myFilterBoolean = zoektext.isEmpty() || m.username.toLowerCase().contains(zoektext.toLowerCase()) || m.zoek_tekst.toLowerCase().contains(zoektext.toLowerCase());
            // With selection 1 or 2, only entries whose zoek_soort equals the selection pass. Any
            // other positive selection leaves no entries.
            if (myFilterBoolean && selection > 0) {
                boolean selectFilterBoolean = false;
                if (selection == 1 && m.zoek_soort == 1) {
                    selectFilterBoolean = true;
                }
                if (selection == 2 && m.zoek_soort == 2) {
                    selectFilterBoolean = true;
                }
                myFilterBoolean = myFilterBoolean && selectFilterBoolean;
            }
            if (myFilterBoolean) {
                myMaatjesFilter.add(m);
            }
        }

        // The adapter gets the filtered copy, so list positions index myMaatjesFilter.
        MaatjesList adapter = new MaatjesList(this, myMaatjesFilter, languageSetting);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

        // Opening a reply needs baseRegistrationId above 0, otherwise toastNoAccount is shown. The
        // entry passed as extra comes from the filtered list at the clicked position.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (myMaatjeList.get(position) != null) {
                if (baseRegistrationId > 0) {
                    Intent intent = new Intent(getApplicationContext(), MaatjesreageerActivity.class);
                    intent.putExtra("myMaatje", myMaatjesFilter.get(position));
                    activityLauncher.launch(intent);
                } else {
                    toastNoAccount();
                }
            }
        });

        // Consumes the one-shot reload flag, so later re-filters by search or selection don't
        // repeat the toast.
        if (reloadDataMelden) {
            reloadDataMelden = false;
            Toast toast = Toast.makeText(this, getReloadDataStr(), Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,100);
            toast.show();
        }


    }

/// verwijder bericht bij de server ///

    private void deleteMaatje() {
        // Asks the server to delete the user's request on a background thread. On a non-null
        // answer it opens the request form. readMaatjes runs in both cases, so ikStaInDeLijst is
        // recomputed.
        ExecutorService maatjesExecutor = Executors.newSingleThreadExecutor();
        Handler maatjesHandler = new Handler(Looper.getMainLooper());
        maatjesExecutor.execute(() -> {
            JSONArray maatjesJson;
            String maatjesUrl = baseGetUrl("maatje-verwijder", "");
            JSONParser maatjesParser = new JSONParser();
            maatjesJson = maatjesParser.getJSONFromUrl( maatjesUrl );
            maatjesExecutor.shutdown();
            maatjesHandler.post(() -> {
                if (maatjesJson == null) {
                    toastNoServer();
                } else {
                    plusMaatjeShow();
                }
                readMaatjes();
            });
        });
    }

    /**
     * Opens the request form through the shared launcher; a RESULT_OK return reloads the list.
     */
    private void plusMaatjeShow() {
        Intent intent = new Intent(getApplicationContext(), MaatjesvraagActivity.class);
        activityLauncher.launch(intent);
    }

/// selectie ///

    public void gotoSelect(View v) {
        // The pressed button's tag is parsed by baseParseInt into the selection, and the list is
        // re-filtered with the current search text.
        String tag = (String) v.getTag();
        selectMaatjes = baseParseInt(tag);
        showMaatjes(searchText, selectMaatjes);
    }

    /**
     * Greys all three selection buttons, then whitens the active one. Any value other than 1 or 2
     * highlights button 0.
     */
    private void showSelect(int activeSelect) {
        LinearLayout b0 = (LinearLayout) findViewById(R.id.buttonSelect0);
        LinearLayout b1 = (LinearLayout) findViewById(R.id.buttonSelect1);
        LinearLayout b2 = (LinearLayout) findViewById(R.id.buttonSelect2);
        int colorGrey = Color.rgb(221,221,221);
        b0.setBackgroundColor(colorGrey);
        b1.setBackgroundColor(colorGrey);
        b2.setBackgroundColor(colorGrey);
        switch (activeSelect) {
            case 1:
                b1.setBackgroundColor(Color.WHITE);
                break;
            case 2:
                b2.setBackgroundColor(Color.WHITE);
                break;
            default:
                b0.setBackgroundColor(Color.WHITE);
                break;
        }
    }

    /// schermteksten ///

    private void schermTeksten() {
        // set/reset language
        switch (languageSetting) {
            // Language codes: 1 English, 2 German, 3 French, anything else Dutch. Each case sets
            // the screen title and the matching texts.
            case 1:
                super.setupScreen(R.layout.maatjes, "Mates", true);
                schermTekstenEN();
                break;
            case 2:
                super.setupScreen(R.layout.maatjes, "Gefährt:in", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.maatjes, "Compagnons", true);
                schermTekstenFR();
                break;
            default:
                super.setupScreen(R.layout.maatjes, "Maatjes", true);
                schermTekstenNL();
                break;
        }

    }

    /**
     * Sets the selection label and the already-listed confirmation text; the EN, DE and FR
     * variants below do the same in their language.
     */
    private void schermTekstenNL() {
        TextView txtSelecteer = (TextView)findViewById(R.id.txtSelecteer);
        txtSelecteer.setText("Voor");
        indelijstAlert = "Je hebt al een oproep geplaatst. Wil je deze eerst verwijderen?";
    }

    private void schermTekstenEN() {
        TextView txtSelecteer = (TextView)findViewById(R.id.txtSelecteer);
        txtSelecteer.setText("For");
        indelijstAlert = "You've already posted a request. Do you want to delete it first?";
    }

    private void schermTekstenDE() {
        TextView txtSelecteer = (TextView)findViewById(R.id.txtSelecteer);
        txtSelecteer.setText("Für");
        indelijstAlert = "Sie haben bereits einen Aufruf getätigt. Wollen Sie es zuerst löschen?";
    }


    private void schermTekstenFR() {
        TextView txtSelecteer = (TextView)findViewById(R.id.txtSelecteer);
        txtSelecteer.setText("Pour");
        indelijstAlert = "Vous avez déjà passé un appel. Voulez-vous d'abord la supprimer ?";
    }

}
