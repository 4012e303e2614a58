/*
 * Gives typed access to the views of the waardeer layout, so callers do not have to look them up
 * by id. Both inflate overloads inflate that layout and pass its root to bind. bind looks up each
 * required child by id in a fixed order. It either builds the binding from all of them or throws,
 * naming the first id it could not find. Every field is final and set once, and getRoot returns
 * the root the lookups ran against.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class WaardeerBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout with any other root type fails with a
   * ClassCastException before a binding is built.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonWaardeer;

  @NonNull
  public final LinearLayout contentRowWaardering;

  @NonNull
  public final TextView contentWaardering;

  @NonNull
  public final EditText editOms;

  @NonNull
  public final TextView omsWaar;

  @NonNull
  public final TextView omsWaardering;

  /**
   * bind looks this up under R.id.screen_main, not under an id spelled like the field.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Spinner spinnerWaarderingen;

  /**
   * Only bind calls this, and only once every lookup has returned a view.
   */
  private WaardeerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonWaardeer,
      @NonNull LinearLayout contentRowWaardering, @NonNull TextView contentWaardering,
      @NonNull EditText editOms, @NonNull TextView omsWaar, @NonNull TextView omsWaardering,
      @NonNull LinearLayout screenMain, @NonNull Spinner spinnerWaarderingen) {
    this.rootView = rootView;
    this.buttonWaardeer = buttonWaardeer;
    this.contentRowWaardering = contentRowWaardering;
    this.contentWaardering = contentWaardering;
    this.editOms = editOms;
    this.omsWaar = omsWaar;
    this.omsWaardering = omsWaardering;
    this.screenMain = screenMain;
    this.spinnerWaarderingen = spinnerWaarderingen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaardeerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaardeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root by hand lets parent supply layout parameters during
    // inflation, while attaching is left to attachToParent. Calling it with attachToParent true
    // and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.waardeer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaardeerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order written. If both editOms and spinnerWaarderingen were absent,
    // the checks stop at editOms and only that id is reported.
    missingId: {
      id = R.id.buttonWaardeer;
      Button buttonWaardeer = ViewBindings.findChildViewById(rootView, id);
      if (buttonWaardeer == null) {
        break missingId;
      }

      id = R.id.contentRowWaardering;
      LinearLayout contentRowWaardering = ViewBindings.findChildViewById(rootView, id);
      if (contentRowWaardering == null) {
        break missingId;
      }

      id = R.id.contentWaardering;
      TextView contentWaardering = ViewBindings.findChildViewById(rootView, id);
      if (contentWaardering == null) {
        break missingId;
      }

      id = R.id.editOms;
      EditText editOms = ViewBindings.findChildViewById(rootView, id);
      if (editOms == null) {
        break missingId;
      }

      id = R.id.omsWaar;
      TextView omsWaar = ViewBindings.findChildViewById(rootView, id);
      if (omsWaar == null) {
        break missingId;
      }

      id = R.id.omsWaardering;
      TextView omsWaardering = ViewBindings.findChildViewById(rootView, id);
      if (omsWaardering == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinnerWaarderingen;
      Spinner spinnerWaarderingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWaarderingen == null) {
        break missingId;
      }

      return new WaardeerBinding((RelativeLayout) rootView, buttonWaardeer, contentRowWaardering,
          contentWaardering, editOms, omsWaar, omsWaardering, screenMain, spinnerWaarderingen);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
