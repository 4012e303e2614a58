package nl.vv.fietsknoop;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteActivity extends BaseActivity
		implements View.OnTouchListener {
		
	private MyReceiver myReceiver;
	Integer lenList, trkList;
	int lengthRoutePopups, routeVerschoven;
	Integer prfList[], kpnList[];
	Integer popupsIdxList[];
	Double latList[], lonList[], dst1List[], dst2List[], totalDistance;
	Double popupsLatList[], popupsLonList[], tot1List[], tot2List[];
	String wptList[];
	String popupsTtlList[], popupsTxtList[];
	MediaPlayer audioSingle;
	Integer gpsVisitedList[];
	ArrayList<MyTrack> myTrackList = new ArrayList<MyTrack>();
	MyRoute myRoute;	
	Long totalMilliseconds;
	ImageButton opnemenButton;
	String routeControlerenOk, routeControlerenNotok, routeGekopieerdStr, routeOmgedraaidStr, confirmMisbruikStr;
	Boolean globalPauzeStatus, infoOpen, modeOpnemen, parentReload;
	Integer gpsSchermvasthouden, gpsFollow, vanVriend, allowOpnemen;	
	TextView varAfstand;
	int gpsThisKnooppuntIndex;
	int gpsTempKnooppuntIndex;
	double gpsThisKnooppuntDistance;
	String myHoogteprofiel;
	Integer myHoogtemeters, myLaagtemeters;
	String opnemenDataTmp;

	boolean activityForeground;	
	private LocationUpdatesService mService;
	
	private final ServiceConnection mServiceConnection;
		
	private boolean mBound;

	
	@Override
	protected void onStart() {
		super.onStart();
		activityForeground = true;
		bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
	}
	
	@Override
	protected void onStop() {
		activityForeground = false;
		if (mBound) {
			unbindService(mServiceConnection);
			mBound = false;
		}
		super.onStop();
	}
	
	@Override
	protected void onDestroy() {
		activityForeground = false;
		if (mService != null) {
			mService.mvvStopConfiguration();
			mService.removeLocationUpdates();
			mService.stopSelf();
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(myReceiver);
		if(gpsFollow == 1 && gpsSchermvasthouden == 1)
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		if(audioSingle != null)
			audioSingle.release();
		super.onDestroy();
	}
											
	private void toevoegenRoute(String vw, int routeId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		final String uc_mode = vw;
		final int final_route_id = routeId;
		// Each call gets its own executor. The network call runs off the main thread, and the
		// result is posted back to the main looper for the UI.
		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				String send_url = baseGetUrl(uc_mode, "");
				send_url = send_url+"&routeId="+final_route_id;
				
				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
					
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}						
						// Reactie server:
						int ok = 0;
						String mess = "";
						try {
							ok = finalJson.getInt("ok");
							mess = finalJson.getString("mess");
						} catch (JSONException e) {
							toastErrorUnknown();
						}

						// An empty message shows no toast. A negative ok is shown red, anything
						// else blue.
						if (mess.length() > 0) {
							if(ok < 0)
								toastMessageRed(mess);
							else
								toastMessageBlue(mess);
						}								
					}
				});
			}
		});
	}

	private void controleerRoute(int routeId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		final String uc_mode = "controleren";
		final int final_route_id = routeId;
		executor.execute(new Runnable() {

			@Override
			public void run() {
				String send_url = baseGetUrl(uc_mode, "");
				send_url = send_url+"&routeId="+final_route_id;

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						// Reactie server:
						int ok = 0;
						// If "ok" cannot be read it stays 0, so the route is treated as not OK.
						try {
							ok = finalJson.getInt("ok");
						} catch (JSONException e) {
							toastErrorUnknown();
						}
						// No dialog is built once the activity is finishing, since showing one
						// then can fail.
						if(isFinishing())
							return;
						if(ok == 1) {
							alertMessage(routeControlerenOk);
						} else {
							AlertDialog.Builder bldg = new AlertDialog.Builder(RouteActivity.this);
							bldg.setCancelable(false);
							bldg.setTitle("Fietsknoop");
							bldg.setMessage(routeControlerenNotok);
							bldg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									// Geen actie
								}
							});
							// Eventueel ook repareren/aanvullen:
							if(vanVriend == 0) {
								bldg.setNegativeButton(getReparerenStr(), new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										ExecutorService executor = Executors.newSingleThreadExecutor();
										Handler handler = new Handler(Looper.getMainLooper());
										executor.execute(new Runnable() {
											public void run() {
												String send_url = baseGetUrl("repareren", "");
												send_url = send_url+"&routeId="+routeId;
												final JSONObject finalJsonPost = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
												handler.post(new Runnable() {
													public void run() {
														if (finalJsonPost == null) {
															toastNoServer();
															return;
														}
														// Reload route:
														myRoute.route_points = null;
														loadRoute();
														// Reactie server:
														try {
															String mess = finalJsonPost.getString("mess");
															if(!mess.isEmpty()) {
																alertMessage(mess);
															}
														} catch (JSONException e) {
															toastErrorUnknown();
														}
													}});
											}});
									}
								});
							}
							bldg.show();
						}
					}
				});
			}
		});
	}


	private void lijstRoute(final int routeId, final int activiteitId) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());

		executor.execute(new Runnable() {
			
			@Override
			public void run() {
				String send_url = baseGetUrl("lijsttrack", "");
				// An activity id takes precedence. routeId is sent only without one, and vanVriend
				// only when it is 1.
				if(activiteitId > 0)
					send_url = send_url+"&activiteitId="+activiteitId;
				else {
					send_url = send_url+"&routeId="+routeId;
					if(vanVriend == 1)
						send_url = send_url+"&vanVriend="+vanVriend;
				}

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
				
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}						
						// Server result: array of points:
						try {
							parseJsonPoints(finalJson.getJSONArray("points"));
							parseJsonTrack(finalJson.getJSONArray("track"));		
							parseJsonPopups(finalJson.getJSONArray("popups"));
							myHoogteprofiel = finalJson.getString("hoogte");
							myHoogtemeters = finalJson.getInt("hoogtemeters");
							myLaagtemeters = finalJson.getInt("laagtemeters");
						} catch (JSONException e) {
							toastErrorUnknown();
						}
					}
				});
			}
		});
	}
	
	private void parseJsonPoints(JSONArray jswpt) {
		// A null or empty array keeps the previous point lists.
		if (jswpt == null || jswpt.length() == 0)
			return;

		int lengthRoutePoints = jswpt.length();
		// All point arrays share one index. lenList counts only the points parsed, so after an
		// exception the entries past lenList stay null and buildList is skipped.
		lenList = 0;
		prfList = new Integer[lengthRoutePoints];
	    kpnList = new Integer[lengthRoutePoints];
		wptList = new String[lengthRoutePoints];
		latList = new Double[lengthRoutePoints];
		lonList = new Double[lengthRoutePoints];
	    dst1List = new Double[lengthRoutePoints];
	    dst2List = new Double[lengthRoutePoints];
	    tot1List = new Double[lengthRoutePoints];
	    tot2List = new Double[lengthRoutePoints];
	    gpsVisitedList = new Integer[lengthRoutePoints];
	    try {
		    
		    for (int i=0; i < lengthRoutePoints; i++) {
		        JSONObject json = jswpt.getJSONObject(i);
		        prfList[i] = json.getInt("prefix");
		        kpnList[i] = json.getInt("knooppunt");
		        wptList[i] = json.has("knooppunt2") ? json.getString("knooppunt2") : "";
		        latList[i] = json.getDouble("latitude");
		        lonList[i] = json.getDouble("longitude");		        
		        dst1List[i] = json.getDouble("afstand");
		        dst2List[i] = json.getDouble("afstand2");
		        tot1List[i] = json.getDouble("totaal");
		        tot2List[i] = json.getDouble("totaal2");
		        gpsVisitedList[i] = 0;
		        lenList++;
		    }
		 
			if(lenList > 0) {
				buildList();
			}
		 
		} catch (JSONException e) {
			toastErrorUnknown();
		}	
	}
	
	/**
	 * Track entries are "lat;lon[;idx[;dst]]" strings. A missing idx or dst becomes 0. An empty
	 * array leaves an empty track list and trkList 0.
	 */
	private void parseJsonTrack(JSONArray jstrk) {
		
		String[] tmp;
		int lengthRouteTrack = jstrk.length();
		myTrackList = new ArrayList<MyTrack>(); 		
		trkList = 0;
		
		for (int i=0; i < lengthRouteTrack; i++) {
		    String stmp;
		    try {
				stmp = jstrk.getString(i);
				tmp = stmp.split(";");
			    MyTrack myTrack = new MyTrack();
				myTrack.lat = Double.parseDouble(tmp[0]);
				myTrack.lon = Double.parseDouble(tmp[1]);			
				myTrack.idx = tmp.length > 2 ? baseParseInt(tmp[2]) : 0;
				myTrack.dst = tmp.length > 3 ? Double.parseDouble(tmp[3]) : 0;
				myTrackList.add(myTrack);
			} catch (JSONException e) {
				toastErrorUnknown();
				break;
			}
		}
		
		// resterende afstand binnen elk segment
		if(myTrackList.size() > 0) {
			ArrayList<Double> tmplist = new ArrayList<Double>();
			int lastIdx = -1;
			double tmpSum = 0;
			for(MyTrack track : myTrackList) {
				if(track.idx != lastIdx) {
					if(lastIdx >= 0)
						tmplist.add(tmpSum);
					lastIdx = track.idx;
					tmpSum = 0;
				}
				tmpSum += track.dst;
			}			
			if(lastIdx >= 0) {
				tmplist.add(tmpSum);
			}
			ArrayList<MyTrack> newTrackList = new ArrayList<MyTrack>();
			int lastTmpIdx = 0;
			lastIdx = -1;
			for(MyTrack track : myTrackList) {
				if(track.idx != lastIdx) {
					tmpSum = tmplist.get(lastTmpIdx++);
					lastIdx = track.idx;
				}
				// Clamped so rounding in the subtraction never yields a negative remaining
				// distance.
				if(tmpSum < 0)
					tmpSum = 0;
				MyTrack newTrack = new MyTrack();
				newTrack.idx = track.idx;
				newTrack.lat = track.lat;
				newTrack.lon = track.lon;
				newTrack.idx = track.idx;
				newTrack.dst = tmpSum;
				newTrackList.add(newTrack);
				tmpSum -= track.dst;
			}
			myTrackList = newTrackList;
		}
		
		// invoeglijnen die te lang zijn
		if(myTrackList.size() > 0) {
			boolean again = true;
			while(again) {
				again = false;
				ArrayList<MyTrack> newTrackList = new ArrayList<MyTrack>();
				MyTrack lastTrack = null;
				for(MyTrack track : myTrackList) {
					if(lastTrack != null && lastTrack.idx == track.idx) {
						if(Math.abs(lastTrack.dst - track.dst) > 0.1) {
							MyTrack newTrack = new MyTrack();
							newTrack.idx = track.idx;
							newTrack.lat = (lastTrack.lat + track.lat) * 0.5;
							newTrack.lon = (lastTrack.lon + track.lon) * 0.5;
							newTrack.dst = (lastTrack.dst + track.dst) * 0.5;
							newTrack.insert = 1;
							newTrackList.add(newTrack);
							if(newTrack.dst > 0.1) again = true;
						}
					}
					newTrackList.add(track);
					lastTrack = track;
				}
				myTrackList = newTrackList;
			}
		}
		
		trkList = myTrackList.size();		
	}

	// Parse popups bijgeleverd door server bij uitlezen route:
	private void parseJsonPopups(JSONArray jspop) {

		// A null or empty array keeps the previous popups.
		if (jspop == null || jspop.length() == 0)
			return;

		lengthRoutePopups = jspop.length();
		popupsIdxList = new Integer[lengthRoutePopups];
	    popupsTtlList = new String[lengthRoutePopups];
	    popupsTxtList = new String[lengthRoutePopups];
	    popupsLatList = new Double[lengthRoutePopups];
	    popupsLonList = new Double[lengthRoutePopups];
		try {
			for (int i=0; i < lengthRoutePopups; i++) {
				JSONObject obj = jspop.getJSONObject(i);
				popupsIdxList[i] = obj.getInt("id");
				popupsTtlList[i] = obj.getString("titel");
				popupsTxtList[i] = obj.getString("tekst");
				popupsLatList[i] = obj.getDouble("lat");
				popupsLonList[i] = obj.getDouble("lon");
			}
		} catch (JSONException e) {
			toastErrorUnknown();
		}
	}

	// Check pauze:
	private boolean checkPauze() {
		Interface iface = new Interface();
		if(getRegistrationReclamevrij() && myRoute.id > 0) {
			String[] tmpStr = iface.getPauze(this);
			if(myRoute.id == baseParseInt(tmpStr[0])) {
				if(myRoute.activiteitId == baseParseInt(tmpStr[8]) && myRoute.lfrouteId == baseParseInt(tmpStr[9]))
					return true;
			}
		}
		return false;
	}

	private boolean loadPauze() {
		Interface iface = new Interface();
		if(getRegistrationReclamevrij() && myRoute.id > 0) {
			String[] tmpStr = iface.getPauze(this);
			if(myRoute.id == baseParseInt(tmpStr[0])) {
				if(myRoute.activiteitId == baseParseInt(tmpStr[8]) && myRoute.lfrouteId == baseParseInt(tmpStr[9])) {
					if(infoOpen)
						showInfoOverlay();

					// Position along the route is restored only for a plain route, with no
					// activity and no lfroute. The shift is reapplied before the node index, the
					// same state in which both were saved.
					if(myRoute.activiteitId == 0 && myRoute.lfrouteId == 0) {
						routeVerschoven = baseParseInt(tmpStr[3]);
						verschuifRoute(routeVerschoven);
						gpsThisKnooppuntIndex = baseParseInt(tmpStr[4]);
						gpsTempKnooppuntIndex = baseParseInt(tmpStr[10]);
						gpsThisKnooppuntDistance = Double.parseDouble(tmpStr[5]);
						selectList(gpsThisKnooppuntIndex);
						// markeer bezochte knooppunten:
						if (gpsVisitedList != null) {
							// Every node before the restored index counts as visited, and the rest
							// are reset to 0.
							for (int i = 0; i < gpsVisitedList.length; i++)
								gpsVisitedList[i] = i < gpsThisKnooppuntIndex ? 1 : 0;
						}
					}
					totalDistance = Double.parseDouble(tmpStr[6]);
					totalMilliseconds = Long.parseLong(tmpStr[7]);
					// From 100 up the distance is truncated to whole units, for example 123.7
					// shows "123". Below that one decimal is shown, for example 42.36 shows
					// "42.4".
					if(totalDistance >= 100.0) {
						varAfstand.setText(String.format("%d", totalDistance.intValue()));
					} else {
						varAfstand.setText(String.format("%.1f", totalDistance));
					}
					baseStartpuntLat = Double.parseDouble(tmpStr[11]);
					baseStartpuntLon = Double.parseDouble(tmpStr[12]);
					globalPauzeStatus = true;
					if(allowOpnemen == 1) {
						showOpnemenDownloaden(true);
						opnemenButton.setVisibility(View.GONE);
						opnemenDataTmp = iface.getStringStorage(this,"opnementmp.fietsknoop");
						modeOpnemen = (baseParseInt(tmpStr[2]) == 1) ? true : false;
					} else { // Geen opnemen > geen download:
						showOpnemenDownloaden(false);
					}
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * The setPauze arguments fill slots 0 to 12 in the order that checkPauze and loadPauze read
	 * them: 0 route id, 2 recording mode, 3 shift, 4 node index, 5 node distance, 6 total
	 * distance, 7 milliseconds, 8 activiteitId, 9 lfrouteId, 10 temp index, 11 and 12 start point.
	 * Clearing stores route id 0, which never matches, because both readers require myRoute.id >
	 * 0.
	 */
	private void savePauze (boolean clear) {
   		Interface iface = new Interface();
	    if(clear) {
	    	iface.setPauze(this, 0, 0, modeOpnemen?1:0, 0, -1, 0.0, 0.0, 0L, 0, 0, -1, 0.0, 0.0);
	    } else {
	    	iface.setPauze(this, myRoute.id, 0, modeOpnemen?1:0, routeVerschoven, gpsThisKnooppuntIndex, gpsThisKnooppuntDistance, totalDistance, totalMilliseconds, myRoute.activiteitId, myRoute.lfrouteId, gpsTempKnooppuntIndex, baseStartpuntLat, baseStartpuntLon);
	    	if(modeOpnemen)
	    		iface.setStringStorage(this,"opnementmp.fietsknoop", opnemenDataTmp);
	    }
     
	}

	// Copy route
	private void kopierenRoute(final int routeId, final boolean inspiratie) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {			
				String send_url = baseGetUrl(inspiratie ? "activiteit-kopieren" : "kopieren", "");
				send_url = send_url+"&routeId="+routeId;
				
				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");
				
				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						
						parentReload = true;
						alertMessage(routeGekopieerdStr);
					}});
			}});
	}			

	private void omdraaienRoute(final int routeId, final boolean inspiratie) {
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {
				String send_url = baseGetUrl(inspiratie ? "activiteit-omdraaien" : "omdraaien", "");
				send_url = send_url + "&routeId=" + routeId;

				final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(send_url, "");

				handler.post(new Runnable() {
					public void run() {
						if (finalJson == null) {
							toastNoServer();
							return;
						}

						// Reload route:
						myRoute.route_points = null;
						loadRoute();
						alertMessage(routeOmgedraaidStr);
					}
				});
			}});
	}

	private void misbruikRoute() {
		if(myRoute == null)
			return;
		ExecutorService executor = Executors.newSingleThreadExecutor();
		Handler handler = new Handler(Looper.getMainLooper());
		executor.execute(new Runnable() {
			public void run() {
				String request = "";
				// With id 0 no id parameter is sent. A route with an activity is reported by
				// activiteitId instead of routeId.
				if(myRoute.id > 0 && myRoute.activiteitId == 0) request = "&routeId=" + myRoute.id;
				if(myRoute.id > 0 && myRoute.activiteitId > 0) request = "&activiteitId=" + myRoute.activiteitId;
				String send_url = baseGetUrl("meld-misbruik", "")+request;

				final JSONArray finalJson = new JSONParser().getJSONFromUrl(send_url);

				handler.post(new Runnable() {
					public void run() {
						// Any non-null reply counts as success. Its content is not inspected.
						if (finalJson == null) {
							toastNoServer();
							return;
						}
						String mytext = confirmMisbruikStr;
						toastMessageBlue(mytext);
					}
				});
			}
		});
	}
}
