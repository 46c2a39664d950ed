/*
 * Holds typed references to the five views of the item_content layout, whose root is a
 * LinearLayout, so callers reach them without their own lookups. The two inflate overloads create
 * the layout and hand its root to bind, which looks up each child by id and builds the instance.
 * bind is also the entry point when a root view already exists.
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

public final class ItemContentBinding implements ViewBinding {

  @NonNull
  public final ImageButton imgBtnFollow;

  @NonNull
  public final RoundedImageView imgSeriesCover;

  @NonNull
  public final TextView tvContentDate;

  @NonNull
  public final TextView tvContentName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  private final LinearLayout rootView;

  private ItemContentBinding(@NonNull LinearLayout rootView, @NonNull ImageButton imgBtnFollow,
      @NonNull RoundedImageView imgSeriesCover, @NonNull TextView tvContentDate,
      @NonNull TextView tvContentName, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.imgBtnFollow = imgBtnFollow;
    this.imgSeriesCover = imgSeriesCover;
    this.tvContentDate = tvContentDate;
    this.tvContentName = tvContentName;
    this.tvLabel = tvLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for that
    // parent while leaving attachment to the explicit addView below; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails the break leaves it naming the
    // first missing view; the checks run in field order and stop at the first null.
    int id;
    missingId: {
      id = R.id.imgBtnFollow;
      ImageButton imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgSeriesCover;
      RoundedImageView imgSeriesCover = ViewBindings.findChildViewById(rootView, id);
      if (imgSeriesCover == null) {
        break missingId;
      }

      id = R.id.tvContentDate;
      TextView tvContentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDate == null) {
        break missingId;
      }

      id = R.id.tvContentName;
      TextView tvContentName = ViewBindings.findChildViewById(rootView, id);
      if (tvContentName == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemContentBinding((LinearLayout) rootView, imgBtnFollow, imgSeriesCover,
          tvContentDate, tvContentName, tvLabel);
    }
    // For example, if imgBtnFollow is found but imgSeriesCover is absent, id is
    // R.id.imgSeriesCover here and the message ends with its package:id/imgSeriesCover resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
