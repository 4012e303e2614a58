/*
 * Holds typed references to the widgets of the zoek layout, found once when the holder is created.
 * The inflate overloads inflate the layout without attaching it and add it to the parent only on
 * request, then pass the root to bind. bind looks up seventeen child views by id, in a fixed
 * order. If all are found, it builds the holder with them and the root. At the first missing id it
 * stops and throws a NullPointerException naming that id's resource.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * Every field is final and set once in the private constructor, so a binding always points at the
 * views of the root it was made from.
 */
public final class ZoekBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts it to RelativeLayout, so the
   * layout's root must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonKaart;

  @NonNull
  public final Button buttonLijst;

  @NonNull
  public final CheckBox checkFietsknooproutes;

  @NonNull
  public final CheckBox checkLusroutes;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView omsAfst;

  @NonNull
  public final TextView omsOmgv;

  @NonNull
  public final TextView omsOokv;

  @NonNull
  public final TextView omsProv;

  @NonNull
  public final TextView omsWaar;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Spinner spinnerAfstanden;

  @NonNull
  public final Spinner spinnerOmgevingen;

  @NonNull
  public final Spinner spinnerOokvoors;

  @NonNull
  public final Spinner spinnerProvincies;

  @NonNull
  public final Spinner spinnerWaarderingen;

  /**
   * Private, so bind is the only way to create an instance, and it passes this constructor only
   * views it has already checked for null.
   */
  private ZoekBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonKaart,
      @NonNull Button buttonLijst, @NonNull CheckBox checkFietsknooproutes,
      @NonNull CheckBox checkLusroutes, @NonNull TextView contentTitle,
      @NonNull EditText editText, @NonNull TextView omsAfst, @NonNull TextView omsOmgv,
      @NonNull TextView omsOokv, @NonNull TextView omsProv, @NonNull TextView omsWaar,
      @NonNull LinearLayout screenMain, @NonNull Spinner spinnerAfstanden,
      @NonNull Spinner spinnerOmgevingen, @NonNull Spinner spinnerOokvoors,
      @NonNull Spinner spinnerProvincies, @NonNull Spinner spinnerWaarderingen) {
    this.rootView = rootView;
    this.buttonKaart = buttonKaart;
    this.buttonLijst = buttonLijst;
    this.checkFietsknooproutes = checkFietsknooproutes;
    this.checkLusroutes = checkLusroutes;
    this.contentTitle = contentTitle;
    this.editText = editText;
    this.omsAfst = omsAfst;
    this.omsOmgv = omsOmgv;
    this.omsOokv = omsOokv;
    this.omsProv = omsProv;
    this.omsWaar = omsWaar;
    this.screenMain = screenMain;
    this.spinnerAfstanden = spinnerAfstanden;
    this.spinnerOmgevingen = spinnerOmgevingen;
    this.spinnerOokvoors = spinnerOokvoors;
    this.spinnerProvincies = spinnerProvincies;
    this.spinnerWaarderingen = spinnerWaarderingen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout params are then not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, not the parent.
    // bind needs that root to find the children and to cast it.
    View root = inflater.inflate(R.layout.zoek, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoekBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this block at its first null. Only when all seventeen views are
    // found is the return inside the block reached.
    missingId: {
      id = R.id.buttonKaart;
      Button buttonKaart = ViewBindings.findChildViewById(rootView, id);
      if (buttonKaart == null) {
        break missingId;
      }

      id = R.id.buttonLijst;
      Button buttonLijst = ViewBindings.findChildViewById(rootView, id);
      if (buttonLijst == null) {
        break missingId;
      }

      id = R.id.checkFietsknooproutes;
      CheckBox checkFietsknooproutes = ViewBindings.findChildViewById(rootView, id);
      if (checkFietsknooproutes == null) {
        break missingId;
      }

      id = R.id.checkLusroutes;
      CheckBox checkLusroutes = ViewBindings.findChildViewById(rootView, id);
      if (checkLusroutes == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.omsAfst;
      TextView omsAfst = ViewBindings.findChildViewById(rootView, id);
      if (omsAfst == null) {
        break missingId;
      }

      id = R.id.omsOmgv;
      TextView omsOmgv = ViewBindings.findChildViewById(rootView, id);
      if (omsOmgv == null) {
        break missingId;
      }

      id = R.id.omsOokv;
      TextView omsOokv = ViewBindings.findChildViewById(rootView, id);
      if (omsOokv == null) {
        break missingId;
      }

      id = R.id.omsProv;
      TextView omsProv = ViewBindings.findChildViewById(rootView, id);
      if (omsProv == null) {
        break missingId;
      }

      id = R.id.omsWaar;
      TextView omsWaar = ViewBindings.findChildViewById(rootView, id);
      if (omsWaar == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinnerAfstanden;
      Spinner spinnerAfstanden = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAfstanden == null) {
        break missingId;
      }

      id = R.id.spinnerOmgevingen;
      Spinner spinnerOmgevingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOmgevingen == null) {
        break missingId;
      }

      id = R.id.spinnerOokvoors;
      Spinner spinnerOokvoors = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOokvoors == null) {
        break missingId;
      }

      id = R.id.spinnerProvincies;
      Spinner spinnerProvincies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvincies == null) {
        break missingId;
      }

      id = R.id.spinnerWaarderingen;
      Spinner spinnerWaarderingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaarderingen == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout, otherwise a ClassCastException is thrown
      // here instead of the missing-view error.
      return new ZoekBinding((RelativeLayout) rootView, buttonKaart, buttonLijst,
          checkFietsknooproutes, checkLusroutes, contentTitle, editText, omsAfst, omsOmgv,
          omsOokv, omsProv, omsWaar, screenMain, spinnerAfstanden, spinnerOmgevingen,
          spinnerOokvoors, spinnerProvincies, spinnerWaarderingen);
    }
    // getResourceName gives the full package:type/entry form. For a missing editText view the
    // message ends with "nl.vv.fietsknoop:id/editText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
