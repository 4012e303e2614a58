/*
 * Binds the activity_start layout, a DrawerLayout root holding an included app bar and a
 * NavigationView. bind first finds the view with ID app_bar_start and binds it through
 * ActivityStartBarBinding, then finds nav_view. A missing view in either step ends in a
 * NullPointerException naming that ID. drawerLayout and the root are the same object, so both
 * references point to one DrawerLayout.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import nl.vv.fietsknoop.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a view, so its toolbar is reached as appBarStart.toolbar and its
   * root through appBarStart.getRoot().
   */
  @NonNull
  public final ActivityStartBarBinding appBarStart;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityStartBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityStartBarBinding appBarStart, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarStart = appBarStart;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_start;
      // Looked up as a plain View because the app bar's own contents are typed by its binding
      // class, not by this one.
      View appBarStart = ViewBindings.findChildViewById(rootView, id);
      if (appBarStart == null) {
        break missingId;
      }
      // The nested bind can throw by itself with a message naming toolbar, before nav_view is ever
      // checked. That exception leaves this method directly rather than through the code after the
      // labeled block.
      ActivityStartBarBinding binding_appBarStart = ActivityStartBarBinding.bind(appBarStart);

      // The root view is the drawer layout itself
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // id is reassigned only at this point, so when app_bar_start was missing, the error below
      // still names app_bar_start.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      // The same DrawerLayout is passed twice, once as the root and once as drawerLayout.
      return new ActivityStartBinding((DrawerLayout) rootView, binding_appBarStart, drawerLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
