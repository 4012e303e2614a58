/*
 * Gives typed access to the img ImageView and the ttl and txt TextViews of the info_single layout,
 * whose root is a RelativeLayout. inflate produces the view tree and bind resolves the three views
 * by id, throwing as soon as one is missing, so a constructed binding never has a null field.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class InfoSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView ttl;

  @NonNull
  public final TextView txt;

  private InfoSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView ttl, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.ttl = ttl;
    this.txt = txt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. When attachToParent is
    // true the root is added by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.info_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoSingleBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // Lookup order is img, ttl, txt, and id keeps the one being searched, so a break reports the
    // first absent view.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ttl;
      TextView ttl = ViewBindings.findChildViewById(rootView, id);
      if (ttl == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new InfoSingleBinding((RelativeLayout) rootView, img, ttl, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
