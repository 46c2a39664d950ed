/*
 * Binds the item_horizontal_small_video layout, whose ConstraintLayout root contains a
 * RoundedImageView and four TextViews, to final public fields. bind is the only path to an
 * instance: it checks each id in turn and throws if any is missing. Both inflate overloads end by
 * calling it on the newly inflated root.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemHorizontalSmallVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgThumbnail;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNextVideoLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order must match the call in bind. Four of the five children share the TextView type,
   * so a swap would still compile.
   */
  private ItemHorizontalSmallVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgThumbnail, @NonNull TextView tvContentTitle,
      @NonNull TextView tvDuration, @NonNull TextView tvNextVideoLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.tvContentTitle = tvContentTitle;
    this.tvDuration = tvDuration;
    this.tvNextVideoLabel = tvNextVideoLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent is used only for the root's layout params; the view is not yet in
    // the hierarchy.
    View root = inflater.inflate(R.layout.item_horizontal_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalSmallVideoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups proceed imgThumbnail, tvContentTitle, tvDuration, tvNextVideoLabel, tvTitle. Each
    // assigns id first, so a break leaves the failing id behind.
    missingId: {
      id = R.id.imgThumbnail;
      RoundedImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvNextVideoLabel;
      TextView tvNextVideoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideoLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a root of that class; bind on any other
      // view type throws ClassCastException here.
      return new ItemHorizontalSmallVideoBinding((ConstraintLayout) rootView, imgThumbnail,
          tvContentTitle, tvDuration, tvNextVideoLabel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
