/*
 * Gives typed access to the six views of the labeladd layout under a RelativeLayout root: the
 * buttonSave Button, two TextViews, two EditTexts and the screen_main LinearLayout. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each view by id in field
 * order, throws on the first one it cannot find and otherwise builds the binding, whose fields do
 * not change afterwards.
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

public final class LabeladdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final TextView contentTekst;

  @NonNull
  public final TextView contentTitel;

  @NonNull
  public final EditText editTekst;

  @NonNull
  public final EditText editTitel;

  @NonNull
  public final LinearLayout screenMain;

  /**
   * Private, so outside this class instances come only from bind, after all six views were found.
   */
  private LabeladdBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonSave,
      @NonNull TextView contentTekst, @NonNull TextView contentTitel, @NonNull EditText editTekst,
      @NonNull EditText editTitel, @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.contentTekst = contentTekst;
    this.contentTitel = contentTitel;
    this.editTekst = editTekst;
    this.editTitel = editTitel;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeladdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeladdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout params. addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.labeladd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeladdBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id tracks the view being searched, so with editTekst and editTitel both absent the break
    // happens at editTekst and that name is reported.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      return new LabeladdBinding((RelativeLayout) rootView, buttonSave, contentTekst, contentTitel,
          editTekst, editTitel, screenMain);
    }
    // getResourceName gives the full name, for example nl.vv.fietsknoop:id/editTitel, so the
    // exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
