/*
 * Adds or edits one trip entry for a route: a title, a date and a description. The values come in
 * as launch extras. onCreate reads the extras, sets the labels for the chosen language and fills
 * the fields, either with defaults for a new entry or with the existing MyGefietst. On save, the
 * title and text are encoded and sent to the server by a background task. On success the activity
 * finishes with RESULT_OK. On failure it shows a no-server toast and stays open.
 */
package nl.vv.fietsknoop;

import android.app.DatePickerDialog;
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
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class GefietstaddActivity extends BaseActivity {

    // app var
    Integer routeId = 0;
    /**
     * Replaced in onCreate by the routeTitel extra, which is null when the extra is absent.
     */
    String routeTitel = "";
    /**
     * Replaced in onCreate by the serialized extra. Its id decides new (0) versus edit, both here
     * and in the date picker.
     */
    MyGefietst myGefietst = new MyGefietst();

    // defaults
    Button saveButton;

    // values
    TextView datumValue;


    EditText editTitel;
    EditText editTekst;

    /**
     * Every menu item is reported as handled. Only the home/up item acts, and it closes the screen
     * without saving.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return true;
    }

    /* *****************
    ONCREATE ACTIVITY
    ***************** */

    @Override
    public void onCreate (Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.gefietstadd);

        Intent intent = getIntent();
        routeId = intent.getIntExtra("routeId", 0);
        routeTitel = intent.getStringExtra("routeTitel");
        // This must be read before schermTeksten, because that method reads myGefietst.routeId and
        // activiteitId.
        myGefietst = (MyGefietst) intent.getSerializableExtra("myGefietst");

        schermTeksten();

        editTitel = (EditText) findViewById(R.id.editTitel);
        datumValue = (TextView) findViewById(R.id.datumValue);

        // An id of 0 marks a new entry. The title is prefilled with the route title, and the date
        // with today in yyyy-MM-dd form, the same form that the edit branch and the picker
        // produce.
        if (myGefietst.id == 0) {
            editTitel.setText(routeTitel);
            SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MM-dd");
            datumValue.setText(mdformat.format(new Date()));
        } else {
            editTitel.setText(myGefietst.titel);
            datumValue.setText(myGefietst.datum);
        }

        final Button datumPicker = (Button) findViewById(R.id.datumPicker);
        datumPicker.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int year;
                int month;
                int day;

                DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        TextView mDisplayDate = (TextView) findViewById(R.id.datumValue);
                        // The picker's month is zero-based, so 1 is added. For example, year 5
                        // padded as 0005, month index 2 and day 7 give "0005-03-07".
                        String datum = String.format("%04d-%02d-%02d", year, monthOfYear + 1, dayOfMonth);
                        mDisplayDate.setText(datum);
                    }
                };

                // The dialog opens on today for a new entry. For an existing entry it opens on the
                // stored datum, not on the date currently shown. The stored datum must split into
                // three dash-separated parts, and its month is lowered by 1 for the zero-based
                // picker.
                if (myGefietst.id == 0) {
                    Calendar cal = Calendar.getInstance();
                    year = cal.get(Calendar.YEAR);
                    month = cal.get(Calendar.MONTH);
                    day = cal.get(Calendar.DAY_OF_MONTH);
                } else {
                    String[] parts = myGefietst.datum.split("-");
                    year = baseParseInt(parts[0]);
                    month = baseParseInt(parts[1]) - 1;
                    day = baseParseInt(parts[2]);
                }
                DatePickerDialog dialog = new DatePickerDialog(
                        GefietstaddActivity.this,
                        dateSetListener,
                        year, month, day);
                        dialog.show();
            }
        });

        editTekst = (EditText) findViewById(R.id.editTekst);
        editTekst.setText(myGefietst.tekst);

        editTekst.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView exampleView, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only a real Enter key event is handled: the cursor moves to the start and the
                // keyboard is hidden. Other actions, and a null event, return false so the default
                // handling still runs.
                if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    editTekst.setSelection(0);
                    InputMethodManager in = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    in.hideSoftInputFromWindow(editTekst.getWindowToken(), 0);
                    handled = true;
                }
                return handled;
            }
        });

        saveButton = (Button) findViewById(R.id.buttonSave);
        saveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // save gegevens naar server
                new Interface();
                String datum = datumValue.getText().toString().trim();
                String titel = editTitel.getText().toString().trim();
                String tekst = editTekst.getText().toString().trim();

                // block save button
                saveButton.setEnabled(false);

                // set gefietst variables
                try {
                    // The text is converted to bytes in the platform charset and Base64-encoded.
                    // Base64.DEFAULT output can contain '+', '/', '=' and line breaks, so it is
                    // then URL-encoded to survive in the request.
                    titel = URLEncoder.encode(Base64.encodeToString(titel.getBytes(), Base64.DEFAULT), "UTF-8");
                    tekst = URLEncoder.encode(Base64.encodeToString(tekst.getBytes(), Base64.DEFAULT), "UTF-8");

                    addGefietst(myGefietst.id, routeId,datum,titel,tekst);

                } catch (Exception f) {
                    saveButton.setEnabled(true);
                    f.printStackTrace();
                }
            }
        });
    }

    /* *****************
    ADD GEFIETST
    ***************** */

    private void addGefietst (final int gefietstId, final int routeId, final String datum, final String titel, final String tekst) {

        // A new single-thread executor is created for each save. shutdown() at the end lets the
        // one queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable() {
            @Override
            public void run() {
                int routId = 0;

                // When routeId is 0, the entry's own id is sent as the route id. For example,
                // editing entry 12 with routeId 0 sends routeId=12.
                if (routeId != 0) {
                    routId = routeId;
                } else {
                    routId = gefietstId;
                }

                // gefietstId, the route id and the encoded title go in the URL query, with the
                // title under the key soort. The date and description go in the POST body.
                String url = baseGetUrl("gefietst-toevoegen", "") + "&gefietstId="
                        + gefietstId + "&routeId=" + routId + "&soort=" + titel;
                String params = "datum=" + datum + "&tekst=" + tekst;
                // This blocks on network I/O, which is why it runs on the executor thread. A null
                // result is treated as no server reply.
                final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(url, params);

                // The result is handled on the main looper because it touches views and finishes
                // the activity.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        saveButton.setEnabled(true);

                        // On failure the activity stays open with the button enabled, so the user
                        // can retry.
                        if (finalJson == null) {
                            toastNoServer();
                            return;
                        }
                        // The launching intent is returned as result data alongside RESULT_OK.
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                });
            }
        });
        executor.shutdown();
    }


    /* *****************
    OVERIGE FUNCTIES
    ***************** */

    private void schermTeksten() {
        // The label for the code row depends on the entry: a route label when routeId is nonzero,
        // an activity label when only activiteitId is nonzero, and empty otherwise. It is
        // translated by languageSetting: 1 is English, 2 German, 3 French and any other value
        // Dutch. Every branch uses the same layout and the title "Trip".
        String omsText = "";
        switch (languageSetting) {
            case 1:
                // Engels
                super.setupScreen(R.layout.gefietstadd, "Trip", true);
                schermTekstenEN();
                if (myGefietst.routeId != 0)
                    omsText = "Route";
                else {
                    if (myGefietst.activiteitId != 0) {
                        omsText = "Activity";
                    }
                }
                break;
            case 2:
                // Duits
                super.setupScreen(R.layout.gefietstadd, "Trip", true);
                schermTekstenDE();
                if (myGefietst.routeId != 0)
                    omsText = "Route";
                else {
                    if (myGefietst.activiteitId != 0) {
                        omsText = "Aktivität";
                    }
                }
                break;
            case 3:
                // Frans
                super.setupScreen(R.layout.gefietstadd, "Trip", true);
                schermTekstenFR();
                if (myGefietst.routeId != 0)
                    omsText = "L'itinéraire";
                else {
                    if (myGefietst.activiteitId != 0) {
                        omsText = "Activité";
                    }
                }
                break;
            default:
                // Nederlands
                super.setupScreen(R.layout.gefietstadd, "Trip", true);
                schermTekstenNL();
                if (myGefietst.routeId != 0)
                    omsText = "Route";
                else {
                    if (myGefietst.activiteitId != 0) {
                        omsText = "Activiteit";
                    }
                }
        }
        // With neither id set, the whole code row is hidden.
        if (myGefietst.routeId == 0 && myGefietst.activiteitId == 0) {
            LinearLayout cLay = (LinearLayout) findViewById(R.id.contentRowCode);
            cLay.setVisibility(View.GONE);
        } else {
            TextView oms = (TextView) findViewById(R.id.omsCode);
            oms.setText(omsText);
            TextView contentCode = (TextView) findViewById(R.id.contentCode);
            // The route id wins over the activity id. For example, routeId 0 and activiteitId 42
            // show the activity label with "42".
            Integer cCode = 0;
            if (myGefietst.routeId != 0) {
                cCode = myGefietst.routeId;
            } else {
                if (myGefietst.activiteitId != 0) {
                    cCode = myGefietst.activiteitId;
                }
            }
            int cContent = cCode;
            String cVal = "";
            // A value of 0 would display as an empty string rather than "0".
            if (cContent != 0) {
                cVal = cCode.toString();
            }
            contentCode.setText(cVal);
        }
    }

    /**
     * The label texts are set in Dutch. The local editTekst here refers to the contentTekst label,
     * not to the description input field.
     */
    private void schermTekstenNL() {
        TextView contentTitel = (TextView) findViewById(R.id.contentTitel);
        contentTitel.setText("Titel");
        TextView datumTekst = (TextView) findViewById(R.id.datumTekst);
        datumTekst.setText("Datum");
        Button datumPicker = (Button) findViewById(R.id.datumPicker);
        datumPicker.setText("Kies");
        TextView editTekst = (TextView) findViewById(R.id.contentTekst);
        editTekst.setText("Omschrijving");
        Button buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setText("Opslaan");

    }

    /**
     * The same labels are set in French.
     */
    private void schermTekstenFR() {
        TextView contentTitel = (TextView) findViewById(R.id.contentTitel);
        contentTitel.setText("Titre");
        TextView datumTekst = (TextView) findViewById(R.id.datumTekst);
        datumTekst.setText("Date");
        Button datumPicker = (Button) findViewById(R.id.datumPicker);
        datumPicker.setText("Choisir");
        TextView editTekst = (TextView) findViewById(R.id.contentTekst);
        editTekst.setText("Description");
        Button buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setText("Sauvegarder");

    }

    /**
     * The same labels are set in English.
     */
    private void schermTekstenEN() {
        TextView contentTitel = (TextView) findViewById(R.id.contentTitel);
        contentTitel.setText("Title");
        TextView datumTekst = (TextView) findViewById(R.id.datumTekst);
        datumTekst.setText("Date");
        Button datumPicker = (Button) findViewById(R.id.datumPicker);
        datumPicker.setText("Choose");
        TextView editTekst = (TextView) findViewById(R.id.contentTekst);
        editTekst.setText("Description");
        Button buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setText("Save");
    }

    /**
     * The same labels are set in German.
     */
    private void schermTekstenDE() {
        TextView contentTitel = (TextView) findViewById(R.id.contentTitel);
        contentTitel.setText("Titel");
        TextView datumTekst = (TextView) findViewById(R.id.datumTekst);
        datumTekst.setText("Datum");
        Button datumPicker = (Button) findViewById(R.id.datumPicker);
        datumPicker.setText("Wählen");
        TextView editTekst = (TextView) findViewById(R.id.contentTekst);
        editTekst.setText("Umschreibung");
        Button buttonSave = (Button) findViewById(R.id.buttonSave);
        buttonSave.setText("Speichern");
    }

}
