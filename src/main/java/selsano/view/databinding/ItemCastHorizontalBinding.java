/*
 * Gives typed access to the item_cast_horizontal layout, which has an image frame, a circular
 * image and two text views under a LinearLayout root. inflate builds the tree and passes it to
 * bind. bind resolves the four children in a fixed order and stops at the first one that is
 * absent. The binding keeps final references to the root and children for as long as the caller
 * holds it.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import selsano.view.R;

public final class ItemCastHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frmLytCastImage;

  @NonNull
  public final CircleImageView imgCastImage;

  @NonNull
  public final TextView tvCastRealName;

  @NonNull
  public final TextView tvCastRoleName;

  /**
   * Private, so an instance exists only after bind has found all four children.
   */
  private ItemCastHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frmLytCastImage, @NonNull CircleImageView imgCastImage,
      @NonNull TextView tvCastRealName, @NonNull TextView tvCastRoleName) {
    this.rootView = rootView;
    this.frmLytCastImage = frmLytCastImage;
    this.imgCastImage = imgCastImage;
    this.tvCastRealName = tvCastRealName;
    this.tvCastRoleName = tvCastRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCastHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach gives back a detached root with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCastHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation, and attaching is done on the next
    // lines. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cast_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCastHorizontalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The frame is checked before the circular image, so if both are missing the message names
      // frmLytCastImage.
      id = R.id.frmLytCastImage;
      FrameLayout frmLytCastImage = ViewBindings.findChildViewById(rootView, id);
      if (frmLytCastImage == null) {
        break missingId;
      }

      id = R.id.imgCastImage;
      CircleImageView imgCastImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCastImage == null) {
        break missingId;
      }

      id = R.id.tvCastRealName;
      TextView tvCastRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastRealName == null) {
        break missingId;
      }

      id = R.id.tvCastRoleName;
      TextView tvCastRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastRoleName == null) {
        break missingId;
      }

      // The root is cast rather than searched, so item_cast_horizontal must have a LinearLayout at
      // its top.
      return new ItemCastHorizontalBinding((LinearLayout) rootView, frmLytCastImage, imgCastImage,
          tvCastRealName, tvCastRoleName);
    }
    // Example: if only tvCastRoleName is missing, the first three lookups pass and id ends as
    // R.id.tvCastRoleName, which becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
