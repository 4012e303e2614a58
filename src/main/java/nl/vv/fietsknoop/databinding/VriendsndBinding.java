/*
 * Binds the vriendsnd form: two buttons, title and description texts, an editable description
 * field and a screen_main container. inflate builds it and hands the root to bind. bind finds the
 * six children in field order and returns an immutable holder, or throws a NullPointerException
 * naming the first absent id.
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

/**
 * Callers wire listeners and read input through the public fields; nothing here holds state beyond
 * these view references.
 */
public final class VriendsndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final Button buttonMail;

  @NonNull
  public final TextView contentOms;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final EditText editOms;

  @NonNull
  public final LinearLayout screenMain;

  private VriendsndBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonClose,
      @NonNull Button buttonMail, @NonNull TextView contentOms, @NonNull TextView contentTitle,
      @NonNull EditText editOms, @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonMail = buttonMail;
    this.contentOms = contentOms;
    this.contentTitle = contentTitle;
    this.editOms = editOms;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VriendsndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriendsndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent an attaching inflate
    // returns; addView then attaches it. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.vriendsnd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriendsndBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // Order decides the error: with buttonMail and editOms both absent, buttonClose is found, id
      // holds buttonMail's id at the break, and editOms is never checked.
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonMail;
      Button buttonMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMail == null) {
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

      id = R.id.editOms;
      EditText editOms = ViewBindings.findChildViewById(rootView, id);
      if (editOms == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout.
      return new VriendsndBinding((RelativeLayout) rootView, buttonClose, buttonMail, contentOms,
          contentTitle, editOms, screenMain);
    }
    // id still holds the id whose lookup failed; getResourceName renders it as package:type/entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
