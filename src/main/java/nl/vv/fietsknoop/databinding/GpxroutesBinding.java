/*
 * Gives typed access to the fourteen views of the gpxroutes layout, among them its buttons,
 * spinners and an edit field. Each inflate overload inflates the layout without attaching it,
 * attaches it itself if asked, and ends in bind. bind can also wrap a tree inflated elsewhere. It
 * looks up all fourteen IDs in field order and constructs the binding only when none is missing,
 * so a returned instance never holds a null view.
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

@SuppressWarnings("ALL")
public final class GpxroutesBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAfstanden;

  @NonNull
  public final Button buttonKaart;

  @NonNull
  public final Button buttonLijst;

  @NonNull
  public final Button buttonOmgevingen;

  @NonNull
  public final Button buttonProvincies;

  /**
   * Typed as LinearLayout despite the name; if the view with this ID is of another type, assigning
   * the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout buttonSelect0;

  @NonNull
  public final LinearLayout buttonSelect1;

  @NonNull
  public final LinearLayout buttonSelect2;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final Spinner spinnerAfstanden;

  @NonNull
  public final Spinner spinnerOmgevingen;

  @NonNull
  public final Spinner spinnerProvincies;

  /**
   * Takes the root first, then the fourteen views in the same order bind finds them.
   */
  private GpxroutesBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonAfstanden,
      @NonNull Button buttonKaart, @NonNull Button buttonLijst, @NonNull Button buttonOmgevingen,
      @NonNull Button buttonProvincies, @NonNull LinearLayout buttonSelect0,
      @NonNull LinearLayout buttonSelect1, @NonNull LinearLayout buttonSelect2,
      @NonNull TextView contentTitle, @NonNull EditText editText, @NonNull LinearLayout screenMain,
      @NonNull Spinner spinnerAfstanden, @NonNull Spinner spinnerOmgevingen,
      @NonNull Spinner spinnerProvincies) {
    this.rootView = rootView;
    this.buttonAfstanden = buttonAfstanden;
    this.buttonKaart = buttonKaart;
    this.buttonLijst = buttonLijst;
    this.buttonOmgevingen = buttonOmgevingen;
    this.buttonProvincies = buttonProvincies;
    this.buttonSelect0 = buttonSelect0;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.contentTitle = contentTitle;
    this.editText = editText;
    this.screenMain = screenMain;
    this.spinnerAfstanden = spinnerAfstanden;
    this.spinnerOmgevingen = spinnerOmgevingen;
    this.spinnerProvincies = spinnerProvincies;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpxroutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result's root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpxroutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the new layout root instead of parent, which
    // is what bind must receive; parent is still used for the root's LayoutParams.
    View root = inflater.inflate(R.layout.gpxroutes, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpxroutesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the code after this block, skipping the return, with id naming the
    // view that was missing.
    missingId: {
      id = R.id.buttonAfstanden;
      Button buttonAfstanden = ViewBindings.findChildViewById(rootView, id);
      if (buttonAfstanden == null) {
        break missingId;
      }

      id = R.id.buttonKaart;
      Button buttonKaart = ViewBindings.findChildViewById(rootView, id);
      if (buttonKaart == null) {
        break missingId;
      }

      id = R.id.buttonLijst;
      Button buttonLijst = ViewBindings.findChildViewById(rootView, id);
      if (buttonLijst == null) {
        break missingId;
      }

      id = R.id.buttonOmgevingen;
      Button buttonOmgevingen = ViewBindings.findChildViewById(rootView, id);
      if (buttonOmgevingen == null) {
        break missingId;
      }

      id = R.id.buttonProvincies;
      Button buttonProvincies = ViewBindings.findChildViewById(rootView, id);
      if (buttonProvincies == null) {
        break missingId;
      }

      id = R.id.buttonSelect0;
      LinearLayout buttonSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect0 == null) {
        break missingId;
      }

      id = R.id.buttonSelect1;
      LinearLayout buttonSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect1 == null) {
        break missingId;
      }

      id = R.id.buttonSelect2;
      LinearLayout buttonSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect2 == null) {
        break missingId;
      }

      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // screen_main is checked after editText and before the spinners. With editText present and
      // both screen_main and spinnerProvincies missing, the error names screen_main.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spinnerAfstanden;
      Spinner spinnerAfstanden = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAfstanden == null) {
        break missingId;
      }

      id = R.id.spinnerOmgevingen;
      Spinner spinnerOmgevingen = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOmgevingen == null) {
        break missingId;
      }

      id = R.id.spinnerProvincies;
      Spinner spinnerProvincies = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProvincies == null) {
        break missingId;
      }

      // Every lookup succeeded here; only the root's cast can still fail, with ClassCastException.
      return new GpxroutesBinding((RelativeLayout) rootView, buttonAfstanden, buttonKaart,
          buttonLijst, buttonOmgevingen, buttonProvincies, buttonSelect0, buttonSelect1,
          buttonSelect2, contentTitle, editText, screenMain, spinnerAfstanden, spinnerOmgevingen,
          spinnerProvincies);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
