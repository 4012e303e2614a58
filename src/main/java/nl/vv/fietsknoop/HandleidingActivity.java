/*
 * Shows the in-app manual as a list of icon, title and description rows in the chosen language. An
 * options menu opens a video page or the manual web page in another app. schermTeksten picks the
 * screen title and a language helper; that helper builds the titles and pairs them with the shared
 * icon array and with the descriptions from Interface.getHandleidingTekst for the same language.
 * The three arrays line up by index, so each row's icon, title and text must stay in the same
 * order.
 */
package nl.vv.fietsknoop;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;

public class HandleidingActivity extends BaseActivity {
    ListView list;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.handleiding_actions, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        if (id == R.id.action_video) {
            try {
                // The link combines baseRegistrationId and languageSetting. Any exception,
                // including the case where no app can open it, ends in a toast.
                Intent implicitIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.cycleplanner.example/videos/" + baseRegistrationId + "/" + languageSetting));
                startActivity(implicitIntent);
            } catch (Exception e) {
                toastErrorUnknown();
            }
        }

        if (id == R.id.action_manual) {
            try {
                Interface aInterface = new Interface();
                // The first element of the stored registration is parsed to an int and used in the
                // manual link together with the language.
                String registrationId = aInterface.getRegistration(HandleidingActivity.this)[0];
                int pushId = baseParseInt(registrationId);
                Intent implicitIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.cycleplanner.example/info/handleiding/" + pushId + "/" + languageSetting));
                startActivity(implicitIntent);
            } catch (ActivityNotFoundException e) {
                toastErrorUnknown();
            }
        }

        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.handleiding);

        schermTeksten();
    }

    /**
     * Takes a View, the signature Android requires for onClick handlers named in a layout.
     */
    public void gotoCloseHandleiding(View view) {
        finish();
    }

    private void schermTeksten() {
        // Sixteen icons; entry i belongs with title i and description i in every language helper,
        // so all three arrays must keep the same order and length.
        final Integer[] IMAGES = new Integer[]{
                R.drawable.planner,
                R.drawable.ic_action_bewaard,
                R.drawable.ic_action_zoek,
                R.drawable.ic_action_gpx,
                R.drawable.ic_action_maatjes,
                R.drawable.ic_action_label,
                R.drawable.ic_action_vriend,
                R.drawable.ic_action_kalender,
                R.drawable.ic_action_activity,
                R.drawable.ic_action_infopin,
                R.drawable.ic_action_kpplus,
                R.drawable.ic_action_radar,
                R.drawable.ic_action_camera,
                R.drawable.ic_action_account,
                R.drawable.ic_action_instellen,
                R.drawable.ic_action_contact
        };

        // 3 is French, 2 German, 1 English, and any other value falls back to Dutch; each case
        // sets the title and then builds the list.
        switch (languageSetting) {
            case 3:
                super.setupScreen(R.layout.handleiding, "Manuel", true);
                schermTekstenFR(IMAGES);
                break;
            case 2:
                super.setupScreen(R.layout.handleiding, "Handbuch", true);
                schermTekstenDE(IMAGES);
                break;
            case 1:
                super.setupScreen(R.layout.handleiding, "Manual", true);
                schermTekstenEN(IMAGES);
                break;
            default:
                super.setupScreen(R.layout.handleiding, "Handleiding", true);
                schermTekstenNL(IMAGES);
                break;
        }

    }

    private void schermTekstenNL(Integer[] IMAGES) {
        final String[] TITLES = new String[]{
                "Planner",
                "Routes",
                "Zoeken",
                "GPX routes",
                "Maatjes",
                "Labels",
                "Vrienden",
                "Trips [+]",
                "Activiteiten [+]",
                "Info pins [+]",
                "Pluspunten [+]",
                "Radar",
                "Scannen",
                "Account",
                "Instellingen",
                "Contact en Info"
        };

        Interface aInterface = new Interface();
        // Index 0 is passed to match this Dutch helper; the other helpers pass 1, 2 and 3.
        // GpxroutesActivity reads entry 3 of this same result for its help dialog.
        final String[] DESC = aInterface.getHandleidingTekst(0);

        // The adapter pairs IMAGES, TITLES and DESC by position, one row per index.
        InfoHandleidingList adapter = new InfoHandleidingList(this, IMAGES, TITLES, DESC);
        list = (ListView) this.findViewById(R.id.list);
        list.setAdapter(adapter);
    }

    private void schermTekstenEN(Integer[] IMAGES) {
        final String[] TITLES = new String[]{
                "Planner",
                "Routes",
                "Search",
                "GPX routes",
                "Mates",
                "Labels",
                "Friends",
                "Trips [+]",
                "Activities [+]",
                "Info pins [+]",
                "Plus nodes [+]",
                "Radar",
                "Scan",
                "Account",
                "Settings",
                "Contact and Info"
        };

        Interface aInterface = new Interface();
        // English descriptions, matching the English titles above by position.
        final String[] DESC = aInterface.getHandleidingTekst(1);

        InfoHandleidingList adapter = new InfoHandleidingList(this, IMAGES, TITLES, DESC);
        list = (ListView) this.findViewById(R.id.list);
        list.setAdapter(adapter);
    }

    private void schermTekstenDE(Integer[] IMAGES) {
        final String[] TITLES = new String[]{
                "Planer",
                "Routen",
                "Suchen",
                "GPX-Routen",
                "Gefährt:in",
                "Labels",
                "Freunde",
                "Trips [+]",
                "Aktivitäten [+]",
                "Info-Pins [+]",
                "Pluspunkte [+]",
                "Radar",
                "Scannen",
                "Account",
                "Einstellungen",
                "Kontakt und Info"
        };

        Interface aInterface = new Interface();
        // German descriptions, matching the German titles above by position.
        final String[] DESC = aInterface.getHandleidingTekst(2);

        InfoHandleidingList adapter = new InfoHandleidingList(this, IMAGES, TITLES, DESC);
        list = (ListView) this.findViewById(R.id.list);
        list.setAdapter(adapter);
    }

    private void schermTekstenFR(Integer[] IMAGES) {
        final String[] TITLES = new String[]{
                "Planificateur",
                "Itinéraires",
                "Rechercher",
                "Itinéraires GPX",
                "Compagnons",
                "Labels",
                "Amis",
                "Trips [+]",
                "Activités [+]",
                "Les repères [+]",
                "Noeuds Plus [+]",
                "Radar",
                "Scanner",
                "Compte",
                "Paramètres",
                "Contact et Info"
        };

        Interface aInterface = new Interface();
        // French descriptions, matching the French titles above by position.
        final String[] DESC = aInterface.getHandleidingTekst(3);

        InfoHandleidingList adapter = new InfoHandleidingList(this, IMAGES, TITLES, DESC);
        list = (ListView) this.findViewById(R.id.list);
        list.setAdapter(adapter);
    }
}
