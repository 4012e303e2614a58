/*
 * Binds the gpxlijst layout to typed references for its ListView and its screen_main LinearLayout.
 * The inflate overloads inflate the layout and pass its root to bind, which looks up both views
 * and only then builds the instance. A missing view or a root that is not a RelativeLayout makes
 * bind throw.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

@SuppressWarnings("ALL")
public final class GpxlijstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  private GpxlijstBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.list = list;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpxlijstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpxlijstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so root is the inflated layout
    // itself and any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.gpxlijst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpxlijstBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.list;
      // If list is absent the message names list, whether or not screen_main exists, since
      // screen_main is checked second.
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      // The root is cast, not searched for, so its type is checked only here.
      return new GpxlijstBinding((RelativeLayout) rootView, list, screenMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
