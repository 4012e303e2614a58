/*
 * Gives typed access to the twelve views of the gefietstadd layout. Both inflate overloads inflate
 * the layout and hand its root to bind, which can also be called directly on a tree inflated
 * elsewhere. bind finds every view before the private constructor stores them in final fields. A
 * layout lacking any of the IDs, or whose root is not a RelativeLayout, makes bind throw instead
 * of returning a partial binding.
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

@SuppressWarnings("ALL")
public final class GefietstaddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView contentCode;

  @NonNull
  public final LinearLayout contentRowCode;

  @NonNull
  public final TextView contentTekst;

  @NonNull
  public final TextView contentTitel;

  @NonNull
  public final Button datumPicker;

  @NonNull
  public final TextView datumTekst;

  @NonNull
  public final TextView datumValue;

  @NonNull
  public final EditText editTekst;

  @NonNull
  public final EditText editTitel;

  @NonNull
  public final TextView omsCode;

  /**
   * Found under R.id.screen_main; the underscore in the resource name becomes camel case in this
   * field name.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Private, so the only way in is bind after every lookup has succeeded; each argument is stored
   * as given.
   */
  private GefietstaddBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSave,
      @NonNull TextView contentCode, @NonNull LinearLayout contentRowCode,
      @NonNull TextView contentTekst, @NonNull TextView contentTitel, @NonNull Button datumPicker,
      @NonNull TextView datumTekst, @NonNull TextView datumValue, @NonNull EditText editTekst,
      @NonNull EditText editTitel, @NonNull TextView omsCode, @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.contentCode = contentCode;
    this.contentRowCode = contentRowCode;
    this.contentTekst = contentTekst;
    this.contentTitel = contentTitel;
    this.datumPicker = datumPicker;
    this.datumTekst = datumTekst;
    this.datumValue = datumValue;
    this.editTekst = editTekst;
    this.editTitel = editTitel;
    this.omsCode = omsCode;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GefietstaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GefietstaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. attachToRoot stays false
    // so the call returns the layout's own root, not the parent, for bind to use.
    View root = inflater.inflate(R.layout.gefietstadd, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GefietstaddBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still set to the
    // missing ID; the return inside is reached only when all twelve views are found.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // Lookups run in field order, so if contentCode and omsCode are both absent, the message
      // names contentCode and omsCode is never searched for.
      id = R.id.contentCode;
      TextView contentCode = ViewBindings.findChildViewById(rootView, id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.contentRowCode;
      LinearLayout contentRowCode = ViewBindings.findChildViewById(rootView, id);
      if (contentRowCode == null) {
        break missingId;
      }

      id = R.id.contentTekst;
      TextView contentTekst = ViewBindings.findChildViewById(rootView, id);
      if (contentTekst == null) {
        break missingId;
      }

      id = R.id.contentTitel;
      TextView contentTitel = ViewBindings.findChildViewById(rootView, id);
      if (contentTitel == null) {
        break missingId;
      }

      id = R.id.datumPicker;
      Button datumPicker = ViewBindings.findChildViewById(rootView, id);
      if (datumPicker == null) {
        break missingId;
      }

      id = R.id.datumTekst;
      TextView datumTekst = ViewBindings.findChildViewById(rootView, id);
      if (datumTekst == null) {
        break missingId;
      }

      id = R.id.datumValue;
      TextView datumValue = ViewBindings.findChildViewById(rootView, id);
      if (datumValue == null) {
        break missingId;
      }

      id = R.id.editTekst;
      EditText editTekst = ViewBindings.findChildViewById(rootView, id);
      if (editTekst == null) {
        break missingId;
      }

      id = R.id.editTitel;
      EditText editTitel = ViewBindings.findChildViewById(rootView, id);
      if (editTitel == null) {
        break missingId;
      }

      id = R.id.omsCode;
      TextView omsCode = ViewBindings.findChildViewById(rootView, id);
      if (omsCode == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, even if every
      // child was found.
      return new GefietstaddBinding((RelativeLayout) rootView, buttonSave, contentCode,
          contentRowCode, contentTekst, contentTitel, datumPicker, datumTekst, datumValue,
          editTekst, editTitel, omsCode, screenMain);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
