/*
 * Runs the account screen: logging in, logging out, showing the stored registration, and starting
 * the paid Fietsknoop[+]Plus flow. onCreate sets the screen texts, wires the buttons and registers
 * a result launcher, then calls updateScreen. updateScreen reads the stored registration array and
 * switches between the account view and the create-account view. Login and the purchase check each
 * post to the server on a worker thread and hand the JSON reply to the main thread through a
 * Handler. The language-specific text methods fill the message fields that dialogs and toasts use
 * later, so schermTeksten must run before any of those messages is shown.
 */
package nl.vv.fietsknoop;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountActivity extends BaseActivity
{
    TextView emailadresView, naamView, acctView, reclView, vergetenView;
    EditText emailText, passwordText;
    Button buttonNaam, buttonRecl;
    /**
     * Cached ad-free state, refreshed at the start of every schermTeksten call and read by the
     * four language methods to choose button captions, colours and the Plus description.
     */
    Boolean isReclamevrij = false;

    /**
     * Language-dependent messages, filled only by the schermTeksten methods; until
     * schermTeksten(true) has run in onCreate they are null.
     */
    String nietIngesteldStr, geenGegevensStr, geenAccountStr;
    String periodeWarningStr, periodeVerlengen1Str, periodeVerlengen2Str, periodeNogNietStr;
    String reclamevrijTotStr, afgemeldStr, aanmeldenStr, geenContactStr, onbekendeFoutStr;
    String nietCorrectStr, aanmeldingGeslaagdStr, opheffenZekerStr;

    /**
     * Shared launcher for child screens whose RESULT_OK should refresh the account data: profile,
     * in-app purchase after the server check, and the direct purchase path in accountPlus.
     */
    ActivityResultLauncher<Intent> activityLauncher;

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        // Adds the account menu items; the help and Plus items are handled in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.account_actions, menu);
        return super.onCreateOptionsMenu(menu);
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Each branch is a separate if, not else-if, but item ids are distinct so at most one
        // action runs per selection.
        Interface inf = new Interface();
        int id = item.getItemId();

        // The toolbar back arrow closes this screen.
        if(id == android.R.id.home)
            finish();

        // Entry 13 of the manual text array in the current language holds the help text for this
        // screen.
        if(id == R.id.action_help)
            alertHelp     (inf.getHandleidingTekst(languageSetting)[13]);

        // Passes null because accountPlus ignores its View argument; the menu item runs the same
        // flow as the on-screen Plus button.
        if(id == R.id.action_plus)
            accountPlus(null);

        // Returns true in every case, so the base class never handles any menu item, including
        // unknown ids.
        return true;
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account);

        // Runs before the field lookups below because the language methods find their own views by
        // id; startUp true also makes it call setupScreen with the localized title.
        schermTeksten(true);

        // The edit fields hold the credentials that login reads; the four data views show the
        // stored registration after login.
        emailText    = findViewById(R.id.editEmail);
        passwordText = findViewById(R.id.editPassword);
        emailadresView = findViewById(R.id.dataEmailadres);
        naamView     = findViewById(R.id.dataNaam);
        acctView     = findViewById(R.id.dataAccount);
        reclView     = findViewById(R.id.dataRecl);

        buttonNaam = findViewById(R.id.buttonNaam);
        // Opens the registration screen with a plain startActivity, so no result comes back here;
        // the screen refreshes only through other paths.
        buttonNaam.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                Intent myIntent = new Intent(getApplicationContext(), RegistrerenActivity.class);
                startActivity(myIntent);
            }
        });

        findViewById(R.id.buttonAanmelden).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
              // The raw text is used only for the empty check here; accountAanmelden rereads both
              // fields and trims the email itself.
              String email = emailText.getText().toString();
              String wachtwoord = passwordText.getText().toString();

              // Either field empty stops the login before any network call and shows the localized
              // missing-data message.
              if(email.length() == 0 || wachtwoord.length() == 0)
              {
                  dialogMessageB(geenGegevensStr);
              }
              else
              {
                  Interface inf = new Interface();
                  // Runs the cleanup before the login request is started, so it happens whether or
                  // not the login later succeeds.
                  inf.cleanupOpnemen(AccountActivity.this);
                  accountAanmelden();
              }
              }
        });

        // Logging out needs a confirmation dialog; only the positive button changes any state.
        findViewById(R.id.buttonAfmelden).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
              AlertDialog.Builder dialog = new AlertDialog.Builder(AccountActivity.this);
              dialog.setTitle("Fietsknoop");
              dialog.setMessage(opheffenZekerStr);
              dialog.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener()
              {
                  public void onClick(DialogInterface dialog, int which)
                  {
                      // Clears the credential fields first so the login form appears empty once
                      // updateScreen switches to the create-account view.
                      emailText.setText("");
                      passwordText.setText("");

                      Interface inf = new Interface();
                      // Overwrites all seven registration slots (id, email, password, name, expiry
                      // date, ad-free flag, photo) with empty strings, so reg[0] no longer holds
                      // an id.
                      inf.setRegistration(AccountActivity.this, "", "", "", "", "", "","");
                      // Resets the shared base-class copies as well, so accountProfiel and other
                      // screens see the user as logged out without rereading storage.
                      baseRegistrationId       = 0;
                      baseRegistrationEm       = "";

                      inf.cleanupOpnemen(AccountActivity.this);
                      // Redraws from the now empty registration, which shows the create-account
                      // layout and resets all labels to the not-set text.
                      updateScreen();
                  }
              });
              dialog.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener()
              {
                  public void onClick(DialogInterface dialog, int which)
                  {
                      // Doing nothing is enough; an AlertDialog button dismisses the dialog after
                      // its listener returns.
                      return;
                  }
              });
              dialog.show();
              }
        });

        emailText.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // Hide the keyboard
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard on Enter instead of leaving it open.
                    imm.hideSoftInputFromWindow(emailText.getWindowToken(), 0);
                    // Returning true consumes the Enter key-down so the field does not also act on
                    // it; every other key, and the Enter key-up, return false and keep default
                    // handling.
                    return true;
                }
                return false;
            }
        });

        passwordText.setOnKeyListener(new View.OnKeyListener()
        {
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    // Hide the keyboard
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Same Enter handling as the email field, applied to the password field's
                    // window token.
                    imm.hideSoftInputFromWindow(passwordText.getWindowToken(), 0);
                    return true;
                }
                return false;
            }
        });

        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity is started; registering later throws.
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
        {
            // Only RESULT_OK triggers a redraw; a cancelled child screen leaves the displayed data
            // as it was.
            if (result.getResultCode() == RESULT_OK)
            {
                updateScreen();
            }
        });

        // First draw from the stored registration, done last so every view field and message
        // string is already set.
        updateScreen();
    }

    //---------------------------------------------------------------------------------------------

    private void updateScreen()
    {
        Interface inf = new Interface();
        // The array follows the order used by setRegistration: 0 id, 1 email, 2 password, 3 name,
        // 4 expiry date, 5 ad-free flag, 6 photo name.
        String[] reg  = inf.getRegistration(AccountActivity.this);
        ImageView foto = findViewById(R.id.imagePfoto);
        LinearLayout showAccount = findViewById(R.id.showAccount);
        LinearLayout makeAccount = findViewById(R.id.createAccount);

        // An id above zero counts as logged in; after logout slot 0 holds the empty string.
        if(baseParseInt(reg[0]) > 0)
        {
            // Refills the login fields from storage so a returning user sees the saved
            // credentials.
            emailText.setText(reg[1]);
            passwordText.setText(reg[2]);

            emailadresView.setText(reg[1]);
            naamView.setText(reg[3]);
            acctView.setText(reg[0]);

            // The expiry date is shown formatted only when getDateAccepted accepts it; otherwise
            // the Plus row shows the not-set text.
            if(getDateAccepted(reg[4]))
            {
                reclView.setText(inf.getDateNl(reg[4], languageSetting));
            }
            else
            {
                reclView.setText(nietIngesteldStr);
            }
            // The profile photo is loaded only for ad-free registrations that also have a photo
            // name in slot 6.
            if(getRegistrationReclamevrij())
            {
                if(reg[6].length()>0)
                {
                    inf.loadImage(foto, reg[6]);
                    foto.setVisibility(View.VISIBLE);
                }
                else
                {
                    foto.setVisibility(View.GONE);
                }
            }
            // Exactly one of the two layouts is visible at a time.
            showAccount.setVisibility(View.VISIBLE);
            makeAccount.setVisibility(View.GONE);
        }
        else
        {
            emailText.setText("");
            passwordText.setText("");

            emailadresView.setText(nietIngesteldStr);
            naamView.setText(nietIngesteldStr);
            reclView.setText(nietIngesteldStr);
            // The account number shows a dash rather than the not-set text when there is no
            // account.
            acctView.setText("-");
            foto.setVisibility(View.GONE);

            showAccount.setVisibility(View.GONE);
            makeAccount.setVisibility(View.VISIBLE);
        }
        // Passes false so only the texts and button states are refreshed; setupScreen is not
        // called a second time.
        schermTeksten(false);
        // Rechecks ads after the registration state may have changed.
        checkAd();
    }

    //---------------------------------------------------------------------------------------------

    private void inappAankoop()
    {
        // A new single-thread executor for this request; the network call must not run on the main
        // thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // The Handler posts back to the main looper because views, toasts and launches must happen
        // on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable()
        {
            @Override public void run()
            {
                // Asks the server whether the account may buy Plus; the request has no parameters
                // and sends an empty POST body.
                String urlText = baseGetUrl("check-account", "");
                JSONObject json = new JSONParser().getJSONObjectFromUrlPost(urlText, "");
                handler.post(new Runnable()
                {
                    public void run()
                    {
                        int    code = 0;
                        String mess = "";

                        // A null reply is treated as no server contact.
                        if(json == null)
                        {
                            toastNoServer();
                        }
                        else
                        {
                            // If either key is missing, the defaults stay in place (code 0, empty
                            // mess), which leads to the unknown-error toast below.
                            try{code = json.getInt   ("code");
                                mess = json.getString("mess");}
                            catch (JSONException e) { toastErrorUnknown(); }

                            // Code 1 means the server allows the purchase; the purchase screen
                            // runs through the shared launcher so a successful result redraws this
                            // screen.
                            if(code == 1)
                            {
                                Intent myIntent = new Intent(getApplicationContext(), InappActivity.class);
                                activityLauncher.launch(myIntent);
                            }
                            else if(mess.length() > 0)
                                toastMessageRed(mess);
                            else
                                toastErrorUnknown();
                        }
                    }
                });
            }
        });
    }

    //---------------------------------------------------------------------------------------------

    private void accountAanmelden()
    {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        executor.execute(new Runnable()
        {
            @Override public void run()
            {
                JSONObject json;
                Interface inf = new Interface();
                // Trims the email before sending so stray spaces from the keyboard do not break
                // the match; the password is sent exactly as typed.
                String email = emailText.getText().toString().trim();
                String passw = passwordText.getText().toString();
                // The trimmed email goes into the URL built by baseGetUrl as well as into the form
                // body.
                String urlText = baseGetUrl("aanmelden01v2", email);
                // The body is form-encoded: eml carries the URL-encoded email and b64 the Base64
                // form of the password.
                String parText = "eml="+formEncode(email)+"&b64="+inf.b64encode(passw);

                // Blocking POST on the worker thread; a null result means no usable reply.
                json = new JSONParser().getJSONObjectFromUrlPost(urlText, parText);
                handler.post(new Runnable() {
                @Override
                public void run()
                {
                        // Defaults used when the reply is missing or a key cannot be read: code 0
                        // sends the flow into the failure branch.
                        int    code = 0, recId = 0;
                        String mess = "", resMess = "", naam = "", email = "";
                        String passw = "", verlopen = "", reclamevrij = "", pfname = "";

                        if(json == null)
                        {
                            toastNoServer();
                        }
                        else
                        {
                            // Keys are read in order, so a JSONException leaves every later value
                            // at its default while earlier values stay set.
                            try{code = json.getInt    ("code"      );
                                mess = json.getString ("mess"      );
                                recId = json.getInt   ("registid"  );
                                email = emailText.getText().toString().trim();
                                passw = passwordText.getText().toString();
                                naam = json.getString ("username"  );
                                // Both the expiry slot and the ad-free slot are filled from the
                                // same reclamevrij key of the reply.
                                verlopen = json.getString ("reclamevrij");
                                reclamevrij = json.getString ("reclamevrij");
                                pfname = json.getString ("pfoto");
                               }
                            catch (JSONException e) { toastErrorUnknown(); }

                            // Code 1 means the server accepted the credentials.
                            if(code == 1)
                            {
                                // Success text is the server message joined to the user name, for
                                // example "OK" and "Jan" give "OK: Jan".
                                resMess = mess+": "+naam;
                                // Persists the login in the same seven-slot order that
                                // updateScreen reads back, with the id stored as a string.
                                inf.setRegistration(AccountActivity.this, String.valueOf(recId), email, passw, naam, verlopen, reclamevrij, pfname);
                                // Keeps the shared base-class copies in step with storage so other
                                // screens see the new login at once.
                                baseRegistrationId       = recId;
                                baseRegistrationEm       = email;
                                // Redraws before the dialog so the account layout is already
                                // visible behind it.
                                updateScreen();

                                if(resMess.length() > 0)
                                    dialogMessageB(resMess);
                            }
                            else
                            {
                                // A rejected login clears only the password and keeps the email
                                // for another try.
                                passwordText.setText("");
                                if(mess.length() > 0)
                                dialogMessageB(mess);
                            }
                        }
                    }
                });
            }
        });
        // shutdown lets the queued task finish and then ends the worker thread; it does not cancel
        // the request.
        executor.shutdown();
    }

    //---------------------------------------------------------------------------------------------

    public void accountProfiel(View v)
    {
        // The profile screen opens only with a logged-in id; the check uses the shared base-class
        // value, not storage.
        if(baseRegistrationId > 0)
        {
            Intent myIntent = new Intent(getApplicationContext(), ProfielActivity.class);
            // Launched through the shared launcher so profile changes saved with RESULT_OK show
            // here at once.
            activityLauncher.launch(myIntent);
        }
        else
        {
            // Without an account a toast appears instead of opening the profile.
            toastNoAccount();
        }
    }

    //---------------------------------------------------------------------------------------------

    public void accountWachtwoord(View v)
    {
        // The password screen is started without a result, so nothing is refreshed when it closes.
        Intent myIntent = new Intent(getApplicationContext(), WachtwoordActivity.class);
        startActivity(myIntent);
    }

    //---------------------------------------------------------------------------------------------

    public void accountPlus(View v)
    {
        Interface inf = new Interface();
        String[] reg = inf.getRegistration(this);
        // No stored id means there is nothing to attach Plus to, so the user is asked to create a
        // free account first.
        if(baseParseInt(reg[0]) == 0)
        {
            toastMessageBlue(geenAccountStr);
            return;
        }
        // An accepted expiry date means Plus is already active; an unaccepted one goes straight to
        // purchase.
        if(getDateAccepted(reg[4]))
        {
            // Inside an active period, renewal is offered only when
            // getRegistrationReclamevrijMagVerlengen allows it.
            if(getRegistrationReclamevrijMagVerlengen())
            {
                // Replaces the XXXXXX placeholder with the expiry date formatted for the current
                // language before showing the question.
                String periodeVerlengen2Str2 = periodeVerlengen2Str.replace("XXXXXX", inf.getDateNl(reg[4], languageSetting));
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Fietsknoop");
                dialog.setMessage(periodeVerlengen2Str2);
                dialog.setPositiveButton(getJaStr(), new DialogInterface.OnClickListener()
                {
                  public void onClick(DialogInterface dialog, int which)
                    {
                      // A yes runs the server check before the purchase screen opens, so the
                      // server can still refuse.
                      inappAankoop();
                    }
                });
                // No just closes the dialog with nothing changed.
                dialog.setNegativeButton(getNeeStr(), new DialogInterface.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        return;
                    }
                });
                dialog.show();
            }
            else
            {
                // Too early to renew: shows the expiry date with the rule on when renewal opens,
                // through the same placeholder replacement.
                String periodeNogNietStr2= periodeNogNietStr.replace("XXXXXX", inf.getDateNl(reg[4], languageSetting));
                dialogMessageB(periodeNogNietStr2);
            }
        }
        else
        {
            // No active period: the purchase screen opens directly, with no prior server check.
            Intent myIntent = new Intent(getApplicationContext(), InappActivity.class);
            activityLauncher.launch(myIntent);
        }
    }

    //---------------------------------------------------------------------------------------------

    private void schermTeksten(Boolean startUp)
    {
        // Read first because every language method below chooses captions and colours from this
        // cached value.
        isReclamevrij = getRegistrationReclamevrij();
        // Setting 1 is English, 2 German, 3 French; every other value, including 0, falls to
        // Dutch.
        switch(languageSetting)
        {
            case 1:
                // setupScreen runs only at start-up, with the screen title in the chosen language;
                // later refreshes change texts only.
                if(startUp) super.setupScreen(R.layout.account, "Account", true);
                schermTekstenEN(); break;
            case 2:
                if(startUp) super.setupScreen(R.layout.account, "Account", true);
                schermTekstenDE(); break;
            case 3:
                if(startUp) super.setupScreen(R.layout.account, "Compte",  true);
                schermTekstenFR(); break;
            default:
                if(startUp) super.setupScreen(R.layout.account, "Account", true);
                schermTekstenNL(); break;
        }
    }

    //---------------------------------------------------------------------------------------------

    private void schermTekstenNL()
    {
        Interface inf = new Interface();

        // Fills the message fields used by dialogs, toasts and updateScreen; they must be set
        // before any of those run.
        nietIngesteldStr = "niet ingesteld";
        geenGegevensStr = "Vul eerst je gegevens in.";
        geenAccountStr = "Maak eerst een gratis Fietsknoop account aan.";
        periodeWarningStr = "Je Fietsknoop[+]Plus eindigt binnenkort.";
        periodeVerlengen1Str = "Je Fietsknoop[+]Plus is nog geldig.";
        // XXXXXX is the placeholder that accountPlus replaces with the formatted expiry date.
        periodeVerlengen2Str = "Je Fietsknoop[+]Plus is nog geldig tot\nXXXXXX.\n\nWil je al verlengen?";
        periodeNogNietStr = "Je Fietsknoop[+]Plus is nog geldig tot\nXXXXXX.\n\nVerlengen kan vanaf een half jaar voor het einde van de geldigheidsperiode.";
        reclamevrijTotStr = "Fietsknoop[+]Plus tot";
        afgemeldStr = "Je bent uitgelogd.";
        aanmeldenStr = "Inloggen...";
        geenContactStr = "Er is geen contact met de Fietsknoop server. Je instellingen zijn niet gewijzigd.";
        onbekendeFoutStr = "Er is een onbekende fout opgetreden. Het inloggen is niet gelukt.";
        nietCorrectStr = "Je gegevens zijn niet correct. Probeer het nog eens.";
        aanmeldingGeslaagdStr = "Het inloggen is geslaagd. Je Fietsknoopnaam is";
        opheffenZekerStr = "Weet je het zeker?";

        // Each label is found by id and written directly, so the layout must already be set.
        TextView textView2 = (TextView) findViewById(R.id.tekstAccount);
        textView2.setText("Met een gratis Fietsknoop account heb je meer mogelijkheden, kun je je routes op meerdere apparaten gebruiken en kun je Fietsknoop[+]Plus gebruiken.");
        textView2   = findViewById(R.id.titelFoto);
        textView2.setText("Profielfoto [+]");
        textView2   = findViewById(R.id.titelEmailadres);
        textView2.setText("Emailadres");
        textView2   = findViewById(R.id.titelNaam);
        textView2.setText("Fietsknoopnaam");
        textView2   = findViewById(R.id.titelAccount);
        textView2.setText("Accountnummer");
        textView2   = findViewById(R.id.titelRecl);
        textView2.setText("Fietsknoop[+]Plus");
        Button buttonView = findViewById(R.id.buttonNaam);
        buttonView.setText("Maak Account");
        // Looks the Plus button up again into a local variable rather than using the field of the
        // same name.
        Button buttonRecl = (Button) findViewById(R.id.buttonRecl);
        // Resets to the dark blue background first, so a refresh after the warning period ends
        // does not keep the orange one.
        buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
        // Ad-free users get a renew caption; the orange background marks the end-of-period
        // warning.
        if(isReclamevrij)
        {
            buttonRecl.setText("Verleng Fietsknoop[+]Plus");
            if(getRegistrationReclamevrijWarning())
                buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_orange);
        }
        else
        {
            buttonRecl.setText("Koop Fietsknoop[+]Plus");
        }
        textView2 = findViewById(R.id.contentEmail);
        textView2.setText("Emailadres");
        textView2 = findViewById(R.id.contentPassword);
        textView2.setText("Wachtwoord");
        buttonView= findViewById(R.id.buttonAanmelden);
        buttonView.setText("Inloggen");
        buttonView= findViewById(R.id.buttonAfmelden);
        buttonView.setText("Uitloggen");
        buttonView= findViewById(R.id.buttonProfiel);
        buttonView.setText("Profiel");
        // The Plus description has three states: warning, still valid, or the sales text for users
        // without Plus.
        TextView contentView = findViewById(R.id.contentPlus);
        if(isReclamevrij)
        {
            if(getRegistrationReclamevrijWarning())
                contentView.setText(periodeWarningStr);
            else
                contentView.setText(periodeVerlengen1Str);
        }
        else
            contentView.setText("Nog meer mogelijkheden en geen reclame? Neem Fietsknoop[+]Plus! Fietsknoop[+]Plus wordt aan je account gekoppeld. Zo heb je de voordelen overal waar je Fietsknoop gebruikt.");
        // The forgotten-password view is typed as a Button, so its XML view must be a Button or a
        // subclass.
        buttonView= findViewById(R.id.contentWachtwoord);
        buttonView.setText("Wachtwoord vergeten");
    }

    //---------------------------------------------------------------------------------------------

    private void schermTekstenEN()
    {
        Interface inf = new Interface();

        // English versions of the same message fields, in the same roles as the Dutch ones.
        nietIngesteldStr = "mot set";
        geenGegevensStr = "Set your data.";
        geenAccountStr = "First create a free Fietsknoop account.";
        periodeWarningStr = "Your Fietsknoop[+]Plus ends soon.";
        periodeVerlengen1Str = "Your Fietsknoop[+]Plus is still valid.";
        // Keeps the XXXXXX placeholder that accountPlus replaces with the date.
        periodeVerlengen2Str = "Your Fietsknoop[+]Plus is still valid until\nXXXXXX.\n\nWould you like to renew your term already?";
        periodeNogNietStr = "Your Fietsknoop[+]Plus is valid until\nXXXXXX.\n\nYou can renew it from six months before the end of the validity period.";
        reclamevrijTotStr = "Fietsknoop[+]Plus till";
        afgemeldStr = "You have been logged out.";
        aanmeldenStr = "Log in...";
        geenContactStr = "No contact with Fietsknoop server. Your data have not been changed.";
        onbekendeFoutStr = "An unknown error occurred. Please, try again later.";
        nietCorrectStr = "Your entry is not correct. Please, try again.";
        aanmeldingGeslaagdStr = "Your entry was successful. Your Fietsknoop name is";
        opheffenZekerStr = "Are you sure?";

         TextView textView2 = findViewById(R.id.tekstAccount);
        textView2.setText("With a free Fietsknoop account, you have more options, you can use your routes on multiple devices and you can use Fietsknoop[+]Plus.");
        textView2   = findViewById(R.id.titelFoto);
        textView2.setText("Profile photo [+]");
        textView2   = findViewById(R.id.titelEmailadres);
        textView2.setText("Email address");
        textView2   = findViewById(R.id.titelNaam);
        textView2.setText("Fietsknoop name");
        textView2   = findViewById(R.id.titelAccount);
        textView2.setText("Account number");
        textView2   = findViewById(R.id.titelRecl);
        textView2.setText("Fietsknoop[+]Plus");
        Button buttonView = findViewById(R.id.buttonNaam);
        buttonView.setText("Create Account");
        Button buttonRecl = (Button) findViewById(R.id.buttonRecl);
        // Same reset-then-orange background rule as the Dutch version.
        buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
        if(isReclamevrij)
        {
            buttonRecl.setText("Renew Fietsknoop[+]Plus");
            if(getRegistrationReclamevrijWarning())
                buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_orange);
        }
        else
        {
            buttonRecl.setText("Buy Fietsknoop[+]Plus");
        }
        textView2 = findViewById(R.id.contentEmail);
        textView2.setText("Email address");
        textView2 = findViewById(R.id.contentPassword);
        textView2.setText("Password");
        buttonView= findViewById(R.id.buttonAanmelden);
        buttonView.setText("Log in");
        buttonView= findViewById(R.id.buttonAfmelden);
        buttonView.setText("Log out");
        buttonView= findViewById(R.id.buttonProfiel);
        buttonView.setText("Profile");
        // Same three-state Plus description as the Dutch version.
        TextView contentView = findViewById(R.id.contentPlus);
        if(isReclamevrij)
        {
            if(getRegistrationReclamevrijWarning())
                contentView.setText(periodeWarningStr);
            else
                contentView.setText(periodeVerlengen1Str);
        }
        else
            contentView.setText("Even more options and no advertising? Take Fietsknoop[+]Plus! Fietsknoop[+]Plus is linked to your account. So you have the benefits wherever you use Fietsknoop.");
        buttonView= findViewById(R.id.contentWachtwoord);
        buttonView.setText("Password forgotten");
   }

    //----------------------------------------------------------------------------------------------

    private void schermTekstenDE()
    {
        Interface inf = new Interface();

        // German versions of the message fields, same roles and placeholder as above.
        nietIngesteldStr = "nicht eingestellt";
        geenGegevensStr = "Geben Sie erst ihre Daten ein.";
        geenAccountStr = "Erstellen Sie zunächst einen kostenlosen Fietsknoop-Account.";
        periodeWarningStr = "Ihr Fietsknoop[+]Plus ended bald.";
        periodeVerlengen1Str = "Ihr Fietsknoop[+]Plus ist noch gültig.";
        periodeVerlengen2Str = "Ihr Fietsknoop[+]Plus ist noch gültig bis zum\nXXXXXX.\n\nMöchten Sie bereits verlängern?";
        periodeNogNietStr = "Ihr Fietsknoop[+]Plus ist noch gültig bis zum\nXXXXXX.\n\nEine Verlängerung ist ab einem halben Jahr vor Ablauf der Gültigkeitsdauer möglich.";
        reclamevrijTotStr = "Fietsknoop[+]Plus bis";
        afgemeldStr = "Sie sind ausgeloggt.";
        aanmeldenStr = "Einloggen...";
        geenContactStr = "Es konnte keine Verbindung zum Fietsknoopserver hergestellt werden. Ihre Einstellungen wurden nicht geändert. ";
        onbekendeFoutStr = "Es gab einen unbekannten Fehler. Ihre Anmeldung war nicht erfolgreich.";
        nietCorrectStr = "Ihre Daten sind nicht korrekt. Versuchen Sie es nochmal.";
        aanmeldingGeslaagdStr = "Ihre Anmeldung war erfolgreich. Ihr Fietsknoopname ist";
        opheffenZekerStr = "Sind Sie sicher?";

        TextView textView2 = findViewById(R.id.tekstAccount);
        textView2.setText("Mit einen kostenlosen Fietsknoop-Account haben Sie mehr Möglichkeiten, können Sie Ihre Routen auf mehreren Geräten verwenden und können Sie Fietsknoop[+}Plus verwenden.");
        textView2   = findViewById(R.id.titelFoto);
        textView2.setText("Profilfoto [+]");
        textView2   = findViewById(R.id.titelEmailadres);
        textView2.setText("E-Mail-Addresse");
        textView2   = findViewById(R.id.titelNaam);
        textView2.setText("Fietsknoop Name");
        textView2   = findViewById(R.id.titelAccount);
        textView2.setText("Accountnummer");
        textView2   = findViewById(R.id.titelRecl);
        textView2.setText("Fietsknoop[+]Plus");
        Button buttonView = findViewById(R.id.buttonNaam);
        buttonView.setText("Account erstellen");
        Button buttonRecl = (Button) findViewById(R.id.buttonRecl);
        // Background reset before the warning check, as in the other languages.
        buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
        if(isReclamevrij)
        {
            buttonRecl.setText("Fietsknoop[+]Plus verlängern");
            if(getRegistrationReclamevrijWarning())
                buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_orange);
        }
        else
        {
            buttonRecl.setText("Fietsknoop[+]Plus kaufen");
        }
        textView2 = findViewById(R.id.contentEmail);
        textView2.setText("E-Mail-Adresse");
        textView2 = findViewById(R.id.contentPassword);
        textView2.setText("Passwort");
        buttonView= findViewById(R.id.buttonAanmelden);
        buttonView.setText("Einloggen");
        buttonView= findViewById(R.id.buttonAfmelden);
        buttonView.setText("Ausloggen");
        buttonView= findViewById(R.id.buttonProfiel);
        buttonView.setText("Profil");
        // Same three-state Plus description in German.
        TextView contentView = findViewById(R.id.contentPlus);
        if(isReclamevrij)
        {
            if(getRegistrationReclamevrijWarning())
                contentView.setText(periodeWarningStr);
            else
                contentView.setText(periodeVerlengen1Str);
        }
        else
            contentView.setText("Noch mehr Möglichkeiten und keine Werbung? Nimm Fietsknoop[+]Plus! Fietsknoop[+]Plus ist mit Ihrem Account verknüpft. Sie haben also überall dort Vorteile, wo Sie Fietsknoop verwenden.");
        buttonView= findViewById(R.id.contentWachtwoord);
        buttonView.setText("Passwort vergessen");
    }

    //---------------------------------------------------------------------------------------------

    private void schermTekstenFR()
    {
        Interface inf = new Interface();

        // French versions of the message fields; periodeVerlengen2Str and periodeNogNietStr keep
        // the XXXXXX placeholder.
        nietIngesteldStr = "n'est pas déterminé";
        geenGegevensStr = "Entrer vos données.";
        geenAccountStr = "Commencez par créer un compte Fietsknoop gratuit.";
        periodeWarningStr = "Votre Fietsknoop[+]Plus s'arrêtera bientôt.";
        periodeVerlengen1Str = "Votre Fietsknoop[+]Plus est toujours valable.";
        periodeVerlengen2Str = "Votre Fietsknoop[+]Plus est toujours valable jusqu'au\nXXXXXX.\n\nSouhaitez-vous prolonger la durée de la période?";
        periodeNogNietStr = "Votre Fietsknoop[+]Plus est encore valable jusqu'au\nXXXXXX.\n\nVous pouvez le prolonger à partir de six mois avant la fin de la période de validité.";
        reclamevrijTotStr = "Fietsknoop[+]Plus jusqu'à";
        afgemeldStr = "Vous avez terminé la session.";
        aanmeldenStr = "Se connecter...";
        geenContactStr = "Il n'y a pas de connexion avec le serveur de Fietsknoop. Vos paramètres n'ont pas été modifiés.";
        onbekendeFoutStr = "Une erreur inconnue s'est produite. Merci d'essayer à nouveau plus tard.";
        nietCorrectStr = "Vos données d'enregistrement ne sont pas correctes. Merci d'essayer à nouveau.";
        aanmeldingGeslaagdStr = "Votre enregistrement a réussi. Votre nom Fietsknoop est";
        opheffenZekerStr = "Êtes-vous sûr ?";

        TextView textView2 = findViewById(R.id.tekstAccount);
        textView2.setText("Avec un compte Fietsknoop gratuit vous avez plus de possibilités, vous pouvez utiliser les itinéraires à plusieurs appareils et vous pouvez utiliser Fietsknoop[+]Plus.");
        textView2   = findViewById(R.id.titelFoto);
        textView2.setText("Photo de profil [+]");
        textView2   = findViewById(R.id.titelEmailadres);
        textView2.setText("Adresse email");
        textView2   = findViewById(R.id.titelNaam);
        textView2.setText("Fietsknoop nom");
        textView2   = findViewById(R.id.titelAccount);
        textView2.setText("Numéro de compte");
        textView2   = findViewById(R.id.titelRecl);
        textView2.setText("Fietsknoop[+]Plus");
        Button buttonView = findViewById(R.id.buttonNaam);
        buttonView.setText("Créer un compte");
        Button buttonRecl = (Button) findViewById(R.id.buttonRecl);
        // Background reset before the warning check, as in the other languages.
        buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_bluedark);
        if(isReclamevrij)
        {
            buttonRecl.setText("Prolonger Fietsknoop[+]Plus");
            if(getRegistrationReclamevrijWarning())
                buttonRecl.setBackgroundResource(R.drawable.button_bg_rounded_corners_orange);
        }
        else
        {
            buttonRecl.setText("Acheter Fietsknoop[+]Plus");
        }
        textView2 = findViewById(R.id.contentEmail);
        textView2.setText("Adresse email");
        textView2 = findViewById(R.id.contentPassword);
        textView2.setText("Mot de passe");
        buttonView= findViewById(R.id.buttonAanmelden);
        buttonView.setText("Se connecter");
        buttonView= findViewById(R.id.buttonAfmelden);
        buttonView.setText("Se déconnecter");
        buttonView= findViewById(R.id.buttonProfiel);
        buttonView.setText("Profil");
        // Same three-state Plus description in French.
        TextView contentView = findViewById(R.id.contentPlus);
        if(isReclamevrij)
        {
            if(getRegistrationReclamevrijWarning())
                contentView.setText(periodeWarningStr);
            else
                contentView.setText(periodeVerlengen1Str);
        }
        else
            contentView.setText("Encore plus de possibilités et pas de publicité? Prenez Fietsknoop[+]Plus! Fietsknoop[+]Plus est lié à votre compte. Ainsi, vous bénéficiez des avantages partout où vous utilisez Fietsknoop.");
        // The forgotten-password caption in French, again written through a Button reference.
        buttonView= findViewById(R.id.contentWachtwoord);
        buttonView.setText("Mot de passe oublié");
    }

    //---------------------------------------------------------------------------------------------

}
