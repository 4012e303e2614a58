/*
 * Binds the gefietst_single layout, a RelativeLayout holding four ImageViews and three TextViews,
 * into a holder with one final field per view. Callers inflate through either inflate method or
 * pass an existing view to bind. bind looks up the seven ids in order and either builds the holder
 * or throws a NullPointerException with the resource name of the first id it cannot find.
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

public final class GefietstSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Despite their names, buttonEditOpname, buttonOpname and buttonRoute are ImageViews, both here
   * and in the lookups in bind. Changing their view type in the layout means changing the field,
   * the constructor parameter and the lookup together.
   */
  @NonNull
  public final ImageView buttonEditOpname;

  @NonNull
  public final ImageView buttonOpname;

  @NonNull
  public final ImageView buttonRoute;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  /**
   * Four ImageView and three TextView parameters sit in a row, so two swapped arguments of the
   * same type would compile but bind views to the wrong fields. The order must follow the call in
   * bind.
   */
  private GefietstSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonEditOpname, @NonNull ImageView buttonOpname,
      @NonNull ImageView buttonRoute, @NonNull ImageView img, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.buttonEditOpname = buttonEditOpname;
    this.buttonOpname = buttonOpname;
    this.buttonRoute = buttonRoute;
    this.img = img;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GefietstSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GefietstSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.gefietst_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GefietstSingleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Example: with img missing, the three button lookups succeed, the break leaves id at
    // R.id.img, and txt1 to txt3 are never checked.
    missingId: {
      id = R.id.buttonEditOpname;
      ImageView buttonEditOpname = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditOpname == null) {
        break missingId;
      }

      id = R.id.buttonOpname;
      ImageView buttonOpname = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpname == null) {
        break missingId;
      }

      id = R.id.buttonRoute;
      ImageView buttonRoute = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoute == null) {
        break missingId;
      }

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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // seven children were found.
      return new GefietstSingleBinding((RelativeLayout) rootView, buttonEditOpname, buttonOpname,
          buttonRoute, img, txt1, txt2, txt3);
    }
    // If id has no resource name, getResourceName throws Resources.NotFoundException instead of
    // the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
