/*
 * Binds the views of the profiel layout to typed, final fields, so callers reach each widget
 * without repeated lookups. Control runs from either inflate overload, which inflates
 * R.layout.profiel and may add it to a parent, into bind. bind finds every required child by id,
 * casts it to its field type and passes all of them, with the root, to the private constructor.
 * bind can also be called directly on a root that is already inflated. Construction is
 * all-or-nothing: if any lookup fails, no binding is built and a NullPointerException naming the
 * first missing id is thrown.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

public final class ProfielBinding implements ViewBinding {
  /**
   * The root of the layout; it is the same object handed to bind, cast to RelativeLayout, and
   * getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child view found under the root with the matching id. All are set
   * once in the constructor, and bind never passes null, so callers can use them without null
   * checks for the life of this binding.
   */
  @NonNull
  public final Button buttonCamera;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonEmailadd;

  @NonNull
  public final Button buttonLibrary;

  @NonNull
  public final Button buttonOpheffen;

  @NonNull
  public final Button buttonPassword;

  @NonNull
  public final Button buttonUsername;

  @NonNull
  public final Button cancelEmailadd;

  @NonNull
  public final Button cancelOpheffen;

  @NonNull
  public final Button cancelPassword;

  @NonNull
  public final Button cancelUsername;

  @NonNull
  public final LinearLayout changeEmailadd;

  @NonNull
  public final LinearLayout changeOpheffen;

  @NonNull
  public final LinearLayout changePassword;

  @NonNull
  public final LinearLayout changeProfile;

  @NonNull
  public final LinearLayout changeUsername;

  /**
   * The CheckBox and EditText fields are references to the live widgets, so checked state and
   * typed text are read from the view at the moment of access; the binding keeps no copy of
   * either.
   */
  @NonNull
  public final CheckBox checkNieuwsbrief;

  @NonNull
  public final CheckBox checkVindbaar;

  @NonNull
  public final TextView emailaddEMtext;

  @NonNull
  public final EditText emailaddEmailadd;

  @NonNull
  public final TextView emailaddPWtext;

  @NonNull
  public final EditText emailaddPassword;

  @NonNull
  public final ImageView imagePfoto;

  @NonNull
  public final TextView opheffenPWtext;

  @NonNull
  public final EditText opheffenPassword;

  @NonNull
  public final TextView passwordP1text;

  @NonNull
  public final TextView passwordP2text;

  @NonNull
  public final TextView passwordPWtext;

  @NonNull
  public final EditText passwordPassword;

  @NonNull
  public final EditText passwordPassword1;

  @NonNull
  public final EditText passwordPassword2;

  @NonNull
  public final Button saveEmailadd;

  @NonNull
  public final Button saveOpheffen;

  @NonNull
  public final Button savePassword;

  @NonNull
  public final Button saveUsername;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final LinearLayout showAccount;

  @NonNull
  public final TextView tekstEmailadd;

  @NonNull
  public final TextView tekstFoto;

  @NonNull
  public final TextView tekstOpheffen;

  @NonNull
  public final TextView tekstPassword;

  @NonNull
  public final TextView tekstUsername;

  @NonNull
  public final TextView titelAccount;

  @NonNull
  public final TextView titelEmailadd;

  @NonNull
  public final TextView titelFoto;

  @NonNull
  public final TextView titelOpheffen;

  @NonNull
  public final TextView titelPassword;

  @NonNull
  public final TextView titelUsername;

  @NonNull
  public final TextView usernamePWtext;

  @NonNull
  public final EditText usernamePassword;

  @NonNull
  public final TextView usernameUNtext;

  @NonNull
  public final EditText usernameUsername;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor does no lookups itself.
   */
  private ProfielBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonCamera,
      @NonNull Button buttonDelete, @NonNull Button buttonEmailadd, @NonNull Button buttonLibrary,
      @NonNull Button buttonOpheffen, @NonNull Button buttonPassword, @NonNull Button buttonUsername,
      @NonNull Button cancelEmailadd, @NonNull Button cancelOpheffen, @NonNull Button cancelPassword,
      @NonNull Button cancelUsername, @NonNull LinearLayout changeEmailadd,
      @NonNull LinearLayout changeOpheffen, @NonNull LinearLayout changePassword,
      @NonNull LinearLayout changeProfile, @NonNull LinearLayout changeUsername,
      @NonNull CheckBox checkNieuwsbrief, @NonNull CheckBox checkVindbaar,
      @NonNull TextView emailaddEMtext, @NonNull EditText emailaddEmailadd,
      @NonNull TextView emailaddPWtext, @NonNull EditText emailaddPassword,
      @NonNull ImageView imagePfoto, @NonNull TextView opheffenPWtext,
      @NonNull EditText opheffenPassword, @NonNull TextView passwordP1text,
      @NonNull TextView passwordP2text, @NonNull TextView passwordPWtext,
      @NonNull EditText passwordPassword, @NonNull EditText passwordPassword1,
      @NonNull EditText passwordPassword2, @NonNull Button saveEmailadd,
      @NonNull Button saveOpheffen, @NonNull Button savePassword, @NonNull Button saveUsername,
      @NonNull LinearLayout screenMain, @NonNull LinearLayout showAccount,
      @NonNull TextView tekstEmailadd, @NonNull TextView tekstFoto, @NonNull TextView tekstOpheffen,
      @NonNull TextView tekstPassword, @NonNull TextView tekstUsername,
      @NonNull TextView titelAccount, @NonNull TextView titelEmailadd,
      @NonNull TextView titelFoto, @NonNull TextView titelOpheffen,
      @NonNull TextView titelPassword, @NonNull TextView titelUsername,
      @NonNull TextView usernamePWtext, @NonNull EditText usernamePassword,
      @NonNull TextView usernameUNtext, @NonNull EditText usernameUsername) {
    // Plain assignments with no checks. Many parameters share a type, so two Buttons passed in
    // swapped positions would still compile; a new field needs a lookup in bind and an argument at
    // the same position here.
    this.rootView = rootView;
    this.buttonCamera = buttonCamera;
    this.buttonDelete = buttonDelete;
    this.buttonEmailadd = buttonEmailadd;
    this.buttonLibrary = buttonLibrary;
    this.buttonOpheffen = buttonOpheffen;
    this.buttonPassword = buttonPassword;
    this.buttonUsername = buttonUsername;
    this.cancelEmailadd = cancelEmailadd;
    this.cancelOpheffen = cancelOpheffen;
    this.cancelPassword = cancelPassword;
    this.cancelUsername = cancelUsername;
    this.changeEmailadd = changeEmailadd;
    this.changeOpheffen = changeOpheffen;
    this.changePassword = changePassword;
    this.changeProfile = changeProfile;
    this.changeUsername = changeUsername;
    this.checkNieuwsbrief = checkNieuwsbrief;
    this.checkVindbaar = checkVindbaar;
    this.emailaddEMtext = emailaddEMtext;
    this.emailaddEmailadd = emailaddEmailadd;
    this.emailaddPWtext = emailaddPWtext;
    this.emailaddPassword = emailaddPassword;
    this.imagePfoto = imagePfoto;
    this.opheffenPWtext = opheffenPWtext;
    this.opheffenPassword = opheffenPassword;
    this.passwordP1text = passwordP1text;
    this.passwordP2text = passwordP2text;
    this.passwordPWtext = passwordPWtext;
    this.passwordPassword = passwordPassword;
    this.passwordPassword1 = passwordPassword1;
    this.passwordPassword2 = passwordPassword2;
    this.saveEmailadd = saveEmailadd;
    this.saveOpheffen = saveOpheffen;
    this.savePassword = savePassword;
    this.saveUsername = saveUsername;
    this.screenMain = screenMain;
    this.showAccount = showAccount;
    this.tekstEmailadd = tekstEmailadd;
    this.tekstFoto = tekstFoto;
    this.tekstOpheffen = tekstOpheffen;
    this.tekstPassword = tekstPassword;
    this.tekstUsername = tekstUsername;
    this.titelAccount = titelAccount;
    this.titelEmailadd = titelEmailadd;
    this.titelFoto = titelFoto;
    this.titelOpheffen = titelOpheffen;
    this.titelPassword = titelPassword;
    this.titelUsername = titelUsername;
    this.usernamePWtext = usernamePWtext;
    this.usernamePassword = usernamePassword;
    this.usernameUNtext = usernameUNtext;
    this.usernameUsername = usernameUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no parent
   * to build params from; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ProfielBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the attach branch, which needs a parent, is never
    // taken.
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching layout params for the root, but attachToRoot
   * is always false and attaching happens afterwards by addView. That step runs only when
   * attachToParent is true and then requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ProfielBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, which
    // bind needs in order to search its children and cast it.
    View root = inflater.inflate(R.layout.profiel, parent, false);
    if (attachToParent) {
      // addView with no index appends the root as the last child of parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. It must be a RelativeLayout that contains every required
   * id, or a failed lookup or the final cast throws.
   */
  @NonNull
  public static ProfielBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below. Because id is reassigned just before each lookup, at a break it always holds
    // the id that was not found.
    missingId: {
      // Lookups run in field order. For example, if buttonCamera is found but buttonDelete is not,
      // id is R.id.buttonDelete at the break, the message names that view, and none of the later
      // ids are checked.
      id = R.id.buttonCamera;
      // findChildViewById is generic and the assignment casts its result to Button, so a view with
      // the right id but another class fails with ClassCastException rather than the missing-view
      // error.
      Button buttonCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonCamera == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.buttonEmailadd;
      Button buttonEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmailadd == null) {
        break missingId;
      }

      id = R.id.buttonLibrary;
      Button buttonLibrary = ViewBindings.findChildViewById(rootView, id);
      if (buttonLibrary == null) {
        break missingId;
      }

      id = R.id.buttonOpheffen;
      Button buttonOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpheffen == null) {
        break missingId;
      }

      id = R.id.buttonPassword;
      Button buttonPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonPassword == null) {
        break missingId;
      }

      id = R.id.buttonUsername;
      Button buttonUsername = ViewBindings.findChildViewById(rootView, id);
      if (buttonUsername == null) {
        break missingId;
      }

      id = R.id.cancelEmailadd;
      Button cancelEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (cancelEmailadd == null) {
        break missingId;
      }

      id = R.id.cancelOpheffen;
      Button cancelOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (cancelOpheffen == null) {
        break missingId;
      }

      id = R.id.cancelPassword;
      Button cancelPassword = ViewBindings.findChildViewById(rootView, id);
      if (cancelPassword == null) {
        break missingId;
      }

      id = R.id.cancelUsername;
      Button cancelUsername = ViewBindings.findChildViewById(rootView, id);
      if (cancelUsername == null) {
        break missingId;
      }

      id = R.id.changeEmailadd;
      LinearLayout changeEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailadd == null) {
        break missingId;
      }

      id = R.id.changeOpheffen;
      LinearLayout changeOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (changeOpheffen == null) {
        break missingId;
      }

      id = R.id.changePassword;
      LinearLayout changePassword = ViewBindings.findChildViewById(rootView, id);
      if (changePassword == null) {
        break missingId;
      }

      id = R.id.changeProfile;
      LinearLayout changeProfile = ViewBindings.findChildViewById(rootView, id);
      if (changeProfile == null) {
        break missingId;
      }

      id = R.id.changeUsername;
      LinearLayout changeUsername = ViewBindings.findChildViewById(rootView, id);
      if (changeUsername == null) {
        break missingId;
      }

      id = R.id.checkNieuwsbrief;
      CheckBox checkNieuwsbrief = ViewBindings.findChildViewById(rootView, id);
      if (checkNieuwsbrief == null) {
        break missingId;
      }

      id = R.id.checkVindbaar;
      CheckBox checkVindbaar = ViewBindings.findChildViewById(rootView, id);
      if (checkVindbaar == null) {
        break missingId;
      }

      id = R.id.emailaddEMtext;
      TextView emailaddEMtext = ViewBindings.findChildViewById(rootView, id);
      if (emailaddEMtext == null) {
        break missingId;
      }

      id = R.id.emailaddEmailadd;
      EditText emailaddEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (emailaddEmailadd == null) {
        break missingId;
      }

      id = R.id.emailaddPWtext;
      TextView emailaddPWtext = ViewBindings.findChildViewById(rootView, id);
      if (emailaddPWtext == null) {
        break missingId;
      }

      id = R.id.emailaddPassword;
      EditText emailaddPassword = ViewBindings.findChildViewById(rootView, id);
      if (emailaddPassword == null) {
        break missingId;
      }

      id = R.id.imagePfoto;
      ImageView imagePfoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePfoto == null) {
        break missingId;
      }

      id = R.id.opheffenPWtext;
      TextView opheffenPWtext = ViewBindings.findChildViewById(rootView, id);
      if (opheffenPWtext == null) {
        break missingId;
      }

      id = R.id.opheffenPassword;
      EditText opheffenPassword = ViewBindings.findChildViewById(rootView, id);
      if (opheffenPassword == null) {
        break missingId;
      }

      id = R.id.passwordP1text;
      TextView passwordP1text = ViewBindings.findChildViewById(rootView, id);
      if (passwordP1text == null) {
        break missingId;
      }

      id = R.id.passwordP2text;
      TextView passwordP2text = ViewBindings.findChildViewById(rootView, id);
      if (passwordP2text == null) {
        break missingId;
      }

      id = R.id.passwordPWtext;
      TextView passwordPWtext = ViewBindings.findChildViewById(rootView, id);
      if (passwordPWtext == null) {
        break missingId;
      }

      id = R.id.passwordPassword;
      EditText passwordPassword = ViewBindings.findChildViewById(rootView, id);
      if (passwordPassword == null) {
        break missingId;
      }

      id = R.id.passwordPassword1;
      EditText passwordPassword1 = ViewBindings.findChildViewById(rootView, id);
      if (passwordPassword1 == null) {
        break missingId;
      }

      id = R.id.passwordPassword2;
      EditText passwordPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (passwordPassword2 == null) {
        break missingId;
      }

      id = R.id.saveEmailadd;
      Button saveEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (saveEmailadd == null) {
        break missingId;
      }

      id = R.id.saveOpheffen;
      Button saveOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (saveOpheffen == null) {
        break missingId;
      }

      id = R.id.savePassword;
      Button savePassword = ViewBindings.findChildViewById(rootView, id);
      if (savePassword == null) {
        break missingId;
      }

      id = R.id.saveUsername;
      Button saveUsername = ViewBindings.findChildViewById(rootView, id);
      if (saveUsername == null) {
        break missingId;
      }

      // The resource id here is screen_main rather than screenMain, so when this view is missing,
      // the exception reports it under screen_main.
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

      id = R.id.tekstEmailadd;
      TextView tekstEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (tekstEmailadd == null) {
        break missingId;
      }

      id = R.id.tekstFoto;
      TextView tekstFoto = ViewBindings.findChildViewById(rootView, id);
      if (tekstFoto == null) {
        break missingId;
      }

      id = R.id.tekstOpheffen;
      TextView tekstOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (tekstOpheffen == null) {
        break missingId;
      }

      id = R.id.tekstPassword;
      TextView tekstPassword = ViewBindings.findChildViewById(rootView, id);
      if (tekstPassword == null) {
        break missingId;
      }

      id = R.id.tekstUsername;
      TextView tekstUsername = ViewBindings.findChildViewById(rootView, id);
      if (tekstUsername == null) {
        break missingId;
      }

      id = R.id.titelAccount;
      TextView titelAccount = ViewBindings.findChildViewById(rootView, id);
      if (titelAccount == null) {
        break missingId;
      }

      id = R.id.titelEmailadd;
      TextView titelEmailadd = ViewBindings.findChildViewById(rootView, id);
      if (titelEmailadd == null) {
        break missingId;
      }

      id = R.id.titelFoto;
      TextView titelFoto = ViewBindings.findChildViewById(rootView, id);
      if (titelFoto == null) {
        break missingId;
      }

      id = R.id.titelOpheffen;
      TextView titelOpheffen = ViewBindings.findChildViewById(rootView, id);
      if (titelOpheffen == null) {
        break missingId;
      }

      id = R.id.titelPassword;
      TextView titelPassword = ViewBindings.findChildViewById(rootView, id);
      if (titelPassword == null) {
        break missingId;
      }

      id = R.id.titelUsername;
      TextView titelUsername = ViewBindings.findChildViewById(rootView, id);
      if (titelUsername == null) {
        break missingId;
      }

      id = R.id.usernamePWtext;
      TextView usernamePWtext = ViewBindings.findChildViewById(rootView, id);
      if (usernamePWtext == null) {
        break missingId;
      }

      id = R.id.usernamePassword;
      EditText usernamePassword = ViewBindings.findChildViewById(rootView, id);
      if (usernamePassword == null) {
        break missingId;
      }

      id = R.id.usernameUNtext;
      TextView usernameUNtext = ViewBindings.findChildViewById(rootView, id);
      if (usernameUNtext == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds does control leave the block by return instead of
      // break, so falling out of the block always means a lookup failed.
      id = R.id.usernameUsername;
      EditText usernameUsername = ViewBindings.findChildViewById(rootView, id);
      if (usernameUsername == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to RelativeLayout is the first type
      // check on the root itself, so another kind of root fails here with ClassCastException.
      return new ProfielBinding((RelativeLayout) rootView, buttonCamera, buttonDelete,
          buttonEmailadd, buttonLibrary, buttonOpheffen, buttonPassword, buttonUsername,
          cancelEmailadd, cancelOpheffen, cancelPassword, cancelUsername, changeEmailadd,
          changeOpheffen, changePassword, changeProfile, changeUsername, checkNieuwsbrief,
          checkVindbaar, emailaddEMtext, emailaddEmailadd, emailaddPWtext, emailaddPassword,
          imagePfoto, opheffenPWtext, opheffenPassword, passwordP1text, passwordP2text,
          passwordPWtext, passwordPassword, passwordPassword1, passwordPassword2, saveEmailadd,
          saveOpheffen, savePassword, saveUsername, screenMain, showAccount, tekstEmailadd,
          tekstFoto, tekstOpheffen, tekstPassword, tekstUsername, titelAccount, titelEmailadd,
          titelFoto, titelOpheffen, titelPassword, titelUsername, usernamePWtext, usernamePassword,
          usernameUNtext, usernameUsername);
    }
    // Reached only by a break. getResourceName turns the failed id into its full resource name in
    // package:type/entry form, which is more readable than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it; no binding instance exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
