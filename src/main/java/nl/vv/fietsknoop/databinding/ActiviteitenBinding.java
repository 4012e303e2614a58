/*
 * Wraps the view tree of the activiteiten layout in one object that holds typed references to its
 * twenty-three named child views plus its RelativeLayout root. The inflate overloads turn the
 * layout resource into views and pass the root to bind. bind looks up each required child by ID in
 * a fixed order and calls the private constructor only after all lookups succeed, so every
 * instance has all fields set. If a child is missing, bind stops at the first one and throws a
 * NullPointerException naming that ID, so callers get either a complete binding or none.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class ActiviteitenBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; its type is RelativeLayout because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The buttonDeel and buttonSelect fields are typed as LinearLayout, not Button, so without a
   * cast only View and ViewGroup methods are available on them.
   */
  @NonNull
  public final LinearLayout buttonDeel0;

  @NonNull
  public final LinearLayout buttonDeel1;

  @NonNull
  public final LinearLayout buttonDeel2;

  @NonNull
  public final LinearLayout buttonDeel3;

  @NonNull
  public final LinearLayout buttonSelect0;

  @NonNull
  public final LinearLayout buttonSelect1;

  @NonNull
  public final LinearLayout buttonSelect2;

  /**
   * The six buttonSort fields are real Button widgets, unlike the LinearLayout-typed buttonDeel
   * and buttonSelect fields.
   */
  @NonNull
  public final Button buttonSort0;

  @NonNull
  public final Button buttonSort1;

  @NonNull
  public final Button buttonSort2;

  @NonNull
  public final Button buttonSort3;

  @NonNull
  public final Button buttonSort4;

  @NonNull
  public final Button buttonSort5;

  @NonNull
  public final LinearLayout contentRowLocatie;

  @NonNull
  public final LinearLayout contentSearchBar;

  @NonNull
  public final RelativeLayout filterView;

  @NonNull
  public final ListView list;

  /**
   * Bound from the layout ID screen_main; the field name is its camel-case form, so searching the
   * layout for screenMain finds nothing.
   */
  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView scrollViewTitle;

  @NonNull
  public final SearchView searchView;

  /**
   * Bound from the layout ID swipe_container, following the same naming rule as screenMain.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtSelecteer;

  @NonNull
  public final TextView txtSorteer;

  /**
   * Reached only from bind after every lookup has succeeded, so no argument is null here; it only
   * stores the references.
   */
  private ActiviteitenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonDeel0,
      @NonNull LinearLayout buttonDeel1, @NonNull LinearLayout buttonDeel2,
      @NonNull LinearLayout buttonDeel3, @NonNull LinearLayout buttonSelect0,
      @NonNull LinearLayout buttonSelect1, @NonNull LinearLayout buttonSelect2,
      @NonNull Button buttonSort0, @NonNull Button buttonSort1, @NonNull Button buttonSort2,
      @NonNull Button buttonSort3, @NonNull Button buttonSort4, @NonNull Button buttonSort5,
      @NonNull LinearLayout contentRowLocatie, @NonNull LinearLayout contentSearchBar,
      @NonNull RelativeLayout filterView, @NonNull ListView list,
      @NonNull LinearLayout screenMain, @NonNull TextView scrollViewTitle,
      @NonNull SearchView searchView, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView txtSelecteer, @NonNull TextView txtSorteer) {
    this.rootView = rootView;
    this.buttonDeel0 = buttonDeel0;
    this.buttonDeel1 = buttonDeel1;
    this.buttonDeel2 = buttonDeel2;
    this.buttonDeel3 = buttonDeel3;
    this.buttonSelect0 = buttonSelect0;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.buttonSort0 = buttonSort0;
    this.buttonSort1 = buttonSort1;
    this.buttonSort2 = buttonSort2;
    this.buttonSort3 = buttonSort3;
    this.buttonSort4 = buttonSort4;
    this.buttonSort5 = buttonSort5;
    this.contentRowLocatie = contentRowLocatie;
    this.contentSearchBar = contentSearchBar;
    this.filterView = filterView;
    this.list = list;
    this.screenMain = screenMain;
    this.scrollViewTitle = scrollViewTitle;
    this.searchView = searchView;
    this.swipeContainer = swipeContainer;
    this.txtSelecteer = txtSelecteer;
    this.txtSorteer = txtSorteer;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, which is the view callers add to a
   * window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and callers place it themselves.
   */
  @NonNull
  public static ActiviteitenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiviteitenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to that parent without adding the view yet.
    View root = inflater.inflate(R.layout.activiteiten, parent, false);
    // Attachment happens here rather than inside the inflater, so bind always receives the
    // layout's own root. parent must be non-null when attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree with this layout's shape, not only on the output of inflate.
   */
  @NonNull
  public static ActiviteitenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the labeled block so the
    // error path after the block can still read it after a break.
    int id;
    // Every failed lookup breaks out of this block and skips the return, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one: buttonDeel0 before buttonDeel1, and so on.
      id = R.id.buttonDeel0;
      LinearLayout buttonDeel0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeel0 == null) {
        break missingId;
      }

      id = R.id.buttonDeel1;
      LinearLayout buttonDeel1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeel1 == null) {
        break missingId;
      }

      id = R.id.buttonDeel2;
      LinearLayout buttonDeel2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeel2 == null) {
        break missingId;
      }

      id = R.id.buttonDeel3;
      LinearLayout buttonDeel3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeel3 == null) {
        break missingId;
      }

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

      id = R.id.buttonSort0;
      Button buttonSort0 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort0 == null) {
        break missingId;
      }

      id = R.id.buttonSort1;
      Button buttonSort1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort1 == null) {
        break missingId;
      }

      id = R.id.buttonSort2;
      Button buttonSort2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort2 == null) {
        break missingId;
      }

      id = R.id.buttonSort3;
      Button buttonSort3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort3 == null) {
        break missingId;
      }

      id = R.id.buttonSort4;
      Button buttonSort4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort4 == null) {
        break missingId;
      }

      id = R.id.buttonSort5;
      Button buttonSort5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSort5 == null) {
        break missingId;
      }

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

      id = R.id.filterView;
      RelativeLayout filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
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

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.txtSelecteer;
      TextView txtSelecteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecteer == null) {
        break missingId;
      }

      id = R.id.txtSorteer;
      TextView txtSorteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSorteer == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ActiviteitenBinding((RelativeLayout) rootView, buttonDeel0, buttonDeel1,
          buttonDeel2, buttonDeel3, buttonSelect0, buttonSelect1, buttonSelect2, buttonSort0,
          buttonSort1, buttonSort2, buttonSort3, buttonSort4, buttonSort5, contentRowLocatie,
          contentSearchBar, filterView, list, screenMain, scrollViewTitle, searchView, swipeContainer,
          txtSelecteer, txtSorteer);
    }
    // getResourceName turns the numeric ID back into its full name, so a missing list view yields
    // a message ending in a string of the form package:id/list.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown to signal that the layout lacks a required view, even though no null reference was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
