package nl.vv.fietsknoop;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    // audio clips
    Integer[] soundZinnen; // template sentences
    Integer[] soundLetters;
    Integer[] soundCijfersD;
    Integer[] soundCijfersH;
    Integer[] soundCijfersS;

    // screen texts
    String actionAanpassenStr;
    String actionControlerenStr;
    String actionHideStr;
    String actionIngesteldStr;
    String actionKopierenStr;
    String actionLaadStr;
    String actionMaakStr;
    String actionMisbruikStr;
    String actionOmdraaienStr;
    String actionOptionsStr;
    String actionPositieStr;
    String actionShowStr;
    String actionStartpuntStr;
    String alertMisbruikStr;
    String askKopierenStr;
    String askVoegtoeStr;
    String checkMisbruikStr;
    String confirmMisbruikStr;
    String delenTekstStr;
    String delenTitelStr;
    String dialogAlleenStoppenStr;
    String dialogAnnulerenStr;
    String dialogPauzerenStoppenStr;
    String dialogPauzerenStr;
    String dialogSluitenStr;
    String dialogStoppenStr;
    String downloadMapStr;
    String geenLusrouteStr;
    String geenServerStr;
    String geenToegangStr;
    String gpsStartStr;
    String meldingDownloadedMapStr;
    String meldingListviewStr;
    String nietDelenStr;
    String nietWaarderenStr;
    String nietWijzigenStr;
    String routeAfstandStr;
    String routeBeginStr;
    String routeControlerenNotok;
    String routeControlerenOk;
    String routeEindeStr;
    String routeGekopieerdStr;
    String routeOmgedraaidStr;
    String routeTegaanStr;
    String routeTotaalStr;
    String startGooglemapsStr;
    String startpuntTekstStr;
    String startpuntTerugStr;
    String zonderKaartStr;

    /**
     * These texts are set per language like the fields above; a language method that skips one
     * leaves it null.
     */
    String wearJebenterweer;
    String wearKloptjeroutenog;

    // texts for French language
    private void schermTekstenFR() {
        // The position of each clip is its meaning, so entries may only be appended, never
        // reordered. The last entry is the shared alg_deurbel clip rather than a language clip.
        soundZinnen = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_routestart, R.raw.lan3_routestop,
                R.raw.lan3_starting, R.raw.lan3_approach, R.raw.lan3_next, R.raw.lan3_end,
                R.raw.lan3_trackon, R.raw.lan3_trackoff,
                R.raw.lan3_opnamestart, R.raw.lan3_opnamestop,
                R.raw.lan3_vandervalk, R.raw.lan3_routepauze, R.raw.lan3_routehervat,
                R.raw.lan3_opnamepauze, R.raw.lan3_opnamehervat, R.raw.lan3_plus,
                R.raw.alg_deurbel};
        // 26 entries from a to z, so the index is the letter's offset from 'a', for example 'c'
        // gives 2.
        soundLetters = new Integer[] {R.raw.lan3_a, R.raw.lan3_b, R.raw.lan3_c, R.raw.lan3_d, R.raw.lan3_e, R.raw.lan3_f,
                R.raw.lan3_g, R.raw.lan3_h, R.raw.lan3_i, R.raw.lan3_j, R.raw.lan3_k, R.raw.lan3_l, R.raw.lan3_m, R.raw.lan3_n,
                R.raw.lan3_o, R.raw.lan3_p, R.raw.lan3_q, R.raw.lan3_r, R.raw.lan3_s, R.raw.lan3_t, R.raw.lan3_u, R.raw.lan3_v,
                R.raw.lan3_w, R.raw.lan3_x, R.raw.lan3_y, R.raw.lan3_z};
        // Exactly 100 entries so that a value from 0 to 99 is its own index, for example 42 gives
        // lan3_d42. Removing or reordering an entry shifts every number after it.
        soundCijfersD = new Integer[] {R.raw.lan3_d00, R.raw.lan3_d01, R.raw.lan3_d02, R.raw.lan3_d03, R.raw.lan3_d04,
                R.raw.lan3_d05, R.raw.lan3_d06, R.raw.lan3_d07, R.raw.lan3_d08, R.raw.lan3_d09, R.raw.lan3_d10, R.raw.lan3_d11,
                R.raw.lan3_d12, R.raw.lan3_d13, R.raw.lan3_d14, R.raw.lan3_d15, R.raw.lan3_d16, R.raw.lan3_d17, R.raw.lan3_d18,
                R.raw.lan3_d19, R.raw.lan3_d20, R.raw.lan3_d21, R.raw.lan3_d22, R.raw.lan3_d23, R.raw.lan3_d24, R.raw.lan3_d25,
                R.raw.lan3_d26, R.raw.lan3_d27, R.raw.lan3_d28, R.raw.lan3_d29, R.raw.lan3_d30, R.raw.lan3_d31, R.raw.lan3_d32,
                R.raw.lan3_d33, R.raw.lan3_d34, R.raw.lan3_d35, R.raw.lan3_d36, R.raw.lan3_d37, R.raw.lan3_d38, R.raw.lan3_d39,
                R.raw.lan3_d40, R.raw.lan3_d41, R.raw.lan3_d42, R.raw.lan3_d43, R.raw.lan3_d44, R.raw.lan3_d45, R.raw.lan3_d46,
                R.raw.lan3_d47, R.raw.lan3_d48, R.raw.lan3_d49, R.raw.lan3_d50, R.raw.lan3_d51, R.raw.lan3_d52, R.raw.lan3_d53, R.raw.lan3_d54,
                R.raw.lan3_d55, R.raw.lan3_d56, R.raw.lan3_d57, R.raw.lan3_d58, R.raw.lan3_d59, R.raw.lan3_d60, R.raw.lan3_d61,
                R.raw.lan3_d62, R.raw.lan3_d63, R.raw.lan3_d64, R.raw.lan3_d65, R.raw.lan3_d66, R.raw.lan3_d67, R.raw.lan3_d68,
                R.raw.lan3_d69, R.raw.lan3_d70, R.raw.lan3_d71, R.raw.lan3_d72, R.raw.lan3_d73, R.raw.lan3_d74, R.raw.lan3_d75,
                R.raw.lan3_d76, R.raw.lan3_d77, R.raw.lan3_d78, R.raw.lan3_d79, R.raw.lan3_d80, R.raw.lan3_d81, R.raw.lan3_d82,
                R.raw.lan3_d83, R.raw.lan3_d84, R.raw.lan3_d85, R.raw.lan3_d86, R.raw.lan3_d87, R.raw.lan3_d88, R.raw.lan3_d89,
                R.raw.lan3_d90, R.raw.lan3_d91, R.raw.lan3_d92, R.raw.lan3_d93, R.raw.lan3_d94, R.raw.lan3_d95, R.raw.lan3_d96,
                R.raw.lan3_d97, R.raw.lan3_d98, R.raw.lan3_d99};
        // Index 0 holds the unknown clip and indexes 1 to 9 hold the digit clips, so the array
        // length is 10 and the index equals the digit. A lookup with 0 plays the unknown clip.
        soundCijfersH = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_h01, R.raw.lan3_h02, R.raw.lan3_h03, R.raw.lan3_h04,
                R.raw.lan3_h05, R.raw.lan3_h06, R.raw.lan3_h07, R.raw.lan3_h08, R.raw.lan3_h09};
        // Same layout as soundCijfersH: index 0 is the unknown clip and indexes 1 to 9 are the
        // digits, 10 entries in all.
        soundCijfersS = new Integer[] {R.raw.lan3_unknown, R.raw.lan3_s01, R.raw.lan3_s02, R.raw.lan3_s03, R.raw.lan3_s04,
                R.raw.lan3_s05, R.raw.lan3_s06, R.raw.lan3_s07, R.raw.lan3_s08, R.raw.lan3_s09};

        ((TextView) findViewById(R.id.titelAudio)).setText("Écoutez le clip sonore");
        ((TextView) findViewById(R.id.omsCode)).setText("Code");
        ((TextView) findViewById(R.id.omsDatum)).setText("Date");
        ((TextView) findViewById(R.id.omsProv)).setText("Province");
        ((TextView) findViewById(R.id.omsOmgv)).setText("Environnement");
        ((TextView) findViewById(R.id.omsOokv)).setText("Adapté à");
        ((TextView) findViewById(R.id.omsFietsknoper)).setText("Nom d'usager");
        ((TextView) findViewById(R.id.contentHoogteTitel)).setText("Profil d'altitude");
        ((Button) findViewById(R.id.buttonActueel)).setText("Info actuelle");
        ((Button) findViewById(R.id.buttonStartpunt)).setText("Route vers le départ");
        startpuntTekstStr = "Sauvez votre emplacement actuel comme votre place de parking. Le trajet jusqu'au point de départ sera ajouté à l'itinéraire.\n\nCliquez sur le P sur l'écran de l'itinéraire pour retourner à votre place de parking.";
        startpuntTerugStr = "Retourner à votre place de parking?";
        startGooglemapsStr = "Naviguez jusqu'au point de départ de votre itinéraire avec Google Maps.";
        ((Button) findViewById(R.id.buttonRoute)).setText("L'itinéraire");
        ((TextView) findViewById(R.id.ttlAfstand)).setText("Distance");
        ((TextView) findViewById(R.id.ttlTegaan)).setText("Jusqu'à PN");
        ((TextView) findViewById(R.id.ttlSnelheid)).setText("Vitesse");

        actionOptionsStr = "Options";
        actionPositieStr = "Ma position";
        actionIngesteldStr = "Mon position affichée";
        actionControlerenStr = "Vérifier [+]";
        actionAanpassenStr = "Ajuster [+]";
        actionStartpuntStr = "Point de départ [+]";
        actionKopierenStr = "Copier [+]";
        actionOmdraaienStr = "Inverser [+]";
        actionMaakStr = "Créer une Activité [+]";
        actionShowStr = "Montrer le réseau";
        actionHideStr = "Cacher le réseau";
        actionLaadStr = "Recharger la carte";
        actionMisbruikStr = "Signaler un abus";
        zonderKaartStr = "Vous utilisez Fietsknoop sans visuel de la carte. Vous pourrez commencer l'itinéraire à l'aide de GPS et de la fonctionnalité Voix.";
        geenServerStr = "Il n'y a pas de connexion avec le serveur. Vous pourrez quand même suivre l'itinéraire à l'aide des points-noeuds en haut de l'écran et en utilisant le bouton START avec la fonctionnalité Voix à souhait.";
        geenToegangStr = "Vous ne pouvez pas utiliser cette fonctionnalité maintenant.";
        geenLusrouteStr = "L'itinéraire n'est pas un circuit fermé. Vous ne pouvez pas modifier le point de départ.";
        routeBeginStr = "Start";
        routeEindeStr = "Fin";
        routeAfstandStr = "Distance";
        routeTegaanStr = "À aller";
        routeTotaalStr = "Total";
        gpsStartStr = "Start";
        dialogPauzerenStoppenStr = "Voulez-vous faire une pause ou arrêter?";
        dialogAlleenStoppenStr = "Voulez-vous arrêter?";
        dialogPauzerenStr = "Pause";
        dialogStoppenStr = "Arrêter";
        dialogSluitenStr = "Continuer";
        dialogAnnulerenStr = "Annuler";
        nietWijzigenStr = "Il n'est pas possible de changer les données de cet itinéraire.";
        nietWaarderenStr = "Hélas, vous ne pouvez pas apprécier vos propres itinéraires.";
        nietDelenStr = "Hélas, vous ne pouvez pas partager vos itinéraires privés.";
        delenTitelStr = "Itinéraire Fietsknoop";
        delenTekstStr = "J'aime cet itinéraire cyclable";
        routeGekopieerdStr = "Cet itinéraire a été copié et figure en haut de votre liste.";
        routeOmgedraaidStr = "Cet itinéraire a été inversé.";
        routeControlerenOk = "Cet itinéraire est correcte.";
        routeControlerenNotok = "Cet itinéraire n'est pas correcte avec les dernières données de noeuds connues.";
        alertMisbruikStr = "Vous pouvez signaler un abus uniquement avec un compte Fietsknoop.";
        checkMisbruikStr = "Voulez-vous signaler un abus de cette itinéraire?";
        confirmMisbruikStr = "L'abus a été signalé.";
        downloadMapStr = "Voulez-vous télécharger la carte pour une utilisation hors ligne?\n\nVeuillez noter que cela prendra un certain temps et que la carte ne sera sauvegardée avec cet itinéraire que temporairement. Si vous fermez cet écran ou l'application, ces données seront supprimées.";
        askVoegtoeStr = "Êtes-vous sûr que vous voulez ajouter cet itinéraire à votre liste?";
        askKopierenStr = "Êtes-vous sûr que vous voulez copier cet itinéraire?";
        meldingListviewStr = "Il n'y a pas de connexion internet à notre serveur. L'itinéraire est présenté sous forme de liste.";
        meldingDownloadedMapStr = "Vous avez téléchargé la carte hors ligne. Si vous quittez cet écran, vous perdrez cette carte. Vous voulez toujours fermer?";
        wearJebenterweer = "Vous revoilà en route.";
        wearKloptjeroutenog = "Vous quittez l'tinéraire.";
    }

    /**
     * Public, void and taking a single View, which is the signature an XML onClick handler needs.
     * Its empty body swallows the click.
     */
    public void preventClicks(View v) {}

    // passes location broadcasts with an accuracy below 50 meters on to the RouteActivity
    private class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Location loc;
            // The typed getParcelableExtra overload exists only from API 33 (TIRAMISU); older
            // devices must use the untyped call, which is deprecated from 33 on.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // The extra key must match the key the sender puts the Location under, or loc
                // stays null and the broadcast is dropped.
                loc = intent.getParcelableExtra("nl.vv.fietsknoop.location");
            } else {
                loc = intent.getParcelableExtra("nl.vv.fietsknoop.location", Location.class);
            }
            // The null test comes first so getAccuracy is never called on a broadcast without a
            // location. Only fixes with an accuracy radius strictly under 50 m pass, so a 50.0 m
            // fix is dropped. A fix with no accuracy reports 0.0 and also passes.
            if (loc != null) if (loc.getAccuracy() < 50.0) {
                onLocationChanged(loc);
            }
        }
    }

}
