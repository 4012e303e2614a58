/*
 * Provides typed references to the three views of the inapp layout. Callers obtain an instance via
 * inflate, which inflates the layout, optionally attaches it and then calls bind, or via bind on
 * an existing tree. bind only constructs the binding once all three IDs resolve.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

@SuppressWarnings("ALL")
public final class InappBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up first, so its absence is reported even if the other two views are also missing.
   */
  @NonNull
  public final Button buttonReclamevrij;

  @NonNull
  public final TextView contentInapp;

  @NonNull
  public final LinearLayout screenMain;

  /**
   * Private; bind is the only caller, so each argument has already passed a null check.
   */
  private InappBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonReclamevrij,
      @NonNull TextView contentInapp, @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.buttonReclamevrij = buttonReclamevrij;
    this.contentInapp = contentInapp;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InappBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.inapp, parent, false);
    // Attaching after inflation rather than through the inflater keeps root pointing at the
    // inflated layout for bind; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InappBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.buttonReclamevrij;
      Button buttonReclamevrij = ViewBindings.findChildViewById(rootView, id);
      if (buttonReclamevrij == null) {
        break missingId;
      }

      id = R.id.contentInapp;
      TextView contentInapp = ViewBindings.findChildViewById(rootView, id);
      if (contentInapp == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      return new InappBinding((RelativeLayout) rootView, buttonReclamevrij, contentInapp,
          screenMain);
    }
    // Builds the exception message from the resource name of the ID that failed, for example the
    // one for R.id.contentInapp when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
