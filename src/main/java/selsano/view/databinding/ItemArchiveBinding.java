/*
 * Gives typed access to the item_archive layout, which holds a rounded image and a text view under
 * a LinearLayout root. inflate hands the new tree to bind. bind fetches both children and throws,
 * naming the id, if either is missing.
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

public final class ItemArchiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imgArchiveImage;

  @NonNull
  public final TextView txtArchiveText;

  /**
   * Private, so every instance comes from bind with both children present.
   */
  private ItemArchiveBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgArchiveImage, @NonNull TextView txtArchiveText) {
    this.rootView = rootView;
    this.imgArchiveImage = imgArchiveImage;
    this.txtArchiveText = txtArchiveText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, because no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflater. Attaching is done by hand below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArchiveBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgArchiveImage;
      // A child with this id but of a different view class fails with ClassCastException here, not
      // with the missing-view error.
      RoundedImageView imgArchiveImage = ViewBindings.findChildViewById(rootView, id);
      if (imgArchiveImage == null) {
        break missingId;
      }

      id = R.id.txtArchiveText;
      TextView txtArchiveText = ViewBindings.findChildViewById(rootView, id);
      if (txtArchiveText == null) {
        break missingId;
      }

      // The root is cast rather than found, so item_archive must have a LinearLayout at its top.
      return new ItemArchiveBinding((LinearLayout) rootView, imgArchiveImage, txtArchiveText);
    }
    // Example: if the image is found but txtArchiveText is not, id holds R.id.txtArchiveText and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
