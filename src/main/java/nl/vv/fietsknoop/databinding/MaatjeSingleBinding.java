/*
 * Holds the views of the maatje_single layout, one ImageView and sixteen TextViews beside the
 * root. inflate builds the view tree and hands its root to bind, which looks up every view by id
 * and passes them all to the private constructor. Field names are camel-case forms of the ids, so
 * lees_meer lands in leesMeer and zoek_tekst in zoekTekst. Callers reach the views only through
 * the public final fields and getRoot; nothing here sets their content.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class MaatjeSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePfoto;

  @NonNull
  public final TextView leesMeer;

  @NonNull
  public final TextView textAfstand;

  @NonNull
  public final TextView textDatum;

  @NonNull
  public final TextView textLeeftijd;

  @NonNull
  public final TextView textProvincie;

  @NonNull
  public final TextView textSexe;

  @NonNull
  public final TextView textSoort;

  @NonNull
  public final TextView textZoekt;

  @NonNull
  public final TextView username;

  @NonNull
  public final TextView zoekAfstand;

  @NonNull
  public final TextView zoekDatum;

  @NonNull
  public final TextView zoekLeeftijd;

  @NonNull
  public final TextView zoekProvincie;

  @NonNull
  public final TextView zoekSexe;

  @NonNull
  public final TextView zoekSoort;

  @NonNull
  public final TextView zoekTekst;

  /**
   * Private, so bind is the only way to an instance, and bind checks every argument for null
   * before it gets here.
   */
  private MaatjeSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePfoto,
      @NonNull TextView leesMeer, @NonNull TextView textAfstand, @NonNull TextView textDatum,
      @NonNull TextView textLeeftijd, @NonNull TextView textProvincie, @NonNull TextView textSexe,
      @NonNull TextView textSoort, @NonNull TextView textZoekt, @NonNull TextView username,
      @NonNull TextView zoekAfstand, @NonNull TextView zoekDatum, @NonNull TextView zoekLeeftijd,
      @NonNull TextView zoekProvincie, @NonNull TextView zoekSexe, @NonNull TextView zoekSoort,
      @NonNull TextView zoekTekst) {
    this.rootView = rootView;
    this.imagePfoto = imagePfoto;
    this.leesMeer = leesMeer;
    this.textAfstand = textAfstand;
    this.textDatum = textDatum;
    this.textLeeftijd = textLeeftijd;
    this.textProvincie = textProvincie;
    this.textSexe = textSexe;
    this.textSoort = textSoort;
    this.textZoekt = textZoekt;
    this.username = username;
    this.zoekAfstand = zoekAfstand;
    this.zoekDatum = zoekDatum;
    this.zoekLeeftijd = zoekLeeftijd;
    this.zoekProvincie = zoekProvincie;
    this.zoekSexe = zoekSexe;
    this.zoekSoort = zoekSoort;
    this.zoekTekst = zoekTekst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaatjeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaatjeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.maatje_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaatjeSingleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Lookups run in the constructor's parameter order and stop at the first null. For a layout
    // lacking zoek_datum, eleven lookups succeed, id is left at R.id.zoek_datum and the five later
    // ids are never searched.
    missingId: {
      id = R.id.imagePfoto;
      // If the view under this id is not an ImageView, this assignment throws ClassCastException
      // instead of reaching the missing-view path.
      ImageView imagePfoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePfoto == null) {
        break missingId;
      }

      // The id reference must follow the layout: an id renamed there stops this line from
      // compiling until it is changed to match.
      id = R.id.lees_meer;
      TextView leesMeer = ViewBindings.findChildViewById(rootView, id);
      if (leesMeer == null) {
        break missingId;
      }

      id = R.id.text_afstand;
      TextView textAfstand = ViewBindings.findChildViewById(rootView, id);
      if (textAfstand == null) {
        break missingId;
      }

      id = R.id.text_datum;
      TextView textDatum = ViewBindings.findChildViewById(rootView, id);
      if (textDatum == null) {
        break missingId;
      }

      id = R.id.text_leeftijd;
      TextView textLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (textLeeftijd == null) {
        break missingId;
      }

      id = R.id.text_provincie;
      TextView textProvincie = ViewBindings.findChildViewById(rootView, id);
      if (textProvincie == null) {
        break missingId;
      }

      id = R.id.text_sexe;
      TextView textSexe = ViewBindings.findChildViewById(rootView, id);
      if (textSexe == null) {
        break missingId;
      }

      id = R.id.text_soort;
      TextView textSoort = ViewBindings.findChildViewById(rootView, id);
      if (textSoort == null) {
        break missingId;
      }

      id = R.id.text_zoekt;
      TextView textZoekt = ViewBindings.findChildViewById(rootView, id);
      if (textZoekt == null) {
        break missingId;
      }

      // username is one of the ids that is not in snake case, so its field keeps the same
      // spelling.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.zoek_afstand;
      TextView zoekAfstand = ViewBindings.findChildViewById(rootView, id);
      if (zoekAfstand == null) {
        break missingId;
      }

      id = R.id.zoek_datum;
      TextView zoekDatum = ViewBindings.findChildViewById(rootView, id);
      if (zoekDatum == null) {
        break missingId;
      }

      id = R.id.zoek_leeftijd;
      TextView zoekLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (zoekLeeftijd == null) {
        break missingId;
      }

      id = R.id.zoek_provincie;
      TextView zoekProvincie = ViewBindings.findChildViewById(rootView, id);
      if (zoekProvincie == null) {
        break missingId;
      }

      id = R.id.zoek_sexe;
      TextView zoekSexe = ViewBindings.findChildViewById(rootView, id);
      if (zoekSexe == null) {
        break missingId;
      }

      id = R.id.zoek_soort;
      TextView zoekSoort = ViewBindings.findChildViewById(rootView, id);
      if (zoekSoort == null) {
        break missingId;
      }

      id = R.id.zoek_tekst;
      TextView zoekTekst = ViewBindings.findChildViewById(rootView, id);
      if (zoekTekst == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after every child is found, so a wrong root type shows up
      // only once all seventeen lookups have succeeded.
      return new MaatjeSingleBinding((RelativeLayout) rootView, imagePfoto, leesMeer, textAfstand,
          textDatum, textLeeftijd, textProvincie, textSexe, textSoort, textZoekt, username,
          zoekAfstand, zoekDatum, zoekLeeftijd, zoekProvincie, zoekSexe, zoekSoort, zoekTekst);
    }
    // getResourceName returns the full package:type/entry name, so in the zoek_datum case the
    // message ends in id/zoek_datum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
