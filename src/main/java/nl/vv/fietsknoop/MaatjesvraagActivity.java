/*
 * Lets a user post a request for a cycling or walking companion: a short profile, search
 * preferences and a free-text message are collected and sent to a server. onCreate first sets the
 * screen texts in one of four languages, which also sets the alert text used for an empty message,
 * then fills eight spinners from Interface lists whose first entry is relabelled. Tapping the post
 * button encodes the message and calls vraagMaatje, which builds a form body on a background
 * thread, posts it through JSONParser and hands the reply to the main thread. The reply decides
 * whether the button is enabled again for a retry or the screen closes with RESULT_OK and an
 * optional message extra for the caller.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * languageSetting and the helpers called here without a definition (setupScreen, baseGetUrl, the
 * dialog and toast methods, the label getters) come from BaseActivity or its ancestors.
 */
public class MaatjesvraagActivity extends BaseActivity {
		
	/**
	 * Spinners for the user's own profile; vraagMaatje reads each selected position and passes it
	 * to an Interface setter to build the mijn_ parameters.
	 */
	Spinner spinner_ikben_gesl;
	Spinner spinner_ikben_leef;
	Spinner spinner_ikben_prov;
	
	/**
	 * Spinners for what the user is looking for; their selected positions become the zoek_
	 * parameters in the same way.
	 */
	Spinner spinner_ikzoek_gesl;
	Spinner spinner_ikzoek_leef;
	Spinner spinner_ikzoek_prov;
	Spinner spinner_ikzoek_soor;
	Spinner spinner_ikzoek_afst;
	
	
	/**
	 * Text shown when the message field is empty; only the schermTeksten variants assign it, so
	 * schermTeksten must run in onCreate before the post button can be used.
	 */
	String alertBerichtStr;

	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
		   // Only the home (up) button closes the screen, but every item is reported as handled
		   // because true is returned in all cases.
		   if ( item.getItemId() == android.R.id.home ) {
			   this.finish();
		   }
		   return true;
	   }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maatjesvraag);

		// Runs after setContentView because the label methods look up views of that layout; it
		// also sets alertBerichtStr for buttonPlaatsen.
		this.schermTeksten();
		
	    Interface interf = new Interface();
	    
	    //ikben
	    String[] sexen = interf.getSexen(false, languageSetting);
	    // Position 0 of each list is overwritten with getVerteliklieverniet's text; the other
	    // positions keep their Interface labels, and whatever position is selected, 0 included, is
	    // later handed unchanged to the matching Interface setter.
	    sexen[0] = getVerteliklieverniet();
	    spinner_ikben_gesl = (Spinner) findViewById(R.id.spinner_ikben_geslacht);
	    // The same adapter setup is repeated for all eight spinners: simple_spinner_item for the
	    // closed view and simple_spinner_dropdown_item for the open list.
	    ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, sexen);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikben_gesl.setAdapter(myAdapter);
	    
	    String[] leeftijden = interf.getLeeftijden(false, languageSetting);
	    leeftijden[0] = getVerteliklieverniet();
	    spinner_ikben_leef = (Spinner) findViewById(R.id.spinner_ikben_leeftijd);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, leeftijden);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikben_leef.setAdapter(myAdapter);
	    
	    String[] provincies = interf.getProvincies(false, languageSetting);
	    provincies[0] = getVerteliklieverniet();
	    spinner_ikben_prov = (Spinner) findViewById(R.id.spinner_ikben_provincie);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, provincies);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikben_prov.setAdapter(myAdapter);

	    
	    
	    //ikzoek
	    sexen = interf.getSexen(false, languageSetting);
	    sexen[0] = getMaaktnietuit();
	    spinner_ikzoek_gesl = (Spinner) findViewById(R.id.spinner_ikzoek_geslacht);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, sexen);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikzoek_gesl.setAdapter(myAdapter);
	    
	    leeftijden = interf.getLeeftijden(false, languageSetting);
	    leeftijden[0] = getMaaktnietuit();
	    spinner_ikzoek_leef = (Spinner) findViewById(R.id.spinner_ikzoek_leeftijd);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, leeftijden);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikzoek_leef.setAdapter(myAdapter);
	    
	    provincies = interf.getProvincies(false, languageSetting);
	    provincies[0] = getMaaktnietuit();
	    spinner_ikzoek_prov = (Spinner) findViewById(R.id.spinner_ikzoek_provincie);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, provincies);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikzoek_prov.setAdapter(myAdapter);
	    
	    // Kind and distance exist only on the search side, so these two spinners have no profile
	    // counterpart and only produce zoek_soort and zoek_afstand.
	    String[] soorten = interf.getSoorten(false, languageSetting);
	    soorten[0] = getMaaktnietuit();
	    spinner_ikzoek_soor = (Spinner) findViewById(R.id.spinner_ikzoek_soort);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, soorten);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikzoek_soor.setAdapter(myAdapter);
	    
	    String[] afstanden = interf.getAfstanden(false, languageSetting);
	    afstanden[0] = getMaaktnietuit();
	    spinner_ikzoek_afst = (Spinner) findViewById(R.id.spinner_ikzoek_afstand);
	    myAdapter = new ArrayAdapter<String>(MaatjesvraagActivity.this, android.R.layout.simple_spinner_item, afstanden);
	    myAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	    spinner_ikzoek_afst.setAdapter(myAdapter);

	    TextView tv;
	    // The unit label is not touched by any schermTeksten variant, so it is filled here from
	    // getKmuStr.
	    tv = (TextView) findViewById(R.id.vraag_ikben_eenheid);
	    tv.setText(getKmuStr());

	}

	/**
	 * Validates the message and starts the post; an empty field only shows alertBerichtStr in a
	 * dialog and leaves the button enabled, while text made only of spaces is not empty and is
	 * sent.
	 */
	public void buttonPlaatsen(View v) {
		EditText eb = (EditText) findViewById(R.id.editBericht);
		String s = eb.getText().toString();
		if (s.isEmpty()) {
			dialogMessageB(alertBerichtStr);
		} else {
			Button buttonPlaatsen = (Button) findViewById(R.id.buttonPlaatsen);
			// The button is disabled before the request starts so a second tap cannot post the
			// same request twice. A failed post enables it again so the user can retry.
			buttonPlaatsen.setEnabled(false);
			try {
				// The message is sent as Base64 of its bytes, which with String.getBytes() use the
				// platform default charset; for example "Hoi" gives the bytes 0x48 0x6F 0x69,
				// which Base64.DEFAULT turns into "SG9p" followed by a newline.
				byte[] bytes = s.getBytes();
				String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
				// Base64 output can hold '+', '/', '=' and, with DEFAULT, line breaks, all of
				// which would alter a form body; URL-encoding escapes them, so "SG9p" plus newline
				// becomes "SG9p%0A".
				String urlEncoded = URLEncoder.encode(base64, "UTF-8");
				vraagMaatje(urlEncoded);
			} catch (Exception e) {
				buttonPlaatsen.setEnabled(true);
				toastErrorUnknown();
			}
		}
	}
	
	/**
	 * Takes the message already Base64- and URL-encoded; the network call runs off the main thread
	 * and all UI reactions to the reply are posted back to it.
	 */
	private void vraagMaatje(String mij_zoek_tekst) {
		// A new single-thread executor is created for each post; shutdown right after execute lets
		// the one queued task run to its end and then lets the thread finish.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		// Bound to the main looper so the toasts, the button change and finish in the reply block
		// run on the UI thread.
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(() -> {
			    Interface interf = new Interface();
		        String url = baseGetUrl("maatje-vraag", "");
		        int mijn_ebike;
		        int mijn_pfoto;
		        CheckBox checkBoxEbike = (CheckBox) findViewById(R.id.check_ikben_ebike);
		        // Each checkbox is sent as 1 when checked and 0 otherwise.
		        mijn_ebike = (checkBoxEbike.isChecked() ? 1 : 0);
		        CheckBox checkBoxPfoto = (CheckBox) findViewById(R.id.check_ikben_pfoto);
		        mijn_pfoto = (checkBoxPfoto.isChecked() ? 1 : 0);
		        
		        // Produces a body such as
		        // "mijn_ebike=1&mijn_pfoto=0&mijn_sexe=…&zoek_tekst=SG9p%0A"; the setter results
		        // are inserted as returned, and zoek_tekst is the only value encoded in this file.
		        String params = "mijn_ebike=" + mijn_ebike + 
		            "&mijn_pfoto=" + mijn_pfoto +

					"&mijn_sexe=" +
						interf.setSexe(
								spinner_ikben_gesl.getSelectedItemPosition(), true) +
					"&mijn_leeftijd=" +
						interf.setLeeftijd(
								spinner_ikben_leef.getSelectedItemPosition(), true) +
			        "&mijn_provincie=" +
						interf.setProvincie(
								spinner_ikben_prov.getSelectedItemPosition(), true) +
					"&zoek_sexe=" +
						interf.setSexe(
								spinner_ikzoek_gesl.getSelectedItemPosition(), true) +
					"&zoek_leeftijd=" +
						interf.setLeeftijd(
								spinner_ikzoek_leef.getSelectedItemPosition(), true) +
			        "&zoek_provincie=" +
						interf.setProvincie(
								spinner_ikzoek_prov.getSelectedItemPosition(), true) +
		        	"&zoek_soort=" + 
						interf.setSoort(
		    					spinner_ikzoek_soor.getSelectedItemPosition(), true) +
		            "&zoek_afstand=" + 
					    interf.setAfstand(
					    		spinner_ikzoek_afst.getSelectedItemPosition(), true) +
		            "&zoek_tekst=" + mij_zoek_tekst;
		        
		        JSONParser jsonParser = new JSONParser();
		        // Blocks this worker thread until the server answers; a null result is treated as
		        // no server reachable.
		        JSONObject jsonObject = jsonParser.getJSONObjectFromUrlPost(url, params);
		        
		        handler.post(() -> {
					// With no reply the screen stays open, shows the no-server toast and enables
					// the button again so the same form can be resent.
					if (jsonObject == null) {
						toastNoServer();
						findViewById(R.id.buttonPlaatsen).setEnabled(true);
					} else {
			        	// finish() only schedules the close and does not leave this block, so an
			        	// empty object returns here.
			        	if(jsonObject.length() == 0) {
							finish();
							return;
			        	} 
						// Defaults for a reply that lacks "ok" or "mess" or holds the wrong type:
						// the catch shows a generic error, ok stays 0 and mess stays "", and the
						// code below still closes the screen, without a message extra.
						int ok = 0;
			        	String mess = "";
			        	try {
			        		ok = jsonObject.getInt("ok");
			        		mess = jsonObject.getString("mess");
			        	} catch (JSONException ex) {
				        	toastErrorUnknown();
			        	}
			        	
			        	// RESULT_OK is set for every non-empty reply, whatever ok holds; only the
			        	// extra key depends on it, so {"ok":1,"mess":"Geplaatst"} yields
			        	// toastMessageBlue, any other ok value with a message yields
			        	// toastMessageRed, and an empty mess adds no extra at all.
			        	Intent i = new Intent();
			    		setResult(RESULT_OK, i);
	        			if (!mess.isEmpty()) {
		        			if (ok == 1) {
		    	        		i.putExtra("toastMessageBlue", mess);
		    	        	} else {
		    	        		i.putExtra("toastMessageRed", mess);
		    	        	}
	        			}
		        		finish();			        	
			        }
		        });
		    }
		);
		executor.shutdown();
	}

	/**
	 * languageSetting 1, 2 and 3 select English, German and French; every other value, 0 and
	 * unknown values included, falls through to Dutch. Each branch passes the layout and the
	 * localised title to setupScreen before filling the labels.
	 */
	private void schermTeksten() {
		switch (languageSetting) {
	    case 1:
			super.setupScreen(R.layout.maatjesvraag, "My request", true);
			this.schermTekstenEN();
			break;
		case 2:
			super.setupScreen(R.layout.maatjesvraag, "Mein Aufruf", true);
			this.schermTekstenDE();
	    	break;
		case 3:
			super.setupScreen(R.layout.maatjesvraag, "Mon appel", true);
			this.schermTekstenFR();
	    	break;
		default:
			super.setupScreen(R.layout.maatjesvraag, "Mijn oproep", true);
			this.schermTekstenNL();
		}
	}

	/**
	 * Dutch labels. The four language variants look up the same seventeen text views and the
	 * button and differ only in the strings, so adding or renaming a label means changing all
	 * four.
	 */
	private void schermTekstenNL() {
		final TextView vraag_intro = (TextView) findViewById(R.id.vraag_intro);
		final TextView vraag_ikben_titel = (TextView) findViewById(R.id.vraag_ikben_titel);
		final TextView vraag_ikben_tekst = (TextView) findViewById(R.id.vraag_ikben_tekst);
		final TextView vraag_ikben_geslacht = (TextView) findViewById(R.id.vraag_ikben_geslacht);
		final TextView vraag_ikben_leeftijd = (TextView) findViewById(R.id.vraag_ikben_leeftijd);
		final TextView vraag_ikben_provincie = (TextView) findViewById(R.id.vraag_ikben_provincie);
		final TextView vraag_ikben_snelheid = (TextView) findViewById(R.id.vraag_ikben_snelheid);
		final TextView vraag_ikben_ebike = (TextView) findViewById(R.id.vraag_ikben_ebike);
		final TextView vraag_ikben_pfoto = (TextView) findViewById(R.id.vraag_ikben_pfoto);
		final TextView vraag_ikzoek_titel = (TextView) findViewById(R.id.vraag_ikzoek_titel);
		final TextView vraag_ikzoek_tekst = (TextView) findViewById(R.id.vraag_ikzoek_tekst);
		final TextView vraag_ikzoek_geslacht = (TextView) findViewById(R.id.vraag_ikzoek_geslacht);
		final TextView vraag_ikzoek_leeftijd = (TextView) findViewById(R.id.vraag_ikzoek_leeftijd);
		final TextView vraag_ikzoek_provincie = (TextView) findViewById(R.id.vraag_ikzoek_provincie);
		final TextView vraag_ikzoek_soort = (TextView) findViewById(R.id.vraag_ikzoek_soort);
		final TextView vraag_ikzoek_afstand = (TextView) findViewById(R.id.vraag_ikzoek_afstand);
		final TextView vraag_vraag_titel = (TextView) findViewById(R.id.vraag_vraag_titel);
		final Button buttonPlaatsen = (Button) findViewById(R.id.buttonPlaatsen);

		// The first assignment of alertBerichtStr happens in these methods; without one,
		// buttonPlaatsen would have no alert text for an empty message.
		alertBerichtStr = "Graag een bericht invullen.";
		vraag_intro.setText("Zoek je iemand om mee te fietsen of te wandelen? Plaats hier je oproep!");
		// ikben
		vraag_ikben_titel.setText("Ik ben");
		vraag_ikben_tekst.setText("Vertel iets over jezelf");
		vraag_ikben_geslacht.setText("Geslacht");
		vraag_ikben_leeftijd.setText("Leeftijd");
		vraag_ikben_provincie.setText("Provincie");
		vraag_ikben_snelheid.setText("Snelheid");
		vraag_ikben_ebike.setText("E-bike");
		vraag_ikben_pfoto.setText("Profielfoto tonen");
		// ikzoek
		vraag_ikzoek_titel.setText("Ik zoek");
		vraag_ikzoek_tekst.setText("Vertel je voorkeuren");
		vraag_ikzoek_geslacht.setText("Geslacht");
		vraag_ikzoek_leeftijd.setText("Leeftijd");
		vraag_ikzoek_provincie.setText("Provincie");
		vraag_ikzoek_soort.setText("Voor");
		vraag_ikzoek_afstand.setText("Afstand");
		// mijn oproep
		vraag_vraag_titel.setText("Mijn oproep");
		buttonPlaatsen.setText("Plaats je oproep");
	}

	/**
	 * English labels for the same views and button as the Dutch variant, including the
	 * empty-message alert.
	 */
	private void schermTekstenEN() {
		final TextView vraag_intro = (TextView) findViewById(R.id.vraag_intro);
		final TextView vraag_ikben_titel = (TextView) findViewById(R.id.vraag_ikben_titel);
		final TextView vraag_ikben_tekst = (TextView) findViewById(R.id.vraag_ikben_tekst);
		final TextView vraag_ikben_geslacht = (TextView) findViewById(R.id.vraag_ikben_geslacht);
		final TextView vraag_ikben_leeftijd = (TextView) findViewById(R.id.vraag_ikben_leeftijd);
		final TextView vraag_ikben_provincie = (TextView) findViewById(R.id.vraag_ikben_provincie);
		final TextView vraag_ikben_snelheid = (TextView) findViewById(R.id.vraag_ikben_snelheid);
		final TextView vraag_ikben_ebike = (TextView) findViewById(R.id.vraag_ikben_ebike);
		final TextView vraag_ikben_pfoto = (TextView) findViewById(R.id.vraag_ikben_pfoto);
		final TextView vraag_ikzoek_titel = (TextView) findViewById(R.id.vraag_ikzoek_titel);
		final TextView vraag_ikzoek_tekst = (TextView) findViewById(R.id.vraag_ikzoek_tekst);
		final TextView vraag_ikzoek_geslacht = (TextView) findViewById(R.id.vraag_ikzoek_geslacht);
		final TextView vraag_ikzoek_leeftijd = (TextView) findViewById(R.id.vraag_ikzoek_leeftijd);
		final TextView vraag_ikzoek_provincie = (TextView) findViewById(R.id.vraag_ikzoek_provincie);
		final TextView vraag_ikzoek_soort = (TextView) findViewById(R.id.vraag_ikzoek_soort);
		final TextView vraag_ikzoek_afstand = (TextView) findViewById(R.id.vraag_ikzoek_afstand);
		final TextView vraag_vraag_titel = (TextView) findViewById(R.id.vraag_vraag_titel);
		final Button buttonPlaatsen = (Button) findViewById(R.id.buttonPlaatsen);

		alertBerichtStr = "Please enter a message.";
		vraag_intro.setText("Looking for someone to cycle or hike with? Post your request here!");
		// ikben
		vraag_ikben_titel.setText("I am");
		vraag_ikben_tekst.setText("Tell something about yourself");
		vraag_ikben_geslacht.setText("Gender");
		vraag_ikben_leeftijd.setText("Age");
		vraag_ikben_provincie.setText("Province");
		vraag_ikben_snelheid.setText("Speed");
		vraag_ikben_ebike.setText("E-bike");
		vraag_ikben_pfoto.setText("Show profile photo");
		// ikzoek
		vraag_ikzoek_titel.setText("I'm looking for");
		vraag_ikzoek_tekst.setText("Tell your preferences");
		vraag_ikzoek_geslacht.setText("Gender");
		vraag_ikzoek_leeftijd.setText("Age");
		vraag_ikzoek_provincie.setText("Province");
		vraag_ikzoek_soort.setText("For");
		vraag_ikzoek_afstand.setText("Distance");
		// mijn oproep
		vraag_vraag_titel.setText("My request");
		buttonPlaatsen.setText("Post your request");
	}

	/**
	 * German labels for the same views and button, reached when languageSetting is 2.
	 */
	private void schermTekstenDE() {
		final TextView vraag_intro = (TextView) findViewById(R.id.vraag_intro);
		final TextView vraag_ikben_titel = (TextView) findViewById(R.id.vraag_ikben_titel);
		final TextView vraag_ikben_tekst = (TextView) findViewById(R.id.vraag_ikben_tekst);
		final TextView vraag_ikben_geslacht = (TextView) findViewById(R.id.vraag_ikben_geslacht);
		final TextView vraag_ikben_leeftijd = (TextView) findViewById(R.id.vraag_ikben_leeftijd);
		final TextView vraag_ikben_provincie = (TextView) findViewById(R.id.vraag_ikben_provincie);
		final TextView vraag_ikben_snelheid = (TextView) findViewById(R.id.vraag_ikben_snelheid);
		final TextView vraag_ikben_ebike = (TextView) findViewById(R.id.vraag_ikben_ebike);
		final TextView vraag_ikben_pfoto = (TextView) findViewById(R.id.vraag_ikben_pfoto);
		final TextView vraag_ikzoek_titel = (TextView) findViewById(R.id.vraag_ikzoek_titel);
		final TextView vraag_ikzoek_tekst = (TextView) findViewById(R.id.vraag_ikzoek_tekst);
		final TextView vraag_ikzoek_geslacht = (TextView) findViewById(R.id.vraag_ikzoek_geslacht);
		final TextView vraag_ikzoek_leeftijd = (TextView) findViewById(R.id.vraag_ikzoek_leeftijd);
		final TextView vraag_ikzoek_provincie = (TextView) findViewById(R.id.vraag_ikzoek_provincie);
		final TextView vraag_ikzoek_soort = (TextView) findViewById(R.id.vraag_ikzoek_soort);
		final TextView vraag_ikzoek_afstand = (TextView) findViewById(R.id.vraag_ikzoek_afstand);
		final TextView vraag_vraag_titel = (TextView) findViewById(R.id.vraag_vraag_titel);
		final Button buttonPlaatsen = (Button) findViewById(R.id.buttonPlaatsen);

		alertBerichtStr = "Bitte geben Sie eine Nachricht ein.";
		vraag_intro.setText("Suchen Sie jemanden zum Radeln oder Wandern? Machen Sie hier Ihren Aufruf!");
		// ikben
		vraag_ikben_titel.setText("Ich bin");
		vraag_ikben_tekst.setText("Erzählen Sie etwas über sich selbst");
		vraag_ikben_geslacht.setText("Geschlecht");
		vraag_ikben_leeftijd.setText("Alter");
		vraag_ikben_provincie.setText("Provinz");
		vraag_ikben_snelheid.setText("Tempo");
		vraag_ikben_ebike.setText("E-Bike");
		vraag_ikben_pfoto.setText("Profilfoto anzeigen");
		// ikzoek
		vraag_ikzoek_titel.setText("Ich suche");
		vraag_ikzoek_tekst.setText("Teilen Sie Ihre Präferenzen mit");
		vraag_ikzoek_geslacht.setText("Geschlecht");
		vraag_ikzoek_leeftijd.setText("Alter");
		vraag_ikzoek_provincie.setText("Provinz");
		vraag_ikzoek_soort.setText("Für");
		vraag_ikzoek_afstand.setText("Distanz");
		// mijn oproep
		vraag_vraag_titel.setText("Mein Aufruf");
		buttonPlaatsen.setText("Aufruf tätigen");
	}

	/**
	 * French labels for the same views and button, reached when languageSetting is 3.
	 */
	private void schermTekstenFR() {
		final TextView vraag_intro = (TextView) findViewById(R.id.vraag_intro);
		final TextView vraag_ikben_titel = (TextView) findViewById(R.id.vraag_ikben_titel);
		final TextView vraag_ikben_tekst = (TextView) findViewById(R.id.vraag_ikben_tekst);
		final TextView vraag_ikben_geslacht = (TextView) findViewById(R.id.vraag_ikben_geslacht);
		final TextView vraag_ikben_leeftijd = (TextView) findViewById(R.id.vraag_ikben_leeftijd);
		final TextView vraag_ikben_provincie = (TextView) findViewById(R.id.vraag_ikben_provincie);
		final TextView vraag_ikben_snelheid = (TextView) findViewById(R.id.vraag_ikben_snelheid);
		final TextView vraag_ikben_ebike = (TextView) findViewById(R.id.vraag_ikben_ebike);
		final TextView vraag_ikben_pfoto = (TextView) findViewById(R.id.vraag_ikben_pfoto);
		final TextView vraag_ikzoek_titel = (TextView) findViewById(R.id.vraag_ikzoek_titel);
		final TextView vraag_ikzoek_tekst = (TextView) findViewById(R.id.vraag_ikzoek_tekst);
		final TextView vraag_ikzoek_geslacht = (TextView) findViewById(R.id.vraag_ikzoek_geslacht);
		final TextView vraag_ikzoek_leeftijd = (TextView) findViewById(R.id.vraag_ikzoek_leeftijd);
		final TextView vraag_ikzoek_provincie = (TextView) findViewById(R.id.vraag_ikzoek_provincie);
		final TextView vraag_ikzoek_soort = (TextView) findViewById(R.id.vraag_ikzoek_soort);
		final TextView vraag_ikzoek_afstand = (TextView) findViewById(R.id.vraag_ikzoek_afstand);
		final TextView vraag_vraag_titel = (TextView) findViewById(R.id.vraag_vraag_titel);
		final Button buttonPlaatsen = (Button) findViewById(R.id.buttonPlaatsen);

		alertBerichtStr = "Veuillez entrer un message.";
		vraag_intro.setText(
				"Vous cherchez quelqu'un avec qui faire du vélo ou de la randonnée ? Passez votre appel ici !");
		// ikben
		vraag_ikben_titel.setText("Je suis");
		vraag_ikben_tekst.setText("Parlez-nous un peu de vous");
		vraag_ikben_geslacht.setText("Genre");
		vraag_ikben_leeftijd.setText("Âge");
		vraag_ikben_provincie.setText("Province");
		vraag_ikben_snelheid.setText("Vitesse");
		vraag_ikben_ebike.setText("E-Bike");
		vraag_ikben_pfoto.setText("Montrer photo de profil");
		// ikzoek
		vraag_ikzoek_titel.setText("Je cherche");
		vraag_ikzoek_tekst.setText("Indiquez vos préférences");
		vraag_ikzoek_geslacht.setText("Genre");
		vraag_ikzoek_leeftijd.setText("Âge");
		vraag_ikzoek_provincie.setText("Province");
		vraag_ikzoek_soort.setText("Pour");
		vraag_ikzoek_afstand.setText("Distance");
		// mijn oproep
		vraag_vraag_titel.setText("Mon appel");
		buttonPlaatsen.setText("Passez votre appel");
	}
}
