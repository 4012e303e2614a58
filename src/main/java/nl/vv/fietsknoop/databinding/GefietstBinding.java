/*
 * Binds the gefietst layout, whose root is a SwipeRefreshLayout, to typed fields. Both inflate
 * methods inflate the layout and pass its root to bind. bind looks up six child ids in order and
 * builds the holder, or throws a NullPointerException naming the first missing id. The swipe
 * container is not found by id: it is the root itself, so swipeContainer and getRoot() refer to
 * the same object.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class GefietstBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentRowLocatie;

  @NonNull
  public final LinearLayout contentSearchBar;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView scrollViewTitle;

  @NonNull
  public final SearchView searchView;

  /**
   * Same object as rootView, set from the root rather than from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private GefietstBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentRowLocatie, @NonNull LinearLayout contentSearchBar,
      @NonNull ListView list, @NonNull LinearLayout screenMain,
      @NonNull TextView scrollViewTitle, @NonNull SearchView searchView,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.contentRowLocatie = contentRowLocatie;
    this.contentSearchBar = contentSearchBar;
    this.list = list;
    this.screenMain = screenMain;
    this.scrollViewTitle = scrollViewTitle;
    this.searchView = searchView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GefietstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GefietstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root, which bind casts to SwipeRefreshLayout;
    // attaching to parent happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.gefietst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GefietstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if contentRowLocatie and contentSearchBar exist but list does not, the break leaves
    // id at R.id.list, and screen_main, scrollViewTitle and searchView are never looked up.
    missingId: {
      id = R.id.contentRowLocatie;
      LinearLayout contentRowLocatie = ViewBindings.findChildViewById(rootView, id);
      if (contentRowLocatie == null) {
        break missingId;
      }

      id = R.id.contentSearchBar;
      LinearLayout contentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchBar == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // Looked up under screen_main, the same id constant that FragmentHomeBinding uses, so the
      // field name differs from the id.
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast instead of searched, because findChildViewById looks through the root's
      // children and would not match the root's own id. A root of any other type fails here with
      // ClassCastException, after all six lookups have already succeeded.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new GefietstBinding((SwipeRefreshLayout) rootView, contentRowLocatie,
          contentSearchBar, list, screenMain, scrollViewTitle, searchView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
