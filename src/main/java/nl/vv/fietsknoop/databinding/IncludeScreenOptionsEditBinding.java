/*
 * Gives typed access to the views of the include_screen_options_edit layout. Both inflate
 * overloads end in bind, which finds the three ImageViews and the LinearLayout by id under the
 * root. It hands them, with the root cast to ConstraintLayout, to the private constructor, so a
 * binding exists only when every one of those views was found.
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

public final class IncludeScreenOptionsEditBinding implements ViewBinding {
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

  private IncludeScreenOptionsEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView panesShow0, @NonNull ImageView panesShow1, @NonNull ImageView panesShow2,
      @NonNull LinearLayout screenOptions) {
    this.rootView = rootView;
    this.panesShow0 = panesShow0;
    this.panesShow1 = panesShow1;
    this.panesShow2 = panesShow2;
    this.screenOptions = screenOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScreenOptionsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScreenOptionsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // happens through addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_screen_options_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScreenOptionsEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // id is set before each lookup, so an early break leaves it at the first missing id in this
    // order; if panes_show0 and screenOptions are both absent, only panes_show0 is reported.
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

      return new IncludeScreenOptionsEditBinding((ConstraintLayout) rootView, panesShow0,
          panesShow1, panesShow2, screenOptions);
    }
    // getResourceName turns the int into its full name, for example
    // nl.vv.fietsknoop:id/panes_show1, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
