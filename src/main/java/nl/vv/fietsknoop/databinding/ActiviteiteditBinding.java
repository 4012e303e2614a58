/*
 * Binds the activiteitedit layout: a RelativeLayout root with 14 child views of six types, among
 * them a RadioGroup, three RadioButtons, two EditTexts and a Button. The inflate methods inflate
 * that layout and pass its root to bind. bind resolves every id in field order, stops at the first
 * absent view and throws. Otherwise it builds the binding through the private constructor. The
 * binding holds references only and sets no view state itself.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class ActiviteiteditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  /**
   * Typed as LinearLayout, as is buttonSoort1; a view of another type under this id makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonSoort0;

  @NonNull
  public final LinearLayout buttonSoort1;

  @NonNull
  public final TextView contentInfo;

  @NonNull
  public final TextView contentOms;

  @NonNull
  public final TextView contentSoort;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final EditText editOms;

  @NonNull
  public final EditText editText;

  /**
   * The three radio buttons and radioDelen are each looked up by their own id anywhere below the
   * root. Nesting the buttons inside the group or elsewhere does not change the lookup, but each
   * needs its own id.
   */
  @NonNull
  public final RadioButton radioBtn0;

  @NonNull
  public final RadioButton radioBtn1;

  @NonNull
  public final RadioButton radioBtn2;

  @NonNull
  public final RadioGroup radioDelen;

  /**
   * Found through R.id.screen_main, so a failure names screen_main, not screenMain.
   */
  @NonNull
  public final LinearLayout screenMain;

  /**
   * Private, so the only path to an instance is through bind, which has null-checked all 14 views;
   * arguments map one to one onto the fields.
   */
  private ActiviteiteditBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSave,
      @NonNull LinearLayout buttonSoort0, @NonNull LinearLayout buttonSoort1,
      @NonNull TextView contentInfo, @NonNull TextView contentOms, @NonNull TextView contentSoort,
      @NonNull TextView contentTitle, @NonNull EditText editOms, @NonNull EditText editText,
      @NonNull RadioButton radioBtn0, @NonNull RadioButton radioBtn1,
      @NonNull RadioButton radioBtn2, @NonNull RadioGroup radioDelen,
      @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.buttonSoort0 = buttonSoort0;
    this.buttonSoort1 = buttonSoort1;
    this.contentInfo = contentInfo;
    this.contentOms = contentOms;
    this.contentSoort = contentSoort;
    this.contentTitle = contentTitle;
    this.editOms = editOms;
    this.editText = editText;
    this.radioBtn0 = radioBtn0;
    this.radioBtn1 = radioBtn1;
    this.radioBtn2 = radioBtn2;
    this.radioDelen = radioDelen;
    this.screenMain = screenMain;
  }

  /**
   * Returns the view passed to bind, already typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiviteiteditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout params are generated for the root from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteiteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when the caller wants attaching, so this call returns the
    // layout root instead of the parent. A given parent is still used for the root's layout
    // params.
    View root = inflater.inflate(R.layout.activiteitedit, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation succeeds; attachToParent true with a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from buttonSave to screenMain; with editOms and radioBtn1 both missing, only
   * editOms is reported, because its check runs first and ends the block.
   */
  @NonNull
  public static ActiviteiteditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSoort0;
      LinearLayout buttonSoort0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoort0 == null) {
        break missingId;
      }

      id = R.id.buttonSoort1;
      LinearLayout buttonSoort1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSoort1 == null) {
        break missingId;
      }

      id = R.id.contentInfo;
      TextView contentInfo = ViewBindings.findChildViewById(rootView, id);
      if (contentInfo == null) {
        break missingId;
      }

      id = R.id.contentOms;
      TextView contentOms = ViewBindings.findChildViewById(rootView, id);
      if (contentOms == null) {
        break missingId;
      }

      id = R.id.contentSoort;
      TextView contentSoort = ViewBindings.findChildViewById(rootView, id);
      if (contentSoort == null) {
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

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.radioBtn0;
      RadioButton radioBtn0 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn0 == null) {
        break missingId;
      }

      id = R.id.radioBtn1;
      RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn1 == null) {
        break missingId;
      }

      id = R.id.radioBtn2;
      RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn2 == null) {
        break missingId;
      }

      id = R.id.radioDelen;
      RadioGroup radioDelen = ViewBindings.findChildViewById(rootView, id);
      if (radioDelen == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // Runs only when all 14 lookups returned a view; the cast requires the layout root to be a
      // RelativeLayout.
      return new ActiviteiteditBinding((RelativeLayout) rootView, buttonSave, buttonSoort0,
          buttonSoort1, contentInfo, contentOms, contentSoort, contentTitle, editOms, editText,
          radioBtn0, radioBtn1, radioBtn2, radioDelen, screenMain);
    }
    // getResourceName maps the id of the failed lookup to its package:id/entry form, such as a
    // name ending in id/radioDelen when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
