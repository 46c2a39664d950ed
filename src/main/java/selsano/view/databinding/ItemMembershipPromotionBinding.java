/*
 * Holds the views of the item_membership_promotion layout: a ConstraintLayout root with one Button
 * and three ImageView and TextView pairs numbered 1 to 3. bind looks up all seven children in
 * order and either builds the binding or throws NullPointerException naming the first id it could
 * not find. Both inflate overloads create the layout and then call bind, so every route to an
 * instance passes that check.
 */
package selsano.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import selsano.view.R;

public final class ItemMembershipPromotionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers can act on the button but cannot replace the reference.
   */
  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final ImageView imgFeature1;

  @NonNull
  public final ImageView imgFeature2;

  @NonNull
  public final ImageView imgFeature3;

  @NonNull
  public final TextView tvFeature1;

  @NonNull
  public final TextView tvFeature2;

  @NonNull
  public final TextView tvFeature3;

  /**
   * Eight parameters, several of the same type. imgFeature1 to 3 and tvFeature1 to 3 are
   * positional, so the order in bind's call decides which field gets which view.
   */
  private ItemMembershipPromotionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSignUp, @NonNull ImageView imgFeature1, @NonNull ImageView imgFeature2,
      @NonNull ImageView imgFeature3, @NonNull TextView tvFeature1, @NonNull TextView tvFeature2,
      @NonNull TextView tvFeature3) {
    this.rootView = rootView;
    this.btnSignUp = btnSignUp;
    this.imgFeature1 = imgFeature1;
    this.imgFeature2 = imgFeature2;
    this.imgFeature3 = imgFeature3;
    this.tvFeature1 = tvFeature1;
    this.tvFeature2 = tvFeature2;
    this.tvFeature3 = tvFeature3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the method gets the new root, which bind needs; attaching, if
    // wanted, happens next.
    View root = inflater.inflate(R.layout.item_membership_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipPromotionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Seven lookups: the Button first, then the three images, then the three texts. A break at any
    // step skips the rest and the constructor call.
    missingId: {
      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.imgFeature1;
      ImageView imgFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature1 == null) {
        break missingId;
      }

      id = R.id.imgFeature2;
      ImageView imgFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature2 == null) {
        break missingId;
      }

      id = R.id.imgFeature3;
      ImageView imgFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (imgFeature3 == null) {
        break missingId;
      }

      id = R.id.tvFeature1;
      TextView tvFeature1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature1 == null) {
        break missingId;
      }

      id = R.id.tvFeature2;
      TextView tvFeature2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature2 == null) {
        break missingId;
      }

      id = R.id.tvFeature3;
      TextView tvFeature3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature3 == null) {
        break missingId;
      }

      // Needs a ConstraintLayout root; any other root class throws ClassCastException even after
      // all seven children were found.
      return new ItemMembershipPromotionBinding((ConstraintLayout) rootView, btnSignUp, imgFeature1,
          imgFeature2, imgFeature3, tvFeature1, tvFeature2, tvFeature3);
    }
    // With imgFeature2 missing, for instance, id equals R.id.imgFeature2 here, and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
