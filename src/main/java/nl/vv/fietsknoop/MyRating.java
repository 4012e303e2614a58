package nl.vv.fietsknoop;

import java.io.Serializable;

/**
 * Serializable holder for one rating with its date, username and comment.
 */
public class MyRating implements Serializable {
    int id = 0;
    int rating = 0;
    String datum = "";
    String username = "";
    String comment = "";
}
