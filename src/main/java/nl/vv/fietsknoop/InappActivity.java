/*
 * Shows the Plus purchase screen, with its texts chosen by languageSetting and the price from
 * inappPlusbedrag put into the intro. The button starts a purchase only after the registration,
 * network and Play Store product details have been checked. Both the toolbar home item and the
 * back key close the screen with RESULT_OK.
 */
package nl.vv.fietsknoop;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

public class InappActivity extends BaseActivity
{

	/**
	 * These error and screen texts are filled by one of the schermTeksten variants before
	 * schermTeksten reads them.
	 */
	String 	meldingGeenAankopen;
	String 	meldingGeenInternet;
	String 	titelString;
	String 	knopString;



  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true for every item, including ones other than home.
		switch (item.getItemId()) {
			case android.R.id.home:
				this.setResult(RESULT_OK);
				finish();
		}
		return true;
	}


  @Override
  public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inapp);

		// Handle back press using OnBackPressedCallback
			getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
			// The callback is enabled from the start, so back always finishes with the same
			// RESULT_OK as the home item.
			@Override
			public void handleOnBackPressed() {
				Log.e("MVV InappActivity", "handleOnBackPressed");
				// When the back arrow is pressed, send RESULT_OK back to the caller
				InappActivity.this.setResult(RESULT_OK);
				InappActivity.this.finish();
			}
		});

		// Must run after the layout is set, because it looks up contentInapp and
		// buttonReclamevrij.
		schermTeksten();
  }



  /**
   * The checks run in this order, and each one stops the purchase: registration id 0, connectivity
   * status 0, then missing product details.
   */
  public void inappReclamevrij(View view) {
    if (baseRegistrationId.intValue() == 0) {
      dialogMessageB(meldingGeenAankopen);
      return;
    }
    CheckNetwork checknetwork = new CheckNetwork();
    if (checknetwork.getConnectivityStatus(this) == 0) {
      toastMessageRed(meldingGeenInternet);
      return;
    }
    if (reclamevrijProductDetails == null) {
			// Picks the error text by language: 1 is English, 2 German, 3 French, and any other
			// value Dutch.
			int languageSetting = InappActivity.languageSetting;
			if (languageSetting == 1) {
				dialogMessageB("An error occurred while reading Google Play Store.");
			}
			else if (languageSetting == 2) {
				dialogMessageB("Fehler beim Lesen vom Google Play Store.");
			}
			else if (languageSetting == 3) {
				dialogMessageB("Une erreur s'est produite lors de la lecture du Google Play Store.");
			}
			else { dialogMessageB("Fout bij het lezen van de Google Play Store.");
			}
      return;
    }

		// Hides the passed view before the purchase. It reappears only when purchaseReclamevrij
		// returns false, and it stays hidden if the call throws.
		view.setVisibility(View.GONE);
		try {
		  // The purchase receives the registration id and baseRegistrationEm joined by a pipe, so
		  // id 42 gives "42|" followed by baseRegistrationEm.
		  boolean purchaseOK = purchaseReclamevrij(baseRegistrationId + "|" + baseRegistrationEm);
			if (purchaseOK == false) { view.setVisibility(View.VISIBLE); }
			}
			catch (Exception e) { toastErrorUnknown(); }
		}


  private void schermTeksten() {
		// Every branch sets up the same layout and title; only the text variant differs.
		int languageSetting = InappActivity.languageSetting;
		if (languageSetting == 1) {
			super.setupScreen(R.layout.inapp, "Fietsknoop[+]Plus", true);
			schermTekstenEN();
    }
		else if (languageSetting == 2) {
			super.setupScreen(R.layout.inapp, "Fietsknoop[+]Plus", true);
			schermTekstenDE();
		}
		else if (languageSetting == 3) {
			super.setupScreen(R.layout.inapp, "Fietsknoop[+]Plus", true);
			schermTekstenFR();
		}
		else { super.setupScreen(R.layout.inapp, "Fietsknoop[+]Plus", true);
			schermTekstenNL();
    }
		// Must follow the language branch, which sets titelString with its XXXX placeholder for
		// the price.
		titelString = titelString.replace("XXXX", inappPlusbedrag);
    TextView txt = findViewById(R.id.contentInapp);
    txt.setText(titelString);
    Button button = findViewById(R.id.buttonReclamevrij);
    button.setText(knopString);
  }




  /**
   * Each variant sets all four text fields, and titelString must keep XXXX so the price can be
   * filled in.
   */
  private void schermTekstenNL() {
    meldingGeenAankopen = "Er is een fout opgetreden waardoor er geen aankopen gedaan kunnen worden.";
    meldingGeenInternet = "Er is geen verbinding met internet om de aankoop te starten.";

    titelString  = "Wil je Fietsknoop gebruiken met extra mogelijkheden en zonder reclamebanner onderin je scherm?" +
							" Slechts XXXX per 12 maanden. " +
							"De gegevens worden aan je Fietsknoop account gekoppeld zodat je ook op andere toestellen plezier van Fietsknoop[+]Plus hebt!";
    knopString  = "Ik wil Fietsknoop[+]Plus voor 12 maanden";
  }

	private void schermTekstenEN() {
		meldingGeenAankopen = "An error occurred. No in-app purchases have been made.";
		meldingGeenInternet = "There is nog internet connection, and you can not start the in-app purchase.";

		titelString  = "Would you like to use Fietsknoop with additional features and without an ad banner in your screen?" +
			" Only XXXX for 12 months. The data will be set to your account, " +
			"which will enable you to use Fietsknoop[+]Plus on other devices as well!";
		knopString  = "I would like to have Fietsknoop[+]Plus for 12 months";
	}

	private void schermTekstenDE() {
		meldingGeenAankopen = "Es gab einen Fehler, deswegen konnten keine Käufe getätigt werden.";
		meldingGeenInternet = "Es gibt keine Verbindung zum Internet um dem Kauf zu tätigen.";

		titelString  = "Möchten Sie Fietsknoop mit zusätzlichen Features und ohne Werbungsbanner benutzen?" +
			" Nur XXXX für 12 Monate. Dieser Kauf wird an Ihren Fietsknoopaccount gebunden, " +
			"damit geniessen Sie Fietsknoop[+]Plus auf all Ihren anderen Geräten!";
		knopString  = "Ich hätte gerne Fietsknoop[+]Plus für 12 Monaten";
	}


	private void schermTekstenFR() {
		meldingGeenAankopen = "Une erreur s'est produite. Pas d'achats In-App ont été effectués.";
		meldingGeenInternet = "Il n'y a pas de connexion Internet pour effectuer l'achat.";

		titelString  = "Souhaitez-vous utiliser Fietsknoop avec des fonctionnalités supplémentaires et sans banderole publicitaire dans votre écran?" +
			" Seulement XXXX pour 12 mois. Les données sont reliées à votre compte ce qui vous permet d'utiliser d'autres appareils aussi avec Fietsknoop[+]Plus!";
		knopString  = "Je voudrais avoir Fietsknoop[+]Plus pour la durée de 12 mois";
	}
}
