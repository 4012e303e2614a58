package nl.vv.fietsknoop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Each schermTeksten method overwrites every text field and clip table below. A field that one
 * locale sets and the other does not stays null, or keeps the value from the locale loaded before.
 * Both methods call findViewById, so they must run after the layout with these ids is set as
 * content view; before that, findViewById returns null and the setText call throws
 * NullPointerException.
 */
public class RouteActivity extends BaseActivity implements View.OnTouchListener
	{
	//	Fixed screen texts and sound clips in current locale
	String startpuntTekstStr, startpuntTerugStr, startGooglemapsStr;
	/**
	 * Every label ending in "[+]" carries that marker in both locales, so a new translation keeps
	 * it to keep the two menus alike.
	 */
	String actionOptionsStr,actionPositieStr, actionIngesteldStr, actionControlerenStr, actionAanpassenStr, actionStartpuntStr, 
			actionKopierenStr, actionOmdraaienStr, actionMaakStr, actionShowStr, actionHideStr, actionLaadStr, actionMisbruikStr;
	/**
	 * These notices are plain fields rather than resources, so each language needs its own
	 * assignment in both schermTeksten methods.
	 */
	String zonderKaartStr, geenServerStr, geenToegangStr, geenLusrouteStr;
	String routeBeginStr, routeEindeStr, routeAfstandStr, routeTegaanStr, routeTotaalStr, gpsStartStr;
	String nietWijzigenStr, nietWaarderenStr, nietDelenStr, delenTitelStr, delenTekstStr,
    		routeGekopieerdStr, routeOmgedraaidStr, routeControlerenOk, routeControlerenNotok, alertMisbruikStr, checkMisbruikStr, confirmMisbruikStr;
	String askVoegtoeStr, askKopierenStr;
	/**
	 * All dialog button labels are assigned in both locale methods; one left unset stays null or
	 * keeps the other language.
	 */
	String dialogAnnulerenStr, dialogPauzerenStoppenStr, dialogAlleenStoppenStr, dialogPauzerenStr, dialogStoppenStr, dialogSluitenStr;
	String downloadMapStr, meldingListviewStr, meldingDownloadedMapStr;
	String wearJebenterweer, wearKloptjeroutenog;
	
	/**
	 * The five clip tables are read by position, not by name, so both locale methods must list the
	 * same clips in the same order and count: 18 sentences, 26 letters, 100 numbers, and 10 each
	 * for the last two tables.
	 */
	Integer [] soundZinnen;	
	/**
	 * Position n holds letter n of the alphabet counting from 0, so 'a' is at 0, 'c' at 2 and 'z'
	 * at 25.
	 */
	Integer [] soundLetters;
	/**
	 * The position equals the number spoken, from 0 to 99. For example, lan0_d42 sits at 42, and
	 * any value of 100 or more falls outside the table.
	 */
	Integer [] soundCijfersD;
	/**
	 * Only positions 1 to 9 hold a digit clip. Position 0 holds the unknown clip, so looking up 0
	 * plays that clip instead of a spoken zero.
	 */
	Integer [] soundCijfersH;
	/**
	 * Same layout as soundCijfersH: positions 1 to 9 hold s01 to s09, and position 0 holds the
	 * unknown clip.
	 */
	Integer [] soundCijfersS;
	
	// Texts set for dutch language
	private void schermTekstenNL()
		{
		// The last entry, alg_deurbel, is the same clip in both locales and sits at position 17,
		// right after lan0_plus at 16. New sentences must go in the same position in both tables.
		soundZinnen = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_routestart,
				R.raw.lan0_routestop,
				R.raw.lan0_starting,
				R.raw.lan0_approach,
				R.raw.lan0_next,
				R.raw.lan0_end,
				R.raw.lan0_trackon,
				R.raw.lan0_trackoff,
				R.raw.lan0_opnamestart,
				R.raw.lan0_opnamestop,
				R.raw.lan0_vandervalk,
				R.raw.lan0_routepauze,		// 12
				R.raw.lan0_routehervat,
				R.raw.lan0_opnamepauze,
				R.raw.lan0_opnamehervat,
				R.raw.lan0_plus,
				R.raw.alg_deurbel };
		
		soundLetters = new Integer [] {
				R.raw.lan0_a,
				R.raw.lan0_b,
				R.raw.lan0_c,
				R.raw.lan0_d,
				R.raw.lan0_e,
				R.raw.lan0_f,
				R.raw.lan0_g,
				R.raw.lan0_h,
				R.raw.lan0_i,
				R.raw.lan0_j,
				R.raw.lan0_k,
				R.raw.lan0_l,
				R.raw.lan0_m,
				R.raw.lan0_n,
				R.raw.lan0_o,
				R.raw.lan0_p,
				R.raw.lan0_q,
				R.raw.lan0_r,
				R.raw.lan0_s,
				R.raw.lan0_t,
				R.raw.lan0_u,
				R.raw.lan0_v,
				R.raw.lan0_w,
				R.raw.lan0_x,
				R.raw.lan0_y,
				R.raw.lan0_z };
		soundCijfersD = new Integer [] {
				R.raw.lan0_d00,		// 0
				R.raw.lan0_d01,
				R.raw.lan0_d02,
				R.raw.lan0_d03,		// 3
				R.raw.lan0_d04,
				R.raw.lan0_d05,
				R.raw.lan0_d06,
				R.raw.lan0_d07,
				R.raw.lan0_d08,
				R.raw.lan0_d09,
				R.raw.lan0_d10,
				R.raw.lan0_d11,
				R.raw.lan0_d12,
				R.raw.lan0_d13,
				R.raw.lan0_d14,
				R.raw.lan0_d15,
				R.raw.lan0_d16,
				R.raw.lan0_d17,
				R.raw.lan0_d18,
				R.raw.lan0_d19,
				R.raw.lan0_d20,		// 20
				R.raw.lan0_d21,
				R.raw.lan0_d22,
				R.raw.lan0_d23,
				R.raw.lan0_d24,
				R.raw.lan0_d25,
				R.raw.lan0_d26,
				R.raw.lan0_d27,
				R.raw.lan0_d28,
				R.raw.lan0_d29,
				R.raw.lan0_d30,		// 30
				R.raw.lan0_d31,
				R.raw.lan0_d32,
				R.raw.lan0_d33,
				R.raw.lan0_d34,
				R.raw.lan0_d35,
				R.raw.lan0_d36,
				R.raw.lan0_d37,
				R.raw.lan0_d38,
				R.raw.lan0_d39,
				R.raw.lan0_d40,		// 40
				R.raw.lan0_d41,
				R.raw.lan0_d42,
				R.raw.lan0_d43,
				R.raw.lan0_d44,
				R.raw.lan0_d45,
				R.raw.lan0_d46,
				R.raw.lan0_d47,
				R.raw.lan0_d48,
				R.raw.lan0_d49,
				R.raw.lan0_d50,		// 50
				R.raw.lan0_d51,
				R.raw.lan0_d52,
				R.raw.lan0_d53,
				R.raw.lan0_d54,
				R.raw.lan0_d55,
				R.raw.lan0_d56,
				R.raw.lan0_d57,
				R.raw.lan0_d58,
				R.raw.lan0_d59,
				R.raw.lan0_d60,		// 60
				R.raw.lan0_d61,
				R.raw.lan0_d62,
				R.raw.lan0_d63,
				R.raw.lan0_d64,
				R.raw.lan0_d65,
				R.raw.lan0_d66,
				R.raw.lan0_d67,
				R.raw.lan0_d68,
				R.raw.lan0_d69,
				R.raw.lan0_d70,		// 70
				R.raw.lan0_d71,
				R.raw.lan0_d72,
				R.raw.lan0_d73,
				R.raw.lan0_d74,
				R.raw.lan0_d75,
				R.raw.lan0_d76,
				R.raw.lan0_d77,
				R.raw.lan0_d78,
				R.raw.lan0_d79,
				R.raw.lan0_d80,		// 80
				R.raw.lan0_d81,
				R.raw.lan0_d82,
				R.raw.lan0_d83,
				R.raw.lan0_d84,
				R.raw.lan0_d85,
				R.raw.lan0_d86,
				R.raw.lan0_d87,
				R.raw.lan0_d88,
				R.raw.lan0_d89,
				R.raw.lan0_d90,
				R.raw.lan0_d91,
				R.raw.lan0_d92,
				R.raw.lan0_d93,
				R.raw.lan0_d94,
				R.raw.lan0_d95,
				R.raw.lan0_d96,
				R.raw.lan0_d97,
				R.raw.lan0_d98,
				R.raw.lan0_d99};
		soundCijfersH = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_h01,
				R.raw.lan0_h02,
				R.raw.lan0_h03,
				R.raw.lan0_h04,
				R.raw.lan0_h05,
				R.raw.lan0_h06,
				R.raw.lan0_h07,
				R.raw.lan0_h08,
				R.raw.lan0_h09};
		// Java allows the trailing comma after the last entry and adds no element for it, so the
		// table still has exactly 10 entries, positions 0 to 9.
		soundCijfersS = new Integer [] {
				R.raw.lan0_unknown,
				R.raw.lan0_s01,
				R.raw.lan0_s02,
				R.raw.lan0_s03,
				R.raw.lan0_s04,
				R.raw.lan0_s05,
				R.raw.lan0_s06,
				R.raw.lan0_s07,
				R.raw.lan0_s08,
				R.raw.lan0_s09,};
		
		((TextView)findViewById(R.id.titelAudio)).setText("Beluister geluidsfragment");
		((TextView)findViewById(R.id.omsCode)).setText("Routecode");
		((TextView)findViewById(R.id.omsDatum)).setText("Datum");
		((TextView)findViewById(R.id.omsProv)).setText("Provincie");
		((TextView)findViewById(R.id.omsOmgv)).setText("Omgeving");
		((TextView)findViewById(R.id.omsOokv)).setText("Geschikt voor");
		((TextView)findViewById(R.id.omsFietsknoper)).setText("Fietsknoper");
		((TextView)findViewById(R.id.contentHoogteTitel)).setText("Hoogteprofiel");
		((Button)findViewById(R.id.buttonActueel)).setText("Actuele info");
		((Button)findViewById(R.id.buttonStartpunt)).setText("Route naar startpunt");
		// The "\n\n" leaves an empty line between the parking explanation and the hint about the P
		// on the route screen.
		startpuntTekstStr = "Sla je huidige locatie op als je parkeerplek. De tocht naar het startpunt wordt aan de route toegevoegd.\n\nKlik op de P op het routescherm om naar je parkeerplek terug te keren.";		
		startpuntTerugStr = "Terugkeren naar je parkeerplek?";
		startGooglemapsStr = "Navigeer met Google Maps naar het startpunt van je route.";
		((Button)findViewById(R.id.buttonRoute)).setText("Route");
		((TextView)findViewById(R.id.ttlAfstand)).setText("Afstand");
		((TextView)findViewById(R.id.ttlTegaan)).setText("Tot KP");
		((TextView)findViewById(R.id.ttlSnelheid)).setText("Snelheid");
		actionOptionsStr = "Opties";
		actionPositieStr = "Mijn positie";
		actionIngesteldStr = "Mijn ingestelde locatie";
		actionControlerenStr = "Controleren [+]";
		actionAanpassenStr = "Aanpassen [+]";
		actionStartpuntStr = "Startpunt [+]";
		actionKopierenStr = "Kopieren [+]";
		actionOmdraaienStr = "Omdraaien [+]";
		actionMaakStr = "Maak Activiteit [+]";
		// actionShowStr and actionHideStr form a pair, one for each state of the network layer, so
		// both must be set in each locale.
		actionShowStr = "Toon netwerk";
		actionHideStr = "Verberg netwerk";
		actionLaadStr = "Herlaad kaart";
		actionMisbruikStr = "Meld misbruik";

		zonderKaartStr = "Je gebruikt Fietsknoop zonder kaartweergave. Je kunt gewoon de route starten samen met de spraakondersteuning.";		
		geenServerStr = "Er is geen contact met de server. Je kunt je route toch fietsen met de knooppunten boven in het scherm en je kunt daarbij de START knop gebruiken samen met de spraakondersteuning.";
		geenToegangStr = "Je kunt deze functie nu niet gebruiken.";
		geenLusrouteStr = "De route is geen gesloten rondje. Je kunt het startpunt niet wijzigen.";
		
		routeBeginStr = "Start";
		routeEindeStr = "Einde";
		routeAfstandStr = "Afstand";
		routeTegaanStr = "Te gaan";
		routeTotaalStr = "Totaal";

		gpsStartStr = "Start";
		// dialogPauzerenStoppenStr goes with the Pauzeren, Stoppen and Doorgaan buttons, and
		// dialogAlleenStoppenStr goes with the stop choice alone, so the button texts below must
		// stay set in both locales.
		dialogPauzerenStoppenStr = "Wil je pauzeren of stoppen?";		
		dialogAlleenStoppenStr = "Wil je stoppen?";
		dialogPauzerenStr = "Pauzeren";		
		dialogStoppenStr = "Stoppen";
		dialogSluitenStr = "Doorgaan";
		dialogAnnulerenStr = "Annuleren";

		nietWijzigenStr = "Van deze route kun je de gegevens niet wijzigen.";
		nietWaarderenStr = "Helaas kun je een eigen route niet waarderen.";
		nietDelenStr = "Helaas kun je een priv\u00e9 route niet delen.";
		
        delenTitelStr = "Fietsknoop route";
        delenTekstStr = "Deze Fietsknoop route vind ik leuk";
        routeGekopieerdStr = "De route is gekopieerd en staat bovenin je lijst.";
        routeOmgedraaidStr = "De route is omgedraaid.";
        routeControlerenOk = "De route is OK.";
        routeControlerenNotok = "De route klopt niet met de laatst bekende knooppuntgegevens.";
        alertMisbruikStr = "Alleen met een Fietsknoop account kun je een misbruik melden.";
        checkMisbruikStr = "Wil je een misbruik van deze route melden?";
        confirmMisbruikStr = "Het misbruik is gemeld.";
        downloadMapStr = "Wil je de kaart laden voor offline gebruik?\n\nLet op: dit kost enige tijd en de kaart wordt alleen tijdelijk bij deze route bewaard. Sluit je dit scherm of de app, dan worden deze gegevens gewist.";
        askVoegtoeStr = "Weet je zeker dat je deze route aan je lijst wilt toevoegen?";
        askKopierenStr = "Weet je zeker dat je deze route wilt kopieren?";
        meldingListviewStr = "Er is geen internetverbinding met onze server. De route wordt als lijst getoond.";
        meldingDownloadedMapStr = "Je hebt de offline kaart gedownload. Als je dit scherm verlaat dan verlies je deze kaart. Wil je toch afsluiten?";
        
        wearJebenterweer = "Je bent er weer!";
        wearKloptjeroutenog = "Klopt je route nog?";
		}
	
	// Texts set for english language
	private void schermTekstenEN()
		{
		// This must match the Dutch table entry for entry; the markers 12 and 16 point at the same
		// clips as in schermTekstenNL.
		soundZinnen = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_routestart,
				R.raw.lan1_routestop,
				R.raw.lan1_starting,
				R.raw.lan1_approach,
				R.raw.lan1_next,
				R.raw.lan1_end,
				R.raw.lan1_trackon,
				R.raw.lan1_trackoff,
				R.raw.lan1_opnamestart,
				R.raw.lan1_opnamestop,
				R.raw.lan1_vandervalk,
				R.raw.lan1_routepauze,		// 12
				R.raw.lan1_routehervat,
				R.raw.lan1_opnamepauze,
				R.raw.lan1_opnamehervat,
				R.raw.lan1_plus,			// 16
				R.raw.alg_deurbel };

		soundLetters = new Integer [] {
				R.raw.lan1_a,
				R.raw.lan1_b,
				R.raw.lan1_c,
				R.raw.lan1_d,
				R.raw.lan1_e,
				R.raw.lan1_f,
				R.raw.lan1_g,
				R.raw.lan1_h,
				R.raw.lan1_i,
				R.raw.lan1_j,
				R.raw.lan1_k,
				R.raw.lan1_l,
				R.raw.lan1_m,
				R.raw.lan1_n,
				R.raw.lan1_o,
				R.raw.lan1_p,
				R.raw.lan1_q,
				R.raw.lan1_r,
				R.raw.lan1_s,
				R.raw.lan1_t,
				R.raw.lan1_u,
				R.raw.lan1_v,
				R.raw.lan1_w,
				R.raw.lan1_x,
				R.raw.lan1_y,
				R.raw.lan1_z };
		// This has the same 100-entry layout as the Dutch table. The marker comments sit at other
		// positions, but in both tables the position equals the number spoken.
		soundCijfersD = new Integer [] {
				R.raw.lan1_d00,		// 0
				R.raw.lan1_d01,
				R.raw.lan1_d02,
				R.raw.lan1_d03,
				R.raw.lan1_d04,
				R.raw.lan1_d05,
				R.raw.lan1_d06,
				R.raw.lan1_d07,		// 7
				R.raw.lan1_d08,
				R.raw.lan1_d09,
				R.raw.lan1_d10,
				R.raw.lan1_d11,
				R.raw.lan1_d12,
				R.raw.lan1_d13,
				R.raw.lan1_d14,
				R.raw.lan1_d15,
				R.raw.lan1_d16,
				R.raw.lan1_d17,
				R.raw.lan1_d18,		// 18
				R.raw.lan1_d19,
				R.raw.lan1_d20,
				R.raw.lan1_d21,
				R.raw.lan1_d22,
				R.raw.lan1_d23,
				R.raw.lan1_d24,
				R.raw.lan1_d25,
				R.raw.lan1_d26,
				R.raw.lan1_d27,		// 27
				R.raw.lan1_d28,
				R.raw.lan1_d29,
				R.raw.lan1_d30,
				R.raw.lan1_d31,
				R.raw.lan1_d32,
				R.raw.lan1_d33,
				R.raw.lan1_d34,
				R.raw.lan1_d35,
				R.raw.lan1_d36,
				R.raw.lan1_d37,		// 37
				R.raw.lan1_d38,
				R.raw.lan1_d39,
				R.raw.lan1_d40,
				R.raw.lan1_d41,
				R.raw.lan1_d42,
				R.raw.lan1_d43,
				R.raw.lan1_d44,
				R.raw.lan1_d45,
				R.raw.lan1_d46,
				R.raw.lan1_d47,		// 47
				R.raw.lan1_d48,
				R.raw.lan1_d49,
				R.raw.lan1_d50,
				R.raw.lan1_d51,
				R.raw.lan1_d52,
				R.raw.lan1_d53,
				R.raw.lan1_d54,
				R.raw.lan1_d55,
				R.raw.lan1_d56,
				R.raw.lan1_d57,		// 57
				R.raw.lan1_d58,
				R.raw.lan1_d59,
				R.raw.lan1_d60,
				R.raw.lan1_d61,
				R.raw.lan1_d62,
				R.raw.lan1_d63,
				R.raw.lan1_d64,
				R.raw.lan1_d65,
				R.raw.lan1_d66,
				R.raw.lan1_d67,		// 67
				R.raw.lan1_d68,
				R.raw.lan1_d69,
				R.raw.lan1_d70,
				R.raw.lan1_d71,
				R.raw.lan1_d72,
				R.raw.lan1_d73,
				R.raw.lan1_d74,
				R.raw.lan1_d75,
				R.raw.lan1_d76,
				R.raw.lan1_d77,		// 77
				R.raw.lan1_d78,
				R.raw.lan1_d79,
				R.raw.lan1_d80,
				R.raw.lan1_d81,
				R.raw.lan1_d82,
				R.raw.lan1_d83,
				R.raw.lan1_d84,
				R.raw.lan1_d85,
				R.raw.lan1_d86,
				R.raw.lan1_d87,
				R.raw.lan1_d88,
				R.raw.lan1_d89,
				R.raw.lan1_d90,
				R.raw.lan1_d91,
				R.raw.lan1_d92,
				R.raw.lan1_d93,
				R.raw.lan1_d94,
				R.raw.lan1_d95,
				R.raw.lan1_d96,
				R.raw.lan1_d97,
				R.raw.lan1_d98,
				R.raw.lan1_d99 };
		soundCijfersH = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_h01,
				R.raw.lan1_h02,
				R.raw.lan1_h03,
				R.raw.lan1_h04,
				R.raw.lan1_h05,
				R.raw.lan1_h06,
				R.raw.lan1_h07,
				R.raw.lan1_h08,
				R.raw.lan1_h09};
		// As in the Dutch table, the trailing comma adds no element; position 0 is the unknown
		// clip and 1 to 9 are digits.
		soundCijfersS = new Integer [] {
				R.raw.lan1_unknown,
				R.raw.lan1_s01,
				R.raw.lan1_s02,
				R.raw.lan1_s03,
				R.raw.lan1_s04,
				R.raw.lan1_s05,
				R.raw.lan1_s06,
				R.raw.lan1_s07,
				R.raw.lan1_s08,
				R.raw.lan1_s09,};
		
		((TextView)findViewById(R.id.titelAudio)).setText("Listen to audio clip");
		((TextView)findViewById(R.id.omsCode)).setText("Routecode");
		((TextView)findViewById(R.id.omsDatum)).setText("Date");
		((TextView)findViewById(R.id.omsProv)).setText("Province");
		((TextView)findViewById(R.id.omsOmgv)).setText("Surroundings");
		((TextView)findViewById(R.id.omsOokv)).setText("Suitable for");
		((TextView)findViewById(R.id.omsFietsknoper)).setText("Username");
		((TextView)findViewById(R.id.contentHoogteTitel)).setText("Elevation profile");
		((Button)findViewById(R.id.buttonActueel)).setText("Latest info");
		((Button)findViewById(R.id.buttonStartpunt)).setText("Route to starting point");
		// As in the Dutch text, "\n\n" leaves an empty line before the hint about the P.
		startpuntTekstStr = "Save your current location as your parking location. The journey to the starting point will be added to the route.\n\nClick the P on the route screen to return to your parking location.";
		startpuntTerugStr = "Return to your parking position?";
		startGooglemapsStr = "Navigate to the starting point of your route with Google Maps.";
		((Button)findViewById(R.id.buttonRoute)).setText("Route");
		((TextView)findViewById(R.id.ttlAfstand)).setText("Distance");
		((TextView)findViewById(R.id.ttlTegaan)).setText("To Node");
		((TextView)findViewById(R.id.ttlSnelheid)).setText("Speed");
		actionOptionsStr = "Options";
		actionPositieStr = "My position";
		actionIngesteldStr = "My set location";
		actionControlerenStr = "Verify [+]";
		actionAanpassenStr = "Edit [+]";
		actionStartpuntStr = "Starting point [+]";
		actionKopierenStr = "Copy [+]";
		actionOmdraaienStr = "Reverse [+]";
		actionMaakStr = "Create Activity [+]";
		actionShowStr = "Show network";
		actionHideStr = "Hide network";
		actionLaadStr = "Reload map";		
		actionMisbruikStr = "Report abuse";

		zonderKaartStr = "You use Fietsknoop without map view. You will be able to use GPS combined with voice support.";		
		geenServerStr = "No contact with server. Ride your route anyway with the bike nodes on top of your screen and use START button with voice support, if you like.";
		geenToegangStr = "You can not use this feature now.";
		geenLusrouteStr = "The route is not a closed circuit. You can not change the starting point.";

		routeBeginStr = "Start";
		routeEindeStr = "End";
		routeAfstandStr = "Distance";
		routeTegaanStr = "To go";
		routeTotaalStr = "Total";

		gpsStartStr = "Start";
		// This has the same pairing as the Dutch dialog texts: the pause-or-stop question uses the
		// Pause, Stop and Continue labels.
		dialogPauzerenStoppenStr = "Do you want to pause or to stop?";		
		dialogAlleenStoppenStr = "Do you want to stop?";
		dialogPauzerenStr = "Pause";		
		dialogStoppenStr = "Stop";
		dialogSluitenStr = "Continue";
		dialogAnnulerenStr = "Cancel";
		
		nietWijzigenStr = "It's not possible to change data of this route.";
		nietWaarderenStr = "Unfortunately, you can't rate your own routes.";
		nietDelenStr = "Unfortunately, you can't share your private routes.";

		delenTitelStr = "Fietsknoop route";
        delenTekstStr = "I like this Fietsknoop route";
		routeGekopieerdStr = "This route has been copied and is listed at the top of your list.";
		routeOmgedraaidStr = "This route has been reversed.";
		routeControlerenOk = "This route is OK.";
		routeControlerenNotok = "This route is not correct with the latest known node data.";
		alertMisbruikStr = "Only with a Fietsknoop account can you report abuse.";
		checkMisbruikStr = "Do you want to report an abuse of this route?";
		confirmMisbruikStr = "The abuse has been reported.";
		downloadMapStr = "Would you like to download the map for offline use?\n\nPlease note that this will take some time. The map will only be temporarily saved for this route. If you close this screen or the app, this data will be cleared.\n";
		askVoegtoeStr = "Are you sure you want to add this route to your list?";
        askKopierenStr = "Are you sure you want to copy this route?";
        meldingListviewStr = "There is no internet connection to our server. The route is shown as a list.";
		meldingDownloadedMapStr = "You have downloaded the offline map. If you leave this screen, you will lose this map. Do you still want to close?";

		wearJebenterweer = "Welcome back on track!";
		wearKloptjeroutenog = "Are you still on track?";
		}

	}
