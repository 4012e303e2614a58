/*
 * Binds the ten required child views of R.layout.mail to final fields, with a RelativeLayout as
 * the root. Both inflate overloads end in bind. bind looks up each id in turn and builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first missing id.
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
 * Holds only the views passed to its private constructor, and exposes the root through getRoot as
 * a RelativeLayout.
 */
public final class MailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonMail;

  @NonNull
  public final CheckBox checkGPX;

  @NonNull
  public final TextView contentOms;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView contentVriend;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editOms;

  @NonNull
  public final TextView mailTitle;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Spinner spinnerVrienden;

  /**
   * Several parameters share the TextView or EditText type, so the order must match the argument
   * order in bind's return statement, or views would land in the wrong fields without any compile
   * error.
   */
  private MailBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonMail,
      @NonNull CheckBox checkGPX, @NonNull TextView contentOms, @NonNull TextView contentTitle,
      @NonNull TextView contentVriend, @NonNull EditText editEmail, @NonNull EditText editOms,
      @NonNull TextView mailTitle, @NonNull LinearLayout screenMain,
      @NonNull Spinner spinnerVrienden) {
    this.rootView = rootView;
    this.buttonMail = buttonMail;
    this.checkGPX = checkGPX;
    this.contentOms = contentOms;
    this.contentTitle = contentTitle;
    this.contentVriend = contentVriend;
    this.editEmail = editEmail;
    this.editOms = editOms;
    this.mailTitle = mailTitle;
    this.screenMain = screenMain;
    this.spinnerVrienden = spinnerVrienden;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, while still resolving its
    // layout_ attributes against parent when one is given.
    View root = inflater.inflate(R.layout.mail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the failing lookup,
    // so control skips the constructor and goes to the exception below.
    missingId: {
      id = R.id.buttonMail;
      Button buttonMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMail == null) {
        break missingId;
      }

      id = R.id.checkGPX;
      CheckBox checkGPX = ViewBindings.findChildViewById(rootView, id);
      if (checkGPX == null) {
        break missingId;
      }

      id = R.id.contentOms;
      TextView contentOms = ViewBindings.findChildViewById(rootView, id);
      if (contentOms == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.contentVriend;
      TextView contentVriend = ViewBindings.findChildViewById(rootView, id);
      if (contentVriend == null) {
        break missingId;
      }

      id = R.id.editEmail;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editOms;
      EditText editOms = ViewBindings.findChildViewById(rootView, id);
      if (editOms == null) {
        break missingId;
      }

      id = R.id.mailTitle;
      TextView mailTitle = ViewBindings.findChildViewById(rootView, id);
      if (mailTitle == null) {
        break missingId;
      }

      // screen_main is the same R.id value that MaatjesvraagBinding looks up, which is safe
      // because each lookup runs only inside the rootView that was passed in.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinner_vrienden;
      Spinner spinnerVrienden = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVrienden == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new MailBinding((RelativeLayout) rootView, buttonMail, checkGPX, contentOms,
          contentTitle, contentVriend, editEmail, editOms, mailTitle, screenMain, spinnerVrienden);
    }
    // getResourceName converts the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
