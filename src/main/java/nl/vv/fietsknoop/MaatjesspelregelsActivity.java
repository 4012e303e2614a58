/*
 * Shows a screen of usage rules in one of four languages, Dutch, English, German or French, chosen
 * by the inherited languageSetting value. During onCreate the layout is set, then schermTeksten
 * picks the title text and one language-specific method that fills spelregelsStr, and only after
 * that is the string put into the spelregels TextView. The field is the one piece of state shared
 * between the language methods and onCreate, so the text must be chosen before it is displayed.
 * The options handler closes the screen when the toolbar's home button is pressed.
 */
package nl.vv.fietsknoop;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

public class MaatjesspelregelsActivity extends BaseActivity {

    /**
     * Null until one of the schermTeksten* methods runs, and each of those replaces it wholesale;
     * paragraphs inside the text are separated by a blank line ("\n\n") so they render as separate
     * blocks in the TextView.
     */
    String spelregelsStr;

    /**
     * Returns true for every menu item, so all selections count as handled here and none are
     * passed on to the base implementation; only the home item has any effect.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Closing the activity returns the user to whatever screen launched it, which is
                // how the toolbar's home button acts as "back" here.
                finish();
                break;
        }
        return true;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout resource is passed again to setupScreen inside schermTeksten, so both
        // calls refer to one view hierarchy and the later findViewById looks up spelregels in that
        // layout.
        setContentView(R.layout.maatjesspelregels);

        // Must run before the TextView is filled: it is the only place spelregelsStr gets a value,
        // so moving this below the setText call would display the field while it is still null.
        schermTeksten();

        // Looked up after schermTeksten so the view belongs to whatever layout is current once
        // setupScreen has run.
        TextView spelregels = findViewById(R.id.spelregels);
        spelregels.setText(spelregelsStr);

    }

    // 1 = English, 2 = German, 3 = French, anything else = Dutch
    private void schermTeksten() {
        // Each case passes the title and fills the body text in the same language, so the heading
        // and rules always match; for example languageSetting 3 gives the French title "Règles
        // d'application" and the French rules, while 0 or 7 both fall to the Dutch default.
        switch (languageSetting) {
            case 2:
                super.setupScreen(R.layout.maatjesspelregels, "Regeln bei der Anwendung", true);
                schermTekstenDE();
                break;
            case 3:
                super.setupScreen(R.layout.maatjesspelregels, "Règles d'application", true);
                schermTekstenFR();
                break;
            case 1:
                super.setupScreen(R.layout.maatjesspelregels, "Rules of application", true);
                schermTekstenEN();
                break;
            // The default branch also catches unset or unexpected values, so the screen always
            // gets a title and text rather than staying empty.
            default: super.setupScreen(R.layout.maatjesspelregels, "Regels bij gebruik", true);
                schermTekstenNL();
                break;
        }
    }

    /**
     * Dutch rules text, used for every languageSetting value other than 1, 2 or 3; the rules here
     * are only displayed, not enforced by this class.
     */
    private void schermTekstenNL() {
        spelregelsStr = "Het plaatsen van een oproep is alleen bedoeld voor het vinden van mensen die ook gezamenlijk willen fietsen of wandelen.\n\nAlleen Fietsknoop[+]Plus gebruikers kunnen een oproep plaatsen.\n\nAlle gebruikers met een Fietsknoop account kunnen reageren op een oproep. Fietsknoop[+]Plus is hiervoor niet noodzakelijk.\n\nHet plaatsen van een oproep doe je geheel op eigen verantwoordelijkheid. Fietsknoop is op geen enkele wijze aansprakelijk voor eventuele reacties of andere gevolgen op basis van je oproep.\n\nJe oproep wordt met alleen je Fietsknoopnaam en eventuele profielfoto geplaatst om je privacy verder te waarborgen.\n\nBehalve je oproep legt Fietsknoop geen andere gegevens van je vast anders dan nodig is voor het verwerken van reacties op je oproep.\n\nReageren doe je geheel op eigen risico. Je ingevulde gegevens waaronder je naam en emailadres worden doorgegeven aan de plaatser van de oproep.\n\nDe communicatie is rechtstreeks tussen reageerder en de plaatser van de oproep. Fietsknoop is hierin geen partij en ook niet verantwoordelijk of aansprakelijk voor deze communicatie.\n\nJe mag slechts één oproep actief hebben per Fietsknoop account. Wil je meer oproepen plaatsen dan heb je meer accounts met Fietsknoop[+]Plus nodig.\n\nOproepen worden na 90 dagen automatisch verwijderd om zo de lijst met oproepen actueel te houden. Je kunt een oproep altijd weer opnieuw plaatsen.\n\nOproepen of reacties die niet voldoen aan algemeen geldende fatsoensnormen of die het vermoeden van misbruik bevatten worden door ons zonder opgaaf van redenen verwijderd.\n\nMocht je oproep door ons verwijderd zijn en ben je het daar niet mee eens, neem dan met ons contact op via het contactformulier.";
    }

    /**
     * English rules text, selected when languageSetting is 1; its paragraphs follow the same order
     * as the Dutch text.
     */
    private void schermTekstenEN() {
        spelregelsStr = "Posting a request is only meant for finding people who want to bike or hike together.\n\nOnly Fietsknoop[+]Plus users can post a request.\n\nAll Fietsknoop account users can respond to a request. A Fietsknoop[+]Plus-account is not necessary.\n\nPosting a request is your own responsibility. Fietsknoop is in no way liable for any reactions or other consequences based on your request.\n\nYour request will only be posted with your Fietsknoop name and any profile picture to further guarantee your privacy.\n\nApart from your request, Fietsknoop will not record any other data about you other than what is necessary to process responses to your request.\n\nYou react entirely at your own risk. Your completed details, including your name and email address, will be passed on to the requester.\n\nCommunication between respondent and requester takes place directly between respondent and requester. Fietsknoop is not responsible or liable for this communication.\n\nYou may only have one request active per Fietsknoop account. If you want to post more requests, you will need several Fietsknoop[+]Plus accounts.\n\nRequests are automatically deleted after 90 days to keep the list of requests up to date. You can always post a request again.\n\nRequests or reactions that do not meet generally accepted standards of decency or contain the suspicion of abuse will be removed by us without giving reasons.\n\nIf your request has been removed by us and you do not agree, please contact us via the contact form.";
    }

    /**
     * German rules text, selected when languageSetting is 2; it has one paragraph fewer than the
     * other languages, with no liability sentence after the responsibility line.
     */
    private void schermTekstenDE() {
        spelregelsStr = "Ein Aufruf dient nur dazu, Leute zu finden, die auch gemeinsam radeln oder wandern wollen.\n\nNur Fietsknoop[+]Plus-Benutzer können einen Aufruf tätigen.\n\nAlle Nutzer mit einem Fietsknoop-Account können auf einen Aufruf reagieren. Fietsknoop[+]Plus ist dafür nicht erforderlich.\n\nDas tätigen eines Aufrufs liegt in Ihrer eigenen Verantwortung.\n\nIhr Aufruf wird nur mit Ihrem Namen und Ihrem Profilbild getätigt, um Ihre Privatsphäre weiter zu schützen.\n\nAbgesehen von Ihrem Aufruf speichert Fietsknoop keine weiteren Details über Sie, die nicht für die Beantwortung Ihres Aufrufs erforderlich sind.\n\nSie reagieren auf eigenes Risiko. Ihre ausgefüllten Angaben, einschließlich Ihres Namens und Ihrer E-Mail-Adresse, werden an den Aufrufer weitergeleitet.\n\nDie Kommunikation zwischen Befragten und Aufrufer findet direkt zwischen Befragten und Aufrufen statt. Fietsknoop ist hieran nicht beteiligt und übernimmt keine Verantwortung oder Haftung für diese Mitteilung.\n\nSie können nur einen aktiven Aufruf pro Fietsknoop-Account haben. Wenn Sie mehr Aufrufe tätigen möchten, müssen Sie mehr Fietsknoop[+]Plus-Accounts haben.\n\nDie Aufrufe werden nach 90 Tagen automatisch gelöscht, um die Liste der Aufrufe auf dem neuesten Stand zu halten. Sie können einen Anruf jederzeit wiederherstellen.\n\nAufrufe oder Reaktionen, die nicht den allgemein anerkannten Standards des Anstands entsprechen oder den Verdacht des Missbrauchs beinhalten, werden von uns ohne Angabe von Gründen entfernt.\n\nWenn Ihr Aufruf von uns gelöscht wurde und Sie damit nicht einverstanden sind, kontaktieren Sie uns bitte über das Kontaktformular.";
    }

    /**
     * French rules text, selected when languageSetting is 3; like the others it only sets
     * spelregelsStr and leaves showing it to onCreate.
     */
    private void schermTekstenFR() {
        spelregelsStr = "Passer un appel est uniquement destiné à trouver des personnes qui veulent faire du vélo ou de la randonnée ensemble.\n\nSeuls les utilisateurs de Fietsknoop[+]Plus peuvent passer un appel.\n\nTous les utilisateurs du compte Fietsknoop peuvent répondre à un appel. Il n'est pas nécessaire d'avoir un compte Fietsknoop[+]Plus.\n\nPasser un appel est votre propre responsabilité. Fietsknoop n'est en aucun cas responsable des réactions ou autres conséquences de votre appel.\n\nVotre appel ne sera passé qu'avec votre nom Fietsknoop et votre photo de profil éventuelle, afin de garantir la confidentialité de vos données.\n\nEn dehors de votre appel, Fietsknoop n'enregistre pas d'autres données vous concernant que celles nécessaires au traitement des réponses à votre appel.\n\nVous réagissez entièrement à vos propres risques. Vos coordonnées complètes, y compris votre nom et votre adresse électronique, seront transmises à l'appelant.\n\nLa communication entre le répondant et l'appelant a lieu directement entre le répondant et l'appelant. Fietsknoop n'est pas responsable de cette communication.\n\nVous ne pouvez avoir qu'un seul appel actif par compte Fietsknoop. Si vous voulez passer plus d'appels, vous aurez besoin de plusieurs comptes Fietsknoop[+]Plus.\n\nLes appels sont automatiquement supprimés après 90 jours afin de maintenir la liste des appels à jour. Vous pouvez toujours passer un nouvel appel.\n\nLes appels ou les réactions qui ne répondent pas aux normes de décence généralement acceptées ou qui contiennent le soupçon d'un abus seront supprimés par nous sans donner de raison.\n\nSi votre appel a été supprimé par nos soins et que vous n'êtes pas d'accord, veuillez nous contacter via le formulaire de contact.";
    }
}
