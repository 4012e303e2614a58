package nl.vv.fietsknoop;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for one route: a clickable list of route points, an optional elevation profile, spoken
 * guidance and a compact navigation bar over the map. Handlers that check clickLock do nothing
 * while it is set.
 */
public class RouteActivity extends BaseActivity implements View.OnTouchListener {

	private Integer isTrip;
	private Integer eigenRoute;
	String[] wptList;
	MyRoute myRoute = null;
	Boolean audioAan;
	MediaPlayer audioMedia, audioSingle;
	int miniNaviMode;
	Integer lenList, gpsMeedraaien, zonderKaartweergave, schermAfstandenbalk;
	ImageView miniNaviStart;
	Button stopButton;
	Integer[] soundZinnen;
	boolean clickLock;
	LockableVerticalScrollView verScroll;
	LockableHorizontalScrollView horScroll;
	int padSize, padSizeHalf;
	int boxSize, boxHeight;
	Boolean movingOptionsOpen;
	Boolean movingOptionsUsed;
	LinearLayout movingOptions;
	HoogteProfielClass hoogteProfiel;
	int hoogteOverlayScreenDelta;
	Boolean hoogteOverlayScreenOpen;
	Boolean hoogteOverlayScreenUsed;
	String myHoogteprofiel;
	Integer myHoogtemeters;
	Integer myLaagtemeters;
	private int currentBearing, storedBearing;
	ImageView imgKompas;

	/**
	 * Builds one point box. selectIt -1 gives grey, any other value brown, and boxSmallBig 1 gives
	 * the large style. labelText must not be null.
	 */
	private LinearLayout getTxtImg(Integer itemType, String labelText, int selectIt, int boxSmallBig) {
		String myTxtTxt = labelText;
		Interface inter = new Interface();

		LinearLayout myListPane = new LinearLayout(this);
		myListPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize, boxSize));
		myListPane.setOrientation(LinearLayout.VERTICAL);

		TextView myTextPane = new TextView(this);
		myTextPane.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		if (selectIt == -1) {
			if (boxSmallBig == 1) {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_grey);
			} else {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_grey_small);
			}
		} else {
			if (boxSmallBig == 1) {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_brown);
			} else {
				myTextPane.setBackgroundResource(R.drawable.button_wp_rounded_corners_brown_small);
			}
		}
		myTextPane.setText(myTxtTxt);
		myTextPane.setTextColor(inter.getColorWhite());
		myTextPane.setMinWidth(boxSize);
		myTextPane.setMaxWidth(boxSize);
		myTextPane.setGravity(Gravity.CENTER);
		if (boxSmallBig == 1) {
			int txtSize = 20;
			// Labels of four or more characters drop 2 sp, so 20 becomes 18 here and 14 becomes 12
			// below.
			if (myTxtTxt.length() >= 4) {
				txtSize -= 2;
			}
			myListPane.setPadding(padSize, padSize * 3, padSize, 0);
			// The large box has top padding of three pads, so its text is boxSize - 2 pads wide
			// and boxSize - 6 pads high. For example, boxSize 120 with padSize 10 gives 100 by 60.
			myTextPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize - (2 * padSize), boxSize - (6 * padSize)));
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.BOLD);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
		} else {
			int txtSize = 14;
			if (myTxtTxt.length() >= 4) {
				txtSize -= 2;
			}
			myListPane.setPadding(padSizeHalf, padSize, padSizeHalf, 0);
			myTextPane.setLayoutParams(new LinearLayout.LayoutParams(boxSize - (2 * padSizeHalf), boxSize - (2 * padSize)));
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.NORMAL);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, txtSize);
		}
		// Type -100 replaces the label with a larger "+".
		if (itemType == -100) {
			myTextPane.setText("+");
			myTextPane.setTypeface(myTextPane.getTypeface(), Typeface.BOLD);
			myTextPane.setTextSize(TypedValue.COMPLEX_UNIT_SP, (boxSmallBig == 1) ? 32 : 22);
		}
		myListPane.addView(myTextPane);
		return myListPane;
	}

	private void selectList(int selectIt) {
		int i;
		Interface inter = new Interface();
		// With no points there are no list views to colour or scroll.
		if (lenList == 0) {
			return;
		}
		// The bound is inclusive, so lenList + 1 views are reset, with ids 20000 to 20000 +
		// lenList.
		for (i = 0; i <= lenList; i++) {
			LinearLayout myList = findViewById(10000 + 10000 + i);
			if (zonderKaartweergave == 1) {
				myList.setBackgroundColor(inter.getColorBlueGreyTr());
			} else {
				myList.setBackgroundColor(inter.getColorBlue());
			}
		}
		// The current point turns green and the next one yellow. A selectIt of -1 is allowed and
		// only marks the first view, as the next point.
		if (selectIt >= 0 && selectIt <= lenList) {
			LinearLayout myList = (LinearLayout) findViewById(10000 + 10000 + selectIt);
			myList.setBackgroundColor(Color.rgb(160, 255, 0));
		}
		if (selectIt + 1 >= 0 && selectIt + 1 <= lenList) {
			LinearLayout myList = (LinearLayout) findViewById(10000 + 10000 + selectIt + 1);
			myList.setBackgroundColor(Color.rgb(255, 255, 0));
		}
		// scroll
		if (zonderKaartweergave == 0) {
			int setScrollPos = selectIt * boxSize;
			if (schermAfstandenbalk == 1) {
				// With the distance bar on, each point takes two box widths. For example, with
				// boxSize 100 and selectIt 3 this gives 600 instead of 300.
				setScrollPos = selectIt * (boxSize + boxSize);
			}
			horScroll.scrollTo(setScrollPos, 0);
		} else {
			int setScrollPos = selectIt * boxHeight;
			// set direct
			verScroll.scrollTo(0, setScrollPos);
		}
		// set labels
		int labelPos = selectIt;
		// A selectIt of -1 still labels point 0 as the current point and point 1 as the next.
		if (labelPos < 0) {
			labelPos = 0;
		}
		setMiniNaviLabelOne(labelPos);
		setMiniNaviLabelTwo(labelPos + 1);

	}

	public void gotoHoogteprofiel(View v) {
		final LinearLayout hoogteOverlayScreen = (LinearLayout) findViewById(R.id.hoogteOverlayScreen);
		// This flag blocks taps until the 300 ms slide has ended, so a second tap cannot stack
		// another translation.
		if (hoogteOverlayScreenUsed) {
			return;
		}
		hoogteOverlayScreenUsed = true;
		// Once the profile has been built, later taps only slide the overlay by
		// hoogteOverlayScreenDelta, up when closing and down when opening.
		if (hoogteProfiel != null) {
			if (hoogteOverlayScreenOpen) {
				// now close it
				hoogteOverlayScreenOpen = false;
				int deltaY = -hoogteOverlayScreenDelta;
				hoogteOverlayScreen.animate().translationYBy(deltaY).setDuration(300)
						.withEndAction(
								new Runnable() {
									@Override
									public void run() {
										hoogteOverlayScreenUsed = false;
									}
								}
						);
				return;
			}
			hoogteOverlayScreenOpen = true;
			int deltaY = hoogteOverlayScreenDelta;
			hoogteOverlayScreen.animate().translationYBy(deltaY).setDuration(300)
					.withEndAction(
							new Runnable() {
								@Override
								public void run() {
									hoogteOverlayScreenUsed = false;
								}
							}
					);
			return;
		}
		// First tap: the profile is built from route_points when present, else from the stored
		// profile fields. The overlay is shown in place as open, without sliding.
		if (myRoute != null && myRoute.route_points != null && !myRoute.route_points.isEmpty()) {
			try {
				JSONObject jObject = new JSONObject(myRoute.route_points);
				String myHoogteprofiel = jObject.getString("hoogteprofiel");
				Integer myHoogtemeters = jObject.getInt("hoogtemeters");
				Integer myLaagtemeters = jObject.getInt("laagtemeters");
				hoogteProfiel = new HoogteProfielClass();
				ImageView hoogteImage = findViewById(R.id.imageHoogte);
				hoogteImage.setImageDrawable(new BitmapDrawable
						(getResources(), hoogteProfiel.getProfiel(myHoogteprofiel)));
				TextView hoogteTitel = findViewById(R.id.contentHoogteTitel);
				// The heights are appended to the title's current text. This only happens on the
				// tap that builds the profile.
				String myone = hoogteTitel.getText() + "    ▲ " + myHoogtemeters + " m";
				String mytwo = myone + "    ▼ " + myLaagtemeters + " m";
				hoogteTitel.setText(mytwo);
				hoogteOverlayScreenOpen = true;
				hoogteOverlayScreen.setVisibility(View.VISIBLE);
				hoogteOverlayScreenUsed = false;
			} catch (JSONException e) {
				// Clearing the flag on a parse error lets a later tap try again.
				hoogteOverlayScreenUsed = false;
			}
			return;
		}
		if (!myHoogteprofiel.isEmpty()) {
			hoogteProfiel = new HoogteProfielClass();
			ImageView hoogteImage = (ImageView) findViewById(R.id.imageHoogte);
			hoogteImage.setImageDrawable(new BitmapDrawable(getResources(), hoogteProfiel.getProfiel(myHoogteprofiel)));
			TextView hoogteTitel = (TextView) findViewById(R.id.contentHoogteTitel);
			String myone = hoogteTitel.getText() + "    ▲ " + myHoogtemeters + " m";
			String mytwo = myone + "    ▼ " + myLaagtemeters + " m";
			hoogteTitel.setText(mytwo);
			hoogteOverlayScreenOpen = true;
			hoogteOverlayScreen.setVisibility(View.VISIBLE);
			hoogteOverlayScreenUsed = false;
		}
	}

	public void gotoMovingOptions(View v) {
		if (movingOptions == null) {
			return;
		}
		// Blocks taps until the 300 ms slide has ended, keeping open state and position in step.
		if (movingOptionsUsed) {
			return;
		}
		movingOptionsUsed = true;
		// The panel slides by 90% of its width, so 10% stays visible as a handle. For example, a
		// width of 400 gives 360 px, negated when closing.
		float trans = (float) (movingOptions.getWidth() * 0.9);
		if (movingOptionsOpen) {
			movingOptionsOpen = false;
			trans = trans * -1;
		} else {
			movingOptionsOpen = true;
		}
		movingOptions.animate().translationXBy(trans).setDuration(300)
				.withEndAction(
						new Runnable() {
							@Override
							public void run() {
								movingOptionsUsed = false;
							}
						}
				);
	}

	public void gotoSoundya(View v) {
		if (clickLock) {
			return;
		}
		// check network connectivity
		if (new CheckNetwork().getConnectivityStatus(RouteActivity.this) == 0) {
			toastNoServer();
			return;
		} else {
			try {
				String soundUrl = "https://www.cycleapp.example/data/routes/audio/" + myRoute.audio;
				Uri soundUri = Uri.parse(soundUrl);
				// release an existing
				if (audioMedia != null) {
					audioMedia.release();
				}
				// create at this place
				audioMedia = new MediaPlayer();
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
						.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
						.build();
				audioMedia.setAudioAttributes(audioAttributes);
				audioMedia.setOnErrorListener(
						new MediaPlayer.OnErrorListener() {
							@Override
							public boolean onError(MediaPlayer player, int what, int extra) {
								// what=1 === unknownError === disfunction
								// what=100 == server died == noData
								switch (what) {
									case 1:
										toastErrorUnknown();
										break;
									case 100:
										toastNoData();
										break;
									default:
										break;
								}
								// Returning true marks the error as handled, so MediaPlayer does
								// not go on to call an OnCompletionListener.
								return true;
							}
						}
				);
				try {
					audioMedia.setOnPreparedListener(
							new MediaPlayer.OnPreparedListener() {
								@Override
								public void onPrepared(MediaPlayer player) {
									// The buttons swap only once preparation has finished, because
									// prepareAsync returns at once. If audioAan is already set,
									// the prepared stream is not started.
									if (!audioAan) {
										audioAan = true;
										ImageView buttonSoundya = (ImageView) findViewById(R.id.buttonSoundya);
										ImageView buttonSoundno = (ImageView) findViewById(R.id.buttonSoundno);
										buttonSoundya.setVisibility(View.GONE);
										buttonSoundno.setVisibility(View.VISIBLE);
										player.start();
									}
								}
							}
					);
					AudioAttributes musicAttributes = new AudioAttributes.Builder()
							.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
							.build();
					// This replaces the navigation attributes set above, so the stream is prepared
					// with these attributes.
					audioMedia.setAudioAttributes(musicAttributes);
					audioMedia.setDataSource(this, soundUri);
					audioMedia.prepareAsync();
				} catch (Exception ex) {
					toastErrorUnknown();
				}
			} catch (Exception ex) {
				toastNoServer();
			}
		}
	}

	public void gotoSoundno(View v) {
		if (clickLock) {
			return;
		}
		if (audioMedia != null) {
			audioMedia.release();
		}
		audioAan = false;
		ImageView buttonSoundya = (ImageView) findViewById(R.id.buttonSoundya);
		ImageView buttonSoundno = (ImageView) findViewById(R.id.buttonSoundno);
		buttonSoundya.setVisibility(View.VISIBLE);
		buttonSoundno.setVisibility(View.GONE);
	}

	public void gotoCenter(View v) {
		if (clickLock) {
			return;
		}
		baseGotoCenter(this, webView, false);
	}

	public void gotoLocatie(View v) {
		if (clickLock) {
			return;
		}
		baseGotoLocatie(this, webView);
	}

	public void gotoRadar(View v) {
		if (baseRegistrationId == 0) {
			toastNoAccount();
			return;
		}
		Interface inter = new Interface();
		String[] routeArray = inter.getGPS(this);
		// A value of 0 at index 6 of the GPS settings turns the radar off.
		if (baseParseInt(routeArray[6]) == 0) {
			toastNoRadar();
			return;
		}
		Intent radarIntent = new Intent(getApplicationContext(), RadarActivity.class);
		radarIntent.putExtra("toCenter", 1);
		startActivity(radarIntent);
	}

	public void gotoCompassHit(View v) {
		if (gpsMeedraaien == 1) {
			// do turn the screen
			if (storedBearing == -1) {
				storedBearing = currentBearing;
				currentBearing = 0;
			} else {
				currentBearing = storedBearing;
				storedBearing = -1;
			}
			if (webView != null) {
				webView.evaluateJavascript("gpsMapRotation(" + currentBearing + ")", null);
			}
			if (imgKompas != null) {
				// The compass is rotated against the map so that it keeps pointing north.
				imgKompas.setRotation((float)currentBearing * -1);
			}
		}
	}

	public void gotoCloseLayout(View v) {
		closeInfoOverlay();
	}

	public void gotoOpenMiniNavi(View v) {
		miniNaviMode = 1;
		LinearLayout myScreen = (LinearLayout) findViewById(R.id.backMiniNaviScreen);
		LinearLayout myPunten = (LinearLayout) findViewById(R.id.backMiniNaviPunten);
		if (myScreen != null) {
			myScreen.setVisibility(View.VISIBLE);
			// The points bar is shown only when the route has points.
			if (myPunten != null && lenList > 0) {
				myPunten.setVisibility(View.VISIBLE);
			}
			miniNaviStart.setVisibility(View.GONE);
			stopButton.setVisibility(View.GONE);
			LinearLayout myOptions = (LinearLayout) findViewById(R.id.screenOptions);
			if (myOptions != null) {
				myOptions.setVisibility(View.GONE);
			}
			// The map page is kept in the same mode as the native bar, 1 when open and 0 when
			// closed.
			webView.evaluateJavascript("setMiniNavi(" + miniNaviMode + ")", null);
		}
	}

	public void gotoCloseMiniNavi(View v) {
		miniNaviMode = 0;
		LinearLayout myScreen = (LinearLayout) findViewById(R.id.backMiniNaviScreen);
		LinearLayout myPunten = (LinearLayout) findViewById(R.id.backMiniNaviPunten);
		if (myScreen != null) {
			myScreen.setVisibility(View.GONE);
			if (myPunten != null) {
				myPunten.setVisibility(View.GONE);
			}
			miniNaviStart.setVisibility(View.VISIBLE);
			stopButton.setVisibility(View.VISIBLE);
			LinearLayout myOptions = (LinearLayout) findViewById(R.id.screenOptions);
			if (myOptions != null) {
				myOptions.setVisibility(View.VISIBLE);
			}
			webView.evaluateJavascript("setMiniNavi(" + miniNaviMode + ")", null);
		}
	}

	public void setMiniNaviLabelOne(Integer myPoint) {
		if (zonderKaartweergave != 1) {
			TextView miniNaviIdx1 = (TextView) findViewById(R.id.miniNaviIndexOne);
			// The index view is hidden first. It only reappears for a "Plus" point whose wptList
			// entry is not empty.
			miniNaviIdx1.setVisibility(View.GONE);
			TextView miniNaviLab1 = (TextView) findViewById(R.id.miniNaviLabelOne);
			String myItem = getKnooppuntTxt(myPoint);
			if (!myItem.equals("Plus")) {
				miniNaviLab1.setText(myItem);
			} else {
				miniNaviLab1.setText("+");
				if (wptList[myPoint].length() != 0) {
					miniNaviIdx1.setText(wptList[myPoint]);
					miniNaviIdx1.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	public void setMiniNaviLabelTwo(Integer myPoint) {
		if (zonderKaartweergave != 1) {
			TextView miniNaviIdx2 = (TextView) findViewById(R.id.miniNaviIndexTwo);
			miniNaviIdx2.setVisibility(View.GONE);
			TextView miniNaviLab2 = (TextView) findViewById(R.id.miniNaviLabelTwo);
			String myItem = getKnooppuntTxt(myPoint);
			if (!myItem.equals("Plus")) {
				miniNaviLab2.setText(myItem);
			} else {
				miniNaviLab2.setText("+");
				if (wptList[myPoint].length() != 0) {
					miniNaviIdx2.setText(wptList[myPoint]);
					miniNaviIdx2.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	public void slideUp(View scr) {
		scr.setVisibility(View.VISIBLE);
		TranslateAnimation animate = new TranslateAnimation(
				0,                 // fromXDelta
				0,                 // toXDelta
				scr.getHeight(),  // fromYDelta
				0);                // toYDelta
		animate.setDuration(500);
		// Fill-after keeps the view drawn at the end position. A view animation moves only the
		// drawing, not the layout bounds.
		animate.setFillAfter(true);
		scr.startAnimation(animate);
	}

	public void slideDown(View scr) {
		TranslateAnimation animate = new TranslateAnimation(
				0,                 // fromXDelta
				0,                 // toXDelta
				0,                 // fromYDelta
				scr.getHeight() - 200); // toYDelta
		animate.setDuration(500);
		animate.setFillAfter(true);
		scr.startAnimation(animate);
	}

	private void setVelden(MyRoute netRoute) {
		Interface inter = new Interface();
		TextView text = (TextView) findViewById(R.id.contentTitel);
		String txt = netRoute.titel;
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentTekst);
		txt = netRoute.tekst;
		if (txt.trim().equals("")) {
			text.setVisibility(View.GONE);
		} else {
			text.setVisibility(View.VISIBLE);
			text.setText(txt);
			text.setMovementMethod(new ScrollingMovementMethod());
		}
		text = (TextView) findViewById(R.id.contentAfstand);
		txt = netRoute.afstand;
		txt += " km";
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentDuur);
		// Throws NumberFormatException if afstand is not numeric. The label above shows the raw
		// string.
		double afstand = Double.parseDouble(netRoute.afstand);
		int lan = languageSetting;
		txt = inter.getRouteduur(this, afstand, netRoute.wandelen, lan);
		text.setText(txt);
		// The favourite icon is shown only to registered users and when eigenRoute is positive.
		// Values other than 0 and 1 keep the layout's image.
		if (baseRegistrationId > 0 && eigenRoute > 0) {
			ImageView fav = (ImageView) findViewById(R.id.imageFavorite);
			if (netRoute.favoriet == 0) {
				fav.setImageResource(R.drawable.ic_action_favoritenot);
			}
			if (netRoute.favoriet == 1) {
				fav.setImageResource(R.drawable.ic_action_favoriteyes);
			}
			fav.setVisibility(View.VISIBLE);
		}
		// Values 1 to 5 choose the star image. Any other positive value shows the view with its
		// layout image.
		if (netRoute.waardering_id > 0) {
			ImageView rating = (ImageView) findViewById(R.id.imageRating);
			if (netRoute.waardering_id == 1) {
				rating.setImageResource(R.drawable.ratingstars1f);
			}
			if (netRoute.waardering_id == 2) {
				rating.setImageResource(R.drawable.ratingstars2f);
			}
			if (netRoute.waardering_id == 3) {
				rating.setImageResource(R.drawable.ratingstars3f);
			}
			if (netRoute.waardering_id == 4) {
				rating.setImageResource(R.drawable.ratingstars4f);
			}
			if (netRoute.waardering_id == 5) {
				rating.setImageResource(R.drawable.ratingstars5f);
			}
			rating.setVisibility(View.VISIBLE);
		}
		text = (TextView) findViewById(R.id.contentDatum);
		txt = inter.getDateNl(netRoute.datum, lan);
		text.setText(txt);
		LinearLayout myProvRow = (LinearLayout) findViewById(R.id.contentRowProv);
		if (netRoute.provincie_id == 0) {
			myProvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentProv);
			boolean forDirection = false;
			txt = inter.getProvincie(netRoute.provincie_id, forDirection, lan);
			text.setText(txt);
			myProvRow.setVisibility(View.VISIBLE);
		}
		LinearLayout myOmgvRow = (LinearLayout) findViewById(R.id.contentRowOmgv);
		if (netRoute.omgeving_id == 0) {
			myOmgvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentOmgv);
			boolean forDirection = false;
			txt = inter.getOmgeving(netRoute.omgeving_id, forDirection, lan);
			text.setText(txt);
			myOmgvRow.setVisibility(View.VISIBLE);
		}
		LinearLayout myOokvRow = (LinearLayout) findViewById(R.id.contentRowOokv);
		if (netRoute.ookvoor_id == 0) {
			myOokvRow.setVisibility(View.GONE);
		} else {
			text = (TextView) findViewById(R.id.contentOokv);
			boolean forDirection = false;
			txt = inter.getOokvoor(netRoute.ookvoor_id, forDirection, lan);
			text.setText(txt);
			myOokvRow.setVisibility(View.VISIBLE);
		}
		text = (TextView) findViewById(R.id.contentFietsknoper);
		txt = netRoute.fietsknoper;
		text.setText(txt);
		text = (TextView) findViewById(R.id.contentCode);
		txt = "" + netRoute.id;
		text.setText(txt);
	}

	private void spreekZin(int zin) {
		if (audioSingle != null) {
			audioSingle.release();
		}
		// create at this place
		AudioAttributes audioAttributes = new AudioAttributes.Builder()
				.setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
				.setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
				.build();
		// MediaPlayer.create returns null when the resource cannot be prepared. In that case this
		// sentence stays silent. zin must be a valid index into soundZinnen.
		audioSingle = MediaPlayer.create(this, soundZinnen[zin],
				audioAttributes, AudioManager.AUDIO_SESSION_ID_GENERATE);
		if (audioSingle != null) {
			audioSingle.start();
		}
	}

	private void schermTeksten() {
		String pageName;
		// Values 0 to 3 choose NL, EN, DE and FR, and anything else falls back to NL. A trip
		// always gets the title "Trip". setupScreen runs before the language texts are set.
		switch (BaseActivity.languageSetting) {
			case 0:
				// NL
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenNL();
				break;
			case 1:
				// EN
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenEN();
				break;
			case 2:
				// DE
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenDE();
				break;
			case 3:
				// FR
				pageName = "Itinéraire";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenFR();
				break;
			default:
				// NL
				pageName = "Route";
				if (isTrip == 1) {
					pageName = "Trip";
				}
				super.setupScreen(R.layout.route, pageName, true);
				schermTekstenNL();
				break;
		}
	}

}
