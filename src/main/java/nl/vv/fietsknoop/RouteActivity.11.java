package nl.vv.fietsknoop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RouteActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Tables of raw sound resource ids in which the array position carries the meaning. They stay
     * null until schermTekstenDE has run, so reading them before that fails. In soundZinnen, index
     * 0 is lan2_unknown, and index 17 is the one clip not taken from the lan2_ set.
     */
    Integer[] soundZinnen, soundLetters, soundCijfersD, soundCijfersH, soundCijfersS;

    /**
     * Texts for dialogs, messages and menu actions, read from these fields rather than from the
     * layout. They are null until schermTekstenDE assigns them.
     */
    String routeBeginStr, routeEindeStr, routeTegaanStr, routeTotaalStr, routeAfstandStr,gpsStartStr;
    String dialogPauzerenStr, dialogStoppenStr, dialogSluitenStr,dialogAnnulerenStr, dialogPauzerenStoppenStr, dialogAlleenStoppenStr;
    String startpuntTekstStr, startpuntTerugStr, nietWijzigenStr, nietWaarderenStr, startGooglemapsStr, zonderKaartStr;
    String delenTekstStr, delenTitelStr, nietDelenStr, routeGekopieerdStr, routeOmgedraaidStr, routeControlerenOk, routeControlerenNotok;
    String askKopierenStr, askVoegtoeStr, alertMisbruikStr, checkMisbruikStr, confirmMisbruikStr, geenServerStr, geenToegangStr, geenLusrouteStr;
    String meldingDownloadedMapStr, meldingListviewStr, downloadMapStr;
    String actionOptionsStr, actionPositieStr, actionIngesteldStr, actionControlerenStr, actionAanpassenStr;
    String actionStartpuntStr, actionKopierenStr, actionOmdraaienStr, actionMaakStr, actionShowStr, actionHideStr, actionLaadStr, actionMisbruikStr;
    /**
     * Texts for the Wear OS side. Like the other fields, they are only set by schermTekstenDE.
     */
    String wearJebenterweer, wearKloptjeroutenog;

    /**
     * Fills the sound tables with the lan2_ clips and puts the German texts on the screen and into
     * the string fields. Each findViewById result is cast and used straight away, so this must run
     * after the layout holding these ids is set; a missing id returns null and setText then throws
     * a NullPointerException. Every field is reassigned on each call, so calling it again only
     * overwrites the same values.
     */
    private void schermTekstenDE(){

        // Duitse soundbites, positie in de array is de index van de zin
        soundZinnen = new Integer[] {
                R.raw.lan2_unknown, //0
                R.raw.lan2_routestart, //1
                R.raw.lan2_routestop, //2
                R.raw.lan2_starting, //3
                R.raw.lan2_approach, //4
                R.raw.lan2_next, //5
                R.raw.lan2_end, //6
                R.raw.lan2_trackon, //7
                R.raw.lan2_trackoff, //8
                R.raw.lan2_opnamestart, //9
                R.raw.lan2_opnamestop, //10
                R.raw.lan2_vandervalk, //11
                R.raw.lan2_routepauze, //12
                R.raw.lan2_routehervat, //13
                R.raw.lan2_opnamepauze, //14
                R.raw.lan2_opnamehervat, //15
                R.raw.lan2_plus,        //16
                R.raw.alg_deurbel //17

        };

        // Audio-soundbites per letter
        soundLetters = new Integer[]{
                R.raw.lan2_a, //0
                R.raw.lan2_b,
                R.raw.lan2_c,
                R.raw.lan2_d,
                R.raw.lan2_e,
                R.raw.lan2_f,
                R.raw.lan2_g,
                R.raw.lan2_h,
                R.raw.lan2_i,
                R.raw.lan2_j,
                R.raw.lan2_k,   //10
                R.raw.lan2_l,
                R.raw.lan2_m,
                R.raw.lan2_n,
                R.raw.lan2_o,
                R.raw.lan2_p,
                R.raw.lan2_q,
                R.raw.lan2_r,
                R.raw.lan2_s,
                R.raw.lan2_t,
                R.raw.lan2_u,   //20
                R.raw.lan2_v,
                R.raw.lan2_w,
                R.raw.lan2_x,
                R.raw.lan2_y,
                R.raw.lan2_z,  //25
        };

        // One clip for every number from 0 to 99, so the number itself is the index: 42 selects
        // lan2_d42. An index below 0 or above 99 throws ArrayIndexOutOfBoundsException.
        soundCijfersD = new Integer[]{
                R.raw.lan2_d00,       //0
                R.raw.lan2_d01,
                R.raw.lan2_d02,
                R.raw.lan2_d03,
                R.raw.lan2_d04,
                R.raw.lan2_d05, //5
                R.raw.lan2_d06,
                R.raw.lan2_d07,
                R.raw.lan2_d08,
                R.raw.lan2_d09,
                R.raw.lan2_d10, //10
                R.raw.lan2_d11,
                R.raw.lan2_d12,
                R.raw.lan2_d13,
                R.raw.lan2_d14,
                R.raw.lan2_d15, //15
                R.raw.lan2_d16,
                R.raw.lan2_d17,
                R.raw.lan2_d18,
                R.raw.lan2_d19,
                R.raw.lan2_d20, //20
                R.raw.lan2_d21,
                R.raw.lan2_d22,
                R.raw.lan2_d23,
                R.raw.lan2_d24,
                R.raw.lan2_d25, //25
                R.raw.lan2_d26,
                R.raw.lan2_d27,
                R.raw.lan2_d28,
                R.raw.lan2_d29,
                R.raw.lan2_d30, //30
                R.raw.lan2_d31,
                R.raw.lan2_d32,
                R.raw.lan2_d33,
                R.raw.lan2_d34,
                R.raw.lan2_d35, //35
                R.raw.lan2_d36,
                R.raw.lan2_d37,
                R.raw.lan2_d38,
                R.raw.lan2_d39,
                R.raw.lan2_d40, //40
                R.raw.lan2_d41,
                R.raw.lan2_d42,
                R.raw.lan2_d43,
                R.raw.lan2_d44,
                R.raw.lan2_d45, //45
                R.raw.lan2_d46,
                R.raw.lan2_d47,
                R.raw.lan2_d48,
                R.raw.lan2_d49,
                R.raw.lan2_d50, //50
                R.raw.lan2_d51,
                R.raw.lan2_d52,
                R.raw.lan2_d53,
                R.raw.lan2_d54,
                R.raw.lan2_d55, //55
                R.raw.lan2_d56,
                R.raw.lan2_d57,
                R.raw.lan2_d58,
                R.raw.lan2_d59,
                R.raw.lan2_d60, //60
                R.raw.lan2_d61,
                R.raw.lan2_d62,
                R.raw.lan2_d63,
                R.raw.lan2_d64,
                R.raw.lan2_d65, //65
                R.raw.lan2_d66,
                R.raw.lan2_d67,
                R.raw.lan2_d68,
                R.raw.lan2_d69,
                R.raw.lan2_d70, //70
                R.raw.lan2_d71,
                R.raw.lan2_d72,
                R.raw.lan2_d73,
                R.raw.lan2_d74,
                R.raw.lan2_d75, //75
                R.raw.lan2_d76,
                R.raw.lan2_d77,
                R.raw.lan2_d78,
                R.raw.lan2_d79,
                R.raw.lan2_d80, //80
                R.raw.lan2_d81,
                R.raw.lan2_d82,
                R.raw.lan2_d83,
                R.raw.lan2_d84,
                R.raw.lan2_d85, //85
                R.raw.lan2_d86,
                R.raw.lan2_d87,
                R.raw.lan2_d88,
                R.raw.lan2_d89,
                R.raw.lan2_d90, //90
                R.raw.lan2_d91,
                R.raw.lan2_d92,
                R.raw.lan2_d93,
                R.raw.lan2_d94,
                R.raw.lan2_d95, //95
                R.raw.lan2_d96,
                R.raw.lan2_d97,
                R.raw.lan2_d98,
                R.raw.lan2_d99,

        };

        // Ten entries, but only indices 1 to 9 have their own clip (h01 to h09). Index 0 plays
        // lan2_unknown, and index 10 or higher is out of bounds.
        soundCijfersH = new Integer[]{
                R.raw.lan2_unknown,       //0
                R.raw.lan2_h01,
                R.raw.lan2_h02,
                R.raw.lan2_h03,
                R.raw.lan2_h04,
                R.raw.lan2_h05,
                R.raw.lan2_h06,
                R.raw.lan2_h07,
                R.raw.lan2_h08,
                R.raw.lan2_h09,

        };
        // Same layout as soundCijfersH: indices 1 to 9 map to s01 to s09, and index 0 falls back
        // to lan2_unknown.
        soundCijfersS = new Integer[]{
                R.raw.lan2_unknown,       //0
                R.raw.lan2_s01,
                R.raw.lan2_s02,
                R.raw.lan2_s03,
                R.raw.lan2_s04,
                R.raw.lan2_s05,
                R.raw.lan2_s06,
                R.raw.lan2_s07,
                R.raw.lan2_s08,
                R.raw.lan2_s09,

        };

        ((TextView) findViewById(R.id.titelAudio)).setText("Soundclip anhören");

        // SCHERM: Tekstvelden
        ((TextView) findViewById(R.id.omsCode)).setText("Routecode");
        ((TextView) findViewById(R.id.omsDatum)).setText("Datum");
        ((TextView) findViewById(R.id.omsProv)).setText("Provinz");
        ((TextView) findViewById(R.id.omsOmgv)).setText("Umgebung");
        ((TextView) findViewById(R.id.omsOokv)).setText("Geeignet für");
        ((TextView) findViewById(R.id.omsFietsknoper)).setText("Benutzer");

        ((TextView) findViewById(R.id.contentHoogteTitel)).setText("Höhenprofil");

        ((Button) findViewById(R.id.buttonActueel)).setText("Aktuelle Infos");
        ((Button) findViewById(R.id.buttonStartpunt)).setText("Route zum Anfang");
        // The double newline splits this message into two paragraphs when it is shown.
        startpuntTekstStr = "Speichern Sie Ihren aktuellen Standort als Ihren Parkplatz. Die Anfahrt zum Startpunkt wird zur Route hinzugefügt.\n\nKlicken Sie auf das P auf dem Routenbildschirm, um zu Ihrem Parkplatz zurückzukehren.";
        startpuntTerugStr = "Zurück zu Ihrem Parkplatz?";
        startGooglemapsStr = "Navigieren Sie mit Google Maps zum Startpunkt Ihrer Route.";

        ((Button) findViewById(R.id.buttonRoute)).setText("Route");

        ((TextView) findViewById(R.id.ttlAfstand)).setText("Distanz");
        ((TextView) findViewById(R.id.ttlTegaan)).setText("Bis KP");
        ((TextView) findViewById(R.id.ttlSnelheid)).setText("Tempo");

        actionOptionsStr = "Optionen";
        actionPositieStr = "Meine Position";
        actionIngesteldStr = "Meine eingestellte Standort";
        actionControlerenStr = "Kontrollieren [+]";
        actionAanpassenStr = "Anpassen [+]";
        actionStartpuntStr = "Startpunkt [+]";
        actionKopierenStr = "Kopieren [+]";
        actionOmdraaienStr = "Umdrehen [+]";
        actionMaakStr = "Aktivität erstellen [+]";
        actionShowStr = "Netz anzeigen";
        actionHideStr = "Netz ausblenden";
        actionLaadStr = "Karte neu laden";
        actionMisbruikStr = "Missbrauch melden";

        zonderKaartStr = "Sie benutzen Fietsknoop ohne Kartenansicht. Sie können die Route zusammen mit der Sprachunterstützung starten.";
        geenServerStr = "Es konnte keinen Verbindung zum Server hergestellt werden. Sie können die Route trotzdem fahren mit den Knotenpunkte oben auf dem Bildschirm." +
                "Sie können die START-Taste zusammen mit der Sprachunterstützung benutzen.";
        geenToegangStr = "Sie können diese Funktion jetzt nicht nutzen.";
        geenLusrouteStr = "Die Route ist kein geschlossener Runde. Sie können den Startpunkt nicht ändern.";
        routeBeginStr = "Start";
        routeEindeStr = "Ende";
        routeAfstandStr = "Abstand";
        routeTegaanStr = "Zu gehen";
        routeTotaalStr = "Gesamt";
        gpsStartStr = "Start";
        // There are two prompts, one offering both pause and stop and one offering stop only.
        // dialogPauzerenStr and dialogStoppenStr below hold the texts for those two choices.
        dialogPauzerenStoppenStr = "Wollen Sie pausieren oder stoppen?";
        dialogAlleenStoppenStr = "Wollen Sie stoppen?";
        dialogPauzerenStr = "Pausieren";
        dialogStoppenStr = "Stoppen";
        dialogSluitenStr = "Fortsetzen";
        dialogAnnulerenStr = "Annullieren";
        nietWijzigenStr = "Sie können die Daten dieser Route nicht ändern.";
        nietWaarderenStr = "Leider können Sie Ihre eigene Route nicht bewerten.";
        nietDelenStr = "Leider können Sie Ihre eigene Route nicht bewerten.";
        delenTitelStr = "Fietsknoop Route";
        delenTekstStr = "Mir gefällt diese Fietsknooproute";
        routeGekopieerdStr = "Diese Route ist kopiert und steht oben auf der Liste.";
        routeOmgedraaidStr = "Diese Route ist umgedreht.";
        routeControlerenOk = "Diese Route ist OK.";
        routeControlerenNotok = "Diese Route ist mit den neuesten Knotendaten nicht korrekt.";
        alertMisbruikStr = "Nur mit einem Fietsknoop-Account können Sie Missbrauch melden.";
        checkMisbruikStr = "Möchten Sie einen Missbrauch dieser Route melden?";
        confirmMisbruikStr = "Der Missbrauch wurde gemeldet.";
        downloadMapStr = "Möchten Sie die Karte zur Offline-Verwendung herunterladen?\n\nBitte beachten Sie, dass dies einige Zeit in Anspruch nehmen wird. Die Karte wird nur zwischengespeichert für diese Route. Wenn Sie diesen Bildschirm oder die App schließen, werden diese Daten gelöscht.";
        askVoegtoeStr = "Sind Sie sicher, dass Sie diese Route an Ihre Liste hinzuzufügen wollen?";
        askKopierenStr = "Sind Sie sicher, dass Sie diese Route kopieren wollen?";
        meldingListviewStr = "Es gibt keine Internetverbindung zu unserem Server. Die Route wird in einer Liste angezeigt.";
        meldingDownloadedMapStr = "Sie haben die Offline-Karte heruntergeladen. Wenn Sie diesen Bildschirm verlassen, verlieren Sie diese Karte. Möchten Sie immer noch schließen?";

        /* Wear OS texts */
        wearJebenterweer = "Du bist wieder da!";
        wearKloptjeroutenog = "Stimmt deine Route noch?";
    }
}
