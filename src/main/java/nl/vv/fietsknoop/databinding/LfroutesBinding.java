/*
 * Binds the lfroutes layout: a RelativeLayout root with the ListView list and the LinearLayout
 * screen_main, exposed as final fields. bind resolves both by id and throws naming the first
 * missing one. The inflate overloads inflate the layout and then call bind.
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

public final class LfroutesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  private LfroutesBinding(@NonNull RelativeLayout rootView, @NonNull ListView list,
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
  public static LfroutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LfroutesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params. addView attaches when
    // attachToParent is true, so a parent must be given then.
    View root = inflater.inflate(R.layout.lfroutes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LfroutesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    // list is searched before screen_main, so with both absent the error names list.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout; list and
      // screenMain are already known non-null here.
      return new LfroutesBinding((RelativeLayout) rootView, list, screenMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
