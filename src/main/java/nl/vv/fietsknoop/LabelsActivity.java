/*
 * Lists the user's labels with their route counts, first from a locally stored JSON copy and then
 * from the server, and lets the user open, add or delete labels. onCreate registers a result
 * launcher whose RESULT_OK callback calls readLabels, so a successful return from the add screen
 * or the routes screen refreshes the list. readLabels and deleteLabel fetch on a single-thread
 * executor and post the result to the main thread. There, readLabels stores the fresh array
 * locally and parseLabels rebuilds five parallel lists indexed by row. Pull-to-refresh is enabled
 * only while the first row is at the top.
 */
package nl.vv.fietsknoop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LabelsActivity extends BaseActivity
{
	SwipeRefreshLayout swipeView;
	LabelsList adapter;
	ListView list;
	/**
	 * The five lists are parallel: index i in each describes the same row, so every addition or
	 * removal must touch all of them together.
	 */
	ArrayList<Integer> labelsList = new ArrayList<Integer>();
	ArrayList<Integer> aantalList = new ArrayList<Integer>();
	ArrayList<String> titlesList = new ArrayList<String>();
	/**
	 * titlesList, subtxtList and alltxtList are handed to the adapter, which keeps them as its
	 * three row lines.
	 */
	ArrayList<String> alltxtList = new ArrayList<String>();
	ArrayList<String> subtxtList = new ArrayList<String>();
	/**
	 * Row index of the last long-pressed row, read by the delete confirmation.
	 */
	int currentPosition;
	String aantalRoutesStr, verwijderenTitelStr, verwijderenTekstStr;
	ActivityResultLauncher<Intent> activityLauncher;


	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.labels_actions, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		Interface myApp = new Interface();
		// Handle item selection
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) finish();
		// Help shows entry 5 of the help texts for the current language.
		if (itemId == R.id.action_help) alertHelp(myApp.getHandleidingTekst(languageSetting)[5]);

		if (itemId == R.id.action_add)
		{
			String[] registration = myApp.getRegistration(this);
			// An id that parses to 0 means there is no account, so adding is refused with a toast.
			int userId = baseParseInt(registration[0]);

			// Geen account, geen label toevoegen.
			if (userId == 0)
			{
				toastNoAccount();
				return true;
			}

			Intent intent = new Intent(getApplicationContext(), LabeladdActivity.class);
			// Id 0 tells LabeladdActivity to create a new label.
			intent.putExtra("labelId", 0);
			intent.putExtra("labelTitel", "");
			intent.putExtra("labelTekst", "");
			// Launched through activityLauncher so that a successful save triggers readLabels.
			activityLauncher.launch(intent);
		}

		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.labels);

		schermTeksten();

		Interface myApp = new Interface();

		swipeView = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
		// Starts disabled; the scroll listener enables it whenever row 0 is the first visible
		// item.
		swipeView.setEnabled(false);
		swipeView.setProgressBackgroundColorSchemeColor(Color.parseColor("#00AA00"));
		swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				swipeView.setRefreshing(true);
				readLabels();
			}
		});

		// This local is only used to attach the scroll listener; the field list is assigned in
		// parseLabels.
		ListView list = findViewById(R.id.list);

		list.setOnScrollListener(new AbsListView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount)
			{
				// An empty list also reports firstVisibleItem 0, so refreshing stays possible
				// then.
				if (firstVisibleItem == 0)
					swipeView.setEnabled(true);
				else
					swipeView.setEnabled(false);
			}
		});

		// Registered during onCreate, because registerForActivityResult must be called before the
		// activity is started.
		activityLauncher = registerForActivityResult(
				new ActivityResultContracts.StartActivityForResult(),
				result -> {
					if (result.getResultCode() == RESULT_OK)
					{
						readLabels();
					}
				});


		// Get stored localLabels.
		JSONArray localLabels = myApp.getJsonStorage(this, "labels.fietsknoop");
		// A cached, non-empty copy is shown at once and then replaced when the server answer
		// arrives.
		if (localLabels != null)
		{
			if (localLabels.length() > 0)
				parseLabels(localLabels);
		}

		readLabels();
	}

	// Read labels from the server.
	private void readLabels()
	{
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				// shutdown here blocks new tasks only; the task already running continues to the
				// end.
				executor.shutdown();
				String url = baseGetUrl("labels", "");
				JSONParser jsonParser = new JSONParser();
				JSONArray json = jsonParser.getJSONFromUrl(url);
				final JSONArray finalJson = json;

				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						// The refresh spinner is cleared whatever the outcome.
						swipeView.setRefreshing(false);

						if (finalJson == null)
						{
							toastNoServer();
							return;
						}

						// Store labels in local storage.
						new Interface().setJsonStorage(LabelsActivity.this, "labels.fietsknoop", finalJson);

						// Only a non-null server answer is stored and parsed; on failure the rows
						// already shown, possibly from the cache, stay.
						parseLabels(finalJson);
					}
				});
			}
		});
	}

	private void parseLabels(JSONArray jsonData)
	{
		Interface myApp = new Interface();

		if (jsonData == null)
		{
			toastNoServer();
			return;
		}

		int len = jsonData.length();
		// An empty array shows a toast but still goes on to set an empty adapter, which clears the
		// rows.
		if (len == 0) toastNoData();

		// New list objects replace the old ones, so the adapter created below is bound to these
		// lists.
		labelsList = new ArrayList<Integer>();
		aantalList = new ArrayList<Integer>();
		titlesList = new ArrayList<String>();
		alltxtList = new ArrayList<String>();
		subtxtList = new ArrayList<String>();

		try
		{
			for (int r = 0; r < len; r++)
			{
				JSONObject post = jsonData.getJSONObject(r);
				int labelsId = post.getInt("label_id");
				int aantal = post.getInt("aantal");
				labelsList.add(labelsId);
				aantalList.add(aantal);
				titlesList.add(post.getString("titel"));
				alltxtList.add(post.getString("tekst"));
				// Example: aantal 3 with English texts gives "Number of routes: 3".
				subtxtList.add(aantalRoutesStr + ": " + post.getString("aantal"));
			}
		}
		catch (JSONException e)
		{
			// A malformed entry ends the loop, and the rows parsed before it are still shown.
			toastErrorUnknown();
		}

		adapter = new LabelsList(this, titlesList, subtxtList, alltxtList);
		list = findViewById(R.id.list);
		list.setAdapter(adapter);

		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id)
			{
				// Only rows with a positive label id open the routes screen, which receives that
				// row's id, title and text.
				if (labelsList.get(position) > 0)
				{
					Intent intent = new Intent(getApplicationContext(), RoutesActivity.class);
					intent.putExtra("labelId", labelsList.get(position));
					intent.putExtra("labelTitel", titlesList.get(position));
					intent.putExtra("labelTekst", alltxtList.get(position));
					activityLauncher.launch(intent);
				}
			}
		});

		list.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, final View view, int position, long id)
			{
				// Kept so the dialog's Yes handler knows which row was pressed.
				currentPosition = position;

				AlertDialog.Builder builder = new AlertDialog.Builder(LabelsActivity.this);
				builder.setTitle(verwijderenTitelStr);
				builder.setMessage(verwijderenTekstStr);

				builder.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{
						deleteLabel(labelsList.get(currentPosition));
					}
				});
				builder.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener()
				{
					public void onClick(DialogInterface dialog, int which)
					{

					}
				});

				builder.show();

				return true;
			}
		});

	}

	// Delete label from the server.
	private void deleteLabel(int labelId)
	{
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				executor.shutdown();
				// Id 0 sends no request and posts no callback.
				if (labelId == 0) return;
				String url = baseGetUrl("label-verwijderen", "") + "&labelId=" + labelId;
				JSONParser jsonParser = new JSONParser();
				JSONArray json = jsonParser.getJSONFromUrl(url);
				final JSONArray finalJson = json;

				handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (finalJson == null)
						{
							toastNoServer();
							return;
						}

						try
						{
							// index is an int, so ArrayList.remove(int) removes by
							// index, not by value. The row is removed only after the server
							// answered.
							int index = labelsList.indexOf(labelId);
							labelsList.remove(index);
							aantalList.remove(index);
							titlesList.remove(index);
							alltxtList.remove(index);
							subtxtList.remove(index);

							// The adapter holds the same title, subtext and full-text lists, so
							// after the removals a notify is enough to redraw.
							adapter.notifyDataSetChanged();
						}
						catch (IndexOutOfBoundsException e)
						{
							// If the id is no longer in labelsList, indexOf returns -1 and remove
							// throws; this case is only logged.
							Log.e("DELETE RECORD", "Index out of bounds");
						}
					}
				});
			}
		});
	}

	private void schermTeksten()
	{
		// Every language uses the same layout and "Labels" title; only the texts set by the
		// language method differ (1 EN, 2 DE, 3 FR, others NL).
		switch (languageSetting)
		{
			case 1:
				super.setupScreen(R.layout.labels, "Labels", true);
				schermTekstenEN();
				break;
			case 2:
				super.setupScreen(R.layout.labels, "Labels", true);
				schermTekstenDE();
				break;
			case 3:
				super.setupScreen(R.layout.labels, "Labels", true);
				schermTekstenFR();
				break;
			default:
				super.setupScreen(R.layout.labels, "Labels", true);
				schermTekstenNL();
		}

		TextView scrollTitle = findViewById(R.id.scrollViewTitle);
		// The scroll title shows the pull-to-refresh hint that BaseActivity provides.
		scrollTitle.setText(getScrollRefresh());
	}

	private void schermTekstenNL()
	{
		aantalRoutesStr = "Aantal routes";
		verwijderenTitelStr = "Label verwijderen";
		verwijderenTekstStr = "Wil je dit label echt verwijderen?";
	}

	private void schermTekstenEN()
	{
		aantalRoutesStr = "Number of routes";
		verwijderenTitelStr = "Remove label";
		verwijderenTekstStr = "Do you really want to remove this label?";
	}

	private void schermTekstenDE()
	{
		aantalRoutesStr = "Anzahl Routen";
		verwijderenTitelStr = "Label l\u00f6schen";
		verwijderenTekstStr = "M\u00f6chten Sie dieses Label wirklich l\u00f6schen?";
	}

	private void schermTekstenFR()
	{
		aantalRoutesStr = "Nombre d'itin\u00e9raires";
		verwijderenTitelStr = "Effacer label";
		verwijderenTekstStr = "Voulez-vous vraiment effacer ce label? ";
	}

}
