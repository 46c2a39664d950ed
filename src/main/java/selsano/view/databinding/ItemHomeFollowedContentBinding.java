/*
 * Binds the item_home_followed_content layout: a LinearLayout root holding a thumbnail and a
 * title. inflate creates the layout and calls bind, which looks up both children by id and builds
 * the instance, or throws naming the first one not found.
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

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemHomeFollowedContentBinding implements ViewBinding {

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  private final LinearLayout rootView;

  private ItemHomeFollowedContentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFollowedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFollowedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done once by addView
    // below, and the returned binding wraps the item root in both cases.
    View root = inflater.inflate(R.layout.item_home_followed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFollowedContentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a failed one leaves its own id here for the error message.
    int id;
    missingId: {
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

      return new ItemHomeFollowedContentBinding((LinearLayout) rootView, imgThumbnail, tvTitle);
    }
    // For example, if imgThumbnail is missing, the first check breaks at once and tvTitle is never
    // looked up, so only imgThumbnail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
