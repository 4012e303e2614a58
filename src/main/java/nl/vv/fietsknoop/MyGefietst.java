/*
 * Serializable value holder whose integer ids and flags default to 0 and whose text fields, the
 * distance included, default to empty strings.
 */
package nl.vv.fietsknoop;

import java.io.Serializable;

public class MyGefietst implements Serializable {
    int id = 0;
    int routeId = 0;
    int activiteitId = 0;
    int opname = 0;
    int wandelen = 0;
    String datum = "";
    String titel = "";
    String tekst = "";
    String afstand = "";
}
