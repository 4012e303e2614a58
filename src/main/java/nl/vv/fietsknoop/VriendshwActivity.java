/*
 * Shows one friend's routes, fetched from the server, as a list with section headers, and opens a
 * tapped route in RouteActivity. onCreate reads the route and friend ids from the intent, sets the
 * language texts and starts routesVriend. routesVriend downloads a JSON array on a background
 * thread and hands it to parseRoutes on the main thread. parseRoutes fills two parallel lists:
 * items feeds the adapter and myRouteList holds the routes. They must stay index-aligned, because
 * the click handler looks a route up by row position. showRoutes rebuilds the adapter from items;
 * it runs in onResume, before any data arrives, and again after each parse.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VriendshwActivity extends BaseActivity {
	
	ListView list;
	String vriendNaam;

	Integer currentPosition;
	/**
	 * Rows for the adapter: section headers and route entries in server order; parseRoutes appends
	 * to it.
	 */
	ArrayList<Item> items = new ArrayList<>();
	Integer firstTimeScreen = 1;

	/**
	 * Section id of every JSON entry, in the order received.
	 */
	ArrayList<Integer> sectionsList = new ArrayList<>();
	/**
	 * Parallel to items: one entry per row, with an empty MyRoute at each header position, so a
	 * row's position also indexes its route.
	 */
	ArrayList<MyRoute> myRouteList = new ArrayList<>();

	/**
	 * Filled by the schermTeksten methods for the chosen language.
	 */
	String afstandRouteStr, alertNoroutes,
		routesIedereenStr, routesVriendenStr;		// schermteksten

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Any menu item returns true, but only Home/Up closes the screen.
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
        setContentView(R.layout.vriendshw);

		Intent intent = getIntent();
		// A missing extra gives 0, and routesVriend then makes no request.
		int registId = intent.getIntExtra("registId", 0);
		int vriendId = intent.getIntExtra("vriendId", 0);
		vriendNaam = intent.getStringExtra("username");
		
		// vriendNaam must be read before this call, which uses it as the screen title.
		schermTeksten();
		
		routesVriend(registId, vriendId);

    }

	@Override
    protected void onResume() {
		// On first start items is still empty, so this shows an empty list; parseRoutes calls
		// showRoutes again once data is in.
		showRoutes();

        super.onResume();
    }

	private void routesVriend(final int registId, final int vriendId) {

		// The single-thread executor keeps the network call off the main thread, and the Handler
		// on the main Looper brings the result back to where views may be touched.
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
			public void run() {
				// Both ids are needed; if either is 0, nothing is fetched and no message is shown.
				if (registId != 0 && vriendId != 0) {
					String answerUrl = baseGetUrl("vriend-bekijken", "") + "&vriendId=" + vriendId + "&routeId=" + registId;
					JSONParser jsonParser = new JSONParser();
					JSONArray json = jsonParser.getJSONFromUrl(answerUrl);
					final JSONArray finalJson = json;
					handler.post(new Runnable() {
						@Override
						public void run() {
							// A null array means the server gave no usable answer.
							if (finalJson == null) {
								toastNoServer();
							} else {
								parseRoutes(finalJson);
							}
						}
					});
				}
			}
		});
		// Lets the one queued task finish, after which the thread ends.
		executor.shutdown();
	}

	private void parseRoutes(JSONArray json){
		Interface theInterface = new Interface();
		// An empty array only shows a toast and leaves the list as it was.
		if(json == null || json.length() == 0){
			toastNoData();
		}else{
			sectionsList = new ArrayList<>();

			myRouteList = new ArrayList<>();
			
			try {
				// Looping through all results
				int lengthJson = json.length();

				int lastSection = 0;

				for(int i = 0; i < lengthJson; i++) {
					JSONObject c = json.getJSONObject(i);
				
					int sectionId = c.getInt("section_id");
					sectionsList.add(sectionId);
					
					// A header row and a placeholder route are added whenever the section id
					// changes; for sections [1,1,2], items becomes header1, r1, r2, header2, r3
					// and myRouteList becomes empty, r1, r2, empty, r3.
					if (sectionId != lastSection) {
						if (sectionId == 1) {
							items.add(new SectionItem(routesIedereenStr));
						}
						if (sectionId == 2) {
							items.add(new SectionItem(routesVriendenStr));
						}

						// Keeps myRouteList aligned with the header row just added to items.
						myRouteList.add(new MyRoute());

						lastSection = sectionId;
					}

					MyRoute theMyRoute = new MyRoute();

					theMyRoute.wandelen = c.getInt("wandelen");
		            theMyRoute.id = c.getInt("route_id");
					theMyRoute.titel = c.getString("title");
		            theMyRoute.image = c.getString("image");
		            theMyRoute.audio = c.getString("audio");
		            theMyRoute.pfoto = c.getString("pfoto");
		            theMyRoute.tekst = c.getString("tekst");
		            theMyRoute.popups = c.getString("popups");
		            theMyRoute.favoriet = c.getInt("favoriet");
					theMyRoute.delen_iedereen = c.getInt("share");
					theMyRoute.delen_vrienden = c.getInt("delen_vrienden");
					theMyRoute.provincie_id = c.getInt("provincieId");
					theMyRoute.omgeving_id = c.getInt("omgevingId");
					theMyRoute.ookvoor_id = c.getInt("ookvoorId");
					theMyRoute.afstand = c.getString("distance");
					theMyRoute.lusroute = c.getInt("lusroute");
					theMyRoute.waardering_id = c.getInt("waarderingId");
					theMyRoute.fietsknoper = c.getString("username");
					theMyRoute.datum = c.getString("date_time");
					theMyRoute.url_titel = c.getString("url_title");

					// No route points are read from this answer, so the field is set to an empty
					// string.
					theMyRoute.route_points = "";

					myRouteList.add(theMyRoute);

					// Favourite routes (favoriet 1) get the favourite icon; any other value passes
					// 0.
					int fav = theMyRoute.favoriet == 1 ? R.drawable.ic_action_favoriteyes : 0;
					// Subtitle is date, the word for distance, the distance and "km"; in English
					// with distance "12.5" it ends in "distance 12.5 km".
					Item i2 = new EntryItem(theMyRoute.id, theMyRoute.titel,
					                                      theMyRoute.datum + " " + afstandRouteStr + " " + theMyRoute.afstand + " km",
					                                      theMyRoute.wandelen,
					                                      fav);

					items.add(i2);

				}

			} catch (JSONException e) {
				// A bad entry stops the loop there; rows added before it stay and are still shown
				// by showRoutes below.
				toastErrorUnknown();
			}
			showRoutes();
		}
	}

	private void showRoutes() {
		Interface theInterface = new Interface();

		String[] pauze = theInterface.getPauze(this);
		// The first element of the pause setting, parsed to an int, is passed to the adapter.
		Integer thePauze = baseParseInt(pauze[0]);
		
		list = (ListView) findViewById(R.id.list);
	    EntryAdapter adapter = new EntryAdapter(this, items, thePauze);
	    list.setAdapter(adapter);

	    // The clicked position indexes both items and myRouteList, which is why the two lists are
	    // kept aligned.
	    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				EntryItem j = (EntryItem) items.get(position);
				if (myRouteList.get(position) != null) {
					MyRoute theMyRoute = myRouteList.get(position);

					Intent ahw = new Intent(getApplicationContext(), RouteActivity.class);
	        		// Passes the whole route, its walking mode and vanVriend=1 to RouteActivity.
	        		ahw.putExtra("myRoute", theMyRoute);
					ahw.putExtra("modeWandelen", theMyRoute.wandelen);
					ahw.putExtra("vanVriend", 1);
				
					startActivity(ahw);
				}
	        }

	    });
	}
	
	// Schermteksten instellen
	private void schermTeksten() {
		// 1 gives English, 2 German, 3 French and any other value Dutch; every branch calls
		// setupScreen with the same layout and the friend's name as title.
		switch (languageSetting) {
			case 1:
				super.setupScreen(R.layout.vriendshw, vriendNaam, true);
				schermTekstenEN();
				break;
			case 2:
				super.setupScreen(R.layout.vriendshw, vriendNaam, true);
				schermTekstenDE();
				break;
			case 3:
				super.setupScreen(R.layout.vriendshw, vriendNaam, true);
				schermTekstenFR();
				break;
			default:
				super.setupScreen(R.layout.vriendshw, vriendNaam, true);
				schermTekstenNL();
				break;
		}
	}

	private void schermTekstenNL () {

		alertNoroutes = "Er zijn geen routes gevonden.";
		
		afstandRouteStr = "afstand";
		
		routesIedereenStr = "Routes voor iedereen";
		routesVriendenStr = "Routes voor vrienden";
		
    }

	private void schermTekstenEN () {
		
		alertNoroutes = "No routes found.";
		
		afstandRouteStr = "distance";
		
		routesIedereenStr = "Routes for all";
		routesVriendenStr = "Routes for friends";
		
    }

	private void schermTekstenDE () {
		
		alertNoroutes = "Es wurden keine Routen gefunden.";
		
		afstandRouteStr = "Distanz";
		
		routesIedereenStr = "Routen für alle";
		routesVriendenStr = "Routen für Freunde";
		
    }

	private void schermTekstenFR () {
		
		alertNoroutes = "Pas des routes trouvée..";
		
		afstandRouteStr = "distance";
		
		routesIedereenStr = "Des itinéraires pour tous";
		routesVriendenStr = "Des itinéraires pour des amis";
		
    }

}
