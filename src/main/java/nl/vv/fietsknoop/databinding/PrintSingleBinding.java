/*
 * Gives typed access to twelve views of the print_single layout: TextViews, one ImageView, a
 * nested RelativeLayout and several LinearLayouts. Both inflate overloads pass the inflated root
 * to bind. bind looks up every view in the order the fields are declared and builds the binding
 * only if all twelve are found. Otherwise it throws NullPointerException naming the first id that
 * failed. Once built, the binding never changes, and getRoot returns the root it was bound from.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class PrintSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adres;

  @NonNull
  public final TextView dst;

  @NonNull
  public final ImageView img;

  /**
   * A RelativeLayout child found by id, separate from rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imgBox;

  @NonNull
  public final TextView plusindex;

  @NonNull
  public final LinearLayout row1Table;

  @NonNull
  public final LinearLayout row2Table;

  @NonNull
  public final LinearLayout subTable;

  @NonNull
  public final TextView togo;

  @NonNull
  public final LinearLayout topTable;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView wpt;

  private PrintSingleBinding(@NonNull RelativeLayout rootView, @NonNull TextView adres,
      @NonNull TextView dst, @NonNull ImageView img, @NonNull RelativeLayout imgBox,
      @NonNull TextView plusindex, @NonNull LinearLayout row1Table,
      @NonNull LinearLayout row2Table, @NonNull LinearLayout subTable, @NonNull TextView togo,
      @NonNull LinearLayout topTable, @NonNull TextView total, @NonNull TextView wpt) {
    this.rootView = rootView;
    this.adres = adres;
    this.dst = dst;
    this.img = img;
    this.imgBox = imgBox;
    this.plusindex = plusindex;
    this.row1Table = row1Table;
    this.row2Table = row2Table;
    this.subTable = subTable;
    this.togo = togo;
    this.topTable = topTable;
    this.total = total;
    this.wpt = wpt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the root is attached only when attachToParent is
    // true, and then parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.print_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintSingleBinding bind(@NonNull View rootView) {
    int id;
    // Each view is required. The labeled block lets any failed lookup jump straight past the
    // constructor to the throw below, with id still set to the view that failed.
    missingId: {
      id = R.id.adres;
      TextView adres = ViewBindings.findChildViewById(rootView, id);
      if (adres == null) {
        break missingId;
      }

      id = R.id.dst;
      TextView dst = ViewBindings.findChildViewById(rootView, id);
      if (dst == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBox;
      RelativeLayout imgBox = ViewBindings.findChildViewById(rootView, id);
      if (imgBox == null) {
        break missingId;
      }

      id = R.id.plusindex;
      TextView plusindex = ViewBindings.findChildViewById(rootView, id);
      if (plusindex == null) {
        break missingId;
      }

      id = R.id.row1Table;
      LinearLayout row1Table = ViewBindings.findChildViewById(rootView, id);
      if (row1Table == null) {
        break missingId;
      }

      id = R.id.row2Table;
      LinearLayout row2Table = ViewBindings.findChildViewById(rootView, id);
      if (row2Table == null) {
        break missingId;
      }

      id = R.id.subTable;
      LinearLayout subTable = ViewBindings.findChildViewById(rootView, id);
      if (subTable == null) {
        break missingId;
      }

      id = R.id.togo;
      TextView togo = ViewBindings.findChildViewById(rootView, id);
      if (togo == null) {
        break missingId;
      }

      id = R.id.topTable;
      LinearLayout topTable = ViewBindings.findChildViewById(rootView, id);
      if (topTable == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.wpt;
      TextView wpt = ViewBindings.findChildViewById(rootView, id);
      if (wpt == null) {
        break missingId;
      }

      // Even when all twelve views resolve, this cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new PrintSingleBinding((RelativeLayout) rootView, adres, dst, img, imgBox, plusindex,
          row1Table, row2Table, subTable, togo, topTable, total, wpt);
    }
    // Example: a root lacking both togo and wpt reaches here with id equal to R.id.togo, because
    // the lookups for topTable, total and wpt never run. The message names only togo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
