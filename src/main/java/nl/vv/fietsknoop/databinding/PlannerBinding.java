/*
 * Binds the R.layout.planner layout, which has a RelativeLayout root with an ImageView and a
 * WebView, to final fields. The inflate overloads end in bind, which looks up the image first and
 * then the web view. The instance is built only if both lookups succeed; otherwise bind throws,
 * naming the first id it could not find.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class PlannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgButtonSave;

  @NonNull
  public final WebView webView;

  /**
   * The argument order in bind's return statement must match this parameter order.
   */
  private PlannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgButtonSave,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.imgButtonSave = imgButtonSave;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.planner, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlannerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to its value, so if both views are
    // missing the message names imgButtonSave, which is checked first.
    missingId: {
      id = R.id.imgButtonSave;
      ImageView imgButtonSave = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonSave == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast requires a RelativeLayout root.
      return new PlannerBinding((RelativeLayout) rootView, imgButtonSave, webView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
