/*
 * Shows a form for a label's title and description, prefilled from the launching intent when a
 * positive label id is passed, and saves it on the server. The save click requires a non-empty
 * trimmed title, disables the button, Base64- and URL-encodes both fields, and hands them to
 * addLabel. addLabel posts them on a background thread and comes back to the main thread through a
 * Handler. On an answer the activity returns RESULT_OK with the edited texts and finishes; on
 * failure the button is enabled again so the user can retry.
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
import android.widget.TextView;

import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class LabeladdActivity extends BaseActivity
{
	EditText editTitel, editTekst;
	Button saveButton;
	/**
	 * Filled by the language method that schermTeksten picks, so it holds the localized message
	 * only after schermTeksten has run in onCreate.
	 */
	String geenTitelStr = "";
	/**
	 * 0 means a new label; a positive id comes from the intent and is sent with the save request.
	 */
	Integer labelId = 0;
	String labelTitel = "";
	String labelTekst = "";


	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();
		// Every menu item returns true, but only the home/up item closes the screen.
		if (itemId == android.R.id.home) finish();
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.labeladd);

		Intent intent = getIntent();

		// A missing extra gives 0, so the title and text keep their empty defaults.
		this.labelId = intent.getIntExtra("labelId", 0);

		if (this.labelId > 0)
		{
			// Read only for an existing label (id > 0).
			this.labelTitel = intent.getStringExtra("labelTitel");
			this.labelTekst = intent.getStringExtra("labelTekst");
		}

		schermTeksten();

		editTitel = findViewById(R.id.editTitel);
		editTitel.setText(labelTitel);
		editTekst = findViewById(R.id.editTekst);
		editTekst.setText(labelTekst);

		editTekst.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				// Only an Enter that arrives with a KeyEvent is handled; editor actions with a
				// null event return false and keep their default behaviour.
				if ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))
				{
					// The cursor moves back to the start and the soft keyboard is hidden, and
					// returning true consumes the Enter.
					editTekst.setSelection(0);
					InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(editTekst.getWindowToken(), 0);
					handled = true;
				}
				return handled;
			}
		});

		saveButton = (Button)findViewById(R.id.buttonSave);
		saveButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Interface myApp = new Interface();
				String titel = editTitel.getText().toString().trim();
				String tekst = editTekst.getText().toString().trim();

				// Trimming makes an all-space title count as empty; the description may be empty.
				if (titel.equals(""))
				{
					dialogMessageB(geenTitelStr);
					return;
				}

				// Disabled so a second tap cannot start a second request; it is enabled again in
				// addLabel's main-thread callback or in the catch below.
				saveButton.setEnabled(false);

				try
				{
					// Each field is Base64-encoded from its default-charset bytes and then
					// URL-encoded, so '+', '/', '=' and the newline that Base64.DEFAULT adds
					// survive the query and form body. Example: "ab" gives "YWI=\n", which becomes
					// "YWI%3D%0A".
					String param = Base64.encodeToString(titel.getBytes(), Base64.DEFAULT);
					titel = URLEncoder.encode(param, "UTF-8");
					param = Base64.encodeToString(tekst.getBytes(), Base64.DEFAULT);
					tekst = URLEncoder.encode(param, "UTF-8");
					addLabel(labelId, titel, tekst);
				}
				catch (Exception e)
				{
					// URLEncoder.encode declares a checked exception, and it is caught here; the
					// button is restored so the user can try again.
					saveButton.setEnabled(true);
					toastErrorUnknown();
				}

			}

		});

	}

	// Save label on the server.
	private void addLabel(int id, String titel, String tekst)
	{

		// Each save gets its own single-thread executor. Calling shutdown at the end lets the
		// submitted task finish and then ends the thread.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				// The id goes in the query, the encoded title as the soort parameter, and the
				// encoded description in the POST body.
				String url = baseGetUrl("label-toevoegen", "") + "&labelId=" + id + "&soort=" + titel;
				String param = "tekst=" + tekst;
				JSONParser jsonParser = new JSONParser();
				JSONObject json = jsonParser.getJSONObjectFromUrlPost(url, param);
				final JSONObject finalJson = json;

				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						// The button is enabled again on both outcomes, before the null check.
						saveButton.setEnabled(true);

						// A null result is treated as no server answer; the screen stays open with
						// the user's input.
						if (finalJson == null)
						{
							toastNoServer();
							return;
						}

						Intent resultIntent = new Intent();

						// The result carries the raw field texts, not the encoded ones.
						// LabelsActivity only checks for RESULT_OK and then reloads its list.
						resultIntent.putExtra("titel", editTitel.getText().toString());
						resultIntent.putExtra("tekst", editTekst.getText().toString());
						resultIntent.putExtra("fkActivity", BaseActivity.FK_ACTIVITY_LABEL);
						setResult(RESULT_OK, resultIntent);
						finish();
					}
				});
			}
		});
		executor.shutdown();
	}

	private void schermTeksten()
	{
		// 1, 2 and 3 select English, German and French; any other value falls back to Dutch.
		switch (languageSetting)
		{
			case 1:
				schermTekstenEN();
				break;
			case 2:
				schermTekstenDE();
				break;
			case 3:
				schermTekstenFR();
				break;
			default:
				schermTekstenNL();
		}
		setTitle("Label");
	}

	private void schermTekstenNL()
	{
		geenTitelStr = "Vul een titel in.";

		((TextView)findViewById(R.id.contentTitel)).setText("Titel");
		((TextView)findViewById(R.id.contentTekst)).setText("Omschrijving");
		((Button)findViewById(R.id.buttonSave)).setText("Opslaan");
	}

	private void schermTekstenEN()
	{
		geenTitelStr = "Enter a title.";

		((TextView)findViewById(R.id.contentTitel)).setText("Title");
		((TextView)findViewById(R.id.contentTekst)).setText("Description");
		((Button)findViewById(R.id.buttonSave)).setText("Save");
	}

	private void schermTekstenDE()
	{
		geenTitelStr = "Gebe einen Titel ein.";

		((TextView)findViewById(R.id.contentTitel)).setText("Titel");
		((TextView)findViewById(R.id.contentTekst)).setText("Umschreibung");
		((Button)findViewById(R.id.buttonSave)).setText("Speichern");
	}

	private void schermTekstenFR()
	{
		geenTitelStr = "Entrez titre.";

		((TextView)findViewById(R.id.contentTitel)).setText("Titre");
		((TextView)findViewById(R.id.contentTekst)).setText("Description");
		((Button)findViewById(R.id.buttonSave)).setText("Sauvegarder");
	}

}
