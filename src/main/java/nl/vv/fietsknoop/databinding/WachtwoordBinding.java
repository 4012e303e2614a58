/*
 * Gives typed access to the buttons, containers, labels and edit fields of the wachtwoord layout,
 * so callers do not have to look them up by id. Both inflate overloads inflate that layout and
 * hand its root to bind. bind looks up all eighteen required children one after another. It builds
 * the binding only when every one is present; otherwise it throws, naming the first id it could
 * not find. The result holds final references, and getRoot returns the root view that bind was
 * given.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class WachtwoordBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a wachtwoord layout with a different root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three Button fields are bound from ids that match their names.
   */
  @NonNull
  public final Button buttonAnnuleren;

  @NonNull
  public final Button buttonBevestigen;

  @NonNull
  public final Button buttonVerzenden;

  /**
   * The two LinearLayout fields sit alongside screenMain, and their ids are checked before any of
   * the labels.
   */
  @NonNull
  public final LinearLayout contentBlok1;

  @NonNull
  public final LinearLayout contentBlok2;

  /**
   * The eight TextView fields are looked up in the order they are declared here, from contentEmail
   * to contentWachtwoord2.
   */
  @NonNull
  public final TextView contentEmail;

  @NonNull
  public final TextView contentPassword1;

  @NonNull
  public final TextView contentPassword2;

  @NonNull
  public final TextView contentPincode;

  @NonNull
  public final TextView contentRegistreren3;

  @NonNull
  public final TextView contentRegistreren4;

  @NonNull
  public final TextView contentWachtwoord1;

  @NonNull
  public final TextView contentWachtwoord2;

  /**
   * The four EditText fields come after all the labels, so a missing label is reported even if an
   * edit field is also missing.
   */
  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword1;

  @NonNull
  public final EditText editPassword2;

  @NonNull
  public final EditText editPincode;

  /**
   * bind looks this up under R.id.screen_main, and it is the last view checked.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Only bind calls this, once all eighteen lookups have succeeded, so none of the views passed in
   * is null.
   */
  private WachtwoordBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAnnuleren,
      @NonNull Button buttonBevestigen, @NonNull Button buttonVerzenden,
      @NonNull LinearLayout contentBlok1, @NonNull LinearLayout contentBlok2,
      @NonNull TextView contentEmail, @NonNull TextView contentPassword1,
      @NonNull TextView contentPassword2, @NonNull TextView contentPincode,
      @NonNull TextView contentRegistreren3, @NonNull TextView contentRegistreren4,
      @NonNull TextView contentWachtwoord1, @NonNull TextView contentWachtwoord2,
      @NonNull EditText editEmail, @NonNull EditText editPassword1,
      @NonNull EditText editPassword2, @NonNull EditText editPincode,
      @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonAnnuleren = buttonAnnuleren;
    this.buttonBevestigen = buttonBevestigen;
    this.buttonVerzenden = buttonVerzenden;
    this.contentBlok1 = contentBlok1;
    this.contentBlok2 = contentBlok2;
    this.contentEmail = contentEmail;
    this.contentPassword1 = contentPassword1;
    this.contentPassword2 = contentPassword2;
    this.contentPincode = contentPincode;
    this.contentRegistreren3 = contentRegistreren3;
    this.contentRegistreren4 = contentRegistreren4;
    this.contentWachtwoord1 = contentWachtwoord1;
    this.contentWachtwoord2 = contentWachtwoord2;
    this.editEmail = editEmail;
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
  public static WachtwoordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WachtwoordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wachtwoord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WachtwoordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps past the return with id still holding the value just tried. For
    // example, if contentPincode is missing, nothing after it is checked, and that id reaches the
    // exception.
    missingId: {
      id = R.id.buttonAnnuleren;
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

      id = R.id.contentWachtwoord1;
      TextView contentWachtwoord1 = ViewBindings.findChildViewById(rootView, id);
      if (contentWachtwoord1 == null) {
        break missingId;
      }

      id = R.id.contentWachtwoord2;
      TextView contentWachtwoord2 = ViewBindings.findChildViewById(rootView, id);
      if (contentWachtwoord2 == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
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

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // The arguments are passed in the same order as the constructor's parameters, with the cast
      // root first.
      return new WachtwoordBinding((RelativeLayout) rootView, buttonAnnuleren, buttonBevestigen,
          buttonVerzenden, contentBlok1, contentBlok2, contentEmail, contentPassword1,
          contentPassword2, contentPincode, contentRegistreren3, contentRegistreren4,
          contentWachtwoord1, contentWachtwoord2, editEmail, editPassword1, editPassword2,
          editPincode, screenMain);
    }
    // The thrown message joins the fixed prefix with the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
