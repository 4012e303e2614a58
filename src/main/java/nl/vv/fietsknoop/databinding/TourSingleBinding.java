/*
 * Binds one tour_single entry: an image, two text views and a WebView inside a LinearLayout root.
 * inflate produces the entry and hands it to bind, which looks up the four children in turn. bind
 * returns a holder only when all four are present, and otherwise throws naming the first one
 * missing. Callers then fill or load content through the public fields.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * Tour list element
 */
public final class TourSingleBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the list rows, this root must be a LinearLayout; the cast
   * in bind enforces it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTour;

  @NonNull
  public final TextView tekstTour;

  @NonNull
  public final TextView titelTour;

  @NonNull
  public final WebView webView;

  private TourSingleBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageTour,
      @NonNull TextView tekstTour, @NonNull TextView titelTour, @NonNull WebView webView) {
    this.rootView = rootView;
    this.imageTour = imageTour;
    this.tekstTour = tekstTour;
    this.titelTour = titelTour;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TourSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TourSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so that root is the entry itself; adding it afterwards
    // gives the same attachment while bind still sees the right view.
    View root = inflater.inflate(R.layout.tour_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TourSingleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // Checked in the order imageTour, tekstTour, titelTour, webView: if titelTour and webView
      // are both absent, the first two are found and the message names titelTour.
      id = R.id.imageTour;
      ImageView imageTour = ViewBindings.findChildViewById(rootView, id);
      if (imageTour == null) {
        break missingId;
      }

      id = R.id.tekstTour;
      TextView tekstTour = ViewBindings.findChildViewById(rootView, id);
      if (tekstTour == null) {
        break missingId;
      }

      id = R.id.titelTour;
      TextView titelTour = ViewBindings.findChildViewById(rootView, id);
      if (titelTour == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every field of the new holder is non-null
      // as annotated.
      return new TourSingleBinding((LinearLayout) rootView, imageTour, tekstTour, titelTour,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
