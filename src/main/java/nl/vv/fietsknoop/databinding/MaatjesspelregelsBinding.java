/*
 * Binds the layout R.layout.maatjesspelregels, whose RelativeLayout root holds a LinearLayout and
 * a TextView, into typed fields. It uses the same inflate-then-bind path and the same
 * first-missing-id failure as MaatjesreageerBinding, only with two lookups.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class MaatjesspelregelsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView spelregels;

  private MaatjesspelregelsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout screenMain, @NonNull TextView spelregels) {
    this.rootView = rootView;
    this.screenMain = screenMain;
    this.spelregels = spelregels;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaatjesspelregelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaatjesspelregelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.maatjesspelregels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaatjesspelregelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is screen_main, then spelregels, so if both are missing the exception names
    // screen_main.
    missingId: {
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.spelregels;
      TextView spelregels = ViewBindings.findChildViewById(rootView, id);
      if (spelregels == null) {
        break missingId;
      }

      // Returned only after both lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new MaatjesspelregelsBinding((RelativeLayout) rootView, screenMain, spelregels);
    }
    // id still holds the id of the lookup that broke out of the block, so the message names
    // exactly the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
