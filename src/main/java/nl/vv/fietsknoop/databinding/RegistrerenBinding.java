/*
 * Wraps the inflated registreren layout: a RelativeLayout root with three Buttons, a CheckBox,
 * five EditTexts, ten TextViews and three LinearLayouts, each held in a public final field. The
 * inflate overloads build the view tree and hand its root to bind, and bind can also be called on
 * a tree inflated elsewhere. bind resolves every required id in a fixed order. It returns a
 * populated binding only when all twenty-two are present, and otherwise throws for the first
 * missing one. All fields are final, so one instance stays tied to the tree it was bound from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class RegistrerenBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAnnuleren;

  @NonNull
  public final Button buttonBevestigen;

  @NonNull
  public final Button buttonVerzenden;

  @NonNull
  public final CheckBox checkNieuwsbrief;

  @NonNull
  public final LinearLayout contentBlok1;

  @NonNull
  public final LinearLayout contentBlok2;

  @NonNull
  public final TextView contentEmail;

  @NonNull
  public final TextView contentNaam;

  @NonNull
  public final TextView contentNaamextra;

  @NonNull
  public final TextView contentPassword1;

  @NonNull
  public final TextView contentPassword2;

  @NonNull
  public final TextView contentPincode;

  @NonNull
  public final TextView contentRegistreren1;

  @NonNull
  public final TextView contentRegistreren2;

  @NonNull
  public final TextView contentRegistreren3;

  @NonNull
  public final TextView contentRegistreren4;

  /**
   * EditText extends TextView, so these five inputs could be treated as TextViews, but the lookup
   * in bind requires each to be an EditText.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editNaam;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final EditText editPincode;

  /**
   * Bound from the id screen_main. Every other field's name matches its id exactly.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Private, so instances come only from bind, which has found every argument before calling it.
   */
  private RegistrerenBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAnnuleren,
      @NonNull Button buttonBevestigen, @NonNull Button buttonVerzenden,
      @NonNull CheckBox checkNieuwsbrief, @NonNull LinearLayout contentBlok1,
      @NonNull LinearLayout contentBlok2, @NonNull TextView contentEmail,
      @NonNull TextView contentNaam, @NonNull TextView contentNaamextra,
      @NonNull TextView contentPassword1, @NonNull TextView contentPassword2,
      @NonNull TextView contentPincode, @NonNull TextView contentRegistreren1,
      @NonNull TextView contentRegistreren2, @NonNull TextView contentRegistreren3,
      @NonNull TextView contentRegistreren4, @NonNull EditText editEmail,
      @NonNull EditText editNaam, @NonNull EditText editPassword1, @NonNull EditText editPassword2,
      @NonNull EditText editPincode, @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonAnnuleren = buttonAnnuleren;
    this.buttonBevestigen = buttonBevestigen;
    this.buttonVerzenden = buttonVerzenden;
    this.checkNieuwsbrief = checkNieuwsbrief;
    this.contentBlok1 = contentBlok1;
    this.contentBlok2 = contentBlok2;
    this.contentEmail = contentEmail;
    this.contentNaam = contentNaam;
    this.contentNaamextra = contentNaamextra;
    this.contentPassword1 = contentPassword1;
    this.contentPassword2 = contentPassword2;
    this.contentPincode = contentPincode;
    this.contentRegistreren1 = contentRegistreren1;
    this.contentRegistreren2 = contentRegistreren2;
    this.contentRegistreren3 = contentRegistreren3;
    this.contentRegistreren4 = contentRegistreren4;
    this.editEmail = editEmail;
    this.editNaam = editNaam;
    this.editPassword1 = editPassword1;
    this.editPassword2 = editPassword2;
    this.editPincode = editPincode;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrerenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrerenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.registreren, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so bind still receives the layout root. A true
      // attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrerenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The return inside the block is reached only when all lookups succeed. Each id is assigned
    // before its lookup, so any break falls through to the shared throw with the failing id in
    // hand.
    missingId: {
      id = R.id.buttonAnnuleren;
      // findChildViewById takes its return type from the assignment. A view under this id that is
      // not a Button therefore fails with ClassCastException here, not with the missing-view
      // exception below.
      Button buttonAnnuleren = ViewBindings.findChildViewById(rootView, id);
      if (buttonAnnuleren == null) {
        break missingId;
      }

      id = R.id.buttonBevestigen;
      Button buttonBevestigen = ViewBindings.findChildViewById(rootView, id);
      if (buttonBevestigen == null) {
        break missingId;
      }

      id = R.id.buttonVerzenden;
      Button buttonVerzenden = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerzenden == null) {
        break missingId;
      }

      id = R.id.checkNieuwsbrief;
      // A missing check box stops binding just like a missing button would. The message then names
      // checkNieuwsbrief, because id was overwritten just before this lookup.
      CheckBox checkNieuwsbrief = ViewBindings.findChildViewById(rootView, id);
      if (checkNieuwsbrief == null) {
        break missingId;
      }

      id = R.id.contentBlok1;
      LinearLayout contentBlok1 = ViewBindings.findChildViewById(rootView, id);
      if (contentBlok1 == null) {
        break missingId;
      }

      id = R.id.contentBlok2;
      LinearLayout contentBlok2 = ViewBindings.findChildViewById(rootView, id);
      if (contentBlok2 == null) {
        break missingId;
      }

      id = R.id.contentEmail;
      TextView contentEmail = ViewBindings.findChildViewById(rootView, id);
      if (contentEmail == null) {
        break missingId;
      }

      id = R.id.contentNaam;
      TextView contentNaam = ViewBindings.findChildViewById(rootView, id);
      if (contentNaam == null) {
        break missingId;
      }

      id = R.id.contentNaamextra;
      TextView contentNaamextra = ViewBindings.findChildViewById(rootView, id);
      if (contentNaamextra == null) {
        break missingId;
      }

      id = R.id.contentPassword1;
      TextView contentPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (contentPassword1 == null) {
        break missingId;
      }

      id = R.id.contentPassword2;
      TextView contentPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (contentPassword2 == null) {
        break missingId;
      }

      id = R.id.contentPincode;
      TextView contentPincode = ViewBindings.findChildViewById(rootView, id);
      if (contentPincode == null) {
        break missingId;
      }

      id = R.id.contentRegistreren1;
      TextView contentRegistreren1 = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistreren1 == null) {
        break missingId;
      }

      id = R.id.contentRegistreren2;
      TextView contentRegistreren2 = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistreren2 == null) {
        break missingId;
      }

      id = R.id.contentRegistreren3;
      TextView contentRegistreren3 = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistreren3 == null) {
        break missingId;
      }

      id = R.id.contentRegistreren4;
      TextView contentRegistreren4 = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistreren4 == null) {
        break missingId;
      }

      // Order only decides which id gets reported when several are missing. For example, with both
      // editEmail and editPincode absent, the exception names editEmail.
      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editNaam;
      EditText editNaam = ViewBindings.findChildViewById(rootView, id);
      if (editNaam == null) {
        break missingId;
      }

      id = R.id.editPassword1;
      EditText editPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword1 == null) {
        break missingId;
      }

      id = R.id.editPassword2;
      EditText editPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (editPassword2 == null) {
        break missingId;
      }

      id = R.id.editPincode;
      EditText editPincode = ViewBindings.findChildViewById(rootView, id);
      if (editPincode == null) {
        break missingId;
      }

      // The id is screen_main while the field is screenMain, so a search for the field name in the
      // layout files would not find it.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that has every child but is not a RelativeLayout
      // passes the checks and fails here with ClassCastException, while a missing child is
      // reported first.
      return new RegistrerenBinding((RelativeLayout) rootView, buttonAnnuleren, buttonBevestigen,
          buttonVerzenden, checkNieuwsbrief, contentBlok1, contentBlok2, contentEmail, contentNaam,
          contentNaamextra, contentPassword1, contentPassword2, contentPincode, contentRegistreren1,
          contentRegistreren2, contentRegistreren3, contentRegistreren4, editEmail, editNaam,
          editPassword1, editPassword2, editPincode, screenMain);
    }
    // getResourceName gives the package-qualified name. A missing editNaam thus yields a message
    // ending in id/editNaam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
