/*
 * Serializable route record passed between screens as an intent extra. Ids and flags default to 0
 * and texts to empty strings, except url_titel, which starts as null.
 */
package nl.vv.fietsknoop;

import java.io.Serializable;

public class MyRoute  implements Serializable {
    /**
     * MailActivity sends this as routeId, and its mailRoute sends nothing while it holds the
     * default 0.
     */
    int id = 0;
    int wandelen = 0;
    String titel = "";
    String url_titel;
    String image = "";
    String audio = "";
    String pfoto = "";
    String tekst = "";
    String actueel = "";
    int favoriet = 0;
    int delen_iedereen = 0;
    int delen_vrienden = 0;
    int provincie_id = 0;
    int omgeving_id = 0;
    int ookvoor_id = 0;
    /**
     * Unlike the other texts, it defaults to "0" rather than empty.
     */
    String afstand = "0";
    int lusroute = 0;
    int waardering_id = 0;
    String fietsknoper = "";
    String datum = "";
    String route_points = "";
    String popups = "";

    // aanvullend
    int activiteitId = 0;
    int lfrouteId = 0;
    int opnameId = 0;
    int trips = 0;
}
