package nl.vv.fietsknoop;

import java.io.Serializable;

/**
 * Serializable point holding latitude and longitude, idx, dst and insert, all defaulting to zero.
 */
public class MyTrack  implements Serializable {
    double lat = 0;
    double lon = 0;
    int idx = 0;
    double dst = 0;
    int insert = 0;
}
