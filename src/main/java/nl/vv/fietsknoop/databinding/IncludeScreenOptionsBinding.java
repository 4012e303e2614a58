/*
 * Gives typed access to the eight views of the include_screen_options layout, most of them
 * ImageViews. Its root is a ConstraintLayout rather than a RelativeLayout, so getRoot and the cast
 * in bind use that type. Both inflate overloads end in bind, which finds every ID before the
 * private constructor stores the views.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

@SuppressWarnings("ALL")
public final class IncludeScreenOptionsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout; a root of another type
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.panes_show0. The underscore is dropped and the next letter capitalised to
   * form the field name, and likewise for panesShow1 and panesShow2.
   */
  @NonNull
  public final ImageView panesShow0;

  @NonNull
  public final ImageView panesShow1;

  @NonNull
  public final ImageView panesShow2;

  /**
   * A LinearLayout with the ID screenOptions, distinct from the root; bind looks it up under the
   * root like the other views.
   */
  @NonNull
  public final LinearLayout screenOptions;

  @NonNull
  public final ImageView screenOptionsCenterHide;

  @NonNull
  public final ImageView screenOptionsCenterShow;

  @NonNull
  public final ImageView screenOptionsLocatie;

  @NonNull
  public final ImageView screenOptionsTerug;

  private IncludeScreenOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView panesShow0, @NonNull ImageView panesShow1, @NonNull ImageView panesShow2,
      @NonNull LinearLayout screenOptions, @NonNull ImageView screenOptionsCenterHide,
      @NonNull ImageView screenOptionsCenterShow, @NonNull ImageView screenOptionsLocatie,
      @NonNull ImageView screenOptionsTerug) {
    this.rootView = rootView;
    this.panesShow0 = panesShow0;
    this.panesShow1 = panesShow1;
    this.panesShow2 = panesShow2;
    this.screenOptions = screenOptions;
    this.screenOptionsCenterHide = screenOptionsCenterHide;
    this.screenOptionsCenterShow = screenOptionsCenterShow;
    this.screenOptionsLocatie = screenOptionsLocatie;
    this.screenOptionsTerug = screenOptionsTerug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is this layout's ConstraintLayout rather than
    // parent.
    View root = inflater.inflate(R.layout.include_screen_options, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenOptionsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run from panes_show0 to screenOptionsTerug, and the first that returns null breaks
    // out with id naming it. If only screenOptionsLocatie is absent, six lookups succeed, the
    // message names it, and screenOptionsTerug is never searched for.
    missingId: {
      id = R.id.panes_show0;
      ImageView panesShow0 = ViewBindings.findChildViewById(rootView, id);
      if (panesShow0 == null) {
        break missingId;
      }

      id = R.id.panes_show1;
      ImageView panesShow1 = ViewBindings.findChildViewById(rootView, id);
      if (panesShow1 == null) {
        break missingId;
      }

      id = R.id.panes_show2;
      ImageView panesShow2 = ViewBindings.findChildViewById(rootView, id);
      if (panesShow2 == null) {
        break missingId;
      }

      id = R.id.screenOptions;
      LinearLayout screenOptions = ViewBindings.findChildViewById(rootView, id);
      if (screenOptions == null) {
        break missingId;
      }

      id = R.id.screenOptionsCenterHide;
      ImageView screenOptionsCenterHide = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsCenterHide == null) {
        break missingId;
      }

      id = R.id.screenOptionsCenterShow;
      ImageView screenOptionsCenterShow = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsCenterShow == null) {
        break missingId;
      }

      id = R.id.screenOptionsLocatie;
      ImageView screenOptionsLocatie = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsLocatie == null) {
        break missingId;
      }

      id = R.id.screenOptionsTerug;
      ImageView screenOptionsTerug = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsTerug == null) {
        break missingId;
      }

      return new IncludeScreenOptionsBinding((ConstraintLayout) rootView, panesShow0, panesShow1,
          panesShow2, screenOptions, screenOptionsCenterHide, screenOptionsCenterShow,
          screenOptionsLocatie, screenOptionsTerug);
    }
    // Only the ID left in id when the block was exited is reported; views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
