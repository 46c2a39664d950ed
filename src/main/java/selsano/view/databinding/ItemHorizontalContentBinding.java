/*
 * Exposes the item_horizontal_content layout through a binding whose LinearLayout root holds the
 * imgBtnFollow ImageButton, a RoundedImageView thumbnail and a title TextView. inflate creates the
 * views and delegates to bind. bind fetches each child by id and either returns a full binding or
 * throws, naming the missing view.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemHorizontalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imgBtnFollow;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that bind has already checked, so no null checks are repeated here.
   */
  private ItemHorizontalContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgBtnFollow, @NonNull RoundedImageView imgThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBtnFollow = imgBtnFollow;
    this.imgThumbnail = imgThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_content, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalContentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Three lookups run in the order imgBtnFollow, imgThumbnail, tvTitle. Each assigns id before
    // searching, so when control breaks out, id always holds the lookup that failed.
    missingId: {
      id = R.id.imgBtnFollow;
      ImageButton imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type fails this cast even when all children
      // exist.
      return new ItemHorizontalContentBinding((LinearLayout) rootView, imgBtnFollow, imgThumbnail,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
