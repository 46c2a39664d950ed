/*
 * Binds a vertical content card: bind looks up a follow button, a rounded background image and a
 * title text inside a ConstraintLayout root, and keeps all four views in final fields.
 * Construction happens only after every lookup succeeds, so the fields are never null. A missing
 * view stops binding with a NullPointerException naming that view's id. inflate loads the layout
 * and feeds its root to bind.
 */
package selsano.view.databinding;

import android.annotation.SuppressLint;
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

@SuppressLint("NonConstantResourceId")
public final class ItemVerticalContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgBtnFollow;

  @NonNull
  public final RoundedImageView imgToolbarBackgroundImage;

  @NonNull
  public final TextView tvContentTitle;

  private ItemVerticalContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgBtnFollow, @NonNull RoundedImageView imgToolbarBackgroundImage,
      @NonNull TextView tvContentTitle) {
    this.rootView = rootView;
    this.imgBtnFollow = imgBtnFollow;
    this.imgToolbarBackgroundImage = imgToolbarBackgroundImage;
    this.tvContentTitle = tvContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so the root keeps layout params derived from parent;
    // pass a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vertical_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id first and breaks on a null result, so after a break id identifies the
    // first absent view. If only tvContentTitle is missing, the two earlier lookups succeed and
    // the message names tvContentTitle.
    missingId: {
      id = R.id.imgBtnFollow;
      ImageButton imgBtnFollow = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnFollow == null) {
        break missingId;
      }

      id = R.id.imgToolbarBackgroundImage;
      RoundedImageView imgToolbarBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new ItemVerticalContentBinding((ConstraintLayout) rootView, imgBtnFollow,
          imgToolbarBackgroundImage, tvContentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
