/*
 * Binds the vrienden screen, whose root is a SwipeRefreshLayout wrapping a list, a screen_main
 * container, a contentRowLocatie row and a scrollViewTitle text. inflate creates the tree and
 * calls bind, which finds the four children beneath the root. The root is then exposed twice, as
 * getRoot and as swipeContainer, and the holder is immutable.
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

public final class VriendenBinding implements ViewBinding {
  /**
   * Root must be a SwipeRefreshLayout; bind casts it and fails with ClassCastException otherwise.
   */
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
   * Same object as rootView, offered as a named field so callers can reach the refresh container
   * without getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private VriendenBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static VriendenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriendenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the SwipeRefreshLayout itself, which bind needs;
    // an attaching inflate would return parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.vrienden, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriendenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // The four lookups run in order, so a layout lacking both list and scrollViewTitle reports
      // list.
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

      // The swipe container is the root view, so it is taken by casting rather than by a child
      // lookup and has no missing-view check.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // rootView is cast a second time here, so the root and swipeContainer arguments hold the
      // same object.
      return new VriendenBinding((SwipeRefreshLayout) rootView, contentRowLocatie, list, screenMain,
          scrollViewTitle, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
