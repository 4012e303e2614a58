/*
 * Shows a localized help screen as a scrolling list of rows, each with an icon, a title and an
 * explanation, and opens the video and manual web pages from the action bar. onCreate sets the
 * help layout and then calls schermTeksten. schermTeksten reads the inherited languageSetting to
 * pick a screen title and one of four text sets. Each text set builds three parallel arrays, wraps
 * them in an InfoList adapter and attaches it to the ListView kept in the list field. The menu
 * handler reuses languageSetting and registration data from BaseActivity and Interface to build
 * the web addresses, while the close button and the home button both finish the activity.
 */
package nl.vv.fietsknoop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

/**
 * Relies on BaseActivity for languageSetting, baseRegistrationId, setupScreen, baseParseInt and
 * toastErrorUnknown, none of which are declared here, so changing their meaning in the base class
 * changes both the texts chosen and the addresses opened on this screen.
 */
public class HelpActivity extends BaseActivity
{
	/**
	 * Assigned by whichever schermTeksten language method runs, after its adapter is built; it
	 * stays null until onCreate has reached schermTeksten, and being package-private it is visible
	 * to other classes in the same package.
	 */
	ListView list;


	/**
	 * onOptionsItemSelected tests R.id.action_video and R.id.action_manual, so those items have to
	 * be declared in this menu resource for the user to reach them.
	 */
	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		// Inflate the menu items for use in the action bar
		MenuInflater inflater = getMenuInflater();
		inflater.inflate( R.menu.handleiding_actions, menu );
		// Returning true tells Android to show the inflated menu; returning false would keep it
		// hidden.
		return true;
	}


	/**
	 * Every branch compares the same id, so at most one branch acts even without else between
	 * them; the method returns true for every item, including ids it does not recognise, and never
	 * hands a selection on to super.onOptionsItemSelected.
	 */
	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		int id = item.getItemId();

		// android.R.id.home is the id the framework gives the action bar's home/up button;
		// finishing removes this screen and returns to the activity below it on the back stack.
		if( id == android.R.id.home )
		{
			// No return follows, so control still passes through the two other id checks, which
			// cannot match, down to the final return true.
			finish();
		}

		// Opens the help video page in whatever installed app handles ACTION_VIEW for a web
		// address.
		if( id == R.id.action_video )
		{
			// Any Exception thrown in this block, including ActivityNotFoundException when no app
			// can open the address, ends in the generic error toast instead of leaving the screen.
			try
			{
				// The path ends with the registration id and the language number; with a
				// registration id of 7 and languageSetting 2 the address ends in /videos/7/2. The
				// char '/' is appended as text because the left operand of each + is already a
				// String.
				Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "https://www.cyclingplanner.example/videos/" + baseRegistrationId + '/' + languageSetting ) );
				// startActivity throws ActivityNotFoundException when no installed app can view
				// the address; the catch below handles that case.
				startActivity( browserIntent );
			}
			catch( Exception e )
			{
				toastErrorUnknown();
			}
		}

		// Opens the online manual; unlike the video branch, it reads the registration again
		// through Interface rather than using baseRegistrationId.
		if( id == R.id.action_manual )
		{
			try
			{
				// Takes element 0 of the array that getRegistration returns for this activity as
				// the raw registration text.
				String baseString = new Interface().getRegistration( this )[0];
				// The inherited baseParseInt turns that text into an int, and the int, not the raw
				// string, goes into the address.
				int baseNumber = baseParseInt( baseString );

				// With a parsed base number of 12 and languageSetting 3, the address ends in
				// /handleiding/12/3.
				Intent browserIntent = new Intent( Intent.ACTION_VIEW, Uri.parse( "https://www.cyclingplanner.example/info/handleiding/" + baseNumber + '/' + languageSetting ) );
				// As in the video branch, the browser or other viewer is chosen by the system from
				// the ACTION_VIEW intent.
				startActivity( browserIntent );
			}
			catch( ActivityNotFoundException e )
			{
				// This branch catches only ActivityNotFoundException, the exception thrown when no
				// installed app can handle the view intent, and maps it to the error toast.
				toastErrorUnknown();
			}
		}

		// Every menu selection is reported as consumed, whether or not a branch above matched it.
		return true;
	}


	@Override
	public void onCreate( Bundle savedInstanceState )
	{
		// Android requires the super.onCreate call; an activity whose onCreate skips it fails with
		// SuperNotCalledException.
		super.onCreate( savedInstanceState );
		// Setting the content view here gives the activity a view hierarchy before schermTeksten
		// and setupScreen run.
		setContentView( R.layout.help );

		// Chooses the title and the list content for the current language; it runs only from
		// onCreate, so the list is built once per activity instance.
		schermTeksten();
	}


	/**
	 * Public, void and taking a single View, which is the signature Android requires for a handler
	 * named in a layout's android:onClick attribute; the view argument is not used, and the screen
	 * simply closes.
	 */
	public void gotoCloseHelp( View view )
	{
		// Same effect as the home button branch in onOptionsItemSelected.
		finish();
	}


	/**
	 * Maps languageSetting to a title and a text set: 1 English, 2 German, 3 French, and any other
	 * value, including 0 or a negative number, Dutch. Each case calls setupScreen before its text
	 * method, so the ListView is looked up only after the base class has set up the screen.
	 */
	private void schermTeksten()
	{
		// languageSetting is read once here; a setting changed while this screen is open takes
		// effect only when onCreate runs again.
		switch( languageSetting )
		{
		case 1:
			// Passes the same help layout set in onCreate, the English title, and true, as every
			// other case does.
			super.setupScreen( R.layout.help, "Help", true );
			schermTekstenEN();
			break;
		case 2:
			// German title; the German text set follows.
			super.setupScreen( R.layout.help, "Hilfe", true );
			schermTekstenDE();
			break;
		case 3:
			// French title; the French text set follows.
			super.setupScreen( R.layout.help, "Aide", true );
			schermTekstenFR();
			break;
		// The default covers Dutch as well as any unknown setting, so an out-of-range value still
		// yields a full Dutch list rather than an empty screen.
		default:
			// Dutch uses the same title "Help" as English; only the list contents differ.
			super.setupScreen( R.layout.help, "Help", true );
			schermTekstenNL();
			break;
		}
	}


	/**
	 * Builds the Dutch list. The three arrays are kept in step: entry i of each describes the same
	 * topic (entry 3 pairs the undo icon, the title "Knooppunt terugnemen" and the text about
	 * taking back the last node), and each array holds 32 entries. Adding, removing or moving a
	 * topic therefore means editing the same position in all three arrays here and in the other
	 * three language methods.
	 */
	private void schermTekstenNL()
	{
		// Drawable and mipmap resource ids; the first three topics reuse the launcher icon, and
		// this array is identical in all four language methods.
		Integer[] imageId = {
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.drawable.undoicon,
			R.drawable.groensave100,
			R.drawable.groentrash100v2,
			R.drawable.helpstart,
			R.drawable.helprecord,
			R.drawable.helpdownload,
			R.drawable.favoriet60,
			R.drawable.blauwzoek100,
			R.drawable.blauwhier100,
			R.drawable.blauwhuis100,
			R.drawable.blauwoog100,
			R.drawable.radardonker100,
			R.drawable.plusdonker100,
			R.drawable.routesmap60,
			R.drawable.track60,
			R.drawable.voegtoe60,
			R.drawable.list100help,
			R.drawable.mail60,
			R.drawable.bewaar60,
			R.drawable.waardeer60,
			R.drawable.deel60,
			R.drawable.check60,
			R.drawable.aanpassen60,
			R.drawable.startpunt60,
			R.drawable.kopieren60,
			R.drawable.omkeren60,
			R.drawable.speed60,
			R.drawable.reload100help,
			R.drawable.warning60
		};

		// Row titles; a "[+]" suffix is part of the title text and is shown as written.
		String[] web = {
			"Fietsknoop",
			"Knooppunten klikken",
			"In de balk klikken",
			"Knooppunt terugnemen",
			"Route opslaan",
			"Nieuwe route starten",
			"Start navigeren",
			"Route opnemen [+]",
			"Kaart downloaden [+]",
			"Favoriet",
			"Zoek adres",
			"Je locatie",
			"Je ingestelde locatie",
			"Verberg details",
			"Radar",
			"Vaste Pluspunten [+]",
			"Alle routes [+]",
			"Alle opnames [+]",
			"Aan mijn lijst toevoegen",
			"Knooppuntenlijst tonen",
			"Mailen",
			"Gegevens",
			"Waarderen",
			"Delen",
			"Controleren [+]",
			"Aanpassen [+]",
			"Startpunt [+]",
			"Kopieren [+]",
			"Omdraaien [+]",
			"Snelheid [+]",
			"Herlaad kaart",
			"Meld misbruik"
		};

		// Explanation texts; "\n" inside a string starts a new line within the same entry, and
		// "\n\n" leaves a blank line between paragraphs.
		String[] tekst = {
			"Plan op de kaart je eigen routes. Klik het eerste knooppunt aan om het startpunt van je route te bepalen. Om elders op de kaart te beginnen voer je een plaatsnaam of postcode in in het zoekveld boven de kaart. Fietsknoop toont direct de kaart van deze plek.",
			"Klik knooppunten aan om een route te plannen. Klik op andere icoontjes voor meer informatie.\n\nMet Fietsknoop[+]Plus kun je je eigen gemaakte Pluspunt op de kaart plaatsen om ook buiten het knooppuntennetwerk om een route te maken. Klik op de kaart waar je een Pluspunt wilt plaatsen. Het Pluspunt kan worden versleept. Klik twee keer op het Pluspunt om het te verwijderen. Een Pluspunt kun je opnemen in je route om af te wijken van het knooppuntennetwerk. Zie ook de video en de handleiding  op de website.",
			"De knooppunten in de blauwe knooppuntenbalk kun je nu aanklikken!\n- Klik één keer op het knooppunt en de kaart toont de knooppuntlocatie.\n- Klik twee keer op het knooppunt om de route vanaf daar te verwijderen. Daarna kan je de route verder plannen. Alleen in de Planner.",
			"Klik op dit icon om het laatste knooppunt van de route terug te nemen. Je kunt dit zo vaak doen als nodig is. Maak daarna de route af door de gewenste knooppunten aan te klikken en de route op te slaan.",
			"Een route opslaan is eenvoudig. Geef de route een naam en sla de gegevens op. De opgeslagen route wordt getoond in de lijst Routes. Met een Fietsknoop-account is het mogelijk je route openbaar te maken. Deze komt in het routebestand van Fietsknoop te staan, dat voor iedereen toegankelijk is.",
			"Toont de kaart nog de zojuist opgeslagen route? Klik op het prullenbak symbool. De kaart is nu weer helemaal schoon en klaar voor gebruik.",
			"Met een klik op de START-knop begin je met navigeren. Je eigen locatie wordt op de kaart zichtbaar. Standaard hoor je hierbij spraakondersteuning: het eerstkomende knooppunt en het daarop volgende knooppunt worden aangekondigd. Je hoort ook wanneer je van de route afwijkt én wanneer je weer terug bent op de route. Op het scherm ‘Instellingen’ kun je diverse aanpassingen doen. Volg de bordjes langs de kant van de weg tijdens het fietsen of wandelen.",
			"Met Fietsknoop[+]Plus kan je je route opnemen. Deze vind je terug bij ‘Trips’.",
			"Download de kaart voor offline gebruik. Let op: dit kost enige tijd en de kaart wordt alleen tijdelijk bij deze route bewaard. Sluit je dit scherm of de app, dan worden deze gegevens gewist.",
			"Markeer je favoriete Routes en Activiteiten en filter deze eenvoudig in je overzichten.",
			"Klik op dit icon en vul een plaatsnaam of adres in. Fietsknoop toont de kaart op de gegeven locatie.\nPlaatsnamen kunnen meermaals voorkomen, in binnen- en buitenland. Voeg in dat geval bv een postcode of provincie toe.",
			"De locatieknop toont je huidige locatie op de kaart. Zo zie je altijd waar je bent.",
			"Geef op het instellingenscherm van deze app je vaste (start) locatie aan. Bij het openen van de planner wordt deze locatie getoond.",
			"Klik op het oogje-symbool om:\n- Het netwerk tijdelijk te verbergen om details op de kaart goed te kunnen zien.\n- Het netwerk te tonen bij je opgeslagen route om snel alternatieve knooppunten te kunnen vinden.\n- Alleen de route te tonen.",
			"De Fietsknoop-radar toont op de kaart alle actieve Fietsknoop-gebruikers. Je eigen actieve positie wordt in het oranje weergegeven, de positie van je vrienden in het blauw.",
			"Voeg op het plannerscherm je eigen vaste Pluspunten toe en gebruik ze bij het plannen.\nMaak je vaste Pluspunten via het hoofdmenu van de app.",
			"Al je routes worden op de kaart getoond. Zie direct waar je al een route hebt gepland en welke knooppunten je hebt gebruikt voor je routes.",
			"Al je opnames worden op de kaart getoond. Zie direct waar je hebt gefietst of gewandeld.",
			"Bekijk gerust de route van een andere Fietsknoop gebruiker. Vind je deze leuk?  Voeg de route eenvoudig toe aan je eigen lijst Routes door op het + symbool te klikken.",
			"In een handige lijst worden de knooppunten met hun onderlinge afstand getoond. Deze lijst kun je omkeren als je de route andersom wilt gaan.",
			"Om een route met iemand te delen vul je het juiste emaildres in. Fietsknoop verstuurt de knooppuntenlijst van de route. Het GPS bestand van de route meesturen is mogelijk. Mail de route naar jezelf om deze te kunnen printen via je PC.",
			"Van een bestaande route kun je de gegevens aanpassen.",
			"Waardeer deze route op een schaal van 1 tot 5 sterren. Laat anderen weten wat je van deze route vindt.",
			"Deel je route via sociale media. Afhankelijk van je aanwezige apps kun je routes op bijvoorbeeld Facebook plaatsen. Geef aan bij het opslaan van de route dat deze gedeeld wordt met iedereen.",
			"Controleer of deze route nog klopt met de laatst bekende knooppuntgegevens.",
			"Pas deze route aan door knooppunten van de route te verwijderen of toe te voegen. Zie voor een uitgebreide werkwijze de online handleiding op de website. Klik daarvoor op de knop Online Handleiding op het scherm ‘Contact en Info’.",
			"Het startpunt van je route verander je snel door een ander knooppunt in de lijst aan te klikken. Alleen mogelijk bij gesloten routes, de zgn. rondjes.",
			"Kopieer deze route als je deze wilt aanpassen terwijl je het origineel ook wilt bewaren.",
			"Wil je deze route andersom gebruiken? Geen probleem. Draai de route om. Klaar!",
			"Bekijk hoe snel je hebt gefietst of gewandeld. Met kleurverschillen worden de verschillende tempo's aangeduid. Klik op de opnamelijn om de snelheid op die plek te zien.",
			"Een enkele keer wordt de kaart of de route niet goed geladen. Gebruik deze optie om de kaart en de route in zijn geheel opnieuw te laden.",
			"Wordt er misbruik gemaakt van een route of is er iets anders aan de route wat je stoort? Meld het ons! Indien nodig passen we de route aan."
		};

		// The adapter receives this activity as context plus the three arrays; it is created
		// before the ListView is looked up and attached afterwards.
		InfoList adapter = new InfoList( this, imageId, web, tekst );
		// Precondition: the layout in use must contain a ListView with id list. findViewById
		// returns null when the id is absent, and the setAdapter call would then throw
		// NullPointerException.
		list = (ListView)findViewById( R.id.list );
		// Setting an adapter replaces any adapter set earlier, so if more than one text method
		// ran, only the last language would be shown.
		list.setAdapter( adapter );
	}


	/**
	 * English counterpart of schermTekstenNL; its three arrays keep the same 32-entry order, so
	 * each icon still matches its English title and text.
	 */
	private void schermTekstenEN()
	{
		// Same icon order as the Dutch list; icon i belongs to title i and text i below.
		Integer[] imageId = {
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.drawable.undoicon,
			R.drawable.groensave100,
			R.drawable.groentrash100v2,
			R.drawable.helpstart,
			R.drawable.helprecord,
			R.drawable.helpdownload,
			R.drawable.favoriet60,
			R.drawable.blauwzoek100,
			R.drawable.blauwhier100,
			R.drawable.blauwhuis100,
			R.drawable.blauwoog100,
			R.drawable.radardonker100,
			R.drawable.plusdonker100,
			R.drawable.routesmap60,
			R.drawable.track60,
			R.drawable.voegtoe60,
			R.drawable.list100help,
			R.drawable.mail60,
			R.drawable.bewaar60,
			R.drawable.waardeer60,
			R.drawable.deel60,
			R.drawable.check60,
			R.drawable.aanpassen60,
			R.drawable.startpunt60,
			R.drawable.kopieren60,
			R.drawable.omkeren60,
			R.drawable.speed60,
			R.drawable.reload100help,
			R.drawable.warning60
		};

		// English titles, position for position with the Dutch ones; entry 3, "Take back node",
		// sits where "Knooppunt terugnemen" does.
		String[] web = {
			"Fietsknoop",
			"Clicking nodes",
			"Click in the bar",
			"Take back node",
			"Save route",
			"Start new route",
			"Start navigation",
			"Record route [+]",
			"Download map [+]",
			"Favorite",
			"Find address",
			"Your location",
			"Your set location",
			"Hide details",
			"Radar",
			"Fixed Plus nodes [+]",
			"All routes [+]",
			"All recordings [+]",
			"Add to my list",
			"Show node list",
			"Email",
			"Data",
			"Rate",
			"Share",
			"Verify [+]",
			"Edit [+]",
			"Starting point [+]",
			"Copy [+]",
			"Reverse [+]",
			"Speed [+]",
			"Reload map",
			"Report abuse"
		};

		// English explanations in the same order as the titles above.
		String[] tekst = {
			"Plan your own routes on the map. Click on the first node to determine the starting point of your route. To start elsewhere on the map, enter a place name or zip code in the search field above the map. Fietsknoop will immediately display the map of that place.",
			"Click nodes to plan a route. Click on other icons for more information.\n\nFietsknoop[+]Plus allows you to place your own Plus node on the map to create a route also outside the nodes network. Click on the map where you would like to place a Plus node. The Plus node can be dragged. Click the Plus node twice to remove it. You can include a Plus node in your route to deviate from the nodes network.See also the video and the manual on the website.",
			"The nodes in the blue node bar are clickable!\n- Click once on the node and the map will show its location.\n- Click twice on the node to delete the route from that node. After that, you can continue planning your route. Only in the Planner.",
			"Click this icon to take back the last node in the route. You can do this as many times as needed. Then complete the route by clicking the desired nodes and saving the route.",
			"Saving a route is easy. Give the route a name and save the data. The saved route is shown in your list of Routes. With a Fietsknoop account it is possible to make your route public. It will appear in the Fietsknoop route file, which is accessible to everyone.",
			"Does the map still show the route you just saved? Click on the bin symbol. The map is now clean and ready to be used again.",
			"With a click on the START button, you start navigating. Your own location becomes visible on the map. Voice support is standard: the next node and the one following it are announced. You will also hear when you deviate from the route and when you are back on track. On the 'Settings' screen, you can make various adjustments. Follow the signs at the side of the road while cycling or walking.",
			"With Fietsknoop[+]Plus you can record your route. You will find these under 'Trips'.",
			"Download the map for offline use. Please note that this will take some time. The map will only be temporarily saved for this route. If you close this screen or the app, this data will be cleared.",
			"Mark your favourite Routes and Activities and easily filter them in your overviews.",
			"Click this icon and enter a place name or address. Fietsknoop displays the map at the given location.\nPlace names can occur several times, at home and abroad. In that case, add e.g. a postcode or province.",
			"The location button shows your current location on the map. This way you can always see where you are.",
			"On the settings screen of this app, set your fixed (start) location. When opening the planner, this location will be shown.",
			"Click on the eye icon to:\n- Temporarily hide the network to easily see details on the map.\n- Show the network with your saved route to quickly find alternative nodes.\n- Show only the route.",
			"The Fietsknoop radar shows all active Fietsknoop users on the map. Your own active position is shown in orange, your friends' positions in blue.",
			"Add your own fixed Plus nodes on the planning screen and use them when planning.\nCreate your fixed Plus nodes via the app's main menu.",
			"All your routes are shown on the map. Find out straightaway where you have already planned a route and which nodes you have used for your routes.",
			"All your recordings are shown on the map. Find out straightaway where you have cycled or walked.",
			"Feel free to check out another Fietsknoop user's route. Do you like it?  Simply add the route to your own list of Routes by clicking on the + symbol.",
			"A convenient list shows the nodes with their distance from each other. This list can be reversed if you want to have the route the other way around.",
			"To share a route with someone, enter the correct email address. Fietsknoop will send you the list of nodes of this route. Sending the GPS file of the route is possible. Mail the route to yourself so you can print it from your PC.",
			"From an existing route you can modify the data.",
			"Rate this route on a scale of 1 to 5 stars. Let others know what you think of this route.",
			"Share your route via social media. Depending on your available apps, you can post routes on Facebook, for example. When saving the route, indicate that it will be shared with everyone.",
			"Verify if this route is still correct with the last known node data.",
			"Adjust this route by removing or adding nodes from the route. For a detailed procedure, see the online manual on the website. To do so, click on the Online manual button on the Contact and Info screen.",
			"You can quickly change the starting point of your route by clicking another node in the list. Only possible with closed routes, the so-called circles.",
			"Copy this route if you want to modify it while keeping the original.",
			"Do you want to use this route the other way around? No problem. Just turn the route around. Done!",
			"Check how fast you cycled or walked. Colour differences indicate different speeds. Click on the recording line to see the speed at that location.",
			"Occasionally, the map or route does not load properly. Use this option to reload the map and route in its entirety.",
			"Is a route being abused or is there something else about the route that bothers you? Report it to us! If necessary, we will adjust the route."
		};

		// Same adapter setup as the other languages, using the English arrays.
		InfoList adapter = new InfoList( this, imageId, web, tekst );
		list = (ListView)findViewById( R.id.list );
		list.setAdapter( adapter );
	}


	/**
	 * German text set, chosen when languageSetting is 2; the ordering rules are the same as for
	 * the Dutch and English methods.
	 */
	private void schermTekstenDE()
	{
		// Identical icon list, kept aligned with the German titles and texts.
		Integer[] imageId = {
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.drawable.undoicon,
			R.drawable.groensave100,
			R.drawable.groentrash100v2,
			R.drawable.helpstart,
			R.drawable.helprecord,
			R.drawable.helpdownload,
			R.drawable.favoriet60,
			R.drawable.blauwzoek100,
			R.drawable.blauwhier100,
			R.drawable.blauwhuis100,
			R.drawable.blauwoog100,
			R.drawable.radardonker100,
			R.drawable.plusdonker100,
			R.drawable.routesmap60,
			R.drawable.track60,
			R.drawable.voegtoe60,
			R.drawable.list100help,
			R.drawable.mail60,
			R.drawable.bewaar60,
			R.drawable.waardeer60,
			R.drawable.deel60,
			R.drawable.check60,
			R.drawable.aanpassen60,
			R.drawable.startpunt60,
			R.drawable.kopieren60,
			R.drawable.omkeren60,
			R.drawable.speed60,
			R.drawable.reload100help,
			R.drawable.warning60
		};

		// German titles in the shared topic order; entry 3, "Knotenpunkt zurücknehmen", matches
		// the undo icon.
		String[] web = {
			"Fietsknoop",
			"Knotenpunkte anklicken",
			"In die Leiste klicken",
			"Knotenpunkt zurücknehmen",
			"Route speichern",
			"Neue Route starten",
			"Navigation starten",
			"Route aufnehmen [+]",
			"Karte herunterladen [+]",
			"Favorit",
			"Adresse suchen",
			"Ihr Standort",
			"Ihr eingestellte Standort",
			"Details ausblenden",
			"Radar",
			"Feste Pluspunkte [+]",
			"Alle Routen [+]",
			"Alle Aufnahmen [+]",
			"Zu meiner Liste hinzufügen",
			"Knotenpunktliste anzeigen",
			"Verschicken",
			"Daten",
			"Bewerten",
			"Teilen",
			"Kontrollieren [+]",
			"Anpassen [+]",
			"Startpunkt [+]",
			"Kopieren [+]",
			"Umdrehen [+]",
			"Geschwindigkeit [+]",
			"Karte neu laden",
			"Missbrauch melden"
		};

		// German explanations, one for each title above, in the same order.
		String[] tekst = {
			"Planen Sie Ihre eigenen Routen auf der Karte. Klicken Sie auf den erste Knotenpunkt, um den Startpunkt Ihrer Route zu bestimmen. Um auf einem anderen Ort anzufangen, geben Sie einen Ortsnamen oder eine Postleitzahl in das Suchfeld obenan der Karte ein. Fietsknoop zeigt sofort die Karte dieses Ortes an.",
			"Klicken Sie auf Knotenpunkte, um eine Route zu planen. Klicken Sie auf die anderen Icons für mehr Informationen.\n\nMit Fietsknoop[+]Plus können Sie Ihren eigenen Pluspunkt auf der Karte platzieren, um eine Route außerhalb des Knotenpunktnetzes zu erstellen. Klicke auf der Karte auf die Stelle, an der Sie einen Pluspunkt setzen möchten. Der Pluspunkt kann verschoben werden. Klicken Sie zweimal auf den Pluspunkt, um ihn zu entfernen. Sie können einen Pluspunkt in Ihre Route aufnehmen, um vom Knotenpunktnetz abzuweichen.Sehen Sie sich auch das Video und das Handbuch auf der Website an.",
			"Die Knotenpunkte in der blauen Knotenpunktleiste sind anklickbar!\n- Klicke einmal auf den Knotenpunkt und die Karte zeigt die Position des Knotenpunktes an.\n- Klicke zweimal auf den Knotenpunkt, um die Route von diesem Knotenpunkt zu löschen. Danach können Sie mit der Planung Ihrer Route fortfahren. Nur im Planer.",
			"Klicken Sie auf dieses Symbol, um den letzten Knotenpunkt der Route zurückzunehmen. Sie können dies so oft wie nötig tun. Vervollständigen Sie dann die Route, indem Sie auf die gewünschten Knotenpunkt klicken, und speichern Sie die Route.",
			"Eine Route zu speichern ist einfach. Geben Sie der Route einen Namen und speichern Sie die Daten. Die gespeicherte Route wird in der Liste 'Routen' angezeigt. Mit einem Fietsknoop-Account ist es möglich, Ihre Route zu veröffentlichen. Sie wird in der Routendatei von Fietsknoop erscheinen, die für alle Benutzer zugänglich ist.",
			"Zeigt die Karte immer noch die gerade gespeicherte Route an? Klicken Sie auf das Mülltonnen-Symbol. Die Route wird gelöscht und Sie können eine neue Route machen.",
			"Mit einem Klick auf die START-Schaltfläche beginnen Sie zu navigieren. Ihr eigener Standort wird auf der Karte sichtbar. Die Sprachunterstützung ist Standard: Der nächste Knotenpunkt und der nachfolgende Knotenpunkt werden angesagt. Sie hören auch, wenn Sie von der Route abweichen und wenn Sie wieder auf dem richtigen Weg sind. Auf dem Bildschirm 'Einstellungen' können Sie verschiedene Anpassungen vornehmen. Folgen Sie beim Radfahren oder Wandern den Schildern am Straßenrand.",
			"Mit Fietsknoop[+]Plus können Sie Ihre Route aufnehmen. Diese finden Sie unter 'Trips'.",
			"Laden Sie die Karte zur Offline-Verwendung herunter. Bitte beachten Sie, dass dies einige Zeit in Anspruch nehmen wird. Die Karte wird nur zwischengespeichert für diese Route. Wenn Sie diesen Bildschirm oder die App schließen, werden diese Daten gelöscht.",
			"Markieren Sie Ihre Lieblingsrouten und -aktivitäten und filtern Sie diese einfach in Ihren Übersichten.",
			"Klicken Sie auf dieses Symbol und geben Sie einen Ortsnamen oder eine Adresse ein. Fietsknoop zeigt die Karte am angegebenen Ort an.\nOrtsnamen können mehrfach vorkommen, im In- und Ausland. Fügen Sie in diesem Fall z.B. eine Postleitzahl oder eine Provinz hinzu.",
			"Die Standort-Schaltfläche zeigt Ihren aktuellen Standort auf der Karte an. So können Sie immer sehen, wo Sie sich befinden.",
			"Auf dem Einstellungenschirm dieser App geben Sie Ihren festen (Start-)Standort an. Beim Öffnen des Planers wird dieser Standort angezeigt.",
			"Klicken Sie auf das Augensymbol, um:\n- Das Netz vorübergehend auszublenden, um die Details auf der Karte zu sehen.\n- Das Netzwerk mit Ihrer gespeicherten Route anzuzeigen, um schnell alternative Knotenpunkte zu finden\n- Nur die Route anzuzeigen.",
			"Der Fietsknoop-Radar zeigt alle aktiven Fietsknoop-Nutzer auf der Karte an. Ihre eigene aktive Position wird in orange angezeigt, die Positionen Ihrer Freunde in blau.",
			"Fügen Sie auf dem Planungsbildschirm Ihre eigenen festen Pluspunkte hinzu und verwenden Sie diese bei der Planung. Erstellen Sie Ihre festen Pluspunkte über das Hauptmenü der App.",
			"Alle Ihre Routen werden auf der Karte angezeigt. Sie sehen sofort, wo Sie bereits eine Route geplant haben und welche Knotenpunkte Sie für Ihre Routen verwendet haben.",
			"Alle Ihre Aufnahmen werden auf der Karte angezeigt. So sehen Sie sofort, wo Sie geradelt oder gewandert sind.",
			"Schauen Sie sich die Route eines anderen Fietsknoop-Benutzers an. Gefällt sie Ihnen? Fügen Sie die Route einfach zu Ihrer eigenen Liste mit Routen hinzu, indem Sie auf das +-Symbol klicken.",
			"Eine praktische Liste zeigt die Knotenpunkte mit ihren gegenseitigen Abstände. Diese Liste kann umgekehrt werden, wenn Sie die Route andersrum fahren möchten.",
			"Um eine Route mit jemandem zu teilen geben Sie die richtige E-Mail-Adresse dieser Person ein. Fietsknoop schickt ihnen die Liste der Knotenpunkte der Route. Es ist möglich, die GPS-Datei der Route zu senden. Geben Sie Ihre eigene E-Mail-Adresse ein, wenn Sie die Route gerne ausdrucken möchten.",
			"Sie können die Daten einer bestehenden Route ändern.",
			"Bewerten Sie diese Route mit 1 bis 5 Sternen. Lassen Sie andere wissen, was Sie von dieser Route halten.",
			"Teilen Sie Ihre Route in sozialen Netzwerken. Abhängig von den verfügbaren Apps können Sie Routen auf zum Beispiel Facebook veröffentlichen. Geben Sie beim Speichern der Route an,  dass sie mit jedem geteilt werden darf.",
			"Überprüben Sie ob diese Route immer noch mit den Daten der letzten bekannten Knotendaten übereinstimmt.",
			"Löschen oder fügen Sie Knotenpunkte hinzu, indem Sie die Route anpassen möchten. Eine ausführliche Anleitung finden Sie im Online-Handbuch auf der Website. Klicken Sie auf die Schaltfläche 'Online Handbuch' unter 'Kontakt und Info'.",
			"Sie können den Startpunkt Ihrer Route schnell ändern, wenn Sie auf einen anderen Knotenpunkt in der Liste klicken. Dies gilt aber nur für geschlossenen Routen, den sogenannten Kreisen.",
			"Kopieren Sie diese Route, wenn Sie sie unter Beibehaltung des Originals ändern möchten.",
			"Wollen Sie diese Strecke in entgegengesetzter Richtung fahren? Kein Problem. Drehen Sie die Route einfach um. Erledigt!",
			"Sie sehen, wie schnell Sie geradelt oder gewandert sind. Farbunterschiede zeigen die verschiedenen Geschwindigkeiten an. Klicken Sie auf die Aufnahmelinie, um die Geschwindigkeit an dieser Stelle zu sehen.",
			"Es kann sein, dass die Karte oder die Route nicht vollständig heruntergeladen wird. Verwenden Sie diese Option, um die Karte und die gesamte Route neu zu laden.",
			"Wird mit einer Strecke Missbrauch getrieben oder gibt es etwas anderes, was Sie an der Route stört? Melden Sie es uns! Wenn nötig, werden wir die Route ändern."
		};

		// Attaches the German rows in the same way as the other language methods.
		InfoList adapter = new InfoList( this, imageId, web, tekst );
		list = (ListView)findViewById( R.id.list );
		list.setAdapter( adapter );
	}


	/**
	 * French text set, chosen when languageSetting is 3; it follows the same 32-topic order as the
	 * other three methods.
	 */
	private void schermTekstenFR()
	{
		// The fourth copy of the icon list; all four copies have to change together when a topic's
		// icon changes.
		Integer[] imageId = {
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.mipmap.ic_launcher,
			R.drawable.undoicon,
			R.drawable.groensave100,
			R.drawable.groentrash100v2,
			R.drawable.helpstart,
			R.drawable.helprecord,
			R.drawable.helpdownload,
			R.drawable.favoriet60,
			R.drawable.blauwzoek100,
			R.drawable.blauwhier100,
			R.drawable.blauwhuis100,
			R.drawable.blauwoog100,
			R.drawable.radardonker100,
			R.drawable.plusdonker100,
			R.drawable.routesmap60,
			R.drawable.track60,
			R.drawable.voegtoe60,
			R.drawable.list100help,
			R.drawable.mail60,
			R.drawable.bewaar60,
			R.drawable.waardeer60,
			R.drawable.deel60,
			R.drawable.check60,
			R.drawable.aanpassen60,
			R.drawable.startpunt60,
			R.drawable.kopieren60,
			R.drawable.omkeren60,
			R.drawable.speed60,
			R.drawable.reload100help,
			R.drawable.warning60
		};

		// French titles in the shared order; entry 3, "Reprendre le point-noeud", again sits with
		// the undo icon.
		String[] web = {
			"Fietsknoop",
			"Cliquer sur les points-noeuds",
			"Cliquer dans la barre",
			"Reprendre le point-noeud",
			"Sauvegarder itinéraire",
			"Commencer un nouvel itinéraire",
			"Start navigation",
			"Enregistrer l'itinéraire [+]",
			"Télécharger la carte [+]",
			"Favoris",
			"Trouver l'adresse",
			"Votre localisation",
			"Votre localisation configurée",
			"Masquer les détails",
			"Radar",
			"Points-noeuds Plus fixes [+]",
			"Tous les itinéraires [+]",
			"Tous les enregistrements [+]",
			"Ajouter à ma liste",
			"Montrer liste des points-noeuds",
			"Envoyer",
			"Les données",
			"Apprécier",
			"Partager",
			"Vérifier [+]",
			"Ajuster [+]",
			"Point de départ [+]",
			"Copier [+]",
			"Tourner [+]",
			"Vitesse [+]",
			"Recharger le plane",
			"Signaler un abus"
		};

		// French explanations, matched by position to the titles above.
		String[] tekst = {
			"Planifiez vos propres itinéraires sur la carte. Cliquez sur le premier point-noeud pour déterminer le point de départ de votre itinéraire. Pour commencer ailleurs sur la carte, saisissez un nom de lieu ou un code postal dans la zone de texte situé au-dessus de la carte. Fietsknoop montrera immédiatement la carte de cet endroit.",
			"Cliquez sur les points-noeuds pour planifier un itinéraire. Cliquez sur d’autres icônes pour plus d'informations.\n\nAvec Fietsknoop[+]Plus, vous pouvez placer votre propre point-noeud Plus sur la carte pour créer un itinéraire en dehors du réseau de points-noeuds. Cliquez sur la carte à l'endroit où vous souhaitez placer un point-noeud Plus. Le point-noeud Plus peut être déplacé. Cliquez deux fois sur le point-noeud Plus pour le supprimer. Vous pouvez inclure un point-nœud Plus dans votre itinéraire pour vous écarter du réseau de points-noeuds. Voir aussi la vidéo et le manuel sur le site web.",
			"Les points-noeuds de la barre de noeuds bleue sont cliquables!\n- Cliquez une fois sur le point-noeud et la carte affichera l'emplacement du point-noeud.\n- Cliquez deux fois sur le point-noeud pour supprimer l'itinéraire à partir de ce point-noeud. Vous pouvez alors continuer à planifier votre itinéraire. Seulement dans le planificateur.",
			"Cliquez sur cette icône pour reprendre le dernier point-noeud de l'itinéraire. Vous pouvez effectuer cette opération autant de fois que nécessaire. Complétez ensuite l'itinéraire en cliquant sur les points-noeuds souhaités et enregistrez l'itinéraire.",
			"Sauvegarder un itinéraire est facile. Donnez un nom à l'itinéraire et enregistrez les données. L'itinéraire sauvegardé s'affiche dans la liste 'Routes'. Avec un compte Fietsknoop, il est possible de rendre votre itinéraire public. Celui-ci apparaîtra dans le fichier d'itinéraires Fietsknoop, qui est accessible à tous.",
			"La carte montre-t-elle toujours l'itinéraire que vous venez de sauvegarder? Cliquez alors sur le symbole de la poubelle. La carte est à nouveau propre et prête à être utilisée.",
			"En cliquant sur le bouton START, vous commencez à naviguer. Votre propre localisation devient visible sur la carte. Le support vocal est standard: le prochain point-noeud et le suivant sont annoncés. Vous entendrez également lorsque vous vous écartez de l'itinéraire et lorsque vous êtes de nouveau sur la bonne voie. Dans l'écran 'Paramètres', vous pouvez effectuer divers ajustements. Suivez les panneaux le long de la route lorsque vous faites du vélo ou de la marche.",
			"Avec Fietsknoop[+]Plus, vous pouvez enregistrer votre itinéraire. Vous pouvez le trouver dans ‘Trips’.",
			"Télécharger la carte pour une utilisation hors ligne. Veuillez noter que cela prendra un certain temps et que la carte ne sera sauvegardée avec cet itinéraire que temporairement. Si vous fermez cet écran ou l'application, ces données seront supprimées.",
			"Marquez vos itinéraires et activités préférés et filtrez-les facilement dans vos aperçus.",
			"Cliquez sur cette icône et entrez un nom de lieu ou une adresse. Fietsknoop affiche la carte à l'endroit indiqué.\nLes noms de lieux peuvent apparaître plusieurs fois, au pays et à l'étranger. Dans ce cas, ajoutez par exemple un code postal ou une province.",
			"Le bouton de localisation indique votre localisation actuelle sur la carte. Ainsi, vous pouvez toujours voir où vous êtes.",
			"Dans les paramètres de cette application, indiquez votre localisation fixe (de départ). A l´ouverture du planificateur, cette localisation est affiché.",
			"Cliquez sur le symbole de l'oeil pour:\n- Masquer temporairement le réseau pour en voir plus facilement les détails sur la carte.\n- Afficher le réseau avec votre itinéraire sauvegardé pour trouver rapidement des points-nœuds alternatifs.\n- Afficher uniquement l'itinéraire.",
			"Le radar Fietsknoop montre tous les utilisateurs actifs de Fietsknoop sur la carte. Votre propre position active est indiquée en orange et celle de vos amis en bleu.",
			"Ajoutez vos propres points-noeuds Plus fixes sur l'écran de planification et utilisez-les lors de la planification. Créez vos points-noeuds Plus fixes dans le menu principal de l'application.",
			"Tous vos itinéraires sont affichés sur la carte. Voyez directement où vous avez déjà planifié un itinéraire et quels sont les points-noeuds que vous avez utilisés pour vos itinéraires.",
			"Tous vos enregistrements sont affichés sur la carte. Vous voyez immédiatement où vous avez fait du vélo ou de la marche.",
			"N'hésitez pas à regarder l'itinéraire d'un autre utilisateur de Fietsknoop. Vous le trouvez intéressant? Il suffit de l'ajouter à votre propre liste d'itinéraires en cliquant sur le symbole +.",
			"Une liste pratique montre les points-noeuds avec leur distance les uns par rapport aux autres. Cette liste peut être inversée si vous voulez faire le chemin en sens inverse.",
			"Pour partager un itinéraire avec quelqu'un, saisissez la bonne adresse électronique. Fietsknoop vous envoie la liste des points-noeuds de l'itinéraire. Il est possible d'envoyer le fichier GPS de l'itinéraire. Envoyez à vous-même l'itinéraire par courrier afin de pouvoir l'imprimer sur votre PC.",
			"Vous pouvez modifier les données d'un itinéraire existant.",
			"Appréciez cet itinéraire en l´évaluant sur une échelle de 1 à 5 étoiles. Faites savoir aux autres ce que vous pensez de cet itinéraire.",
			"Partagez vos itinéraires sur les médias sociaux. En fonction des applications dont vous disposez, vous pouvez par exemple publier des itinéraires sur Facebook. Lorsque vous enregistrez un itinéraire, indiquez qu'il sera partagé avec tout le monde.",
			"Vérifiez si cet itinéraire correspond toujours aux dernières données de points-noeuds connues.",
			"Ajustez cet itinéraire en supprimant ou en ajoutant des points-noeuds. Pour des instructions détaillées, consultez le manuel en ligne sur le site Web. Cliquez sur le bouton ´‘Manuel d’instructions en ligne’ sur l'écran 'Contact et Infos'.",
			"Vous pouvez rapidement changer le point de départ de votre itinéraire en cliquant sur un autre point-noeud de la liste. Cela n'est possible qu'avec des routes fermées, les fameux cercles.",
			"Copier cet itinéraire si vous souhaitez le modifier tout en conservant l'original.",
			"Voulez-vous utiliser cette route dans l´autre sens? Pas de problème. Inversez l´itinéraire. C'est fait!",
			"Voyez à quelle vitesse vous avez fait du vélo ou des randonnées. Les différences de couleur indiquent les différentes vitesses. Cliquez sur la ligne d'enregistrement pour voir la vitesse à cet endroit.",
			"Parfois, la carte ou l'itinéraire ne se charge pas correctement. Utilisez cette option pour à nouveau recharger la carte et l'itinéraire dans leur intégralité.",
			"Est-ce qu'un itinéraire est mal utilisé ou y a-t-il quelque chose d'autre à propos de l'itinéraire qui vous dérange? Signalez-le nous! Nous ajustons l'itinéraire si nécessaire."
		};

		// Final adapter setup; like the others, it stores the ListView in the list field after
		// building the adapter.
		InfoList adapter = new InfoList( this, imageId, web, tekst );
		list = (ListView)findViewById( R.id.list );
		list.setAdapter( adapter );
	}
}
