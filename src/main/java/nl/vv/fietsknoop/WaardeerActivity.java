/*
 * Lets the user give a route a rating and an optional remark, sends both to the server and closes
 * with a result for the caller. onCreate reads the route from the intent before anything else,
 * since the screen title, the current rating text and the request all use it. The spinner's
 * selected position is sent as the rating; position 0, or no selection, is refused with a dialog.
 * waardeerRoute posts the encoded remark on a background thread and, on the main thread, turns the
 * JSON answer into a blue or red toast text for the caller.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class WaardeerActivity extends BaseActivity {
	
	Button btnWaardeer;
	EditText editOms;
	
	/**
	 * The route being rated, taken from the intent as a Serializable; null until onCreate sets it.
	 */
	MyRoute myRoute = null;
	
	private Spinner spinnerWaarderingen;
	
	/**
	 * Dialog text shown when no rating is chosen; set per language.
	 */
	String geenWaarderingStr;		// schermteksten

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	    // Respond to the action bar's Up/Home button
	        case android.R.id.home:
	            finish();
	            return true;
	    }
	    return true;
	}

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.waardeer);
        
        Intent intent = getIntent();
        // Must come before schermTeksten, which puts myRoute.titel in the screen title.
        myRoute = (MyRoute) intent.getSerializableExtra("myRoute");
        
        // Schermteksten instellen
        schermTeksten();
        
        Interface theInterface = new Interface();
        TextView contentWaardering = (TextView) findViewById(R.id.contentWaardering);
		// Shows the route's current rating, turned into text from waardering_id by Interface.
		contentWaardering.setText(theInterface.getWaardering(myRoute.waardering_id, false, languageSetting));		// schermteksten
        
        spinnerWaarderingen = (Spinner) findViewById(R.id.spinnerWaarderingen);
        
        // The rating names fill the spinner; a name's position in this list is the id that gets
        // sent.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, theInterface.getWaarderingen(false, languageSetting));

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinnerWaarderingen.setAdapter(dataAdapter);
        // Starts on the first entry, which counts as no rating until the user picks another.
        spinnerWaarderingen.setSelection(0);
        
        editOms = (EditText) findViewById(R.id.editOms);
        
        btnWaardeer = (Button) findViewById(R.id.buttonWaardeer);
		btnWaardeer.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// Position 3 is sent as waarderingId=3; with nothing selected the spinner reports
				// -1, which the check below also catches.
				final int refWaarderingRef = spinnerWaarderingen.getSelectedItemPosition();
				String omsStr = editOms.getText().toString().trim();
				
				if (refWaarderingRef <= 0) {
					dialogMessageB(geenWaarderingStr);
				} else {

					// Disabled so the rating cannot be sent twice while the request runs.
					btnWaardeer.setEnabled(false);
					
					try {
						// Base64 then URL-encoding, as for other messages: "Top" becomes "VG9w\n"
						// and then "VG9w%0A".
						String encodedBytesBase64 = new String(Base64.encodeToString(omsStr.getBytes(), Base64.DEFAULT));
						omsStr = URLEncoder.encode(encodedBytesBase64, "UTF-8");

						waardeerRoute(myRoute.id, refWaarderingRef, omsStr);

					} catch (Exception e) {
						toastErrorUnknown();
					}
				}
			}
		});

    }
    
    private void waardeerRoute(final int routeId, final int refWaarderingRef, final String omsStr) {

		// The network call runs on its own thread, and the main-looper Handler brings the answer
		// back to the UI thread.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
			public void run() {
				// A route id of 0 sends nothing.
				if (routeId != 0) {
					// The route and rating go in the query string; the remark goes in the POST
					// body as tekst.
					String answerUrl = baseGetUrl("waardeer", "") + "&routeId=" + routeId + "&waarderingId=" + refWaarderingRef;
					String urlParameters = "tekst=" + omsStr;
					JSONParser jsonParser = new JSONParser();
					JSONObject json = jsonParser.getJSONObjectFromUrlPost(answerUrl, urlParameters);

					final JSONObject finalJson = json;
					handler.post(new Runnable() {
						@Override
						public void run() {
							// With no answer the screen stays open and the button works again, so
							// the user can retry.
							if (finalJson == null) {
								toastNoServer();
								btnWaardeer.setEnabled(true);
							} else {
								int success = 0;
								String message = "";
								try {
									// If a key is missing, a toast is shown and the defaults 0 and
									// the empty message remain, so no toast text is returned.
									success = finalJson.getInt("ok");
									message = finalJson.getString("mess");
								} catch (JSONException e) {
									toastErrorUnknown();
								}
								Intent intent = new Intent();
								// The Intent is handed to setResult before its extras are added;
								// as the same object, the extras still reach the caller at
								// finish().
								setResult(RESULT_OK, intent);
								// An empty message adds no extra; ok 1 gives the blue key,
								// anything else the red one.
								if (message.length() > 0) {
									if (success == 1) {
										intent.putExtra("toastMessageBlue", message);
									} else {
										intent.putExtra("toastMessageRed", message);
									}
								}
								finish();
							}
						}
					});
				}
			}});
		executor.shutdown();
    }
	
	// Schermteksten instellen
	private void schermTeksten() {
		// Texts follow languageSetting (1 English, 2 German, 3 French, otherwise Dutch); every
		// branch uses the route title as screen title.
		switch (languageSetting) {
			case 1:
				super.setupScreen(R.layout.waardeer, myRoute.titel, true);
				schermTekstenEN();
				break;
			case 2:
				super.setupScreen(R.layout.waardeer, myRoute.titel, true);
				schermTekstenDE();
				break;
			case 3:
				super.setupScreen(R.layout.waardeer, myRoute.titel, true);
				schermTekstenFR();
				break;
			default:
				super.setupScreen(R.layout.waardeer, myRoute.titel, true);
				schermTekstenNL();
				break;
		}
	}

	/**
	 * Sets the dialog text, both headings and the button label for Dutch.
	 */
	private void schermTekstenNL () {
		
		geenWaarderingStr = "Je hebt geen waardering aangegeven.";		// schermteksten
		
		TextView textOmsWaardering = (TextView) findViewById(R.id.omsWaardering);
		textOmsWaardering.setText("Waardering");
		TextView textOmsWaar = (TextView) findViewById(R.id.omsWaar);
		textOmsWaar.setText("Jouw waardering");
		Button textBtnWaardeer = (Button) findViewById(R.id.buttonWaardeer);
		textBtnWaardeer.setText("Waarderen");
		
    }

	private void schermTekstenEN () {
		
		geenWaarderingStr = "You didn't rate this route.";		// schermteksten
		
		TextView textOmsWaardering = (TextView) findViewById(R.id.omsWaardering);
		textOmsWaardering.setText("Rating");
		TextView textOmsWaar = (TextView) findViewById(R.id.omsWaar);
		textOmsWaar.setText("Your rating");
		Button textBtnWaardeer = (Button) findViewById(R.id.buttonWaardeer);
		textBtnWaardeer.setText("Rate");
		
    }

	private void schermTekstenDE () {
		
		geenWaarderingStr = "Sie haben keine Bewertung angegeben.";		// schermteksten
		
		TextView textOmsWaardering = (TextView) findViewById(R.id.omsWaardering);
		textOmsWaardering.setText("Bewertung");
		TextView textOmsWaar = (TextView) findViewById(R.id.omsWaar);
		textOmsWaar.setText("Ihre Bewertung");
		Button textBtnWaardeer = (Button) findViewById(R.id.buttonWaardeer);
		textBtnWaardeer.setText("Bewerten");
		
    }

	private void schermTekstenFR () {
		
		geenWaarderingStr = "Vous n'avez pas laissé d'appréciation de cet itinéraire.";		// schermteksten
		
		TextView textOmsWaardering = (TextView) findViewById(R.id.omsWaardering);
		textOmsWaardering.setText("Appréciation");
		TextView textOmsWaar = (TextView) findViewById(R.id.omsWaar);
		textOmsWaar.setText("Votre appréciation");
		Button textBtnWaardeer = (Button) findViewById(R.id.buttonWaardeer);
		textBtnWaardeer.setText("Apprécier");
		
    }
	
}
