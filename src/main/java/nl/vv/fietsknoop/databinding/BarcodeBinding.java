/*
 * Binds the barcode layout, a RelativeLayout root containing a CameraX PreviewView with ID
 * cameraView and a LinearLayout with ID topLayout. inflate builds the views and passes the root to
 * bind. bind checks cameraView and then topLayout, throws a NullPointerException naming the first
 * one missing, and returns a binding only when both are found.
 */
package nl.vv.fietsknoop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.vv.fietsknoop.R;

public final class BarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A CameraX PreviewView shows frames once a Preview use case is given its surface provider; the
   * binding itself starts no camera.
   */
  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final LinearLayout topLayout;

  private BarcodeBinding(@NonNull RelativeLayout rootView, @NonNull PreviewView cameraView,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cameraView is checked before topLayout, so a layout lacking both reports cameraView.
      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new BarcodeBinding((RelativeLayout) rootView, cameraView, topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
