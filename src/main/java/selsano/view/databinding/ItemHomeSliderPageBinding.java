/*
 * Binds the item_home_slider_page layout, a FrameLayout root holding a RoundedImageView and four
 * TextViews, to final fields. Callers either inflate the layout through one of the inflate
 * overloads or pass an existing root to bind. Both paths end in the same lookups, so the fields
 * are set only when every view was found.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemHomeSliderPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like the other fields, it is non-null because bind returns only after its lookup succeeds.
   */
  @NonNull
  public final RoundedImageView imgSliderImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  private ItemHomeSliderPageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView imgSliderImage, @NonNull TextView tvDate,
      @NonNull TextView tvDescription, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgSliderImage = imgSliderImage;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSliderPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view: with a null parent, the inflater has no container from which
    // to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSliderPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the method always binds the new
    // root, not the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.item_home_slider_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSliderPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order. The first missing view ends the block, so later views are not
    // searched and only one id is reported.
    missingId: {
      id = R.id.imgSliderImage;
      RoundedImageView imgSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHomeSliderPageBinding((FrameLayout) rootView, imgSliderImage, tvDate,
          tvDescription, tvLabel, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
