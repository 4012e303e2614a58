/*
 * Gives typed access to the views of the plus layout. Either inflate overload reads the layout and
 * hands its root to bind, which looks up seven child views by id in a fixed order and stops at the
 * first one that is absent. bind can also be called on a root that was inflated elsewhere. getRoot
 * returns the same root view that bind was given.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class PlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView plusText;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final TextView txt1Text;

  @NonNull
  public final TextView txt2Text;

  @NonNull
  public final TextView txt3Text;

  @NonNull
  public final TextView txt4Text;

  @NonNull
  public final WebView webView;

  private PlusBinding(@NonNull RelativeLayout rootView, @NonNull TextView plusText,
      @NonNull LinearLayout screenMain, @NonNull TextView txt1Text, @NonNull TextView txt2Text,
      @NonNull TextView txt3Text, @NonNull TextView txt4Text, @NonNull WebView webView) {
    this.rootView = rootView;
    this.plusText = plusText;
    this.screenMain = screenMain;
    this.txt1Text = txt1Text;
    this.txt2Text = txt2Text;
    this.txt3Text = txt3Text;
    this.txt4Text = txt4Text;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets parent supply layout parameters without attaching the root;
    // attaching happens only through addView below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view that was not
    // found, and the lookups after it never run.
    missingId: {
      id = R.id.plusText;
      TextView plusText = ViewBindings.findChildViewById(rootView, id);
      if (plusText == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.txt1Text;
      TextView txt1Text = ViewBindings.findChildViewById(rootView, id);
      if (txt1Text == null) {
        break missingId;
      }

      id = R.id.txt2Text;
      TextView txt2Text = ViewBindings.findChildViewById(rootView, id);
      if (txt2Text == null) {
        break missingId;
      }

      id = R.id.txt3Text;
      TextView txt3Text = ViewBindings.findChildViewById(rootView, id);
      if (txt3Text == null) {
        break missingId;
      }

      id = R.id.txt4Text;
      TextView txt4Text = ViewBindings.findChildViewById(rootView, id);
      if (txt4Text == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child view was found.
      return new PlusBinding((RelativeLayout) rootView, plusText, screenMain, txt1Text, txt2Text,
          txt3Text, txt4Text, webView);
    }
    // Example: if plusText and screen_main resolve but txt1Text does not, id still holds
    // R.id.txt1Text here, and the message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
