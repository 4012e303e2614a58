/*
 * Binds the vriendshw layout: a list and a screen_main container under a RelativeLayout root.
 * inflate creates the tree and passes it to bind, which finds both children or throws naming the
 * first missing one. The fields cannot change after construction.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * Friends showmessage list
 */
public final class VriendshwBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind makes a RelativeLayout root a requirement.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  private VriendshwBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
      @NonNull LinearLayout screenMain) {
    this.rootView = rootView;
    this.list = list;
    this.screenMain = screenMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VriendshwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriendshwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so bind receives its own root; an attaching inflate
    // would return parent. Adding to a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.vriendshw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriendshwBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // list is looked up first, so a layout missing both views reports list and never reaches
      // screen_main.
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

      return new VriendshwBinding((RelativeLayout) rootView, list, screenMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
