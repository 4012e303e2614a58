/*
 * Builds a route search form from three spinners, a text field and three selector tiles, then
 * opens either the route list or the map with the chosen filters. showSelect stores the tapped
 * tile's index in selectRoutes, which is sent as soortId. When the list or map button is pressed,
 * processData Base64-encodes and then URL-encodes the search text and maps each spinner position
 * to an id through Interface. It then starts GpxlijstActivity or KaartActivity with the same set
 * of extras. The spinners stay out of sight; each gotoX method lets a visible button open one
 * spinner and copy the chosen label onto that button.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;

public class GpxroutesActivity extends BaseActivity {

    /**
     * Their selected positions, not their labels, are what processData later turns into filter
     * ids.
     */
    private Spinner spinnerProvincies;
    private Spinner spinnerOmgevingen;
    private Spinner spinnerAfstanden;
    Button buttonLijst, buttonKaart;
    EditText editText;
    /**
     * Tile index chosen by showSelect; it travels as the soortId extra.
     */
    Integer selectRoutes;
    String actionWisStr;

    public GpxroutesActivity() {
        // 0 matches the tile that onCreate highlights through showSelect(0).
        selectRoutes = 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.zoek_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Separate ifs; each item id matches at most one of them.
        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_help) {
            Interface aInterface = new Interface();
            String[] handleidingTekst = aInterface.getHandleidingTekst(languageSetting);
            // Entry 3 of the manual texts is the one that HandleidingActivity lists under the GPX
            // routes title.
            alertHelp(handleidingTekst[3]);
        }

        if (id == R.id.action_wis) {
            // Resets all three filters to their first entry and clears the search text.
            spinnerProvincies.setSelection(0);
            spinnerOmgevingen.setSelection(0);
            spinnerAfstanden.setSelection(0);

            editText.setText("");
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gpxroutes);

        // schermTeksten looks up views by id, so it must run after the layout is set.
        schermTeksten();

        Interface aInterface = new Interface();

        // Highlights the first tile and resets selectRoutes to 0.
        showSelect(0);

        editText = (EditText)findViewById(R.id.editText);

        spinnerProvincies = (Spinner) findViewById(R.id.spinnerProvincies);
        // The true flag here is also passed to setProvincie in processData, so positions are
        // listed and mapped back with the same setting.
        ArrayAdapter<CharSequence> adapter1 = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, aInterface.getProvincies(true, languageSetting));
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerProvincies.setAdapter(adapter1);

        Button buttonProvincies = (Button)findViewById(R.id.buttonProvincies);
        // The button starts with the label of entry 0, matching the spinner's initial position.
        buttonProvincies.setText(aInterface.getProvincie(0, true, languageSetting));

        spinnerOmgevingen = (Spinner) findViewById(R.id.spinnerOmgevingen);
        ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, aInterface.getOmgevingen(true, languageSetting));
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerOmgevingen.setAdapter(adapter2);

        Button buttonOmgevingen = (Button)findViewById(R.id.buttonOmgevingen);
        buttonOmgevingen.setText(aInterface.getOmgeving(0, true, languageSetting));

        spinnerAfstanden = (Spinner) findViewById(R.id.spinnerAfstanden);
        ArrayAdapter<CharSequence> adapter3 = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_spinner_item, aInterface.getAfstanden(true, languageSetting));
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAfstanden.setAdapter(adapter3);

        Button buttonAfstanden = (Button)findViewById(R.id.buttonAfstanden);
        buttonAfstanden.setText(aInterface.getAfstand(0, true, languageSetting));


        // Lijst
        buttonLijst = (Button)findViewById(R.id.buttonLijst);

        buttonLijst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false opens the list screen; the map button passes true.
                processData(false);
            }
        });

        // Kaart
        buttonKaart = (Button)findViewById(R.id.buttonKaart);

        buttonKaart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                processData(true);
            }
        });

        // Close keyboard on enter
        editText.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only Enter on key-down hides the keyboard and consumes the event. Other keys
                // return false so the EditText still handles them.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
                    InputMethodManager mgr = (InputMethodManager) getSystemService("input_method");
                    mgr.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

    }

    public void processData(Boolean modeMap) {
        Interface aInterface = new Interface();

        // Trimmed input that is empty leaves zoekTekst as "", which is sent as an empty parameter.
        String str = editText.getText().toString().trim();
        String zoekTekst = "";
        if (str.length() > 0) {
            try {
                // Base64.DEFAULT ends with a newline, and URL encoding escapes it along with '=',
                // '+' and '/'. For example, "ab" becomes "YWI=\n" and then "YWI%3D%0A".
                String encodedValue = android.util.Base64.encodeToString(str.getBytes(), Base64.DEFAULT);
                zoekTekst = URLEncoder.encode(encodedValue, "UTF-8");
            } catch (Exception e) {
                // After the toast zoekTekst stays "", so the search still goes ahead without text.
                toastErrorUnknown();
            }
        }

        int provincieId, omgevingId, afstandId;
        // Spinner positions are mapped to the ids that the target screens send to the server.
        provincieId = aInterface.setProvincie(spinnerProvincies.getSelectedItemPosition(), true);
        omgevingId = aInterface.setOmgeving(spinnerOmgevingen.getSelectedItemPosition(), true);
        afstandId = aInterface.setAfstand(spinnerAfstanden.getSelectedItemPosition(), true);

        Intent intent;
        if (modeMap) {
            intent = new Intent(getApplicationContext(), KaartActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), GpxlijstActivity.class);
        }
        // Both target screens receive the same keys, so the list and map are filtered alike.
        intent.putExtra("soortId", selectRoutes);
        intent.putExtra("provincieId", provincieId);
        intent.putExtra("omgevingId", omgevingId);
        intent.putExtra("afstandId", afstandId);
        intent.putExtra("zoekTekst", zoekTekst);

        intent.putExtra("gpxroutes", 1);
        // GpxlijstActivity forwards this value to RouteActivity for each tapped route.
        intent.putExtra("isPublicRoute", 1);

        startActivity(intent);

    }
    
    /**
     * Takes a View, the signature Android requires for onClick handlers named in a layout. The
     * tile's tag string, for example "2", selects tile 2.
     */
    public void gotoSelect(View view) {
        int index = baseParseInt((String)view.getTag());
        showSelect(index);
    }
    
    /**
     * All tiles are greyed first, then one is highlighted. An index other than 1 or 2 lights tile
     * 0, yet selectRoutes keeps the raw value, so 5 would be sent as soortId 5.
     */
    private void showSelect(int index) {
        selectRoutes = index;

        final LinearLayout buttonSelect0 = (LinearLayout) findViewById(R.id.buttonSelect0);
        final LinearLayout buttonSelect1 = (LinearLayout) findViewById(R.id.buttonSelect1);
        final LinearLayout buttonSelect2 = (LinearLayout) findViewById(R.id.buttonSelect2);

        // Opaque light grey for unselected tiles; the selected tile gets opaque light blue below.
        buttonSelect0.setBackgroundColor(0xFFDDDDDD);
        buttonSelect1.setBackgroundColor(0xFFDDDDDD);
        buttonSelect2.setBackgroundColor(0xFFDDDDDD);

        switch (index) {
            case 1: buttonSelect1.setBackgroundColor(0xFF88BBFF);
                break;
            case 2: buttonSelect2.setBackgroundColor(0xFF88BBFF);
                break;
            default:
                buttonSelect0.setBackgroundColor(0xFF88BBFF);
        }
    }

    /**
     * Replaces the spinner's listener on each call, then opens its dropdown with performClick. The
     * chosen label is written onto the tapped view, which must be a TextView; a Button qualifies.
     */
    public void gotoProvincies(final View view) {
        spinnerProvincies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                ((TextView)view).setText(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinnerProvincies.performClick();
    }

    /**
     * Same pattern for the surroundings spinner and its button.
     */
    public void gotoOmgevingen(final View view) {
        spinnerOmgevingen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                ((TextView)view).setText(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinnerOmgevingen.performClick();
    }

    /**
     * Same pattern for the distance spinner and its button.
     */
    public void gotoAfstanden(final View view) {
        spinnerAfstanden.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView parent, View v, int position, long id) {
                ((TextView)view).setText(parent.getItemAtPosition(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        spinnerAfstanden.performClick();
    }

    private void schermTeksten() {
        // languageSetting 3 is French, 2 German, 1 English, and any other value falls back to
        // Dutch.
        switch (languageSetting) {
            case 3:
                super.setupScreen(R.layout.gpxroutes, "Itinéraires GPX", true);
                schermTekstenFR();
                break;
            case 2:
                super.setupScreen(R.layout.gpxroutes, "GPX-Routen", true);
                schermTekstenDE();
                break;
            case 1:
                super.setupScreen(R.layout.gpxroutes, "GPX routes", true);
                schermTekstenEN();
                break;
            default:
                super.setupScreen(R.layout.gpxroutes, "GPX routes", true);
                schermTekstenNL();
                break;
        }

    }

    private void schermTekstenNL() {
        // Label for the clear action, kept in a field; the views below get their texts directly.
        actionWisStr = "Wis";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Plaats, titel of routecode");

        Button buttonLijst = (Button) findViewById(R.id.buttonLijst);
        buttonLijst.setText("Toon in lijst");

        Button buttonKaart = (Button) findViewById(R.id.buttonKaart);
        buttonKaart.setText("Toon op kaart");
    }

    private void schermTekstenEN() {
        actionWisStr = "Clear";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Place, title or route code");

        Button buttonLijst = (Button) findViewById(R.id.buttonLijst);
        buttonLijst.setText("Show in list");

        Button buttonKaart = (Button) findViewById(R.id.buttonKaart);
        buttonKaart.setText("Show on map");
    }

    private void schermTekstenDE() {
        actionWisStr = "Löschen";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Ort, Titel oder Routencode");

        Button buttonLijst = (Button) findViewById(R.id.buttonLijst);
        buttonLijst.setText("In Liste anzeigen");

        Button buttonKaart = (Button) findViewById(R.id.buttonKaart);
        buttonKaart.setText("Auf Karte anzeigen");
    }

    private void schermTekstenFR() {
        actionWisStr = "Effacer";

        TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
        contentTitle.setText("Lieu, titre ou code de l'itinéraire");

        Button buttonLijst = (Button) findViewById(R.id.buttonLijst);
        buttonLijst.setText("Dans la liste");

        Button buttonKaart = (Button) findViewById(R.id.buttonKaart);
        buttonKaart.setText("Sur la carte");
    }

}
