/*
 * Gives typed access to the item_actor_vertical layout, which has a ConstraintLayout root, an
 * image frame, a circular image, two text views and a divider view. inflate builds the tree and
 * hands it to bind. bind checks the five children in order and either returns a binding that holds
 * all of them or throws with the name of the first missing id. The fields are final and set once,
 * so each binding stays tied to the one tree it was built from.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import selsano.view.R;

public final class ItemActorVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frmLytCastImage;

  @NonNull
  public final CircleImageView imgCastImage;

  @NonNull
  public final TextView tvCastRealName;

  @NonNull
  public final TextView tvCastRoleName;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDividerBottom;

  /**
   * Reached only from bind, which has already confirmed all five references are non-null.
   */
  private ItemActorVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frmLytCastImage, @NonNull CircleImageView imgCastImage,
      @NonNull TextView tvCastRealName, @NonNull TextView tvCastRoleName,
      @NonNull View viewDividerBottom) {
    this.rootView = rootView;
    this.frmLytCastImage = frmLytCastImage;
    this.imgCastImage = imgCastImage;
    this.tvCastRealName = tvCastRealName;
    this.tvCastRoleName = tvCastRoleName;
    this.viewDividerBottom = viewDividerBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActorVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActorVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the inflater only borrows the parent to build layout params. attachToParent true needs
    // a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_actor_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActorVerticalBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.frmLytCastImage;
      FrameLayout frmLytCastImage = ViewBindings.findChildViewById(rootView, id);
      if (frmLytCastImage == null) {
        break missingId;
      }

      id = R.id.imgCastImage;
      CircleImageView imgCastImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCastImage == null) {
        break missingId;
      }

      id = R.id.tvCastRealName;
      TextView tvCastRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastRealName == null) {
        break missingId;
      }

      id = R.id.tvCastRoleName;
      TextView tvCastRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCastRoleName == null) {
        break missingId;
      }

      id = R.id.viewDividerBottom;
      // Any view class satisfies this lookup, since the local is typed as View.
      View viewDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so item_actor_vertical must have a
      // ConstraintLayout at its top.
      return new ItemActorVerticalBinding((ConstraintLayout) rootView, frmLytCastImage, imgCastImage,
          tvCastRealName, tvCastRoleName, viewDividerBottom);
    }
    // Example: if imgCastImage is absent, the frame check passes and id becomes R.id.imgCastImage.
    // The two text lookups and the divider lookup never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
