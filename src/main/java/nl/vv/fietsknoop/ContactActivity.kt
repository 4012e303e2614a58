/*
 * Shows a contact and information screen. On creation it inflates the contact layout and fills
 * every label and button with text in the language chosen by the inherited languageSetting. It
 * then appends the installed app version. Each public goto method ignores its View argument and
 * hands an implicit intent to the system: ACTION_VIEW for a web page, or ACTION_SEND through a
 * chooser for e-mail. Each catches ActivityNotFoundException and reports through a toast helper
 * from BaseActivity. The manual, legend and privacy URLs are built from the inherited
 * baseRegistrationId and languageSetting at tap time, and the home/up menu item closes the screen.
 */
package nl.vv.fietsknoop

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

/**
 * Declares no fields of its own. languageSetting, baseRegistrationId, setupScreen and the toast
 * helpers all come from BaseActivity, so they must be usable by the time onCreate runs.
 */
class ContactActivity : BaseActivity() {
    /**
     * Calls finish only for the action bar home/up item. It returns true for every item, so any
     * other menu item is reported as handled without doing anything, and the superclass
     * implementation is never called.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return true
    }

    /**
     * Inflates the layout before schermTeksten runs. That method looks up about twenty views by id
     * and casts each with a non-null as, so a view that is not there throws instead of being
     * skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.contact)
        schermTeksten()
    }

    /**
     * Opens the online manual with ACTION_VIEW. The path is a fixed base followed by
     * baseRegistrationId, a slash and languageSetting, so id 7 with language 1 ends in /7/1. If no
     * installed app accepts the intent, startActivity throws ActivityNotFoundException, and the
     * user gets toastNoData instead of a crash.
     */
    fun gotoHandleiding(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.routeapp.example/info/handleiding/" + baseRegistrationId + "/" + languageSetting)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Uses the same id-and-language URL pattern as gotoHandleiding under a different path. Both
     * values are read when the button is tapped, not when the screen was built, so they reflect
     * the current settings.
     */
    fun gotoLegenda(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.routeapp.example/info/legenda/" + baseRegistrationId + "/" + languageSetting)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent with one fixed recipient, a fixed subject and no
     * body. EXTRA_EMAIL is passed as a String array because mail apps read the recipient list from
     * an array extra.
     */
    fun gotoContact(@Suppress("UNUSED_PARAMETER") view: View?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        // The text/plain type decides which apps appear in the chooser. It matches any app that
        // accepts shared text, not only mail clients.
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@routeapp.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Reactie Fietsknoop Android")
        try {
            // createChooser makes the system show the app picker on each tap instead of reusing a
            // remembered default. The chooser title and the error toast are fixed Dutch strings
            // whatever languageSetting is.
            startActivity(Intent.createChooser(emailIntent, "Verstuur bericht..."))
        } catch (e: ActivityNotFoundException) {
            toastMessageRed("Er is geen email client gevonden.")
        }
    }

    /**
     * Identical to gotoContact except for the subject line, which separates a new-node report from
     * general feedback. Changing the recipient or chooser handling means editing both methods.
     */
    fun gotoKnooppunt(@Suppress("UNUSED_PARAMETER") view: View?) {
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("info@routeapp.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Nieuw knooppunt Android")
        try {
            startActivity(Intent.createChooser(emailIntent, "Verstuur bericht..."))
        } catch (e: ActivityNotFoundException) {
            toastMessageRed("Er is geen email client gevonden.")
        }
    }

    /**
     * Opens a fixed report page whose URL carries neither baseRegistrationId nor languageSetting,
     * only the trailing index 0. gotoBordjewegVL is the same method with index 1.
     */
    fun gotoBordjewegNL(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.routeapp.example/meldpunt/0")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Same as gotoBordjewegNL but with trailing index 1. A failure to find a viewer is reported
     * with toastNoData, like the other web links.
     */
    fun gotoBordjewegVL(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.routeapp.example/meldpunt/1")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Opens the full privacy page with the same id-and-language suffix as the manual and legend
     * links. It complements the short privacy text that the schermTeksten methods load through
     * Interface().getPrivacy.
     */
    fun gotoPrivacy(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.routeapp.example/privacy/" + baseRegistrationId + "/" + languageSetting)
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * One of five attribution links with a fixed URL that no setting affects. The texts set in
     * schermTeksten point the user to this logo or link for more information.
     */
    fun gotoNederland(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.fietsplatform.nl")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Fixed attribution link, independent of language and registration id. An
     * ActivityNotFoundException is handled the same way as in the other links.
     */
    fun gotoWandelnet(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.wandelnet.nl")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Fixed attribution link for the Flanders data source named in contentVlaanderen. The text
     * shown beside it changes with language, but the URL does not.
     */
    fun gotoVlaanderen(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.toerismevlaanderen.be")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    fun gotoOSM(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.openstreetmap.org/copyright")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Opens the routing engine project's site, the other third-party source credited in
     * contentOverig. Like the other links, it depends on no setting.
     */
    fun gotoOSRM(@Suppress("UNUSED_PARAMETER") view: View?) {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://project-osrm.org/")
                )
            )
        } catch (e: ActivityNotFoundException) {
            toastNoData()
        }
    }

    /**
     * Chooses the screen title, the text method and a version prefix from languageSetting: 1 is
     * English, 2 German and 3 French. Because appName is a val assigned in every branch and the
     * when has an else, the compiler proves it is set before use, and a new branch that forgets it
     * will not compile.
     */
    private fun schermTeksten() {
        val appName: String
        // Any language other than EN, DE or FR falls back to Dutch
        when (languageSetting) {
            1 -> {
                // setupScreen gets the same layout id that onCreate already set, plus the
                // localized title. The text method runs after it returns, so it fills the views
                // present at that point.
                super.setupScreen(R.layout.contact, "Contact and Info", true)
                schermTekstenEN()
                appName = "Fietsknoop version "
            }
            2 -> {
                super.setupScreen(R.layout.contact, "Kontakt und Info", true)
                schermTekstenDE()
                appName = "Fietsknoopversion "
            }
            3 -> {
                super.setupScreen(R.layout.contact, "Contact et Info", true)
                schermTekstenFR()
                appName = "Version Fietsknoop "
            }
            else -> {
                // The else branch also covers 0, negative values and any unexpected number, so a
                // bad setting still produces a complete Dutch screen rather than empty labels.
                super.setupScreen(R.layout.contact, "Contact en Info", true)
                schermTekstenNL()
                appName = "Fietsknoop versie "
            }
        }

        // Set after the language branch so the chosen prefix is available. The prefix already ends
        // in a space, and the versionName follows directly, so Dutch gives "Fietsknoop versie "
        // plus the versionName.
        val versionName = findViewById<View>(R.id.contentVersion) as TextView

        // Queries the package manager for this app's own package name. Flags 0 request only the
        // basic PackageInfo, which already carries versionName.
        val context: Context = this.applicationContext
        val manager = context.packageManager
        try {
            val info = manager.getPackageInfo(context.packageName, 0)
            versionName.text = appName + info.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            // NameNotFoundException is a checked path of getPackageInfo even for the app's own
            // package. If it happens, the version label keeps its previous text and a generic
            // error toast is shown.
            toastErrorUnknown()
        }
    }

    /**
     * Fills the Dutch texts for nineteen views. All four language methods set this same set of ids
     * in the same order, so a view added to the layout needs a text in each of them. Each cast is
     * non-null, so every id here must exist in the contact layout as a TextView or a Button.
     */
    private fun schermTekstenNL() {
        val contentVragen = findViewById<View>(R.id.contentVragen) as TextView
        contentVragen.text =
            "Heb je vragen of opmerkingen over Fietsknoop of heb je tekortkomingen in het netwerk ontdekt? Laat het dan weten via de onderstaande contactknop."

        val buttonHandleiding = findViewById<View>(R.id.buttonHandleiding) as Button
        buttonHandleiding.text = "Online handleiding"
        val buttonLegenda = findViewById<View>(R.id.buttonLegenda) as Button
        buttonLegenda.text = "Kaart legenda"
        val buttonContact = findViewById<View>(R.id.buttonContact) as Button
        buttonContact.text = "Mail de Fietsknoop helpdesk"
        val buttonKnooppunt = findViewById<View>(R.id.buttonKnooppunt) as Button
        buttonKnooppunt.text = "Nieuw knooppunt melden"
        val buttonMeldpuntNL = findViewById<View>(R.id.buttonMeldpuntNL) as Button
        buttonMeldpuntNL.text = "Bordje weg in Nederland"
        val buttonMeldpuntVL = findViewById<View>(R.id.buttonMeldpuntVL) as Button
        buttonMeldpuntVL.text = "Bordje weg in Vlaanderen"

        val titlePrivacy = findViewById<View>(R.id.titlePrivacy) as TextView
        titlePrivacy.text = "Privacy beleid"
        val contentPrivacy = findViewById<View>(R.id.contentPrivacy) as TextView
        // The index passed to getPrivacy follows the branch, not languageSetting itself: 0 here, 1
        // in English, 2 in German and 3 in French. The Dutch text is therefore requested with 0
        // even when the setting held some other fallback value.
        contentPrivacy.text = Interface().getPrivacy(0)
        val buttonPrivacy = findViewById<View>(R.id.buttonPrivavy) as Button
        buttonPrivacy.text = "Volledig Privacy beleid"

        val titleDisclaimer = findViewById<View>(R.id.titleDisclaimer) as TextView
        titleDisclaimer.text = "Disclaimer"
        val contentDisclaimer = findViewById<View>(R.id.contentDisclaimer) as TextView
        contentDisclaimer.text =
            "Fietsknoop tracht met de grootste zorg zo actueel en volledig mogelijk te zijn. Toch kan niet voorkomen worden dat de gegevens in Fietsknoop soms niet overeenstemmen met de werkelijkheid. Fietsknoop is slechts een hulpmiddel en om die reden niet aansprakelijk voor eventuele schade ontstaan door deze tekortkomingen."

        val titleNederland = findViewById<View>(R.id.titleNederland) as TextView
        titleNederland.text = "Knooppunten Nederland"
        val contentNederland = findViewById<View>(R.id.contentNederland) as TextView
        // The Netherlands text joins two strings with a newline, so the hint to click the logo
        // starts on its own line. All four languages keep that two-part shape.
        contentNederland.text =
            "Deze applicatie bevat knooppuntdata die gebaseerd is op de routedatabank van Stichting Landelijk Fietsplatform en Stichting Wandelnet. Copyright van de datasets blijft in alle gevallen bij de Stichting Landelijk Fietsplatform, Stichting Wandelnet, de fietsnetwerk-regio's en de regionale routepartners rusten.\n" +
                    "Klik het logo voor meer informatie."

        val titleVlaanderen = findViewById<View>(R.id.titleVlaanderen) as TextView
        titleVlaanderen.text = "Knooppunten Vlaanderen"
        val contentVlaanderen = findViewById<View>(R.id.contentVlaanderen) as TextView
        contentVlaanderen.text =
            "Deze applicatie bevat knooppuntendata die eigendom zijn van de Vlaamse Provinciale Toeristische Organisaties www.toerismelimburg.be www.toerismevlaamsbrabant.be www.tov.be www.tpa.be www.westtoer.be verkregen onder een licentie met Toerisme Vlaanderen. Meer info via Toerisme Vlaanderen. De Vlaamse Provinciale Toeristische Organisaties en Toerisme Vlaanderen zijn niet verantwoordelijk voor het product waarin deze data worden hergebruikt, noch voor de wijze waarop ze worden hergebruikt."

        val titleOverig = findViewById<View>(R.id.titleOverig) as TextView
        titleOverig.text = "Overig"
        val contentOverig = findViewById<View>(R.id.contentOverig) as TextView
        // The third-party notice and the product line go to two separate views, contentOverig and
        // contentOverig2, rather than being joined into one string.
        contentOverig.text =
            "Deze applicatie bevat data en/of software van derden als OpenStreetMaps en Project OSRM."
        val contentOverig2 = findViewById<View>(R.id.contentOverig2) as TextView
        contentOverig2.text = "Deze app is een product van Routewijzer BV."
    }

    /**
     * English version of schermTekstenNL. It sets the same nineteen views in the same order and
     * passes privacy index 1.
     */
    private fun schermTekstenEN() {
        val contentVragen = findViewById<View>(R.id.contentVragen) as TextView
        contentVragen.text =
            "Any questions or remarks about Fietsknoop? Something is missing in the network? Let us know, use the contact button below."

        val buttonHandleiding = findViewById<View>(R.id.buttonHandleiding) as Button
        buttonHandleiding.text = "Online manual"
        val buttonLegenda = findViewById<View>(R.id.buttonLegenda) as Button
        buttonLegenda.text = "Map legend"
        val buttonContact = findViewById<View>(R.id.buttonContact) as Button
        buttonContact.text = "Mail the Fietsknoop helpdesk"
        val buttonKnooppunt = findViewById<View>(R.id.buttonKnooppunt) as Button
        buttonKnooppunt.text = "Report new node"
        val buttonMeldpuntNL = findViewById<View>(R.id.buttonMeldpuntNL) as Button
        buttonMeldpuntNL.text = "Node missing in the Netherlands"
        val buttonMeldpuntVL = findViewById<View>(R.id.buttonMeldpuntVL) as Button
        buttonMeldpuntVL.text = "Node missing in Flanders"

        val titlePrivacy = findViewById<View>(R.id.titlePrivacy) as TextView
        titlePrivacy.text = "Privacy policy"
        val contentPrivacy = findViewById<View>(R.id.contentPrivacy) as TextView
        // Index 1 matches the English branch of schermTeksten. Keeping these indices aligned with
        // the branches is what gives each language its own privacy summary.
        contentPrivacy.text = Interface().getPrivacy(1)
        val buttonPrivacy = findViewById<View>(R.id.buttonPrivavy) as Button
        buttonPrivacy.text = "Full Privacy policy"

        val titleDisclaimer = findViewById<View>(R.id.titleDisclaimer) as TextView
        titleDisclaimer.text = "Disclaimer"
        val contentDisclaimer = findViewById<View>(R.id.contentDisclaimer) as TextView
        contentDisclaimer.text =
            "Fietsknoop will take extra care to be as complete and up-to-date as possible. However, it does happen that some data do not correspond with the actual situation. Fietsknoop is only a tool and for that reason can never be held responsible for possible damage caused by these imperfections."

        val titleNederland = findViewById<View>(R.id.titleNederland) as TextView
        titleNederland.text = "Nodes Netherlands"
        val contentNederland = findViewById<View>(R.id.contentNederland) as TextView
        // Keeps the newline before the logo hint, like the other languages, so the layout reads
        // the same whatever language is active.
        contentNederland.text =
            "This application contains node data based on the route databank of Stichting Landelijk Fietsplatform and Stichting Wandelnet. Copyrights of data sets belong to Stichting Landelijk Fietsplatform, Stichting Wandelnet, the bike network regions and the regional route partners at all times.\n" +
                    "Click the logo for more information."

        val titleVlaanderen = findViewById<View>(R.id.titleVlaanderen) as TextView
        titleVlaanderen.text = "Nodes Flanders"
        val contentVlaanderen = findViewById<View>(R.id.contentVlaanderen) as TextView
        contentVlaanderen.text =
            "This application contains  node data that are property of Vlaamse Provinciale Toeristische Organisaties www.toerismelimburg.be www.toerismevlaamsbrabant.be www.tov.be www.tps.be www.westtoer.be, obtained by a license with Toerisme Vlaanderen. More info via Toerisme Vlaanderen. Vlaamse Provinciale Toeristische Organisaties and Toerisme Vlaanderen are not responsible for the product in which these data are used, nor for the manner they are used."

        val titleOverig = findViewById<View>(R.id.titleOverig) as TextView
        titleOverig.text = "Other"
        val contentOverig = findViewById<View>(R.id.contentOverig) as TextView
        contentOverig.text =
            "This application contains data and/or software from third parties such as OpenStreetMaps and Project OSRM."
        val contentOverig2 = findViewById<View>(R.id.contentOverig2) as TextView
        contentOverig2.text = "This app is a product of Routewijzer BV."
    }

    /**
     * German version of schermTekstenNL, with the same views in the same order and privacy index
     * 2.
     */
    private fun schermTekstenDE() {
        val contentVragen = findViewById<View>(R.id.contentVragen) as TextView
        contentVragen.text =
            "Haben Sie Fragen oder Anmerkungen über Fietsknoop oder möchten Sie einen Fehler melden? Drücken Sie unten auf den Kontaktknopf."

        val buttonHandleiding = findViewById<View>(R.id.buttonHandleiding) as Button
        buttonHandleiding.text = "Online Bedienungsanleitung"
        val buttonLegenda = findViewById<View>(R.id.buttonLegenda) as Button
        buttonLegenda.text = "Kartenlegende"
        val buttonContact = findViewById<View>(R.id.buttonContact) as Button
        buttonContact.text = "Mailen Sie den Helpdesk"
        val buttonKnooppunt = findViewById<View>(R.id.buttonKnooppunt) as Button
        buttonKnooppunt.text = "Neuen Knotenpunkt melden"
        val buttonMeldpuntNL = findViewById<View>(R.id.buttonMeldpuntNL) as Button
        buttonMeldpuntNL.text = "Punkt fehlt in den Niederlanden"
        val buttonMeldpuntVL = findViewById<View>(R.id.buttonMeldpuntVL) as Button
        buttonMeldpuntVL.text = "Punkt fehlt in Flandern"
        val titlePrivacy = findViewById<View>(R.id.titlePrivacy) as TextView
        titlePrivacy.text = "Datenschutz"
        val contentPrivacy = findViewById<View>(R.id.contentPrivacy) as TextView
        // Index 2 matches the German branch of schermTeksten.
        contentPrivacy.text = Interface().getPrivacy(2)
        val buttonPrivacy = findViewById<View>(R.id.buttonPrivavy) as Button
        buttonPrivacy.text = "Vollständige Datenschutzerklärung"

        val titleDisclaimer = findViewById<View>(R.id.titleDisclaimer) as TextView
        titleDisclaimer.text = "Disclaimer"
        val contentDisclaimer = findViewById<View>(R.id.contentDisclaimer) as TextView
        contentDisclaimer.text =
            "Fietsknoop achtet mit grösster Sorgfalt darauf so aktuell und vollständig wie möglich zu sein. Leider kann nicht immer verhindert werden, dass die Daten in Fietsknoop nicht mit der Wirklichkeit übereinstimmen. Fietsknoop ist nur ein Hilfsmittel und deswegen nicht haftbar für eventuelle Schäden oder entstandenen Mängel."

        val titleNederland = findViewById<View>(R.id.titleNederland) as TextView
        titleNederland.text = "Knotenpunkte Niederlande"
        val contentNederland = findViewById<View>(R.id.contentNederland) as TextView
        contentNederland.text =
            "Diese Anwendung hat Knotenpunktdaten die auf der Routendatenbank der Stichting Landelijk Fietsplatform und Stichting Wandelnet basiert sind. Copyright von diesen Datensets bleibt immer bei der Stichting Landelijk Fietsplatform, Stichting Wandelnet, den Fahrradnetzwerkregionen und die regionalen Routenpartner.\n" +
                    "Klicken Sie auf das Logo für weitere Informationen."

        val titleVlaanderen = findViewById<View>(R.id.titleVlaanderen) as TextView
        titleVlaanderen.text = "Knotenpunkte Flandern"
        val contentVlaanderen = findViewById<View>(R.id.contentVlaanderen) as TextView
        contentVlaanderen.text =
            "Diese Anwendung hat Knotenpunktdaten die zur Flämischen Provinciale Touristischer Organisationen gehören www.toerismelimburg.be www.toerismevlaamsbrabant.be www.tov.be www.tpa.be www.westtoer.be . Sie erhält die Lizenz von Tourismus Flämingen. Mehr Informationen von Tourismus Flämingen. Die Flämische Proviniciale Touristische Organisationen und Tourismus Flämingen sind nicht verantwortlich für das Produkt das in diesen Daten wiederverwertet wird, und auch nicht für die Weise auf die sie wiederverwertet werden."

        val titleOverig = findViewById<View>(R.id.titleOverig) as TextView
        titleOverig.text = "Sonstiges"
        val contentOverig = findViewById<View>(R.id.contentOverig) as TextView
        contentOverig.text =
            "Diese Anwendung enthält Daten und/oder Software von Drittanbietern wie OpenStreetMaps und Project OSRM."
        val contentOverig2 = findViewById<View>(R.id.contentOverig2) as TextView
        contentOverig2.text = "Diese App ist ein Produkt von Routewijzer BV."
    }

    /**
     * French version of schermTekstenNL, with the same views in the same order and privacy index
     * 3.
     */
    private fun schermTekstenFR() {
        val contentVragen = findViewById<View>(R.id.contentVragen) as TextView
        contentVragen.text =
            "Avez-vous des questions ou des commentaires au sujet de Fietsknoop? Avez-vous répéré des défaillances dans le réseau? Merci de le nous faire savoir par le bouton 'Contact'  ci-dessous."

        val buttonHandleiding = findViewById<View>(R.id.buttonHandleiding) as Button
        buttonHandleiding.text = "Manuel d'instruction"
        val buttonLegenda = findViewById<View>(R.id.buttonLegenda) as Button
        buttonLegenda.text = "Légende de la carte"
        val buttonContact = findViewById<View>(R.id.buttonContact) as Button
        buttonContact.text = "Envoyer un mail au helpdesk"
        val buttonKnooppunt = findViewById<View>(R.id.buttonKnooppunt) as Button
        buttonKnooppunt.text = "Signaler un nouveau point-noeud"
        val buttonMeldpuntNL = findViewById<View>(R.id.buttonMeldpuntNL) as Button
        buttonMeldpuntNL.text = "Point-noeud disparue aux Pays-Bas"
        val buttonMeldpuntVL = findViewById<View>(R.id.buttonMeldpuntVL) as Button
        buttonMeldpuntVL.text = "Point-noeud disparue en Flandre"
        val titlePrivacy = findViewById<View>(R.id.titlePrivacy) as TextView
        titlePrivacy.text = "Politique de confidentialité"
        val contentPrivacy = findViewById<View>(R.id.contentPrivacy) as TextView
        // Index 3 matches the French branch of schermTeksten, the last explicit case before the
        // Dutch fallback.
        contentPrivacy.text = Interface().getPrivacy(3)
        val buttonPrivacy = findViewById<View>(R.id.buttonPrivavy) as Button
        buttonPrivacy.text = "Politique de confidentialité complète"

        val titleDisclaimer = findViewById<View>(R.id.titleDisclaimer) as TextView
        titleDisclaimer.text = "Avertissement"
        val contentDisclaimer = findViewById<View>(R.id.contentDisclaimer) as TextView
        contentDisclaimer.text =
            "Fietsknoop prend soin d'être aussi actuel et complet que possible. Néanmoins il arrive que les donneés de Fietsknoop ne correspondent plus avec la réalité. Fietsknoop n'est qu'un outil et pour cette raison ne peut pas être tenu responsable de dégâts causés par ces imperfections."

        val titleNederland = findViewById<View>(R.id.titleNederland) as TextView
        titleNederland.text = "Les points-noeuds Pays-Bas"
        val contentNederland = findViewById<View>(R.id.contentNederland) as TextView
        // Keeps the newline before the logo hint, so the hint stays on its own line in French too.
        contentNederland.text =
            "Cette application contient des données de points-noeuds basées sur la base de données de Stichting Landelijk Fietsplatform et Stichting Wandelnet. Le copyright des regroupements de données appartient dans tous les cas au Stichting Landelijk Fietsplatform et Stichting Wandelnet.\n" +
                    "Cliquez sur le logo pour plus d'informations."

        val titleVlaanderen = findViewById<View>(R.id.titleVlaanderen) as TextView
        titleVlaanderen.text = "Les points-noeuds Flandre"
        val contentVlaanderen = findViewById<View>(R.id.contentVlaanderen) as TextView
        contentVlaanderen.text =
            "Cette application contient des données de points-noeuds appartenant aux Organisations Provinciales Flamandes du Tourisme www.toerismelimburg.be www.toerismebrabant.be www.tov.be www.tpa.be www.westtoer.be, obtenues par licence de Toerisme Vlaanderen. Information supplémentaire par Toerisme Vlaanderen. Les Organisations Provinciales Flamandes du tourisme et Toerisme Vlaanderen ne sont pas responsables pour le produit dans lequel ces données sont retraitées ni de la manière dont elles sont retraitées."

        val titleOverig = findViewById<View>(R.id.titleOverig) as TextView
        titleOverig.text = "Autre"
        val contentOverig = findViewById<View>(R.id.contentOverig) as TextView
        contentOverig.text =
            "Cette application contient des données et/ou des logiciels de tiers tels que OpenStreetMaps et Project OSRM."
        val contentOverig2 = findViewById<View>(R.id.contentOverig2) as TextView
        contentOverig2.text = "Cette application est un produit de Routewijzer BV."
    }
}
