/*
 * Lets the user write a personal message and invite one friend through the server, then closes
 * with a result for the caller. onCreate sets the language texts first, because they fill
 * titelStart, which the heading joins with the friend's name from the intent. The Mail button
 * encodes the message and calls mailVriend, which posts it on a background thread and handles the
 * JSON answer on the main thread. The server's message goes back to the caller as a blue or red
 * toast text in the result intent.
 */
package nl.vv.fietsknoop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class VriendsndActivity extends BaseActivity {

	Button btnMail, btnClose;
	
	/**
	 * Heading prefix, set by the schermTeksten methods; empty until schermTeksten runs.
	 */
	String titelStart = "";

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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.vriendsnd);
        
        // Schermteksten instellen
        schermTeksten();
        
        Intent intent = getIntent();
		// A missing extra gives 0, and mailVriend then sends nothing.
		final int vriendId = intent.getIntExtra("vriendId", 0);
		String vriendNm = intent.getStringExtra("vriendNm");
		
		TextView contentTitle = (TextView) findViewById(R.id.contentTitle);
		// Relies on schermTeksten having set titelStart; in English this reads "Invite: " followed
		// by vriendNm.
		contentTitle.setText(titelStart + ": " + vriendNm);
		
		btnMail = (Button) findViewById(R.id.buttonMail);
		btnMail.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				
				// verberg toetsenbord
				View view = getCurrentFocus();
				// The keyboard is hidden only when some view has focus.
				if (view != null) {  
				    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
				    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				
				EditText editOms = (EditText) findViewById(R.id.editOms);
				String omsStr = editOms.getText().toString().trim();
				
				// Disabled so a second tap cannot send again while the request runs; mailVriend
				// enables it again only when the server gives no answer.
				btnMail.setEnabled(false);
				
				try {
					// The text is Base64-encoded and then URL-encoded to fit in a form body; "Hi"
					// becomes "SGk=\n" and then "SGk%3D%0A", the newline coming from
					// Base64.DEFAULT.
					String encodedBytesBase64 = new String(Base64.encodeToString(omsStr.getBytes(), Base64.DEFAULT));
					omsStr = URLEncoder.encode(encodedBytesBase64, "UTF-8");

					mailVriend(vriendId, omsStr);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		
	}
	
	private void mailVriend(final int vriendId, final String omsStr) {

		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
			public void run() {
				if (vriendId != 0) {
					// The friend id travels in the routeId parameter, and the encoded message goes
					// in the POST body as tekst.
					String answerUrl = baseGetUrl("vriend-uitnodigen", "") + "&routeId=" + vriendId;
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
								btnMail.setEnabled(true);
							} else {
								int success = 0;
								String message = "";
								try {
									// If a key is missing, a toast is shown and the values keep
									// what they had, 0 and an empty message, so the screen closes
									// without a toast text.
									success = finalJson.getInt("ok");
									message = finalJson.getString("mess");
								} catch (JSONException e) {
									toastErrorUnknown();
								}
								Intent intent = new Intent();
								// The same Intent object is handed to setResult, so extras put on
								// it before finish() still reach the caller.
								setResult(RESULT_OK, intent);
								// An empty message adds no extra; ok 1 picks the blue toast key,
								// any other value the red one.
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
		// Picks the texts by language (1 English, 2 German, 3 French, otherwise Dutch) and sets
		// the matching screen title.
		switch (languageSetting) {
			case 1:
				super.setupScreen(R.layout.vriendsnd, "Friend", true);
				schermTekstenEN();
				break;
			case 2:
				super.setupScreen(R.layout.vriendsnd, "Freund:in", true);
				schermTekstenDE();
				break;
			case 3:
				super.setupScreen(R.layout.vriendsnd, "Ami(e)", true);
				schermTekstenFR();
				break;
			default:
				super.setupScreen(R.layout.vriendsnd, "Vriend", true);
				schermTekstenNL();
				break;
		}
	}

	/**
	 * Besides the texts, each schermTeksten method looks up btnMail and btnClose; btnClose only
	 * gets its label here.
	 */
	private void schermTekstenNL () {
		titelStart = "Uitnodigen";

    	TextView contentOms = (TextView) findViewById(R.id.contentOms);
		contentOms.setText("Persoonlijk bericht");		// schermteksten

		btnMail = (Button) findViewById(R.id.buttonMail);
		btnMail.setText("Uitnodigen");
		btnClose = (Button) findViewById(R.id.buttonClose);
		btnClose.setText("Sluiten");
    }

	private void schermTekstenEN () {
		titelStart = "Invite";

		TextView contentOms = (TextView) findViewById(R.id.contentOms);
		contentOms.setText("Personal message");		// schermteksten

		btnMail = (Button) findViewById(R.id.buttonMail);
		btnMail.setText("Invite");
		btnClose = (Button) findViewById(R.id.buttonClose);
		btnClose.setText("Close");
    }

	private void schermTekstenDE () {
		titelStart = "Einladen";

		TextView contentOms = (TextView) findViewById(R.id.contentOms);
		contentOms.setText("Persönliche Mitteilung");		// schermteksten

		btnMail = (Button) findViewById(R.id.buttonMail);
		btnMail.setText("Einladen");
		btnClose = (Button) findViewById(R.id.buttonClose);
		btnClose.setText("Schließen");
    }

	private void schermTekstenFR () {
		titelStart = "Inviter";

		TextView contentOms = (TextView) findViewById(R.id.contentOms);
		contentOms.setText("Message personnel");		// schermteksten

		btnMail = (Button) findViewById(R.id.buttonMail);
		btnMail.setText("Inviter");
		btnClose = (Button) findViewById(R.id.buttonClose);
		btnClose.setText("Fermer");
    }
	
}
