/*
 * Binds one vrienden_single row, holding its image and two text views under a RelativeLayout root.
 * inflate builds the row and calls bind, which finds img, txt1 and txt2 in that order. bind either
 * returns a holder with all three or throws a NullPointerException naming the first missing id.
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

/**
 * Values are fixed at construction; a row is rebound by calling bind again on its root.
 */
public final class VriendenSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private VriendenSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.img = img;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VriendenSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriendenSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the row itself; addView then attaches it when requested, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.vrienden_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriendenSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // If img is found but txt1 and txt2 are both absent, id is left holding txt1's id, so only
      // txt1 appears in the error.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      return new VriendenSingleBinding((RelativeLayout) rootView, img, txt1, txt2);
    }
    // Executed only after a break; the numeric id becomes a package:type/entry name through
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
