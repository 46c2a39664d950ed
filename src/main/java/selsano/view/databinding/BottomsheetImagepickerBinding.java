/*
 * Binds the bottomsheet_imagepicker layout to its camera and gallery text views. inflate loads the
 * layout, and bind looks both views up by id under the root. The binding keeps them with the
 * LinearLayout root, and either one missing throws an exception with its resource name.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class BottomsheetImagepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOptionCamera;

  @NonNull
  public final TextView tvOptionGallery;

  /**
   * Only bind calls this, after both lookups succeed, so neither field is null.
   */
  private BottomsheetImagepickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOptionCamera, @NonNull TextView tvOptionGallery) {
    this.rootView = rootView;
    this.tvOptionCamera = tvOptionCamera;
    this.tvOptionGallery = tvOptionGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottomsheet_imagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetImagepickerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it at the view that failed.
    missingId: {
      id = R.id.tvOptionCamera;
      TextView tvOptionCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionCamera == null) {
        break missingId;
      }

      // Example: if the camera view exists but the gallery view does not, id stays
      // R.id.tvOptionGallery and the message names it.
      id = R.id.tvOptionGallery;
      TextView tvOptionGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionGallery == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new BottomsheetImagepickerBinding((LinearLayout) rootView, tvOptionCamera,
          tvOptionGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
