/*
 * Drives a two-step account registration screen: the first block collects an email, a password
 * typed twice, a public name and a newsletter choice, and posts them to the server, while the
 * second block takes a four-character pin that confirms the pending registration. The pending
 * email is kept through Interface's registration-account setting, and onCreate uses whether it is
 * empty to pick which block is shown, so a user can leave and return later to finish. Each server
 * call runs on its own one-off background executor and hands its JSON result to the main looper,
 * where the dialogs, toasts and view changes happen. Cancelling clears the pending email and
 * resets the form to the first block.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrerenActivity extends BaseActivity {

    /**
     * Bound in onCreate after the screen texts are set; the button handlers and the posted result
     * callbacks use them, so they must be set before any click can arrive.
     */
    EditText emailText, pass1Text, pass2Text, naamText, pcodeText;
    /**
     * blok1 is the entry form and blok2 the pin confirmation; every place in this class that
     * toggles them makes exactly one VISIBLE and the other GONE.
     */
    LinearLayout blok1, blok2;
    CheckBox nbrCheck;
    /**
     * Localized "incomplete data" message shown after any failed local input check; each of the
     * four language helpers assigns it, and it stays null until schermTeksten has run.
     */
    String nietCompleetStr;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled, and it closes the screen; true is returned for
        // every item, so no selection reaches the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.registreren);

        // Runs before the view fields are bound, because the language helpers look up their views
        // by id themselves and also set nietCompleetStr.
        schermTeksten();

        blok1     = findViewById(R.id.contentBlok1);
        blok2     = findViewById(R.id.contentBlok2);
        emailText = findViewById(R.id.editEmail);
        pass1Text = findViewById(R.id.editPassword1);
        pass2Text = findViewById(R.id.editPassword2);
        naamText  = findViewById(R.id.editNaam);
        pcodeText = findViewById(R.id.editPincode);
        nbrCheck  = findViewById(R.id.checkNieuwsbrief);

        // EmojiFilter's input filters are applied to the public name field only.
        naamText.setFilters(EmojiFilter.getFilter());

        // Element 0 is the email stored when a registration was accepted but not yet confirmed; an
        // empty string means nothing is pending, so the entry form is shown, otherwise the pin
        // block.
        String[] account = new Interface().getRegistreerAccount(this);
        if (account[0].length() == 0) {
            blok1.setVisibility(View.VISIBLE);
            blok2.setVisibility(View.GONE);
        } else {
            blok1.setVisibility(View.GONE);
            blok2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks the entry form locally. On failure it shows the incomplete message and clears only
     * the failing fields; on success it encodes the name and passwords and hands everything to
     * aanmeldenRegistratie.
     */
    public void buttonVerzenden (View view) {
        String email = emailText.getText().toString();
        String pass1 = pass1Text.getText().toString();
        String pass2 = pass2Text.getText().toString();
        String naam  = naamText.getText().toString();
        // The newsletter choice travels as the string "1" or "0".
        String nbr = nbrCheck.isChecked() ? "1":"0";

        // Minimum lengths are 4 characters for the name and email and 6 for each password, and
        // both passwords must match; for example, the name "Jan" (3 characters) fails even if
        // every other field passes.
        if (naam.length() < 4 || email.length() < 4
                || pass1.length() < 6 || pass2.length() < 6
                || !pass1.equals(pass2)) {
            dialogMessageB(nietCompleetStr);
            // Valid entries stay as typed. A mismatch clears both passwords, because the code
            // cannot tell which one is wrong.
            if (naam.length() < 4) naamText.setText("");
            if (email.length() < 4) emailText.setText("");
            if (pass1.length() < 6) pass1Text.setText("");
            if (pass2.length() < 6) pass2Text.setText("");
            if (!pass1.equals(pass2)) {
                pass1Text.setText("");
                pass2Text.setText("");
            }
        } else {
            // Base64 and URL encode the fields for the post body.
            try {
                // Each value becomes UTF-8 form-escaped Base64 of its platform-default-charset
                // bytes. Base64.DEFAULT adds line breaks and a trailing newline, and URLEncoder
                // turns those, along with '+', '/' and '=', into percent escapes, so the result
                // goes into the body unchanged. Example: "abcdef" gives "YWJjZGVm" plus a newline,
                // which is sent as "YWJjZGVm%0A".
                pass1 = URLEncoder.encode(Base64.encodeToString(pass1.getBytes(), Base64.DEFAULT), "utf-8");
                pass2 = URLEncoder.encode(Base64.encodeToString(pass2.getBytes(), Base64.DEFAULT), "utf-8");
                naam  = URLEncoder.encode(Base64.encodeToString(naam.getBytes(), Base64.DEFAULT) , "utf-8");
            } catch (UnsupportedEncodingException e) {
                // URLEncoder.encode declares this checked exception; if it is thrown, nothing is
                // sent.
                toastErrorUnknown();
                return;
            }

            aanmeldenRegistratie(email, pass1, pass2, naam, nbr);
        }
    }

    /**
     * Only the pin's length is checked here, so any four characters are sent to the server.
     */
    public void buttonBevestigen (View view) {
        String pcode = pcodeText.getText().toString();

        if (pcode.length() != 4) {
            dialogMessageB(nietCompleetStr);
        } else {
            bevestigenRegistratie(pcode);
        }
    }

    /**
     * Asks for confirmation first. The negative button does nothing, and only the positive one
     * calls annulerenRegistratie.
     */
    public void buttonAnnuleren (View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Fietsknoop");
        builder.setMessage(getWeetjehetzekerStr());
        builder.setPositiveButton(getJaStr(),(dialog, which) ->
                annulerenRegistratie() );
        builder.setNegativeButton(getNeeStr(),(dialog, which) -> { });
        builder.show();
    }

    // Server data interfacing.

    private void aanmeldenRegistratie(String email, String pass1, String pass2, String naam, String nbr) {
        // A new single-thread executor is created for each request. The shutdown call below lets
        // the queued task finish and then releases the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The handler is bound to the main looper, because the result must be applied to the views
        // on the UI thread.
        Handler handler          = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {

            @Override
            public void run() {

                String webUrl = baseGetUrl("registreren", "");
                // Form-style body assembled by hand. The email is escaped here; the other values
                // arrive already encoded or need no escaping.
                final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(webUrl,
                        "email="+formEncode(email)+"&username="+naam+"&password1="+pass1+"&password2="+pass2+"&nieuwsbrief="+nbr);

                // A null result is treated as the server being unreachable, and nothing else
                // changes.
                handler.post(new Runnable() {
                    public void run() {
                        // These are the defaults when the JSON can't be read: ok 0 means no state
                        // change, and an empty message means no dialog.
                        String message = "";
                        int ok         = 0;
                        if (finalJson == null ) {
                            toastNoServer();
                        } else {
                            // Get data from json.
                            try {
                                // ok is read before message. If "ok" is missing, both defaults
                                // stay. If only "message" is missing, the ok value already read
                                // still decides, so a success without a message still moves to the
                                // pin block.
                                ok = finalJson.getInt("ok");
                                message = finalJson.getString("message");
                            } catch (JSONException e) {
                                toastErrorUnknown();
                            }
                            // On success, the email as typed (not Base64) is stored as pending and
                            // the pin block replaces the form; onCreate reads this value to reopen
                            // the screen on the pin step.
                            if (ok == 1) {
                                // Remember the email of the pending registration.
                                new Interface().setRegistreerAccount(RegistrerenActivity.this, email);
                                blok1.setVisibility(View.GONE);
                                blok2.setVisibility(View.VISIBLE);
                            }
                            // The server's message is shown for success and failure alike.
                            if (message.length() > 0) { dialogMessageB(message);}
                        }
                    }
                });
            }
        });
        executor.shutdown();
    }

    private void bevestigenRegistratie(String pcode) {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler          = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {

            @Override
            public void run() {

                // Read on the worker thread. If nothing is pending, no request is made and the
                // user sees no response.
                String[] account = new Interface().getRegistreerAccount(RegistrerenActivity.this);
                if (account[0].length() > 0) {
                    String webUrl = baseGetUrl("registreren2", "");
                    // Both the stored email and the pin go through formEncode here, whereas the
                    // send path pre-encodes the name and passwords itself.
                    final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(webUrl,
                            "email="+formEncode(account[0])+"&code="+formEncode(pcode));

                    handler.post(new Runnable() {
                        public void run() {
                            String message = "";
                            int ok         = 0;
                            if (finalJson == null ) {
                                toastNoServer();
                            } else {
                                // Get data from json.
                                try {
                                    ok = finalJson.getInt("ok");
                                    message = finalJson.getString("message");
                                } catch (JSONException e) {
                                    toastErrorUnknown();
                                }
                                // A confirmed registration is no longer pending.
                                if (ok == 1) new Interface().setRegistreerAccount(RegistrerenActivity.this, "");
                                // With a message, the dialog's OK button closes the screen only
                                // after success. Without a message, success closes the screen at
                                // once, and the no-data toast is shown in both outcomes.
                                if (message.length() > 0) {
                                    androidx.appcompat.app.AlertDialog.Builder builder;
                                    builder = new androidx.appcompat.app.AlertDialog.Builder(RegistrerenActivity.this);
                                    builder.setTitle("Fietsknoop");
                                    builder.setMessage(message);
                                    // Copied into a final local because the anonymous listener can
                                    // only capture effectively final variables, and ok is
                                    // reassigned above.
                                    final int finalOk = ok;
                                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog,int which) {
                                            if (finalOk == 1) {
                                                finish();
                                            }
                                        }
                                    });
                                    builder.show();
                                } else {
                                    if (ok == 1) {
                                        finish();
                                    }
                                    toastNoData();
                                }
                            }
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Runs only from the confirmation dialog's positive button, and tells the server to drop the
     * pending registration for the stored email.
     */
    private void annulerenRegistratie() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler          = new Handler(Looper.getMainLooper());
        executor.execute(new Runnable() {

            @Override
            public void run() {

                // If nothing is pending, no request is sent and the form is left as it is.
                String[] account = new Interface().getRegistreerAccount(RegistrerenActivity.this);
                if (account[0].length() > 0) {
                    String webUrl = baseGetUrl("registrerenAnnuleren", "");
                    final JSONObject finalJson = new JSONParser().getJSONObjectFromUrlPost(webUrl,
                            "email="+formEncode(account[0]));

                    handler.post(new Runnable() {
                        public void run() {
                            // Any non-null reply counts as done, and its content is not read; the
                            // pending email, all inputs and the newsletter box are then cleared
                            // before the entry form is shown again.
                            if (finalJson == null ) {
                                toastNoServer();
                            } else {
                                // Forget the pending registration and reset the form.
                                new Interface().setRegistreerAccount(RegistrerenActivity.this, "");
                                emailText.setText("");
                                pass1Text.setText("");
                                pass2Text.setText("");
                                naamText.setText("");
                                pcodeText.setText("");
                                nbrCheck.setChecked(false);
                                blok1.setVisibility(View.VISIBLE);
                                blok2.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
        executor.shutdown();
    }

    /**
     * Picks the toolbar title and the texts from languageSetting: 1 is English, 2 German, 3
     * French, and any other value Dutch.
     */
    private void schermTeksten() {

        switch(languageSetting){
            default: // Dutch
                super.setupScreen(R.layout.registreren, "Fietsknoop account", true);
                schermTekstenNL();
                break;

            case 1:  // English
                super.setupScreen(R.layout.registreren, "Fietsknoop account", true);
                schermTekstenEN();
                break;

            case 2:  // German
                super.setupScreen(R.layout.registreren, "Fietsknoop-Account", true);
                schermTekstenDE();
                break;

            case 3:  // French
                super.setupScreen(R.layout.registreren, "Compte Fietsknoop", true);
                schermTekstenFR();
                break;
        }
    }

    /**
     * Sets the Dutch labels, hints, button captions and nietCompleetStr; the German, English and
     * French helpers set the same views in the same order, so a new view needs a line in all four.
     */
    private void schermTekstenNL() {
        ((TextView) findViewById(R.id.contentRegistreren1)).setText("Met een gratis Fietsknoop account heb je meer mogelijkheden en kun je je routes op meerdere apparaten gebruiken. Ook kun je meer functies in de app gebruiken.");
        ((TextView) findViewById(R.id.contentRegistreren2)).setText("Vul je gegevens in en ontvang een email met pincode. Deze pincode gebruik je om je registratie te bevestigen.");
        ((TextView) findViewById(R.id.contentRegistreren3)).setText("Controleer je email voor een email met pincode. Vul de pincode in om je registratie te bevestigen.");
        ((TextView) findViewById(R.id.contentRegistreren4)).setText("Je kunt dit scherm sluiten en later hier terugkeren om je registratie af te ronden.");
        ((TextView) findViewById(R.id.contentEmail)).setText("Emailadres");
        ((EditText) findViewById(R.id.editEmail)).setHint("Je emailadres");
        ((TextView) findViewById(R.id.contentPassword1)).setText("Wachtwoord");
        ((EditText) findViewById(R.id.editPassword1)).setHint("Minstens 6 tekens");
        ((TextView) findViewById(R.id.contentPassword2)).setText("Herhaal wachtwoord");
        ((EditText) findViewById(R.id.editPassword2)).setHint("Voor verificatie");
        ((TextView) findViewById(R.id.contentNaam)).setText("Fietsknoop naam");
        ((EditText) findViewById(R.id.editNaam)).setHint("Minstens 4 tekens");
        ((TextView) findViewById(R.id.contentNaamextra)).setText("Let op: je Fietsknoop naam is voor iedereen zichtbaar!");
        ((CheckBox) findViewById(R.id.checkNieuwsbrief)).setText("Aanmelden nieuwsbrief");
        ((TextView) findViewById(R.id.contentPincode)).setText("Pincode");
        ((Button) findViewById(R.id.buttonVerzenden)).setText("Verzenden");
        ((Button) findViewById(R.id.buttonBevestigen)).setText("Bevestigen");
        ((Button) findViewById(R.id.buttonAnnuleren)).setText("Annuleren en opnieuw registreren");
        // This is the only string the helper keeps in a field; the others go straight into views.
        nietCompleetStr = "Niet alle gegevens zijn volledig ingevuld.";
    }

    /**
     * German variant; the umlauts and ß are written as Unicode escapes.
     */
    private void schermTekstenDE() {
        ((TextView) findViewById(R.id.contentRegistreren1)).setText("Mit einen kostenlozen Fietsknoop-Account haben Sie mehr M\u00f6glichkeiten und k\u00f6nnen Sie Ihre Routen auf mehreren Ger\u00e4ten verwenden. Sie k\u00f6nnen auch weitere Funktionen in der App verwenden.");
        ((TextView) findViewById(R.id.contentRegistreren2)).setText("Geben Sie Ihre Daten ein und erhalten Sie eine E-Mail mit einem PIN-Code. Sie verwenden diesen PIN-Code, um Ihre Registrierung zu best\u00e4tigen.");
        ((TextView) findViewById(R.id.contentRegistreren3)).setText("\u00dcberpr\u00fcfen Sie Ihre E-Mail auf eine E-Mail mit PIN-Code. Geben Sie den PIN-Code ein, um Ihre Registrierung zu best\u00e4tigen.");
        ((TextView) findViewById(R.id.contentRegistreren4)).setText("Sie k\u00f6nnen diesen Schirm schlie\u00dfen und sp\u00e4ter zur\u00fcckkehren, um Ihre Registrierung abzuschlie\u00dfen.");
        ((TextView) findViewById(R.id.contentEmail)).setText("E-Mail-Addresse");
        ((EditText) findViewById(R.id.editEmail)).setHint("Ihre E-Mail-Adresse");
        ((TextView) findViewById(R.id.contentPassword1)).setText("Passwort");
        ((EditText) findViewById(R.id.editPassword1)).setHint("Mindestens 6 Zeichen");
        ((TextView) findViewById(R.id.contentPassword2)).setText("Nogmals Passwort");
        ((EditText) findViewById(R.id.editPassword2)).setHint("Zur Verifizierung");
        ((TextView) findViewById(R.id.contentNaam)).setText("Fietsknoop-Name");
        ((EditText) findViewById(R.id.editNaam)).setHint("Mindestens 4 Zeichen");
        ((TextView) findViewById(R.id.contentNaamextra)).setText("Achtung: Ihr Fietsknoop-Name ist f\u00fcr alle sichtbar!");
        ((CheckBox) findViewById(R.id.checkNieuwsbrief)).setText("Newsletter abonnieren");
        ((TextView) findViewById(R.id.contentPincode)).setText("PIN-Code");
        ((Button) findViewById(R.id.buttonVerzenden)).setText("Versenden");
        ((Button) findViewById(R.id.buttonBevestigen)).setText("Best\u00e4tigen");
        ((Button) findViewById(R.id.buttonAnnuleren)).setText("Abbrechen und erneut registrieren");
        nietCompleetStr = "Alle Daten sind noch nicht vollst\u00e4ndig ausgef\u00fcllt.";
    }

    /**
     * English variant of the same view texts.
     */
    private void schermTekstenEN() {
        ((TextView) findViewById(R.id.contentRegistreren1)).setText("With a free Fietsknoop account, you have more options and you can use your routes on multiple devices. You can also use more functions in the app.");
        ((TextView) findViewById(R.id.contentRegistreren2)).setText("Enter your details and receive an email with a pin code. You use this PIN code to confirm your registration.");
        ((TextView) findViewById(R.id.contentRegistreren3)).setText("Check your email for an email with pin code. Enter the pin code to confirm your registration.");
        ((TextView) findViewById(R.id.contentRegistreren4)).setText("You can close this screen and return later to complete your registration.");
        ((TextView) findViewById(R.id.contentEmail)).setText("Email address");
        ((EditText) findViewById(R.id.editEmail)).setHint("Your email address");
        ((TextView) findViewById(R.id.contentPassword1)).setText("Password");
        ((EditText) findViewById(R.id.editPassword1)).setHint("At least 6 characters");
        ((TextView) findViewById(R.id.contentPassword2)).setText("Repeat Password");
        ((EditText) findViewById(R.id.editPassword2)).setHint("For verification");
        ((TextView) findViewById(R.id.contentNaam)).setText("Fietsknoop name");
        ((EditText) findViewById(R.id.editNaam)).setHint("At least 4 characters");
        ((TextView) findViewById(R.id.contentNaamextra)).setText("Attention: your Fietsknoop name is visible to everyone!");
        ((CheckBox) findViewById(R.id.checkNieuwsbrief)).setText("Subscribe to newsletter");
        ((TextView) findViewById(R.id.contentPincode)).setText("Pin code");
        ((Button) findViewById(R.id.buttonVerzenden)).setText("Send");
        ((Button) findViewById(R.id.buttonBevestigen)).setText("Confirm");
        ((Button) findViewById(R.id.buttonAnnuleren)).setText("Cancel and register again");
        nietCompleetStr = "All data has not yet been fully completed.";
    }

    /**
     * French variant; the accented letters are written as Unicode escapes.
     */
    private void schermTekstenFR() {
        ((TextView) findViewById(R.id.contentRegistreren1)).setText("Avec un compte Fietsknoop gratuit vous avez plus de possibilit\u00e9s et vous pouvez utiliser les itin\u00e9raires \u00e0 plusieurs appareils. Vous pouvez \u00e9galement utiliser plus de fonctions dans l'application.");
        ((TextView) findViewById(R.id.contentRegistreren2)).setText("Entrez vos param\u00e8tres et recevez un email avec un code PIN. Vous utilisez ce code PIN pour confirmer votre inscription.");
        ((TextView) findViewById(R.id.contentRegistreren3)).setText("V\u00e9rifiez votre email pour un email avec code PIN. Entrez le code PIN pour confirmer votre inscription.");
        ((TextView) findViewById(R.id.contentRegistreren4)).setText("Vous pouvez fermer cet \u00e9cran et y revenir plus tard pour compl\u00e9ter votre inscription.");
        ((TextView) findViewById(R.id.contentEmail)).setText("Adresse email");
        ((EditText) findViewById(R.id.editEmail)).setHint("Votre adresse email");
        ((TextView) findViewById(R.id.contentPassword1)).setText("Mot de passe");
        ((EditText) findViewById(R.id.editPassword1)).setHint("Au moins 6 caract\u00e8res");
        ((TextView) findViewById(R.id.contentPassword2)).setText("R\u00e9p\u00e9ter mot de passe");
        ((EditText) findViewById(R.id.editPassword2)).setHint("Pour v\u00e9rification");
        ((TextView) findViewById(R.id.contentNaam)).setText("Fietsknoop nom");
        ((EditText) findViewById(R.id.editNaam)).setHint("Au moins 4 caract\u00e8res");
        ((TextView) findViewById(R.id.contentNaamextra)).setText("Attention: votre nom Fietsknoop est visible par tous!");
        ((CheckBox) findViewById(R.id.checkNieuwsbrief)).setText("Inscription \u00e0 la newsletter");
        ((TextView) findViewById(R.id.contentPincode)).setText("Code PIN");
        ((Button) findViewById(R.id.buttonVerzenden)).setText("Envoyer");
        ((Button) findViewById(R.id.buttonBevestigen)).setText("Confirmer");
        ((Button) findViewById(R.id.buttonAnnuleren)).setText("Annuler et inscripter \u00e0 nouveau");
        nietCompleetStr = "Toutes les donn\u00e9es n'ont pas encore \u00e9t\u00e9 compl\u00e8tement compl\u00e9t\u00e9es.";
    }
}
