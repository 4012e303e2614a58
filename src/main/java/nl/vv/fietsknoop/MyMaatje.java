/*
 * Serializable profile holder that pairs the mijn_* attributes with matching zoek_* attributes.
 * Most coded integers have a companion _str text field, and every field defaults to 0 or an empty
 * string.
 */
package nl.vv.fietsknoop;

import java.io.Serializable;

public class MyMaatje implements Serializable {
    int id = 0;
    int registration_id = 0;
    String datum = "", datum_str = "";
    String username = "";
    String pfoto = "";
    int mijn_pfoto = 0;
    int mijn_sexe = 0; String mijn_sexe_str = "";
    int mijn_leeftijd = 0; String mijn_leeftijd_str = "";
    int mijn_provincie = 0; String mijn_provincie_str = "";
    int mijn_soort = 0;
    int mijn_snelheid = 0;
    int mijn_snelheidw = 0;
    int mijn_ebike = 0;
    int zoek_sexe = 0; String zoek_sexe_str = "";
    int zoek_leeftijd = 0; String zoek_leeftijd_str = "";
    int zoek_provincie = 0; String zoek_provincie_str = "";
    int zoek_soort = 0; String zoek_soort_str = "";
    int zoek_afstand = 0; String zoek_afstand_str = "";
    String zoek_tekst = "";
}
