/*
 * Binds the banner_block layout, a LinearLayout root that also serves as the ad frame, with a
 * TextView adText and a Google Mobile Ads AdView adView inside it. bind looks up the two children
 * in that order and throws a NullPointerException naming the first one missing. Otherwise it
 * returns a binding whose rootView and adFrame fields refer to the same LinearLayout.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;

import nl.vv.fietsknoop.R;

public final class BannerBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as getRoot(), so hiding or resizing adFrame affects the whole banner view.
   */
  @NonNull
  public final LinearLayout adFrame;

  @NonNull
  public final TextView adText;

  /**
   * Holds the ad view from the Google Mobile Ads SDK; the binding only finds it and does not load
   * an ad.
   */
  @NonNull
  public final AdView adView;

  private BannerBlockBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adFrame,
      @NonNull TextView adText, @NonNull AdView adView) {
    this.rootView = rootView;
    this.adFrame = adFrame;
    this.adText = adText;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view is the ad frame itself
      LinearLayout adFrame = (LinearLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a LinearLayout fails
      // with ClassCastException before any missing-ID check.
      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as the root and once as adFrame.
      return new BannerBlockBinding((LinearLayout) rootView, adFrame, adText, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
