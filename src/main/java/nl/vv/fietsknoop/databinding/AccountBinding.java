/*
 * Holds typed references to the views of the account layout, so callers need no per-view id
 * lookups. An instance comes from one of the inflate methods, which inflate R.layout.account and
 * pass the result to bind, or from calling bind directly on a view tree already inflated from that
 * layout. bind looks up each of the 25 child views by id in a fixed order. It throws at the first
 * one that is absent; otherwise it hands all of them, with the root, to the private constructor.
 * Every field is final and set once, so the references stay tied to the one view tree they were
 * found in.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * Implementing ViewBinding lets generic code reach the layout root through getRoot without knowing
 * this concrete class.
 */
public final class AccountBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts it to RelativeLayout, so the layout's root element
   * must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAanmelden;

  @NonNull
  public final Button buttonAfmelden;

  @NonNull
  public final Button buttonNaam;

  @NonNull
  public final Button buttonProfiel;

  @NonNull
  public final Button buttonRecl;

  @NonNull
  public final TextView contentEmail;

  @NonNull
  public final TextView contentPassword;

  @NonNull
  public final TextView contentPlus;

  /**
   * Declared as a Button, unlike the other content fields, which are TextViews. The view with this
   * id must be a Button or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button contentWachtwoord;

  @NonNull
  public final LinearLayout createAccount;

  @NonNull
  public final TextView dataAccount;

  @NonNull
  public final TextView dataEmailadres;

  @NonNull
  public final TextView dataNaam;

  @NonNull
  public final TextView dataRecl;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final ImageView imagePfoto;

  /**
   * Looked up with R.id.screen_main rather than a camel-case id, so a missing view is reported
   * under the name screen_main.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final LinearLayout showAccount;

  @NonNull
  public final TextView tekstAccount;

  @NonNull
  public final TextView titelAccount;

  @NonNull
  public final TextView titelEmailadres;

  @NonNull
  public final TextView titelFoto;

  @NonNull
  public final TextView titelNaam;

  @NonNull
  public final TextView titelRecl;

  /**
   * Private, so instances come only from bind, which has already checked every lookup for null;
   * the arguments fill the fields one to one, in declaration order.
   */
  private AccountBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAanmelden,
      @NonNull Button buttonAfmelden, @NonNull Button buttonNaam, @NonNull Button buttonProfiel,
      @NonNull Button buttonRecl, @NonNull TextView contentEmail, @NonNull TextView contentPassword,
      @NonNull TextView contentPlus, @NonNull Button contentWachtwoord,
      @NonNull LinearLayout createAccount, @NonNull TextView dataAccount,
      @NonNull TextView dataEmailadres, @NonNull TextView dataNaam, @NonNull TextView dataRecl,
      @NonNull EditText editEmail, @NonNull EditText editPassword, @NonNull ImageView imagePfoto,
      @NonNull LinearLayout screenMain, @NonNull LinearLayout showAccount,
      @NonNull TextView tekstAccount, @NonNull TextView titelAccount,
      @NonNull TextView titelEmailadres, @NonNull TextView titelFoto, @NonNull TextView titelNaam,
      @NonNull TextView titelRecl) {
    this.rootView = rootView;
    this.buttonAanmelden = buttonAanmelden;
    this.buttonAfmelden = buttonAfmelden;
    this.buttonNaam = buttonNaam;
    this.buttonProfiel = buttonProfiel;
    this.buttonRecl = buttonRecl;
    this.contentEmail = contentEmail;
    this.contentPassword = contentPassword;
    this.contentPlus = contentPlus;
    this.contentWachtwoord = contentWachtwoord;
    this.createAccount = createAccount;
    this.dataAccount = dataAccount;
    this.dataEmailadres = dataEmailadres;
    this.dataNaam = dataNaam;
    this.dataRecl = dataRecl;
    this.editEmail = editEmail;
    this.editPassword = editPassword;
    this.imagePfoto = imagePfoto;
    this.screenMain = screenMain;
    this.showAccount = showAccount;
    this.tekstAccount = tekstAccount;
    this.titelAccount = titelAccount;
    this.titelEmailadres = titelEmailadres;
    this.titelFoto = titelFoto;
    this.titelNaam = titelNaam;
    this.titelRecl = titelRecl;
  }

  /**
   * Returns the exact view that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so LayoutInflater builds no layout params for the root from
   * a parent; the caller places the returned root itself.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false and adds the root by hand afterwards. The returned
   * binding therefore wraps the layout root itself rather than the parent, while a given parent
   * still supplies the root's layout params.
   */
  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView for one id and assigns the result to a local
   * typed like the matching field. The checks run in field order, so when both buttonAanmelden and
   * buttonAfmelden are missing, only buttonAanmelden is reported.
   */
  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonAanmelden;
      Button buttonAanmelden = ViewBindings.findChildViewById(rootView, id);
      if (buttonAanmelden == null) {
        break missingId;
      }

      id = R.id.buttonAfmelden;
      Button buttonAfmelden = ViewBindings.findChildViewById(rootView, id);
      if (buttonAfmelden == null) {
        break missingId;
      }

      id = R.id.buttonNaam;
      Button buttonNaam = ViewBindings.findChildViewById(rootView, id);
      if (buttonNaam == null) {
        break missingId;
      }

      id = R.id.buttonProfiel;
      Button buttonProfiel = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfiel == null) {
        break missingId;
      }

      id = R.id.buttonRecl;
      Button buttonRecl = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecl == null) {
        break missingId;
      }

      id = R.id.contentEmail;
      TextView contentEmail = ViewBindings.findChildViewById(rootView, id);
      if (contentEmail == null) {
        break missingId;
      }

      id = R.id.contentPassword;
      TextView contentPassword = ViewBindings.findChildViewById(rootView, id);
      if (contentPassword == null) {
        break missingId;
      }

      id = R.id.contentPlus;
      TextView contentPlus = ViewBindings.findChildViewById(rootView, id);
      if (contentPlus == null) {
        break missingId;
      }

      id = R.id.contentWachtwoord;
      Button contentWachtwoord = ViewBindings.findChildViewById(rootView, id);
      if (contentWachtwoord == null) {
        break missingId;
      }

      id = R.id.createAccount;
      LinearLayout createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.dataAccount;
      TextView dataAccount = ViewBindings.findChildViewById(rootView, id);
      if (dataAccount == null) {
        break missingId;
      }

      id = R.id.dataEmailadres;
      TextView dataEmailadres = ViewBindings.findChildViewById(rootView, id);
      if (dataEmailadres == null) {
        break missingId;
      }

      id = R.id.dataNaam;
      TextView dataNaam = ViewBindings.findChildViewById(rootView, id);
      if (dataNaam == null) {
        break missingId;
      }

      id = R.id.dataRecl;
      TextView dataRecl = ViewBindings.findChildViewById(rootView, id);
      if (dataRecl == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editPassword;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.imagePfoto;
      ImageView imagePfoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePfoto == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.showAccount;
      LinearLayout showAccount = ViewBindings.findChildViewById(rootView, id);
      if (showAccount == null) {
        break missingId;
      }

      id = R.id.tekstAccount;
      TextView tekstAccount = ViewBindings.findChildViewById(rootView, id);
      if (tekstAccount == null) {
        break missingId;
      }

      id = R.id.titelAccount;
      TextView titelAccount = ViewBindings.findChildViewById(rootView, id);
      if (titelAccount == null) {
        break missingId;
      }

      id = R.id.titelEmailadres;
      TextView titelEmailadres = ViewBindings.findChildViewById(rootView, id);
      if (titelEmailadres == null) {
        break missingId;
      }

      id = R.id.titelFoto;
      TextView titelFoto = ViewBindings.findChildViewById(rootView, id);
      if (titelFoto == null) {
        break missingId;
      }

      id = R.id.titelNaam;
      TextView titelNaam = ViewBindings.findChildViewById(rootView, id);
      if (titelNaam == null) {
        break missingId;
      }

      id = R.id.titelRecl;
      TextView titelRecl = ViewBindings.findChildViewById(rootView, id);
      if (titelRecl == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new AccountBinding((RelativeLayout) rootView, buttonAanmelden, buttonAfmelden,
          buttonNaam, buttonProfiel, buttonRecl, contentEmail, contentPassword, contentPlus,
          contentWachtwoord, createAccount, dataAccount, dataEmailadres, dataNaam, dataRecl,
          editEmail, editPassword, imagePfoto, screenMain, showAccount, tekstAccount, titelAccount,
          titelEmailadres, titelFoto, titelNaam, titelRecl);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full name of the
    // form package:id/entry, so a missing buttonNaam gives a name ending in id/buttonNaam.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message carries that resource
    // name, not as a lookup-specific exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
