/*
 * Gives typed access to the item_applicationform layout, with a button-like text view, a rounded
 * image and two text views under a ConstraintLayout root. Inflation always goes through bind. bind
 * finds the four children in a set order and either returns a binding with all of them or throws
 * naming the first absent id.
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

public final class ItemApplicationformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final RoundedImageView imgFormImage;

  @NonNull
  public final TextView tvFormSubText;

  @NonNull
  public final TextView tvFormTitle;

  /**
   * Only bind calls this, and only once every lookup has returned non-null.
   */
  private ItemApplicationformBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull RoundedImageView imgFormImage, @NonNull TextView tvFormSubText,
      @NonNull TextView tvFormTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgFormImage = imgFormImage;
    this.tvFormSubText = tvFormSubText;
    this.tvFormTitle = tvFormTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplicationformBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplicationformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used to build layout params here, and attachment happens next.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_applicationform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplicationformBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // btnApply is checked first, so if several children are missing the message always names the
      // earliest one in this order.
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.imgFormImage;
      RoundedImageView imgFormImage = ViewBindings.findChildViewById(rootView, id);
      if (imgFormImage == null) {
        break missingId;
      }

      id = R.id.tvFormSubText;
      TextView tvFormSubText = ViewBindings.findChildViewById(rootView, id);
      if (tvFormSubText == null) {
        break missingId;
      }

      id = R.id.tvFormTitle;
      TextView tvFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFormTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's top element must be a ConstraintLayout.
      return new ItemApplicationformBinding((ConstraintLayout) rootView, btnApply, imgFormImage,
          tvFormSubText, tvFormTitle);
    }
    // Example: with tvFormSubText absent, id is R.id.tvFormSubText at the break, and tvFormTitle
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
