/*
 * Shows the Plus upgrade screen: a title, four text blocks in the chosen language, a status line
 * and a web page in a WebView. The status line is the expiry date of an ad-free registration or a
 * not-configured label. onCreate sets the layout and calls schermTeksten, which does everything
 * else. The language routine runs first because it sets plusLabel and nietLabel, which the status
 * line then reads. Building the status line before it would show empty labels.
 */
package nl.vv.fietsknoop

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView

class PlusActivity : BaseActivity() {

    /**
     * Prefix placed before the expiry date; it is set by the language routine and stays empty
     * until then.
     */
    var plusLabel = ""
    /**
     * Text shown when no ad-free registration is set; it is also filled per language.
     */
    var nietLabel = ""

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Only the up arrow does anything, yet every item is reported as handled by returning
        // true.
        if (id == android.R.id.home) finish()
        return true
    }

    /**
     * JavaScript is enabled inside schermTeksten, which runs from here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plus)
        schermTeksten()
    }

    // BASIS VAN ELKE ACTIVTY
    private fun schermTeksten() {
        super.setupScreen(R.layout.plus, "Fietsknoop[+]Plus", true)
        // 1 selects English, 2 German and 3 French. 0 and any other value fall back to Dutch; for
        // example, a setting of 7 shows the Dutch texts.
        when (languageSetting) {
            1 -> schermTekstenEN()
            2 -> schermTekstenDE()
            3 -> schermTekstenFR()
            else -> schermTekstenNL() // ook Dutch
        }
        // plusText holds the status line: the expiry date or the not-configured label.
        val datumText = findViewById<TextView>(R.id.plusText)
        // For an ad-free registration, element 4 of the stored registration is turned into a date
        // and prefixed with plusLabel. Otherwise only nietLabel is shown.
        if (registrationReclamevrij) {
            val interFace = Interface()
            val registratie = interFace.getRegistration(this)
            // getDateNl receives the language setting, so the date follows the same language as
            // the labels.
            datumText.text = plusLabel + interFace.getDateNl(registratie[4], languageSetting)
        } else {
            datumText.text = nietLabel
        }
        val webView = findViewById<WebView>(R.id.webView)
        // JavaScript is enabled for the hosted page, and overview mode zooms the page out so its
        // width fits the view.
        webView.settings.javaScriptEnabled = true
        webView.settings.loadWithOverviewMode = true
        webView.webChromeClient = WebChromeClient()
        webView.loadUrl("https://www.app-host.example/public/video/app-mini-navi.php")
    }

    /**
     * Dutch texts: sets both labels and fills the four text views txt1Text to txt4Text.
     */
    private fun schermTekstenNL() {
        plusLabel = "Geldig tot: "
        nietLabel = "Niet ingesteld"
        // One variable is reused for all four views, so each text assignment must directly follow
        // its own findViewById.
        var tekst = findViewById<TextView>(R.id.txt1Text)
        tekst.text = "Zonder reclame, meer mogelijkheden!"
        tekst = findViewById(R.id.txt2Text)
        tekst.text =
            "Gebruik Fietsknoop[+]Plus om reclame te verwijderen en om meer mogelijkheden tot je beschikking te hebben. Hiervoor vraagt Fietsknoop een klein jaarlijks bedrag."
        tekst = findViewById(R.id.txt3Text)
        tekst.text = "Welke extra mogelijkheden?"
        tekst = findViewById(R.id.txt4Text)
        // Each feature is a dash line ending in a newline, and the two closing paragraphs follow
        // after blank lines, all joined into one string.
        tekst.text = "- Mini-Navi." +
                "\n- Plaats je eigen Pluspunten." +
                "\n- Laad je eigen GPS tracks als activiteiten." +
                "\n- Maak je eigen info pins en zet deze op je kaart." +
                "\n- Controleer of routes nog voldoen aan de laatste stand van zaken." +
                "\n- Pas routes aan of corrigeer ze als dat nodig is." +
                "\n- Kopieer een route om als variant te gebruiken." +
                "\n- Draai een route om." +
                "\n- Pauzeer de GPS met spraak." +
                "\n- SmartWatch ondersteuning." +
                "\n- Offline kaarten (beperkt)." +
                "\n- Géén reclame." +
                "\n- Géén abonnement." +
                "\n\nOmdat Fietsknoop[+]Plus gekoppeld is aan je account geldt dit op alle apparaten waarop je je account gebruikt." +
                "\n\nGa naar ‘Account’ via de groene navigatiebalk van het startscherm om Fietsknoop[+]Plus aan te schaffen."
    }

    /**
     * English counterpart of the Dutch routine: it sets the same two labels and fills the same
     * four views in the same order.
     */
    private fun schermTekstenEN() {
        plusLabel = "Valid until: "
        nietLabel = "Not configured"
        var tekst = findViewById<TextView>(R.id.txt1Text)
        tekst.text = "No ads, plenty of possibilities!"
        tekst = findViewById(R.id.txt2Text)
        tekst.text =
            "Use Fietsknoop[+]Plus to remove ads and to have more options at your disposal. Fietsknoop requests a small annual amount for this."
        tekst = findViewById(R.id.txt3Text)
        tekst.text = "What extra possibilities?"
        tekst = findViewById(R.id.txt4Text)
        // Same layout as the Dutch list: dash lines, then two paragraphs separated by blank lines.
        tekst.text = "- Mini-Navi." +
                "\n- Place your own Plus nodes." +
                "\n- Load your own GPS tracks as activities." +
                "\n- Create your own info pins and put them on your map." +
                "\n- Check whether routes still meet the latest state of affairs." +
                "\n- Adjust routes or correct them if necessary." +
                "\n- Copy a route to use as a variant." +
                "\n- Reverse a route." +
                "\n- Pause the GPS with speech." +
                "\n- SmartWatch support." +
                "\n- Offline maps (limited)." +
                "\n- No commercials." +
                "\n- No subscription." +
                "\n\nBecause Fietsknoop[+]Plus is linked to your account, this applies to all devices on which you use your account." +
                "\n\nGo to 'Account' via the green navigation bar of the start screen to purchase Fietsknoop[+]Plus."
    }

    /**
     * German counterpart: it sets the same two labels and fills the same four views.
     */
    private fun schermTekstenDE() {
        plusLabel = "Gültig bis: "
        nietLabel = "Nicht eingestellt"
        var tekst = findViewById<TextView>(R.id.txt1Text)
        tekst.text = "Ohne Werbung, mehr Möglichkeiten!"
        tekst = findViewById(R.id.txt2Text)
        tekst.text =
            "Verwenden Sie Fietsknoop[+]Plus, um Werbung zu entfernen und mehr Optionen zur Verfügung zu haben. Fietsknoop verlangt hierfür einen kleinen jährlichen Betrag."
        tekst = findViewById(R.id.txt3Text)
        tekst.text = "Welche zusätzlichen Möglichkeiten?"
        tekst = findViewById(R.id.txt4Text)
        tekst.text = "- Mini-Navi." +
                "\n- Setzen Sie Ihre eigenen Pluspunkte." +
                "\n- Laden Sie Ihre eigenen GPS-Tracks als Aktivitäten." +
                "\n- Erstellen Sie Ihre eigenen Info-Pins und lege sie auf Ihre Karte." +
                "\n- Überprüfen Sie, ob die Routen noch dem neuesten Stand entsprechen." +
                "\n- Routen anpassen oder korrigieren, falls erforderlich." +
                "\n- Kopieren einer Route zur Verwendung als Variante." +
                "\n- Eine Route umdrehen." +
                "\n- Pausiere das GPS mit Sprache." +
                "\n- Offline-Karten (begrenzt)." +
                "\n- SmartWatch Unterstützung." +
                "\n- Keine Werbung." +
                "\n- Kein Abonnement." +
                "\n\nDa Fietsknoop[+]Plus mit Ihrem Account verknüpft ist, gilt dies für alle Geräte, auf denen Sie Ihr Account verwenden." +
                "\n\nGehen Sie über die grüne Navigationsleiste des Startbildschirms zu 'Account', um Fietsknoop[+]Plus zu erwerben."
    }

    /**
     * French counterpart: it sets the same two labels and fills the same four views.
     */
    private fun schermTekstenFR() {
        plusLabel = "Valide jusqu'à: "
        nietLabel = "Pas configuré"
        var tekst = findViewById<TextView>(R.id.txt1Text)
        tekst.text = "Sans publicité, plus de possibilités!"
        tekst = findViewById(R.id.txt2Text)
        tekst.text =
            "Utilisez Fietsknoop[+]Plus pour supprimer la publicité et avoir plus d'options à votre disposition. Fietsknoop demande un petit montant annuel pour cela."
        tekst = findViewById(R.id.txt3Text)
        tekst.text = "Quelles possibilités supplémentaires?"
        tekst = findViewById(R.id.txt4Text)
        tekst.text = "- Mini-Navi." +
                "\n- Placez vos propres points-noeuds Plus." +
                "\n- Chargez vos propres pistes GPS en tant qu'activités." +
                "\n- Créez vos propres repères d'information et mettez-les sur votre carte." +
                "\n- Vérifiez si les itinéraires répondent toujours à la dernière situation." +
                "\n- Ajuster les itinéraires ou les corriger si nécessaire." +
                "\n- Copier un itinéraire pour l'utiliser comme variante." +
                "\n- Inverser un itinéraire." +
                "\n- Mettez le GPS en pause." +
                "\n- Cartes hors ligne (limitées)." +
                "\n- Support SmartWatch." +
                "\n- Pas de publicité." +
                "\n- Pas d'abonnement." +
                "\n\nParce que Fietsknoop[+]Plus est associé à votre compte, cela s'applique à tous les appareils sur lesquels vous utilisez votre compte." +
                "\n\nAllez dans 'Compte' via la barre de navigation verte de l'écran d'accueil pour acheter Fietsknoop[+]Plus."
    }
}
