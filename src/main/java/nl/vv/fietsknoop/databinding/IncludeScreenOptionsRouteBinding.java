/*
 * Gives typed access to the nine views of the include_screen_options_route layout: the same three
 * panes_show ImageViews and screenOptions LinearLayout as the edit layout's binding, plus five
 * more ImageViews. Both inflate overloads funnel into bind, which looks each view up by id under
 * the root. It stops at the first one not found and throws; otherwise it builds the binding with
 * the root cast to ConstraintLayout. Callers read the public final fields and getRoot, and nothing
 * changes after construction.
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

public final class IncludeScreenOptionsRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView panesShow0;

  @NonNull
  public final ImageView panesShow1;

  @NonNull
  public final ImageView panesShow2;

  @NonNull
  public final LinearLayout screenOptions;

  @NonNull
  public final ImageView screenOptionsCenterHide;

  @NonNull
  public final ImageView screenOptionsCenterShow;

  @NonNull
  public final ImageView screenOptionsLocatie;

  @NonNull
  public final ImageView screenOptionsRadar;

  @NonNull
  public final ImageView screenOptionsTerug;

  /**
   * Private, so outside this class a binding is built only by bind, after every view has been
   * found non-null.
   */
  private IncludeScreenOptionsRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView panesShow0, @NonNull ImageView panesShow1, @NonNull ImageView panesShow2,
      @NonNull LinearLayout screenOptions, @NonNull ImageView screenOptionsCenterHide,
      @NonNull ImageView screenOptionsCenterShow, @NonNull ImageView screenOptionsLocatie,
      @NonNull ImageView screenOptionsRadar, @NonNull ImageView screenOptionsTerug) {
    this.rootView = rootView;
    this.panesShow0 = panesShow0;
    this.panesShow1 = panesShow1;
    this.panesShow2 = panesShow2;
    this.screenOptions = screenOptions;
    this.screenOptionsCenterHide = screenOptionsCenterHide;
    this.screenOptionsCenterShow = screenOptionsCenterShow;
    this.screenOptionsLocatie = screenOptionsLocatie;
    this.screenOptionsRadar = screenOptionsRadar;
    this.screenOptionsTerug = screenOptionsTerug;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenOptionsRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent, so the root gets no layout params from
    // a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenOptionsRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only provides layout params.
    // The attach is done by addView, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_screen_options_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenOptionsRouteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookups run in field order and id is reassigned before each, so a break leaves id at the
    // first view not found and the remaining views are not searched.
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

      id = R.id.screenOptionsRadar;
      ImageView screenOptionsRadar = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsRadar == null) {
        break missingId;
      }

      id = R.id.screenOptionsTerug;
      ImageView screenOptionsTerug = ViewBindings.findChildViewById(rootView, id);
      if (screenOptionsTerug == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, such as the root of another layout.
      return new IncludeScreenOptionsRouteBinding((ConstraintLayout) rootView, panesShow0,
          panesShow1, panesShow2, screenOptions, screenOptionsCenterHide, screenOptionsCenterShow,
          screenOptionsLocatie, screenOptionsRadar, screenOptionsTerug);
    }
    // The resource name, in package:type/entry form such as
    // nl.vv.fietsknoop:id/screenOptionsRadar, goes into the message so the missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
