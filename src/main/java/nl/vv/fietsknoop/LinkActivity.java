/*
 * Opened from a web link, this screen reads the link's path to find a route id or an activity id,
 * starts a background load for each id it finds, and always opens the start screen. loadRoute
 * fetches the route and hands the answer to baseJsonToRoute on the main thread. loadActiviteit
 * builds a MyRoute from each returned object and opens RouteActivity for it. Both fetch on a
 * single-thread executor and post back through a main-looper Handler.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LinkActivity extends BaseActivity
{
	/**
	 * Stays 0 unless the link matches one of the route patterns, and onCreate only loads when it
	 * is positive.
	 */
	int routeId;
	int activiteitId;

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int itemId = item.getItemId();
		if (itemId == android.R.id.home) finish();
		return true;
	}

	// Launch from internet link.
	// Detect which kind of route link it is.
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_link);

		this.setupScreen(R.layout.activity_link, "Fietsknoop", true);

		Intent intent = this.getIntent();
		String action = intent.getAction();
		Uri data = intent.getData();
		String uri = data.toString();
		String[] parts = uri.split("/");

		// The length checks keep the indexed part in range; a non-matching link leaves the id at
		// 0.
		if (parts.length > 4 && parts[2].equals("www.cycleroutes.example") && parts[3].equals("fietsroute"))
			this.routeId = baseParseInt(parts[4]);

		if (parts.length > 4 && parts[2].equals("www.cycleroutes.example") && parts[3].equals("wandelroute"))
			this.routeId = baseParseInt(parts[4]);

		// For these paths the id is the sixth part, after "route" or "view".
		if (parts.length > 5 && parts[2].equals("www.cycleroutes.example") && parts[3].equals("fietsknoop") && (parts[4].equals("route") || parts[4].equals("view")))
			this.routeId = baseParseInt(parts[5]);

		// Gpxroutes
		if (parts.length > 5 && parts[2].equals("www.cycleroutes.example") && parts[3].equals("gpxroutes") && parts[4].equals("route"))
			this.activiteitId = baseParseInt(parts[5]);

		// Both loads run if both ids were set; if nothing matched, neither runs.
		if (routeId > 0) this.loadRoute(routeId);
		if (activiteitId > 0) this.loadActiviteit(activiteitId);

		// Always open the start screen.
		Intent startIntent = new Intent(getApplicationContext(), StartActivity.class);
		// Started without waiting for the background loads, whose callbacks still post to the main
		// thread.
		startActivity(startIntent);

	}

	private void loadRoute(int routeId)
	{

		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				executor.shutdown();
				String url = baseGetUrl("qrcode", "") + "&routeId=" + routeId;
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

						baseJsonToRoute(finalJson, 0, 0, 1, 1);
					}
				});
			}
		});
	}

	private void loadActiviteit(int activiteitId)
	{

		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				executor.shutdown();
				// The activity id is sent under the routeId parameter name.
				String url = baseGetUrl("qrcodegpx", "") + "&routeId=" + activiteitId;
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
						int len = finalJson.length();
						// An empty answer shows a toast and opens nothing.
						if (len == 0)
						{
							toastNoData();
							return;
						}
						try
						{
							for (int r = 0; r < len; r++)
							{
								JSONObject post = finalJson.getJSONObject(r);

								MyRoute myRoute = new MyRoute();
								myRoute.id = post.getInt("id");
								// Both id fields take the same "id" value from the answer.
								myRoute.activiteitId = post.getInt("id");
								myRoute.titel = post.getString("titel");
								myRoute.tekst = post.getString("tekst");
								myRoute.wandelen = post.getInt("wandelen");
								myRoute.afstand = post.getString("afstand");
								myRoute.datum = post.getString("datum");
								myRoute.delen_iedereen = post.getInt("delen");
								myRoute.fietsknoper = post.getString("fietsknoper");


								// One RouteActivity is started for each returned object, marked
								// with flags for a QR-code link and a public route.
								Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
								intent.putExtra("myRoute", myRoute);
								intent.putExtra("noOptions", 1);
								intent.putExtra("addActiviteit", 1);
								intent.putExtra("modeWandelen", myRoute.wandelen);
								intent.putExtra("viaQrcode", 1);
								intent.putExtra("isPublicRoute", 1);
								startActivity(intent);
							}
						}
						catch (JSONException e)
						{
							// A missing or mistyped field ends the loop, and any routes already
							// started stay open.
							toastErrorUnknown();
						}
					}
				});
			}
		});
	}

}
