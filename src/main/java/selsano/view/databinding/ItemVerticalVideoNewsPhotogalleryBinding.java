/*
 * Binds a list row made of a rounded thumbnail, three text lines, a content-type label, a delete
 * control and a bottom divider inside a ConstraintLayout root. inflate loads the layout, and bind
 * resolves all seven children by id in a fixed order. The holder is constructed only when each
 * child is present, so every public field is non-null. Callers then update the row through these
 * fields without repeating lookups.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemVerticalVideoNewsPhotogalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TextView tvContentType;

  /**
   * Typed as an ImageView, not a TextView, so it must be handled as an image view.
   */
  @NonNull
  public final ImageView tvDeleteItem;

  @NonNull
  public final TextView tvImageSubtext;

  @NonNull
  public final TextView tvSubText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDividerBottom;

  private ItemVerticalVideoNewsPhotogalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull TextView tvContentType,
      @NonNull ImageView tvDeleteItem, @NonNull TextView tvImageSubtext,
      @NonNull TextView tvSubText, @NonNull TextView tvTitle, @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvContentType = tvContentType;
    this.tvDeleteItem = tvDeleteItem;
    this.tvImageSubtext = tvImageSubtext;
    this.tvSubText = tvSubText;
    this.tvTitle = tvTitle;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalVideoNewsPhotogalleryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoNewsPhotogalleryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, with parent supplying layout params; a true attachToParent with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.item_vertical_video_news_photogallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalVideoNewsPhotogalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, each storing its id before searching, so the first missing
    // view decides the error. If tvSubText is absent, the four views before it are found, the last
    // two lookups are skipped, and the message names tvSubText.
    missingId: {
      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvContentType;
      TextView tvContentType = ViewBindings.findChildViewById(rootView, id);
      if (tvContentType == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      ImageView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvImageSubtext;
      TextView tvImageSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSubtext == null) {
        break missingId;
      }

      id = R.id.tvSubText;
      TextView tvSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemVerticalVideoNewsPhotogalleryBinding((ConstraintLayout) rootView, imgThumbnail,
          tvContentType, tvDeleteItem, tvImageSubtext, tvSubText, tvTitle, viewDividerBottom);
    }
    // Runs only after a break out of the block above; getResourceName turns the saved numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
