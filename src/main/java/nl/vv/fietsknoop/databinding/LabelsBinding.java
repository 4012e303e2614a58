/*
 * Gives typed access to the views of the labels layout, whose root is a SwipeRefreshLayout. bind
 * finds contentRowLocatie, list, screen_main and scrollViewTitle by id, throwing on the first one
 * missing. It fills swipeContainer from the root itself rather than by lookup. The inflate
 * overloads inflate the layout and then call bind.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class LabelsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentRowLocatie;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView scrollViewTitle;

  /**
   * Refers to the same object as rootView, so getRoot and swipeContainer return one view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private LabelsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentRowLocatie, @NonNull ListView list,
      @NonNull LinearLayout screenMain, @NonNull TextView scrollViewTitle,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.contentRowLocatie = contentRowLocatie;
    this.list = list;
    this.screenMain = screenMain;
    this.scrollViewTitle = scrollViewTitle;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      id = R.id.contentRowLocatie;
      LinearLayout contentRowLocatie = ViewBindings.findChildViewById(rootView, id);
      if (contentRowLocatie == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.scrollViewTitle;
      TextView scrollViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTitle == null) {
        break missingId;
      }

      // The root is the swipe container, so it needs no lookup and cannot be reported missing. If
      // rootView is not a SwipeRefreshLayout, this cast throws ClassCastException before the
      // constructor runs.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new LabelsBinding((SwipeRefreshLayout) rootView, contentRowLocatie, list, screenMain,
          scrollViewTitle, swipeContainer);
    }
    // id still holds the lookup that failed, resolved for example to
    // nl.vv.fietsknoop:id/scrollViewTitle, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
