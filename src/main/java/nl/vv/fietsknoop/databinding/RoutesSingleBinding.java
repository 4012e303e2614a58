/*
 * Holds typed references to the views of one routes_single layout, so callers reach its five
 * images and two texts without repeated lookups. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id in a fixed order and either returns a
 * fully populated instance or throws at the first id it cannot find. Instances are immutable after
 * construction and come only from bind or inflate.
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
 * Routes list element
 */
public final class RoutesSingleBinding implements ViewBinding {
  /**
   * Layout root, handed back by getRoot; bind casts the root to RelativeLayout, so a layout whose
   * root has another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favorImg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView tripsImg;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private RoutesSingleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favorImg,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView tripsImg, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.favorImg = favorImg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tripsImg = tripsImg;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root pointing at the
    // layout's own root, because an attaching inflate returns the parent instead; parent still
    // supplies the layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.routes_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the error names the earliest:
      // with img2 and txt1 both absent, favorImg and img1 are found, id holds img2's id at the
      // break, and txt1 is never searched.
      id = R.id.favorImg;
      ImageView favorImg = ViewBindings.findChildViewById(rootView, id);
      if (favorImg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.tripsImg;
      ImageView tripsImg = ViewBindings.findChildViewById(rootView, id);
      if (tripsImg == null) {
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

      return new RoutesSingleBinding((RelativeLayout) rootView, favorImg, img1, img2, img3,
          tripsImg, txt1, txt2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
