/*
 * Binds the trailer story layout into a caller-supplied ViewGroup: inflate adds the layout's views
 * to parent, and bind then requires one CircleImageView among parent's descendants. The binding
 * keeps parent as its root and the image as its only child field.
 */
package selsano.view.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import selsano.view.R;

@SuppressLint("NonConstantResourceId")
public final class ViewTrailerstoryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircleImageView imgTrailerImage;

  private ViewTrailerstoryBinding(@NonNull View rootView,
      @NonNull CircleImageView imgTrailerImage) {
    this.rootView = rootView;
    this.imgTrailerImage = imgTrailerImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrailerstoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent without an attach flag attaches the inflated views immediately, so the lookup
    // in bind can find them inside parent.
    inflater.inflate(R.layout.view_trailerstory, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTrailerstoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgTrailerImage;
      CircleImageView imgTrailerImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTrailerImage == null) {
        break missingId;
      }

      // Reached only when imgTrailerImage was found; otherwise the block is left and a
      // NullPointerException names the missing id.
      return new ViewTrailerstoryBinding(rootView, imgTrailerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
