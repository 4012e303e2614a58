/*
 * Shows an introduction as a scrolling list of slides, each with an image, a title and a text, in
 * the language chosen by languageSetting. schermTeksten calls one of four text methods, which fill
 * titelStr and tekstStr. It then sets the screen title and passes both arrays, with a fixed image
 * list, to a TourList adapter. Both arrays are lateinit, so a text method must run before they are
 * read, and the order inside schermTeksten ensures this. The Dutch set has eight slides, the last
 * four each announcing the language choice in one language; the English, German and French sets
 * have four. The tour closes through the home button or gotoCloseTour.
 */
package nl.vv.fietsknoop

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ListView

class TourActivity : BaseActivity() {
    // -----------------------------------------------------------------------------------------
    // tour, afbeeldingen scrollbaar met titel en tekst
    // -----------------------------------------------------------------------------------------
    private lateinit var titelStr: Array<String>
    /**
     * Texts pair by index with titelStr, and both arrays are assigned only by the schermTekst
     * methods. Reading either one before such a method has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tekstStr: Array<String>

    // ===========================================================================================
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        val id = item.itemId
        // Home closes the tour and reports the item as handled. Any other item goes to the
        // parent's handling, unlike the other screens, which return true for everything.
        if (id == android.R.id.home) {
            finish()
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    // ===========================================================================================
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tour)

        schermTeksten()
    }

    // ===========================================================================================
    fun gotoCloseTour(view: View?) {
        // Ends the activity; the View argument is not used.
        finish()
    }

    // ===========================================================================================
    private fun schermTeksten() {
        // A val assigned exactly once in each branch, so every language path must set a title
        // before setupScreen reads it.
        val titel: String
        when (languageSetting) {
            1 -> {
                // engels
                schermTekstenEN()
                titel = "Introduction"
            }

            2 -> {
                // duits
                schermTekstenDE()
                titel = "Einführung"
            }

            3 -> {
                // frans
                schermTekstenFR()
                titel = "Introduction"
            }

            else -> {
                // nederlands
                schermTekstenNL()
                titel = "Introductie"
            }
        }
        // The title is applied only after the branch has chosen it and filled the text arrays.
        super.setupScreen(R.layout.tour, titel, true)

        // Eight images in slide order. apptour4 fills the last four places, matching the four
        // language entries at the end of the Dutch arrays.
        val image_details = arrayOf<Int?>(
            R.drawable.apptour0,
            R.drawable.apptour1,
            R.drawable.apptour2,
            R.drawable.apptour3,
            R.drawable.apptour4,
            R.drawable.apptour4,
            R.drawable.apptour4,
            R.drawable.apptour4
        )
        // Built only after the arrays have been filled, because the adapter receives titelStr and
        // tekstStr as they are at this point.
        val tourList = TourList(this, image_details, titelStr, tekstStr)
        val list: ListView = findViewById(R.id.list)
        list.adapter = tourList
    }

    // ===========================================================================================
    private fun schermTekstenNL() {
        // The first title is empty, and its text is the feature overview. Entries five to eight
        // repeat the language notice in Dutch, English, German and French.
        titelStr = arrayOf(
            "",
            "Plan je route",
            "GPS en spraakondersteuning",
            "Gebruik je eigen account",
            "In 4 talen",
            "In 4 languages",
            "In 4 Sprachen",
            "En 4 langues"
        )

        // trimIndent strips the shared leading spaces and drops the blank first and last line of
        // each literal. The whitespace-only line inside the first text remains as a blank line
        // between the two feature groups.
        tekstStr = arrayOf(
            """
                Voor iedereen:
                - Gratis account.
                - Deel je routes.
                - Met spraakondersteuning.
                - Maak GPX bestanden.
                
                Voor Fietsknoop[+]Plus gebruikers:
                - Plaats je eigen Pluspunten.
                - Offline kaarten.
                - Smartwatch ondersteuning.
                - Beheer je eigen Info pins.
                - Bewerk je routes.
                """.trimIndent(),

            """
                Klik op de kaart de knooppunten aan van je route. Gebruik het optiesmenu in de navigatiebalk voor hulp en vele extra's. Sla een route op, deze komt in het overzicht 'Routes'.
                """.trimIndent(),

            """
                Kies een opgeslagen route uit je lijst van 'Routes' en start de GPS in de navigatiebalk. Laat je aan de hand van onze spraakondersteuning langs je route leiden.
                """.trimIndent(),

            """
                Maak op het scherm 'Account' een account aan en vul dit in. Deel zo makkelijk je routes tussen computer en telefoon of tablet.
                Natuurlijk respecteren we je privacy.
                """.trimIndent(),

            """
                Fietsknoop is er voor onze buitenlandse gasten nu ook met tekst en spraak in het Engels, Duits en Frans. Stel het in op het startscherm.
                """.trimIndent(),

            """
                Fietsknoop welcomes our foreign guests with text and voice in English, German and French. Set your preferred language on the start screen.
                """.trimIndent(),

            """
                Fietsknoop begrüßt die ausländischen Gäste mit Text und Stimme in Englisch, Deutsch und Französisch. Stellen Sie Ihre bevorzugte Sprache auf dem Startbildschirm ein.
                """.trimIndent(),

            """
                Fietsknoop accueille nos invités étrangers avec le texte et la voix en anglais, allemand et français. Définissez votre langue préférée sur l'écran d'accueil.
                """.trimIndent()
        )
    }

    // ===========================================================================================
    private fun schermTekstenEN() {

        // English has four slides: the feature overview under an empty title, route planning, GPS
        // with voice, and the account. This set has no language-notice slides.
        titelStr = arrayOf("", "Plan your own route", "GPS and voice support", "Use your own account")

        // Each text sits at the same index as its title above, so index 0 pairs the overview with
        // the empty title.
        tekstStr = arrayOf(
            """
                For everyone:
                - Free account.
                - Share your routes.
                - With voice support.
                - Create GPX files.
                
                For Fietsknoop[+]Plus users:
                - Place your own Plus nodes.
                - Offline maps.
                - Smartwatch support.
                - Manage your own Info pins.
                - Edit your routes.
                """.trimIndent(),

            """
                Click on the map the nodes of your route. Use the Options menu in the navigation bar for help and many extras. Save a route and find it in the menu 'Routes'.
                """.trimIndent(),

            """
                Select a saved route from your list of 'Routes' and start the GPS in the navigation bar. Be guided by our voice support along your route.
                """.trimIndent(),

            """
                Create an account on the 'Account' screen and enter it. Easily share your routes between your computer and your phone or tablet.
                Of course, we respect your privacy.
                """.trimIndent()
        )
    }

    // ===========================================================================================
    private fun schermTekstenDE() {

        // Same four-slide order as the English set, with German titles and an empty first title.
        titelStr = arrayOf(
            "",
            "Planen Sie Ihre Route",
            "GPS und Sprachunterstützung",
            "Benutzen Sie Ihre Account"
        )

        // German texts, index-aligned with titelStr in the same way as the other languages.
        tekstStr = arrayOf(
            """
                Für alle:
                - Kostenloses Account.
                - Teilen Sie Ihre Routen.
                - Mit Sprachunterstützung.
                - GPX-Dateien erstellen.
                
                Für Fietsknoop[+]Plus Benutzer:
                - Setzen Sie Ihre eigenen Pluspunkte.
                - Offline-Karten.
                - Smartwatch-Unterstützung.
                - Verwalten Sie Ihre eigenen Info-Pins.
                - Bearbeiten Sie Ihre Routen.
                """.trimIndent(),

            """
                Klicken Sie auf die Karte die Knotenpunkte Ihrer Route. Verwenden Sie das Menü Optionen in der Navigationsleiste für Hilfe und viele Extras. Speichern Sie eine Route und finden Sie diese im Menü 'Routen'.
                """.trimIndent(),

            """
                Wählen Sie eine gespeicherte Route aus der Liste der 'Routen' und starten Sie das GPS in der Navigationsleiste. Lassen Sie sich mit unserer Sprachunterstützung auf Ihrer Route begleiten.
                """.trimIndent(),

            """
                Erstellen Sie ein Account auf dem Bildschirm 'Account' und geben Sie es ein. Teilen Sie einfach Ihre Routen zwischen Computer und Telefon oder Tablet.
                Selbstverständlich respektieren wir Ihre Privatsphäre.
                """.trimIndent()
        )
    }

    // ===========================================================================================
    private fun schermTekstenFR() {

        // French titles, again four slides in the same order, starting with the empty title.
        titelStr = arrayOf(
            "",
            "Planifiez votre itinéraire",
            "GPS et support vocal",
            "Utilisez votre propre compte"
        )

        // French texts. The blank line inside the first text separates the features for everyone
        // from those for Plus users, as in the other languages.
        tekstStr = arrayOf(
            """
                Pour tout le monde:
                - Compte gratuit.
                - Partagez vos itinéraires.
                - Avec support vocal.
                - Créer des fichiers GPX.
                
                Pour les utilisateurs de Fietsknoop[+]Plus:
                - Placez vos propres points-noeuds Plus.
                - Cartes hors ligne.
                - Soutien à Smartwatch.
                - Gérez vos propres repères.
                - Modifiez vos itinéraires.
                """.trimIndent(),

            """
                Cliquez sur la carte les points-noeuds de votre itinéraire. Utilisez le menu d'options dans la barre de navigation pour obtenir de l'aide et de nombreux extras. Enregistrez un itinéraire et trouvez-le dans le menu 'Itinéraires'.
                """.trimIndent(),

            """
                Sélectionnez un itinéraire enregistré dans votre liste de 'Itinéraires' et lancez le GPS dans la barre de navigation. Soyez guidé en utilisant notre support vocal le long de votre itinéraire.
                """.trimIndent(),

            """
                Créez un compte sur l'écran 'Compte' et entrez-le. Partagez facilement vos itinéraires entre ordinateur et téléphone ou tablette.
                Bien sûr, nous respectons votre vie privée.
                """.trimIndent()
        )
    }
}
