/*
 * Holds the nine views of the maatjes layout: the LinearLayouts buttonSelect0 to buttonSelect2,
 * contentSearchBar and screenMain, the RelativeLayout filterView, a ListView, a platform
 * SearchView and the TextView txtSelecteer. inflate builds the tree and passes the root to bind,
 * which finds each view by id. The holder is created only when all nine are found, and it exposes
 * them as final public fields beside getRoot.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class MaatjesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonSelect0;

  @NonNull
  public final LinearLayout buttonSelect1;

  @NonNull
  public final LinearLayout buttonSelect2;

  @NonNull
  public final LinearLayout contentSearchBar;

  @NonNull
  public final RelativeLayout filterView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView txtSelecteer;

  private MaatjesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonSelect0,
      @NonNull LinearLayout buttonSelect1, @NonNull LinearLayout buttonSelect2,
      @NonNull LinearLayout contentSearchBar, @NonNull RelativeLayout filterView,
      @NonNull ListView list, @NonNull LinearLayout screenMain, @NonNull SearchView searchView,
      @NonNull TextView txtSelecteer) {
    this.rootView = rootView;
    this.buttonSelect0 = buttonSelect0;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.contentSearchBar = contentSearchBar;
    this.filterView = filterView;
    this.list = list;
    this.screenMain = screenMain;
    this.searchView = searchView;
    this.txtSelecteer = txtSelecteer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaatjesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // root comes back unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaatjesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root params that fit parent without adding it; the add
    // below runs only for attachToParent true and then needs parent non-null.
    View root = inflater.inflate(R.layout.maatjes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaatjesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    // Lookups stop at the first miss: if searchView is absent, the seven views before it are
    // found, id stays at R.id.searchView, and txtSelecteer is never looked up.
    missingId: {
      id = R.id.buttonSelect0;
      LinearLayout buttonSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect0 == null) {
        break missingId;
      }

      id = R.id.buttonSelect1;
      LinearLayout buttonSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect1 == null) {
        break missingId;
      }

      id = R.id.buttonSelect2;
      LinearLayout buttonSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelect2 == null) {
        break missingId;
      }

      id = R.id.contentSearchBar;
      LinearLayout contentSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (contentSearchBar == null) {
        break missingId;
      }

      id = R.id.filterView;
      // A filterView declared in the layout as some other type throws ClassCastException here
      // instead of taking the missing-view path.
      RelativeLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This is the only id here whose name differs from its field's: screen_main is held in
      // screenMain.
      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.searchView;
      // The field type is android.widget.SearchView, so a layout using a SearchView class that is
      // not a subclass of it fails the cast on this line.
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.txtSelecteer;
      TextView txtSelecteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecteer == null) {
        break missingId;
      }

      return new MaatjesBinding((RelativeLayout) rootView, buttonSelect0, buttonSelect1,
          buttonSelect2, contentSearchBar, filterView, list, screenMain, searchView, txtSelecteer);
    }
    // The exception is an unchecked NullPointerException, so callers of bind or either inflate see
    // a broken layout only at runtime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
