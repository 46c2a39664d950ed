/*
 * Gives typed access to the item_big_content layout: an image button, a rounded image and three
 * text views under a ConstraintLayout root. Both inflate paths end in bind. bind resolves the five
 * children in order and returns a binding only when every one is found. Otherwise it throws with
 * the first missing resource name.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import selsano.view.R;

public final class ItemBigContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageButton, so any click handling is attached through the View API of this field.
   */
  @NonNull
  public final ImageButton imgBtnFollow;

  @NonNull
  public final RoundedImageView imgContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, reached only from bind after all five lookups have returned non-null.
   */
  private ItemBigContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnFollow, @NonNull RoundedImageView imgContent,
      @NonNull TextView tvDate, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBtnFollow = imgBtnFollow;
    this.imgContent = imgContent;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root.
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_big_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigContentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and each one only starts after the previous child has been
      // found.
      id = R.id.imgBtnFollow;
      ImageButton imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgContent;
      RoundedImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout.
      return new ItemBigContentBinding((ConstraintLayout) rootView, imgBtnFollow, imgContent, tvDate,
          tvLabel, tvTitle);
    }
    // Example: if imgContent is absent, the break leaves id at R.id.imgContent. The date, label
    // and title are never looked up, and the message names imgContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
