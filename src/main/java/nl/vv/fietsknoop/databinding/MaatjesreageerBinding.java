/*
 * Wraps the views of the layout R.layout.maatjesreageer in one object, so callers reach each child
 * through a typed field instead of repeated findViewById calls. An instance comes either from
 * inflate, which builds the view tree from the layout and passes it to bind, or from bind applied
 * to a tree that already exists. bind looks up every expected child by id in a fixed order and
 * fails on the first one it cannot find, so any binding that is returned has every field filled.
 * The root must be a RelativeLayout, because bind casts it to that type and getRoot returns it as
 * that type.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class MaatjesreageerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object that was passed to bind, after
   * the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it stays tied to the one view
   * tree it was bound from; inflating again yields a new binding rather than updating this one.
   */
  @NonNull
  public final Button buttonReageer;

  @NonNull
  public final Button buttonVerwijder;

  /**
   * The only EditText among the fields, so it is the one view here through which user input is
   * read.
   */
  @NonNull
  public final EditText editReageer;

  @NonNull
  public final TextView gezochtDoor;

  /**
   * The only ImageView here; every other lookup yields a TextView, Button, LinearLayout or
   * ScrollView.
   */
  @NonNull
  public final ImageView imagePfoto;

  @NonNull
  public final LinearLayout layoutAnder;

  @NonNull
  public final LinearLayout layoutEigen;

  @NonNull
  public final TextView mijnEbike;

  @NonNull
  public final TextView mijnLeeftijd;

  @NonNull
  public final LinearLayout mijnPfoto;

  @NonNull
  public final TextView mijnProvincie;

  @NonNull
  public final TextView mijnSexe;

  @NonNull
  public final TextView mijnSnelheid;

  @NonNull
  public final TextView reageerMail;

  @NonNull
  public final TextView reageerNaam;

  @NonNull
  public final TextView reageren;

  /**
   * Bound from R.id.screen_main, the same id MaatjesspelregelsBinding uses; the two do not clash
   * because each bind searches only below its own root.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textAfstand;

  @NonNull
  public final TextView textDatum;

  @NonNull
  public final TextView textEbike;

  @NonNull
  public final TextView textLeeftijd;

  /**
   * The numbered fields (textLeeftijd2, textProvincie2, textSexe2) come from their own ids ending
   * in 2 and are separate views from their unnumbered namesakes.
   */
  @NonNull
  public final TextView textLeeftijd2;

  @NonNull
  public final TextView textNaam;

  @NonNull
  public final TextView textPfoto;

  @NonNull
  public final TextView textProvincie;

  @NonNull
  public final TextView textProvincie2;

  @NonNull
  public final TextView textReageer;

  @NonNull
  public final TextView textRmail;

  @NonNull
  public final TextView textRnaam;

  @NonNull
  public final TextView textSexe;

  @NonNull
  public final TextView textSexe2;

  @NonNull
  public final TextView textSnelheid;

  @NonNull
  public final TextView textSoort;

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
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private MaatjesreageerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReageer,
      @NonNull Button buttonVerwijder, @NonNull EditText editReageer, @NonNull TextView gezochtDoor,
      @NonNull ImageView imagePfoto, @NonNull LinearLayout layoutAnder,
      @NonNull LinearLayout layoutEigen, @NonNull TextView mijnEbike, @NonNull TextView mijnLeeftijd,
      @NonNull LinearLayout mijnPfoto, @NonNull TextView mijnProvincie, @NonNull TextView mijnSexe,
      @NonNull TextView mijnSnelheid, @NonNull TextView reageerMail, @NonNull TextView reageerNaam,
      @NonNull TextView reageren, @NonNull LinearLayout screenMain, @NonNull ScrollView scrollView,
      @NonNull TextView textAfstand, @NonNull TextView textDatum, @NonNull TextView textEbike,
      @NonNull TextView textLeeftijd, @NonNull TextView textLeeftijd2, @NonNull TextView textNaam,
      @NonNull TextView textPfoto, @NonNull TextView textProvincie,
      @NonNull TextView textProvincie2, @NonNull TextView textReageer, @NonNull TextView textRmail,
      @NonNull TextView textRnaam, @NonNull TextView textSexe, @NonNull TextView textSexe2,
      @NonNull TextView textSnelheid, @NonNull TextView textSoort, @NonNull TextView username,
      @NonNull TextView zoekAfstand, @NonNull TextView zoekDatum, @NonNull TextView zoekLeeftijd,
      @NonNull TextView zoekProvincie, @NonNull TextView zoekSexe, @NonNull TextView zoekSoort,
      @NonNull TextView zoekTekst) {
    // Plain stores with no checks of their own; the non-null guarantee rests entirely on bind
    // having tested each argument first.
    this.rootView = rootView;
    this.buttonReageer = buttonReageer;
    this.buttonVerwijder = buttonVerwijder;
    this.editReageer = editReageer;
    this.gezochtDoor = gezochtDoor;
    this.imagePfoto = imagePfoto;
    this.layoutAnder = layoutAnder;
    this.layoutEigen = layoutEigen;
    this.mijnEbike = mijnEbike;
    this.mijnLeeftijd = mijnLeeftijd;
    this.mijnPfoto = mijnPfoto;
    this.mijnProvincie = mijnProvincie;
    this.mijnSexe = mijnSexe;
    this.mijnSnelheid = mijnSnelheid;
    this.reageerMail = reageerMail;
    this.reageerNaam = reageerNaam;
    this.reageren = reageren;
    this.screenMain = screenMain;
    this.scrollView = scrollView;
    this.textAfstand = textAfstand;
    this.textDatum = textDatum;
    this.textEbike = textEbike;
    this.textLeeftijd = textLeeftijd;
    this.textLeeftijd2 = textLeeftijd2;
    this.textNaam = textNaam;
    this.textPfoto = textPfoto;
    this.textProvincie = textProvincie;
    this.textProvincie2 = textProvincie2;
    this.textReageer = textReageer;
    this.textRmail = textRmail;
    this.textRnaam = textRnaam;
    this.textSexe = textSexe;
    this.textSexe2 = textSexe2;
    this.textSnelheid = textSnelheid;
    this.textSoort = textSoort;
    this.username = username;
    this.zoekAfstand = zoekAfstand;
    this.zoekDatum = zoekDatum;
    this.zoekLeeftijd = zoekLeeftijd;
    this.zoekProvincie = zoekProvincie;
    this.zoekSexe = zoekSexe;
    this.zoekSoort = zoekSoort;
    this.zoekTekst = zoekTekst;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, which holds
   * because bind cast the root before building the binding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no parent to resolve against, so callers
   * who need them should use the three-argument form with a real parent.
   */
  @NonNull
  public static MaatjesreageerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaatjesreageerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
    // suited to that parent without adding the view yet, so attachment stays under the flag below.
    View root = inflater.inflate(R.layout.maatjesreageer, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it has to be non-null in that
    // case; the root is added before binding, so a lookup failure in bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they get the same checks and the same failure as a direct
    // call to bind.
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated, for example one a caller got elsewhere, and returns
   * a binding only if every one of the 43 child ids is found below rootView.
   */
  @NonNull
  public static MaatjesreageerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the throw after the block only when some view is missing.
    missingId: {
      // id is assigned before each lookup so that, when a break happens, it still holds the id
      // that was not found; the throw below relies on this to name the missing view.
      id = R.id.buttonReageer;
      // findChildViewById searches only the descendants of rootView and returns null when none has
      // the id, which is the case the check below turns into a failure.
      Button buttonReageer = ViewBindings.findChildViewById(rootView, id);
      if (buttonReageer == null) {
        break missingId;
      }

      id = R.id.buttonVerwijder;
      Button buttonVerwijder = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerwijder == null) {
        break missingId;
      }

      id = R.id.editReageer;
      EditText editReageer = ViewBindings.findChildViewById(rootView, id);
      if (editReageer == null) {
        break missingId;
      }

      // Field names are camelCase forms of the ids: gezocht_door becomes gezochtDoor, while ids
      // already in camelCase such as buttonReageer keep their spelling.
      id = R.id.gezocht_door;
      TextView gezochtDoor = ViewBindings.findChildViewById(rootView, id);
      if (gezochtDoor == null) {
        break missingId;
      }

      id = R.id.imagePfoto;
      ImageView imagePfoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePfoto == null) {
        break missingId;
      }

      id = R.id.layoutAnder;
      LinearLayout layoutAnder = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnder == null) {
        break missingId;
      }

      id = R.id.layoutEigen;
      LinearLayout layoutEigen = ViewBindings.findChildViewById(rootView, id);
      if (layoutEigen == null) {
        break missingId;
      }

      id = R.id.mijn_ebike;
      TextView mijnEbike = ViewBindings.findChildViewById(rootView, id);
      if (mijnEbike == null) {
        break missingId;
      }

      id = R.id.mijn_leeftijd;
      TextView mijnLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (mijnLeeftijd == null) {
        break missingId;
      }

      id = R.id.mijn_pfoto;
      LinearLayout mijnPfoto = ViewBindings.findChildViewById(rootView, id);
      if (mijnPfoto == null) {
        break missingId;
      }

      id = R.id.mijn_provincie;
      TextView mijnProvincie = ViewBindings.findChildViewById(rootView, id);
      if (mijnProvincie == null) {
        break missingId;
      }

      id = R.id.mijn_sexe;
      TextView mijnSexe = ViewBindings.findChildViewById(rootView, id);
      if (mijnSexe == null) {
        break missingId;
      }

      id = R.id.mijn_snelheid;
      TextView mijnSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (mijnSnelheid == null) {
        break missingId;
      }

      id = R.id.reageer_mail;
      TextView reageerMail = ViewBindings.findChildViewById(rootView, id);
      if (reageerMail == null) {
        break missingId;
      }

      id = R.id.reageer_naam;
      TextView reageerNaam = ViewBindings.findChildViewById(rootView, id);
      if (reageerNaam == null) {
        break missingId;
      }

      id = R.id.reageren;
      TextView reageren = ViewBindings.findChildViewById(rootView, id);
      if (reageren == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.text_ebike;
      TextView textEbike = ViewBindings.findChildViewById(rootView, id);
      if (textEbike == null) {
        break missingId;
      }

      id = R.id.text_leeftijd;
      TextView textLeeftijd = ViewBindings.findChildViewById(rootView, id);
      if (textLeeftijd == null) {
        break missingId;
      }

      id = R.id.text_leeftijd2;
      TextView textLeeftijd2 = ViewBindings.findChildViewById(rootView, id);
      if (textLeeftijd2 == null) {
        break missingId;
      }

      id = R.id.text_naam;
      TextView textNaam = ViewBindings.findChildViewById(rootView, id);
      if (textNaam == null) {
        break missingId;
      }

      id = R.id.text_pfoto;
      TextView textPfoto = ViewBindings.findChildViewById(rootView, id);
      if (textPfoto == null) {
        break missingId;
      }

      id = R.id.text_provincie;
      TextView textProvincie = ViewBindings.findChildViewById(rootView, id);
      if (textProvincie == null) {
        break missingId;
      }

      id = R.id.text_provincie2;
      TextView textProvincie2 = ViewBindings.findChildViewById(rootView, id);
      if (textProvincie2 == null) {
        break missingId;
      }

      id = R.id.textReageer;
      TextView textReageer = ViewBindings.findChildViewById(rootView, id);
      if (textReageer == null) {
        break missingId;
      }

      id = R.id.text_rmail;
      TextView textRmail = ViewBindings.findChildViewById(rootView, id);
      if (textRmail == null) {
        break missingId;
      }

      id = R.id.text_rnaam;
      TextView textRnaam = ViewBindings.findChildViewById(rootView, id);
      if (textRnaam == null) {
        break missingId;
      }

      id = R.id.text_sexe;
      TextView textSexe = ViewBindings.findChildViewById(rootView, id);
      if (textSexe == null) {
        break missingId;
      }

      id = R.id.text_sexe2;
      TextView textSexe2 = ViewBindings.findChildViewById(rootView, id);
      if (textSexe2 == null) {
        break missingId;
      }

      id = R.id.text_snelheid;
      TextView textSnelheid = ViewBindings.findChildViewById(rootView, id);
      if (textSnelheid == null) {
        break missingId;
      }

      id = R.id.text_soort;
      TextView textSoort = ViewBindings.findChildViewById(rootView, id);
      if (textSoort == null) {
        break missingId;
      }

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

      // The last lookup; if any earlier one had failed, the block would already have been left, so
      // reaching the return means all lookups succeeded.
      id = R.id.zoek_tekst;
      TextView zoekTekst = ViewBindings.findChildViewById(rootView, id);
      if (zoekTekst == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have already passed.
      return new MaatjesreageerBinding((RelativeLayout) rootView, buttonReageer, buttonVerwijder,
          editReageer, gezochtDoor, imagePfoto, layoutAnder, layoutEigen, mijnEbike, mijnLeeftijd,
          mijnPfoto, mijnProvincie, mijnSexe, mijnSnelheid, reageerMail, reageerNaam, reageren,
          screenMain, scrollView, textAfstand, textDatum, textEbike, textLeeftijd, textLeeftijd2,
          textNaam, textPfoto, textProvincie, textProvincie2, textReageer, textRmail, textRnaam,
          textSexe, textSexe2, textSnelheid, textSoort, username, zoekAfstand, zoekDatum,
          zoekLeeftijd, zoekProvincie, zoekSexe, zoekSoort, zoekTekst);
    }
    // Only the first missing id in lookup order is reported: if both text_datum and zoek_tekst
    // were absent, id would hold R.id.text_datum, and getResourceName would turn it into a name of
    // the form package:id/text_datum.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException carrying the resource name, not as a
    // null return, so callers of bind or inflate never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
