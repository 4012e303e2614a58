/*
 * Binds the vriendadd screen: a search row with a text field, title, result text and clear button,
 * plus a list and a screen_main container. inflate builds the tree and delegates to bind. bind
 * resolves all seven children in field order and returns an immutable holder, or throws a
 * NullPointerException naming the first child it could not find.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

/**
 * Callers read the views through the public final fields; the holder itself keeps no other state.
 */
public final class VriendaddBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires it to be a RelativeLayout and fails with ClassCastException
   * for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button clearButton;

  @NonNull
  public final ListView list;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView searchResult;

  @NonNull
  public final LinearLayout searchRow;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final TextView searchTitle;

  private VriendaddBinding(@NonNull RelativeLayout rootView, @NonNull Button clearButton,
      @NonNull ListView list, @NonNull LinearLayout screenMain, @NonNull TextView searchResult,
      @NonNull LinearLayout searchRow, @NonNull EditText searchTerm,
      @NonNull TextView searchTitle) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.list = list;
    this.screenMain = screenMain;
    this.searchResult = searchResult;
    this.searchRow = searchRow;
    this.searchTerm = searchTerm;
    this.searchTitle = searchTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VriendaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VriendaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached by addView afterwards, so bind
    // gets the layout root rather than the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.vriendadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VriendaddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id in 'id'.
    int id;
    missingId: {
      // With seven lookups the error names only the earliest gap: if list and searchTerm are both
      // missing, clearButton is found, the block is left at list, and searchTerm is never checked.
      id = R.id.clearButton;
      Button clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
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

      id = R.id.searchResult;
      TextView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchRow;
      LinearLayout searchRow = ViewBindings.findChildViewById(rootView, id);
      if (searchRow == null) {
        break missingId;
      }

      id = R.id.searchTerm;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.searchTitle;
      TextView searchTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchTitle == null) {
        break missingId;
      }

      // Constructed only after every lookup returned non-null, so no field of the holder can be
      // null.
      return new VriendaddBinding((RelativeLayout) rootView, clearButton, list, screenMain,
          searchResult, searchRow, searchTerm, searchTitle);
    }
    // id holds the id of the lookup that broke out; getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
