/*
 * Gives typed access to the nine child views of the activiteit_single layout, six ImageViews and
 * three TextViews, under a RelativeLayout root. The inflate methods inflate that layout and hand
 * its root to bind. bind finds each child by id in field order, throws on the first one missing,
 * and otherwise builds the binding through the private constructor. The fields are final and tied
 * to the single view tree passed to bind.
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

public final class ActiviteitSingleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view with this id must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView buttonEditActiviteit;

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

  @NonNull
  public final TextView txt3;

  /**
   * Only bind calls this, after every lookup has returned a view; each argument is stored
   * unchanged in its field.
   */
  private ActiviteitSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonEditActiviteit, @NonNull ImageView favorImg,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView tripsImg, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    this.rootView = rootView;
    this.buttonEditActiviteit = buttonEditActiviteit;
    this.favorImg = favorImg;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.tripsImg = tripsImg;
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
  public static ActiviteitSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the returned root where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteitSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which is what
    // bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activiteit_single, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id from buttonEditActiviteit through txt3; the first absent
   * one ends the block and is the only one reported, even if later ones are missing too.
   */
  @NonNull
  public static ActiviteitSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.buttonEditActiviteit;
      ImageView buttonEditActiviteit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditActiviteit == null) {
        break missingId;
      }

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

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // All nine views were found at this point; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActiviteitSingleBinding((RelativeLayout) rootView, buttonEditActiviteit, favorImg,
          img1, img2, img3, tripsImg, txt1, txt2, txt3);
    }
    // Turns the numeric id of the failed lookup into a readable package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
