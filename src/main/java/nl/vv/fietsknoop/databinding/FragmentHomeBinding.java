/*
 * Gives typed access to the views of the fragment_home layout, so callers use fields instead of
 * looking each view up by id. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or passes an already inflated view straight to bind. bind looks
 * up every required child id in a fixed order and, on success, hands those views and the root to
 * the private constructor. The first id it cannot find aborts the whole bind with a
 * NullPointerException naming that id. Every field is final and set once, so a holder never
 * changes after construction.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Only bind can create instances, because the constructor is private. A held instance keeps every
 * referenced view reachable, so keeping it longer than the view hierarchy also keeps those views
 * in memory.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. It is typed RelativeLayout because bind
   * casts the passed root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The atartArea, startImg and startTxt fields come in numbered sets of six. Each is filled from
   * the id with the same name and number, for example atartArea3 from R.id.atartArea3.
   */
  @NonNull
  public final RelativeLayout atartArea1;

  @NonNull
  public final RelativeLayout atartArea2;

  @NonNull
  public final RelativeLayout atartArea3;

  @NonNull
  public final RelativeLayout atartArea4;

  @NonNull
  public final RelativeLayout atartArea5;

  @NonNull
  public final RelativeLayout atartArea6;

  @NonNull
  public final RelativeLayout backgroundLanguage;

  @NonNull
  public final Button buttonInternet;

  @NonNull
  public final RelativeLayout layoutLanguage;

  /**
   * This field is looked up under the id screen_main, so its name differs from the id spelled in
   * the layout.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final ImageView startImg1;

  @NonNull
  public final ImageView startImg2;

  @NonNull
  public final ImageView startImg3;

  @NonNull
  public final ImageView startImg4;

  @NonNull
  public final ImageView startImg5;

  @NonNull
  public final ImageView startImg6;

  @NonNull
  public final TextView startTxt1;

  @NonNull
  public final TextView startTxt2;

  @NonNull
  public final TextView startTxt3;

  @NonNull
  public final TextView startTxt4;

  @NonNull
  public final TextView startTxt5;

  @NonNull
  public final TextView startTxt6;

  @NonNull
  public final LinearLayout vlagDE;

  @NonNull
  public final LinearLayout vlagEN;

  @NonNull
  public final LinearLayout vlagFR;

  @NonNull
  public final LinearLayout vlagNL;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final TextView warningText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. Many
   * parameters share a type, so two swapped arguments would still compile but would bind views to
   * the wrong fields; the order must stay in step with the call in bind.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout atartArea1,
      @NonNull RelativeLayout atartArea2, @NonNull RelativeLayout atartArea3,
      @NonNull RelativeLayout atartArea4, @NonNull RelativeLayout atartArea5,
      @NonNull RelativeLayout atartArea6, @NonNull RelativeLayout backgroundLanguage,
      @NonNull Button buttonInternet, @NonNull RelativeLayout layoutLanguage,
      @NonNull LinearLayout screenMain, @NonNull ImageView startImg1, @NonNull ImageView startImg2,
      @NonNull ImageView startImg3, @NonNull ImageView startImg4, @NonNull ImageView startImg5,
      @NonNull ImageView startImg6, @NonNull TextView startTxt1, @NonNull TextView startTxt2,
      @NonNull TextView startTxt3, @NonNull TextView startTxt4, @NonNull TextView startTxt5,
      @NonNull TextView startTxt6, @NonNull LinearLayout vlagDE, @NonNull LinearLayout vlagEN,
      @NonNull LinearLayout vlagFR, @NonNull LinearLayout vlagNL,
      @NonNull LinearLayout warningLayout, @NonNull TextView warningText) {
    this.rootView = rootView;
    this.atartArea1 = atartArea1;
    this.atartArea2 = atartArea2;
    this.atartArea3 = atartArea3;
    this.atartArea4 = atartArea4;
    this.atartArea5 = atartArea5;
    this.atartArea6 = atartArea6;
    this.backgroundLanguage = backgroundLanguage;
    this.buttonInternet = buttonInternet;
    this.layoutLanguage = layoutLanguage;
    this.screenMain = screenMain;
    this.startImg1 = startImg1;
    this.startImg2 = startImg2;
    this.startImg3 = startImg3;
    this.startImg4 = startImg4;
    this.startImg5 = startImg5;
    this.startImg6 = startImg6;
    this.startTxt1 = startTxt1;
    this.startTxt2 = startTxt2;
    this.startTxt3 = startTxt3;
    this.startTxt4 = startTxt4;
    this.startTxt5 = startTxt5;
    this.startTxt6 = startTxt6;
    this.vlagDE = vlagDE;
    this.vlagEN = vlagEN;
    this.vlagFR = vlagFR;
    this.vlagNL = vlagNL;
    this.warningLayout = warningLayout;
    this.warningText = warningText;
  }

  /**
   * Returns the same object that bind received, not a fresh lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root. With true it would
    // return parent, and bind would then search and cast the wrong view; attaching is instead done
    // below, only when asked.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required id is missing, bind throws here even though the root was already added to
    // parent when attachToParent is true.
    return bind(root);
  }

  /**
   * Does no inflating itself, so it also accepts a view inflated elsewhere, as long as that view
   * is a RelativeLayout whose children contain every required id. The lookup order decides which
   * id is reported when several are absent.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that just failed.
    // Example: if atartArea1 to atartArea6 are found but backgroundLanguage is not, the break
    // leaves id at R.id.backgroundLanguage, and buttonInternet and every later id are never
    // checked.
    missingId: {
      id = R.id.atartArea1;
      RelativeLayout atartArea1 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea1 == null) {
        break missingId;
      }

      id = R.id.atartArea2;
      RelativeLayout atartArea2 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea2 == null) {
        break missingId;
      }

      id = R.id.atartArea3;
      RelativeLayout atartArea3 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea3 == null) {
        break missingId;
      }

      id = R.id.atartArea4;
      RelativeLayout atartArea4 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea4 == null) {
        break missingId;
      }

      id = R.id.atartArea5;
      RelativeLayout atartArea5 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea5 == null) {
        break missingId;
      }

      id = R.id.atartArea6;
      RelativeLayout atartArea6 = ViewBindings.findChildViewById(rootView, id);
      if (atartArea6 == null) {
        break missingId;
      }

      id = R.id.backgroundLanguage;
      RelativeLayout backgroundLanguage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLanguage == null) {
        break missingId;
      }

      id = R.id.buttonInternet;
      Button buttonInternet = ViewBindings.findChildViewById(rootView, id);
      if (buttonInternet == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.startImg1;
      ImageView startImg1 = ViewBindings.findChildViewById(rootView, id);
      if (startImg1 == null) {
        break missingId;
      }

      id = R.id.startImg2;
      ImageView startImg2 = ViewBindings.findChildViewById(rootView, id);
      if (startImg2 == null) {
        break missingId;
      }

      id = R.id.startImg3;
      ImageView startImg3 = ViewBindings.findChildViewById(rootView, id);
      if (startImg3 == null) {
        break missingId;
      }

      id = R.id.startImg4;
      ImageView startImg4 = ViewBindings.findChildViewById(rootView, id);
      if (startImg4 == null) {
        break missingId;
      }

      id = R.id.startImg5;
      ImageView startImg5 = ViewBindings.findChildViewById(rootView, id);
      if (startImg5 == null) {
        break missingId;
      }

      id = R.id.startImg6;
      ImageView startImg6 = ViewBindings.findChildViewById(rootView, id);
      if (startImg6 == null) {
        break missingId;
      }

      id = R.id.startTxt1;
      TextView startTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt1 == null) {
        break missingId;
      }

      id = R.id.startTxt2;
      TextView startTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt2 == null) {
        break missingId;
      }

      id = R.id.startTxt3;
      TextView startTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt3 == null) {
        break missingId;
      }

      id = R.id.startTxt4;
      TextView startTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt4 == null) {
        break missingId;
      }

      id = R.id.startTxt5;
      TextView startTxt5 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt5 == null) {
        break missingId;
      }

      id = R.id.startTxt6;
      TextView startTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (startTxt6 == null) {
        break missingId;
      }

      id = R.id.vlagDE;
      LinearLayout vlagDE = ViewBindings.findChildViewById(rootView, id);
      if (vlagDE == null) {
        break missingId;
      }

      id = R.id.vlagEN;
      LinearLayout vlagEN = ViewBindings.findChildViewById(rootView, id);
      if (vlagEN == null) {
        break missingId;
      }

      id = R.id.vlagFR;
      LinearLayout vlagFR = ViewBindings.findChildViewById(rootView, id);
      if (vlagFR == null) {
        break missingId;
      }

      id = R.id.vlagNL;
      LinearLayout vlagNL = ViewBindings.findChildViewById(rootView, id);
      if (vlagNL == null) {
        break missingId;
      }

      id = R.id.warningLayout;
      LinearLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. The cast still throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, atartArea1, atartArea2, atartArea3,
          atartArea4, atartArea5, atartArea6, backgroundLanguage, buttonInternet, layoutLanguage,
          screenMain, startImg1, startImg2, startImg3, startImg4, startImg5, startImg6, startTxt1,
          startTxt2, startTxt3, startTxt4, startTxt5, startTxt6, vlagDE, vlagEN, vlagFR, vlagNL,
          warningLayout, warningText);
    }
    // Turns the failed id into its resource name, in the form package:id/name, so the message is
    // readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to handle a layout that lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
