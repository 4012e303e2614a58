/*
 * Shows a web map page in a WebView, choosing its URL from the filter values passed in the
 * launching Intent, and turns link taps inside that page into native route screens. Tapped links
 * are matched on host and path and sent to readRoute, readOpname or readActiviteit. Each of those
 * fetches JSON on its own background executor, then posts back to the main thread to build a
 * MyRoute and start RouteActivity. The action-bar items call JavaScript functions in the loaded
 * page. The WebViewClient callbacks share firstWebError so that a failed load shows its no-server
 * toast at most once.
 */
package nl.vv.fietsknoop;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KaartActivity extends BaseActivity {

	/**
	 * Set to 1 for the trips map: the URL then carries only gefietst and registrationId, and the
	 * routes and recordings menu items stay hidden.
	 */
	int gefietst;
	int gpxroutes;
	String instellenLocatieStr;
	Integer registrationId;
	int isPublicRoute = 0;
	Integer soortId = 0;
	Integer provincieId = 0;
	Integer omgevingId = 0;
	Integer ookvoorId = 0;
	Integer afstandId = 0;
	Integer waarderingId = 0;
	Integer fietsknooproutes = 0;
	Integer lusroutes = 0;
	String zoekTekst = "";
	Integer labelId = 0;
	String labelTitel = "";

	/**
	 * Set to true just before the page loads and cleared by the first main-frame error or by a
	 * finished page, so the blank page and no-server toast happen at most once per load.
	 */
	private boolean firstWebError;

    @Override 
	public boolean onCreateOptionsMenu(Menu menu) { 
    	MenuInflater inflater = getMenuInflater(); 
    	inflater.inflate(R.menu.kaart_actions, menu); 
    	// Extra menu items appear only for a reclamevrij registration; pins show whenever that
    	// holds, routes and recordings only when gefietst is 0.
    	if (getRegistrationReclamevrij()) {
    		if (gefietst == 0) {
                menu.findItem(R.id.action_routes).setVisible(true);
    	        menu.findItem(R.id.action_opnames).setVisible(true);
    		}
	        menu.findItem(R.id.action_pins).setVisible(true);
    	}
    	return true; 
    }     

    @Override 
	public boolean onOptionsItemSelected(MenuItem item) {
    	Interface i = new Interface();
    	int id = item.getItemId();

    	// The checks are not chained with else, but item ids are distinct, so at most one branch
    	// runs; the script calls pass a null callback because their results are not needed.
    	if (id== android.R.id.home) {
    		finish();
    	}
        if (id== R.id.action_routes) {
			webView.evaluateJavascript("appShowAllTracks()", null);
        }
        if (id== R.id.action_opnames) {
			webView.evaluateJavascript("appShowAllOpnames()", null);
		}
        if (id== R.id.action_pins) {
			webView.evaluateJavascript("showInfopins()", null);
        }
    	return true; 
	}    	
    
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kaart);
		Intent intent = getIntent();
		String myTitel = "";
		labelId = intent.getIntExtra("labelId", 0);
		// When labelId is 0 or missing, myTitel stays empty and schermTeksten falls back to the
		// per-language default title.
		if (labelId > 0) {
			labelTitel = intent.getStringExtra("labelTitel"); 
			myTitel = labelTitel;
		}
		registrationId = intent.getIntExtra("registrationId", 0);
		soortId = intent.getIntExtra("soortId", 0);
		provincieId = intent.getIntExtra("provincieId", 0);
		omgevingId = intent.getIntExtra("omgevingId", 0);
		ookvoorId = intent.getIntExtra("ookvoorId", 0);
		afstandId = intent.getIntExtra("afstandId", 0);
		waarderingId = intent.getIntExtra("waarderingId", 0);
		fietsknooproutes = intent.getIntExtra("fietsknooproutes", 0);
		lusroutes = intent.getIntExtra("lusroutes", 0);
		zoekTekst = intent.getStringExtra("zoekTekst");
		// getStringExtra returns null for a missing extra; without this the literal text null
		// would be appended to the query string.
		if (zoekTekst == null) {zoekTekst = "";}
		gefietst = intent.getIntExtra("gefietst", 0);
		gpxroutes = intent.getIntExtra("gpxroutes", 0);
		isPublicRoute = intent.getIntExtra("isPublicRoute", 0);

		// Must run after gefietst and gpxroutes are read, because it picks the title from them.
		schermTeksten(myTitel);

		Interface i = new Interface();
		String url = "";
		getRegistrationReclamevrij();
		// gpxroutes wins over gefietst; for example, with gefietst=1 and registrationId=42 the
		// sharesMap URL just gets &gefietst=1&registrationId=42 appended, while the plain route
		// map appends the full filter set.
		if (gpxroutes == 1) {
			url = baseGetUrl("gpxkaart", "")+"&soortId="+ soortId +"&provincieId="+ provincieId +"&omgevingId="+ omgevingId +"&afstandId="+ afstandId +"&zoekTekst="+ zoekTekst;
		} 
		else {
			url = baseGetUrl("sharesMap", "");
			if (gefietst == 1) {
				url += "&gefietst=1&registrationId="+registrationId;
			} else {
				url += "&registrationId="+registrationId+"&labelId="+ labelId +"&soortId="+ soortId +"&provincieId="+ provincieId +"&omgevingId="+ omgevingId +"&ookvoorId="+ ookvoorId +"&afstandId="+ afstandId +"&waarderingId="+ waarderingId +"&fietsknooproutes="+ fietsknooproutes +"&lusroutes="+ lusroutes +"&zoekTekst="+ zoekTekst;
			}
		}

		webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// JavaScript is required here because the page draws the map and the menu actions call its
		// functions through evaluateJavascript.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
				// Grants location access to whichever origin asks; the third argument asks WebView
				// to remember the grant.
				callback.invoke(origin, true, true);
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// The alert is confirmed first so the page's alert call returns; returning true
				// suppresses WebView's own dialog, and messages of 0 or 1 characters are dropped
				// silently.
				result.confirm();
				if (message.length() > 1) {
					toastMessageBlue(message);
				}

				return true;
			}
		});

		firstWebError = true;
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String url = request.getUrl().toString();
				String[] partUrl = url.split("/");
				if(partUrl.length>5) {
					if (partUrl[2].equals("www.routekaart.example") && partUrl[3].equals("fietsknoop") && (partUrl[4].equals("route") || partUrl[4].equals("view")) ){
						readRoute(baseParseInt(partUrl[5].trim()), partUrl[4].trim());
					} 
				}
				if(partUrl.length>5) {
					if (partUrl[2].equals("www.routekaart.example") && partUrl[3].equals("routes") && partUrl[4].equals("opname")){
						readOpname(baseParseInt(partUrl[5].trim()));
					} 
				}
				if(partUrl.length>5) {
					if (partUrl[2].equals("www.routekaart.example") && partUrl[3].equals("activiteiten") && partUrl[4].equals("route")){
						readActiviteit(baseParseInt(partUrl[5].trim()));
					} 
				} 
				// Always returning true keeps the WebView from navigating anywhere; links that
				// match none of the patterns do nothing.
				return true;
			}
			@Override
			public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error) {
				// Failures of images or scripts are ignored; only the main document decides
				// whether the server is reachable.
				if (!request.isForMainFrame()) {return;}
				if (firstWebError) {webView.loadData("", "text/html", null); toastNoServer();}
				firstWebError = false;
			}
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				firstWebError = false;
			}
		});
		webView.loadUrl(url);
		
	} 
	
	private void readRoute(final int routeId, final String routeSoort) {
        // A new single-thread executor is created per tap; calling shutdown inside its own task
        // only stops new submissions, while the handler delivers the result on the main thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
        		final String url = baseGetUrl("sharesAll", "")+"&routeId="+ routeId +"&soort="+routeSoort;
				final JSONArray finalJson = new JSONParser().getJSONFromUrl(url);
				executor.shutdown();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	if (finalJson == null) { toastNoServer(); return;}
    					// A registrationId of 0 means no registration, so both flags passed to
    					// baseJsonToRoute become 0; any other value makes both 1.
    					int addCyclusroute = registrationId != 0 ? 1 : 0;
    					baseJsonToRoute(finalJson, addCyclusroute, registrationId == 0 ? 0 : 1, 0, isPublicRoute);
                    }
                });
            }
        });
	}
	
	private void readOpname(final int opnameId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
        		final String url = baseGetUrl("gefietst", "")+"&routeId="+ opnameId;
				final JSONArray finalJson = new JSONParser().getJSONFromUrl(url);
				executor.shutdown();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	if (finalJson == null) { toastNoServer(); return;}
                    	int arrayLen = finalJson.length();
                		// An empty array only toasts; otherwise every element starts its own
                		// RouteActivity, so two elements open two screens.
                		if (arrayLen == 0) { toastNoData(); } 
                		else {
                    		try {
	            				for(int i = 0; i < arrayLen; i++){
	            					JSONObject obj = finalJson.getJSONObject(i);
	            					MyRoute mR = new MyRoute();
		            				mR.id = 0; mR.opnameId = opnameId; // Dit is een opname!
									// A missing wandelen key throws and jumps to
									// toastErrorUnknown, but activities already started for
									// earlier elements stay open.
									mR.wandelen = obj.getInt("wandelen");
	            					Intent intent = new Intent(getApplicationContext(),RouteActivity.class);
	            					intent.putExtra("myRoute", mR);
	            					intent.putExtra("noOptions", 1);
	            					intent.putExtra("noInfo", 1);
	            					intent.putExtra("noGps", 1);
	            					intent.putExtra("isPublicRoute", isPublicRoute);
	            					intent.putExtra("modeWandelen", mR.wandelen);
	            					startActivity(intent);
	            				}
                    		} catch (JSONException e) {toastErrorUnknown();}
                		}                    	
                    }
                });
            }
        });
	}
	
	private void readActiviteit(final int routeId) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {
            @Override
            public void run() {
        		final String url = baseGetUrl("gpxroute", "")+"&routeId="+ routeId;
				// This endpoint is read with an empty POST and must return a single object, not an
				// array.
				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(url, "");
				executor.shutdown();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                    	if (finalJson == null) { toastNoServer(); return;}
                    	try {
            				MyRoute mR;
            				MyRoute mR0 = new MyRoute();
            				// The same id field fills both id and activiteitId; any missing key
            				// aborts the whole route with toastErrorUnknown.
            				mR0.id = finalJson.getInt("id");  
            				mR0.activiteitId = finalJson.getInt("id"); 
            				mR0.titel = finalJson.getString("titel");  
            				mR0.tekst = finalJson.getString("tekst");
            				mR0.image = finalJson.getString("image");
            				mR0.wandelen = finalJson.getInt("wandelen");
            				mR0.provincie_id = finalJson.getInt("provincie");
            				mR0.omgeving_id = finalJson.getInt("omgeving");
            				mR0.afstand = finalJson.getString("afstand");
            				mR0.datum = finalJson.getString("datum");
            				mR0.fietsknoper = finalJson.getString("fietsknoper");
            				mR0.pfoto = finalJson.getString("pfoto");
            				
            				mR = mR0;
            				// An id of 0 or less opens nothing and shows no message;
            				// shareActiviteit reuses the isPublicRoute value.
            				if (mR.id > 0) {
            					Intent intent = new Intent(getApplicationContext(),RouteActivity.class);
            					intent.putExtra("myRoute", mR);
            					intent.putExtra("noOptions", 1);
            					intent.putExtra("addActiviteit", 1);
            					intent.putExtra("modeWandelen", mR.wandelen);
            					intent.putExtra("shareActiviteit", isPublicRoute);
            					intent.putExtra("isPublicRoute", isPublicRoute);
            					startActivity(intent);
            				}
                    	} catch (JSONException e) { toastErrorUnknown(); }                 	
                	}                 	
                });
            }
        });
	}
	
	/**
	 * Takes the tapped view only to match the click-handler signature and passes false through to
	 * baseGotoCenter.
	 */
	public void gotoCenter(View v) {
		baseGotoCenter(this, webView, false);
	}
	
	public void gotoLocatie(View v) {
		baseGotoLocatie(this, webView);
	}

	private void schermTeksten(String myTitel) {
		// languageSetting 1, 2 and 3 select English, German and French; any other value gets
		// Dutch. In each language the trips title comes first, then GPX, then the label title or
		// the default.
		switch (languageSetting) {
		case 1:
			if(gefietst==1)
				super.setupScreen(R.layout.kaart,"Trips",true);
			else if (gpxroutes==1)
				super.setupScreen(R.layout.kaart,"GPX routes",true);
			else
				super.setupScreen(R.layout.kaart,myTitel == null || myTitel.isEmpty() ? "Routes" : myTitel,true);
			schermTekstenEN();
			break;
		case 2:
			if(gefietst==1)
				super.setupScreen(R.layout.kaart,"Trips",true);
			else if (gpxroutes==1)
				super.setupScreen(R.layout.kaart,"GPX-Routes",true);
			else
				super.setupScreen(R.layout.kaart,myTitel == null || myTitel.isEmpty() ? "Routen" : myTitel,true);
			schermTekstenDE();
			break;
		case 3:
			if(gefietst==1)
				super.setupScreen(R.layout.kaart,"Trips",true);
			else if (gpxroutes==1)
				super.setupScreen(R.layout.kaart,"Itinéraires GPX",true);
			else
				super.setupScreen(R.layout.kaart,myTitel == null || myTitel.isEmpty() ? "Itinéraires" : myTitel,true);
			schermTekstenFR();
			break;
		default:
			if(gefietst==1)
				super.setupScreen(R.layout.kaart,"Trips",true);
			else if (gpxroutes==1)
				super.setupScreen(R.layout.kaart,"GPX routes",true);
			else
				super.setupScreen(R.layout.kaart,myTitel == null || myTitel.isEmpty() ? "Routes" : myTitel,true);
			schermTekstenNL();
			break;
		}
	}
	/**
	 * Neither this screen nor the other languages below set any extra texts.
	 */
	private void schermTekstenNL() {}

	private void schermTekstenEN() {}
	
	private void schermTekstenDE() {}
	
	private void schermTekstenFR() {}

}
