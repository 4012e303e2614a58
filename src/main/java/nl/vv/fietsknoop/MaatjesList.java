/*
 * Adapter that turns each MyMaatje in the list it is given into a maatje_single row. The row shows
 * labels in the language chosen by the language code, the request's preformatted string fields,
 * and a profile photo when one is flagged and present. MaatjesActivity builds a new instance for
 * every filtered list it shows.
 */
package nl.vv.fietsknoop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * populate listview with maatjes
 * <p>
 */


public class MaatjesList extends ArrayAdapter<MyMaatje> {
    private final Activity context;
    /**
     * Kept alongside the ArrayAdapter copy so getView reads entries by position from the list
     * passed in.
     */
    private final ArrayList<MyMaatje> myMaatjes;
    /**
     * Language code: 1 English, 2 German, 3 French, any other value Dutch.
     */
    private final int language;

    public MaatjesList(Activity context, ArrayList<MyMaatje> myMaatjes, int language) {
        super(context, R.layout.maatje_single, myMaatjes);
        this.context = context;
        this.myMaatjes = myMaatjes;
        this.language = language;
    }

    /**
     * Inflates a fresh row on every call without reusing the recycled view, then fills labels,
     * values and the photo for the entry at this position.
     */
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        View rowView = inflater.inflate(R.layout.maatje_single, null, true);

        TextView txt_zoekt = (TextView) rowView.findViewById(R.id.text_zoekt);
        TextView txt_datum = (TextView) rowView.findViewById(R.id.text_datum);
        TextView txt_sexe = (TextView) rowView.findViewById(R.id.text_sexe);
        TextView txt_leeftijd = (TextView) rowView.findViewById(R.id.text_leeftijd);
        TextView txt_provincie = (TextView) rowView.findViewById(R.id.text_provincie);
        TextView txt_soort = (TextView) rowView.findViewById(R.id.text_soort);
        TextView txt_afstand = (TextView) rowView.findViewById(R.id.text_afstand);
        TextView txt_lees_meer = (TextView) rowView.findViewById(R.id.lees_meer);

        // Only the static labels depend on the language. The values come already localised from
        // the _str fields built when the data was parsed.
        switch (language) {
            case 1:
                txt_zoekt.setText("Looks for:");
                txt_datum.setText("Date");
                txt_sexe.setText("Gender");
                txt_leeftijd.setText("Age");
                txt_provincie.setText("Province");
                txt_soort.setText("For");
                txt_afstand.setText("Distance");
                txt_lees_meer.setText("Read more >");
                break;
            case 2:
                txt_zoekt.setText("Sucht:");
                txt_datum.setText("Datum");
                txt_sexe.setText("Geschlecht");
                txt_leeftijd.setText("Alter");
                txt_provincie.setText("Provinz");
                txt_soort.setText("Für");
                txt_afstand.setText("Distanz");
                txt_lees_meer.setText("Lesen Sie mehr >");
                break;
            case 3:
                txt_zoekt.setText("Recherche:");
                txt_datum.setText("Date");
                txt_sexe.setText("Genre");
                txt_leeftijd.setText("Âge");
                txt_provincie.setText("Province");
                txt_soort.setText("Pour");
                txt_afstand.setText("Distance");
                txt_lees_meer.setText("Lire plus >");
                break;
            default:
                txt_zoekt.setText("Zoekt:");
                txt_datum.setText("Datum");
                txt_sexe.setText("Geslacht");
                txt_leeftijd.setText("Leeftijd");
                txt_provincie.setText("Provincie");
                txt_soort.setText("Voor");
                txt_afstand.setText("Afstand");
                txt_lees_meer.setText("Lees meer >");
                break;
        }

        TextView username = rowView.findViewById(R.id.username);
        TextView zoek_datum = rowView.findViewById(R.id.zoek_datum);
        TextView zoek_sexe = rowView.findViewById(R.id.zoek_sexe);
        TextView zoek_leeftijd = rowView.findViewById(R.id.zoek_leeftijd);
        TextView zoek_provincie = rowView.findViewById(R.id.zoek_provincie);
        TextView zoek_soort = rowView.findViewById(R.id.zoek_soort);
        TextView zoek_afstand = rowView.findViewById(R.id.zoek_afstand);
        TextView zoek_tekst = rowView.findViewById(R.id.zoek_tekst);

        // The new instance is replaced at once by the list entry at this position.
        MyMaatje myMaatje = new MyMaatje();
        myMaatje = myMaatjes.get(position);

        // Only the sought-for (zoek_) details are shown; the poster's own mijn_ strings are not
        // shown in the row.
        username.setText(myMaatje.username);
        zoek_datum.setText(myMaatje.datum_str);
        zoek_sexe.setText(myMaatje.zoek_sexe_str);
        zoek_leeftijd.setText(myMaatje.zoek_leeftijd_str);
        zoek_provincie.setText(myMaatje.zoek_provincie_str);
        zoek_soort.setText(myMaatje.zoek_soort_str);
        zoek_afstand.setText(myMaatje.zoek_afstand_str);
        zoek_tekst.setText(myMaatje.zoek_tekst);

//        afb
        Interface fietsknoopInterface = new Interface();

        ImageView imgPfoto = (ImageView) (rowView.findViewById(R.id.imagePfoto));
        // The photo loads only when mijn_pfoto is 1 and pfoto is non-empty. Otherwise the view is
        // GONE, so the row takes no space for it.
        if (myMaatje.mijn_pfoto == 1 && !myMaatje.pfoto.isEmpty()) {
            fietsknoopInterface.loadImage(imgPfoto, myMaatje.pfoto);
            imgPfoto.setVisibility(View.VISIBLE);
        } else {
            imgPfoto.setVisibility(View.GONE);
        }

        return rowView;
    }

}
