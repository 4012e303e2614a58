/*
 * Android screen for searching other users by name and inviting one as a friend. Typing at least
 * three characters Base64-encodes and URL-encodes the term, then fetches matching rows on a
 * background thread. The result is posted to the main thread, where parseVrienden rebuilds the
 * parallel row lists and the ListView adapter. A sequence counter shared by the text watcher, the
 * clear button and the fetch drops responses that belong to older input. Tapping a row with a
 * positive registration id asks for confirmation, then launches VriendsndActivity; non-empty toast
 * extras in its OK result are shown here.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VriendaddActivity extends BaseActivity {

	EditText zoekTerm;
	Button clearButton;
	ListView list;
	VriendenList adapter;
	/**
	 * Parallel per-row lists: parseVrienden fills the id, username, photo, status text and colour
	 * lists at the same index, so position i refers to one row in each of them.
	 */
	ArrayList<Integer> registidList = new ArrayList<>();
	ArrayList<Integer> statusidList = new ArrayList<>();
	ArrayList<String> statusTxList = new ArrayList<>();
	ArrayList<String> usernameList = new ArrayList<>();
	ArrayList<String> pfotoList = new ArrayList<>();
	ArrayList<Integer> bgcolorList = new ArrayList<>();
	Integer selectedRegistration;
	ActivityResultLauncher<Intent> activityLauncher;
	Integer currentPosition;
	/**
	 * Bumped when a fetch starts and when the term drops below three characters; a response is
	 * applied only if the number it captured still equals this field. Example: "abc" starts fetch
	 * 1 and "abcd" starts fetch 2; if fetch 1 answers late, 1 != 2 and it is discarded.
	 */
	int zoekVolgnummer = 0;

	// vertalingen scherm
	String zoektermFoutStr;
	String nietsGevondenStr;
	String dialogTitelStr;
	String dialogTekstStr;
	String uitnodigenTitelStr, uitnodigenTekst1Str, uitnodigenTekst2Str;

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The up arrow closes the screen; returning true consumes every menu item, including ones
		// not handled here.
		switch (item.getItemId()) {
			case android.R.id.home:
				finish();
				break;
		}
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.vriendadd);

		// Must follow setContentView, because the language methods look up the title and result
		// TextViews in the inflated layout.
		schermTeksten();

		// backing van een activity
		activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			result -> {

				if (result.getResultCode() == Activity.RESULT_OK) {
					Intent resultIntent = result.getData();
					if (resultIntent != null && resultIntent.getStringExtra("toastMessageBlue") != null
						&& !(resultIntent.getStringExtra("toastMessageBlue").length() <= 0)) {
						toastMessageBlue(resultIntent.getStringExtra("toastMessageBlue"));
					}
					if (resultIntent != null && resultIntent.getStringExtra("toastMessageRed") != null
						&& !(resultIntent.getStringExtra("toastMessageRed").length() <= 0)) {
						toastMessageRed(resultIntent.getStringExtra("toastMessageRed"));
					}
				}
			});

		zoekTerm = (EditText) findViewById(R.id.searchTerm);
		zoekTerm.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable s) {
				String term = zoekTerm.getText().toString();
				// Example: "ab" takes the else branch, which bumps the counter so any pending
				// fetch is ignored, and empties the list.
				if (term.length() >= 3) {
					try {
						// Flag 0 is Base64.DEFAULT, whose output can contain '+', '/', '=' and a
						// trailing newline, which is why URL encoding follows.
						String encodedToken = Base64.encodeToString(term.getBytes(), 0);
						String urlEncodedTerm = URLEncoder.encode(encodedToken,"UTF-8");
						readVrienden(urlEncodedTerm);
					}
					catch (Exception e) {
					}
				}
				else {
					zoekVolgnummer++;
					parseVrienden(new JSONArray());
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}
		});

		clearButton = (Button) findViewById(R.id.clearButton);
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// setText("") also fires afterTextChanged, which bumps the counter and clears the
				// list; the explicit parseVrienden clears it once more.
				zoekTerm.setText("");
				parseVrienden(new JSONArray());
			}
		});

	}

	/**
	 * ------------------------------------ THREAD ---------------------------------------------
	 */
	private void readVrienden(String zoek) {
		// Captured on the main thread before the background work, so the callback can compare it
		// with the field later.
		final int volgnummer = ++zoekVolgnummer;
		// A fresh single-thread executor per search; shutdown after execute lets the queued task
		// finish and then ends the thread.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			JSONArray finalJson;

			@Override
			public void run() {
				String baseUrl = baseGetUrl("vriend-zoeken", "");
				// The encoded term is sent as the "soort" query parameter.
				String getUrl = baseUrl + "&soort=" + zoek;
				JSONParser jsonParser = new JSONParser();
				finalJson = jsonParser.getJSONFromUrl(getUrl);
				handler.post(new Runnable() {
					@Override
					public void run() {
						// Runs on the main thread, like the text watcher, so this comparison with
						// zoekVolgnummer does not race with new typing.
						if (volgnummer != zoekVolgnummer) {
							return;
						}
						if (finalJson == null) {
							// A null response shows the no-server toast and leaves the current
							// list on screen.
							toastNoServer();
						}
						else {
							parseVrienden(finalJson);
						}
					}
				});
			}
		});
		executor.shutdown();
	}

	/**
	 * Replaces every list with a new instance instead of clearing it. An empty array yields an
	 * empty list view. On a JSONException the rows parsed so far are kept, an error toast is
	 * shown, and the adapter is still built.
	 */
	private void parseVrienden(JSONArray rows) {
		registidList = new ArrayList<>();
		statusidList = new ArrayList<>();
		statusTxList = new ArrayList<>();
		usernameList = new ArrayList<>();
		pfotoList = new ArrayList<>();
		bgcolorList = new ArrayList<>();
		try {
			final int numRows = rows.length();
			for (int i = 0; i < numRows; i++) {
				JSONObject item = rows.getJSONObject(i);
				registidList.add(i, item.getInt("registration_id"));
				usernameList.add(i, item.getString("username"));
				// Photo is optional; missing entries become an empty string. Status text and
				// colour are always empty and 0 here.
				String pfoto = item.has("pfoto") ? item.getString("pfoto") : "";
				pfotoList.add(i, pfoto);
				statusTxList.add(i, "");
				bgcolorList.add(i, 0);
			}
		} catch (JSONException e) {
			toastErrorUnknown();
		}
		// A new adapter on every call, bound to the freshly built lists; the click listener is
		// also reattached each time.
		adapter = new VriendenList(VriendaddActivity.this, pfotoList, usernameList, statusTxList, bgcolorList);
		list = (ListView) findViewById(R.id.list);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, final int position, long arg3) {
				// Rows whose registration id is not positive open no dialog.
				if (registidList.get(position) > 0) {
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(VriendaddActivity.this, R.style.AppDialog2Theme);
					alertDialogBuilder.setTitle(uitnodigenTitelStr);
					// Message is text1, username, text2 joined by spaces, e.g. for username
					// rider1: "Would you like to invite rider1 as a friend?".
					alertDialogBuilder.setMessage(uitnodigenTekst1Str + " " + usernameList.get(position) + " " + uitnodigenTekst2Str);
					alertDialogBuilder.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							// maak een intent voor de terugkeerresultaten
							Intent resultIntent = new Intent();
							Activity activity = (Activity) VriendaddActivity.this;
							// Marks this screen's own result as OK before opening the send screen,
							// so its caller gets RESULT_OK when this screen later finishes.
							activity.setResult(Activity.RESULT_OK, resultIntent);
							Intent callingIntent = new Intent(getApplicationContext(), VriendsndActivity.class);
							callingIntent.putExtra("vriendId", registidList.get(position));
							callingIntent.putExtra("vriendNm", usernameList.get(position));
							activityLauncher.launch(callingIntent);
						}
					});
					alertDialogBuilder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface arg0, int arg1) {
						}
					});
					alertDialogBuilder.show();
				}
			}
		});
	}


	// private functions
	private void schermTeksten() {
		String locatieTekst = "";
		// languageSetting: 1 English, 2 German, 3 French; any other value falls back to Dutch.
		// Each branch also picks the window title.
		switch (languageSetting) {
			case 1:
				schermTekstenEN();
				locatieTekst = "Friend";
				break;
			case 2:
				schermTekstenDE();
				locatieTekst = "Freund:in";
				break;
			case 3:
				schermTekstenFR();
				locatieTekst = "Ami(e)";
				break;
			default:
				schermTekstenNL();
				locatieTekst = "Vriend";
				break;
		}
		setTitle(locatieTekst);
	}

	/**
	 * Each language method sets the same set of string fields and the same two labels, so all four
	 * must stay in step when a text is added.
	 */
	private void schermTekstenNL() {
		zoektermFoutStr = "Zoek vriend vanaf minstens 3 letters.";
		nietsGevondenStr = "Er zijn geen vrienden gevonden.";
		dialogTitelStr = "Fietsknoop";
		dialogTekstStr = "Zoek...";
		uitnodigenTitelStr = "Fietsknoop";
		uitnodigenTekst1Str = "Wil je";
		uitnodigenTekst2Str = "uitnodigen als vriend?";
		TextView tv = (TextView) findViewById(R.id.searchTitle);
		tv.setText("Zoek vriend vanaf minstens 3 letters");
		tv = (TextView) findViewById(R.id.searchResult);
		tv.setText("Resultaat");
	}

	/**
	 * English variant; the dialog parts are joined with spaces around the username.
	 */
	private void schermTekstenEN() {
		zoektermFoutStr = "Find Friend, by using at least 3 letters.";
		nietsGevondenStr = "No friends found.";
		dialogTitelStr = "Fietsknoop";
		dialogTekstStr = "Search...";
		uitnodigenTitelStr = "Fietsknoop";
		uitnodigenTekst1Str = "Would you like to invite";
		uitnodigenTekst2Str = "as a friend?";
		TextView tv = (TextView) findViewById(R.id.searchTitle);
		tv.setText("Find Friend, by using at least 3 letters");
		tv = (TextView) findViewById(R.id.searchResult);
		tv.setText("Result");
	}

	/**
	 * German variant of the same strings and labels.
	 */
	private void schermTekstenDE() {
		zoektermFoutStr = "Finden Sie einen Freund mit mindestens 3 Buchstaben.";
		nietsGevondenStr = "Es wurden keine Freunden gefunden.";
		dialogTitelStr = "Fietsknoop";
		dialogTekstStr = "Suche...";
		uitnodigenTitelStr = "Fietsknoop";
		uitnodigenTekst1Str = "Möchten Sie";
		uitnodigenTekst2Str = "als Freund einladen?";
		TextView tv = (TextView) findViewById(R.id.searchTitle);
		tv.setText("Finden Sie einen Freund mit mindestens 3 Buchstaben");
		tv = (TextView) findViewById(R.id.searchResult);
		tv.setText("Ergebnis");
	}

	/**
	 * French variant of the same strings and labels.
	 */
	private void schermTekstenFR() {
		zoektermFoutStr = "Retrouver un ami à partir d'au moins 3 caractères.";
		nietsGevondenStr = "Pas des amis trouvée.";
		dialogTitelStr = "Fietsknoop";
		dialogTekstStr = "Rechercher...";
		uitnodigenTitelStr = "Fietsknoop";
		uitnodigenTekst1Str = "Voudriez-vous inviter";
		uitnodigenTekst2Str = "comme ami?";
		TextView tv = (TextView) findViewById(R.id.searchTitle);
		tv.setText("Retrouver un ami à partir d'au moins 3 caractères");
		tv = (TextView) findViewById(R.id.searchResult);
		tv.setText("Résultat");
	}

}
