/*
 * Lists the national cycling routes. The list cached in local storage is shown first, then a fresh
 * copy is fetched, saved over the cache and shown in its place. parseRoutes rebuilds two lists
 * that are kept aligned by index: the display rows and the MyRoute objects. Tapping a row opens
 * RouteActivity for the route at the same index. schermTeksten must run before any parsing,
 * because it sets the distance word used in each row.
 */
package nl.vv.fietsknoop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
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

public class LFroutesActivity extends BaseActivity {

	ListView list;
	/**
	 * Index j here always matches row j in items; the click handler relies on that alignment.
	 */
	ArrayList<MyRoute> myRouteList = new ArrayList<MyRoute>();
	ArrayList<Item> items = new ArrayList<Item>();
	String afstandRouteStr;

    @Override 
	public boolean onCreateOptionsMenu(Menu menu) { 
    	MenuInflater inflater = getMenuInflater(); 
    	inflater.inflate(R.menu.lfroutes_actions, menu); 
    	return true; 
    }     

    @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
    	Interface i = new Interface();
    	int id = item.getItemId();

    	if (id== android.R.id.home) {
    		finish();
    	}
    	if (id== R.id.action_help) {
    		alertHelp(i.getHandleidingTekst(languageSetting)[5]);
    	}
    	return true; 
	}    	
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lfroutes);
		// Runs before parseRoutes so afstandRouteStr is set; otherwise rows would read null
		// followed by the distance.
		schermTeksten();

		Interface i = new Interface();
		// Toon eerst de lokaal bewaarde routes, als die er zijn
        JSONArray rSTO = i.getJsonStorage(this, "lfroutes.fietsknoop");
        if (rSTO!= null && rSTO.length()>0) {
	        parseRoutes(rSTO); 
		} 

		readRoutes();
	} 
		
	private void parseRoutes(JSONArray jsonArray) {
		Interface i = new Interface();

		// A null array only toasts and leaves the current list in place; an empty array toasts but
		// still sets an empty adapter, clearing any earlier rows.
		if (jsonArray == null) {
			toastNoServer(); return;
		}
		int n = jsonArray.length();
		if (n == 0) {
			toastNoData();
		}
		// The lists are rebuilt from scratch, so the cached list and the server list never stack
		// up.
		items = new ArrayList<Item>();
		myRouteList = new ArrayList<MyRoute>();
		JSONObject route;

		// The catch sits outside the loop, so a bad element stops parsing, yet the rows parsed
		// before it are still shown.
		try {
			for(int j = 0; j < n; j++){  
				route = jsonArray.getJSONObject(j);
				MyRoute mR = new MyRoute();
				mR.id = route.getInt("id");
				mR.lfrouteId = route.getInt("id");
				mR.titel = route.getString("titel");
				mR.tekst = route.getString("omschrijving");
				mR.actueel = route.getString("actueel");
				mR.image = route.getString("image");
				mR.afstand = route.getString("afstand");
				mR.datum = route.getString("date_time");
				mR.fietsknoper = route.getString("fietsknoper");

				myRouteList.add(mR);
				items.add(new EntryItem(mR.id, mR.titel, 
						i.getLand(route.getInt("land"), languageSetting)+", "+afstandRouteStr+" "+mR.afstand+" km", 0, 0));				
			}
		} catch (JSONException e) {toastErrorUnknown();}

		list=(ListView)findViewById(R.id.list);
		EntryAdapter ea = new EntryAdapter(LFroutesActivity.this, items, -1);
        list.setAdapter(ea);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

	      @Override
	      public void onItemClick(AdapterView<?> parent, View view,
	                              int position, long id) {
			    EntryItem entryItem = (EntryItem) items.get(position);
			    if (myRouteList.get(position)!=null) {
					MyRoute mR = myRouteList.get(position);

					Intent intent = new Intent(getApplicationContext(), RouteActivity.class);
					intent.putExtra("myRoute", mR);
					startActivity(intent);
				}
          	}
	        });
		
	}
	
	
	private void readRoutes() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
        		final String url = baseGetUrl("lfroutes", "");
				// The fetch runs off the main thread, and the handler brings the result back to it
				// for the UI.
				final JSONArray finalJson = new JSONParser().getJSONFromUrl(url);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	if (finalJson == null) { toastNoServer(); return;}

						Interface i = new Interface();
						// The cache is written only when the fetch succeeds, so a failed request
						// keeps the previous list for the next launch.
						i.setJsonStorage(LFroutesActivity.this, "lfroutes.fietsknoop", finalJson);

						parseRoutes(finalJson);
                    }
                });
            }
        });
        // shutdown lets the already submitted task finish and only refuses new ones.
        executor.shutdown();
	}
	
	
	private void schermTeksten() {
		// 1 is English, 2 German, 3 French and any other value Dutch; each branch sets both the
		// title and afstandRouteStr.
		switch (languageSetting) {
		case 1:
			super.setupScreen(R.layout.lfroutes,"National cycling routes",true);
			schermTekstenEN();
			break;
		case 2:
			super.setupScreen(R.layout.lfroutes,"Nationale Radrouten",true);
			schermTekstenDE();
			break;
		case 3:
			super.setupScreen(R.layout.lfroutes,"Les véloroutes",true);
			schermTekstenFR();
			break;
		default:
			super.setupScreen(R.layout.lfroutes,"Landelijke fietsroutes",true);
			schermTekstenNL();
			break;
		}
	}
	private void schermTekstenNL() {
		afstandRouteStr = "afstand";
	}

	private void schermTekstenEN() {
		afstandRouteStr = "distance";
	}
	
	private void schermTekstenDE() {
		afstandRouteStr = "Distanz";
	}
	
	private void schermTekstenFR() {
		afstandRouteStr = "distance";
	}
}
