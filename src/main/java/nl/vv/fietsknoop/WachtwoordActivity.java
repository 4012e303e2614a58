/*
 * Drives a two-step password reset screen. The first step posts the entered email to a server
 * endpoint that mails a pin code. The second step posts that pin with the new password, entered
 * twice. Which step is shown is decided in onCreate from whether the stored password-account value
 * is empty; a successful first request stores the email and switches steps, while a successful
 * confirmation or a confirmed cancel clears it. Each network call runs on a one-shot background
 * executor and hands its JSON result to the main thread through a Handler, where the "ok" and
 * "message" fields decide the outcome.
 */
package nl.vv.fietsknoop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for resetting a forgotten password; the view fields below are only valid after onCreate
 * has inflated the layout.
 */
public class WachtwoordActivity extends BaseActivity {

    /**
     * blok1 holds the email request step and blok2 the pin and new password step; onCreate and a
     * successful first request keep exactly one of them visible.
     */
    LinearLayout blok1;
    LinearLayout blok2;
    EditText emailText;
    EditText pits1Text;
    EditText pits2Text;
    EditText pcodeText;
    /**
     * Last email read by buttonVerzenden; the request itself receives the value as a parameter, so
     * this field is not read again here.
     */
    String inputEmail;
    /**
     * Message for failed local validation, filled by whichever schermTeksten variant runs, so it
     * is null until schermTeksten has been called.
     */
    String nietCompleetStr;

    /**
     * Returns true for every item, so only the home arrow has an effect (it closes the screen) and
     * no other item is passed on to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) finish(); // Terugknop
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated first, because schermTeksten looks up views by id to set
        // their texts and also fills nietCompleetStr, which the buttons need.
        setContentView(R.layout.wachtwoord);
        schermTeksten();

        // Initialiseren variabelen
        blok1 = (LinearLayout) findViewById(R.id.contentBlok1);
        blok2 = (LinearLayout) findViewById(R.id.contentBlok2);
        emailText = (EditText) findViewById(R.id.editEmail);
        pits1Text = (EditText) findViewById(R.id.editPassword1);
        pits2Text = (EditText) findViewById(R.id.editPassword2);
        pcodeText = (EditText) findViewById(R.id.editPincode);

        // Ophalen sharedPrefs data
        Interface i = new Interface();
        // The second entry of the registration data is prefilled into the email field, so
        // getRegistration must return at least two entries.
        String[] regData = i.getRegistration(this);
        String[] wwData = i.getWachtwoordAccount(this);
        // The first entry of wwData picks the step below. Empty means no reset has been requested
        // yet, so the email block is shown. Otherwise the pin block is shown, which lets the user
        // close the screen after requesting a pin and continue later.
        emailText.setText(regData[1]);

        // Bepaal hoe de pagina getoond gaat worden
        // Determine how the page is going to be displayed
        if (wwData[0].length() == 0) {	// Nog geen wachtwoordaccount bekend
            blok1.setVisibility(View.VISIBLE);
            blok2.setVisibility(View.GONE);
        } else {
            blok1.setVisibility(View.GONE);
            blok2.setVisibility(View.VISIBLE);
        }
    }

    // De knop Verzenden wordt aangeklikt voor het aanmelden van een nieuw ww account
    // The Verzenden button is tapped for sending a password reset request
    public void buttonVerzenden(View view) {
        // Only an empty field is rejected; the format is not checked here, so a single space is
        // sent to the server as is.
        inputEmail = emailText.getText().toString();

        if (inputEmail.length() == 0) {				// geen email ingevuld, controleren
            dialogMessageB(nietCompleetStr);
        } else {
            // The server's reply is handled asynchronously, so this returns before the block
            // switch or any message happens.
            aanmeldenWachtwoord(inputEmail);
        }
    }

    // The Bevestigen button is tapped for confirming the new password
    public void buttonBevestigen(View view) {
        // Local rules: the pin must be exactly 4 characters, and both passwords must be at least 6
        // characters and equal. Example: pin "1234" with "abcdef" and "abcdeg" fails only on
        // equality, so both password fields are cleared and the pin stays.
        String pcode = pcodeText.getText().toString();
        String pwin1 = pits1Text.getText().toString();
        String pwin2 = pits2Text.getText().toString();
        boolean fout = false;

        if (pcode.length() != 4) fout = true;
        if (pwin1.length() < 6) fout = true;
        if (pwin2.length() < 6) fout = true;
        if (!pwin1.equals(pwin2)) fout = true;

        // Only fields that broke a rule are emptied, and the pin field is never cleared. With
        // "abc" and "abcdef", the first field is cleared for its length, and then both are cleared
        // because they differ.
        if (fout) {
            dialogMessageB(nietCompleetStr);
            if (pwin1.length() < 6) pits1Text.setText("");
            if (pwin2.length() < 6) pits2Text.setText("");
            if (!pwin1.equals(pwin2)) {
                pits1Text.setText("");
                pits2Text.setText("");
            }
        } else {
            // Ophalen account, evt. controleren of IS aanwezig is
            String[] bestel = new Interface().getWachtwoordAccount(this);
            if (bestel[0].length() > 0) {
                bevestigenWachtwoord(pcode, bestel[0], pwin1, pwin2);
            } else {
                // Reached when the pin block is visible but nothing is stored, for example after
                // the stored value was cleared elsewhere.
                toastNoAccount();
            }
        }
    }

    /**
     * Asks for confirmation before dropping the pending reset. "Yes" clears the stored account and
     * closes the screen, so the next visit shows the email step again. "No" only dismisses the
     * dialog.
     */
    public void buttonAnnuleren(View view) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Fietsknoop");
        dialog.setMessage(getWeetjehetzekerStr());
        dialog.setPositiveButton(getJaStr(), (dialog1, which) -> {
            // Verwijderen account ww in sharedPrefs
            Interface i = new Interface();
            i.setWachtwoordAccount(this, "");

            finish();
        });
        dialog.setNegativeButton(getNeeStr(), (dialog12, which) -> {});
        dialog.show();
    }

    // Aanmelden wachtwoordaccount
    private void aanmeldenWachtwoord(String email) {
        //Executor
        ExecutorService executor = Executors.newSingleThreadExecutor();
        //Handler
        Handler handler = new Handler(Looper.getMainLooper());

        // A new executor is created on every tap, so repeated taps start parallel requests.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                //Background work

                executor.shutdown();
                // The shutdown call just above does not stop this task; it only refuses further
                // tasks, so the single thread ends once this run has finished.
                String urlStr = baseGetUrl("wachtwoord", "");
                JSONParser parser = new JSONParser();
                String params;
                try {
                    // The email is URL-encoded because it is sent in a form-style body where
                    // characters such as '+' and '&' would otherwise change the parameters. If the
                    // encoding name were rejected, the raw email is sent instead.
                    params = "email=" + URLEncoder.encode(email, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    params = "email=" + email;
                }
                // A null result is treated below as "no usable server reply".
                JSONObject json = parser.getJSONObjectFromUrlPost(urlStr, params);

                //UI Thread work here
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // This runs on the main thread through the Handler, because views, dialogs
                        // and toasts must not be touched from the executor thread.
                        if (json == null) {
                            toastNoServer(); // Geen JSON goed ontvangen - nog eens proberen
                        } else {
                            Interface i = new Interface();
                            String messageStr = "";
                            int responseok = 0;

                            // "ok" is read before "message". If "ok" is missing, responseok stays
                            // 0 and messageStr stays empty, so only the error toast appears. If
                            // only "message" is missing, an ok of 1 is still acted on after the
                            // toast.
                            try {
                                responseok = json.getInt("ok");
                                messageStr = json.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }

                            // Only ok == 1 counts as success; any other value leaves the email
                            // step on screen. In both cases a non-empty server message is then
                            // shown in a dialog.
                            switch (responseok) 	{
                                case 1:		// OK-antwoord
                                    // Storing the email is what makes onCreate open directly on
                                    // the pin step on a later visit, and it supplies the email
                                    // that buttonBevestigen sends.
                                    i.setWachtwoordAccount(WachtwoordActivity.this, email);
                                    blok1.setVisibility(View.GONE);
                                    blok2.setVisibility(View.VISIBLE);
                                    break;
                                default: // alle overige antwoorden
                                    break;
                            }
                            // Message tonen indien aanwezig
                            if (messageStr.length() > 0) dialogMessageB(messageStr);
                        }
                    }
                });
            }
        });
    }

    // Bevestigen wachtwoordaccount
    private void bevestigenWachtwoord(String pcode, String email, String pwin1, String pwin2) {
        //Executor
        ExecutorService executor = Executors.newSingleThreadExecutor();
        //Handler
        Handler handler = new Handler(Looper.getMainLooper());

        // Same background/main-thread split as the first request, again with a fresh executor per
        // call.
        executor.execute(new Runnable() {
            @Override
            public void run() {

                //Background work
                executor.shutdown();
                // Each password is Base64-encoded and then URL-encoded. Base64 output can contain
                // '+', '/' and '=', and the DEFAULT flag adds line breaks, all of which would
                // break the form body if left unescaped.
                String pwin1Base64 = "";
                String pwin2Base64 = "";
                // These raw values are what gets sent if encoding throws; in that case both
                // password parameters stay empty strings.
                String emailEnc = email;
                String codeEnc = pcode;
                try {
                    pwin1Base64 = URLEncoder.encode(Base64.encodeToString(pwin1.getBytes(), Base64.DEFAULT), "utf-8");
                    pwin2Base64 = URLEncoder.encode(Base64.encodeToString(pwin2.getBytes(), Base64.DEFAULT), "utf-8");
                    emailEnc = URLEncoder.encode(email, "utf-8");
                    codeEnc = URLEncoder.encode(pcode, "utf-8");
                } catch (java.io.UnsupportedEncodingException e) {toastErrorUnknown();}

                // This is a separate endpoint from the one used for the first step; both use the
                // same POST body style.
                String urlStr = baseGetUrl("wachtwoord2", "");
                JSONParser parser = new JSONParser();
                // buttonBevestigen only sent pcode here once it was exactly 4 characters long.
                String params = "email=" + emailEnc + "&password1=" + pwin1Base64 + "&password2=" + pwin2Base64 + "&code=" + codeEnc;
                // Both passwords are sent, even though buttonBevestigen already checked that they
                // are equal.
                JSONObject json = parser.getJSONObjectFromUrlPost(urlStr, params);

                //UI Thread work here
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                        // As in the first request, a null reply only shows a toast, and the stored
                        // account and screen stay unchanged, so the user can try again.
                        if (json == null) {
                            toastNoServer(); // Geen JSON goed ontvangen - nog eens proberen
                        } else {
                            Interface i = new Interface();
                            String messageStr = "";
                            int responseok = 0;
                            // Same parsing order as before: a missing "ok" leaves responseok at 0,
                            // and a missing "message" still keeps an ok that was already read.
                            try {
                                responseok = json.getInt("ok");
                                messageStr = json.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            switch (responseok) 	{
                                // On success the stored account is cleared, so the next opening
                                // starts again at the email step.
                                case 1:		// OK-antwoord - account verwijderen
                                    i.setWachtwoordAccount(WachtwoordActivity.this, "");
                                    break;
                                default:	// Alles behalve OK
                                    break;
                            }
                            // Message tonen indien aanwezig
                            if (messageStr.length() > 0) {
                                // The message is shown in a dialog, and closing the screen is
                                // deferred to its OK button so the user can read the server's
                                // message first.
                                androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(WachtwoordActivity.this);
                                alert.setTitle("Fietsknoop");
                                alert.setMessage(messageStr);
                                // The OK listener can only capture an effectively final local, and
                                // responseok is reassigned above, so its value is copied first.
                                int finalOk = responseok;
                                alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (finalOk == 1) finish();
                                    }
                                });
                                alert.show();
                            } else {
                                // Without a message, success closes the screen at once, and the
                                // no-data toast is shown in both cases.
                                if (responseok == 1) finish();
                                toastNoData();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * languageSetting picks the texts: 1 English, 2 German, 3 French, and any other value,
     * including 0, Dutch. Each branch first calls setupScreen with the same layout and a localized
     * title, then fills the texts for that language.
     */
    private void schermTeksten() {
        // Bepaal taal
        switch (languageSetting) {
            case 2:
                super.setupScreen(R.layout.wachtwoord , "Fietsknoop-Account", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.wachtwoord , "Compte Fietsknoop", true);
                schermTekstenFR();
                break;
            case 1:
                super.setupScreen(R.layout.wachtwoord , "Fietsknoop account", true);
                schermTekstenEN();
                break;
            // English and Dutch share the title string; only the texts set afterwards differ.
            default:	// 0  alles wat niet in case zit - NL
                super.setupScreen(R.layout.wachtwoord , "Fietsknoop account", true);
                schermTekstenNL();
                break;
        }
    }

    /**
     * Dutch texts. All four variants set the same views by id, so a view added to the layout needs
     * its text added in each of them. Each variant also sets nietCompleetStr last.
     */
    private void schermTekstenNL() {
        // teksten bij Button's
        TextView b1 = (TextView) findViewById(R.id.contentWachtwoord1);
        b1.setText("Ben je je wachtwoord vergeten? Geen probleem! Vul hieronder het emailadres van je Fietsknoop account in en je ontvangt dan een mail met daarin een pincode welke je kunt gebruiken om hier je wachtwoord opnieuw in te stellen.");
        TextView b2 = (TextView) findViewById(R.id.contentWachtwoord2);
        b2.setText("Mocht je binnen een paar minuten geen mail ontvangen hebben, controleer dan ook je spam-box. Mogelijk dat de mail daarin terechtgekomen is.");
        TextView b5 = (TextView) findViewById(R.id.contentRegistreren3);
        b5.setText("Controleer je email voor een email met pincode. Vul de pincode in en je nieuwe wachtwoord.");
        TextView b6 = (TextView) findViewById(R.id.contentRegistreren4);
        b6.setText("Je kunt dit scherm sluiten en later hier terugkeren.");
        TextView c4 = (TextView) findViewById(R.id.contentEmail);
        c4.setText("Emailadres");
        EditText c5 = (EditText) findViewById(R.id.editEmail);
        c5.setHint("Je emailadres");
        TextView c7 = (TextView) findViewById(R.id.contentPassword1);
        c7.setText("Wachtwoord");
        EditText c8 = (EditText) findViewById(R.id.editPassword1);
        c8.setHint("Minstens 6 tekens");
        TextView c9 = (TextView) findViewById(R.id.contentPassword2);
        c9.setText("Herhaal wachtwoord");
        EditText c10 = (EditText) findViewById(R.id.editPassword2);
        c10.setHint("Voor verificatie");
        TextView c11 = (TextView) findViewById(R.id.contentPincode);
        c11.setText("Pincode");
        Button d7 = (Button) findViewById(R.id.buttonVerzenden);
        d7.setText("Verzenden");
        Button d8 = (Button) findViewById(R.id.buttonBevestigen);
        d8.setText("Bevestigen");
        Button d9 = (Button) findViewById(R.id.buttonAnnuleren);
        d9.setText("Annuleren");
        nietCompleetStr = "Niet alle gegevens zijn volledig ingevuld.";
    }

    /**
     * English variant of the same texts; the hint "At least 6 characters" matches the minimum
     * length checked in buttonBevestigen.
     */
    private void schermTekstenEN() {
        // teksten bij Button's
        TextView b1 = (TextView) findViewById(R.id.contentWachtwoord1);
        b1.setText("Forgot your password? Enter your Fietsknoop account email address. You will receive an email containing a pin code which you can use to reset your password here.");
        TextView b2 = (TextView) findViewById(R.id.contentWachtwoord2);
        b2.setText("Check your spam box in case you didn't get the email within a few minutes.");
        TextView b5 = (TextView) findViewById(R.id.contentRegistreren3);
        b5.setText("Check your email for an email with pin code. Enter the pin code and your new password.");
        TextView b6 = (TextView) findViewById(R.id.contentRegistreren4);
        b6.setText("You can close this screen and return later.");
        TextView c4 = (TextView) findViewById(R.id.contentEmail);
        c4.setText("Email address");
        EditText c5 = (EditText) findViewById(R.id.editEmail);
        c5.setHint("Your email address");
        TextView c7 = (TextView) findViewById(R.id.contentPassword1);
        c7.setText("Password");
        EditText c8 = (EditText) findViewById(R.id.editPassword1);
        c8.setHint("At least 6 characters");
        TextView c9 = (TextView) findViewById(R.id.contentPassword2);
        c9.setText("Again Password");
        EditText c10 = (EditText) findViewById(R.id.editPassword2);
        c10.setHint("For verification");
        TextView c11 = (TextView) findViewById(R.id.contentPincode);
        c11.setText("Pin code");
        Button d7 = (Button) findViewById(R.id.buttonVerzenden);
        d7.setText("Send");
        Button d8 = (Button) findViewById(R.id.buttonBevestigen);
        d8.setText("Confirm");
        Button d9 = (Button) findViewById(R.id.buttonAnnuleren);
        d9.setText("Cancel");
        nietCompleetStr = "All data has not yet been fully completed.";
    }

    /**
     * German variant of the same texts and validation message.
     */
    private void schermTekstenDE() {
        // teksten bij Button's
        TextView b1 = (TextView) findViewById(R.id.contentWachtwoord1);
        b1.setText("Haben Sie Ihr Passwort vergessen? Kein Problem! Geben Sie hierunten die E-Mail-Adresse von Ihren Fietsknoop-Account ein und Sie werden einen E-Mail mit eine PIN-Code bekommen, die Sie hier benutzen können Ihr Passwort neu einzustellen.");
        TextView b2 = (TextView) findViewById(R.id.contentWachtwoord2);
        b2.setText("Wenn Sie innerhalb ein paar Minuten keinen E-Mail empfangen haben, kontrollieren Sie denn auch Ihren Spambox. Es ist möglich, daß die E-Mail dort ist.");
        TextView b5 = (TextView) findViewById(R.id.contentRegistreren3);
        b5.setText("Überprüfen Sie Ihre E-Mail auf eine E-Mail mit PIN-Code. Geben Sie den PIN-Code und Ihr neues Passwort ein.");
        TextView b6 = (TextView) findViewById(R.id.contentRegistreren4);
        b6.setText("Sie können diesen Schirm schließen und später zurückkehren.");
        TextView c4 = (TextView) findViewById(R.id.contentEmail);
        c4.setText("E-Mail-Addresse");
        EditText c5 = (EditText) findViewById(R.id.editEmail);
        c5.setHint("Ihre E-Mail-Adresse");
        TextView c7 = (TextView) findViewById(R.id.contentPassword1);
        c7.setText("Passwort");
        EditText c8 = (EditText) findViewById(R.id.editPassword1);
        c8.setHint("Mindestens 6 Zeichen");
        TextView c9 = (TextView) findViewById(R.id.contentPassword2);
        c9.setText("Nogmals Passwort");
        EditText c10 = (EditText) findViewById(R.id.editPassword2);
        c10.setHint("Zur Verifizierung");
        TextView c11 = (TextView) findViewById(R.id.contentPincode);
        c11.setText("PIN-Code");
        Button d7 = (Button) findViewById(R.id.buttonVerzenden);
        d7.setText("Senden");
        Button d8 = (Button) findViewById(R.id.buttonBevestigen);
        d8.setText("Bestätigen");
        Button d9 = (Button) findViewById(R.id.buttonAnnuleren);
        d9.setText("Abbrechen");
        nietCompleetStr = "Alle Daten sind noch nicht vollständig ausgefüllt.";
    }

    /**
     * French variant of the same texts and validation message.
     */
    private void schermTekstenFR() {
        // teksten bij Button's
        TextView b1 = (TextView) findViewById(R.id.contentWachtwoord1);
        b1.setText("Avez-vous oublié votre mot de passe? Entrez l'adresse e-mail de votre Fietsknoop compte. Vous recevrez un mail avec un code PIN que vous pouvez utiliser pour réinitialiser votre mot de passe ici.");
        TextView b2 = (TextView) findViewById(R.id.contentWachtwoord2);
        b2.setText("Vérifiez votre boîte spam au cas vous n'avez pas reçu d'email en quelques minutes.");
        TextView b5 = (TextView) findViewById(R.id.contentRegistreren3);
        b5.setText("Vérifiez votre email pour un email avec code PIN. Entrez le code PIN et votre nouveau mot de passe.");
        TextView b6 = (TextView) findViewById(R.id.contentRegistreren4);
        b6.setText("Vous pouvez fermer cet écran et y revenir plus tard.");
        TextView c4 = (TextView) findViewById(R.id.contentEmail);
        c4.setText("Adresse email");
        EditText c5 = (EditText) findViewById(R.id.editEmail);
        c5.setHint("Votre adresse email");
        TextView c7 = (TextView) findViewById(R.id.contentPassword1);
        c7.setText("Mot de passe");
        EditText c8 = (EditText) findViewById(R.id.editPassword1);
        c8.setHint("Au moins 6 caractères");
        TextView c9 = (TextView) findViewById(R.id.contentPassword2);
        c9.setText("Répéter mot de passe");
        EditText c10 = (EditText) findViewById(R.id.editPassword2);
        c10.setHint("Pour vérification");
        TextView c11 = (TextView) findViewById(R.id.contentPincode);
        c11.setText("Code PIN");
        Button d7 = (Button) findViewById(R.id.buttonVerzenden);
        d7.setText("Envoyer");
        Button d8 = (Button) findViewById(R.id.buttonBevestigen);
        d8.setText("Confirmer");
        Button d9 = (Button) findViewById(R.id.buttonAnnuleren);
        d9.setText("Annuler");
        nietCompleetStr = "Toutes les données n'ont pas encore été complètement complétées.";
    }

}
