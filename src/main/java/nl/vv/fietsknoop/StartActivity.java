/*
 * Drives the app's start screen: a navigation drawer, a toolbar options menu and tiles that open
 * other activities, some only when a registration id is set or when getRegistrationReclamevrij()
 * holds. onCreate builds the layout, toolbar and drawer navigation, and schermTeksten (called from
 * onCreateOptionsMenu and onResume) fills titles, icons and visibility for the current
 * languageSetting. Two configurable start tiles read their target indices from getStartscherm, and
 * gotoBoxIndex, menuTitles and the startimages array all share the same 0 to 7 order. The language
 * overlay opens from the options menu, updateVlag records a pending choice in languageSelected,
 * and gotoLanguage stores it and redraws the texts.
 */
package nl.vv.fietsknoop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

import nl.vv.fietsknoop.databinding.ActivityStartBinding;

/**
 * Implements the drawer listener itself so that onNavigationItemSelected, rather than NavigationUI
 * alone, decides what each drawer item opens.
 */
public class StartActivity extends BaseActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built once in onCreate and reused by onSupportNavigateUp; it is null before onCreate has
     * run.
     */
    private AppBarConfiguration mAppBarConfiguration;
    private ActivityStartBinding binding;
    /**
     * Set in onCreate and used by the item handler and closeDrawer to shut the drawer.
     */
    private DrawerLayout drawer;
    /**
     * Language picked in the overlay but not yet applied, using the same 0 to 3 indices as
     * languageSetting (0 NL, 1 EN, 2 DE, 3 FR as schermTeksten maps them). Only gotoLanguage
     * copies it into languageSetting.
     */
    private int languageSelected = 0;
    /**
     * Null until onCreateOptionsMenu runs, which is why schermTeksten checks it before touching
     * the toolbar icons.
     */
    Menu myMenu;

    @Override
    public boolean onNavigationItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == R.id.nav_gpxroutes) {
            gotoGpxroutes();
        }
        if (id == R.id.nav_maatjes) {
            gotoMaatjes();
        }
        if (id == R.id.nav_labels) {
            gotoLabels();
        }
        if (id == R.id.nav_vrienden) {
            gotoVrienden();
        }
        if (id == R.id.nav_trips) {
            gotoTrips();
        }
        if (id == R.id.nav_activiteiten) {
            gotoActiviteiten();
        }
        if (id == R.id.nav_infopins) {
            gotoInfopins();
        }
        if (id == R.id.nav_pluspunten) {
            gotoPluspunten();
        }
        // Radar needs a registration id other than 0 and a nonzero ret[6] from getGPS; with id 0
        // the GPS values are never read.
        if (id == R.id.nav_radar) {       // Controleer hier op registratie
            if (baseRegistrationId!=0) {
                Interface intf = new Interface();
                String[] ret = intf.getGPS(this);
                if (baseParseInt(ret[6]) == 0){
                    toastNoRadar();     // GPS is uitgesteld of uitgeschakeld
                } else {
                    startActivity(new Intent(this.getApplicationContext(), RadarActivity.class)); // Radarscherm
                }
            } else {
                toastNoAccount();     // Niet geregistreerd
            }
        }
        if (id == R.id.nav_instellingen) {
            startActivity(new Intent(this.getApplicationContext(), InstellingenActivity.class));
        }
        if (id == R.id.nav_plus) {
            startActivity(new Intent(this.getApplicationContext(), PlusActivity.class));
        }
        if (id == R.id.nav_introductie) {
            startActivity(new Intent(this.getApplicationContext(), TourActivity.class));
        }
        if (id == R.id.nav_handleiding) {
            startActivity(new Intent(this.getApplicationContext(), HandleidingActivity.class));
        }
        if (id == R.id.nav_contact) {
            startActivity(new Intent(this.getApplicationContext(), ContactActivity.class));
        }
        // Runs for every id, including ids that matched no branch.
        drawer.closeDrawer(GravityCompat.START);
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        int id = item.getItemId();
        if (id == R.id.action_account) {
            startActivity(new Intent(this.getApplicationContext(), AccountActivity.class));
        }
        if (id == R.id.action_qrcode) {
            startActivity(new Intent(this.getApplicationContext(), BarcodeActivity.class));
        }
        // Only reveals the overlay and its background layer; nothing changes until a flag is
        // tapped and gotoLanguage runs.
        if (id == R.id.action_taal) {
            RelativeLayout backgroundLanguage = findViewById(R.id.backgroundLanguage);
            backgroundLanguage.setVisibility(View.VISIBLE);
            RelativeLayout layoutLanguage = findViewById(R.id.layoutLanguage);
            layoutLanguage.setVisibility(View.VISIBLE);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Filled by schermTeksten from getMenuTitles. Indices 0 to 7 follow the order of gotoBoxIndex
     * and startimages; 8 to 13 title the remaining drawer items.
     */
    String[] menuTitles;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        myMenu = menu;                          // Menuoverlay
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.start_actions, menu);
        // schermTeksten skips the toolbar icons while myMenu is null, so calling it again here
        // sets them once the menu is inflated.
        schermTeksten();
        return true;
    }

    @Override
    public boolean onSupportNavigateUp(){
        // NavigationUI gets the first chance to handle up (opening the drawer or going back); only
        // if it handles nothing does the default behaviour run.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_start2);
        return NavigationUI.navigateUp(navController, mAppBarConfiguration)
                || super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

            // View binding gives typed access to the layout, used for the toolbar, the drawer and
            // the navigation view.
            binding = ActivityStartBinding.inflate(getLayoutInflater());
            setContentView(binding.getRoot());

            setSupportActionBar(binding.appBarStart.toolbar);

            drawer = binding.drawerLayout;
            NavigationView navigationView = binding.navView;
            // Passing each menu ID as a set of Ids because each
            // menu should be considered as top level destinations.
            mAppBarConfiguration = new AppBarConfiguration.Builder(
                    R.id.nav_home, R.id.nav_labels, R.id.nav_vrienden, R.id.nav_activiteiten,
                    R.id.nav_infopins, R.id.nav_pluspunten, R.id.nav_radar,
                    R.id.nav_instellingen, R.id.nav_plus, R.id.nav_introductie, R.id.nav_handleiding,
                    R.id.nav_contact)
                    .setOpenableLayout(drawer)
                    .build();
            // Comes after setSupportActionBar and the AppBarConfiguration, because
            // setupActionBarWithNavController uses both.
            NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment_content_start2);
            NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
            NavigationUI.setupWithNavController(navigationView, navController);
            // Registered after setupWithNavController, so this listener replaces the one
            // NavigationUI installed and drawer clicks go to onNavigationItemSelected instead of
            // straight navigation.
            navigationView.setNavigationItemSelectedListener(this);

            Interface interf = new Interface();
            // The drawer background is set from getColorWhite in code, after the layout is
            // inflated.
            navigationView.setBackgroundColor(interf.getColorWhite());

            // Toolbar navigation icon
            binding.appBarStart.toolbar.setNavigationIcon(R.drawable.toolbar_menu);

            // Handle display cutout and status bar overlap (Android 15+)
            if (Build.VERSION.SDK_INT >= 35) {
                // Registered only on API 35 and up. The drawer is padded by the larger of the
                // system bar and cutout insets on top and left, e.g. a status bar of 24 px and a
                // cutout of 32 px give top padding 32; right and bottom stay 0. The insets are
                // returned unconsumed so other views still receive them.
                getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                        int top = 0;
                        int left = 0;

                        Insets statusBarAppBar = insets.getInsets(WindowInsets.Type.systemBars());
                        Insets cutout = insets.getInsets(WindowInsets.Type.displayCutout());

                        top = Math.max(statusBarAppBar.top, cutout.top);
                        left = Math.max(statusBarAppBar.left, cutout.left);
                        navigationView.setPadding(left, top, 0, 0);

                        return insets;
                    }
                });
            }

            // A caller can pass gpxResult 1 with gpxMessage to show a message on arrival; a
            // missing extra defaults to 0 and shows nothing.
            Intent intent = getIntent();
            int gpxResult = intent.getIntExtra("gpxResult", 0);
            if (gpxResult == 1) {
                alertMessage(intent.getStringExtra("gpxMessage"));
            }

        }


    @Override
    protected void onResume() {
        // Runs on every return to this screen, so texts, the internet button, the Plus warning and
        // the ad check reflect state that other screens may have changed meanwhile.
        super.onResume();
        schermTeksten();
        checkInternet();                            // Controleer of internet beschikbaar is
        LinearLayout warningLayout = findViewById(R.id.warningLayout);
        // The warning row is shown only while getRegistrationReclamevrijWarning() is true; its
        // text is titelWarning, set by schermTeksten.
        if (getRegistrationReclamevrijWarning()){
            warningLayout.setVisibility(View.VISIBLE);
        } else {
            warningLayout.setVisibility(View.GONE);
        }
        checkAd();                                  // Controleer advertentie
    }

    public void gotoBackground(View view) {

    }

    /**
     * Tapping the no-internet button repeats the check, which hides the button once a connection
     * is found.
     */
    public void gotoInternet(View view) {
        checkInternet();                // Controleer of internet beschikbaar is
    }

    /**
     * Both modes open the same planner; modeWandelen is 0 here and 1 in gotoWalk.
     */
    public void gotoBike(View view) {
        Intent intent = new Intent(getApplicationContext(), PlannerActivity.class);
        intent.putExtra("modeWandelen", 0);
        startActivity(intent);
    }

    public void gotoWalk(View view) {
        Intent intent = new Intent(getApplicationContext(), PlannerActivity.class);
        intent.putExtra("modeWandelen", 1);
        startActivity(intent);
    }

    public void gotoRoutes(View view) {
        startActivity(new Intent(this.getApplicationContext(), RoutesActivity.class));
    }

    public void gotoZoeken(View view) {
        startActivity(new Intent(this.getApplicationContext(), Zoek2Activity.class));
    }

    /**
     * The first configurable tile takes its target from element 0 of getStartscherm and the second
     * from element 1; both go through gotoBoxIndex.
     */
    public void gotoBox1(View view) {
        Interface intf = new Interface();
        String[] ret = intf.getStartscherm(this);
        gotoBoxIndex(baseParseInt(ret[0]));
    }

    public void gotoBox2(View view) {
        Interface intf = new Interface();
        String[] ret = intf.getStartscherm(this);
        gotoBoxIndex(baseParseInt(ret[1]));
    }

    /**
     * Indices 0 to 7 map to the same eight targets as the first eight drawer items; any other
     * value shows the unknown-error toast instead of navigating.
     */
    public void gotoBoxIndex(int index){
        switch (index) {
            case 0: gotoGpxroutes();      break;
            case 1: gotoMaatjes();        break;
            case 2: gotoLabels();         break;
            case 3: gotoVrienden();       break;
            case 4: gotoTrips();          break;
            case 5: gotoActiviteiten();   break;
            case 6: gotoInfopins();       break;
            case 7: gotoPluspunten();     break;
            default: toastErrorUnknown();
        }
    }

    /**
     * Opens without any registration or Plus check, as does gotoMaatjes.
     */
    public void gotoGpxroutes() {
        startActivity(new Intent(this.getApplicationContext(), GpxroutesActivity.class));
    }

    public void gotoMaatjes() {
        startActivity(new Intent(this.getApplicationContext(), MaatjesActivity.class));
    }

    /**
     * Requires a registration id other than 0; gotoVrienden applies the same rule.
     */
    public void gotoLabels() {
        if (baseRegistrationId != 0) {
            startActivity(new Intent(this.getApplicationContext(), LabelsActivity.class));
        } else {
            toastNoAccount();
        }
    }

    public void gotoVrienden() {
        if (baseRegistrationId!=0) {
            startActivity(new Intent(this.getApplicationContext(), VriendenActivity.class));
        } else {
            toastNoAccount();
        }
    }

    public void gotoTrips() {
        // The same getRegistrationReclamevrij() gate covers trips, activities, info pins and plus
        // points.
        if (getRegistrationReclamevrij()) {
            startActivity(new Intent(this.getApplicationContext(), GefietstActivity.class));
        } else {                                // Geen of expired PlusLicentie
            toastNoPlus();
        }
    }

    public void gotoActiviteiten() {
        if (getRegistrationReclamevrij()) {
            startActivity(new Intent(this.getApplicationContext(), ActiviteitenActivity.class));
        } else {                                // Geen of expired PlusLicentie
            toastNoPlus();
        }
    }

    public void gotoInfopins() {
        if (getRegistrationReclamevrij()) {
            startActivity(new Intent(this.getApplicationContext(), InfopinsActivity.class));
        } else {                                // Geen of expired PlusLicentie
            toastNoPlus();
        }
    }

    public void gotoPluspunten() {
        if (getRegistrationReclamevrij()) {
            startActivity(new Intent(this.getApplicationContext(), PluspuntenActivity.class));
        } else {                                // Geen of expired PlusLicentie
            toastNoPlus();
        }
    }

    /**
     * Same close step that onNavigationItemSelected runs after each item.
     */
    public void closeDrawer(View v){
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * The flag handlers only select a language; gotoLanguage applies it. Indices match
     * languageSetting: 0 NL, 1 EN, 2 DE, 3 FR.
     */
    public void gotoVlagNL(View v) {
        updateVlag(0);
    }

    public void gotoVlagEN(View v) {
        updateVlag(1);
    }

    public void gotoVlagDE(View v) {
        updateVlag(2);
    }

    public void gotoVlagFR(View v) {
        updateVlag(3);
    }

    /**
     * Applies languageSelected: stores it through setLanguage, hides both overlay layers and
     * redraws all texts. If no flag was tapped since the overlay opened, languageSelected still
     * holds what schermTeksten set through updateVlag, so the language stays as it was.
     */
    public void gotoLanguage(View v) {
        Interface intf = new Interface();
        languageSetting = languageSelected;
        intf.setLanguage(this, languageSetting);
        RelativeLayout backgroundLanguage = findViewById(R.id.backgroundLanguage);
        backgroundLanguage.setVisibility(View.GONE);
        RelativeLayout layoutLanguage = findViewById(R.id.layoutLanguage);
        layoutLanguage.setVisibility(View.GONE);
        schermTeksten();
    }

    /**
     * Records quest and paints its flag green and the other three in the detail color; e.g. quest
     * 2 turns only vlagDE green. A value outside 0 to 3 is still stored but leaves all four flags
     * in the detail color.
     */
    private void updateVlag(int quest) {       // Taalkeuze
        new Interface();
        languageSelected = quest;
        LinearLayout startNL = findViewById(R.id.vlagNL);
        LinearLayout startEN = findViewById(R.id.vlagEN);
        LinearLayout startDE = findViewById(R.id.vlagDE);
        LinearLayout startFR = findViewById(R.id.vlagFR);
        startNL.setBackgroundColor(getResources().getColor((quest==0) ? R.color.fkTxGreen : R.color.fkBgDetail,null));
        startEN.setBackgroundColor(getResources().getColor((quest==1) ? R.color.fkTxGreen : R.color.fkBgDetail,null));
        startDE.setBackgroundColor(getResources().getColor((quest==2) ? R.color.fkTxGreen : R.color.fkBgDetail,null));
        startFR.setBackgroundColor(getResources().getColor((quest==3) ? R.color.fkTxGreen : R.color.fkBgDetail,null));
    }

    /**
     * Any connectivity status other than 0 counts as online. The button text is reset on each
     * call, so it follows the current language.
     */
    private boolean checkInternet() {
        // Is een internetverbinding aanwezig?
        CheckNetwork network = new CheckNetwork();
        boolean netActive = (network.getConnectivityStatus(this)!=0);
        Button button = findViewById(R.id.buttonInternet);
        button.setText(buttonNoServer());
        if (netActive) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
        }
        return netActive;
    }

    /**
     * Tries the store app's market URI first; if no activity handles it, the store's web page is
     * opened instead. Any other failure shows the unknown-error toast.
     */
    public void gotoPlay(View v) { // Open de app in de Play Store
        try {
            String appName = this.getPackageName();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appName)));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appName)));
            }
        } catch (Exception e) {
            toastErrorUnknown();
        }
    }

    public void gotoYoutube(View v) {
        try {
            // The page address carries the registration id and the language index, so it differs
            // per account and language; a failure to start a viewer shows the unknown-error toast.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bikeapp.example/videos/"+baseRegistrationId+"/"+languageSetting)));
        } catch (Exception e) {
            toastErrorUnknown();
        }
    }

    public void gotoFacebook(View v) {
        try {
            // A failure to start a viewer shows the unknown-error toast instead of crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bikeapp.example/public/socials/facebook.php")));
        } catch (Exception e) {
            toastErrorUnknown();
        }
    }

    public void gotoWeer(View v) {
        startActivity(new Intent(this.getApplicationContext(), WeerActivity.class));
    }


    /**
     * Per-language texts assigned by schermTekstenNL, EN, DE or FR before schermTeksten puts them
     * on screen.
     */
    String titel3;
    String titel4;
    String titel5;
    String titel6;
    String titelWarning;       // PlusLicentie zal eindigen binnenkort

    /**
     * Refreshes everything that depends on language or settings in one pass: screen texts, the
     * toolbar account and language icons, drawer titles, which drawer items are hidden, and the
     * two configurable tiles' title and image. A languageSetting outside 0 to 3 falls back to the
     * Dutch texts and icon.
     */
    private void schermTeksten(){
        Interface intf = new Interface();
        Integer iconTaal = 0;                           // Default

        String[] ret = intf.getStartscherm(this);       // Ophalen van instellingen

        switch (languageSetting) {
            case 0: schermTekstenNL(); iconTaal = R.drawable.toolbar_taal_nl; break;
            case 1: schermTekstenEN(); iconTaal = R.drawable.toolbar_taal_en; break;
            case 2: schermTekstenDE(); iconTaal = R.drawable.toolbar_taal_de; break;
            case 3: schermTekstenFR(); iconTaal = R.drawable.toolbar_taal_fr; break;
            default:    schermTekstenNL(); iconTaal = R.drawable.toolbar_taal_nl;
        }

        // The account icon shows whether a registration id is set: toolbar_account for 0,
        // toolbar_accountok otherwise.
        MenuItem menuSetting = null;                    // Account-icoon
        if (myMenu != null) {
            menuSetting = myMenu.findItem(R.id.action_account);
        }
        if (menuSetting != null) {
            if (baseRegistrationId == 0) {
                menuSetting.setIcon(ContextCompat.getDrawable(this, R.drawable.toolbar_account));
            } else {
                menuSetting.setIcon(ContextCompat.getDrawable(this, R.drawable.toolbar_accountok));
            }
        }
        // Must be filled before startTxt5 and startTxt6 below index into it.
        menuTitles = intf.getMenuTitles(languageSetting);

        // Taalkeuze
        MenuItem taal = null;
        if (myMenu != null) {
            taal = myMenu.findItem(R.id.action_taal);
        }
        if (taal != null) {
            taal.setIcon(ContextCompat.getDrawable(this, iconTaal));
        }

        // Hoofdmenu
        NavigationView navigationView = binding.navView;
        Menu menuNav = navigationView.getMenu();
        MenuItem gpxroutesItem = menuNav.findItem(R.id.nav_gpxroutes);
        MenuItem maatjesItem = menuNav.findItem(R.id.nav_maatjes);
        MenuItem labelsItem = menuNav.findItem(R.id.nav_labels);
        MenuItem vriendenItem = menuNav.findItem(R.id.nav_vrienden);
        MenuItem tripsItem = menuNav.findItem(R.id.nav_trips);
        MenuItem activiteitenItem = menuNav.findItem(R.id.nav_activiteiten);
        MenuItem infopinsItem = menuNav.findItem(R.id.nav_infopins);
        MenuItem pluspuntenItem = menuNav.findItem(R.id.nav_pluspunten);
        MenuItem radarItem = menuNav.findItem(R.id.nav_radar);
        MenuItem instellingenItem = menuNav.findItem(R.id.nav_instellingen);
        MenuItem plusItem = menuNav.findItem(R.id.nav_plus);
        MenuItem introductieItem = menuNav.findItem(R.id.nav_introductie);
        MenuItem handleidingItem = menuNav.findItem(R.id.nav_handleiding);
        MenuItem contactItem = menuNav.findItem(R.id.nav_contact);

        if (gpxroutesItem != null) gpxroutesItem.setTitle(menuTitles[0]);
        if (maatjesItem != null) maatjesItem.setTitle(menuTitles[1]);
        if (labelsItem != null) labelsItem.setTitle(menuTitles[2]);
        if (vriendenItem != null) vriendenItem.setTitle(menuTitles[3]);
        if (tripsItem != null) tripsItem.setTitle(menuTitles[4]);
        if (activiteitenItem != null) activiteitenItem.setTitle(menuTitles[5]);
        if (infopinsItem != null) infopinsItem.setTitle(menuTitles[6]);
        if (pluspuntenItem != null) pluspuntenItem.setTitle(menuTitles[7]);
        if (radarItem != null) radarItem.setTitle(menuTitles[8]);
        if (instellingenItem != null) instellingenItem.setTitle(menuTitles[9]);
        if (plusItem != null) plusItem.setTitle(menuTitles[10]);
        if (introductieItem != null) introductieItem.setTitle(menuTitles[11]);
        if (handleidingItem != null) handleidingItem.setTitle(menuTitles[12]);
        if (contactItem != null) contactItem.setTitle(menuTitles[13]);

        // All eight configurable items are made visible first, so an item hidden by an earlier
        // start tile choice reappears once that choice changes.
        gpxroutesItem.setVisible(true);
        maatjesItem.setVisible(true);
        labelsItem.setVisible(true);
        vriendenItem.setVisible(true);
        tripsItem.setVisible(true);
        activiteitenItem.setVisible(true);
        infopinsItem.setVisible(true);
        pluspuntenItem.setVisible(true);

        // The two items chosen for the start tiles are hidden from the drawer since each already
        // has a tile; e.g. ret[0]=3 and ret[1]=5 hide nav_vrienden and nav_activiteiten. A value
        // outside 0 to 7 hides nothing.
        switch (baseParseInt(ret[0])) {     // Verberg startmenu-item
            case 0: if (gpxroutesItem != null) gpxroutesItem.setVisible(false);     break;
            case 1: if (maatjesItem != null) maatjesItem.setVisible(false);         break;
            case 2: if (labelsItem != null) labelsItem.setVisible(false);           break;
            case 3: if (vriendenItem != null) vriendenItem.setVisible(false);       break;
            case 4: if (tripsItem != null) tripsItem.setVisible(false);             break;
            case 5: if (activiteitenItem != null) activiteitenItem.setVisible(false); break;
            case 6: if (infopinsItem != null) infopinsItem.setVisible(false);       break;
            case 7: if (pluspuntenItem != null) pluspuntenItem.setVisible(false);   break;
        }
        switch (baseParseInt(ret[1])) {     // Verberg startmenu-item
            case 0: if (gpxroutesItem != null) gpxroutesItem.setVisible(false);     break;
            case 1: if (maatjesItem != null) maatjesItem.setVisible(false);         break;
            case 2: if (labelsItem != null) labelsItem.setVisible(false);           break;
            case 3: if (vriendenItem != null) vriendenItem.setVisible(false);       break;
            case 4: if (tripsItem != null) tripsItem.setVisible(false);             break;
            case 5: if (activiteitenItem != null) activiteitenItem.setVisible(false); break;
            case 6: if (infopinsItem != null) infopinsItem.setVisible(false);       break;
            case 7: if (pluspuntenItem != null) pluspuntenItem.setVisible(false);   break;
        }

        TextView startTxt1 = findViewById(R.id.startTxt1);
        TextView startTxt2 = findViewById(R.id.startTxt2);
        TextView startTxt3 = findViewById(R.id.startTxt3);
        TextView startTxt4 = findViewById(R.id.startTxt4);
        TextView startTxt5 = findViewById(R.id.startTxt5);
        TextView startTxt6 = findViewById(R.id.startTxt6);
        TextView warningText = findViewById(R.id.warningText);
        startTxt1.setText(intf.getFietsenOfWandelen(0, languageSetting));
        startTxt2.setText(intf.getFietsenOfWandelen(1, languageSetting));
        startTxt3.setText(titel3);                  // Routes or Itineraires or Routen
        startTxt4.setText(titel4);
        // The tile titles index menuTitles with the same start screen values, so each tile and its
        // drawer entry share one text.
        startTxt5.setText(menuTitles[baseParseInt(ret[0])]);
        startTxt6.setText(menuTitles[baseParseInt(ret[1])]);
        warningText.setText(titelWarning);

        // Syncs the flag highlight and languageSelected with the language now in use, so reopening
        // the overlay starts from it.
        updateVlag(languageSetting);                // Start menu taal
        Integer startgpx = R.drawable.startgpx;
        Integer startmaatjes = R.drawable.startmaatjes;
        Integer startlabels = R.drawable.startlabels;
        Integer startvrienden = R.drawable.startvrienden;
        Integer starttrips = R.drawable.starttrips;
        Integer startactiviteiten = R.drawable.startactiviteiten;
        Integer startinfopins = R.drawable.startinfopins;
        Integer startkpplus = R.drawable.startkpplus;
        // Order must match gotoBoxIndex and menuTitles so a tile's image, title and target agree;
        // e.g. index 4 gives starttrips, menuTitles[4] and GefietstActivity.
        Integer[] startimages = {startgpx,startmaatjes,startlabels,startvrienden,starttrips,startactiviteiten,startinfopins,startkpplus};

        ImageView startImg5 = findViewById(R.id.startImg5);
        startImg5.setImageResource(startimages[baseParseInt(ret[0])]);
        ImageView startImg6 = findViewById(R.id.startImg6);
        startImg6.setImageResource(startimages[baseParseInt(ret[1])]);
    }

    /**
     * Dutch texts, also used as the fallback; the EN, DE and FR variants assign the same five
     * fields.
     */
    private void schermTekstenNL(){
        titel3 = "Routes";
        titel4 = "Zoeken";
        titel5 = "Trips [+]";
        titel6 = "Maatjes";
        titelWarning = "Je Fietsknoop[+]Plus eindigt binnenkort.";
    }

    private void schermTekstenEN(){
        titel3 = "Routes";
        titel4 = "Search";
        titel5 = "Trips [+]";
        titel6 = "Mates";
        titelWarning = "Your Fietsknoop[+]Plus ends soon.";
    }

    private void schermTekstenDE(){
        titel3 = "Routen";
        titel4 = "Suchen";
        titel5 = "Trips [+]";
        titel6 = "Gefährt:in";
        titelWarning = "Ihr Fietsknoop[+]Plus ended bald.";
    }

    private void schermTekstenFR(){
        titel3 = "Itinéraires";
        titel4 = "Rechercher";
        titel5 = "Trips [+]";
        titel6 = "Compagnons";
        titelWarning = "Votre Fietsknoop[+]Plus s'arrêtera bientôt.";
    }

}
