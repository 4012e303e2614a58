/*
 * Holds the views of the list_item_entry layout, two ImageViews and two TextViews beside the root.
 * inflate builds the tree and passes its root to bind, which looks up each view by id and stores
 * it in a final field. Only bind calls the private constructor, so an instance exists only when
 * all four views were found.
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

public final class ListItemEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView favorImg;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  private ListItemEntryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView favorImg,
      @NonNull ImageView img1, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.favorImg = favorImg;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params; the root is attached
    // on the next line, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEntryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Lookups run in field order and stop at the first miss: if favorImg and img1 are found but
    // txt1 is not, id is left at R.id.txt1, txt2 is never searched and the exception names txt1.
    missingId: {
      id = R.id.favorImg;
      // A view found under this id but of another type throws ClassCastException on this
      // assignment rather than taking the missing-view path.
      ImageView favorImg = ViewBindings.findChildViewById(rootView, id);
      if (favorImg == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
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

      return new ListItemEntryBinding((RelativeLayout) rootView, favorImg, img1, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
