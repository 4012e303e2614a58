/*
 * Gives typed access to the views of the routes layout: a RelativeLayout root and twenty-nine
 * required children. Among them are a ListView, a SearchView, a Spinner, an AndroidX
 * SwipeRefreshLayout, twelve LinearLayouts, seven Buttons and five TextViews. inflate builds the
 * tree from R.layout.routes and hands its root to bind. bind checks the children one id at a time
 * in field order and builds the binding only when none is missing. A failed lookup ends binding
 * with an exception naming that id, so a partly bound instance is never returned.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class RoutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonDeel0 to buttonDeel3, like buttonSelect0 to buttonSelect2 below, are typed LinearLayout
   * despite their names. Code using them gets only LinearLayout and View methods, and a layout
   * that turns one into a Button fails the typed lookup in bind.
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
  public final Button buttonRoutes;

  @NonNull
  public final LinearLayout buttonSelect0;

  @NonNull
  public final LinearLayout buttonSelect1;

  @NonNull
  public final LinearLayout buttonSelect2;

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
  public final LinearLayout contentLabel;

  @NonNull
  public final LinearLayout contentRoute;

  @NonNull
  public final LinearLayout contentRowLocatie;

  @NonNull
  public final LinearLayout contentSearchBar;

  /**
   * A RelativeLayout like the root, but a separate child found by its own id; getRoot never
   * returns it.
   */
  @NonNull
  public final RelativeLayout filterView;

  @NonNull
  public final TextView labelTekst;

  /**
   * Looked up by the id name list, which RatingsBinding also uses. Each binding searches only the
   * tree passed to its own bind, so the shared name does not mix them up.
   */
  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView scrollViewTitle;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Spinner spinnerRoutes;

  /**
   * From AndroidX rather than android.widget. The view under swipe_container must be a
   * SwipeRefreshLayout or a subclass of it, or the lookup's implicit cast fails.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tekstRoutes;

  @NonNull
  public final TextView txtSelecteer;

  @NonNull
  public final TextView txtSorteer;

  /**
   * Arguments come in the same field order in which bind resolves them. Swapping two views of the
   * same type, such as buttonSort1 and buttonSort2, would still compile, so the call in bind must
   * keep this order.
   */
  private RoutesBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout buttonDeel0,
      @NonNull LinearLayout buttonDeel1, @NonNull LinearLayout buttonDeel2,
      @NonNull LinearLayout buttonDeel3, @NonNull Button buttonRoutes,
      @NonNull LinearLayout buttonSelect0, @NonNull LinearLayout buttonSelect1,
      @NonNull LinearLayout buttonSelect2, @NonNull Button buttonSort0, @NonNull Button buttonSort1,
      @NonNull Button buttonSort2, @NonNull Button buttonSort3, @NonNull Button buttonSort4,
      @NonNull Button buttonSort5, @NonNull LinearLayout contentLabel,
      @NonNull LinearLayout contentRoute, @NonNull LinearLayout contentRowLocatie,
      @NonNull LinearLayout contentSearchBar, @NonNull RelativeLayout filterView,
      @NonNull TextView labelTekst, @NonNull ListView list, @NonNull LinearLayout screenMain,
      @NonNull TextView scrollViewTitle, @NonNull SearchView searchView,
      @NonNull Spinner spinnerRoutes, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tekstRoutes, @NonNull TextView txtSelecteer, @NonNull TextView txtSorteer) {
    this.rootView = rootView;
    this.buttonDeel0 = buttonDeel0;
    this.buttonDeel1 = buttonDeel1;
    this.buttonDeel2 = buttonDeel2;
    this.buttonDeel3 = buttonDeel3;
    this.buttonRoutes = buttonRoutes;
    this.buttonSelect0 = buttonSelect0;
    this.buttonSelect1 = buttonSelect1;
    this.buttonSelect2 = buttonSelect2;
    this.buttonSort0 = buttonSort0;
    this.buttonSort1 = buttonSort1;
    this.buttonSort2 = buttonSort2;
    this.buttonSort3 = buttonSort3;
    this.buttonSort4 = buttonSort4;
    this.buttonSort5 = buttonSort5;
    this.contentLabel = contentLabel;
    this.contentRoute = contentRoute;
    this.contentRowLocatie = contentRowLocatie;
    this.contentSearchBar = contentSearchBar;
    this.filterView = filterView;
    this.labelTekst = labelTekst;
    this.list = list;
    this.screenMain = screenMain;
    this.scrollViewTitle = scrollViewTitle;
    this.searchView = searchView;
    this.spinnerRoutes = spinnerRoutes;
    this.swipeContainer = swipeContainer;
    this.tekstRoutes = tekstRoutes;
    this.txtSelecteer = txtSelecteer;
    this.txtSorteer = txtSorteer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the routes root itself. If it returned the
    // parent, bind would search the parent's tree and the cast to RelativeLayout would depend on
    // the parent's type.
    View root = inflater.inflate(R.layout.routes, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoutesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All thirty lookup failures share the throw after this block. The return inside it runs only
    // when every id has resolved.
    missingId: {
      id = R.id.buttonDeel0;
      // The lookup searches the children of rootView and their descendants, not rootView itself.
      // If rootView is not a ViewGroup, nothing is found and bind throws naming buttonDeel0, the
      // first id checked.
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

      id = R.id.buttonRoutes;
      Button buttonRoutes = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoutes == null) {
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

      // Six Button lookups follow. If buttonSort2 and buttonSort4 are both absent, id holds
      // buttonSort2 at the break, so the message names that one.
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

      id = R.id.contentLabel;
      LinearLayout contentLabel = ViewBindings.findChildViewById(rootView, id);
      if (contentLabel == null) {
        break missingId;
      }

      id = R.id.contentRoute;
      LinearLayout contentRoute = ViewBindings.findChildViewById(rootView, id);
      if (contentRoute == null) {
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

      id = R.id.labelTekst;
      TextView labelTekst = ViewBindings.findChildViewById(rootView, id);
      if (labelTekst == null) {
        break missingId;
      }

      // A view of another type under list fails with ClassCastException at this assignment, not
      // with the missing-view exception.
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

      // The view must be an android.widget.SearchView or extend it; another SearchView class that
      // does not extend it fails the typed assignment.
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.spinnerRoutes;
      Spinner spinnerRoutes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRoutes == null) {
        break missingId;
      }

      // The id is swipe_container while the field is swipeContainer; screen_main above differs
      // from its field name the same way.
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tekstRoutes;
      TextView tekstRoutes = ViewBindings.findChildViewById(rootView, id);
      if (tekstRoutes == null) {
        break missingId;
      }

      id = R.id.txtSelecteer;
      TextView txtSelecteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSelecteer == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all twenty-nine children
      // were found.
      id = R.id.txtSorteer;
      TextView txtSorteer = ViewBindings.findChildViewById(rootView, id);
      if (txtSorteer == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a root of another type is reported as
      // ClassCastException, not as a missing view.
      return new RoutesBinding((RelativeLayout) rootView, buttonDeel0, buttonDeel1, buttonDeel2,
          buttonDeel3, buttonRoutes, buttonSelect0, buttonSelect1, buttonSelect2, buttonSort0,
          buttonSort1, buttonSort2, buttonSort3, buttonSort4, buttonSort5, contentLabel,
          contentRoute, contentRowLocatie, contentSearchBar, filterView, labelTekst, list,
          screenMain, scrollViewTitle, searchView, spinnerRoutes, swipeContainer, tekstRoutes,
          txtSelecteer, txtSorteer);
    }
    // id still holds the failed lookup's id. With txtSorteer missing, for example, the message
    // ends in the package-qualified name id/txtSorteer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
